package com.velraria.cinco.googleplaceapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.model.Places;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * City autocomplete from the Google Places web service. Its address and key are settings (system
 * properties velraria.placesUrl and velraria.placesKey). The call blocks, so it belongs on a worker
 * thread; a failed call, offline included, gives an empty list.
 */
public class PlaceAPI {

    private static final String BASE_URL =
            System.getProperty("velraria.placesUrl", "https://maps.googleapis.com/maps/api/place/");
    private static final String API_KEY = System.getProperty("velraria.placesKey", "");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The predictions for input, each with its description and place id. */
    public List<Places> autocomplete(String input) {
        List<Places> places = new ArrayList<>();
        HttpUrl url = HttpUrl.parse(BASE_URL + "autocomplete/json");
        if (url == null) {
            return places;
        }
        url = url.newBuilder()
                .addQueryParameter("input", input)
                .addQueryParameter("types", "(cities)")
                .addQueryParameter("key", API_KEY)
                .build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                JsonElement predictions = JsonParser.parseString(response.body().string())
                        .getAsJsonObject().get("predictions");
                if (predictions instanceof JsonArray) {
                    for (JsonElement element : (JsonArray) predictions) {
                        JsonObject prediction = element.getAsJsonObject();
                        places.add(new Places(prediction.get("description").getAsString(),
                                prediction.get("place_id").getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            places.clear();
        }
        return places;
    }
}
