/*
 * Holds a video file path, an audio path and a float volume, and passes them between components as
 * a Parcelable. The parcel layout is two strings followed by one float. The reading constructor
 * must consume them in that exact order, or the two paths swap or the float is read from the wrong
 * bytes.
 */
package com.velraria.cinco.camera.helper;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoMuxHelper implements Parcelable {
    private String videoFilePath;
    private String videoAudioPath;
    /**
     * No range is enforced, so whatever float the caller sets is stored and parcelled unchanged.
     */
    private float audioVolume;

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getVideoAudioPath() {
        return videoAudioPath;
    }

    public void setVideoAudioPath(String videoAudioPath) {
        this.videoAudioPath = videoAudioPath;
    }

    public float getAudioVolume() {
        return audioVolume;
    }

    public void setAudioVolume(float audioVolume) {
        this.audioVolume = audioVolume;
    }

    public VideoMuxHelper(String videoFilePath, String videoAudioPath, float audioVolume) {
        this.videoFilePath = videoFilePath;
        this.videoAudioPath = videoAudioPath;
        this.audioVolume = audioVolume;
    }

    /**
     * Fields are read in write order: video path, audio path, volume. A path written as null by
     * writeString reads back as null.
     */
    protected VideoMuxHelper(Parcel in) {
        videoFilePath = in.readString();
        videoAudioPath = in.readString();
        audioVolume = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoFilePath);
        dest.writeString(videoAudioPath);
        dest.writeFloat(audioVolume);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent extras use this to rebuild instances through the reading constructor.
     */
    public static final Creator<VideoMuxHelper> CREATOR = new Creator<VideoMuxHelper>() {
        @Override
        public VideoMuxHelper createFromParcel(Parcel in) {
            return new VideoMuxHelper(in);
        }

        @Override
        public VideoMuxHelper[] newArray(int size) {
            return new VideoMuxHelper[size];
        }
    };

    @Override
    public String toString() {
        return "VideoMuxHelper{" +
                "videoFilePath='" + videoFilePath + '\'' +
                ", videoAudioPath='" + videoAudioPath + '\'' +
                ", audioVolume=" + audioVolume +
                '}';
    }
}
