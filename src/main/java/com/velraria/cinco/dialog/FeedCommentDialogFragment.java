/*
 * Empty bottom sheet dialog fragment adding nothing to its base class.
 */
package com.velraria.cinco.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FeedCommentDialogFragment extends BottomSheetDialogFragment {
}
