/*
 * Shows a horizontal list of background music tracks fetched from the server and reports the
 * chosen track and two volume levels to a parent through AddMusicFragmentCallback. onCreateView
 * reads the fragment arguments, then onViewCreated wires both seek bars and sends a GET request
 * for the music list. The response is parsed into models, matched against files already on the
 * device, and handed to an adapter together with this fragment as its
 * BackgroundMusicSelectedCallback, which forwards each selection event to the parent. The parent
 * must register through setMusicSelectionListener, since every forward is dropped while no
 * listener is set.
 */
package com.velraria.cinco.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.PodcastBackgroundMusicAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.BackgroundMusicSelectedCallback;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.PodcastMixerAudioModel;
import com.velraria.cinco.model.ResourceActionModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMusicFragment extends Fragment implements BackgroundMusicSelectedCallback {

    /**
     * Starts true, is overwritten from the IS_AUDIO_AUTOSELECT argument in onCreateView, and is
     * passed to the adapter once the list arrives.
     */
    private boolean isAutoSelect = true;
    /**
     * Written by isClicked and read by its delayed task to choose between the lowered and normal
     * music level.
     */
    private boolean isUserSelectVoiceFilter = false;
    /**
     * Becomes true once the user drags the music seek bar; from then on isClicked leaves the music
     * volume alone.
     */
    boolean isMusicIncreasedByUser = false;

    /**
     * Volume methods receive seek bar progress divided by 50, so progress 50 maps to 1.0 and
     * progress 100 maps to 2.0.
     */
    public interface AddMusicFragmentCallback {
        void autoSelectedItem(PodcastMixerAudioModel podcastMixerAudioModel);
        void selectedItem(PodcastMixerAudioModel podcastMixerAudioModel);
        void unselectedItem();
        void onDismissVolumeLayout();
        void selectedMusicVolume(float progress);
        void selectedOriginalVolume(float progress);
    }

    private static final String TAG = "AddMusicFragment";
    private AddMusicFragmentCallback addMusicFragmentCallback;
    private Context mContext;
    private PodcastBackgroundMusicAdapter podcastBackgroundMusicAdapter;

    /**
     * Stays null until a successful server response and is replaced by each later one.
     */
    List<PodcastMixerAudioModel> podcastMixerAudioModels;
    DefaultPreferences defaultPreferences;
    /**
     * ButterKnife Views
     */
    @BindView(R.id.background_music_recyclerView) public RecyclerView backgroundMusicRecyclerView;
    /**
     * Despite its name, this bar drives selectedOriginalVolume, the level of the original audio.
     */
    @BindView(R.id.volumeControlSeekbar) public AppCompatSeekBar startPointSeekBar;
    @BindView(R.id.selectedMusicLayout) public RelativeLayout selectMusicReLayout;
    @BindView(R.id.selectMusicThumb) public SimpleDraweeView selectedMusicThumb;
    @BindView(R.id.close_music) public AppCompatImageView closeSelectMusic;
    @BindView(R.id.selected_music_name) public TextView selectMusicName;
    /**
     * Package-private so that the binding class in the same package can assign it.
     */
    @BindView(R.id.volumeOfMusicSeekBar) AppCompatSeekBar volumeOfMusicSeekBar;

    /**
     * Only asks the parent to dismiss; the click is routed here by the generated binding.
     */
    @OnClick(R.id.doneButton)
    public void doneButton(View view){
        if (addMusicFragmentCallback != null){
            addMusicFragmentCallback.onDismissVolumeLayout();
        }
    }

    private ResourceActionModel resourceActionModel;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_volume_control_velraria_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // mContext is set in onAttach, which runs before onCreateView, so the preferences get a
        // live context.
        defaultPreferences = new DefaultPreferences(mContext);
        // getArguments() must return a bundle here; the auto-select flag defaults to true when the
        // key is absent.
        isAutoSelect = getArguments().getBoolean("IS_AUDIO_AUTOSELECT", true);
        // May be null, in which case setAlreadySelectedMusic does nothing.
        resourceActionModel = getArguments().getParcelable("RESOURCE_ACTION_MODEL");
        return  view;
    }

    /**
     * Shows the resource passed in the arguments as the current choice and then forwards
     * selectedItem(null), so the parent receives a null model rather than a track. It relies on
     * the views being bound.
     */
    public void setAlreadySelectedMusic(){
        if (resourceActionModel != null) {
            selectedMusicThumb.setImageURI(resourceActionModel.getResourceThumb());
            selectMusicName.setText(resourceActionModel.getResourceName());
            selectMusicReLayout.setVisibility(View.VISIBLE);
            selectedItem(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the request so that volume changes are reported even while
        // the list is still loading.
        initListerner();
        setUpBackgroundMusicRecyclerview();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null guard keeps a second call from reaching the binding's unbind, which throws once
        // its bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void initListerner(){
        startPointSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (addMusicFragmentCallback != null){
                    // Example: progress 25 gives 25/50 = 0.5. The log line runs only when a
                    // listener is registered.
                    addMusicFragmentCallback.selectedOriginalVolume((float)progress/50);
                    Log.d(TAG, "onProgressChanged: "+startPointSeekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        volumeOfMusicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (addMusicFragmentCallback != null){
                    // Only drags by the user set the flag; the setProgress calls in isClicked
                    // arrive with fromUser false and leave it unchanged.
                    if (fromUser) {
                        isMusicIncreasedByUser = true;
                    }
                    // Forwarded whatever the source, so a programmatic setProgress(20) still
                    // reports 20/50 = 0.4.
                    addMusicFragmentCallback.selectedMusicVolume((float)progress/50);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    // this function to be called by the Parent Controller to
    // generate the callbacks.
    public void setMusicSelectionListener
    (AddMusicFragmentCallback musicSelectionListener){
        // Until this is called, every callback in the fragment is silently skipped.
        addMusicFragmentCallback = musicSelectionListener;
    }

    public void setUpBackgroundMusicRecyclerview() {
        backgroundMusicRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    // A null or empty response leaves the list and the adapter untouched.
                    if (response != null && response.length()>0) {
                        JSONObject jo = new JSONObject(response);
                        String success = jo.optString("success");
                        // The success field must read exactly "true"; anything else leaves the
                        // current list in place.
                        if (!success.isEmpty() && success.equals("true")) {
                            JSONArray jsonArray = jo.optJSONArray("result");
                            podcastMixerAudioModels = new Jsonhandler().getPodcastMusic(jsonArray);
                            // Local paths are filled in before the adapter is built, so the
                            // adapter sees them from its first bind.
                            checkAndUpdateLocalUri();
                            podcastBackgroundMusicAdapter = new PodcastBackgroundMusicAdapter(podcastMixerAudioModels, mContext, AddMusicFragment.this);
                            podcastBackgroundMusicAdapter.setAutoSelect(isAutoSelect);
                            // The response can arrive after onDestroyView has nulled the bound
                            // views, so the adapter is only attached while the view still exists.
                            if (backgroundMusicRecyclerView != null) {
                                backgroundMusicRecyclerView.setAdapter(podcastBackgroundMusicAdapter);
                            }
                        }

                    }
                } catch (JSONException e) {
                    // Malformed JSON is printed and the previous list is kept.
                    e.printStackTrace();
                }
            }
        };
        String mediaType = "music";
        // The base URL comes from Config using the stored "cid" value and the media type;
        // "&action=list" is appended below.
        String getVelrariaMusics = new Config().getResourceUrl(defaultPreferences.getValueString("cid"),mediaType);
        String action = "&action=list";
        getVelrariaMusics = getVelrariaMusics+action;
        // The request runs asynchronously; its result reaches the ServerResponse defined above.
        new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(Request.Method.GET, getVelrariaMusics,null);
    }
    public void checkAndUpdateLocalUri(){

        // checks if the background music is present in the local or not.
        String backgroundMusicDir = Config.VELRARIA_AUDIO_BACKGROUND;
        ArrayList<String> localFileNames;
        // Matching runs only when the local directory lists at least one file. A model with
        // MUSIC_ID 12 and MUSIC_FORMAT mp3 matches the file "12.mp3" and gets LOCAL_URI
        // <dir>/12.mp3; models without a match keep whatever LOCAL_URI they already had.
        if (  (localFileNames = new GeneralUtils().getFileNamesLocal(backgroundMusicDir)).size() > 0){
            for (int i=0; i<podcastMixerAudioModels.size(); i++){
                String currentCompleteFileName = podcastMixerAudioModels.get(i).getMUSIC_ID()+"."+podcastMixerAudioModels.get(i).getMUSIC_FORMAT();
                if (localFileNames.contains(currentCompleteFileName)){
                    podcastMixerAudioModels.get(i).setLOCAL_URI(backgroundMusicDir+File.separator+currentCompleteFileName);
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the preferences, layout managers, network request and dialog, all of which need
        // a context.
        mContext = context;
    }

    @Override
    public void selectedItem(PodcastMixerAudioModel podcastMixerAudioModel) {
        if (addMusicFragmentCallback != null){
            addMusicFragmentCallback.selectedItem(podcastMixerAudioModel);
        }
    }

    @Override
    public void autoSelectedItem(PodcastMixerAudioModel podcastMixerAudioModel) {
        if (addMusicFragmentCallback != null){
            addMusicFragmentCallback.autoSelectedItem(podcastMixerAudioModel);
        }
        // Logged whether or not a listener is registered.
        Log.d(TAG, "autoSelectedItem: "+podcastMixerAudioModel);
    }

    @Override
    public void unselectedItem() {
        if (addMusicFragmentCallback != null){
            addMusicFragmentCallback.unselectedItem();
        }
    }

    /**
     * After 250 ms, posted to the calling thread's looper, sets the music bar to 20 (0.4 volume)
     * when a voice filter is active and to 50 (1.0) otherwise, unless the user has already moved
     * that bar. Each setProgress fires the bar's listener, which passes the new volume to the
     * parent.
     */
    public void isClicked(boolean isVoiceChanger){
        isUserSelectVoiceFilter = isVoiceChanger;
        // lowers the background music while a voice filter is selected,
        // unless the user has already changed the music volume
        new Handler().postDelayed(() -> {
            // The view may be destroyed during the delay, so the bar is checked for null before
            // use.
            if (!isMusicIncreasedByUser && volumeOfMusicSeekBar != null){
                if (isUserSelectVoiceFilter){
                    volumeOfMusicSeekBar.setProgress(20);
                    isMusicIncreasedByUser = false;
                }else {
                    volumeOfMusicSeekBar.setProgress(50);
                }
            }
        },250);

    }

    @OnClick(R.id.close_music)
    public void closeSelectMusic(View view){
        // Yes hides the selected-track row and forwards unselectedItem to the parent; No only
        // closes the dialog.
        AlertDialog closePopup = new AlertDialog.Builder(mContext).create();
        closePopup.setMessage(getString(R.string.do_you_want_exit));
        closePopup.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes_label), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closePopup.cancel();
                selectMusicReLayout.setVisibility(View.GONE);
                unselectedItem();
            }
        });
        closePopup.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no_label), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closePopup.cancel();
            }
        });
        closePopup.show();
    }

}
