/*
 * Draws a ruler-like scale: short marks down the left edge, a baseline with vertical ticks near
 * the bottom, and two labels. Each setter stores its value and calls invalidate, so the change
 * shows on the next onDraw.
 */
package com.valrolio.idphotomaker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomMillimeterView extends View {
    public String bottomText;
    /**
     * Copied into textPaint on each draw, whereas setLineColor writes straight into linePaint.
     */
    public int textColor;
    public String topText;
    public final Paint linePaint = new Paint();
    public final Paint textPaint = new Paint();

    public CustomMillimeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.linePaint.setColor(Color.BLACK);
        this.linePaint.setStrokeWidth(2.0f);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize(40.0f);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textColor = Color.BLACK;
        this.topText = "Top Text";
        this.bottomText = "Bottom Text";
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Short marks every 10px along the left edge
        for (int y = 0; y < height; y += 10) {
            // Marks run from x 10 to 20; for a height of 35 they fall at y 0, 10, 20 and 30.
            canvas.drawLine(10, y, 20, y, this.linePaint);
        }
        // Bottom baseline first, then a vertical tick every 10px
        int baseline = height - 10;
        int tick = 0;
        float startX = 10;
        float endY = baseline;
        float endX = width - 10;
        float startY = endY;
        // The first pass draws the baseline from x 10 to width - 10. Later passes draw ticks
        // reaching 5 px above and below it at x = 10, 20 and so on. For width 100 the ticks stop
        // at 80, since the check after drawing 80 sees 80 >= 80.
        while (true) {
            canvas.drawLine(startX, startY, endX, endY, this.linePaint);
            // If width is 20 or less, only the baseline is drawn.
            if (tick >= width - 20) {
                break;
            }
            tick += 10;
            endX = tick;
            startY = baseline - 5;
            endY = baseline + 5;
            startX = endX;
        }
        this.textPaint.setColor(this.textColor);
        // Center alignment puts the middle of topText at x 60; the y value is the text baseline.
        canvas.drawText(this.topText, 60, height / 2, this.textPaint);
        canvas.drawText(this.bottomText, width / 2, baseline - 30, this.textPaint);
    }

    public void setBottomText(String str) {
        this.bottomText = str;
        invalidate();
    }

    public void setLineColor(int color) {
        this.linePaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setTopText(String str) {
        this.topText = str;
        invalidate();
    }
}
