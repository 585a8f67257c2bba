/*
 * Full-screen dialog for typing overlay text and styling it with colour, font, size, alignment and
 * an optional rounded background span, then handing the result back through the TextEditor
 * callback. Callers open it through one of the show overloads. In onViewCreated,
 * getDataFromAgruments reads those arguments after getFonts has set a default typeface, so a
 * restored config overrides that default. Shared fields such as selectedSpanColor, span and
 * isTextWithBackground are read by the colour picker, the TextWatcher, the background toggle and
 * the Done button, and initTextBoarder and clearSpan rebuild the EditText's spans when these
 * change. For non-empty text, the Done button passes back a SpannableStringConfig built from the
 * EditText's current state.
 */
package com.velraria.cinco.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.VelrariaColorPickerAdapter;
import com.velraria.cinco.adapter.TypeFaceAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.TypeFaceAdapterListener;
import com.velraria.cinco.model.FontTypeFaceDataModel;
import com.velraria.cinco.model.VelrariaColorPickerMetaData;
import com.velraria.cinco.photoeditor.BackgroundColorSpan;
import com.velraria.cinco.photoeditor.SpannableStringConfig;
import com.velraria.cinco.utils.AssetsManagerListFile;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TextEditorDialogFragment  extends DialogFragment {

    public static final String TAG = "TextEditorDialogFragment";
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    public static final String EXTRA_INPUT_IS_TEXTWITHBACKGROUND = "extra_input_is_textwithbackground";
    public static final String EXTRA_INPUT_SPANNABLE = "extra_input_spannable";

    private EditText mAddTextEditText;
    private InputMethodManager mInputMethodManager;
    private AppCompatImageView mAddTextDoneTextView;
    private TextEditor mTextEditor;
    /**
     * Colour last chosen in the picker or passed as EXTRA_COLOR_CODE; it is reported only through
     * onDone, never through the config.
     */
    private int mColorCode;
    /**
     * Index of the alignment toggleAligment applies next: 1 is right, 2 left and 0 centre; it
     * reaches 3 after a left step and is wrapped back to 0 on the next click.
     */
    private int alignmentSeq = 1;

    private boolean isFontsVisiable = false;

    @BindView(R.id.textStyle)
    public TextView textSnapableStyleTextView;

    @BindView(R.id.fontStyle)
    public AppCompatImageView textFontStyle;

    @BindView(R.id.alignmentStyle)
    public AppCompatImageView textAlignmentStyle;

    @BindView(R.id.add_text_font_picker_recycler_view)
    public RecyclerView fontRecyclerView;

    @BindView(R.id.seekbar_fontSize)
    public SeekBar textSizeSeekBar;

    /**
     * When true, every edit re-applies span over the whole text, and colour picks rebuild it
     * through initTextBoarder.
     */
    private boolean isTextWithBackground = false;
    /**
     * Background colour of span; it starts white and is replaced by a picked or restored colour.
     * It is written as the config's background colour on Done even when background mode is off.
     */
    private int selectedSpanColor = Color.WHITE;
    /**
     * Current BackgroundColorSpan; initTextBoarder and getDataFromAgruments replace it, and the
     * TextWatcher attaches whichever instance is held here.
     */
    private Object span;
    private SpannableStringConfig spannableStringConfig;
    /**
     * Typeface saved into the config on Done; getFonts sets it to the first font, and a restored
     * config or a font pick can replace it.
     */
    private Typeface selectFontStyle;
    private Context mContext;


    /**
     * In the Done handler onDoneWithConfig is called first and onDone second; neither is called
     * for empty text or when no listener is set.
     */
    public interface TextEditor {
        void onDone(String inputText, int colorCode);
        void onDoneWithConfig(SpannableStringConfig spannableString, boolean isBackgroundText);
    }

    /**
     * Opens the dialog with plain text and a colour; only EXTRA_INPUT_TEXT and EXTRA_COLOR_CODE
     * are set, so getDataFromAgruments finds no config and background mode stays off.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity, @NonNull String inputText, @ColorInt int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Reopens the dialog for an existing overlay: the config restores text, colours, size and
     * typeface, and the flag decides whether the background span is rebuilt.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity, @NonNull SpannableStringConfig spannableStringConfig, boolean isTextWithBackground) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_INPUT_IS_TEXTWITHBACKGROUND, isTextWithBackground);
        args.putParcelable(EXTRA_INPUT_SPANNABLE, spannableStringConfig);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    /**
     * Activity will implement this interface to recieve callback after text is added
     */
    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    /**
     * Show dialog with provide text and text color
     *
     * @param appCompatActivity parent activity
     * @return instance of text editor fragment
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        // Delegates with empty text and the white colour resource.
        return show(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.white));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            //to make edge to edge dialog
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and click handlers here, before
        // onViewCreated uses fontRecyclerView in getFonts and textSizeSeekBar in initSeekBar.
        View rootView = inflater.inflate(R.layout.add_text_dialog, container, false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAddTextEditText = (EditText) view.findViewById(R.id.add_text_edit_text);
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mAddTextDoneTextView = (AppCompatImageView) view.findViewById(R.id.yesButton);
        // getFonts must run before getDataFromAgruments: it sets the first font as the default,
        // and a restored config's typeface then replaces it.
        getFonts();

        getDataFromAgruments();

        RecyclerView rvColors = (RecyclerView) view.findViewById(R.id.add_text_color_picker_recycler_view);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvColors.setLayoutManager(layoutManager);
        rvColors.setHasFixedSize(true);
        VelrariaColorPickerAdapter colorPickerAdapter = new VelrariaColorPickerAdapter(getActivity());
        // A picked colour becomes the text colour, the span colour and mColorCode. In background
        // mode initTextBoarder then rebuilds the span and overrides the text colour with black or
        // white for contrast.
        colorPickerAdapter.setColorPickerListener(new VelrariaColorPickerAdapter.OnColorSelectCallback() {
            @Override
            public void onSelectColor(VelrariaColorPickerMetaData velrariaColorPickerMetaData) {
                mColorCode =   velrariaColorPickerMetaData.getColor();
                selectedSpanColor =   velrariaColorPickerMetaData.getColor();
                mAddTextEditText.setTextColor(velrariaColorPickerMetaData.getColor());

                if(isTextWithBackground){
                   initTextBoarder();
                }

            }
        });
        rvColors.setAdapter(colorPickerAdapter);



        mAddTextEditText.requestFocus();
        // Text is cleared only when no config was passed, so text restored by getDataFromAgruments
        // is kept.
        if (getArguments().getParcelable(EXTRA_INPUT_SPANNABLE) == null) {
            mAddTextEditText.setText("");
        }
        mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        mAddTextDoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleverTapUtils.ixtelinEvents("AddText_submitted", null, null);
                mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dismiss();
                // The config captures the live view state. In background mode the text colour is
                // the contrast black or white set by initTextBoarder, while selectedSpanColor
                // holds the picked colour.
                String inputText = mAddTextEditText.getText().toString();
                if (!TextUtils.isEmpty(inputText) && mTextEditor != null) {
                    spannableStringConfig = new SpannableStringConfig();
                    spannableStringConfig.setBackgroundColor(selectedSpanColor);
                    spannableStringConfig.setTextColor(mAddTextEditText.getCurrentTextColor());
                    spannableStringConfig.setTextSize((int)mAddTextEditText.getTextSize());
                    spannableStringConfig.setTextString(mAddTextEditText.getText().toString());
                    spannableStringConfig.setTextTypeFace(selectFontStyle);
                    mTextEditor.onDoneWithConfig(spannableStringConfig,isTextWithBackground);
                    mTextEditor.onDone(inputText, mColorCode);
                }
            }
        });


        // Same geometry as initTextBoarder: at a density of 2.0, padding is 16 px, spanWidth is 10
        // px and the corner radius is 16 px.
        int padding = dp(8);
        final int spanWidth = dp(5);
        float radius = padding;

        this.span = new BackgroundColorSpan(selectedSpanColor, radius, spanWidth);
        // Shadow colour 0 is fully transparent, so no visible shadow is drawn.
        mAddTextEditText.setShadowLayer(radius, 0, 0, 0);
        mAddTextEditText.setPadding(padding, padding, padding, padding);
        mAddTextEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Setting the same span object again over 0..length moves its range, so it also covers
            // newly typed characters; with background mode off, nothing is applied.
            if (isTextWithBackground) {
                editable.setSpan(span, 0, editable.length(), 33);
            }
        }
        });
        // Runs after getDataFromAgruments may have set the text size, so the bar starts at the
        // restored size.
        initSeekBar();



    }
    /**
     * Seek bar progress is the text size in pixels: a 48 px size starts the bar at 48, and moving
     * it to 60 sets 60 px. setProgress clamps values above the bar's maximum.
     */
    public void initSeekBar(){
        textSizeSeekBar.setProgress((int)mAddTextEditText.getTextSize());
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAddTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }


    /**
     * Converts dp to pixels and rounds to the nearest pixel. At density 2.625, dp(8) is 21.0 +
     * 0.5, giving 21, and dp(5) is 13.125 + 0.5, truncated to 13.
     */
    private int dp(int n) {
        float density = getResources().getDisplayMetrics().density;

        return (int) ((((float) n) * density) + 0.5f);

    }


    /**
     * The font list and the size and alignment controls take turns in the toolbar. Showing fonts
     * hides the seek bar and the alignment button and turns the font button into a check mark;
     * hideFontRecyclerView restores both.
     */
    public void showFontRecyclerView(){

        fontRecyclerView.setVisibility(View.VISIBLE);
        textSizeSeekBar.setVisibility(View.GONE);
        textAlignmentStyle.setVisibility(View.GONE);
        textFontStyle.setImageResource(R.drawable.ic_check_black_24dp);
    }

    public void hideFontRecyclerView(){

        fontRecyclerView.setVisibility(View.GONE);
        textSizeSeekBar.setVisibility(View.VISIBLE);
        textAlignmentStyle.setVisibility(View.VISIBLE);
        textFontStyle.setImageResource(R.drawable.ic_add_text_font_size);
    }

    /**
     * Only restyles the toggle button; the span itself is handled by initTextBoarder and
     * clearSpan.
     */
    public void textWithBackGround(){
        textSnapableStyleTextView.setBackgroundResource(R.drawable.dialog_background);
        textSnapableStyleTextView.setTextColor(Color.BLACK);


    }
    public void textWithoutBackground(){
        textSnapableStyleTextView.setBackgroundResource(R.drawable.shape_video_duration_background);
        textSnapableStyleTextView.setTextColor(Color.WHITE);
    }

    /**
     * Starting from 1, successive clicks give right (1), then left (2); on the third click seq is
     * 3, wraps to 0 and gives centre. Each click increments seq for the next one.
     */
    @OnClick(R.id.alignmentStyle)
    public void toggleAligment(View view) {

        if (this.alignmentSeq == 3) {
            this.alignmentSeq = 0;
        }

        if (this.alignmentSeq == 0) {
            mAddTextEditText.setGravity(Gravity.CENTER);
            textAlignmentStyle.setImageResource(R.drawable.ic_center_alignment_vector);



        } else if (this.alignmentSeq == 1) {
            mAddTextEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            textAlignmentStyle.setImageResource(R.drawable.ic_right_alignment_vector);


        } else if (this.alignmentSeq == 2) {
            mAddTextEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textAlignmentStyle.setImageResource(R.drawable.ic_left_alignment_vector);

        }


        this.alignmentSeq++;

    }

    /**
     * Lists font names from assets and copies them to Config.NOJOTOFONTDIR when the local file
     * count differs from the asset count. Because only counts are compared, copying is skipped
     * whenever the counts match. Each typeface is loaded from the asset folder, and absPath only
     * records where the copy lives.
     */
    public void getFonts() {
        final List<FontTypeFaceDataModel> list = new ArrayList<>();
        String[] files;
        AssetsManagerListFile assetsFile = new AssetsManagerListFile();
        files = assetsFile.getFonts(getContext());

        GeneralUtils generalUtils = new GeneralUtils();

        List local = generalUtils.getFileNamesLocal(Config.NOJOTOFONTDIR);

        if (local.size() != files.length) {

            CopyAssets();
        }


        for (int i = 0; i < files.length; i++) {


            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + files[i]);
            String absPath = Config.NOJOTOFONTDIR + File.separator + files[i];
            list.add(new FontTypeFaceDataModel(typeface, false, files[i], absPath));
        }
        fontRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        TypeFaceAdapter typeFaceAdapter = new TypeFaceAdapter(list, getContext(), R.layout.typeface_row_small);
        fontRecyclerView.setAdapter(typeFaceAdapter);
        typeFaceAdapter.setTypeFaceListener(new TypeFaceAdapterListener() {
            @Override
            public void onTypeFaceSelect(FontTypeFaceDataModel fontTypeFaceDataModel) {
                mAddTextEditText.setTypeface(fontTypeFaceDataModel.getTypeface());

                selectFontStyle = fontTypeFaceDataModel.getTypeface();


            }

            @Override
            public void setUpTypeFace(int textSize) {

            }



        });

        // With at least one font, the first becomes the default for both the EditText and the
        // saved config; with none, selectFontStyle stays null unless a config supplies one.
        if(list.size() >0){
            mAddTextEditText.setTypeface(list.get(0).getTypeface());
            selectFontStyle = list.get(0).getTypeface();
        }

    }

    @OnClick(R.id.fontStyle)
    public void onFontClick(View view) {
        // isFontsVisiable tracks which layout is showing, so each click flips between the two.
        if (isFontsVisiable) {
            hideFontRecyclerView();
            isFontsVisiable  = false;
        } else {
            showFontRecyclerView();
            isFontsVisiable  =true;
        }


    }

    @OnClick(R.id.textStyle)
    public void onTextClick(View view) {



        // Leaving background mode strips the spans and resets the text to white; entering it
        // builds a new span in selectedSpanColor.
        if (isTextWithBackground) {
            textWithoutBackground();
            isTextWithBackground = false;
            clearSpan();
        } else {
            textWithBackGround();
            isTextWithBackground = true;
            initTextBoarder();
        }


    }

    /**
     * Copies every font asset to the path returned by GeneralUtils.VelrariaFonts; a failure on one
     * file is logged and the loop moves on to the next.
     */
    private void CopyAssets() {
        AssetManager assetManager = getContext().getAssets();
        String[] fonts = null;
        try {

            AssetsManagerListFile assetsFile = new AssetsManagerListFile();
            fonts = assetsFile.getFonts(getContext());

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }


        for (String filename : fonts) {
            InputStream in = null;
            OutputStream out = null;

            try {
                in = assetManager.open("font/" + filename);

                GeneralUtils generalUtils = new GeneralUtils();
                String absPath = generalUtils.VelrariaFonts(filename);

                out = new FileOutputStream(absPath);
                copyFile(in, out);
                // Streams are nulled after closing, so the finally block only closes those left
                // open by an exception.
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;

            } catch (Exception e) {
                Log.e("tag", e.getMessage());
            } finally {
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
     * Streams the data in 1024-byte chunks until read returns -1; the caller owns and closes both
     * streams.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }


    /**
     * Creates a fresh span in selectedSpanColor, strips existing BackgroundColorSpan instances via
     * clearSpan, picks black or white text for contrast, then applies the new span over the whole
     * text. The span field is replaced, so later edits in the TextWatcher extend this new
     * instance.
     */
    public void initTextBoarder(){
        int padding;
        padding = dp(8);
        int spanWidth = dp(5);
        float radius = padding;
        span = new BackgroundColorSpan(selectedSpanColor, radius, spanWidth);
        try {
           clearSpan();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A dark background gets white text, and a light one gets black.
        if(isColorDark(selectedSpanColor)){
            mAddTextEditText.setTextColor(Color.WHITE);
        } else{
            mAddTextEditText.setTextColor(Color.BLACK);
        }


        mAddTextEditText.setShadowLayer(radius, 0, 0, 0);
        mAddTextEditText.setPadding(padding, padding, padding, padding);
        SpannableString spannableString =  new SpannableString(mAddTextEditText.getText());
        spannableString.setSpan(span, 0, spannableString.length(), 33);
        mAddTextEditText.setText("");
        mAddTextEditText.setText(spannableString);

    }


    /**
     * Weights the channels by 0.299, 0.587 and 0.114 and inverts the sum into a darkness from 0 to
     * 1. White gives 0 (light), and pure blue (0,0,255) gives 1 − 0.114 = 0.886 (dark); exactly
     * 0.5 counts as dark.
     */
    public boolean isColorDark(int color){
        double darkness = 1-(0.299*Color.red(color) + 0.587*Color.green(color) + 0.114*Color.blue(color))/255;
        if(darkness<0.5){
            return false; // It's a light color
        }else{
            return true; // It's a dark color
        }
    }

    public void clearSpan(){
        // Works on a copy, removes only BackgroundColorSpan instances and writes the copy back;
        // the text colour is then forced to white whatever colour was picked.
        SpannableString spannableString = new SpannableString(mAddTextEditText.getText());
        BackgroundColorSpan[] backgroundSpans = spannableString.getSpans(0, spannableString.length(), BackgroundColorSpan.class);
        for(int i = 0; i < backgroundSpans.length; i++) {
            spannableString.removeSpan(backgroundSpans[i]);
        }
        mAddTextEditText.setText(spannableString);
        mAddTextEditText.setTextColor(Color.WHITE);
    }

    public void getDataFromAgruments(){

        // This local flag shadows the field, which is set only when a config is present and the
        // flag is true. Missing keys read as false and null.
        boolean isTextWithBackground =  getArguments().getBoolean(EXTRA_INPUT_IS_TEXTWITHBACKGROUND);


        SpannableStringConfig spanConfig =  (SpannableStringConfig) getArguments().getParcelable(EXTRA_INPUT_SPANNABLE);

        // The colour key written by the other overload sets mColorCode; its text key is not read
        // here. The remaining state is restored from the config overload's keys.
        mColorCode = getArguments().getInt(EXTRA_COLOR_CODE, mColorCode);
        if(spanConfig!=null){
            String text =   spanConfig.getTextString();
            int selectedTextColor =  spanConfig.getTextColor();
            selectedSpanColor =  spanConfig.getBackgroundColor();
            selectFontStyle =spanConfig.getTextTypeFace();

            int textSize = spanConfig.getTextSize();

            // Restores text, colour, pixel size and typeface directly on the view; the values from
            // the config replace those set earlier by getFonts.
            mAddTextEditText.setText(text);
            mAddTextEditText.setTextColor(spanConfig.getTextColor());
            mAddTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            mAddTextEditText.setTypeface(selectFontStyle);



            // Repeats initTextBoarder's span setup but keeps the stored text colour instead of
            // choosing black or white, and it does not call clearSpan.
            if(isTextWithBackground){

                this.isTextWithBackground = true;

                textWithBackGround();


                int padding = dp(8);
                int spanWidth = dp(5);
                float radius = padding;
                span = new BackgroundColorSpan(selectedSpanColor, radius, spanWidth);
                mAddTextEditText.setShadowLayer(radius, 0, 0, 0);
                mAddTextEditText.setPadding(padding, padding, padding, padding);
                SpannableString spannableString3 = new SpannableString(mAddTextEditText.getText());
                spannableString3.setSpan(span, 0, spannableString3.length(), 33);
                mAddTextEditText.setText("");
                mAddTextEditText.setText(spannableString3);


            }




        }



    }

}
