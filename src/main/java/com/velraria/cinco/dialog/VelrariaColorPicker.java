/*
 * Dialog that offers a grid of solid colors read from a string-array resource, plus a horizontal
 * strip of gradients built by GenerateColorPatterns. onCreate inflates the layout, binds the views
 * and calls initViews, which creates both adapters and registers the dialog itself as their
 * selection listener. A tap in either list passes from the adapter to the dialog, then to the
 * caller's listener if one was added. The dialog then dismisses itself. showGradients hides or
 * shows the gradient title and strip.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.OnSelectGradientColor;
import com.velraria.cinco.interfaces.OnSelectGridColor;
import com.velraria.cinco.model.VelrariaColorPickerMetaData;
import com.velraria.cinco.utils.GenerateColorPatterns;

import java.util.ArrayList;
import java.util.List;

public class VelrariaColorPicker extends Dialog implements OnSelectGradientColor, OnSelectGridColor {

    List<VelrariaColorPickerMetaData> simpleColor;
    List<VelrariaColorPickerMetaData> gradientColor;
    private GridViewAdapter velrariaColorGrid;
    private GradientRecyclerAdapter gradientRecyclerAdapter;
    /**
     * The caller's listeners are optional. They may be set before or after show, because they are
     * read only when a color is tapped.
     */
    private OnSelectGridColor onSelectGridColor;
    private OnSelectGradientColor onSelectGradientColor;

    @BindView(R.id.grid_view)
    public GridView simpleColorGridLayout;

    @BindView(R.id.gradientRecyclerView)
    public RecyclerView gradientColorRecyclerView;

    @BindView(R.id.gradientsColors)
    public TextView gradientsTitles;



    public VelrariaColorPicker(Context context) {
        // Applies the custom dialog style; all view setup waits until onCreate.
        super(context,R.style.myCustomdialogstyle);
    }

    public void addOnSelectSimpleColor(OnSelectGridColor onSelectGridColor) {
        this.onSelectGridColor = onSelectGridColor;
    }

    public void addOnSelectGradientColor(OnSelectGradientColor onSelectGradientColor) {
        this.onSelectGradientColor = onSelectGradientColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_picker_dialog);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews(){
        // Both adapters load their colors in their constructors, so creating them here does all
        // the data work when the dialog is first created.
        velrariaColorGrid = new GridViewAdapter(getContext());
        simpleColorGridLayout.setAdapter(velrariaColorGrid);

        gradientColorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        gradientRecyclerAdapter = new GradientRecyclerAdapter(getContext());
        gradientColorRecyclerView.setAdapter(gradientRecyclerAdapter);

        // Selections go through the dialog so it can forward them and dismiss itself
        velrariaColorGrid.setOnselectGridListener(this);
        gradientRecyclerAdapter.addOnSelectGradientColor(this);
    }

    @Override
    public void onSelectGridColor(VelrariaColorPickerMetaData metaData) {
        if (onSelectGridColor!=null){
            onSelectGridColor.onSelectGridColor(metaData);
        }
        this.dismiss();
    }

    @Override
    public void onSelectGradientColor(VelrariaColorPickerMetaData metaData) {
        if (onSelectGradientColor!=null){
            onSelectGradientColor.onSelectGradientColor(metaData);
        }
        this.dismiss();
    }

    /**
     * Adapter for the solid-color grid. Its item list is built once in the constructor and is not
     * replaced afterwards.
     */
    public class GridViewAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater inflater;
        private OnSelectGridColor onSelectGridColor;
        private List<VelrariaColorPickerMetaData>velrariaColorPickerMetaDataList;

        public GridViewAdapter(Context c) {
            mContext = c;
            inflater = LayoutInflater.from(c);
            addColorsToPicker();
        }

        public void setOnselectGridListener(OnSelectGridColor onSelectGridColor){
            this.onSelectGridColor = onSelectGridColor;
        }
        public int getCount() {
            return velrariaColorPickerMetaDataList.size();
        }

        public VelrariaColorPickerMetaData getItem(int position) {
            return velrariaColorPickerMetaDataList.get(position);
        }

        /**
         * Each resource string is stored both as text and as a parsed color int. Color.parseColor
         * throws IllegalArgumentException for a string it cannot parse, such as one without the
         * leading #, so one bad entry makes onCreate fail.
         */
        private void addColorsToPicker() {

            velrariaColorPickerMetaDataList = new ArrayList<>();
            String[] colors = mContext.getResources().getStringArray(R.array.default_color_choice_values);

            for (int i=0;i<colors.length;i++){
                VelrariaColorPickerMetaData velrariaColorPickerMetaData = new VelrariaColorPickerMetaData();
                velrariaColorPickerMetaData.setHexCode(colors[i]);
                velrariaColorPickerMetaData.setColor(Color.parseColor(colors[i]));
                velrariaColorPickerMetaDataList.add(velrariaColorPickerMetaData);
            }
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ColorViewHolder vh;

            // Rows are reused through the holder stored in the view tag; a new row is inflated
            // only when the grid has none to recycle.
            if(convertView == null) {
                convertView = inflater.inflate(R.layout.velraria_color_picker_row_2,null);
                vh = new ColorViewHolder(convertView);
                convertView.setTag(vh);

            } else {
                vh = (ColorViewHolder) convertView.getTag();
            }

            VelrariaColorPickerMetaData currentImage = getItem(position);
            ((GradientDrawable)vh.colorView.getBackground()).setColor(Color.parseColor(currentImage.getHexCode()));
            // The listener is replaced on every bind, so a recycled row reports the item at its
            // current position.
            vh.colorView.setOnClickListener(v->{
                if (onSelectGridColor!=null){
                    onSelectGridColor.onSelectGridColor(currentImage);
                }
            });
            return convertView;
        }

        private class ColorViewHolder {
           View colorView;
            private ColorViewHolder(View viewItem) {
                colorView = viewItem.findViewById(R.id.colorView);
            }
        }

    }


    /**
     * Adapter for the gradient strip. It uses the same row layout as the grid and gets its items
     * from GenerateColorPatterns once, at construction.
     */
    public class GradientRecyclerAdapter
            extends RecyclerView.Adapter<GradientRecyclerAdapter.gradientVideoHolder> {

        private OnSelectGradientColor onSelectGradientColor;
        private List<VelrariaColorPickerMetaData> colors;
        private Context mContext;

        public GradientRecyclerAdapter(Context context){
            this.mContext = context;


            colors = new GenerateColorPatterns(mContext).generateGradient();

        }

        public void addOnSelectGradientColor(OnSelectGradientColor onSelectGradientColor){
            this.onSelectGradientColor = onSelectGradientColor;
        }

        @Override
        public gradientVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.velraria_color_picker_row_2,parent,false);
            gradientVideoHolder viewHolder = new gradientVideoHolder(v);
            return viewHolder;
        }



        @Override
        public void onBindViewHolder(gradientVideoHolder holder, int position) {


            VelrariaColorPickerMetaData data = colors.get(position);
            // An item without a drawable leaves the row's existing background in place.
            if (data.getGradientDrawable() != null) {
                holder.colorView.setBackground(data.getGradientDrawable());
            }

            holder.colorView.setOnClickListener(v->{

                if (onSelectGradientColor!=null){
                    onSelectGradientColor.onSelectGradientColor(data);
                }
            });
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }






        public class gradientVideoHolder extends RecyclerView.ViewHolder{


            View colorView;

            public gradientVideoHolder(View itemView) {
                super(itemView);
                colorView = itemView.findViewById(R.id.colorView);

            }
        }
    }


    /**
     * Touches views that are bound in onCreate, so it only works once the dialog has been created,
     * for example after show().
     */
    public void showGradients(boolean isShow){
        if (isShow){
            gradientsTitles.setVisibility(View.VISIBLE);
            gradientColorRecyclerView.setVisibility(View.VISIBLE);
        }else {
            gradientsTitles.setVisibility(View.GONE);
            gradientColorRecyclerView.setVisibility(View.GONE);
        }
    }




}
