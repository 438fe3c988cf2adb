/*
 * Activity showing the idpmabb layout in portrait, with the app version and four touchable areas.
 * onCreate finds the views, fills in the version text and gives each area a MenuTouchListener with
 * its own index. Pressing back leaves for IdFendaZo.
 */
package com.valrolio.idphotomaker;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.compat.BaseActivity;

import app.fendazo.ui.MenuTouchListener;

public class IdPMAbb extends BaseActivity {
    public RelativeLayout adsLayout;
    public RelativeLayout mailLayout;
    public final String proPackageName = "com.valrolio.idphotomakerpro";
    public RelativeLayout shareLayout;
    public RelativeLayout tubeLayout;
    public String tubeUrl;
    public String versionName;
    public TextView versionText;

    /**
     * Back finishes this screen and starts IdFendaZo again.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(this, IdFendaZo.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before the findViewById calls below, which otherwise return
        // null.
        setContentView(R.layout.idpmabb);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.tubeUrl = getString(R.string.strtub);
        this.mailLayout = findViewById(R.id.laymail);
        this.shareLayout = findViewById(R.id.layshare);
        this.tubeLayout = findViewById(R.id.laytube);
        this.adsLayout = findViewById(R.id.layads);
        this.versionText = findViewById(R.id.txtvers);

        try {
            this.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // If the package lookup fails, the exception is only printed and the text keeps its
            // layout value.
            this.versionText.setText("V " + this.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each listener gets this activity and an index from 0 to 3, which is all that tells the
        // four areas apart.
        this.adsLayout.setOnTouchListener(new MenuTouchListener(this, 0));
        this.tubeLayout.setOnTouchListener(new MenuTouchListener(this, 1));
        this.shareLayout.setOnTouchListener(new MenuTouchListener(this, 2));
        this.mailLayout.setOnTouchListener(new MenuTouchListener(this, 3));
    }
}
