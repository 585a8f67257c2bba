/*
 * A FlowLayout of Chip children that Configure.build creates and onChipTapped keeps to one
 * selection rule. build clears the cloud, applies the layout settings and the listener, and
 * inflates one chip per label with its label index. Each chip's click and setSelectedChip both go
 * to onChipTapped, which deselects, selects and reports. Since build adds chips in label order, a
 * chip's index is also its child position.
 */
package com.velraria.cinco.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.cinco.databinding.ChipBinding;

/**
 * A cloud of selectable labels, set up with {@link Configure}. In {@link Mode#SINGLE} at most one
 * chip is selected: tapping a chip selects it and deselects the one before, tapping the selected
 * chip deselects it, and the {@link ChipListener} is told of each change by label index.
 */
public class ChipCloud extends FlowLayout {

    /**
     * How many chips may be selected at once.
     */
    public enum Mode {
        SINGLE
    }

    @Nullable
    private ChipListener chipListener;

    public ChipCloud(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects the chip at this index as a tap on it would, unless it is already selected.
     */
    public void setSelectedChip(int index) {
        // Out-of-range indexes and non-chip children are ignored; the listener hears of the change
        // just as for a tap.
        if (index >= 0 && index < getChildCount() && getChildAt(index) instanceof Chip
                && !((Chip) getChildAt(index)).isChipSelected()) {
            onChipTapped((Chip) getChildAt(index));
        }
    }

    void onChipTapped(@NonNull Chip chip) {
        // Tapping the selected chip clears the selection and reports only its deselection.
        if (chip.isChipSelected()) {
            chip.deselect();
            if (chipListener != null) {
                chipListener.chipDeselected(chip.getIndex());
            }
            return;
        }
        // Every other selected chip is deselected and reported first, so the listener hears
        // deselections before the selection: with chip 2 selected, tapping chip 5 gives
        // chipDeselected(2) and then chipSelected(5).
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Chip && getChildAt(i) != chip
                    && ((Chip) getChildAt(i)).isChipSelected()) {
                ((Chip) getChildAt(i)).deselect();
                if (chipListener != null) {
                    chipListener.chipDeselected(((Chip) getChildAt(i)).getIndex());
                }
            }
        }
        chip.select();
        if (chipListener != null) {
            chipListener.chipSelected(chip.getIndex());
        }
    }

    /**
     * Builds the chips of a cloud: the colours and transition times of both states, the labels,
     * the mode, capitalisation, row gravity, text size in pixels, spacing and listener. build()
     * replaces the cloud's chips.
     */
    public static class Configure {
        /**
         * Must be set before build, which works on it directly.
         */
        private ChipCloud chipCloud;
        private int selectedColor;
        private int selectedFontColor;
        private int deselectedColor;
        private int deselectedFontColor;
        private long selectTransitionMs;
        private long deselectTransitionMs;
        /**
         * Empty by default, so build without labels leaves an empty cloud.
         */
        private CharSequence[] labels = new CharSequence[0];
        private Mode mode = Mode.SINGLE;
        private boolean allCaps;
        private FlowLayout.Gravity gravity = FlowLayout.Gravity.LEFT;
        /**
         * -1 keeps the chip layout's own text size; build applies only positive sizes.
         */
        private int textSize = -1;
        private int verticalSpacing;
        private int minHorizontalSpacing;
        @Nullable
        private ChipListener chipListener;

        public Configure chipCloud(@NonNull ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Configure selectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Configure selectedFontColor(int color) {
            selectedFontColor = color;
            return this;
        }

        public Configure deselectedColor(int color) {
            deselectedColor = color;
            return this;
        }

        public Configure deselectedFontColor(int color) {
            deselectedFontColor = color;
            return this;
        }

        /**
         * Takes an int but stores it as a long for the animator.
         */
        public Configure selectTransitionMS(int ms) {
            selectTransitionMs = ms;
            return this;
        }

        public Configure deselectTransitionMS(int ms) {
            deselectTransitionMs = ms;
            return this;
        }

        public Configure labels(@NonNull CharSequence[] labels) {
            this.labels = labels;
            return this;
        }

        public Configure mode(@NonNull Mode mode) {
            this.mode = mode;
            return this;
        }

        public Configure allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Configure gravity(@NonNull FlowLayout.Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Configure textSize(int px) {
            textSize = px;
            return this;
        }

        public Configure verticalSpacing(int px) {
            verticalSpacing = px;
            return this;
        }

        public Configure minHorizontalSpacing(int px) {
            minHorizontalSpacing = px;
            return this;
        }

        public Configure chipListener(@Nullable ChipListener chipListener) {
            this.chipListener = chipListener;
            return this;
        }

        public void build() {
            // Old chips and their selection are dropped, and nothing is reported for them.
            chipCloud.removeAllViews();
            // Replaces any earlier listener, even with null.
            chipCloud.chipListener = chipListener;
            chipCloud.setGravity(gravity);
            chipCloud.setVerticalSpacing(verticalSpacing);
            chipCloud.setMinHorizontalSpacing(minHorizontalSpacing);
            LayoutInflater inflater = LayoutInflater.from(chipCloud.getContext());
            for (int i = 0; i < labels.length; i++) {
                // Inflated with the cloud as parent for its layout params but not attached;
                // addView below attaches it.
                Chip chip = ChipBinding.inflate(inflater, chipCloud, false).getRoot();
                // Null labels show as empty chips.
                chip.setText(labels[i] == null ? "" : labels[i]);
                chip.setAllCaps(allCaps);
                if (textSize > 0) {
                    chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                // The loop index becomes the chip's index, which the listener receives.
                chip.init(i, chipCloud, selectedColor, selectedFontColor, deselectedColor,
                        deselectedFontColor, selectTransitionMs, deselectTransitionMs);
                chipCloud.addView(chip);
            }
        }
    }
}
