/*
 * Draws debug lines over a RecyclerView laid out by a CarouselLayoutManager. On each pass, draw
 * takes the stroke width from a dimension resource and colors the shared paint magenta. It then
 * draws one line per keylines entry, with the axis and ends taken from the layout manager.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ListDecoration;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.valrolio.idphotomaker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ListDecoration {
    public final Paint debugPaint;
    /**
     * Starts empty and unmodifiable, so draw draws nothing until the field is replaced; its
     * entries are cast to Keyline in draw.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.debugPaint = paint;
        // This width lasts only until the first draw, which replaces it with the resource
        // dimension.
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void draw(Canvas canvas, RecyclerView recyclerView) {
        float startX;
        float startY = 0.0f;
        float stopX;
        float stopY;
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline keyline : (List<Keyline>) this.keylines) {
            // Blend of magenta and blue with a ratio of 0
            float inverseRatio = 1.0f - 0.0f;
            // With ratio 0 each channel takes magenta's value (alpha 255, red 255, green 0, blue
            // 255), so the paint is opaque magenta.
            float alpha = Color.alpha(Color.BLUE) * 0.0f + Color.alpha(Color.MAGENTA) * inverseRatio;
            float red = Color.red(Color.BLUE) * 0.0f + Color.red(Color.MAGENTA) * inverseRatio;
            float green = Color.green(Color.BLUE) * 0.0f + Color.green(Color.MAGENTA) * inverseRatio;
            float blue = Color.blue(Color.BLUE) * 0.0f + Color.blue(Color.MAGENTA) * inverseRatio;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // The layout manager must be a CarouselLayoutManager or the cast throws. When z0() is
            // true the line runs along x = 0 from q.d() to q.a(); otherwise it runs along y = 0
            // from q.b() to q.c().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).z0()) {
                startX = 0.0f;
                startY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.d();
                stopY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.a();
                stopX = 0.0f;
            } else {
                stopY = 0.0f;
                startY = 0.0f;
                startX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b();
                stopX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c();
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }
}
