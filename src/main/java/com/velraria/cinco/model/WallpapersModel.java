/*
 * Describes one wallpaper or thumbnail entry. It holds main and thumb strings, an ID, a default
 * text color, full and thumbnail URLs, hidden text, a custom-button flag and a ThumbnailType tag.
 * Each constructor sets only one group: the type, the main and thumb pair, the custom-button flag,
 * or nothing. All other fields stay null or false until setters fill them. Because the class is
 * Serializable, Java serialization writes every field, including the enum.
 */
package com.velraria.cinco.model;

import java.io.Serializable;

public class WallpapersModel implements Serializable {

  private String main;
  private String thumb;
  private String WALLPAPER_ID;
  private String DEFAULT_TEXT_COLOR;
  private String WALLPAPER_URL;
  private String WALLPAPER_THUMB_URL;
  private String HIDDEN_TEXT;
  /**
   * Defaults to false and changes only through the boolean constructor or setIS_CUSTOMBUTTON.
   */
  private boolean IS_CUSTOMBUTTON = false;

  /**
   * Null unless set through the ThumbnailType constructor or setType. toString does not print it.
   */
  private ThumbnailType type;

  public WallpapersModel(ThumbnailType type) {
    this.type = type;
  }

  public WallpapersModel() {
  }

  public WallpapersModel(String main, String thumb) {
    this.main = main;
    this.thumb = thumb;
  }

  public String getMain() {
    return main;
  }

  public void setMain(String main) {
    this.main = main;
  }

  public String getThumb() {
    return thumb;
  }

  public void setThumb(String thumb) {
    this.thumb = thumb;
  }

  public String getWALLPAPER_ID() {
    return WALLPAPER_ID;
  }

  public void setWALLPAPER_ID(String WALLPAPER_ID) {
    this.WALLPAPER_ID = WALLPAPER_ID;
  }

  public String getDEFAULT_TEXT_COLOR() {
    return DEFAULT_TEXT_COLOR;
  }

  public void setDEFAULT_TEXT_COLOR(String DEFAULT_TEXT_COLOR) {
    this.DEFAULT_TEXT_COLOR = DEFAULT_TEXT_COLOR;
  }

  public String getWALLPAPER_URL() {
    return WALLPAPER_URL;
  }

  public void setWALLPAPER_URL(String WALLPAPER_URL) {
    this.WALLPAPER_URL = WALLPAPER_URL;
  }

  public String getWALLPAPER_THUMB_URL() {
    return WALLPAPER_THUMB_URL;
  }

  public void setWALLPAPER_THUMB_URL(String WALLPAPER_THUMB_URL) {
    this.WALLPAPER_THUMB_URL = WALLPAPER_THUMB_URL;
  }

  public String getHIDDEN_TEXT() {
    return HIDDEN_TEXT;
  }

  public void setHIDDEN_TEXT(String HIDDEN_TEXT) {
    this.HIDDEN_TEXT = HIDDEN_TEXT;
  }

  @Override
  public String toString() {
    // Prints every field except type, so two entries that differ only in their ThumbnailType
    // produce the same text.
    return "WallpapersModel{" +
      "main='" + main + '\'' +
      ", thumb='" + thumb + '\'' +
      ", WALLPAPER_ID='" + WALLPAPER_ID + '\'' +
      ", DEFAULT_TEXT_COLOR='" + DEFAULT_TEXT_COLOR + '\'' +
      ", WALLPAPER_URL='" + WALLPAPER_URL + '\'' +
      ", WALLPAPER_THUMB_URL='" + WALLPAPER_THUMB_URL + '\'' +
      ", HIDDEN_TEXT='" + HIDDEN_TEXT + '\'' +
      ", IS_CUSTOMBUTTON=" + IS_CUSTOMBUTTON +
      '}';
  }

  public boolean isIS_CUSTOMBUTTON() {
    return IS_CUSTOMBUTTON;
  }

  public void setIS_CUSTOMBUTTON(boolean IS_CUSTOMBUTTON) {
    this.IS_CUSTOMBUTTON = IS_CUSTOMBUTTON;
  }

  /**
   * Sets only the custom-button flag, leaving type and every String null.
   */
  public WallpapersModel(boolean IS_CUSTOMBUTTON) {
    this.IS_CUSTOMBUTTON = IS_CUSTOMBUTTON;

  }

  /**
   * Java serialization stores enum constants by name, so renaming a constant stops older
   * serialized objects from reading back.
   */
  public enum ThumbnailType {TYPE_SEARCH, TYPE_CHOOSE, TYPE_COLOR, TYPE_WALLPAPER, TYPE_RESOURCE}


  public ThumbnailType getType() {
    return type;
  }

  public void setType(ThumbnailType type) {
    this.type = type;
  }
}
