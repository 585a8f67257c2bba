/*
 * Shows a list of subscription plans, one row per plan, and prices each row against the best promo
 * offer for that plan. onBindViewHolder fills in the plan name and price, then handleAllExtraUI
 * picks an offer with GeneralUtils.findBestOfferFromList and works out the discounted or cashback
 * total. For rows after the first, it also builds a savings message through showDiscountMessage.
 * The first row's discounted price is kept in basePrice as the reference for later rows, so those
 * rows rely on row 0 having been bound first. Offers arrive through setOfferDetailModelList, and
 * the buy button hands the amount on show to the BuyVelrariaGold callback.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.dialog.SelectPromoCodeDialog;
import com.velraria.cinco.interfaces.onPromoCodeEnteredManually;
import com.velraria.cinco.interfaces.onPromoItemClick;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.List;
import java.util.Locale;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SimpleViewHolder> {

    Context mContext;
    /**
     * Receives the amount text when a row's buy button is tapped. The click handler calls it with
     * no null check, so it has to be set before any tap.
     */
    private BuyVelrariaGold buyVelrariaGold;
    /**
     * Handed unchanged to each SelectPromoCodeDialog opened from a row's available-offers label,
     * together with the manual-entry callback below.
     */
    private onPromoItemClick onPromoItemClick;
    private onPromoCodeEnteredManually onPromoCodeEnteredManually;
    private boolean defaultSelected = false;
    private LayoutInflater inflater;
    private DefaultPreferences defaultPreferences;
    private static final String TAG = "SubscriptionAdapter";

    /**
     * Stays null when the constructor gets null. This is harmless until setOfferDetailModelList
     * runs, because totalNumberOfOffers stays 0 and handleAllExtraUI then never reads this list.
     */
    List<OfferDetailModel> offerDetailModelList;
    /**
     * Gate for all offer widgets in handleAllExtraUI. It is only set from the list size in
     * setOfferDetailModelList.
     */
    private int totalNumberOfOffers;
    /**
     * Starts as the value passed to setOfferDetailModelList, then handleAllExtraUI overwrites it
     * with the best offer for each row it binds. The dialog lambda reads it at tap time, so it
     * gets whichever offer was computed last.
     */
    OfferDetailModel bestOffer;

    private List<NjtSubscriptionPlan> njtSubscriptionPlanList;

    /**
     * The plan whose price the buy button falls back to. It is set to the first plan on
     * construction and on each offer update, and to the tapped position in resetOthers.
     */
    private NjtSubscriptionPlan selectedPlan;

    /**
     * The plan list must be non-null, because its size is read at once. With an empty list
     * selectedPlan stays null, but then there are no rows to tap.
     */
    public SubscriptionAdapter(Context context, List<NjtSubscriptionPlan> njtSubscriptionPlanList, List<OfferDetailModel> offerDetailModelList) {
        mContext = context;
        this.njtSubscriptionPlanList = njtSubscriptionPlanList;

        inflater = LayoutInflater.from(context);
        defaultPreferences = new DefaultPreferences(context);

        if (njtSubscriptionPlanList.size() > 0) {
            this.selectedPlan = njtSubscriptionPlanList.get(0);
        }

        if (offerDetailModelList != null) {
            this.offerDetailModelList = offerDetailModelList;
        }
    }

    /**
     * Replaces the offers and the offer count, resets the selection to the first plan and rebinds
     * every row. The offer list must be non-null here, because its size is read without a check.
     */
    public void setOfferDetailModelList(List<OfferDetailModel> offerDetailModelList, OfferDetailModel bestOffer) {
        this.offerDetailModelList = offerDetailModelList;
        this.totalNumberOfOffers = offerDetailModelList.size();
        this.bestOffer = bestOffer;
        if (njtSubscriptionPlanList.size() > 0) {
            this.selectedPlan = njtSubscriptionPlanList.get(0);
        }
        notifyDataSetChanged();
    }

    public void setOnPromoItemClick(onPromoItemClick onPromoItemClick) {
        this.onPromoItemClick = onPromoItemClick;
    }


    public void setOnPromoCodeEnteredManually(onPromoCodeEnteredManually onPromoCodeEnteredManually) {
        this.onPromoCodeEnteredManually = onPromoCodeEnteredManually;
    }

    public void setBuyVelrariaGold(BuyVelrariaGold buyVelrariaGold) {
        this.buyVelrariaGold = buyVelrariaGold;
    }


    /**
     * Called with the formatted amount the user sees on the row, taken from the bill total, the
     * cashback line or the plan price, in that order.
     */
    public interface BuyVelrariaGold {
        void buyGold(String text);
    }

    public interface UpdateBuySubscriptionUI {
        /**
         * Carries two button labels and a flag saying whether an add-card layout should show.
         */
        void onChangeUI(String leftButtonText, String rightButtonTxt, boolean showAddCardLayout);
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the plan list, as List.get does.
     */
    public NjtSubscriptionPlan getItem(int position) {
        return njtSubscriptionPlanList.get(position);
    }


    @Override
    public int getItemCount() {
        return njtSubscriptionPlanList.size();
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.subs_radio_btn, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, final int position) {


        // Row visibility is reset on every bind because views are recycled. The message shown here
        // can still be hidden again by handleAllExtraUI or showDiscountMessage.
        NjtSubscriptionPlan njtSubscriptionPlan = njtSubscriptionPlanList.get(position);


        /*the savings message is hidden for the first plan only*/
        if (position == 0) {
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
        }


        holder.durationTxt.setText(njtSubscriptionPlan.getSUBSCRIPTION_PLAN_NAME());
        holder.discountedPrice.setText(GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));

        // The count from preferences only picks the label text and its visibility.
        // handleAllExtraUI runs first in each branch, so the visibility set after it overrides
        // whatever that method chose for availableOffers.
        if (defaultPreferences.getIntValue("total_number_of_available_offers_subs", 0) != 0) {
            // Exactly one offer takes the singular string; any other non-zero count, such as 3,
            // gives "3 " followed by the plural string.
            if (defaultPreferences.getIntValue("total_number_of_available_offers_subs", 0) == 1) {
                handleAllExtraUI(holder, position, njtSubscriptionPlan);
                holder.availableOffers.setText(defaultPreferences.getIntValue("total_number_of_available_offers_subs", 0) + " " + mContext.getString(R.string.offer_available));
                holder.availableOffers.setVisibility(View.VISIBLE);
            } else {
                handleAllExtraUI(holder, position, njtSubscriptionPlan);
                holder.availableOffers.setText(defaultPreferences.getIntValue("total_number_of_available_offers_subs", 0) + " " + mContext.getString(R.string.offers_available));
                holder.availableOffers.setVisibility(View.VISIBLE);
            }
        } else {
            handleAllExtraUI(holder, position, njtSubscriptionPlan);
            holder.availableOffers.setVisibility(View.GONE);
        }


        // Opens the promo picker in subscription mode with the current bestOffer field, which
        // reflects the last row bound rather than this row.
        holder.availableOffers.setOnClickListener(v -> new SelectPromoCodeDialog(mContext, "SUBSCRIPTION", onPromoItemClick, onPromoCodeEnteredManually, bestOffer).show());


        holder.getVelrariaGold.setOnClickListener(v -> {

            // Picks the amount in order: the discounted bill total if it shows, else the cashback
            // line, else the selected plan's price. The fallback reads selectedPlan, not this
            // row's plan.
            if (holder.billAmount.getVisibility() == View.VISIBLE) {
                // Kept in a field so the last amount sent to buyGold stays on the adapter.
                this.discountToShowUser = holder.billAmount.getText().toString();
            } else if (holder.cashbackAmount.getVisibility() == View.VISIBLE) {
                this.discountToShowUser = holder.cashbackAmount.getText().toString();
            } else {
                this.discountToShowUser = GeneralUtils.formatRupeeWithSpace(selectedPlan.getTOTAL_SELLING_PRICE());
            }

            buyVelrariaGold.buyGold(this.discountToShowUser);
        });


    }

    /**
     * Fills the offer part of one row. When offers exist, it finds the best offer for this plan
     * and branches on percentage versus flat value and on discount versus cashback. Row 0 records
     * basePrice and fullBasePrice, and the other rows get a savings message measured against
     * basePrice.
     */
    private void handleAllExtraUI(SimpleViewHolder holder, int position, NjtSubscriptionPlan njtSubscriptionPlan) {
        /*Check list of offers and best offers fetch*/
        if (totalNumberOfOffers > 0) {
            holder.availableOffers.setVisibility(View.VISIBLE);
            holder.discountAppliedText.setVisibility(View.VISIBLE);
            holder.discountAmount.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.VISIBLE);
            holder.billTotalText.setVisibility(View.VISIBLE);
            holder.billAmount.setVisibility(View.VISIBLE);

            // Recomputed per row because the best offer can differ by plan price.
            if (offerDetailModelList.size() > 0) {
                bestOffer = GeneralUtils.findBestOfferFromList(offerDetailModelList, njtSubscriptionPlan);
            }

            if (bestOffer != null) {

                /*set best offer UI*/
                if (bestOffer.getOFFER_TYPE().equals("CASHBACK")) {
                    holder.availableOffers.setVisibility(View.VISIBLE);
                    holder.discountAppliedText.setVisibility(View.GONE);
                    holder.discountAmount.setVisibility(View.GONE);
                    holder.billTotalText.setVisibility(View.GONE);
                    holder.billAmount.setVisibility(View.GONE);
                    holder.cashbackGroup.setVisibility(View.VISIBLE);
                }


                String offerDifference = "";
                String offerText = "";
                // Value type "2" is handled as a percentage capped at OFFER_VALUE_MAX. For
                // example, 10 on a price of 999 gives 99.9, and with a max of 50 the applied offer
                // is 50.
                if (bestOffer.getOFFER_VALUE_TYPE().equals("2")) {
                    double offerPrice = (Double.parseDouble(bestOffer.getOFFER_VALUE()) * Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE())) / 100;
                    double actualOffer;

                    double maxOfferValue = Double.parseDouble(bestOffer.getOFFER_VALUE_MAX());

                    if (offerPrice > maxOfferValue) {
                        actualOffer = maxOfferValue;
                    } else {
                        actualOffer = offerPrice;
                    }

                    if (!bestOffer.getOFFER_TYPE().equals("CASHBACK")) {
                        // The original price is greyed and struck through so the discounted bill
                        // total reads as the payable amount.
                        holder.discountedPrice.setTextColor(ContextCompat.getColor(mContext, R.color.darker_gray));
                        holder.discountedPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // The applied offer is rounded up before display and subtraction, so 99.9
                        // is shown and deducted as 100.
                        offerText = GeneralUtils.formatRupeeWithSpace(String.valueOf(Math.ceil(actualOffer)));
                        offerDifference = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), String.valueOf(Math.ceil(actualOffer)));
                        if (position == 0) {
                            // A discount larger than the price would give a negative reference, so
                            // row 0 stores 0 instead.
                            if (!offerDifference.isEmpty() && Double.parseDouble(offerDifference) < 0) {
                                basePrice = 0;
                            } else {
                                basePrice = Double.parseDouble(offerDifference);
                            }
                            fullBasePrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());

                        } else {
                            // Later rows compare their own discounted total with the per-month
                            // base taken from row 0.
                            showDiscountMessage(njtSubscriptionPlan.getVALIDITY_IN_DAYS(), Double.parseDouble(offerDifference), position, holder);
                        }
                    } else {
                        // For cashback, the plan price is not struck through; the cashback line
                        // shows the deduction and the net amount, such as "(- 100) = 899".
                        double price = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - (Math.ceil(actualOffer));
                        holder.cashbackAmount.setText("(- " + GeneralUtils.formatRupeeWithSpace(String.valueOf(Math.ceil(actualOffer))) + ") = " + GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
                        if (position == 0) {
                            basePrice = price;
                            fullBasePrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                        } else {
                            showDiscountMessage(njtSubscriptionPlan.getVALIDITY_IN_DAYS(), price, position, holder);
                        }
                    }


                } else {

                    if (!bestOffer.getOFFER_TYPE().equals("CASHBACK")) {

                        holder.discountedPrice.setTextColor(ContextCompat.getColor(mContext, R.color.darker_gray));
                        holder.discountedPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // Flat offers use OFFER_VALUE directly as the rupee discount, with no cap.
                        offerText = GeneralUtils.formatRupeeWithSpace(bestOffer.getOFFER_VALUE());
                        offerDifference = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), bestOffer.getOFFER_VALUE());

                        if (position == 0) {

                            if (!offerDifference.isEmpty() && Double.parseDouble(offerDifference) < 0) {
                                basePrice = 0;
                            } else {
                                basePrice = Double.parseDouble(offerDifference);
                            }
                            fullBasePrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                        } else {
                            showDiscountMessage(njtSubscriptionPlan.getVALIDITY_IN_DAYS(), Double.parseDouble(offerDifference), position, holder);
                        }
                    } else {

                        // Flat cashback subtracts OFFER_CASHBACK_VALUE rather than OFFER_VALUE
                        // from the selling price.
                        double price = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - Double.parseDouble(bestOffer.getOFFER_CASHBACK_VALUE());
                        holder.cashbackAmount.setText("(- " + GeneralUtils.formatRupeeWithSpace(bestOffer.getOFFER_CASHBACK_VALUE()) + ") = " + GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
                        if (position == 0) {
                            basePrice = price;
                            fullBasePrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                        } else {
                            showDiscountMessage(njtSubscriptionPlan.getVALIDITY_IN_DAYS(), price, position, holder);
                        }
                    }

                }


                // Clamps a negative difference to 0 so the bill total never shows below zero.
                if (!offerDifference.isEmpty() && Double.parseDouble(offerDifference) < 0) {
                    offerDifference = "0";
                }

                // Only the "OFFER" type writes the discount and bill texts; cashback rows use
                // cashbackAmount instead.
                if (bestOffer.getOFFER_TYPE().equals("OFFER")) {
                    holder.discountAmount.setText(offerText);
                    holder.billAmount.setText(GeneralUtils.formatRupeeWithSpace(offerDifference));
                }

                // The spinner is hidden only once a best offer has been found; with no best offer
                // it keeps its previous state.
                holder.progress.setVisibility(View.GONE);
            }

        } else {

            // With no offers, every offer widget and the savings message are hidden.
            holder.availableOffers.setVisibility(View.GONE);
            holder.discountAppliedText.setVisibility(View.GONE);
            holder.discountAmount.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);
            holder.billTotalText.setVisibility(View.GONE);
            holder.billAmount.setVisibility(View.GONE);
            holder.cashbackGroup.setVisibility(View.GONE);
            holder.message.setVisibility(View.GONE);


            if (bestOffer != null && bestOffer.getOFFER_TYPE().equals("CASHBACK")) {

            }

        }
    }


    /**
     * Turns a row's validity into whole months, as floor(days / 30), and compares row 0's price
     * over that span with this row's bill. For example, with basePrice 100, 365 days gives 12
     * months, and a bill of 1000 saves 1200 − 1000 = 200.
     */
    private void showDiscountMessage(String validityInDays, double billAmount, int position, SimpleViewHolder holder) {


        double validityInMonth = Math.floor(Double.parseDouble(validityInDays) / 30);


        // A zero bill leaves the message as onBindViewHolder set it, visible with its previous
        // text.
        if (billAmount != 0) {

            if ((basePrice * validityInMonth) - billAmount > 0) {


                // All three branches set the same savings text. They differ only in how many whole
                // base prices the saving covers, which is 2 in the example above.
                if (Math.floor(((basePrice * validityInMonth) - billAmount) / basePrice) == 0) {
                    holder.message.setText(Html.fromHtml(mContext.getString(R.string.save_price_message_gold_screen, GeneralUtils.formatRupeeWithSpace(String.valueOf((basePrice * validityInMonth) - billAmount)))));
                } else if (String.format(Locale.getDefault(), "%.0f", Math.floor(((basePrice * validityInMonth) - billAmount) / basePrice)).equals("1")) {
                    holder.message.setText(Html.fromHtml(mContext.getString(R.string.save_price_message_gold_screen, GeneralUtils.formatRupeeWithSpace(String.valueOf((basePrice * validityInMonth) - billAmount)))));
                } else {
                    holder.message.setText(Html.fromHtml(mContext.getString(R.string.save_price_message_gold_screen, GeneralUtils.formatRupeeWithSpace(String.valueOf((basePrice * validityInMonth) - billAmount)))));
                }
            } else {
                // No saving, or a loss, hides the message for this row.
                holder.message.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Last amount handed to buyGold; it starts at "0" until the first tap.
     */
    private String discountToShowUser = "0";
    private int pageCount = 0;
    private int feedPerPage = 0;
    /**
     * Discounted price of row 0 after its best offer, clamped at 0 for discount offers. It is read
     * by showDiscountMessage for every later row, and stays 0.0 until row 0 is bound with an
     * offer.
     */
    private double basePrice = 0.0;
    /**
     * Row 0's undiscounted selling price, recorded alongside basePrice.
     */
    private double fullBasePrice = 0.0;
    private double totalSavedPrice = 0.0;
    private String freeMonthsGold = "";
    /**
     * Computes the same best-offer texts as handleAllExtraUI, but leaves the price unstruck and
     * sets neither basePrice nor the savings message. Widgets show only when the caller's flag is
     * true and offers exist.
     */
    private void handleAllExtraUIOtherItem(SimpleViewHolder holder, boolean showExtraUIWidgets, NjtSubscriptionPlan njtSubscriptionPlan) {
        if (showExtraUIWidgets && totalNumberOfOffers > 0) {
            holder.availableOffers.setVisibility(View.VISIBLE);
            holder.discountAppliedText.setVisibility(View.VISIBLE);
            holder.discountAmount.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.VISIBLE);
            holder.billTotalText.setVisibility(View.VISIBLE);
            holder.billAmount.setVisibility(View.VISIBLE);
            // Cashback group starts hidden here and is shown again only if the best offer turns
            // out to be cashback.
            holder.cashbackGroup.setVisibility(View.GONE);

            if (offerDetailModelList.size() > 0) {
                bestOffer = GeneralUtils.findBestOfferFromList(offerDetailModelList, njtSubscriptionPlan);
            }

            if (bestOffer != null) {

                /*set best offer UI*/
                if (bestOffer.getOFFER_TYPE().equals("CASHBACK")) {
                    holder.availableOffers.setVisibility(View.VISIBLE);
                    holder.discountAppliedText.setVisibility(View.GONE);
                    holder.discountAmount.setVisibility(View.GONE);
                    holder.billTotalText.setVisibility(View.GONE);
                    holder.billAmount.setVisibility(View.GONE);
                    holder.cashbackGroup.setVisibility(View.VISIBLE);
                }


                String offerDifference = "";
                String offerText = "";
                if (bestOffer.getOFFER_VALUE_TYPE().equals("2")) {
                    double offerPrice = (Double.parseDouble(bestOffer.getOFFER_VALUE()) * Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE())) / 100;
                    double actualOffer;

                    double maxOfferValue = Double.parseDouble(bestOffer.getOFFER_VALUE_MAX());

                    if (offerPrice > maxOfferValue) {
                        actualOffer = maxOfferValue;
                    } else {
                        actualOffer = offerPrice;
                    }

                    if (!bestOffer.getOFFER_TYPE().equals("CASHBACK")) {
                        offerText = GeneralUtils.formatRupeeWithSpace(String.valueOf(Math.ceil(actualOffer)));
                        offerDifference = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), String.valueOf(Math.ceil(actualOffer)));
                    } else {
                        double price = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - (Math.ceil(actualOffer));
                        holder.cashbackAmount.setText("(- " + GeneralUtils.formatRupeeWithSpace(String.valueOf(Math.ceil(actualOffer))) + ") = " + GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));
                    }


                } else {

                    if (!bestOffer.getOFFER_TYPE().equals("CASHBACK")) {

                        offerText = GeneralUtils.formatRupeeWithSpace(bestOffer.getOFFER_VALUE());
                        offerDifference = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), bestOffer.getOFFER_VALUE());


                    } else {
                        double price = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - Double.parseDouble(bestOffer.getOFFER_CASHBACK_VALUE());
                        holder.cashbackAmount.setText("(- " + GeneralUtils.formatRupeeWithSpace(bestOffer.getOFFER_CASHBACK_VALUE()) + ") = " + GeneralUtils.formatRupeeWithSpace(String.valueOf(price)));

                    }

                }


                if (!offerDifference.isEmpty() && Double.parseDouble(offerDifference) < 0) {
                    offerDifference = "0";
                }

                if (bestOffer.getOFFER_TYPE().equals("OFFER")) {
                    holder.discountAmount.setText(offerText);
                    holder.billAmount.setText(GeneralUtils.formatRupeeWithSpace(String.valueOf(offerDifference)));
                }


                holder.progress.setVisibility(View.GONE);
            }

        } else {
            holder.availableOffers.setVisibility(View.GONE);
            holder.discountAppliedText.setVisibility(View.GONE);
            holder.discountAmount.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);
            holder.billTotalText.setVisibility(View.GONE);
            holder.billAmount.setVisibility(View.GONE);
            holder.cashbackGroup.setVisibility(View.GONE);


            if (bestOffer != null && bestOffer.getOFFER_TYPE().equals("CASHBACK")) {

            }
        }
    }

    /**
     * Marks only the row at pos as checked and makes its plan the selected one. It then refreshes
     * every row so previously checked rows redraw unchecked; a pos outside the list throws before
     * anything changes.
     */
    public void resetOthers(int pos) {
        this.selectedPlan = njtSubscriptionPlanList.get(pos);
        for (int i = 0; i < njtSubscriptionPlanList.size(); i++) {
            njtSubscriptionPlanList.get(i).setChecked(i == pos);
            notifyItemChanged(i);
        }
    }


    /**
     * Looks up each row's views once, when the row layout is inflated, so binds can set text and
     * visibility without searching again.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private AppCompatTextView durationTxt;
        private AppCompatTextView discountedPrice;
        private AppCompatTextView availableOffers;
        private AppCompatTextView discountAppliedText;
        private AppCompatTextView discountAmount;
        private AppCompatTextView billTotalText;
        private AppCompatTextView billAmount;
        private LinearLayout separator;
        private ProgressBar progress;
        private AppCompatTextView cashbackText;
        private AppCompatTextView cashbackAmount;
        private Group cashbackGroup;
        private AppCompatTextView getVelrariaGold;
        private AppCompatTextView message;

        public SimpleViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            durationTxt = view.findViewById(R.id.duration_txt);
            discountedPrice = view.findViewById(R.id.discounted_price);
            availableOffers = view.findViewById(R.id.availableOffers);
            discountAppliedText = view.findViewById(R.id.discount_applied_text);
            discountAmount = view.findViewById(R.id.discount_amount);
            billTotalText = view.findViewById(R.id.bill_total_text);
            billAmount = view.findViewById(R.id.bill_amount);
            separator = view.findViewById(R.id.separator);
            progress = view.findViewById(R.id.progress);
            cashbackText = view.findViewById(R.id.cashbackText);
            cashbackAmount = view.findViewById(R.id.cashbackAmount);
            cashbackGroup = view.findViewById(R.id.cashbackGroup);
            getVelrariaGold = view.findViewById(R.id.getVelrariaGold);
            message = view.findViewById(R.id.message);


        }
    }

}
