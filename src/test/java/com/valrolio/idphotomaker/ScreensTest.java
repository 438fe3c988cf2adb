/*
 * Drives IdFendaZo from its main screen into each secondary screen and checks what that screen
 * shows and starts. openFrom is the shared route: it taps a main-screen button, takes the intent
 * the activity recorded for a result, checks that it names the expected class and builds that
 * screen from the same intent, since Robolectric only records starts and launches nothing. pinch
 * builds the two-finger events that the print sheet's zoom test feeds to the grid.
 */
package com.valrolio.idphotomaker;

import static com.valrolio.idphotomaker.IdFendaZoTest.GRAY;
import static com.valrolio.idphotomaker.IdFendaZoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /** Opens the screen that the main screen's button starts. */
    static <T extends android.app.Activity> T openFrom(View button, IdFendaZo maker, Class<T> screen) {
        tap(button);
        // The screen is built below from this recorded intent, so any extras the main screen put
        // on it reach the new activity.
        Intent intent = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Two pointers with ids 0 and 1, both at y 0, at x left and right, so the span between them is
     * right minus left. The trailing arguments set meta and button state 0, both precisions 1,
     * device 0, no edge flags, a touchscreen source and flags 0.
     */
    static MotionEvent pinch(int action, float left, float right) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        properties[1].id = 1;
        coords[0].x = left;
        coords[1].x = right;
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void printSheetDrawsEightCopiesAndZoomsOnPinch() {
        IdFendaZo maker = Robolectric.buildActivity(IdFendaZo.class).setup().get();
        // A 10 by 10 bitmap filled with GRAY, so every drawn copy of the photo can be recognised
        // by one sampled pixel.
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GRAY);
        maker.imageView.setImageBitmap(photo);
        tap(maker.cropLayout);
        GridImageView grid = openFrom(maker.printLayout, maker, Imges.class).findViewById(R.id.grdv);
        // 1040 by 620 pixels: four columns 260 wide and two rows 310 high, the cell size the
        // checks below expect the grid to use.
        Bitmap sheet = Bitmap.createBitmap(4 * 260, 2 * 310, Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(sheet));
        // Copy i is sampled in column i % 4 and row i / 4, at 125 and 150 into the cell; for i = 5
        // that is column 1, row 1, pixel (385, 460).
        for (int i = 0; i < 8; i++) {
            assertEquals(GRAY, sheet.getPixel(i % 4 * 260 + 125, i / 4 * 310 + 150));
        }
        // This pixel is inside the first cell but 5 pixels short of the second column, and it must
        // stay transparent, so the copies do not fill their cells edge to edge.
        assertEquals(0, sheet.getPixel(255, 150));
        // The second finger goes down, with its index 1 shifted into the action's pointer-index
        // bits; the span starts at 300, then the moves make it 400 and 600.
        grid.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 400));
        grid.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 50, 450));
        grid.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 0, 600));
        // The expected 1.5 equals 600 over 400, the last span over the first move's span.
        assertEquals(1.5f, grid.zoom, 0.01f);
    }

    @Test
    public void aboutShowsVersionAndOpensEachMenu() {
        IdFendaZo maker = Robolectric.buildActivity(IdFendaZo.class).setup().get();
        // Each getNextStartedActivity below removes the intent it returns, so each tap is checked
        // straight after it and the order of checks must follow the order of taps.
        IdPMAbb about = openFrom(maker.aboutLayout, maker, IdPMAbb.class);
        assertEquals("V 1.0", about.versionText.getText().toString());
        tap(about.adsLayout);
        assertEquals("market://details?id=com.valrolio.idphotomakerpro", shadowOf(about).getNextStartedActivity().getDataString());
        tap(about.tubeLayout);
        assertEquals(about.getString(R.string.strtub), shadowOf(about).getNextStartedActivity().getDataString());
        tap(about.shareLayout);
        // The share tap starts a chooser, and the share intent itself sits inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.valrolio.idphotomaker"));
        tap(about.mailLayout);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(about).getNextStartedActivity().getAction());
        // Back both finishes the about screen and starts the main screen again, which is why a
        // started intent naming IdFendaZo is still expected after finishing.
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertEquals(IdFendaZo.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exampleShowsItsTextInPortrait() {
        IdFendaZo maker = Robolectric.buildActivity(IdFendaZo.class).setup().get();
        IdInfo info = openFrom(maker.exampleLayout, maker, IdInfo.class);
        // The screen's content view is expected to be a single TextView, the first child of the
        // content frame; a cast failure here means the layout changed.
        TextView text = (TextView) ((android.view.ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Example"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, info.getRequestedOrientation());
    }
}
