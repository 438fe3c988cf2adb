/*
 * Runs the whole app in a Robolectric JVM with native graphics, so views really rasterise. start
 * builds IdFendaZo through its full setup and draws the decor view into an ARGB bitmap the size of
 * the window. It writes that bitmap as a PNG, then prints the visible text found by words and the
 * two millimeterView texts labelled as the ruler's width and height.
 */
package com.valrolio.idphotomaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.startup.StartupProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=Launch): does the host's part, creating the startup
 * provider and starting IdFendaZo from the launcher intent, then saves the window to
 * target/idfendazo.png and prints what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // Created first, as the platform creates content providers before any activity, so
        // whatever the provider sets up is in place before IdFendaZo is created.
        Robolectric.setupContentProvider(StartupProvider.class);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the decor view is measured and laid out; without it getWidth and getHeight are 0 and
        // createBitmap throws.
        IdFendaZo maker = Robolectric.buildActivity(IdFendaZo.class, launcher).setup().get();
        View window = maker.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(screen));
        // The path is relative to the working directory, and the stream is closed even if compress
        // throws; the quality of 100 has no effect for lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/idfendazo.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/idfendazo.png");
        System.out.println("Buttons:" + words(window));
        System.out.println("Ruler: width " + maker.millimeterView.bottomText + ", height " + maker.millimeterView.topText);
    }

    /**
     * Depth-first in child order: a shown TextView, Buttons included, adds its text in brackets
     * and stops the descent there; any other view recurses only if it is a ViewGroup. Hidden views
     * and plain Views add nothing, so a layout holding Button "Crop" and a hidden TextView "x"
     * gives " [Crop]".
     */
    static String words(View view) {
        if (view instanceof TextView && view.isShown()) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder words = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }
}
