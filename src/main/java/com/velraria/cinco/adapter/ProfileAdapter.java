/*
 * Shows a list of AccountModel entries in a RecyclerView, one profile_item row per account with a
 * photo, the first name and the username. The adapter keeps the caller's list by reference, so
 * getItemCount and onBindViewHolder read whatever it holds at that moment, and the caller has to
 * call a RecyclerView notify method after changing it. The inner pAdapter holder looks up its
 * views once when it is created, so each bind only sets values.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.model.AccountModel;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.pAdapter> {

    Context context;
    List<AccountModel> accountModelList;
    private FrescoImageLoader frescoImageLoader;

    public ProfileAdapter(Context context, List<AccountModel> accountModelList) {
        this.context = context;
        this.accountModelList = accountModelList;
        this.frescoImageLoader=new FrescoImageLoader(context);
    }

    @NonNull
    @Override
    public pAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_item, parent, false);
        return new pAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull pAdapter holder, int position) {
        AccountModel accountModel=accountModelList.get(position);
        // The photo string goes to SimpleDraweeView.setImageURI, which loads it through Fresco;
        // the username is shown in the email view.
        holder.profilePhoto.setImageURI(accountModel.getPHOTO());
        holder.userName.setText(accountModel.getFIRSTNAME());
        holder.emailID.setText(accountModel.getUSERNAME());
    }

    @Override
    public int getItemCount() {
        return accountModelList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it follows the slot rather than the account.
        return position;
    }

    public class pAdapter extends RecyclerView.ViewHolder {
        AppCompatTextView emailID;
        AppCompatTextView userName;
        SimpleDraweeView profilePhoto;
        RelativeLayout main;

        public pAdapter(@NonNull View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.username);
            emailID = itemView.findViewById(R.id.email);
            profilePhoto = itemView.findViewById(R.id.pro_avatar);
            main=itemView.findViewById(R.id.row_item);
        }
    }
}
