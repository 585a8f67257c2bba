package com.velraria.cinco.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's full-screen dialog fragments; subclasses pick their theme.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
