/*
 * Holds one order line as string fields and moves it between Android components through Parcel.
 * writeToParcel and the Parcel constructor must handle the same eight fields in the same sequence:
 * id, category id, quantity, price per quantity, title, description, image, resource link. That
 * sequence differs from the order the fields are declared in. CREATOR is the entry point the
 * platform uses to rebuild instances. Quantity and price are kept as text, so any arithmetic must
 * parse them first.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItem implements Parcelable {

    public String ITEM_ID = "";
    private String ORDER_CATEGORY_ID = "";
    private String QUANTITY = "";
    private String PRICE_PER_QUANTITY = "";
    public String ITEM_IMAGE = "";
    public String ITEM_RESOURCE_LINK = "";
    public String ITEM_TITLE = "";
    public String ITEM_DESCRIPTION = "";
    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    /**
     * Declared with a default but neither parceled nor printed by toString, so an instance rebuilt
     * from a Parcel always holds the empty string here.
     */
    private String GPC_PLAN_ID = "";

    /**
     * The only constructor. Fields are read in exactly the order writeToParcel writes them, so
     * title and description come before image and link. Strings written as null come back as null,
     * replacing the empty defaults.
     */
    protected OrderItem(Parcel in) {
        ITEM_ID = in.readString();
        ORDER_CATEGORY_ID = in.readString();
        QUANTITY = in.readString();
        PRICE_PER_QUANTITY = in.readString();
        ITEM_TITLE = in.readString();
        ITEM_DESCRIPTION = in.readString();
        ITEM_IMAGE = in.readString();
        ITEM_RESOURCE_LINK = in.readString();

    }


    public String getITEM_ID() {
        return ITEM_ID;
    }

    public void setITEM_ID(String ITEM_ID) {
        this.ITEM_ID = ITEM_ID;
    }

    public String getORDER_CATEGORY_ID() {
        return ORDER_CATEGORY_ID;
    }

    public void setORDER_CATEGORY_ID(String ORDER_CATEGORY_ID) {
        this.ORDER_CATEGORY_ID = ORDER_CATEGORY_ID;
    }

    public String getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(String QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public String getPRICE_PER_QUANTITY() {
        return PRICE_PER_QUANTITY;
    }

    public void setPRICE_PER_QUANTITY(String PRICE_PER_QUANTITY) {
        this.PRICE_PER_QUANTITY = PRICE_PER_QUANTITY;
    }

    public String getITEM_TITLE() {
        return ITEM_TITLE;
    }

    public void setITEM_TITLE(String ITEM_TITLE) {
        this.ITEM_TITLE = ITEM_TITLE;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }

    public String getITEM_IMAGE() {
        return ITEM_IMAGE;
    }

    public void setITEM_IMAGE(String ITEM_IMAGE) {
        this.ITEM_IMAGE = ITEM_IMAGE;
    }

    public String getITEM_RESOURCE_LINK() {
        return ITEM_RESOURCE_LINK;
    }

    public void setITEM_RESOURCE_LINK(String ITEM_RESOURCE_LINK) {
        this.ITEM_RESOURCE_LINK = ITEM_RESOURCE_LINK;
    }

    @Override
    public String toString() {
        return "OrderItem{" +
                "ITEM_ID='" + ITEM_ID + '\'' +
                ", ORDER_CATEGORY_ID='" + ORDER_CATEGORY_ID + '\'' +
                ", QUANTITY='" + QUANTITY + '\'' +
                ", PRICE_PER_QUANTITY='" + PRICE_PER_QUANTITY + '\'' +
                ", ITEM_TITLE='" + ITEM_TITLE + '\'' +
                ", ITEM_DESCRIPTION='" + ITEM_DESCRIPTION + '\'' +
                ", ITEM_IMAGE='" + ITEM_IMAGE + '\'' +
                ", ITEM_RESOURCE_LINK='" + ITEM_RESOURCE_LINK + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special-content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: reordering or inserting a field here without the same
        // change in the Parcel constructor shifts every later value into the wrong field.
        dest.writeString(ITEM_ID);
        dest.writeString(ORDER_CATEGORY_ID);
        dest.writeString(QUANTITY);
        dest.writeString(PRICE_PER_QUANTITY);
        dest.writeString(ITEM_TITLE);
        dest.writeString(ITEM_DESCRIPTION);
        dest.writeString(ITEM_IMAGE);
        dest.writeString(ITEM_RESOURCE_LINK);

    }

}
