/*
 * selectedItem and autoSelectedItem each hand over a PodcastMixerAudioModel, while unselectedItem
 * carries no data.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.PodcastMixerAudioModel;

/**
 * Background Music Interface Callback
 */
public interface BackgroundMusicSelectedCallback {
    void selectedItem(PodcastMixerAudioModel metaData);
    void unselectedItem();
    void autoSelectedItem(PodcastMixerAudioModel metaData);

}
