/*
 * A decoration base; each subclass paints onto the list's canvas.
 */
package app.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drawn by the list over its content.
 */
public abstract class ListDecoration {

    public abstract void draw(Canvas canvas, RecyclerView recyclerView);
}
