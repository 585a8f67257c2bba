// Stand-in for the unserved library Mentions (com.percolate.mentions): @-mentions in an EditText.
package com.percolate.mentions;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Watches an EditText for a query typed after '@' (or a '#' hashtag) at the start of a word,
 * reports it, and replaces it with a mention's name on {@link #insertMention}. Inserted mentions are
 * coloured spans; editing one drops it.
 */
public class Mentions {

    private static final int MAX_QUERY = 20;

    private final EditText editText;
    @Nullable
    private final QueryListener queryListener;
    @Nullable
    private final SuggestionsListener suggestionsListener;
    private boolean inserting;

    private Mentions(Builder builder) {
        editText = builder.editText;
        queryListener = builder.queryListener;
        suggestionsListener = builder.suggestionsListener;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inserting) return;
                for (MentionSpan span : s.getSpans(0, s.length(), MentionSpan.class)) {
                    String text = s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
                    if (!text.equals(span.mentionable.getMentionName())) s.removeSpan(span);
                }
                int start = queryStart(s);
                if (start < 0) {
                    if (suggestionsListener != null) suggestionsListener.displaySuggestions(false);
                    return;
                }
                String token = s.subSequence(start, editText.getSelectionEnd()).toString();
                if (queryListener != null) queryListener.onQueryReceived(token.charAt(0) == '@' ? token.substring(1) : token);
                if (suggestionsListener != null) suggestionsListener.displaySuggestions(true);
            }
        });
    }

    /** Replaces the query being typed (or inserts at the cursor) with the mention's name and a space. */
    public void insertMention(@NonNull Mentionable mentionable) {
        Editable text = editText.getText();
        int cursor = Math.max(0, editText.getSelectionEnd());
        int start = queryStart(text);
        if (start < 0) start = cursor;
        String name = mentionable.getMentionName() != null ? mentionable.getMentionName() : "";
        inserting = true;
        text.replace(start, cursor, name + " ");
        text.setSpan(new MentionSpan(mentionable), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        inserting = false;
        editText.setSelection(Math.min(text.length(), start + name.length() + 1));
        if (suggestionsListener != null) suggestionsListener.displaySuggestions(false);
    }

    /** The mentions still in the text, in text order. */
    @NonNull
    public List<Mentionable> getInsertedMentions() {
        Editable text = editText.getText();
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        Arrays.sort(spans, (a, b) -> Integer.compare(text.getSpanStart(a), text.getSpanStart(b)));
        List<Mentionable> result = new ArrayList<>();
        for (MentionSpan span : spans) result.add(span.mentionable);
        return result;
    }

    /** Index of the '@' or '#' that starts the query ending at the cursor, or -1. */
    private int queryStart(Editable text) {
        int cursor = editText.getSelectionEnd();
        if (cursor <= 0 || cursor > text.length()) return -1;
        for (int i = cursor - 1; i >= 0 && cursor - i <= MAX_QUERY + 1; i--) {
            char c = text.charAt(i);
            if (c == '\n' || text.getSpans(i, i + 1, MentionSpan.class).length > 0) return -1;
            if ((c == '@' || c == '#') && (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) return i;
        }
        return -1;
    }

    private static final class MentionSpan extends ForegroundColorSpan {

        final Mentionable mentionable;

        MentionSpan(Mentionable mentionable) {
            super(Color.parseColor("#2196F3"));
            this.mentionable = mentionable;
        }
    }

    /** Builds {@link Mentions} for an EditText. */
    public static class Builder {

        private final EditText editText;
        private QueryListener queryListener;
        private SuggestionsListener suggestionsListener;

        public Builder(@Nullable Context context, EditText editText) {
            this.editText = editText;
        }

        public Builder queryListener(@Nullable QueryListener queryListener) {
            this.queryListener = queryListener;
            return this;
        }

        public Builder suggestionsListener(@Nullable SuggestionsListener suggestionsListener) {
            this.suggestionsListener = suggestionsListener;
            return this;
        }

        public Mentions build() {
            return new Mentions(this);
        }
    }
}
