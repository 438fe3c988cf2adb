package com.valrolio.idphotomaker;

import android.os.Bundle;

import app.compat.BaseActivity;

public class IdInfo extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.linfo);
        // Locks the screen to portrait.
        setRequestedOrientation(1);
    }
}
