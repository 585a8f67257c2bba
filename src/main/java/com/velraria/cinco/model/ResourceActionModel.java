/*
 * Holds one resource's local content Uri, thumbnail Uri, type, id, name and hash tag, and carries
 * them between Android components as a Parcelable. Callers build it with one of two public
 * constructors or get it back from a Parcel through CREATOR, which calls the Parcel constructor.
 * writeToParcel and that constructor must visit the six fields in the same order. Getters and
 * setters read and replace fields directly, with no checks.
 */
package com.velraria.cinco.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ResourceActionModel implements Parcelable{

    /**
     * Stored with writeValue, so a null Uri comes back as null; reading it needs Uri's class
     * loader.
     */
    private Uri resourceLocalPath;

    private String resType = "";

    private String resId = "";

    private Uri resourceThumb;

    /**
     * Only the five-argument constructor leaves resourceHashTag at its "" initializer; every other
     * constructor assigns it, possibly with null.
     */
    private String resourceName = "";
    private String resourceHashTag = "";

    /**
     * The reads mirror writeToParcel: Uri, two strings, Uri, two strings. Swapping two reads of
     * the same type would exchange values silently rather than fail.
     */
    protected ResourceActionModel(Parcel in) {
        resourceLocalPath = (Uri) in.readValue(Uri.class.getClassLoader());
        resType = in.readString();
        resId = in.readString();
        resourceThumb = (Uri) in.readValue(Uri.class.getClassLoader());
        resourceName = in.readString();
        resourceHashTag = in.readString();
    }

    /**
     * The platform finds this public static field by name to rebuild single instances and arrays.
     */
    public static final Creator<ResourceActionModel> CREATOR = new Creator<ResourceActionModel>() {
        @Override
        public ResourceActionModel createFromParcel(Parcel in) {
            return new ResourceActionModel(in);
        }

        @Override
        public ResourceActionModel[] newArray(int size) {
            return new ResourceActionModel[size];
        }
    };

    public String getResourceHashTag() {
        return resourceHashTag;
    }

    public void setResourceHashTag(String resourceHashTag) {
        this.resourceHashTag = resourceHashTag;
    }

    /**
     * Gives no hash tag, so the field keeps "" instead of null.
     */
    public ResourceActionModel(Uri resourceLocalPath, String resType, String resId, Uri resourceThumb, String resourceName) {
        this.resourceLocalPath = resourceLocalPath;
        this.resType = resType;
        this.resId = resId;
        this.resourceThumb = resourceThumb;
        this.resourceName = resourceName;
    }

    public ResourceActionModel( Uri resourceLocalPath,  String resType,  String resId,  Uri resourceThumb,  String resourceName,String resourceHashTag) {
        this.resourceLocalPath = resourceLocalPath;
        this.resType = resType;
        this.resId = resId;
        this.resourceThumb = resourceThumb;
        this.resourceName = resourceName;
        this.resourceHashTag = resourceHashTag;
    }

    public Uri getResourceLocalPath() {
        return resourceLocalPath;
    }

    public void setResourceLocalPath(Uri resourceLocalPath) {
        this.resourceLocalPath = resourceLocalPath;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public Uri getResourceThumb() {
        return resourceThumb;
    }

    public void setResourceThumb(Uri resourceThumb) {
        this.resourceThumb = resourceThumb;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    @Override
    public int describeContents() {
        // 0 says the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uris go through writeValue, which writes a type tag first, so the reader must use
        // readValue rather than a typed read.
        dest.writeValue(resourceLocalPath);
        dest.writeString(resType);
        dest.writeString(resId);
        dest.writeValue(resourceThumb);
        dest.writeString(resourceName);
        dest.writeString(resourceHashTag);
    }
}
