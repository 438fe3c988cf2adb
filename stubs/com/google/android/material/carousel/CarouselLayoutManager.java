/*
 * Stand-in for material's carousel layout manager, whose served release has neither a public z0()
 * nor q and needs resources Debian's aapt can't link. z0() tells whether the carousel scrolls
 * horizontally; q gives the list's edges inside its padding.
 */
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike material's CarouselLayoutManager, this places, masks and scrolls no items; it only keeps
 * the orientation it is built with.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final boolean horizontal;
    public final Edges q = new Edges();

    public CarouselLayoutManager(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public final boolean z0() {
        return this.horizontal;
    }

    public final class Edges {

        public final int a() {
            return recyclerView.getHeight() - recyclerView.getPaddingBottom();
        }

        public final int b() {
            return recyclerView.getPaddingLeft();
        }

        public final int c() {
            return recyclerView.getWidth() - recyclerView.getPaddingRight();
        }

        public final int d() {
            return recyclerView.getPaddingTop();
        }
    }
}
