/*
 * Builds the print sheet from the static values IdFendaZo leaves behind: frame-sized cells with 10
 * of padding, all holding the last crop. It must start after a crop, because croppedImage is null
 * until cropImage has run.
 */
package com.valrolio.idphotomaker;

import android.os.Bundle;

import app.compat.BaseActivity;

/**
 * The print sheet: the cropped photo in a grid of frame-sized cells.
 */
public class Imges extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.imges);
        GridImageView gridImageView = findViewById(R.id.grdv);
        // Uses the frame size in force when the sheet opens, so toggling the frame afterwards does
        // not change a sheet already shown.
        gridImageView.cellWidth = IdFendaZo.viewWidth;
        gridImageView.cellHeight = IdFendaZo.viewHeight;
        gridImageView.setPadding(10);
        gridImageView.setSingleImage(IdFendaZo.croppedImage);
    }
}
