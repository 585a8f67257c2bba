/*
 * Shows a list of past orders in a RecyclerView, one row per OrderDetail inflated from
 * order_history_item. The adapter works on the caller's list itself, so add and addAll append to
 * it and notify each inserted row, while updateList redraws everything after the list was changed
 * elsewhere. Each bind fills the order fields, previews only the first item of the order, and
 * sends taps on the row or on its details button to the listener with the row position.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.interfaces.OrderViewDetailClickListener;
import com.velraria.cinco.model.OrderDetail;
import com.velraria.cinco.model.OrderItem;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomButton;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.SimpleViewHolder> {
    Context mContext;
    /**
     * The list passed to the constructor is kept, not copied, so changes made by the caller show
     * up here only after updateList or another notify call.
     */
    List<OrderDetail> data;
    OrderViewDetailClickListener orderViewDetailClickListener;

    private LayoutInflater inflater;

    public OrderHistoryAdapter(Context mContext, List<OrderDetail> dataList, OrderViewDetailClickListener orderViewDetailClickListener) {
        this.mContext = mContext;
        this.data = dataList;
        this.orderViewDetailClickListener = orderViewDetailClickListener;
        inflater = LayoutInflater.from(mContext);
    }

    public void add(OrderDetail r) {
        data.add(r);
        // Only the new last index is notified, which matches because data.add always appends at
        // the end.
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(List<OrderDetail> moveResults) {
        // A null list is ignored, and each element is inserted and notified on its own; adding
        // three orders to a list of five fires inserts at 5, 6 and 7.
        if (moveResults != null) {
            for (OrderDetail result : moveResults) {
                add(result);
            }
        }
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    public OrderDetail getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater.inflate(R.layout.order_history_item, viewGroup, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        final OrderDetail model = data.get(position);
        holder.orderNo.setText(model.getORDER_ID());
        holder.orderDateTime.setText(DateTimeUtils.formatWithPattern(model.getORDER_DATETIME(),"dd MMMM yyyy, hh:mm a"));
        holder.orderTotalPrice.setText(GeneralUtils.formatRupees(model.getORDER_TOTAL_PRICE()));
        holder.orderTitle.setText(model.getORDER_TITLE());

        // Only the first item previews the order. With no items, the item views are cleared.
        holder.itemTitle.setText("");
        holder.itemDesc.setVisibility(View.GONE);
        // Clearing the image matters because holders are recycled; without it, an order whose
        // first item has no image would keep the picture of a row bound earlier.
        holder.itemImage.setImageURI((Uri) null);
        // An order with an empty item list keeps the cleared views from above; the list itself
        // must not be null.
        if (model.getORDER_ITEMS().size() > 0) {
            OrderItem orderItem = model.getORDER_ITEMS().get(0);
            holder.itemTitle.setText(orderItem.getITEM_TITLE());

            if (orderItem.getITEM_DESCRIPTION() != null && !orderItem.getITEM_DESCRIPTION().isEmpty()) {
                holder.itemDesc.setVisibility(View.VISIBLE);

                holder.itemDesc.setText(GeneralUtils.makeDatePresentable(orderItem.getITEM_DESCRIPTION()));
            } else {
                holder.itemDesc.setVisibility(View.GONE);
            }

            // Any failure while parsing or loading the image is only printed, so the row keeps the
            // cleared image.
            try {
                if (orderItem.getITEM_IMAGE() != null && !orderItem.getITEM_IMAGE().isEmpty()) {
                    Log.d("TAG", "onBindViewHolder: " + orderItem.getITEM_IMAGE() + "   pos " + position);
                    Uri uri = Uri.parse(orderItem.getITEM_IMAGE());
                    new FrescoImageLoader(mContext).LoadImageOriginalPhoto(holder.itemImage, uri, true, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The click reports the position captured when this row was last bound, not a position
        // looked up at tap time.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderViewDetailClickListener.orderViewDetailClicked(position);
            }
        });

        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderViewDetailClickListener.orderViewDetailClicked(position);
            }
        });
    }

    /**
     * Looks up every row view once per inflated layout, so each bind reuses these references
     * instead of searching the view tree again.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public AppCompatTextView orderNo;
        public AppCompatTextView orderDateTime;
        public AppCompatTextView orderTotalPrice;
        public AppCompatTextView orderTitle;
        public AppCompatTextView itemTitle;
        public AppCompatTextView itemDesc;
        public SimpleDraweeView itemImage;
        public CustomButton viewDetails;

        public SimpleViewHolder(View v) {
            super(v);
            root = (ConstraintLayout) v.findViewById(R.id.root);
            orderNo = (AppCompatTextView) v.findViewById(R.id.order_id);
            orderDateTime = (AppCompatTextView) v.findViewById(R.id.order_date_time);

            orderTotalPrice = (AppCompatTextView) v.findViewById(R.id.order_total_price);
            orderTitle = (AppCompatTextView) v.findViewById(R.id.order_title);
            itemTitle = (AppCompatTextView) v.findViewById(R.id.item_title);
            itemDesc = (AppCompatTextView) v.findViewById(R.id.item_desc);

            itemImage = (SimpleDraweeView) v.findViewById(R.id.item_image);

            viewDetails = (CustomButton) v.findViewById(R.id.view_order_details);
        }

    }
}
