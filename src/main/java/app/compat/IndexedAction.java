/*
 * A Runnable that is built now and run later, with the action chosen by index.
 */
package app.compat;

import app.fendazo.ui.ForegroundHandler;

/**
 * A deferred step; index picks what it does with target.
 */
public final class IndexedAction implements Runnable {
    public final int index;
    public final Object target;

    public IndexedAction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any index other than 23 does nothing when run.
        switch (this.index) {
            case 23:
                // The app-open ad flow has ended.
                ((ForegroundHandler) this.target).isShowing = false;
                break;
            default:
        }
    }
}
