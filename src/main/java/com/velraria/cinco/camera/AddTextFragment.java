/*
 * Offers font, size and color controls for on-screen text and forwards every choice to an
 * AddTextCallback. onCreateView binds the views, reads the stored text size, builds the font list
 * from bundled assets (copying them to the local font directory when needed) and fills the color
 * list. The listener must be set before onCreateView for the first font to be reported at
 * start-up. Size seek bar progress is divided by 1000 before it is passed on.
 */
package com.velraria.cinco.camera;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.VelrariaColorPickerAdapter;
import com.velraria.cinco.adapter.TypeFaceAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.TypeFaceAdapterListener;
import com.velraria.cinco.model.FontTypeFaceDataModel;
import com.velraria.cinco.model.VelrariaColorPickerMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.AssetsManagerListFile;
import com.velraria.cinco.utils.GeneralUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AddTextFragment extends Fragment implements View.OnClickListener, VelrariaColorPickerAdapter.OnColorSelectCallback, TypeFaceAdapterListener, SeekBar.OnSeekBarChangeListener {
    private Context mContext;

    @BindView(R.id.fontStyleRecyclerView)
    public RecyclerView fontStyleRecyclerView;
    @BindView(R.id.fontSizeLinearLayout)
    public LinearLayout fontSizeLinearLayout;
    @BindView(R.id.fontStyleLinearLayout)
    public LinearLayout fontStyleLinearLayout;
    @BindView(R.id.seekBar_font_size)
    public SeekBar seekBarFontSize;
    @BindView(R.id.fontColorLinearLayout)
    public LinearLayout fontColorLinearLayout;
    @BindView(R.id.fontColorRecyclerView)
    public RecyclerView fontColorRecyclerView;
    private AddTextCallback addTextCallback;
    private int alignmentSeq = 1;
    private DefaultPreferences defaultPreferences;
    private float textSizeDef;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_text_velraria_video, container, false);
        ButterKnife.bind(this, view);
        // mContext comes from onAttach, which runs before onCreateView.
        defaultPreferences = new DefaultPreferences(mContext);
        initListeners();

        // Falls back to 70 when nothing is stored under VIDEOQUOTETEXTSIZE.
        textSizeDef = defaultPreferences.getFloatValue("VIDEOQUOTETEXTSIZE", 70);
        // getFonts and initColorRecyclerView both use bound views, so they run after
        // ButterKnife.bind.
        getFonts();
        initColorRecyclerView();
        return view;
    }

    public void setAddTextListerner(AddTextCallback addTextListerner) {
        addTextCallback = addTextListerner;
    }

    @Override
    public void setUpTypeFace(int i) {

    }

    public void initListeners() {

        seekBarFontSize.setOnSeekBarChangeListener(this);

    }

    @Override
    public void onClick(View v) {
        v.getId();

    }

    public void initColorRecyclerView(){
        fontColorRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // This fragment is the color listener; onSelectColor passes the chosen hex code on.
        VelrariaColorPickerAdapter velrariaColorPickerAdapter = new VelrariaColorPickerAdapter(mContext);
        velrariaColorPickerAdapter.setColorPickerListener(this);
        fontColorRecyclerView.setAdapter(velrariaColorPickerAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onSelectColor(VelrariaColorPickerMetaData velrariaColorPickerMetaData) {
        if (addTextCallback != null){
            // The hex string is forwarded exactly as the picker supplies it.
            addTextCallback.onTextColorChanged(velrariaColorPickerMetaData.getHexCode());
        }
    }
    /**
     * Builds one entry per font asset, creating the Typeface from assets/font/<name> and pointing
     * its file path at the copy in the local font directory. If a listener is set, the first font
     * is reported as the current one, which assumes at least one font asset exists.
     */
    public void getFonts() {
        List<FontTypeFaceDataModel> typeFaceList = new ArrayList<>();
        String[] fonts = new AssetsManagerListFile().getFonts(mContext);
        ArrayList<String> localFonts = new GeneralUtils().getFileNamesLocal(Config.NOJOTOFONTDIR);
        // Only the counts are compared: 10 assets against 9 local files triggers a full re-copy,
        // while equal counts skip it even if the names differ.
        if (localFonts.size() != fonts.length){
            CopyAssets();
        }
        for (int i = 0; i < fonts.length; i++) {
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font/" + fonts[i]);
            String fontFilePath = Config.NOJOTOFONTDIR + File.separator + fonts[i];
            typeFaceList.add(new FontTypeFaceDataModel(typeface, false, fonts[i], fontFilePath));

        }

        fontStyleRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        TypeFaceAdapter typeFaceAdapter = new TypeFaceAdapter(typeFaceList, mContext, R.layout.typeface_row_small);
        fontStyleRecyclerView.setAdapter(typeFaceAdapter);
        // Font taps reach onTypeFaceSelect through this registration.
        typeFaceAdapter.setTypeFaceListener(this);
        if (addTextCallback != null){
            FontTypeFaceDataModel firstData = typeFaceList.get(0);
            addTextCallback.onFontChanged(firstData.getTypeface(),firstData.getFontFilePath());
        }
    }

    @Override
    public void onTypeFaceSelect(FontTypeFaceDataModel fontTypeFace) {
        if (addTextCallback != null) {
            addTextCallback.onFontChanged(fontTypeFace.getTypeface(),fontTypeFace.getFontFilePath());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (addTextCallback != null) {
            // Example: progress 70 gives 70/1000 = 0.07.
            addTextCallback.onTextSizeChanged(progress / 1000f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Tells the listener that the user has finished dragging the size bar.
        if (addTextCallback != null){
            addTextCallback.onStopTrackingTouch();
        }
    }

    /**
     * Copies each font asset to the path from VelrariaFonts. A failure on one file is logged and the
     * loop moves on to the next.
     */
    private void CopyAssets() {
        AssetManager assetManager = mContext.getAssets();
        String[] files = null;
        try {
            AssetsManagerListFile assetsManagerListFile = new AssetsManagerListFile();
            files = assetsManagerListFile.getFonts(mContext);
        } catch (Exception ex) {
            Log.e("tag", ex.getMessage());
        }
        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("font/" + filename);
                GeneralUtils generalUtils = new GeneralUtils();
                String localFile = generalUtils.VelrariaFonts(filename);
                out = new FileOutputStream(localFile);
                copyFile(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception ex) {
                Log.e("tag", ex.getMessage());
            } finally {
                // The finally block closes both streams even when the copy stops partway through a
                // file.
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
                try {
                    if (out != null) out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read. For
     * example, a 2500-byte file is written as 1024, 1024 and 452 bytes. The streams are not closed
     * here; the caller closes them.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }


}
