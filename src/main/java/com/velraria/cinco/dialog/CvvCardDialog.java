/*
 * Builds its content from the view binding in onCreateView and wires the close button to dismiss.
 * It keeps no state of its own.
 */
package com.velraria.cinco.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velraria.cinco.databinding.DialogCvvCardBinding;

/**
 * Shows where the CVV is printed on a card; the close button dismisses it.
 */
public class CvvCardDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        DialogCvvCardBinding binding = DialogCvvCardBinding.inflate(inflater, container, false);
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
