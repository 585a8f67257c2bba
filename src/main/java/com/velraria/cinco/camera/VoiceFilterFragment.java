/*
 * Shows three voice-filter buttons, highlights the chosen one and reports the choice to a host
 * listener. The host sets the listener and an optional starting filter before the view is created.
 * onViewCreated then loads the icon and background drawables, wires the clicks and applies that
 * starting filter. Every selection, the initial one or a tap, goes through setFilters, which
 * repaints the buttons, stores the filter and calls onSelectVoice. The done button only calls
 * dismissVoiceFilter.
 */
package com.velraria.cinco.camera;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.velraria.cinco.R;
import com.velraria.cinco.camera.helper.VoiceFilter;
import com.velraria.cinco.databinding.VoiceChangerOptionBinding;
import com.velraria.cinco.widget.DoubleVectorButton;

public class VoiceFilterFragment extends Fragment implements View.OnClickListener {

    private VoiceChangerOptionBinding binding;

    /**
     * This is the starting filter that initViews applies, and setFilters overwrites it on every
     * selection, so it also holds the current choice. Changing it through setSelectedFilter after
     * the view exists does not repaint the buttons.
     */
    VoiceFilter selectedFilter = VoiceFilter.NORMAL;

    /**
     * This stroke background is shared by every unselected button, while each filter has its own
     * active background below.
     */
    private Drawable inActiveBG;
    private Drawable bgChildAc;
    private Drawable bgHorrorAc;
    private Drawable bgNoneAc;

    /**
     * Each button has one inactive and one active icon, which setViewInactive and setActiveView
     * swap between.
     */
    private Drawable childInactive;
    private Drawable horrorInactive;
    private Drawable noneInactive;
    private Drawable childActive;
    private Drawable horrorActive;
    private Drawable noneActive;

    /**
     * onSelectVoice fires from setFilters, including once during view setup when a listener is
     * already set. dismissVoiceFilter fires only from the done button.
     */
    interface VoiceChangeListener {
        void onSelectVoice(VoiceFilter voiceFilter);
        void dismissVoiceFilter();
    }

    VoiceChangeListener voiceChangeListener;

    public void setVoiceChangeListener(VoiceChangeListener voiceChangeListener) {
        this.voiceChangeListener = voiceChangeListener;
    }

    public void setSelectedFilter(VoiceFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = VoiceChangerOptionBinding.inflate(inflater, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding exists only after onCreateView, so drawables and listeners are set up here
        // and not earlier.
        initViews();
    }

    private void initViews() {
        inActiveBG = getDrawable(R.drawable.full_round_shape_stroke);
        bgChildAc = getDrawable(R.drawable.circular_write_on_photo_bg);
        bgHorrorAc = getDrawable(R.drawable.circular_upload_photo_bg);
        bgNoneAc = getDrawable(R.drawable.circulerbg);

        childInactive = getDrawable(R.drawable.voice_child_inactive);
        horrorInactive = getDrawable(R.drawable.voice_ghost_inactive);
        noneInactive = getDrawable(R.drawable.no_filter_inactive);
        childActive = getDrawable(R.drawable.voice_child2);
        horrorActive = getDrawable(R.drawable.voice_ghost);
        noneActive = getDrawable(R.drawable.no_filter_24);

        // All three filter buttons share this fragment's onClick, which tells them apart by view
        // id.
        binding.filterChild.setOnClickListener(this);
        binding.filterHorror.setOnClickListener(this);
        binding.filterNone.setOnClickListener(this);
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing instead of failing.
                if (voiceChangeListener != null) {
                    voiceChangeListener.dismissVoiceFilter();
                }
            }
        });

        // setFilters switches on the enum, which throws on null, so a null starting filter falls
        // back to NORMAL.
        if (selectedFilter != null) {
            setFilters(selectedFilter);
        }
        else {
            setFilters(VoiceFilter.NORMAL);
        }
    }

    private Drawable getDrawable(int drawablRes) {
        return ResourcesCompat.getDrawable(getResources(), drawablRes,null);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view other than the three filter buttons match no case and are ignored.
        switch (view.getId()) {
            case R.id.filter_none:
                setFilters(VoiceFilter.NORMAL);
                break;

            case R.id.filter_horror:
                setFilters(VoiceFilter.HORROR);
                break;

            case R.id.filter_child:
                setFilters(VoiceFilter.CHILD);
                break;
        }
    }

    /**
     * All three buttons are reset before one is re-activated, so the previous highlight never
     * lingers.
     */
    private void setViewInactive() {
        binding.filterNone.setBackgroundImage(inActiveBG);
        binding.filterChild.setBackgroundImage(inActiveBG);
        binding.filterHorror.setBackgroundImage(inActiveBG);

        binding.filterNone.setMainImage(noneInactive);
        binding.filterHorror.setMainImage(horrorInactive);
        binding.filterChild.setMainImage(childInactive);
    }

    private void setActiveView(DoubleVectorButton viw, Drawable drawableBg, Drawable drawableIcon) {
        viw.setMainImage(drawableIcon);
        viw.setBackgroundImage(drawableBg);
    }

    /**
     * Repainting runs in two steps: clear all buttons, then activate the one matching the filter.
     * A filter outside these three cases leaves the buttons untouched but is still stored and
     * reported.
     */
    private void setFilters(VoiceFilter voiceFilter) {
        switch (voiceFilter) {
            case NORMAL:
                setViewInactive();
                setActiveView(binding.filterNone,bgNoneAc,noneActive);
                break;
            case HORROR:
                setViewInactive();
                setActiveView(binding.filterHorror,bgHorrorAc,horrorActive);
                break;
            case CHILD:
                setViewInactive();
                setActiveView(binding.filterChild,bgChildAc,childActive);
                break;
        }

        selectedFilter = voiceFilter;

        if (voiceChangeListener != null) {
            voiceChangeListener.onSelectVoice(voiceFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference keeps the inflated views from being held after the fragment is
        // destroyed.
        binding = null;
    }
}
