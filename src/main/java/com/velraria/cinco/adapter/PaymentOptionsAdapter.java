/*
 * Lays out payment method groups as RecyclerView rows, each row building its child views by hand
 * from the group's methods. A net banking method becomes a horizontal strip of a few preferred
 * banks plus a link that opens the full bank dialog, while every other method becomes a row with
 * an icon, a name and a checkbox. One selection at a time is tracked across all rows through
 * lastCheckLicked and its group and method indexes. That selection is mirrored into
 * DefaultPreferences so the chosen method is checked again on the next bind. Selection changes go
 * out through EnablePayOptionCallBack, while card rows and bank picks go to
 * NestedSelectionListener.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.BankListDialog;
import com.velraria.cinco.interfaces.EnablePayOptionCallBack;
import com.velraria.cinco.interfaces.NestedSelectionListener;
import com.velraria.cinco.model.PaymentMethodBank;
import com.velraria.cinco.model.PaymentMethods;
import com.velraria.cinco.model.PaymentMethodsParent;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.SimpleViewHolder> implements BankSmallListAdapter.BankItemClick {

    Context mContext;
    List<PaymentMethodsParent> data;

    private LayoutInflater inflater;

    public static final int TYPE_ITEM = 1;

    RecyclerView bankSmallList;
    NestedSelectionListener nestedSelectionListener;
    EnablePayOptionCallBack enablePayOptionCallBack;

    /**
     * Rebuilt for each net banking method during bind and holds only the banks that pass the name
     * filter.
     */
    List<PaymentMethodBank> bankSmallListData = null;

    /**
     * The checkbox shown as selected, or null when nothing is selected; at most one is tracked
     * across all groups.
     */
    private CheckBox lastCheckLicked;

    /**
     * Group and method indexes of the tracked selection, where -1 means none.
     */
    private int lastParentPosition = -1;
    private int lastChildPosition = -1;

    /**
     * Stores the selected method's name and method index under fixed keys, and both are read back
     * on every bind.
     */
    private DefaultPreferences defaultPreferences;


    public PaymentOptionsAdapter(Context mContext, List<PaymentMethodsParent> dataList, NestedSelectionListener nestedSelectionListener, EnablePayOptionCallBack enablePayOptionCallBack) {
        this.mContext = mContext;
        this.data = dataList;
        this.nestedSelectionListener = nestedSelectionListener;
        this.enablePayOptionCallBack = enablePayOptionCallBack;
        inflater = LayoutInflater.from(mContext);

        defaultPreferences = new DefaultPreferences(mContext);
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data != null)
            return data.size();
        else
            return 0;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater.inflate(R.layout.payment_option_item, viewGroup, false);
        SimpleViewHolder svh = new SimpleViewHolder(v);
        return svh;
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {

        final PaymentMethodsParent paymentMethodsParent = data.get(position);

        // Rows are recycled, so the children built for an earlier group are removed before this
        // group's methods are added.
        holder.childLayout.removeAllViews();
        if (paymentMethodsParent.getPAYMENT_METHODS().size() > 0) {
            for (int i = 0; i < paymentMethodsParent.getPAYMENT_METHODS().size(); i++) {
                PaymentMethods paymentMethods = paymentMethodsParent.getPAYMENT_METHODS().get(i);
                String paymentMethodCode = paymentMethods.getPAYMENT_METHOD_CODE();
                if (paymentMethods.getPAYMENT_METHOD_NAME().equalsIgnoreCase("NETBANKING")) {
                    if (paymentMethods.getPAYMENT_METHOD_BANKS().size() > 0) {
                        // Built without a parent and attached to childLayout further down, after
                        // the bank strip is set up.
                        View layout = LayoutInflater.from(mContext).inflate(R.layout.netbanking_root, null);
                        AppCompatTextView more = layout.findViewById(R.id.more);
                        more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog receives the group's full bank list, not only the
                                // filtered strip.
                                new BankListDialog(mContext, paymentMethodsParent, paymentMethods.getPAYMENT_METHOD_BANKS(), nestedSelectionListener).show();
                            }
                        });

                        bankSmallList = layout.findViewById(R.id.bank_small_list);
                        bankSmallListData = new ArrayList<>();
                        // Keeps only banks whose name matches one of five fixed names, ignoring
                        // case, for the inline strip.
                        for (int j = 0; j < paymentMethods.getPAYMENT_METHOD_BANKS().size(); j++) {
                            PaymentMethodBank eachlistData = paymentMethods.getPAYMENT_METHOD_BANKS().get(j);
                            String bankName = eachlistData.getBANK_NAME();
                            if (bankName.equalsIgnoreCase("Axis Bank") ||
                                    bankName.equalsIgnoreCase("HDFC Bank") ||
                                    bankName.equalsIgnoreCase("Punjab National Bank - Retail Banking")
                                    || bankName.equalsIgnoreCase("ICICI Bank")
                                    || bankName.equalsIgnoreCase("Kotak Mahindra Bank")) {
                                bankSmallListData.add(eachlistData);
                            }
                        }
                        // With no matching bank the strip gets no adapter and stays empty, but the
                        // link to the full list still shows.
                        if (bankSmallListData.size() > 0) {
                            setBankSmallListAdapter(mContext, paymentMethodsParent, bankSmallList, bankSmallListData);
                        }
                        // Clearing again means a net banking method replaces any children already
                        // added for earlier methods of the same group.
                        holder.childLayout.removeAllViews();
                        holder.childLayout.addView(layout);
                    }
                } else {
                    View layout = LayoutInflater.from(mContext).inflate(R.layout.payment_option_item_child, null);
                    SimpleDraweeView logo = layout.findViewById(R.id.icon);
                    AppCompatTextView paymentName = layout.findViewById(com.anymind.anysdk.R.id.name);
                    TextView addCard = layout.findViewById(R.id.addTv);
                    AppCompatCheckBox checkBox = layout.findViewById(R.id.right_arrow);
                    LinearLayout icons = layout.findViewById(R.id.icons);


                    // Card methods show no checkbox; picking a card goes through the row tap and
                    // nestedSelectionListener instead.
                    if (paymentMethods.getPAYMENT_METHOD_NAME().equalsIgnoreCase("Debit Card")
                            || paymentMethods.getPAYMENT_METHOD_NAME().equalsIgnoreCase("Credit Card")) {
                        checkBox.setVisibility(View.GONE);
                    }

                    // The icon strip is keyed on the method code, while the other checks in this
                    // loop compare method names.
                    if (paymentMethodCode.equalsIgnoreCase("UPI")) {
                        icons.setVisibility(View.VISIBLE);
                    } else {
                        icons.setVisibility(View.GONE);
                    }

                    String savedOption
                            = defaultPreferences.getValueString("last_choosed_payment_option");
                    // A method whose name equals the saved option is restored as the tracked
                    // selection, with the saved method index read back and used to enable the pay
                    // option again.
                    if (savedOption.equalsIgnoreCase(paymentMethods.getPAYMENT_METHOD_NAME()) && !checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        lastCheckLicked = checkBox;
                        lastParentPosition = position;
                        lastChildPosition
                                = defaultPreferences.getIntValue("last_choosed_payment_child_position", -1);
                        checkBox.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(
                                mContext.getResources(), R.color.red, null)));

                        enablePayOptionCallBack.setPayOptionEnable(paymentMethodsParent, lastChildPosition, true);
                    } else {
                        checkBox.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(
                                mContext.getResources(), R.color.seprator_color_dark, null)));
                    }

                    paymentName.setText(paymentMethods.getPAYMENT_METHOD_NAME());

                    // Credit Card is hidden and Debit Card is relabelled to cover both card kinds,
                    // so the two methods appear as one row.
                    if (paymentName.getText().equals("Credit Card")) {
                        paymentName.setVisibility(View.GONE);
                        logo.setVisibility(View.GONE);
                        addCard.setVisibility(View.GONE);
                    } else if (paymentName.getText().equals("Debit Card")) {
                        paymentName.setText("Credit / Debit / ATM Card");
                        logo.setVisibility(View.VISIBLE);
                        paymentName.setVisibility(View.VISIBLE);
                        addCard.setVisibility(View.VISIBLE);
                    } else {
                        logo.setVisibility(View.VISIBLE);
                        paymentName.setVisibility(View.VISIBLE);
                    }

                    // The icon is loaded for every non-net-banking row, including the hidden
                    // Credit Card row.
                    new FrescoImageLoader(mContext).LoadImageOriginalPhoto(logo,
                                    Uri.parse(paymentMethods.getPAYMENT_METHOD_ICON()), true, false);

                    holder.childLayout.addView(layout);
                    // The tag has the form groupIndex_methodIndex, such as 2_3 for the fourth
                    // method of the third group; the click handlers read the method index back
                    // from the part after the underscore.
                    String tag = position + "_" + i;
                    layout.setTag(tag);
                    checkBox.setTag(tag);
                    // An unchecked UPI method is selected automatically when nothing is selected
                    // or saved. This goes through checkStateOfCheckBox and so also writes preferences.
                    if (paymentMethods.getPAYMENT_METHOD_CODE().equalsIgnoreCase("UPI")) {
                        if (!checkBox.isChecked() && lastCheckLicked == null && savedOption.isEmpty())
                            autoSelectPaymentOption(layout.getTag().toString(), position, paymentMethodsParent, paymentMethods.getPAYMENT_METHOD_NAME(), checkBox);
                    }


                    // A row tap runs the same selection logic as a checkbox tap; for card methods
                    // it also passes the group and method index to the listener, with -1 as the
                    // third argument.
                    layout.setOnClickListener(view -> {
                        String tagTemp = view.getTag().toString();
                        int childPos = GeneralUtils.parseWithDefault(
                                tagTemp.split("_")[1], 0);
                        checkStateOfCheckBox(position, childPos, paymentMethodsParent, paymentMethods.getPAYMENT_METHOD_NAME(),
                                checkBox);

                        PaymentMethods paymentMethodsTemp
                                = data.get(position).getPAYMENT_METHODS().get(childPos);

                        if (paymentMethods.getPAYMENT_METHOD_NAME().equalsIgnoreCase("Debit Card")
                                || paymentMethods.getPAYMENT_METHOD_NAME().equalsIgnoreCase("Credit Card")) {
                            nestedSelectionListener.onSelectPaymentOption(data.get(position),
                                    childPos, -1);
                        }
                    });
                    checkBox.setOnClickListener(view -> {
                        // A checkbox has already toggled itself by the time its click listener
                        // runs, so toggling it back restores the earlier state and lets
                        // checkStateOfCheckBox decide the result.
                        checkBox.setChecked(!checkBox.isChecked());
                        String tagTemp = view.getTag().toString();
                        int childPos = GeneralUtils.parseWithDefault(
                                tagTemp.split("_")[1], 0);

                        checkStateOfCheckBox(position, childPos, paymentMethodsParent, paymentMethods.getPAYMENT_METHOD_NAME(), checkBox);
                    });
                }
            }
        }
        holder.paymentType.setText(paymentMethodsParent.getPAYMENT_METHOD_TYPE());
    }

    /**
     * Reads the method index from the tag the same way the click handlers do, then takes the
     * normal selection path.
     */
    private void autoSelectPaymentOption(String tag, int position, PaymentMethodsParent paymentMethodsParent, String paymentMethodName,
                                         AppCompatCheckBox checkBox) {
        int childPos = GeneralUtils.parseWithDefault(
                tag.split("_")[1], 0);
        checkStateOfCheckBox(position, childPos, paymentMethodsParent, paymentMethodName, checkBox);
    }

    /**
     * Only groups 0 and 1 keep a selection: a tap there goes through checkUncheckTheCheckBox and
     * then becomes the tracked box. A tap in any other group clears the tracked box, disables the
     * pay option and empties the saved name. In both cases the current lastChildPosition is saved
     * afterwards, so it is -1 after a clear and unchanged if nothing was tracked.
     */
    private void checkStateOfCheckBox(int position, int childPos,
                                      PaymentMethodsParent paymentMethodsParent,
                                      String paymentMethodName, AppCompatCheckBox checkBox) {
        if (position == 0 || position == 1) {
            checkUncheckTheCheckBox(paymentMethodName, checkBox, paymentMethodsParent, childPos);

            lastCheckLicked = checkBox;
            lastChildPosition
                    = childPos;
            lastParentPosition = position;

        } else {//disable previous choosed
            if (lastCheckLicked != null) {
                lastCheckLicked.setChecked(false);
                lastChildPosition = -1;
                lastParentPosition = -1;
                enablePayOptionCallBack.setPayOptionEnable(paymentMethodsParent, childPos, false);


                lastCheckLicked.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(
                        mContext.getResources(), R.color.seprator_color_dark, null)));
                lastCheckLicked = null;
                defaultPreferences.SavePreferences
                        ("last_choosed_payment_option", "");
            }
        }
        defaultPreferences.saveIntValue
                ("last_choosed_payment_child_position", lastChildPosition);
    }


    /**
     * If a box is tracked and this box is checked, the tap means deselect: the pay option is
     * disabled and the tracked box unchecked. Otherwise the tracked box is unchecked when its
     * indexes match the listed pairs or it shares this box's id, and then this box is checked,
     * tinted red and the pay option enabled.
     */
    private void checkUncheckTheCheckBox
            (String paymentMethodName, AppCompatCheckBox checkBox,
             PaymentMethodsParent paymentMethodsParent, int childPos) {

        //condition to uncheck the last checked check
        if (lastCheckLicked != null && lastParentPosition != -1 &&
                lastChildPosition != -1 && checkBox.isChecked()) {
            enablePayOptionCallBack.setPayOptionEnable(paymentMethodsParent, childPos, false);
            unCheckTheCheckBox();
        } else {
            // The fixed pairs are group 0 method 0 and group 1 methods 0 to 6; a tracked box at
            // any other pair is unchecked only through the id comparison below.
            if (lastParentPosition == 0 && lastChildPosition == 0) {
                unCheckTheCheckBox();
            } else if (lastParentPosition == 1 && lastChildPosition == 0) {
                unCheckTheCheckBox();
            } else if (lastParentPosition == 1 && lastChildPosition == 1) {
                unCheckTheCheckBox();
            } else if (lastParentPosition == 1 && lastChildPosition == 2) {
                unCheckTheCheckBox();
            } else if (lastParentPosition == 1 && lastChildPosition == 3) {
                unCheckTheCheckBox();
            } else if (lastParentPosition == 1 && lastChildPosition == 4) {
                unCheckTheCheckBox();
            } else if (lastParentPosition == 1 && lastChildPosition == 5) {
                unCheckTheCheckBox();
            } else if (lastParentPosition == 1 && lastChildPosition == 6) {
                unCheckTheCheckBox();
            } else if (lastCheckLicked != null &&
                    lastCheckLicked.getId() == checkBox.getId() && checkBox.isChecked()) {
                unCheckTheCheckBox();
            }

            checkBox.setChecked(true);
            enablePayOptionCallBack.setPayOptionEnable(paymentMethodsParent, childPos, true);
            checkBox.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(
                    mContext.getResources(), R.color.red, null)));
        }

        // lastCheckLicked still names the previous box here, because the caller updates it only
        // after this returns. Deselecting the tracked box leaves it unchecked with the same id, so
        // the saved name is cleared; any other outcome saves this method's name.
        if (lastCheckLicked != null &&
                lastCheckLicked.getId() == checkBox.getId()
                && !checkBox.isChecked())
            defaultPreferences.SavePreferences
                    ("last_choosed_payment_option", "");
        else
            defaultPreferences.SavePreferences
                    ("last_choosed_payment_option", paymentMethodName);
    }

    /**
     * Acts only while the tracked box is still checked, restoring the grey tint; the tracked
     * fields are left for the caller to reset.
     */
    private void unCheckTheCheckBox() {
        if (lastCheckLicked != null && lastCheckLicked.isChecked()) {
            lastCheckLicked.setChecked(false);
            lastCheckLicked.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(
                    mContext.getResources(), R.color.seprator_color_dark, null)));
        }
    }

    /**
     * Holds the group title and the container that onBindViewHolder fills with one child view per
     * method.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView paymentType;

        public LinearLayout childLayout;


        public SimpleViewHolder(View v) {
            super(v);
            paymentType = (AppCompatTextView) v.findViewById(com.anymind.anysdk.R.id.name);
            childLayout = (LinearLayout) v.findViewById(R.id.children_layout);
        }
    }

    /**
     * Sets a horizontal layout and passes this adapter as the bank click handler, so picking a
     * bank from the strip clears any checkbox selection.
     */
    private void setBankSmallListAdapter(Context mContext, PaymentMethodsParent paymentMethodsParent, RecyclerView bankSmallList, List<PaymentMethodBank> bankSmallListData) {
        bankSmallList.setLayoutManager
                (new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false));
        BankSmallListAdapter bankSmallListAdapter = new BankSmallListAdapter
                (mContext, paymentMethodsParent, bankSmallListData, nestedSelectionListener, this::onBankItemClick);
        bankSmallList.setAdapter(bankSmallListAdapter);
    }

    /**
     * A bank from the strip replaces any checkbox selection: the tracked fields go back to null
     * and -1, and the saved name is emptied even when nothing was tracked. The saved method index
     * is not rewritten here.
     */
    @Override
    public void onBankItemClick(PaymentMethodsParent data, int position) {
        if (lastCheckLicked != null) {
            lastCheckLicked.setChecked(false);
            lastChildPosition = -1;
            lastParentPosition = -1;
            enablePayOptionCallBack.setPayOptionEnable(data, position, false);

            lastCheckLicked.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(
                    mContext.getResources(), R.color.seprator_color_dark, null)));
            lastCheckLicked = null;

        }
        defaultPreferences.SavePreferences
                ("last_choosed_payment_option", "");

    }

}
