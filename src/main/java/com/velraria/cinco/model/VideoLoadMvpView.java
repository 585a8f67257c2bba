/*
 * Callback contract that video-loading code uses to report start, stop, a ready resource URL and a
 * prepared MediaPlayer, and to obtain the TextureVideoView for playback.
 */
package com.velraria.cinco.model;

import android.media.MediaPlayer;

import com.waynell.videolist.widget.TextureVideoView;

public interface VideoLoadMvpView {

  void videoBeginning();

  void videoStopped();

  void videoResourceReady(String resourceUrl);

  void videoPrepared(MediaPlayer mp);

  TextureVideoView getVideoView();

}
