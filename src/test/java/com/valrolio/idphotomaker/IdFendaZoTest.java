/*
 * Drives the main screen the way a user would, through touches, text and picker results, using
 * Robolectric with native graphics so that drawn pixels can be read back. The helpers tap views,
 * render them to bitmaps, and set up a grey photo and a crop. Each test then checks frame sizing,
 * brightness, crop, stored sizes, the size list, saving through MediaStore and sharing a PNG.
 */
package com.valrolio.idphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import app.compat.ActivityLauncher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdFendaZoTest {
    /**
     * Opaque mid grey. Its blue byte of 0x80 is the baseline for the brightness check.
     */
    static final int GRAY = 0xFF808080;
    IdFendaZo maker;

    @Before
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A launcher intent, as when the app is opened from the home screen.
        maker = Robolectric.buildActivity(IdFendaZo.class, launcher).setup().get();
    }

    /**
     * Sends both DOWN and UP, because the listeners act only on UP.
     */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * The bitmap takes the view's laid-out size, so the view must already be measured.
     */
    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int color(Drawable drawable) {
        // Reads one pixel, which is enough for the solid overlay backgrounds.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    void showGrayPhoto() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GRAY);
        maker.imageView.setImageBitmap(photo);
    }

    void cropAndName(String name) {
        showGrayPhoto();
        tap(maker.cropLayout);
        tap(maker.saveLayout);
        // Setting the name last triggers the name watcher, which enables save and share.
        maker.nameEditText.setText(name);
    }

    @Test
    public void startShowsFrameRulerAndWiredButtons() {
        // At start the frame is 250 by 300, and the ruler shows the same numbers.
        assertEquals(250, IdFendaZo.viewWidth);
        assertEquals(300, IdFendaZo.viewHeight);
        assertEquals("250", maker.millimeterView.bottomText);
        assertEquals("300", maker.millimeterView.topText);
        assertEquals(250, maker.cropRectangleView.getWidth());
        Bitmap frame = render(maker.cropRectangleView);
        // The frame's border is drawn in opaque yellow near both top corners.
        assertEquals(0xFFFFFF00, frame.getPixel(2, 2));
        assertEquals(0xFFFFFF00, frame.getPixel(247, 2));
        tap(maker.sizeMenuLayout);
        assertEquals(View.VISIBLE, maker.sizeLayout.getVisibility());
        tap(maker.lightLayout);
        assertEquals(View.VISIBLE, maker.seekLayout.getVisibility());
    }

    @Test
    public void openShowsPickedPicture() throws Exception {
        tap(maker.openLayout);
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://pictures/photo.png");
        shadowOf(maker.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(40, ((BitmapDrawable) maker.imageView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void frameTogglesBetweenSquareAndPortrait() {
        tap(maker.fullScreenLayout);
        // The first toggle makes the frame square, with the width raised to 300.
        assertEquals(300, maker.cropRectangleView.getLayoutParams().width);
        assertEquals(300, IdFendaZo.viewHeight);
        assertEquals("300", maker.millimeterView.bottomText);
        // The overlay shares the frame's LayoutParams object, so it resizes with the frame.
        assertTrue(maker.modLayout.getLayoutParams() == maker.cropRectangleView.getLayoutParams());
        tap(maker.fullScreenLayout);
        // A second toggle restores the 250 width.
        assertEquals(250, IdFendaZo.viewWidth);
        assertEquals("300", maker.millimeterView.topText);
    }

    @Test
    @Config(qualifiers = "w200dp-h400dp")
    public void frameIsClampedToTheScreen() {
        tap(maker.fullScreenLayout);
        assertEquals(200, IdFendaZo.viewWidth);
        assertEquals(300, IdFendaZo.viewHeight);
    }

    @Test
    public void manWomanSwapsTheOverlay() {
        int woman = color(maker.modLayout.getBackground());
        tap(maker.manWomLayout);
        int man = color(maker.modLayout.getBackground());
        // The background bitmap differs for man and woman, and a second tap brings back the first.
        assertTrue(man != woman);
        tap(maker.manWomLayout);
        assertEquals(woman, color(maker.modLayout.getBackground()));
    }

    @Test
    public void seekBarChangesBrightness() {
        showGrayPhoto();
        tap(maker.lightLayout);
        ((SeekBar) maker.findViewById(R.id.seekb)).setProgress(150);
        Bitmap shown = render(maker.imageView);
        // The blue byte goes from 0x80 to 0x80 + 50.
        assertEquals(0x80 + 50, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) & 0xFF);
    }

    @Test
    public void cropTakesThePhotoUnderTheFrame() {
        showGrayPhoto();
        tap(maker.cropLayout);
        // The crop takes the frame's size, 250 by 300, not the photo's 100 by 100.
        assertEquals(250, IdFendaZo.croppedImage.getWidth());
        assertEquals(300, maker.cropBitmap.getHeight());
        // The centre pixel is the grey photo drawn under the frame.
        assertEquals(GRAY, maker.cropBitmap.getPixel(125, 150));
        assertTrue(maker.cropRectangleView.croppedImage == maker.cropBitmap);
        // After a crop the ImageView shows no drawable.
        assertNull(maker.imageView.getDrawable());
    }

    @Test
    public void okStoresTheSizeOnlyWithBothFields() {
        tap(maker.sizeMenuLayout);
        maker.widthEditText.setText("413");
        // With only the width filled in, OK stays disabled, and tapping it stores nothing.
        assertFalse(maker.okLayout.isEnabled());
        tap(maker.okLayout);
        assertFalse(maker.getSharedPreferences("MyWandH", Context.MODE_PRIVATE).contains("myw"));
        maker.heightEditText.setText("531");
        tap(maker.okLayout);
        // Both fields filled in store the size, update the ruler and hide the size panel.
        assertEquals(413, maker.getSharedPreferences("MyWandH", Context.MODE_PRIVATE).getInt("myw", 0));
        assertEquals("531", maker.millimeterView.topText);
        assertEquals(View.INVISIBLE, maker.sizeLayout.getVisibility());
        IdFendaZo again = Robolectric.buildActivity(IdFendaZo.class).setup().get();
        // A new activity reads the stored height back on start.
        assertEquals(531, again.myHeight);
    }

    @Test
    public void savedSizeIsPickedFromTheList() {
        maker.widthEditText.setText("100");
        maker.heightEditText.setText("120");
        // OK is tapped twice with different widths, so the list holds two saved rows.
        tap(maker.okLayout);
        maker.widthEditText.setText("200");
        tap(maker.okLayout);
        tap(maker.listLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lstv);
        assertEquals(2, list.getAdapter().getCount());
        // Clicking row 0 picks the first saved size, with width 100, and closes the dialog.
        list.performItemClick(null, 0, 0);
        assertEquals(100, maker.myWidth);
        assertEquals("100", maker.millimeterView.bottomText);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveWritesScaledJpegThroughMediaStore() {
        // Sets the output size straight away, skipping the OK flow.
        maker.myWidth = 120;
        maker.myHeight = 150;
        cropAndName("");
        // An empty name leaves both save and share disabled.
        assertFalse(maker.saveOkLayout.isEnabled());
        assertFalse(maker.imageShareLayout.isEnabled());
        maker.nameEditText.setText("me");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // Writes made to the first MediaStore image URI go into this buffer.
        shadowOf(maker.getContentResolver()).registerOutputStream(saved, jpeg);
        tap(maker.saveOkLayout);
        Bitmap written = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        // The crop of 250 by 300 is scaled down to 120 by 150 before encoding.
        assertEquals(120, written.getWidth());
        assertEquals(150, written.getHeight());
        // The display name is the typed name plus .jpg.
        assertEquals("me.jpg", shadowOf(maker.getContentResolver()).getInsertStatements().get(0).getContentValues().get("_display_name"));
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // After saving, an activity is started to view the saved URI.
        assertEquals(saved, shadowOf(maker).getNextStartedActivity().getData());
    }

    @Test
    public void saveOrShareBeforeCropSavesNothing() {
        // No crop has been made here, so croppedImage holds nothing to save.
        tap(maker.saveLayout);
        maker.nameEditText.setText("me");
        tap(maker.imageShareLayout);
        // Share starts no activity.
        assertNull(shadowOf(maker).getNextStartedActivity());
        tap(maker.saveOkLayout);
        // Save shows a failure toast and keeps the save button enabled.
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertTrue(maker.saveLayout.isEnabled());
    }

    @Test
    public void shareHandsPngThroughFileProvider() throws Exception {
        cropAndName("card");
        tap(maker.imageShareLayout);
        Intent chooser = shadowOf(maker).getNextStartedActivity();
        // The chooser wraps the send intent, and the stream URI sits inside the wrapped intent.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the app's own file provider authority.
        assertEquals("com.valrolio.idphotomaker.provider", uri.getAuthority());
        // The PNG is written to the cache directory under the typed name, and its width matches
        // myWidth.
        Bitmap written = BitmapFactory.decodeStream(new FileInputStream(new File(maker.getCacheDir(), "card.png")));
        assertEquals(maker.myWidth, written.getWidth());
    }
}
