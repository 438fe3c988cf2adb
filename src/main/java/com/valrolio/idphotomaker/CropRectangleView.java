/*
 * Shows an optional bitmap with a dashed yellow rectangle over it. The frame lives in left, top,
 * width and height. onSizeChanged sets these from the view's size and onDraw reads them, and with
 * scale at 1.0 the frame covers the whole view.
 */
package com.valrolio.idphotomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CropRectangleView extends View {
    public Bitmap croppedImage;
    public float height;
    public float left;
    /**
     * Fixed at 1.0, so for a 400 by 300 view left = (400 - 400) / 2 = 0 and top = 0, and the frame
     * runs from 0,0 to 400,300.
     */
    public final float scale;
    public Paint strokePaint;
    public float top;
    public float width;

    public CropRectangleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scale = 1.0f;
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.YELLOW);
        // This color holds only until onDraw, which sets yellow on every pass.
        this.strokePaint.setColor(getResources().getColor(android.R.color.holo_blue_light));
        Paint paint = this.strokePaint;
        paint.setStrokeWidth(10.0f);
        // Before layout, getWidth and getHeight return 0, so all four frame values start at zero.
        float width = getWidth();
        this.width = width;
        float height = getHeight();
        this.height = height;
        float left = (getWidth() - (this.scale * width)) / 2.0f;
        this.left = left;
        float top = (getHeight() - (height * this.scale)) / 2.0f;
        this.top = top;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.croppedImage;
        if (bitmap != null) {
            // Drawn at its own pixel size from the top-left corner, not scaled to the view.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
        this.strokePaint.setColor(Color.YELLOW);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        Paint paint = this.strokePaint;
        float[] intervals = new float[2];
        intervals[0] = 10;
        intervals[1] = 10;
        // Dashes are 10 px drawn and 10 px gap, starting at phase 0.
        DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0f);
        paint.setPathEffect(dashPathEffect);
        // The frame spans left..left + scale*width and top..top + scale*height, matching the
        // values set in onSizeChanged.
        canvas.drawRect(this.left, this.top, (this.scale * this.width) + this.left, (this.scale * this.height) + this.top, this.strokePaint);
    }

    /**
     * The size is only known after layout, so the frame is set again here, the same way as in the
     * constructor.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        this.left = (w - (this.scale * this.width)) / 2.0f;
        this.top = (h - (this.height * this.scale)) / 2.0f;
    }

    /**
     * Does not call invalidate, so the bitmap appears at the next redraw; a null bitmap makes
     * onDraw skip it.
     */
    public void setCroppedImage(Bitmap bitmap) {
        this.croppedImage = bitmap;
    }
}
