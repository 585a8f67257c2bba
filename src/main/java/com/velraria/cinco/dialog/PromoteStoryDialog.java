/*
 * Loads the promote action types with a GET request, shows them as rows in a RecyclerView, and
 * reports the tapped type to a listener when OK is pressed. onCreate must run first: it binds the
 * views that fetchActionTypes and the adapter use, then starts the fetch. The response callback
 * fills actionTypes. The adapter and okButtonClick both read that list and selectedPosition, so a
 * tap on a row decides what OK hands on. Call setSelectPromoteActionListener before OK is pressed,
 * or the choice is dropped and the dialog just closes.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.databinding.RadioButtonPlusSelectDestinationFeedPromoteBinding;
import com.velraria.cinco.model.PromoteDestinationActionType;
import com.velraria.cinco.model.PromoteStoryActionButton;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick where a story's call-to-action leads. The action types come from the server,
 * one row each with its buttons; a row's edit link lists that type's buttons, and OK hands the
 * chosen type to the listener.
 */
public class PromoteStoryDialog extends Dialog {

    /**
     * These are bound by ButterKnife.bind in onCreate and are null before it, so any code that
     * touches them has to run after binding.
     */
    @BindView(R.id.appCompatImageViewClose) public AppCompatImageView closeButton;
    @BindView(R.id.button_next) public Button okButton;
    @BindView(R.id.selectDurationRadioGroup) public RadioGroup selectDurationRadioGroup;
    @BindView(R.id.progressbar) public ProgressBar progressBar;
    @BindView(R.id.content_layout) public LinearLayout contentLayout;
    @BindView(R.id.destinationRecyclerview) public RecyclerView destinationRecyclerView;
    @BindView(R.id.withDuration) public RadioButton withDurationButton;
    @BindView(R.id.withoutDuration) public RadioButton withoutDuration;

    /**
     * The backing list shared by the adapter and okButtonClick. The code here only appends to it,
     * when a successful response arrives.
     */
    private final List<PromoteDestinationActionType> actionTypes = new ArrayList<>();
    /**
     * Index into actionTypes of the tapped row. It stays NO_POSITION (-1) until a row is tapped.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Optional. When it is null, OK only dismisses.
     */
    private OnSelectPromoteActions listener;

    public PromoteStoryDialog(Context context) {
        super(context, R.style.full_screen_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_story_layout);
        // Binding has to come before the adapter set-up and the fetch, because both use the bound
        // views.
        ButterKnife.bind(this);
        destinationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        destinationRecyclerView.setAdapter(new DestinationAdapter());
        fetchActionTypes();
    }

    public void setSelectPromoteActionListener(OnSelectPromoteActions listener) {
        this.listener = listener;
    }

    @OnClick(R.id.appCompatImageViewClose)
    public void closePromoteDialog(View view) {
        dismiss();
    }

    /** Hands on the chosen type, if any, and closes. */
    @OnClick(R.id.button_next)
    public void okButtonClick(View view) {
        // Without the position check, actionTypes.get(NO_POSITION) would throw when OK is pressed
        // before any row is tapped.
        if (selectedPosition != RecyclerView.NO_POSITION && listener != null) {
            listener.onSelectPromoteAction(actionTypes.get(selectedPosition));
        }
        // Runs in every case, so OK with nothing chosen behaves like the close button.
        dismiss();
    }

    /** Shows the progress bar until the server's "result" list of action types arrives. */
    private void fetchActionTypes() {
        // The content stays hidden behind the progress bar until the callback below swaps them
        // back.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        String cid = new DefaultPreferences(getContext()).getValueString("cid");
        String url = Config.NEETFAST_V1 + "actions.php?cid=" + cid + "&list=promoteActionTypes";
        new CustomVolleyRequest(getContext(), result -> {
            // Visibility is restored before parsing, so a failed or unsuccessful response still
            // shows the content (possibly with no rows) instead of leaving the spinner up.
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            try {
                JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                // "success" is compared as text, ignoring case, so a JSON true and a "TRUE" string
                // both pass.
                if ("true".equalsIgnoreCase(object.get("success").getAsString())) {
                    // The TypeToken keeps the element type, so Gson builds
                    // PromoteDestinationActionType objects rather than generic maps.
                    List<PromoteDestinationActionType> types = new Gson().fromJson(object.get("result"),
                            new TypeToken<List<PromoteDestinationActionType>>() { }.getType());
                    actionTypes.addAll(types);
                    destinationRecyclerView.getAdapter().notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).simpleStringRquestion(Request.Method.GET, url, null);
    }

    /**
     * One row per action type with its name and a box that shows the choice; the chosen row opens
     * its part with the button names and the edit link.
     */
    private class DestinationAdapter extends RecyclerView.Adapter<DestinationHolder> {

        @NonNull
        @Override
        public DestinationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DestinationHolder(RadioButtonPlusSelectDestinationFeedPromoteBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DestinationHolder holder, int position) {
            // The sublabel joins the button names. For example, buttons "Shop" and "Book" give
            // "Shop, Book", and a null button list gives an empty sublabel.
            PromoteDestinationActionType type = actionTypes.get(position);
            List<String> buttonNames = new ArrayList<>();
            if (type.getACTION_BUTTONS() != null) {
                for (PromoteStoryActionButton button : type.getACTION_BUTTONS()) {
                    buttonNames.add(button.getACTION_BUTTON_NAME());
                }
            }
            holder.binding.label.setText(type.getACTION_TYPE_NAME());
            holder.binding.sublabel.setText(TextUtils.join(", ", buttonNames));
            // Only the row at selectedPosition shows the checked box and opens its child layout.
            boolean selected = position == selectedPosition;
            holder.binding.plusMinusIcon.setImageResource(selected ? R.drawable.box_checked : R.drawable.box_unchecked);
            holder.binding.childItemLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
            holder.binding.getRoot().setOnClickListener(v -> {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after rows move. notifyDataSetChanged then rebinds every row,
                // which clears the box and child layout of the row chosen before.
                selectedPosition = holder.getBindingAdapterPosition();
                notifyDataSetChanged();
            });
            // Uses the type captured in this bind and opens a separate dialog listing that type's
            // buttons under its name.
            holder.binding.editAction.setOnClickListener(v -> new PromoteChooseActionButtonDialog(getContext(),
                    type.getACTION_BUTTONS(), type.getACTION_TYPE_NAME()).show());
        }

        @Override
        public int getItemCount() {
            return actionTypes.size();
        }
    }

    /**
     * Holds the generated view binding so that onBindViewHolder can reach the row's views
     * directly.
     */
    private static class DestinationHolder extends RecyclerView.ViewHolder {
        final RadioButtonPlusSelectDestinationFeedPromoteBinding binding;

        DestinationHolder(RadioButtonPlusSelectDestinationFeedPromoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSelectPromoteActions {
        void onSelectPromoteAction(PromoteDestinationActionType promoteActionType);
    }
}
