package com.velraria.cinco;

import com.velraria.cinco.activity.VelrariaBaseActivity;

/**
 * Declares no members, so all behaviour comes from VelrariaBaseActivity.
 */
public class FeedCommentActivity extends VelrariaBaseActivity {
}
