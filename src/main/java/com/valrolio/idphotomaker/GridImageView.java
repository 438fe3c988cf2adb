/*
 * Draws one bitmap eight times in a grid of two rows and four columns, scaled by zoom. Touch
 * events go to a ScaleGestureDetector whose listener receives this view.
 */
package com.valrolio.idphotomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.fendazo.ui.ScaleListener;

public class GridImageView extends View {
    public int cellHeight;
    public int cellWidth;
    public Bitmap image;
    public Matrix matrix;
    public int padding;
    public ScaleGestureDetector scaleDetector;
    /**
     * Applied with canvas.scale around the origin, so cells and padding grow from the top-left
     * corner.
     */
    public float zoom;

    public GridImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.zoom = 1.0f;
        setup(context);
    }

    private void setup(Context context) {
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.matrix = new Matrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.scale(this.zoom, this.zoom);
        if (this.image != null) {
            // Two rows of four copies
            for (int index = 0; index < 8; index++) {
                int row = index / 4;
                int column = index % 4;
                // Example: cellWidth 100, cellHeight 120, padding 10 and index 5 give row 1,
                // column 1 and the rect 110,130 to 210,250, and the whole image is stretched into
                // it.
                int left = (this.cellWidth + this.padding) * column;
                int top = (this.cellHeight + this.padding) * row;
                canvas.drawBitmap(this.image, null, new Rect(left, top, this.cellWidth + left, top + this.cellHeight), null);
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.scaleDetector.onTouchEvent(motionEvent);
        // Returns true for every event so the view keeps receiving the rest of each gesture.
        return true;
    }

    /**
     * Takes one int, so it is separate from View's four-argument setPadding and only sets the gap
     * between cells.
     */
    public void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    public void setSingleImage(Bitmap bitmap) {
        this.image = bitmap;
        invalidate();
    }
}
