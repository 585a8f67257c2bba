/*
 * Onboarding screen that shows interest categories in a two-column grid, each with a name from
 * R.array.category_names and an image loaded through FrescoImageLoader. Tapping a cell toggles its
 * checkbox and records the choice in two activity fields shared with the adapter:
 * mSparseBooleanArray keyed by position, and arrayList of 1-based position strings. Continue opens
 * OnBoardChooseInterest with that list as the "query" extra, but only once at least two categories
 * are chosen. The adapter's constructor creates those shared fields, and it runs from a Runnable
 * posted in InitCompo, so they stay null until just after onCreate returns.
 */
package com.velraria.cinco.tourscreens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.FrescoImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TourSecondScreen extends VelrariaBaseActivity {


    RecyclerView mRecyclerView;
    String[] categorys;
    View rootView;
    List<CategoryItems> FullcategoryItems;
    /**
     * Matched to category names by index, so category_names may hold at most as many entries as
     * this array.
     */
    String Image_urls[] = {"http://media.example/appapi/app_resource/game_and_sports.jpg","http://media.example/appapi/app_resource/music_and_entertainment.jpg"
            ,"http://media.example/appapi/app_resource/read_and_write.jpg","http://media.example/appapi/app_resource/arts_and_crafts.jpg"
            ,"http://media.example/appapi/app_resource/auto.jpg","http://media.example/appapi/app_resource/food_and_travel.jpg"
            ,"http://media.example/appapi/app_resource/lifestyle_and_health.jpg","http://media.example/appapi/app_resource/science_and_tech.jpg"};
    Button Continue_btn;
    LayoutInflater inflater;
    ImageView tree;
    /**
     * Holds only selected positions. Unselecting deletes the key, so size() is the count of chosen
     * categories.
     */
    public SparseBooleanArray mSparseBooleanArray;
    /**
     * 1-based positions as strings, in the order they were picked. For example, picking cells 0
     * and 3 gives ["1", "4"].
     */
    ArrayList<String> arrayList;
    private FrescoImageLoader frescoImageLoader;
    /**
     * Highest position that has played the grow animation; -1 means none has played yet.
     */
    private int lastPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourscreen_second);

        categorys = getResources().getStringArray(R.array.category_names);
        InitCompo();
        Continue_btn = (Button) findViewById(R.id.buttoncontinue);
        Continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fewer than two selected the tap does nothing, and the button text tells the
                // user why.
                if (mSparseBooleanArray.size() >= 2) {
                    System.err.println(arrayList.toString());
                    Intent intent = new Intent(TourSecondScreen.this, OnBoardChooseInterest.class);
                    intent.putStringArrayListExtra("query", arrayList);
                    startActivity(intent);
                    // Called right after startActivity, so the two given animations replace the
                    // default transition to the next screen.
                    overridePendingTransition(R.anim.stay, R.anim.fadeout);
                }
            }
        });
    }

    public void InitCompo() {

        mRecyclerView = (RecyclerView) findViewById(R.id.categories);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // A zero delay still queues the work on the main thread's message queue, so the list and
        // adapter are built after onCreate finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                FullcategoryItems = new ArrayList<>();
                for (int i=0; i < categorys.length;i++) {
                    CategoryItems categoryItems = new CategoryItems(categorys[i],Image_urls[i]);
                    FullcategoryItems.add(categoryItems);
                }
                // Creating the adapter resets the shared selection state and creates the inflater
                // and image loader.
                mRecyclerviewAdapter adapter = new mRecyclerviewAdapter(FullcategoryItems, TourSecondScreen.this);
                mRecyclerView.setAdapter(adapter);
            }
        }, 0);

    }


    public class mRecyclerviewAdapter extends RecyclerView.Adapter<mRecyclerviewAdapter.CatViewHolder> {
        public class CatViewHolder extends RecyclerView.ViewHolder{


            RelativeLayout subroot_circle;
            SimpleDraweeView RoundimageView;
            LinearLayout root_circle;
            CheckBox check_tick;
            boolean checked = false;
            TextView CatName;
            Animation animation;

            public CatViewHolder(View v) {
                super(v);
                subroot_circle = (RelativeLayout) v.findViewById(R.id.subroot_circle1);

                RoundimageView = (SimpleDraweeView) v.findViewById(R.id.imageViewRound);

                root_circle = (LinearLayout) v.findViewById(R.id.root_circle);
                check_tick = (CheckBox) v.findViewById(R.id.checkBox1);
                CatName = (TextView) v.findViewById(R.id.catname);
                AnimationUtils animationUtils = new AnimationUtils();
                // Uses the adapter's mContext, which the constructor sets before any holder can be
                // created.
                animation = AnimationUtils.loadAnimation(mContext,R.anim.scale);

            }

        }
        List<CategoryItems> list = new ArrayList<>();
        Context mContext;
        public mRecyclerviewAdapter( List<CategoryItems> list, Context context) {
            this.list = list;
            this.mContext = context;
            // inflater, mSparseBooleanArray, arrayList and frescoImageLoader are activity fields,
            // so this constructor also clears any earlier selection.
            inflater = LayoutInflater.from(context);
            mSparseBooleanArray = new SparseBooleanArray();
            arrayList = new ArrayList<String>();
            frescoImageLoader = new FrescoImageLoader(mContext);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(final CatViewHolder holder, final int position) {

            holder.CatName.setText(list.get(position).getName());
            frescoImageLoader.loadSmallImages(holder.RoundimageView, Uri.parse(list.get(position).getImage_url()));
            setAnimation(holder.subroot_circle,position);
            // Holders are recycled, so the checkbox, flag and text color are reset from the sparse
            // array on every bind rather than kept in the view.
            boolean selected = mSparseBooleanArray.get(position, false);
            holder.check_tick.setChecked(selected);
            holder.checked = selected;
            holder.CatName.setTextColor(getResources().getColor(selected ? R.color.dull_black : R.color.color_casal));
            holder.root_circle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    view.startAnimation(holder.animation);
                    // The checkbox state decides the toggle. Bind has just set it from the sparse
                    // array, so the two agree.
                    if(holder.check_tick.isChecked()){
                        holder.check_tick.setChecked(false);
                        holder.CatName.setTextColor(getResources().getColor(R.color.color_casal));
                        holder.checked = false;
                        DeleteSelectedItems(position);
                    }else{
                        holder.check_tick.setChecked(true);
                        holder.CatName.setTextColor(getResources().getColor(R.color.dull_black));
                        holder.checked = true;
                        UpdateSelectedItems(position,holder.checked);
                    }
                }
            });

        }
        @Override
        public mRecyclerviewAdapter.CatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View view = inflater.inflate(R.layout.category, parent, false);

            return new CatViewHolder(view);
        }
        private void setAnimation(View viewToAnimate, int position) {
            // Only positions beyond the highest seen so far animate. Binding 0 to 3 first animates
            // all four and sets lastPosition to 3, and scrolling back to 1 plays nothing.
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.fab_grow);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }
        public void UpdateSelectedItems(int pos,boolean flag){

            // Stores pos + 1, so cell 0 is recorded as "1".
            arrayList.add(""+(pos+1));
            mSparseBooleanArray.put(pos,flag);
            // Size counts selected entries, so the second pick brings it to 2 and the text drops
            // the hint.
            if(mSparseBooleanArray.size() < 2) {
                Continue_btn.setText("Continue (Select Atleast 2)");
            }
            else {
                Continue_btn.setText("Continue");
            }

        }

        public void DeleteSelectedItems(int pos){

            // remove(Object) drops the first equal string, which undoes the entry
            // UpdateSelectedItems added for this position.
            arrayList.remove(""+(pos+1));
            mSparseBooleanArray.delete(pos);
            if(mSparseBooleanArray.size() < 2) {
                Continue_btn.setText("Continue (Select Atleast 2)");
            }
            else {
                Continue_btn.setText("Continue");
            }

        }

    }

    /**
     * Plain holder pairing a display name with its image URL. The adapter reads both on each bind.
     */
    public class CategoryItems{
        String name;
        String image_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public CategoryItems(String name, String image_url) {
            this.name = name;
            this.image_url = image_url;

        }
    }


}
