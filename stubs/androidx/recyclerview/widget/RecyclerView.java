/*
 * Stand-in for the carousel's host list, whose served release needs resources Debian's aapt can't
 * link: a ViewGroup that holds a layout manager and draws its decorations over its content.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;

import app.recycler.ListDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends android.view.ViewGroup {
    public final List<ListDecoration> decorations = new ArrayList<>();
    public LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        invalidate();
    }

    public LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void addItemDecoration(ListDecoration decoration) {
        this.decorations.add(decoration);
        invalidate();
    }

    /**
     * Unlike androidx's RecyclerView, layout here places no children and never asks the layout
     * manager to.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ListDecoration decoration : this.decorations) {
            decoration.draw(canvas, this);
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
    }
}
