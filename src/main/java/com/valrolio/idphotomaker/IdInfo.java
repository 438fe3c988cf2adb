/*
 * Activity that only shows the linfo layout and fixes the screen to portrait orientation.
 */
package com.valrolio.idphotomaker;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import app.compat.BaseActivity;

public class IdInfo extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.linfo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
