/*
 * Abstract dialog base whose subclasses all use the board theme style.
 */
package com.velraria.cinco.fragments;

import com.velraria.cinco.R;

public abstract class BlackBoardDialogFragment extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return R.style.Velraria_Theme_Board;
    }
}
