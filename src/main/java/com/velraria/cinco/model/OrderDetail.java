/*
 * Holds one order's details as strings plus three child lists, and carries it between Android
 * components by flattening it into a Parcel. writeToParcel writes thirty-six strings and then, for
 * each list, a presence byte followed by the list. The Parcel constructor reads them back in that
 * same sequence, so the two methods must always change together. Identity rests on ORDER_ID alone:
 * equals and hashCode ignore every other field, and isUpdated adds a payment-status comparison on
 * top of that identity. Most remaining members are plain accessors, and several fields are also
 * public, so callers can read or write them without the accessors.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only constructor takes a Parcel, so code outside the package and subclasses gets instances
 * through CREATOR.
 */
public class OrderDetail implements Parcelable {

    /**
     * Every string field starts as an empty string rather than null. A Parcel round trip copies a
     * null through unchanged, though, so a value read back from a Parcel may still be null.
     */
    public String ORDER_ID = "";
    private String ORDER_CATEGORY_ID = "";
    private String ORDER_CATEGORY_CODE = "";
    private String ORDER_CATEGORY_NAME = "";
    private String CUSTOMER_USER_ID = "";
    /**
     * Amounts such as this one are kept as text and never parsed or added up in this class, so
     * formatting and arithmetic are left to callers.
     */
    private String MERCHANT_PRICE = "";
    private String STREAMING_FEE = "";
    private String PG_CHARGE = "";
    private String INTERNET_HANDLING_FEE = "";
    private String INTERNET_HANDLING_FEE_GST = "";
    private String TOTAL_INTERNET_HANDLING_FEE = "";
    private String TOTAL_INTERNET_HANDLING_FEE_GST = "";
    private String TOTAL_SELLING_PRICE = "";
    private String TOTAL_SELLING_PRICE_GST = "";
    private String ROUND_OFF = "";
    public String ORDER_TOTAL_PRICE = "";
    private String CASHBACK_BY_MERCHANT = "";
    private String CASHBACK_BY_VELRARIA = "";
    private String CUSTOMER_STATE_ID = "";
    private String ORDER_PAYMENT_STATUS_ID = "";
    private String ORDER_STATUS_ID = "";
    private String CTDTTM = "";
    private String UPDTTM = "";
    public String ORDER_PAYMENT_STATUS_CODE = "";
    private String ORDER_STATUS_CODE = "";
    public String ORDER_TITLE = "";
    private String ORDER_STATUS_ICON = "";
    private String ORDER_URL = "";
    public String ORDER_DATETIME = "";
    private String ORDER_INVOICE_LINK = "";
    private String ORDER_INFO_MSG = "";
    public String ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT = "";
    public String OFFER_ID = "";
    public String DISCOUNT = "";
    private String IS_RECURRING = "";
    private String ORDER_SUBSCRIPTION_ID = "";


    /**
     * The lists start empty, but the Parcel constructor sets a list to null when its presence byte
     * is not 0x01. Code reading these lists must handle both an empty list and null.
     */
    public List<OrderItem> ORDER_ITEMS = new ArrayList<>();
    public List<OrderTransaction> ORDER_TRANSACTIONS = new ArrayList<>();
    private List<OrderReciept> ORDER_RECEIPTS = new ArrayList<>();


    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, dropping or reordering a read on one side only shifts every later value
     * into the wrong field. CREATOR.createFromParcel calls this constructor.
     */
    protected OrderDetail(Parcel in) {
        ORDER_ID = in.readString();
        ORDER_CATEGORY_ID = in.readString();
        ORDER_CATEGORY_CODE = in.readString();
        ORDER_CATEGORY_NAME = in.readString();
        CUSTOMER_USER_ID = in.readString();
        MERCHANT_PRICE = in.readString();
        STREAMING_FEE = in.readString();
        PG_CHARGE = in.readString();
        INTERNET_HANDLING_FEE = in.readString();
        INTERNET_HANDLING_FEE_GST = in.readString();
        TOTAL_INTERNET_HANDLING_FEE = in.readString();
        TOTAL_INTERNET_HANDLING_FEE_GST = in.readString();
        TOTAL_SELLING_PRICE = in.readString();
        TOTAL_SELLING_PRICE_GST = in.readString();
        ROUND_OFF = in.readString();
        ORDER_TOTAL_PRICE = in.readString();
        CASHBACK_BY_MERCHANT = in.readString();
        CASHBACK_BY_VELRARIA = in.readString();
        CUSTOMER_STATE_ID = in.readString();
        ORDER_PAYMENT_STATUS_ID = in.readString();
        ORDER_STATUS_ID = in.readString();
        CTDTTM = in.readString();
        UPDTTM = in.readString();
        ORDER_PAYMENT_STATUS_CODE = in.readString();
        ORDER_STATUS_CODE = in.readString();
        ORDER_TITLE = in.readString();
        ORDER_STATUS_ICON = in.readString();
        ORDER_URL = in.readString();
        ORDER_DATETIME = in.readString();
        ORDER_INVOICE_LINK = in.readString();
        ORDER_INFO_MSG = in.readString();
        ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT = in.readString();
        OFFER_ID = in.readString();
        DISCOUNT = in.readString();
        IS_RECURRING = in.readString();
        ORDER_SUBSCRIPTION_ID = in.readString();
        // A byte of 0x01 means a list follows, and any other byte is taken as a null list. The
        // fresh ArrayList replaces the field's default, and readList appends the parcelled
        // elements into it.
        if (in.readByte() == 0x01) {
            ORDER_ITEMS = new ArrayList<OrderItem>();
            // readList rebuilds each element with OrderItem's class loader, so the elements must
            // be of a type Parcel can write and read, such as a Parcelable.
            in.readList(ORDER_ITEMS, OrderItem.class.getClassLoader());
        } else {
            ORDER_ITEMS = null;
        }
        // Transactions and then receipts use the same presence-byte scheme, and the three blocks
        // must stay in the order writeToParcel uses.
        if (in.readByte() == 0x01) {
            ORDER_TRANSACTIONS = new ArrayList<OrderTransaction>();
            in.readList(ORDER_TRANSACTIONS, OrderTransaction.class.getClassLoader());
        } else {
            ORDER_TRANSACTIONS = null;
        }
        if (in.readByte() == 0x01) {
            ORDER_RECEIPTS = new ArrayList<OrderReciept>();
            in.readList(ORDER_RECEIPTS, OrderReciept.class.getClassLoader());
        } else {
            ORDER_RECEIPTS = null;
        }
    }



    /**
     * Two orders are equal when their ORDER_ID values match, even if prices, statuses or lists
     * differ. Guava's Objects.equal treats two null IDs as equal, and instanceof rejects null, so
     * equals(null) returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if(!(object instanceof OrderDetail) )
            return false;
        OrderDetail other = (OrderDetail) object;
        return Objects.equal(this.getORDER_ID(), other.getORDER_ID());
    }

    /**
     * Hashes only ORDER_ID to stay consistent with equals. If ORDER_ID changes through setORDER_ID
     * or the public field while the object is in a HashSet or is a HashMap key, later lookups miss
     * it.
     */
    @Override
    public int hashCode() {
        return  Objects.hashCode(this.getORDER_ID());
    }

    /**
     * Returns true only when object has the same ORDER_ID and both its payment status code and its
     * payment status id differ from this order's, ignoring case. Example: codes "a" and "B" with
     * ids "1" and "2" give true, but codes "a" and "A" count as equal, so the result is false even
     * though the ids differ. The cast runs first, so an argument of another type throws
     * ClassCastException. A null argument passes the cast, and equals then returns false before
     * any status is read. When the IDs match, a null code or id on this order throws
     * NullPointerException, while a null on the other order counts as differing.
     */
    public boolean isUpdated(Object object){
        OrderDetail other = (OrderDetail) object;
        return equals(object) && !this.getORDER_PAYMENT_STATUS_CODE().equalsIgnoreCase(other.getORDER_PAYMENT_STATUS_CODE()) && !this.getORDER_PAYMENT_STATUS_ID().equalsIgnoreCase(other.getORDER_PAYMENT_STATUS_ID());
    }



    /**
     * Returns the same value as the public ORDER_ID field; equals and hashCode read the ID through
     * this getter.
     */
    public String getORDER_ID() {
        return ORDER_ID;
    }

    /**
     * Changing the ID changes this order's identity for equals, hashCode and isUpdated.
     */
    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getORDER_CATEGORY_ID() {
        return ORDER_CATEGORY_ID;
    }

    public void setORDER_CATEGORY_ID(String ORDER_CATEGORY_ID) {
        this.ORDER_CATEGORY_ID = ORDER_CATEGORY_ID;
    }

    public String getORDER_CATEGORY_CODE() {
        return ORDER_CATEGORY_CODE;
    }

    public void setORDER_CATEGORY_CODE(String ORDER_CATEGORY_CODE) {
        this.ORDER_CATEGORY_CODE = ORDER_CATEGORY_CODE;
    }

    public String getORDER_CATEGORY_NAME() {
        return ORDER_CATEGORY_NAME;
    }

    public void setORDER_CATEGORY_NAME(String ORDER_CATEGORY_NAME) {
        this.ORDER_CATEGORY_NAME = ORDER_CATEGORY_NAME;
    }

    public String getCUSTOMER_USER_ID() {
        return CUSTOMER_USER_ID;
    }

    public void setCUSTOMER_USER_ID(String CUSTOMER_USER_ID) {
        this.CUSTOMER_USER_ID = CUSTOMER_USER_ID;
    }

    public String getMERCHANT_PRICE() {
        return MERCHANT_PRICE;
    }

    public void setMERCHANT_PRICE(String MERCHANT_PRICE) {
        this.MERCHANT_PRICE = MERCHANT_PRICE;
    }

    public String getSTREAMING_FEE() {
        return STREAMING_FEE;
    }

    public void setSTREAMING_FEE(String STREAMING_FEE) {
        this.STREAMING_FEE = STREAMING_FEE;
    }

    public String getPG_CHARGE() {
        return PG_CHARGE;
    }

    public void setPG_CHARGE(String PG_CHARGE) {
        this.PG_CHARGE = PG_CHARGE;
    }

    public String getINTERNET_HANDLING_FEE() {
        return INTERNET_HANDLING_FEE;
    }

    public void setINTERNET_HANDLING_FEE(String INTERNET_HANDLING_FEE) {
        this.INTERNET_HANDLING_FEE = INTERNET_HANDLING_FEE;
    }

    public String getINTERNET_HANDLING_FEE_GST() {
        return INTERNET_HANDLING_FEE_GST;
    }

    public void setINTERNET_HANDLING_FEE_GST(String INTERNET_HANDLING_FEE_GST) {
        this.INTERNET_HANDLING_FEE_GST = INTERNET_HANDLING_FEE_GST;
    }

    public String getTOTAL_INTERNET_HANDLING_FEE() {
        return TOTAL_INTERNET_HANDLING_FEE;
    }

    public void setTOTAL_INTERNET_HANDLING_FEE(String TOTAL_INTERNET_HANDLING_FEE) {
        this.TOTAL_INTERNET_HANDLING_FEE = TOTAL_INTERNET_HANDLING_FEE;
    }

    public String getTOTAL_INTERNET_HANDLING_FEE_GST() {
        return TOTAL_INTERNET_HANDLING_FEE_GST;
    }

    public void setTOTAL_INTERNET_HANDLING_FEE_GST(String TOTAL_INTERNET_HANDLING_FEE_GST) {
        this.TOTAL_INTERNET_HANDLING_FEE_GST = TOTAL_INTERNET_HANDLING_FEE_GST;
    }

    public String getTOTAL_SELLING_PRICE() {
        return TOTAL_SELLING_PRICE;
    }

    public void setTOTAL_SELLING_PRICE(String TOTAL_SELLING_PRICE) {
        this.TOTAL_SELLING_PRICE = TOTAL_SELLING_PRICE;
    }

    public String getTOTAL_SELLING_PRICE_GST() {
        return TOTAL_SELLING_PRICE_GST;
    }

    public void setTOTAL_SELLING_PRICE_GST(String TOTAL_SELLING_PRICE_GST) {
        this.TOTAL_SELLING_PRICE_GST = TOTAL_SELLING_PRICE_GST;
    }

    public String getROUND_OFF() {
        return ROUND_OFF;
    }

    public void setROUND_OFF(String ROUND_OFF) {
        this.ROUND_OFF = ROUND_OFF;
    }

    public String getORDER_TOTAL_PRICE() {
        return ORDER_TOTAL_PRICE;
    }

    public void setORDER_TOTAL_PRICE(String ORDER_TOTAL_PRICE) {
        this.ORDER_TOTAL_PRICE = ORDER_TOTAL_PRICE;
    }

    public String getCASHBACK_BY_MERCHANT() {
        return CASHBACK_BY_MERCHANT;
    }

    public void setCASHBACK_BY_MERCHANT(String CASHBACK_BY_MERCHANT) {
        this.CASHBACK_BY_MERCHANT = CASHBACK_BY_MERCHANT;
    }

    public String getCASHBACK_BY_VELRARIA() {
        return CASHBACK_BY_VELRARIA;
    }

    public void setCASHBACK_BY_VELRARIA(String CASHBACK_BY_VELRARIA) {
        this.CASHBACK_BY_VELRARIA = CASHBACK_BY_VELRARIA;
    }

    public String getCUSTOMER_STATE_ID() {
        return CUSTOMER_STATE_ID;
    }

    public void setCUSTOMER_STATE_ID(String CUSTOMER_STATE_ID) {
        this.CUSTOMER_STATE_ID = CUSTOMER_STATE_ID;
    }

    /**
     * isUpdated reads this value on both orders and compares it ignoring case.
     */
    public String getORDER_PAYMENT_STATUS_ID() {
        return ORDER_PAYMENT_STATUS_ID;
    }

    public void setORDER_PAYMENT_STATUS_ID(String ORDER_PAYMENT_STATUS_ID) {
        this.ORDER_PAYMENT_STATUS_ID = ORDER_PAYMENT_STATUS_ID;
    }

    public String getORDER_STATUS_ID() {
        return ORDER_STATUS_ID;
    }

    public void setORDER_STATUS_ID(String ORDER_STATUS_ID) {
        this.ORDER_STATUS_ID = ORDER_STATUS_ID;
    }

    public String getCTDTTM() {
        return CTDTTM;
    }

    public void setCTDTTM(String CTDTTM) {
        this.CTDTTM = CTDTTM;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public void setUPDTTM(String UPDTTM) {
        this.UPDTTM = UPDTTM;
    }

    /**
     * isUpdated calls equalsIgnoreCase on this value, so it must be non-null on the receiving
     * order whenever the IDs match.
     */
    public String getORDER_PAYMENT_STATUS_CODE() {
        return ORDER_PAYMENT_STATUS_CODE;
    }

    public void setORDER_PAYMENT_STATUS_CODE(String ORDER_PAYMENT_STATUS_CODE) {
        this.ORDER_PAYMENT_STATUS_CODE = ORDER_PAYMENT_STATUS_CODE;
    }

    public String getORDER_STATUS_CODE() {
        return ORDER_STATUS_CODE;
    }

    public void setORDER_STATUS_CODE(String ORDER_STATUS_CODE) {
        this.ORDER_STATUS_CODE = ORDER_STATUS_CODE;
    }

    public String getORDER_TITLE() {
        return ORDER_TITLE;
    }

    public void setORDER_TITLE(String ORDER_TITLE) {
        this.ORDER_TITLE = ORDER_TITLE;
    }

    public String getORDER_STATUS_ICON() {
        return ORDER_STATUS_ICON;
    }

    public void setORDER_STATUS_ICON(String ORDER_STATUS_ICON) {
        this.ORDER_STATUS_ICON = ORDER_STATUS_ICON;
    }

    public String getORDER_URL() {
        return ORDER_URL;
    }

    public void setORDER_URL(String ORDER_URL) {
        this.ORDER_URL = ORDER_URL;
    }

    public String getORDER_DATETIME() {
        return ORDER_DATETIME;
    }

    public void setORDER_DATETIME(String ORDER_DATETIME) {
        this.ORDER_DATETIME = ORDER_DATETIME;
    }

    public String getORDER_INVOICE_LINK() {
        return ORDER_INVOICE_LINK;
    }

    public void setORDER_INVOICE_LINK(String ORDER_INVOICE_LINK) {
        this.ORDER_INVOICE_LINK = ORDER_INVOICE_LINK;
    }


    public String getORDER_INFO_MSG() {
        return ORDER_INFO_MSG;
    }

    public void setORDER_INFO_MSG(String ORDER_INFO_MSG) {
        this.ORDER_INFO_MSG = ORDER_INFO_MSG;
    }


    /**
     * Returns the list itself, not a copy, so a caller's changes alter this order. After
     * unparceling, the result may be null.
     */
    public List<OrderItem> getORDER_ITEMS() {
        return ORDER_ITEMS;
    }

    /**
     * Stores the given list by reference. A null is accepted and is later written to a Parcel as
     * the 0x00 marker.
     */
    public void setORDER_ITEMS(List<OrderItem> ORDER_ITEMS) {
        this.ORDER_ITEMS = ORDER_ITEMS;
    }

    public List<OrderTransaction> getORDER_TRANSACTIONS() {
        return ORDER_TRANSACTIONS;
    }

    public void setORDER_TRANSACTIONS(List<OrderTransaction> ORDER_TRANSACTIONS) {
        this.ORDER_TRANSACTIONS = ORDER_TRANSACTIONS;
    }

    /**
     * As with the other two lists, the result is the live list and may be null after unparceling.
     */
    public List<OrderReciept> getORDER_RECEIPTS() {
        return ORDER_RECEIPTS;
    }

    public void setORDER_RECEIPTS(List<OrderReciept> ORDER_RECEIPTS) {
        this.ORDER_RECEIPTS = ORDER_RECEIPTS;
    }

    /**
     * ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT, OFFER_ID, DISCOUNT, IS_RECURRING and
     * ORDER_SUBSCRIPTION_ID are not included in this text, and ORDER_INFO_MSG is printed without
     * quotes. Each list appears through its own toString, so the element output depends on
     * OrderItem, OrderTransaction and OrderReciept.
     */
    @Override
    public String toString() {
        return "OrderDetail{" +
                "ORDER_ID='" + ORDER_ID + '\'' +
                ", ORDER_CATEGORY_ID='" + ORDER_CATEGORY_ID + '\'' +
                ", ORDER_CATEGORY_CODE='" + ORDER_CATEGORY_CODE + '\'' +
                ", ORDER_CATEGORY_NAME='" + ORDER_CATEGORY_NAME + '\'' +
                ", CUSTOMER_USER_ID='" + CUSTOMER_USER_ID + '\'' +
                ", MERCHANT_PRICE='" + MERCHANT_PRICE + '\'' +
                ", STREAMING_FEE='" + STREAMING_FEE + '\'' +
                ", PG_CHARGE='" + PG_CHARGE + '\'' +
                ", INTERNET_HANDLING_FEE='" + INTERNET_HANDLING_FEE + '\'' +
                ", INTERNET_HANDLING_FEE_GST='" + INTERNET_HANDLING_FEE_GST + '\'' +
                ", TOTAL_INTERNET_HANDLING_FEE='" + TOTAL_INTERNET_HANDLING_FEE + '\'' +
                ", TOTAL_INTERNET_HANDLING_FEE_GST='" + TOTAL_INTERNET_HANDLING_FEE_GST + '\'' +
                ", TOTAL_SELLING_PRICE='" + TOTAL_SELLING_PRICE + '\'' +
                ", TOTAL_SELLING_PRICE_GST='" + TOTAL_SELLING_PRICE_GST + '\'' +
                ", ROUND_OFF='" + ROUND_OFF + '\'' +
                ", ORDER_TOTAL_PRICE='" + ORDER_TOTAL_PRICE + '\'' +
                ", CASHBACK_BY_MERCHANT='" + CASHBACK_BY_MERCHANT + '\'' +
                ", CASHBACK_BY_VELRARIA='" + CASHBACK_BY_VELRARIA + '\'' +
                ", CUSTOMER_STATE_ID='" + CUSTOMER_STATE_ID + '\'' +
                ", ORDER_PAYMENT_STATUS_ID='" + ORDER_PAYMENT_STATUS_ID + '\'' +
                ", ORDER_STATUS_ID='" + ORDER_STATUS_ID + '\'' +
                ", CTDTTM='" + CTDTTM + '\'' +
                ", UPDTTM='" + UPDTTM + '\'' +
                ", ORDER_PAYMENT_STATUS_CODE='" + ORDER_PAYMENT_STATUS_CODE + '\'' +
                ", ORDER_STATUS_CODE='" + ORDER_STATUS_CODE + '\'' +
                ", ORDER_TITLE='" + ORDER_TITLE + '\'' +
                ", ORDER_STATUS_ICON='" + ORDER_STATUS_ICON + '\'' +
                ", ORDER_URL='" + ORDER_URL + '\'' +
                ", ORDER_DATETIME='" + ORDER_DATETIME + '\'' +
                ", ORDER_INVOICE_LINK='" + ORDER_INVOICE_LINK + '\'' +
                ", ORDER_ITEMS=" + ORDER_ITEMS +
                ", ORDER_TRANSACTIONS=" + ORDER_TRANSACTIONS +
                ", ORDER_RECEIPTS=" + ORDER_RECEIPTS +
                ", ORDER_INFO_MSG=" + ORDER_INFO_MSG +
                '}';
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors in the flattened
     * form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirty-six strings, then each list behind a presence byte; this sequence is the
     * contract the Parcel constructor reads. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ORDER_ID);
        dest.writeString(ORDER_CATEGORY_ID);
        dest.writeString(ORDER_CATEGORY_CODE);
        dest.writeString(ORDER_CATEGORY_NAME);
        dest.writeString(CUSTOMER_USER_ID);
        dest.writeString(MERCHANT_PRICE);
        dest.writeString(STREAMING_FEE);
        dest.writeString(PG_CHARGE);
        dest.writeString(INTERNET_HANDLING_FEE);
        dest.writeString(INTERNET_HANDLING_FEE_GST);
        dest.writeString(TOTAL_INTERNET_HANDLING_FEE);
        dest.writeString(TOTAL_INTERNET_HANDLING_FEE_GST);
        dest.writeString(TOTAL_SELLING_PRICE);
        dest.writeString(TOTAL_SELLING_PRICE_GST);
        dest.writeString(ROUND_OFF);
        dest.writeString(ORDER_TOTAL_PRICE);
        dest.writeString(CASHBACK_BY_MERCHANT);
        dest.writeString(CASHBACK_BY_VELRARIA);
        dest.writeString(CUSTOMER_STATE_ID);
        dest.writeString(ORDER_PAYMENT_STATUS_ID);
        dest.writeString(ORDER_STATUS_ID);
        dest.writeString(CTDTTM);
        dest.writeString(UPDTTM);
        dest.writeString(ORDER_PAYMENT_STATUS_CODE);
        dest.writeString(ORDER_STATUS_CODE);
        dest.writeString(ORDER_TITLE);
        dest.writeString(ORDER_STATUS_ICON);
        dest.writeString(ORDER_URL);
        dest.writeString(ORDER_DATETIME);
        dest.writeString(ORDER_INVOICE_LINK);
        // ORDER_INFO_MSG goes right after ORDER_INVOICE_LINK, and the constructor reads it at that
        // same position. Moving it on only one side would swap its value with a neighbour's.
        dest.writeString(ORDER_INFO_MSG);
        // The constructor reads these five strings in this same place, just before the list
        // markers.
        dest.writeString(ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT);
        dest.writeString(OFFER_ID);
        dest.writeString(DISCOUNT);
        dest.writeString(IS_RECURRING);
        dest.writeString(ORDER_SUBSCRIPTION_ID);
        // Writing 0x00 for a null list lets the reader restore null instead of an empty list.
        // Otherwise 0x01 is written and then writeList, which throws for elements of a type Parcel
        // cannot write.
        if (ORDER_ITEMS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ORDER_ITEMS);
        }
        if (ORDER_TRANSACTIONS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ORDER_TRANSACTIONS);
        }
        if (ORDER_RECEIPTS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ORDER_RECEIPTS);
        }
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling. createFromParcel hands the
     * Parcel to the constructor, and newArray gives Parcel's array reads an array of the requested
     * size, filled with nulls.
     */
    public static final Parcelable.Creator<OrderDetail> CREATOR = new Parcelable.Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };

    /**
     * This field, like ORDER_TOTAL_PRICE, OFFER_ID and DISCOUNT, is also public, so writes can
     * bypass this setter.
     */
    public String getORDER_TOTAL_PRICE_WITHOUT_DISCOUNT() {
        return ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT;
    }

    public void setORDER_TOTAL_PRICE_WITHOUT_DISCOUNT(String ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT) {
        this.ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT = ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT;
    }

    public String getOFFER_ID() {
        return OFFER_ID;
    }

    public void setOFFER_ID(String OFFER_ID) {
        this.OFFER_ID = OFFER_ID;
    }

    /**
     * The discount is stored as text next to both totals, and nothing here checks that the two
     * totals and the discount agree.
     */
    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    /**
     * The flag is kept as a String, not a boolean, and this class never interprets it, so callers
     * decide which text means recurring.
     */
    public String getIS_RECURRING() {
        return IS_RECURRING;
    }

    public void setIS_RECURRING(String IS_RECURRING) {
        this.IS_RECURRING = IS_RECURRING;
    }

    /**
     * This is the last string written to and read from the Parcel before the three list blocks.
     */
    public String getORDER_SUBSCRIPTION_ID() {
        return ORDER_SUBSCRIPTION_ID;
    }

    public void setORDER_SUBSCRIPTION_ID(String ORDER_SUBSCRIPTION_ID) {
        this.ORDER_SUBSCRIPTION_ID = ORDER_SUBSCRIPTION_ID;
    }
}
