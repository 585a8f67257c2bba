/*
 * Shows banks in a RecyclerView, one row per list entry, each row built from its view binding and
 * showing the bank's name. The list passed in is kept by reference, so the owner must notify the
 * adapter after changing it.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.databinding.PaymentOptionItemChildBankListBinding;
import com.velraria.cinco.model.PaymentMethodBank;

import java.util.List;

/**
 * Full bank list, one row per bank with its name. Taps are handled by the list's owner, which
 * reads the row position.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    private final LayoutInflater inflater;
    private final List<PaymentMethodBank> banks;

    public BankListAdapter(Context context, List<PaymentMethodBank> banks) {
        this.inflater = LayoutInflater.from(context);
        this.banks = banks;
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself, and attaching it here
        // would make that later add throw.
        return new BankViewHolder(PaymentOptionItemChildBankListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        // position is below getItemCount, so get stays in range unless the list shrank without a
        // notify.
        holder.binding.name.setText(banks.get(position).getBANK_NAME());
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    /**
     * Holding the binding lets each bind reach the name view directly, with no lookup per row.
     */
    static class BankViewHolder extends RecyclerView.ViewHolder {
        final PaymentOptionItemChildBankListBinding binding;

        BankViewHolder(PaymentOptionItemChildBankListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
