/*
 * Scales the print sheet's zoom by each pinch step and redraws it.
 */
package app.fendazo.ui;

import android.view.ScaleGestureDetector;

import com.valrolio.idphotomaker.GridImageView;

/**
 * Pinch zoom of the print sheet.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final GridImageView view;

    public ScaleListener(GridImageView gridImageView) {
        this.view = gridImageView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Factors multiply. A zoom of 1.0 after steps of 1.2 and then 0.5 becomes 0.6.
        this.view.zoom *= detector.getScaleFactor();
        this.view.invalidate();
        // Returning true makes the detector measure the next factor from this event, so the
        // factors are not counted twice.
        return true;
    }
}
