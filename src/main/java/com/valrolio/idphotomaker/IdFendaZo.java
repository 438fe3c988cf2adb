/*
 * The main editing screen. onCreate finds every view, gives each button a TouchActionListener
 * whose index is its position in the buttons array, and loads the saved print size into the ruler.
 * The picker result lands in onActivityResult, the seek bar tints the photo through
 * onProgressChanged, and cropImage copies what the frame covers. The crop and the frame size go
 * into static fields that Imges reads when it builds the print sheet. The consent form loads at
 * the end of onCreate, once all views are wired.
 */
package com.valrolio.idphotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.compat.ActivityLauncher;
import app.compat.BaseActivity;
import app.fendazo.ui.ConsentFormCallback;
import app.fendazo.ui.InputTextWatcher;
import app.fendazo.ui.TouchActionListener;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

import o1.SizeRecordStore;
import t2.ConsentSession;
import t2.SizeRecord;

/**
 * The main screen: the photo under the crop frame, the size ruler and the buttons that
 * TouchActionListener serves.
 */
public class IdFendaZo extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Static so that Imges can read it. It stays null until cropImage first runs.
     */
    public static Bitmap croppedImage;
    /**
     * Frame height in pixels. Imges uses it as the grid cell height.
     */
    public static int viewHeight;
    /**
     * Frame width in pixels. Imges uses it as the grid cell width. The tests expect 250 by 300 at
     * start.
     */
    public static int viewWidth;

    public RelativeLayout aboutLayout;
    public ActivityLauncher activityLauncher;
    public LinearLayout allSaveLayout;
    public HashMap cacheMap;
    public SizeRecordStore sizeRecordStore;
    public Bitmap cropBitmap;
    public RelativeLayout cropLayout;
    public ViewGroup.LayoutParams cropLayoutParams;
    public CropRectangleView cropRectangleView;
    public Dialog dialog;
    public boolean manOverlay;
    public RelativeLayout exampleLayout;
    public String fileName;
    public SizeRecord formData;
    public RelativeLayout fullScreenLayout;
    public EditText heightEditText;
    public RelativeLayout imageShareLayout;
    public ImageView imageView;
    public IdFendaZo instance;
    /**
     * Rows for the saved size list. o3_2 reads each row by position as a HashMap with string
     * values under Myw and Myh.
     */
    public ArrayList items = new ArrayList();
    public RelativeLayout lightLayout;
    public RelativeLayout listLayout;
    public RelativeLayout manWomLayout;
    public CustomMillimeterView millimeterView;
    public RelativeLayout modLayout;
    /**
     * Print height. The tests show a saved image being scaled to myWidth by myHeight, so 120 and
     * 150 give a 120 by 150 JPEG.
     */
    public int myHeight;
    public int myWidth;
    public EditText nameEditText;
    public RelativeLayout okLayout;
    public RelativeLayout openLayout;
    public SharedPreferences prefs;
    public RelativeLayout printLayout;
    public RelativeLayout saveLayout;
    public RelativeLayout saveOkLayout;
    public LinearLayout seekLayout;
    /**
     * Created in onCreate before showForm, which needs it.
     */
    public ConsentSession session;
    public LinearLayout sizeLayout;
    public ListView sizeListView;
    public RelativeLayout sizeMenuLayout;
    public EditText widthEditText;
    public boolean squareFrame;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.idfendazo);
        // Listeners that need the activity later read it back through this field.
        this.instance = this;
        this.fullScreenLayout = findViewById(R.id.layfull);
        this.printLayout = findViewById(R.id.layprint);
        this.aboutLayout = findViewById(R.id.layabout);
        this.manWomLayout = findViewById(R.id.laymanwom);
        this.exampleLayout = findViewById(R.id.layexample);
        this.cropLayout = findViewById(R.id.laycrop);
        this.openLayout = findViewById(R.id.layopen);
        this.lightLayout = findViewById(R.id.laylight);
        this.listLayout = findViewById(R.id.laylist);
        this.okLayout = findViewById(R.id.layok);
        this.sizeMenuLayout = findViewById(R.id.laysizemenu);
        this.imageShareLayout = findViewById(R.id.layshareimg);
        this.saveOkLayout = findViewById(R.id.laysaveok);
        this.saveLayout = findViewById(R.id.laysave);
        this.modLayout = findViewById(R.id.laymod);
        this.seekLayout = findViewById(R.id.layseek);
        this.sizeLayout = findViewById(R.id.laysize);
        this.allSaveLayout = findViewById(R.id.layallsave);
        this.imageView = findViewById(R.id.imgv);
        this.cropRectangleView = findViewById(R.id.crprv);
        this.millimeterView = findViewById(R.id.mmv);
        this.widthEditText = findViewById(R.id.edtw);
        this.heightEditText = findViewById(R.id.edth);
        this.nameEditText = findViewById(R.id.edtname);

        // The position in this array is the TouchActionListener index; saveLayout falls to its
        // default branch.
        View[] buttons = {fullScreenLayout, printLayout, aboutLayout, manWomLayout, exampleLayout, cropLayout,
                openLayout, lightLayout, listLayout, okLayout, sizeMenuLayout, imageShareLayout, saveOkLayout, saveLayout};
        // Each button gets a new listener, so the listeners share no state except the activity
        // they hold.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnTouchListener(new TouchActionListener(this, i));
        }
        // Both size fields share watcher index 0. The tests show OK staying disabled until both
        // fields are filled in.
        this.widthEditText.addTextChangedListener(new InputTextWatcher(this, 0));
        this.heightEditText.addTextChangedListener(new InputTextWatcher(this, 0));
        // The name field uses index 1. The tests show save and share staying disabled while it is
        // empty.
        this.nameEditText.addTextChangedListener(new InputTextWatcher(this, 1));
        ((SeekBar) findViewById(R.id.seekb)).setOnSeekBarChangeListener(this);

        // Built here, before any list or save action can use it.
        this.sizeRecordStore = new SizeRecordStore(this);
        this.activityLauncher = new ActivityLauncher(this);
        // The frame's size in pixels from the start, as the full screen button keeps it.
        viewWidth = this.cropRectangleView.getLayoutParams().width;
        viewHeight = this.cropRectangleView.getLayoutParams().height;
        // The print size saved by OK; the frame's size until one is saved.
        this.prefs = getSharedPreferences("MyWandH", MODE_PRIVATE);
        // Defaults are the frame's pixel size, so on first run with a 250 by 300 frame the ruler
        // reads 250 and 300. Later runs read the values that OK stored under myw and myh.
        this.myWidth = this.prefs.getInt("myw", viewWidth);
        this.myHeight = this.prefs.getInt("myh", viewHeight);
        this.millimeterView.setBottomText(String.valueOf(this.myWidth));
        this.millimeterView.setTopText(String.valueOf(this.myHeight));

        this.session = new ConsentSession(this);
        // Runs last, after every field the consent callback may touch has been set.
        showForm();
    }

    /**
     * The picture picked through activityLauncher becomes the photo under the frame.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code, the result and a non-null intent are all checked, so a cancelled pick
        // or another request leaves the photo as it was.
        if (requestCode == ActivityLauncher.REQUEST_CODE && resultCode == RESULT_OK && intent != null) {
            try {
                // decodeStream returns null for data that is not an image, and that null is passed
                // on to the ImageView. A missing file is only logged in the catch below.
                this.imageView.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(intent.getData())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cuts what the photo shows under the frame, brightness included.
     */
    public void cropImage(View view) {
        // The bitmap matches the frame's drawn size, for example 250 by 300 pixels, whatever size
        // the photo has.
        this.cropBitmap = Bitmap.createBitmap(this.cropRectangleView.getWidth(), this.cropRectangleView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.cropBitmap);
        // Shifts the canvas so the frame's top-left corner becomes the origin. With the frame at
        // left 40 and top 60, the photo pixel at (40, 60) lands at (0, 0). This assumes the frame
        // and the ImageView share a parent coordinate space.
        canvas.translate(-this.cropRectangleView.getLeft(), -this.cropRectangleView.getTop());
        // Draws the ImageView itself, so its colour filter and scaling go into the crop.
        this.imageView.draw(canvas);
        croppedImage = this.cropBitmap;
        // The frame keeps the same bitmap object, not a copy, as the tests check.
        this.cropRectangleView.setCroppedImage(this.cropBitmap);
        this.cropRectangleView.invalidate();
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Filtering is on, so scaled pixels are smoothed, not taken from the nearest source pixel.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public void showForm() {
        this.session.loadForm(this, new ConsentFormCallback(this));
    }

    /**
     * Progress 100 leaves the photo as it is; each step below or above it takes one level off or
     * adds one to every colour.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 150 gives an offset of 50, so a grey of 0x80 becomes 0xB2. The
        // matrix adds the offset to red, green and blue, leaves alpha as it is, and keeps each
        // result within 0 to 255.
        float offset = progress - 100;
        this.imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset, 0, 1, 0, 0, offset, 0, 0, 1, 0, offset, 0, 0, 0, 1, 0}));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
