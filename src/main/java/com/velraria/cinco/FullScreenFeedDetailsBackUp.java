package com.velraria.cinco;

import com.velraria.cinco.activity.VelrariaBaseActivity;

/**
 * Declares nothing of its own, so all behaviour comes from VelrariaBaseActivity.
 */
public class FullScreenFeedDetailsBackUp extends VelrariaBaseActivity {
}
