/*
 * Holds three strings, an entity and two references to it, and makes them Parcelable so they can
 * pass between Android components. writeToParcel and the Parcel constructor move the three fields
 * in the same order: entity, entity_reference, entity_reference_1.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderAction implements Parcelable {
    public String entity;
    public String entity_reference;
    public String entity_reference_1;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getEntity_reference() {
        return entity_reference;
    }

    public void setEntity_reference(String entity_reference) {
        this.entity_reference = entity_reference;
    }

    public String getEntity_reference_1() {
        return entity_reference_1;
    }

    public void setEntity_reference_1(String entity_reference_1) {
        this.entity_reference_1 = entity_reference_1;
    }

    /**
     * The text shows only entity and entity_reference, so entity_reference_1 never appears in log
     * output.
     */
    @Override
    public String toString() {
        return "OrderAction{" +
                "entity='" + entity + '\'' +
                ", entity_reference='" + entity_reference + '\'' +
                '}';
    }

    /**
     * The only constructor takes a Parcel, so code outside this package and its subclasses gets
     * instances through CREATOR. Reads must stay in step with writeToParcel: a reordered pair of
     * strings would still parse but swap the values.
     */
    protected OrderAction(Parcel in) {
        entity = in.readString();
        entity_reference = in.readString();
        entity_reference_1 = in.readString();
    }

    /**
     * CREATOR rebuilds instances from a Parcel, and newArray returns an array of null slots.
     */
    public static final Creator<OrderAction> CREATOR = new Creator<OrderAction>() {
        @Override
        public OrderAction createFromParcel(Parcel in) {
            return new OrderAction(in);
        }

        @Override
        public OrderAction[] newArray(int size) {
            return new OrderAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as such and read back as null.
        dest.writeString(entity);
        dest.writeString(entity_reference);
        dest.writeString(entity_reference_1);
    }
}
