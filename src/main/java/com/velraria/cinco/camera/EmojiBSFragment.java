/*
 * Fills a five-column grid from an emoji string array. Each row's click hands that row's emoji to
 * the listener and then dismisses the sheet.
 */
package com.velraria.cinco.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velraria.cinco.R;
import com.velraria.cinco.databinding.FragmentBottomStickerEmojiDialogBinding;
import com.velraria.cinco.databinding.RowEmojiBinding;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.List;

/**
 * Bottom sheet of emojis for the recording preview; a tapped emoji goes to the EmojiListener,
 * which adds it on the video, and the sheet closes.
 */
public class EmojiBSFragment extends BottomSheetDialogFragment {

    /** Receives the tapped emoji. */
    public interface EmojiListener {
        void onEmojiClick(String emojiUnicode);
    }

    /**
     * May stay null; a tap then only closes the sheet.
     */
    private EmojiListener mEmojiListener;

    public void setEmojiListener(EmojiListener emojiListener) {
        mEmojiListener = emojiListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBottomStickerEmojiDialogBinding binding = FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false);
        // Emoji strings come from an array resource; the list is captured by the adapter for its
        // lifetime.
        List<String> emojis = GeneralUtils.getEmojis(requireContext(), R.array.live_show_emojis_unicode);
        binding.rvEmoji.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        binding.rvEmoji.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // row view.
                return new RecyclerView.ViewHolder(RowEmojiBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String emoji = emojis.get(position);
                RowEmojiBinding.bind(holder.itemView).txtEmoji.setText(emoji);
                // The listener is set on every bind, so a recycled row reports the emoji it
                // currently shows.
                holder.itemView.setOnClickListener(v -> {
                    if (mEmojiListener != null) mEmojiListener.onEmojiClick(emoji);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return emojis.size();
            }
        });
        // Close and Done both dismiss without choosing an emoji.
        binding.txtClose.setOnClickListener(v -> dismiss());
        binding.txtDone.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
