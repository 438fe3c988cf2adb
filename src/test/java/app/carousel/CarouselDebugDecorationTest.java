/*
 * Draws a real RecyclerView with a carousel layout manager and the debug decoration into a bitmap,
 * then checks single pixels. This shows that keylines are painted in magenta along the scroll axis
 * and that nothing is painted when there are none.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarouselDebugDecorationTest {
    /**
     * Opaque magenta in ARGB, the colour expected where a keyline is drawn.
     */
    static final int MAGENTA = 0xFFFF00FF;

    /**
     * The flag goes straight to the CarouselLayoutManager constructor.
     */
    static Bitmap drawList(boolean horizontal, List keylines) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Padding of 10 on every side moves the content area, which lets the assertions tell edge
        // pixels from content pixels.
        list.setPadding(10, 10, 10, 10);
        list.setLayoutManager(new CarouselLayoutManager(horizontal));
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.keylines = keylines;
        list.addItemDecoration(decoration);
        // Exact specs force a 100 by 60 list, matching the bitmap, so every pixel coordinate below
        // is inside it.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsKeylinesAlongTheScrollAxis() {
        List keylines = List.of(new Keyline(), new Keyline());
        Bitmap vertical = drawList(true, keylines);
        // With the true flag, a keyline is drawn at x 0, so the middle of that column (y 30) is
        // magenta.
        assertEquals(MAGENTA, vertical.getPixel(0, 30));
        // At y 5 the pixel is inside the top padding, and the line is not drawn there.
        assertEquals(0, vertical.getPixel(0, 5));
        // m3_carousel_debug_keyline_width is 2dp: one pixel each side of x = 0.
        assertEquals(0, vertical.getPixel(1, 30));
        Bitmap horizontal = drawList(false, keylines);
        assertEquals(MAGENTA, horizontal.getPixel(50, 0));
        // x 95 lies in the right padding, so nothing is drawn there even on the keyline's row.
        assertEquals(0, horizontal.getPixel(95, 0));
        assertEquals(0, horizontal.getPixel(0, 30));
        Bitmap none = drawList(true, List.of());
        // An empty keyline list paints nothing, so a pixel that is magenta with keylines stays
        // transparent.
        assertEquals(0, none.getPixel(0, 30));
    }
}
