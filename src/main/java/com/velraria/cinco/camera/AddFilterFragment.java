/*
 * Shows a horizontal list of video filters and forwards the user's choice or dismissal to a
 * listener set by the host. The context saved in onAttach is read in onCreateView for preferences
 * and in onViewCreated to build the layout manager and adapter, so the code relies on that
 * lifecycle order. The adapter reports taps to onVideoFilterItemSelect, and the done button
 * reaches doneButton through the view binding. Both forward only when setSelectFilterListener has
 * been called; otherwise the event is dropped.
 */
package com.velraria.cinco.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.VideoFilterAdapter;
import com.velraria.cinco.model.FilterType;
import com.velraria.cinco.preferences.DefaultPreferences;

public class AddFilterFragment extends Fragment implements VideoFilterAdapter.VideoFilterItemSelectionListener {


    @BindView(R.id.recycler_view1)
    public RecyclerView mFilterRecyclerview;
    @BindView(R.id.doneButton)
    public AppCompatImageView doneButton;
    /**
     * Stays null until setSelectFilterListener is called; both forwarding methods check it.
     */
    private OnSelectFilterCallBack onSelectFilterCallBack;
    private Context mContext;
    private VideoFilterAdapter videoFilterAdapter;
    private DefaultPreferences defaultPreferences;

    @OnClick(R.id.doneButton)
    public void doneButton(View view) {
        if ((AddFilterFragment.this).onSelectFilterCallBack != null) {
            onSelectFilterCallBack.onDismissFilterLayout();
        }
    }

    public void setSelectFilterListener(OnSelectFilterCallBack selectFilterListener) {
        this.onSelectFilterCallBack = selectFilterListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFilterRecyclerView();
    }

    public void setUpFilterRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mFilterRecyclerview.setLayoutManager(linearLayoutManager);
        // Passes this fragment as the selection listener, so taps on a filter arrive at
        // onVideoFilterItemSelect.
        videoFilterAdapter = new VideoFilterAdapter(mContext, this);
        mFilterRecyclerview.setAdapter(videoFilterAdapter);


    }

    /*------------------- Callback for filter selection and dismissal ---------*/
    public interface OnSelectFilterCallBack {
        void onDismissFilterLayout();

        void onSelectFilter(FilterType selectedFilter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreateView and onViewCreated, which both read it.
        mContext = context;
    }

    @Override
    public void onVideoFilterItemSelect(FilterType selectedFilter) {

        if ((AddFilterFragment.this).onSelectFilterCallBack != null) {
            onSelectFilterCallBack.onSelectFilter(selectedFilter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_filters_video_list, container, false);
        // Must happen before onViewCreated, since setUpFilterRecyclerView uses the bound
        // mFilterRecyclerview.
        ButterKnife.bind(this, view);
		defaultPreferences=new DefaultPreferences(mContext);

        return view;
    }
}
