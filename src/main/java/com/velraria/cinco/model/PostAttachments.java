/*
 * Holds one attachment record as a flat set of string fields, plus an integer type id, a list of
 * image sizes, a list of filter data and a base URL, all read and written through plain getters
 * and setters. Objects can be built empty, built from a long argument list, or rebuilt from an
 * Android Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel is read back purely by position. The static getVoiceFilterData reads the
 * first filter entry and tolerates a null or empty list.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PostAttachments implements Parcelable {


    private String POST_ATTACHMENT_ID;
    private String POST_ATTACHMENT;
    private String POST_ATTACHMENT_THUMB;
    /**
     * This field is public and also has a getter and setter, so other code may assign it directly
     * without going through the setter; the other public fields here behave the same way.
     */
    public String POST_ATTACHMENT_TYPE;
    private String IS_PREVIEW;
    private String POST_ID;
    private String USERID;
    private String IS_META_INFO;
    private String META_TITLE;
    private String META_DESCRIPTION;
    private String META_IMAGE;
    private String ACTIVE;
    public String POST_ATTACHMENT_URL;
    public String POST_ATTACHMENT_THUMB_URL;
    private String IS_POST_ATTACHMENT_THUMB;
    private String VIEW_COUNT_FID;
    private String VIEW_COUNT;
    private String HEIGHT;
    private String WIDTH;
    public String IS_POST_ATTACHMENT_THUMB_SM;
    public String POST_ATTACHMENT_THUMB_SM_URL;
    private String POST_ATTACHMENT_THUMB_SM;
    private String RESOURCE_ID;
    private String RESOURCE_TYPE;
    private String IS_PUBLIC;
    private String RESOURCE_TYPE_ID;
    public String IMAGE_EXTENSION;
    /**
     * These fields start as empty strings rather than null, so both constructors leave them as ""
     * until set, except IS_ABR, which the full constructor overwrites with whatever it is passed,
     * null included.
     */
    private String DOWNLOAD_POST_ATTACHMENT_URL = "";
    private String RESOURCE_NAME="";
    private String RESOURCE_THUMB_URL="";
    private String IS_ABR="";
    /**
     * CHUNK_SIZE is not written to or read from the Parcel, so a copy rebuilt by CREATOR holds ""
     * here whatever the source object held.
     */
    private String CHUNK_SIZE="";
    private String POST_SUB_ATTACHMENT_TYPE="";

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up here; null is accepted and getVoiceFilterData copes with it.
     */
    public void setPOST_FILTER_DATA(List<Postfilterdata> POST_FILTER_DATA) {
        this.POST_FILTER_DATA = POST_FILTER_DATA;
    }

    public List<Postfilterdata> getPOST_FILTER_DATA() {
        return POST_FILTER_DATA;
    }

    /**
     * Returns the first filter entry, or null when the attachment, its list or the list's contents
     * are missing. For example, a list of two entries yields the one at index 0, and an empty list
     * yields null rather than throwing IndexOutOfBoundsException.
     */
    public static Postfilterdata getVoiceFilterData(PostAttachments post){
        if(post!=null && post.getPOST_FILTER_DATA()!=null && post.getPOST_FILTER_DATA().size()>0){
            return post.getPOST_FILTER_DATA().get(0);
        }else{
            return null;
        }
    }

    /**
     * Starts as an empty list, but a Parcel whose flag byte for this list is 0x00 sets it to null,
     * so readers cannot assume it is non-null.
     */
    private List<Postfilterdata> POST_FILTER_DATA = new ArrayList<>();


    public int getPOST_ATTACHMENT_TYPE_ID() {
        return POST_ATTACHMENT_TYPE_ID;
    }

    public void setPOST_ATTACHMENT_TYPE_ID(int POST_ATTACHMENT_TYPE_ID) {
        this.POST_ATTACHMENT_TYPE_ID = POST_ATTACHMENT_TYPE_ID;
    }

    /**
     * Defaults to -1 and is not included in the Parcel, so a rebuilt copy always comes back with
     * -1 here even if the source had another value.
     */
    private int POST_ATTACHMENT_TYPE_ID=-1;
    public String getPOST_ATTACHMENT_BASE_URL() {
        return POST_ATTACHMENT_BASE_URL;
    }

    public void setPOST_ATTACHMENT_BASE_URL(String POST_ATTACHMENT_BASE_URL) {
        this.POST_ATTACHMENT_BASE_URL = POST_ATTACHMENT_BASE_URL;
    }


    /**
     * Has no initializer, so it stays null until set; unlike the type id it is written to and read
     * from the Parcel.
     */
    public String POST_ATTACHMENT_BASE_URL;
    public List<String> getIMAGE_SIZES() {
        return IMAGE_SIZES;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null makes writeToParcel write
     * the 0x00 flag for this list.
     */
    public void setIMAGE_SIZES(List<String> IMAGE_SIZES) {
        this.IMAGE_SIZES = IMAGE_SIZES;
    }

    /**
     * Begins empty, so a new object writes the 0x01 flag followed by an empty list; only an
     * explicit null, or a Parcel that carried 0x00, leaves it null.
     */
    public List<String> IMAGE_SIZES=new ArrayList<>();

    public String getIMAGE_EXTENSION() {
        return IMAGE_EXTENSION;
    }

    public void setIMAGE_EXTENSION(String IMAGE_EXTENSION) {
        this.IMAGE_EXTENSION = IMAGE_EXTENSION;
    }

    /**
     * Sets the listed string fields only; the filter list, image sizes, base URL, type id and the
     * remaining empty-string fields keep their initializer values, and IMAGE_EXTENSION and IS_ABR
     * are taken from the last two arguments.
     */
    public PostAttachments(String POST_ATTACHMENT_ID, String POST_ATTACHMENT, String POST_ATTACHMENT_THUMB, String POST_ATTACHMENT_TYPE, String IS_PREVIEW, String POST_ID, String USERID, String IS_META_INFO, String META_TITLE, String META_DESCRIPTION, String META_IMAGE, String ACTIVE, String POST_ATTACHMENT_URL, String POST_ATTACHMENT_THUMB_URL, String IS_POST_ATTACHMENT_THUMB, String VIEW_COUNT_FID, String VIEW_COUNT, String HEIGHT, String WIDTH, String IS_POST_ATTACHMENT_THUMB_SM, String POST_ATTACHMENT_THUMB_SM_URL, String POST_ATTACHMENT_THUMB_SM, String RESOURCE_ID, String RESOURCE_TYPE, String IS_PUBLIC, String RESOURCE_TYPE_ID,String IMAGE_EXTENSION,String IS_ABR) {
        this.POST_ATTACHMENT_ID = POST_ATTACHMENT_ID;
        this.POST_ATTACHMENT = POST_ATTACHMENT;
        this.POST_ATTACHMENT_THUMB = POST_ATTACHMENT_THUMB;
        this.POST_ATTACHMENT_TYPE = POST_ATTACHMENT_TYPE;
        this.IS_PREVIEW = IS_PREVIEW;
        this.POST_ID = POST_ID;
        this.USERID = USERID;
        this.IS_META_INFO = IS_META_INFO;
        this.META_TITLE = META_TITLE;
        this.META_DESCRIPTION = META_DESCRIPTION;
        this.META_IMAGE = META_IMAGE;
        this.ACTIVE = ACTIVE;
        this.POST_ATTACHMENT_URL = POST_ATTACHMENT_URL;
        this.POST_ATTACHMENT_THUMB_URL = POST_ATTACHMENT_THUMB_URL;
        this.IS_POST_ATTACHMENT_THUMB = IS_POST_ATTACHMENT_THUMB;
        this.VIEW_COUNT_FID = VIEW_COUNT_FID;
        this.VIEW_COUNT = VIEW_COUNT;
        this.HEIGHT = HEIGHT;
        this.WIDTH = WIDTH;
        this.IS_POST_ATTACHMENT_THUMB_SM = IS_POST_ATTACHMENT_THUMB_SM;
        this.POST_ATTACHMENT_THUMB_SM_URL = POST_ATTACHMENT_THUMB_SM_URL;
        this.POST_ATTACHMENT_THUMB_SM = POST_ATTACHMENT_THUMB_SM;
        this.RESOURCE_ID = RESOURCE_ID;
        this.RESOURCE_TYPE = RESOURCE_TYPE;
        this.IS_PUBLIC = IS_PUBLIC;
        this.RESOURCE_TYPE_ID = RESOURCE_TYPE_ID;
        this.IMAGE_EXTENSION = IMAGE_EXTENSION;
        this.IS_ABR=IS_ABR;
    }

    /**
     * Leaves every field at its initializer: strings without one are null, the two lists are
     * empty, the type id is -1 and the later strings are "".
     */
    public PostAttachments() {

    }

    public String getPOST_ATTACHMENT_ID() {
        return POST_ATTACHMENT_ID;
    }

    public String getPOST_SUB_ATTACHMENT_TYPE() {
        return POST_SUB_ATTACHMENT_TYPE;
    }

    public void setPOST_SUB_ATTACHMENT_TYPE(String POST_SUB_ATTACHMENT_TYPE) {
        this.POST_SUB_ATTACHMENT_TYPE = POST_SUB_ATTACHMENT_TYPE;
    }

    public void setPOST_ATTACHMENT_ID(String POST_ATTACHMENT_ID) {
        this.POST_ATTACHMENT_ID = POST_ATTACHMENT_ID;
    }

    public String getPOST_ATTACHMENT() {
        return POST_ATTACHMENT;
    }

    public void setPOST_ATTACHMENT(String POST_ATTACHMENT) {
        this.POST_ATTACHMENT = POST_ATTACHMENT;
    }

    public String getPOST_ATTACHMENT_THUMB() {
        return POST_ATTACHMENT_THUMB;
    }

    public void setPOST_ATTACHMENT_THUMB(String POST_ATTACHMENT_THUMB) {
        this.POST_ATTACHMENT_THUMB = POST_ATTACHMENT_THUMB;
    }

    public String getPOST_ATTACHMENT_TYPE() {
        return POST_ATTACHMENT_TYPE;
    }

    public void setPOST_ATTACHMENT_TYPE(String POST_ATTACHMENT_TYPE) {
        this.POST_ATTACHMENT_TYPE = POST_ATTACHMENT_TYPE;
    }

    public String getIS_PREVIEW() {
        return IS_PREVIEW;
    }

    public void setIS_PREVIEW(String IS_PREVIEW) {
        this.IS_PREVIEW = IS_PREVIEW;
    }

    public String getPOST_ID() {
        return POST_ID;
    }

    public void setPOST_ID(String POST_ID) {
        this.POST_ID = POST_ID;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getIS_META_INFO() {
        return IS_META_INFO;
    }

    public void setIS_META_INFO(String IS_META_INFO) {
        this.IS_META_INFO = IS_META_INFO;
    }

    public String getMETA_TITLE() {
        return META_TITLE;
    }

    public void setMETA_TITLE(String META_TITLE) {
        this.META_TITLE = META_TITLE;
    }

    public String getMETA_DESCRIPTION() {
        return META_DESCRIPTION;
    }

    public void setMETA_DESCRIPTION(String META_DESCRIPTION) {
        this.META_DESCRIPTION = META_DESCRIPTION;
    }

    public String getMETA_IMAGE() {
        return META_IMAGE;
    }

    public void setMETA_IMAGE(String META_IMAGE) {
        this.META_IMAGE = META_IMAGE;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public String getPOST_ATTACHMENT_URL() {
        return POST_ATTACHMENT_URL;
    }

    public void setPOST_ATTACHMENT_URL(String POST_ATTACHMENT_URL) {
        this.POST_ATTACHMENT_URL = POST_ATTACHMENT_URL;
    }

    public String getPOST_ATTACHMENT_THUMB_URL() {
        return POST_ATTACHMENT_THUMB_URL;
    }

    public void setPOST_ATTACHMENT_THUMB_URL(String POST_ATTACHMENT_THUMB_URL) {
        this.POST_ATTACHMENT_THUMB_URL = POST_ATTACHMENT_THUMB_URL;
    }

    public String getIS_POST_ATTACHMENT_THUMB() {
        return IS_POST_ATTACHMENT_THUMB;
    }

    public void setIS_POST_ATTACHMENT_THUMB(String IS_POST_ATTACHMENT_THUMB) {
        this.IS_POST_ATTACHMENT_THUMB = IS_POST_ATTACHMENT_THUMB;
    }

    public String getVIEW_COUNT_FID() {
        return VIEW_COUNT_FID;
    }

    public void setVIEW_COUNT_FID(String VIEW_COUNT_FID) {
        this.VIEW_COUNT_FID = VIEW_COUNT_FID;
    }

    public String getVIEW_COUNT() {
        return VIEW_COUNT;
    }

    public void setVIEW_COUNT(String VIEW_COUNT) {
        this.VIEW_COUNT = VIEW_COUNT;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(String WIDTH) {
        this.WIDTH = WIDTH;
    }

    public String getIS_POST_ATTACHMENT_THUMB_SM() {
        return IS_POST_ATTACHMENT_THUMB_SM;
    }

    public void setIS_POST_ATTACHMENT_THUMB_SM(String IS_POST_ATTACHMENT_THUMB_SM) {
        this.IS_POST_ATTACHMENT_THUMB_SM = IS_POST_ATTACHMENT_THUMB_SM;
    }

    public String getPOST_ATTACHMENT_THUMB_SM_URL() {
        return POST_ATTACHMENT_THUMB_SM_URL;
    }

    public void setPOST_ATTACHMENT_THUMB_SM_URL(String POST_ATTACHMENT_THUMB_SM_URL) {
        this.POST_ATTACHMENT_THUMB_SM_URL = POST_ATTACHMENT_THUMB_SM_URL;
    }

    public String getPOST_ATTACHMENT_THUMB_SM() {
        return POST_ATTACHMENT_THUMB_SM;
    }

    public void setPOST_ATTACHMENT_THUMB_SM(String POST_ATTACHMENT_THUMB_SM) {
        this.POST_ATTACHMENT_THUMB_SM = POST_ATTACHMENT_THUMB_SM;
    }

    public String getRESOURCE_ID() {
        return RESOURCE_ID;
    }

    public void setRESOURCE_ID(String RESOURCE_ID) {
        this.RESOURCE_ID = RESOURCE_ID;
    }

    public String getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public void setRESOURCE_TYPE(String RESOURCE_TYPE) {
        this.RESOURCE_TYPE = RESOURCE_TYPE;
    }

    public String getIS_PUBLIC() {
        return IS_PUBLIC;
    }

    public void setIS_PUBLIC(String IS_PUBLIC) {
        this.IS_PUBLIC = IS_PUBLIC;
    }

    public String getRESOURCE_TYPE_ID() {
        return RESOURCE_TYPE_ID;
    }

    public void setRESOURCE_TYPE_ID(String RESOURCE_TYPE_ID) {
        this.RESOURCE_TYPE_ID = RESOURCE_TYPE_ID;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; inserting or moving a read
     * without the matching write shifts every later value onto the wrong field. Field initializers
     * run before this body, which is why the fields not read here keep their defaults.
     */
    protected PostAttachments(Parcel in) {
        POST_ATTACHMENT_ID = in.readString();
        POST_ATTACHMENT = in.readString();
        POST_ATTACHMENT_THUMB = in.readString();
        POST_ATTACHMENT_TYPE = in.readString();
        IS_PREVIEW = in.readString();
        POST_ID = in.readString();
        USERID = in.readString();
        IS_META_INFO = in.readString();
        META_TITLE = in.readString();
        META_DESCRIPTION = in.readString();
        META_IMAGE = in.readString();
        ACTIVE = in.readString();
        POST_ATTACHMENT_URL = in.readString();
        POST_ATTACHMENT_THUMB_URL = in.readString();
        IS_POST_ATTACHMENT_THUMB = in.readString();
        VIEW_COUNT_FID = in.readString();
        VIEW_COUNT = in.readString();
        HEIGHT = in.readString();
        WIDTH = in.readString();
        IS_POST_ATTACHMENT_THUMB_SM = in.readString();
        POST_ATTACHMENT_THUMB_SM_URL = in.readString();
        POST_ATTACHMENT_THUMB_SM = in.readString();
        RESOURCE_ID = in.readString();
        RESOURCE_TYPE = in.readString();
        IS_PUBLIC = in.readString();
        RESOURCE_TYPE_ID = in.readString();
        IMAGE_EXTENSION = in.readString();
        DOWNLOAD_POST_ATTACHMENT_URL = in.readString();

        // A single flag byte precedes the list: 0x01 means a list follows, anything else means the
        // writer had null and nothing more was written for it.
        if (in.readByte() == 0x01) {
            IMAGE_SIZES = new ArrayList<String>();
            // readList appends the stored elements into the fresh list, so an empty list written
            // as 0x01 comes back as an empty, non-null list.
            in.readList(IMAGE_SIZES, String.class.getClassLoader());
        } else {
            IMAGE_SIZES = null;
        }
        POST_ATTACHMENT_BASE_URL = in.readString();
        RESOURCE_NAME = in.readString();
        RESOURCE_THUMB_URL = in.readString();
        POST_SUB_ATTACHMENT_TYPE= in.readString();
        IS_ABR= in.readString();
        // Same flag scheme as the image sizes; the Postfilterdata class loader is supplied so
        // readList can rebuild the stored elements as that type.
        if (in.readByte() == 0x01) {
            POST_FILTER_DATA = new ArrayList<Postfilterdata>();
            in.readList(POST_FILTER_DATA, Postfilterdata.class.getClassLoader());
        } else {
            POST_FILTER_DATA = null;
        }

    }

    /**
     * Android calls createFromParcel to rebuild an object from a Parcel and newArray to allocate a
     * typed array of the requested length, with null slots.
     */
    public static final Creator<PostAttachments> CREATOR = new Creator<PostAttachments>() {
        @Override
        public PostAttachments createFromParcel(Parcel in) {
            return new PostAttachments(in);
        }

        @Override
        public PostAttachments[] newArray(int size) {
            return new PostAttachments[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(POST_ATTACHMENT_ID);
        dest.writeString(POST_ATTACHMENT);
        dest.writeString(POST_ATTACHMENT_THUMB);
        dest.writeString(POST_ATTACHMENT_TYPE);
        dest.writeString(IS_PREVIEW);
        dest.writeString(POST_ID);
        dest.writeString(USERID);
        dest.writeString(IS_META_INFO);
        dest.writeString(META_TITLE);
        dest.writeString(META_DESCRIPTION);
        dest.writeString(META_IMAGE);
        dest.writeString(ACTIVE);
        dest.writeString(POST_ATTACHMENT_URL);
        dest.writeString(POST_ATTACHMENT_THUMB_URL);
        dest.writeString(IS_POST_ATTACHMENT_THUMB);
        dest.writeString(VIEW_COUNT_FID);
        dest.writeString(VIEW_COUNT);
        dest.writeString(HEIGHT);
        dest.writeString(WIDTH);
        dest.writeString(IS_POST_ATTACHMENT_THUMB_SM);
        dest.writeString(POST_ATTACHMENT_THUMB_SM_URL);
        dest.writeString(POST_ATTACHMENT_THUMB_SM);
        dest.writeString(RESOURCE_ID);
        dest.writeString(RESOURCE_TYPE);
        dest.writeString(IS_PUBLIC);
        dest.writeString(RESOURCE_TYPE_ID);
        dest.writeString(IMAGE_EXTENSION);
        dest.writeString(DOWNLOAD_POST_ATTACHMENT_URL);
        // For example, a null list writes only 0x00 and a list of three sizes writes 0x01 followed
        // by the list, letting the reader tell null apart from empty.
        if (IMAGE_SIZES == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element through Parcel.writeValue, so every element must be a
            // type that method can write.
            dest.writeList(IMAGE_SIZES);
        }
        dest.writeString(POST_ATTACHMENT_BASE_URL);
        dest.writeString(RESOURCE_NAME);
        dest.writeString(RESOURCE_THUMB_URL);
        dest.writeString(POST_SUB_ATTACHMENT_TYPE);
        dest.writeString(IS_ABR);
        if (POST_FILTER_DATA == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Elements of this list go through the same writeValue path, so each Postfilterdata
            // must be writable by Parcel; an element that is not throws at write time.
            dest.writeList(POST_FILTER_DATA);
        }
    }

    public String getRESOURCE_NAME() {
        return RESOURCE_NAME;
    }

    public void setRESOURCE_NAME(String RESOURCE_NAME) {
        this.RESOURCE_NAME = RESOURCE_NAME;
    }

    public String getRESOURCE_THUMB_URL() {
        return RESOURCE_THUMB_URL;
    }

    public void setRESOURCE_THUMB_URL(String RESOURCE_THUMB_URL) {
        this.RESOURCE_THUMB_URL = RESOURCE_THUMB_URL;
    }

    @Override
    public String toString() {
        // Prints each string field in single quotes, with null shown as null, followed by the type
        // id, the image sizes list and the base URL; the filter data list is not included.
        return "PostAttachments{" +
                "POST_ATTACHMENT_ID='" + POST_ATTACHMENT_ID + '\'' +
                ", POST_ATTACHMENT='" + POST_ATTACHMENT + '\'' +
                ", POST_ATTACHMENT_THUMB='" + POST_ATTACHMENT_THUMB + '\'' +
                ", POST_ATTACHMENT_TYPE='" + POST_ATTACHMENT_TYPE + '\'' +
                ", IS_PREVIEW='" + IS_PREVIEW + '\'' +
                ", POST_ID='" + POST_ID + '\'' +
                ", USERID='" + USERID + '\'' +
                ", IS_META_INFO='" + IS_META_INFO + '\'' +
                ", META_TITLE='" + META_TITLE + '\'' +
                ", META_DESCRIPTION='" + META_DESCRIPTION + '\'' +
                ", META_IMAGE='" + META_IMAGE + '\'' +
                ", ACTIVE='" + ACTIVE + '\'' +
                ", POST_ATTACHMENT_URL='" + POST_ATTACHMENT_URL + '\'' +
                ", POST_ATTACHMENT_THUMB_URL='" + POST_ATTACHMENT_THUMB_URL + '\'' +
                ", IS_POST_ATTACHMENT_THUMB='" + IS_POST_ATTACHMENT_THUMB + '\'' +
                ", VIEW_COUNT_FID='" + VIEW_COUNT_FID + '\'' +
                ", VIEW_COUNT='" + VIEW_COUNT + '\'' +
                ", HEIGHT='" + HEIGHT + '\'' +
                ", WIDTH='" + WIDTH + '\'' +
                ", POST_SUB_ATTACHMENT_TYPE='" + POST_SUB_ATTACHMENT_TYPE + '\'' +
                ", IS_POST_ATTACHMENT_THUMB_SM='" + IS_POST_ATTACHMENT_THUMB_SM + '\'' +
                ", POST_ATTACHMENT_THUMB_SM_URL='" + POST_ATTACHMENT_THUMB_SM_URL + '\'' +
                ", POST_ATTACHMENT_THUMB_SM='" + POST_ATTACHMENT_THUMB_SM + '\'' +
                ", RESOURCE_ID='" + RESOURCE_ID + '\'' +
                ", RESOURCE_TYPE='" + RESOURCE_TYPE + '\'' +
                ", IS_PUBLIC='" + IS_PUBLIC + '\'' +
                ", RESOURCE_TYPE_ID='" + RESOURCE_TYPE_ID + '\'' +
                ", IMAGE_EXTENSION='" + IMAGE_EXTENSION + '\'' +
                ", DOWNLOAD_POST_ATTACHMENT_URL='" + DOWNLOAD_POST_ATTACHMENT_URL + '\'' +
                ", RESOURCE_NAME='" + RESOURCE_NAME + '\'' +
                ", RESOURCE_THUMB_URL='" + RESOURCE_THUMB_URL + '\'' +
                ", IS_ABR='" + IS_ABR + '\'' +
                ", CHUNK_SIZE='" + CHUNK_SIZE + '\'' +
                ", POST_ATTACHMENT_TYPE_ID=" + POST_ATTACHMENT_TYPE_ID +
                ", IMAGE_SIZES=" + IMAGE_SIZES +
                ", POST_ATTACHMENT_BASE_URL='" + POST_ATTACHMENT_BASE_URL + '\'' +
                '}';
    }

    public String getDOWNLOAD_POST_ATTACHMENT_URL() {
        return DOWNLOAD_POST_ATTACHMENT_URL;
    }

    public void setDOWNLOAD_POST_ATTACHMENT_URL(String DOWNLOAD_POST_ATTACHMENT_URL) {
        this.DOWNLOAD_POST_ATTACHMENT_URL = DOWNLOAD_POST_ATTACHMENT_URL;
    }

    public String getIS_ABR() {
        return IS_ABR;
    }

    public void setIS_ABR(String IS_ABR) {
        this.IS_ABR = IS_ABR;
    }

    /**
     * Reads the value that is left out of the Parcel, so it returns "" on any object rebuilt from
     * one.
     */
    public String getCHUNK_SIZE() {
        return CHUNK_SIZE;
    }

    public void setCHUNK_SIZE(String CHUNK_SIZE) {
        this.CHUNK_SIZE = CHUNK_SIZE;
    }


}
