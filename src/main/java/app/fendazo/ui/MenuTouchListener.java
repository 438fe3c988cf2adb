/*
 * Maps each menu row of the about screen to an intent started on release of a touch. Every event
 * is consumed, so each row keeps receiving the rest of its gesture.
 */
package app.fendazo.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.idphotomaker.IdPMAbb;
import com.valrolio.idphotomaker.R;

/**
 * The about screen's menu; on release, index 0 opens the pro app's store page, 1 the video, 2
 * shares the app and 3 writes a mail.
 */
public final class MenuTouchListener implements View.OnTouchListener {

    /**
     * The index chooses the intent; 3 and any unlisted value reach the mail branch.
     */
    public final int index;
    public final IdPMAbb about;

    public MenuTouchListener(IdPMAbb idPMAbb, int i) {
        this.index = i;
        this.about = idPMAbb;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Returning true on DOWN keeps the gesture coming to this view, so the UP that acts is
        // still delivered. MOVE and CANCEL are also consumed without action.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        switch (this.index) {
            case 0:
                // The store page is built from proPackageName, so an empty value gives a store
                // query with no id.
                this.about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.about.proPackageName)));
                break;
            case 1:
                this.about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.about.tubeUrl)));
                break;
            case 2:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the store page of this app's own package, built from
                // getPackageName.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.about.getPackageName());
                this.about.startActivity(Intent.createChooser(intent, this.about.getString(R.string.app_name)));
                break;
            default:
                // The mailto URI names no recipient, so the mail app asks for one. The subject is
                // the app name, then a space, then versionName.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                mail.putExtra(Intent.EXTRA_SUBJECT, this.about.getString(R.string.app_name) + " " + this.about.versionName);
                this.about.startActivity(mail);
        }
        return true;
    }
}
