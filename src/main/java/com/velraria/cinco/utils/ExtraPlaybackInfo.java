/*
 * Extends Toro's PlaybackInfo so that a row holding several players can carry each inner player's
 * state through a Parcel, alongside the row's own resume window and position.
 */
package com.velraria.cinco.utils;

import android.os.Parcel;
import android.util.SparseArray;

import im.ene.toro.media.PlaybackInfo;

/**
 * The playback state of a row that holds a list of players: besides the resume window (the
 * playing player's order) it keeps each inner player's PlaybackInfo by order.
 */
public class ExtraPlaybackInfo extends PlaybackInfo {

    public final SparseArray<PlaybackInfo> actualInfo;

    public ExtraPlaybackInfo(SparseArray<PlaybackInfo> actualInfo) {
        super();
        this.actualInfo = actualInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null map is written as size 0, so it is read back as an empty map, not as null.
        int size = actualInfo == null ? 0 : actualInfo.size();
        // The base fields come first, then a count, then key and value pairs; createFromParcel
        // reads them in this same order, so the two must change together.
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeInt(actualInfo.keyAt(i));
            dest.writeParcelable(actualInfo.valueAt(i), flags);
        }
    }

    public static final Creator<ExtraPlaybackInfo> CREATOR = new Creator<ExtraPlaybackInfo>() {
        @Override
        public ExtraPlaybackInfo createFromParcel(Parcel in) {
            // Reads the base fields by hand, as an int window and then a long position, so this
            // must match the order in which super.writeToParcel writes them.
            int window = in.readInt();
            long position = in.readLong();
            int size = in.readInt();
            SparseArray<PlaybackInfo> infos = new SparseArray<>(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                infos.put(key, in.readParcelable(PlaybackInfo.class.getClassLoader()));
            }
            ExtraPlaybackInfo info = new ExtraPlaybackInfo(infos);
            info.setResumeWindow(window);
            info.setResumePosition(position);
            return info;
        }

        @Override
        public ExtraPlaybackInfo[] newArray(int size) {
            return new ExtraPlaybackInfo[size];
        }
    };
}
