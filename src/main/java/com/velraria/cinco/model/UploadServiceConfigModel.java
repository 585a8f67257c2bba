/*
 * Collects the settings for one post upload in a mutable bean that callers fill through setters
 * and pass between Android components as a Parcelable. The settings cover file paths, feed text,
 * collection, tagging, scheduling, an ad range, an action button, and event and ticket details.
 * The no-argument constructor leaves every field null, zero or false. writeToParcel writes all
 * thirty-four fields, and the Parcel constructor reads them back in the same positional order.
 * Most flag-like values are kept as Strings; only isFeedSchedule and isAdDateRange are ints and
 * isEditQuote is a boolean, and each of these uses its own Parcel call.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadServiceConfigModel implements Parcelable {

  /**
   * The main file path and its thumbnail path are plain Strings. Nothing here checks that they
   * exist or point to a file.
   */
  private String filepath;
  private String filepathThumbnail;
  private String collectionName;
  private String collectionId;
  private String feedContent;
  private String feedContentHidden;
  private String languageId;
  private String taggingIds;
  private String contentType;
  private String selectMusicId;
  private String resourceId;
  private String resourceType;
  /**
   * isPublic is a String, not a boolean, so it holds whatever text the caller sets and is
   * parcelled with writeString.
   */
  private String isPublic;
  /**
   * An int flag that stays 0 on a fresh instance and travels through writeInt and readInt.
   */
  private int isFeedSchedule;
  /**
   * The schedule date and time are separate Strings, so no format is parsed or checked here.
   */
  private String feedScheduleDate;
  private String feedScheduleTime;
  /**
   * A second int flag that pairs with the adEndDate and adEndTime Strings below. It is 0 unless
   * set.
   */
  private int isAdDateRange;
  private String adEndDate;
  private String adEndTime;
  private String actionButtonId;
  private String actionTypeId;
  private String actionResourceLink;
  private String feedContentHiddenMeta;
  /**
   * The only boolean field. It takes one byte in the Parcel, 1 for true, and any non-zero byte
   * reads back as true.
   */
  private boolean isEditQuote;
  private String postId;
  private String categoryId;
  private String topicId;
  private String isCommentAllow;
  private String contentAttachMethod;
  private String eventTitle;
  private String postTypeCode;
  /**
   * showTime is exposed only through getEventTime and setEventTime; no accessor carries the
   * field's own name.
   */
  private String showTime;
  /**
   * The ticket price is kept as text, so no numeric parsing or rounding happens in this class.
   */
  private String orderPricePerTicket;
  private String eventStartDateTime;

  /**
   * Leaves Strings null, ints 0 and isEditQuote false. Callers populate the fields through setters
   * before parcelling.
   */
  public UploadServiceConfigModel() {
  }

  /**
   * Must mirror writeToParcel field by field. For example, if a String were written after
   * isEditQuote but not read here, postId would receive it and every later field would shift by
   * one.
   */
  protected UploadServiceConfigModel(Parcel in) {
    filepath = in.readString();
    filepathThumbnail = in.readString();
    collectionName = in.readString();
    collectionId = in.readString();
    feedContent = in.readString();
    feedContentHidden = in.readString();
    languageId = in.readString();
    taggingIds = in.readString();
    contentType = in.readString();
    selectMusicId = in.readString();
    resourceId = in.readString();
    resourceType = in.readString();
    isPublic = in.readString();
    // readInt matches the writeInt used for this field. Reading a String here instead would
    // misalign everything after it.
    isFeedSchedule = in.readInt();
    feedScheduleDate = in.readString();
    feedScheduleTime = in.readString();
    // The second int in the stream, again read with readInt to stay in step with writeToParcel.
    isAdDateRange = in.readInt();
    adEndDate = in.readString();
    adEndTime = in.readString();
    actionButtonId = in.readString();
    actionTypeId = in.readString();
    actionResourceLink = in.readString();
    feedContentHiddenMeta = in.readString();
    // Turns the single byte back into a boolean, where non-zero means true.
    isEditQuote = in.readByte() != 0;
    postId = in.readString();
    categoryId = in.readString();
    topicId = in.readString();
    isCommentAllow = in.readString();
    contentAttachMethod = in.readString();
    eventTitle = in.readString();
    postTypeCode = in.readString();
    showTime = in.readString();
    orderPricePerTicket = in.readString();
    eventStartDateTime = in.readString();
  }

  public String getEventTitle() {
    return eventTitle;
  }

  public void setEventTitle(String eventTitle) {
    this.eventTitle = eventTitle;
  }

  public String getPostTypeCode() {
    return postTypeCode;
  }

  public void setPostTypeCode(String postTypeCode) {
    this.postTypeCode = postTypeCode;
  }

  /**
   * Returns the showTime field.
   */
  public String getEventTime() {
    return showTime;
  }

  /**
   * Stores into showTime, which writeToParcel sends in the position just before
   * orderPricePerTicket.
   */
  public void setEventTime(String eventTime) {
    this.showTime = eventTime;
  }

  public String getOrderPricePerTicket() {
    return orderPricePerTicket;
  }

  public void setOrderPricePerTicket(String orderPricePerTicket) {
    this.orderPricePerTicket = orderPricePerTicket;
  }

  public String getEventStartDateTime() {
    return eventStartDateTime;
  }

  public void setEventStartDateTime(String eventStartDateTime) {
    this.eventStartDateTime = eventStartDateTime;
  }

  public String getIsCommentAllow() {
    return isCommentAllow;
  }

  public void setIsCommentAllow(String isCommentAllow) {
    this.isCommentAllow = isCommentAllow;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public String getTopicId() {
    return topicId;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }

  public String getFilepath() {
    return filepath;
  }

  public void setFilepath(String filepath) {
    this.filepath = filepath;
  }

  public String getFilepathThumbnail() {
    return filepathThumbnail;
  }

  public void setFilepathThumbnail(String filepathThumbnail) {
    this.filepathThumbnail = filepathThumbnail;
  }

  public String getCollectionName() {
    return collectionName;
  }

  public void setCollectionName(String collectionName) {
    this.collectionName = collectionName;
  }

  public String getCollectionId() {
    return collectionId;
  }

  public void setCollectionId(String collectionId) {
    this.collectionId = collectionId;
  }

  public String getFeedContent() {
    return feedContent;
  }

  public void setFeedContent(String feedContent) {
    this.feedContent = feedContent;
  }

  public String getFeedContentHidden() {
    return feedContentHidden;
  }

  public void setFeedContentHidden(String feedContentHidden) {
    this.feedContentHidden = feedContentHidden;
  }

  public String getContentAttachMethod() {
    return contentAttachMethod;
  }

  public void setContentAttachMethod(String contentAttachMethod) {
    this.contentAttachMethod = contentAttachMethod;
  }

  public String getLanguageId() {
    return languageId;
  }

  public void setLanguageId(String languageId) {
    this.languageId = languageId;
  }

  public String getTaggingIds() {
    return taggingIds;
  }

  public void setTaggingIds(String taggingIds) {
    this.taggingIds = taggingIds;
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public String getSelectMusicId() {
    return selectMusicId;
  }

  public void setSelectMusicId(String selectMusicId) {
    this.selectMusicId = selectMusicId;
  }

  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public String getIsPublic() {
    return isPublic;
  }

  public void setIsPublic(String isPublic) {
    this.isPublic = isPublic;
  }

  public int getIsFeedSchedule() {
    return isFeedSchedule;
  }

  public void setIsFeedSchedule(int isFeedSchedule) {
    this.isFeedSchedule = isFeedSchedule;
  }

  public String getFeedScheduleDate() {
    return feedScheduleDate;
  }

  public void setFeedScheduleDate(String feedScheduleDate) {
    this.feedScheduleDate = feedScheduleDate;
  }

  public String getFeedScheduleTime() {
    return feedScheduleTime;
  }

  public void setFeedScheduleTime(String feedScheduleTime) {
    this.feedScheduleTime = feedScheduleTime;
  }

  public int getIsAdDateRange() {
    return isAdDateRange;
  }

  public void setIsAdDateRange(int isAdDateRange) {
    this.isAdDateRange = isAdDateRange;
  }

  public String getAdEndDate() {
    return adEndDate;
  }

  public void setAdEndDate(String adEndDate) {
    this.adEndDate = adEndDate;
  }

  public String getAdEndTime() {
    return adEndTime;
  }

  public void setAdEndTime(String adEndTime) {
    this.adEndTime = adEndTime;
  }

  public String getActionButtonId() {
    return actionButtonId;
  }

  public void setActionButtonId(String actionButtonId) {
    this.actionButtonId = actionButtonId;
  }

  public String getActionTypeId() {
    return actionTypeId;
  }

  public void setActionTypeId(String actionTypeId) {
    this.actionTypeId = actionTypeId;
  }

  public String getActionResourceLink() {
    return actionResourceLink;
  }

  /**
   * The accessor pair follows the JavaBeans boolean pattern, isEditQuote and setEditQuote, rather
   * than getIsEditQuote.
   */
  public boolean isEditQuote() {
    return isEditQuote;
  }

  public void setEditQuote(boolean editQuote) {
    isEditQuote = editQuote;
  }

  public String getPostId() {
    return postId;
  }

  public void setPostId(String postId) {
    this.postId = postId;
  }

  /**
   * The setter for actionResourceLink sits apart from its getter but writes the same field.
   */
  public void setActionResourceLink(String actionResourceLink) {
    this.actionResourceLink = actionResourceLink;
  }

  public String getFeedContentHiddenMeta() {
    return feedContentHiddenMeta;
  }

  public void setFeedContentHiddenMeta(String feedContentHiddenMeta) {
    this.feedContentHiddenMeta = feedContentHiddenMeta;
  }

  /**
   * Android finds this field by the exact name CREATOR. createFromParcel delegates to the
   * protected constructor, and newArray only allocates.
   */
  public static final Creator<UploadServiceConfigModel> CREATOR = new Creator<UploadServiceConfigModel>() {
    @Override
    public UploadServiceConfigModel createFromParcel(Parcel in) {
      return new UploadServiceConfigModel(in);
    }

    @Override
    public UploadServiceConfigModel[] newArray(int size) {
      return new UploadServiceConfigModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(filepath);
    dest.writeString(filepathThumbnail);
    dest.writeString(collectionName);
    dest.writeString(collectionId);
    dest.writeString(feedContent);
    dest.writeString(feedContentHidden);
    dest.writeString(languageId);
    dest.writeString(taggingIds);
    dest.writeString(contentType);
    dest.writeString(selectMusicId);
    dest.writeString(resourceId);
    dest.writeString(resourceType);
    dest.writeString(isPublic);
    // The int flags use writeInt while the surrounding fields use writeString, and the constructor
    // repeats the same mix at the same positions.
    dest.writeInt(isFeedSchedule);
    dest.writeString(feedScheduleDate);
    dest.writeString(feedScheduleTime);
    dest.writeInt(isAdDateRange);
    dest.writeString(adEndDate);
    dest.writeString(adEndTime);
    dest.writeString(actionButtonId);
    dest.writeString(actionTypeId);
    dest.writeString(actionResourceLink);
    dest.writeString(feedContentHiddenMeta);
    // Writes 1 or 0 as a single byte, which the constructor reads back with readByte() != 0.
    dest.writeByte((byte) (isEditQuote ? 1 : 0));
    dest.writeString(postId);
    dest.writeString(categoryId);
    dest.writeString(topicId);
    dest.writeString(isCommentAllow);
    dest.writeString(contentAttachMethod);
    dest.writeString(eventTitle);
    dest.writeString(postTypeCode);
    // This is the value set through setEventTime, written under its field name.
    dest.writeString(showTime);
    dest.writeString(orderPricePerTicket);
    dest.writeString(eventStartDateTime);
  }
}
