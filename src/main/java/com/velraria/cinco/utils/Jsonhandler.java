/*
 * Each public getter hands its array and a Gson TypeToken to one private helper. The helper turns
 * the JSONArray back into text and lets Gson map every element onto the model class by field name.
 * Every getter returns a list rather than null, so callers can iterate without checks.
 */
package com.velraria.cinco.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.model.AllCollectionMetaData;
import com.velraria.cinco.model.AllTagmetaData;
import com.velraria.cinco.model.ChallengesModelData;
import com.velraria.cinco.model.ClubsMetaData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.MyNetworkSuggestionModel;
import com.velraria.cinco.model.PodcastMixerAudioModel;

import org.json.JSONArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the JSON arrays of the Volley-style responses into model lists (Gson field names).
 */
public class Jsonhandler {

    /**
     * Reused by every getter rather than built per call.
     */
    private final Gson gson = new Gson();

    private <T> List<T> parse(JSONArray array, Type type) {
        if (array == null) return new ArrayList<>();
        // The anonymous TypeToken subclass in each caller keeps the generic element type, which a
        // plain List.class would lose at runtime. An element that does not fit the model makes
        // Gson throw rather than skip it.
        List<T> list = gson.fromJson(array.toString(), type);
        // Guarded so that a null result from Gson also becomes an empty, mutable list.
        return list == null ? new ArrayList<>() : list;
    }

    public List<FeedMetaData> getHomefeed(JSONArray array) {
        return parse(array, new TypeToken<List<FeedMetaData>>() { }.getType());
    }

    public List<ChallengesModelData> getChallenegsData(JSONArray array) {
        return parse(array, new TypeToken<List<ChallengesModelData>>() { }.getType());
    }

    public List<ClubsMetaData> getClubList(JSONArray array) {
        return parse(array, new TypeToken<List<ClubsMetaData>>() { }.getType());
    }

    public List<AllTagmetaData> getTopicList(JSONArray array) {
        return parse(array, new TypeToken<List<AllTagmetaData>>() { }.getType());
    }

    public List<LanguageModel> getLanguageList(JSONArray array) {
        return parse(array, new TypeToken<List<LanguageModel>>() { }.getType());
    }

    public List<AllCollectionMetaData> getInterestBasedCollectionList(JSONArray array) {
        return parse(array, new TypeToken<List<AllCollectionMetaData>>() { }.getType());
    }

    /**
     * Uses the same model and parsing as the interest-based list, so it delegates to it.
     */
    public List<AllCollectionMetaData> getCollectionsList(JSONArray array) {
        return getInterestBasedCollectionList(array);
    }

    public List<PodcastMixerAudioModel> getPodcastMusic(JSONArray array) {
        return parse(array, new TypeToken<List<PodcastMixerAudioModel>>() { }.getType());
    }

    public List<MyNetworkSuggestionModel> getMyNetworkSuggestionModels(JSONArray array) {
        return parse(array, new TypeToken<List<MyNetworkSuggestionModel>>() { }.getType());
    }
}
