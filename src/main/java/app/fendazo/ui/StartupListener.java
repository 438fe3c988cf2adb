/*
 * A Runnable passed to the ads SDK start; running it does nothing for any index.
 */
package app.fendazo.ui;

/**
 * Called by the ads SDK when its start is done; index 0 needs nothing more.
 */
public final class StartupListener implements Runnable {

    public final int index;

    public StartupListener(int i) {
        this.index = i;
    }

    @Override
    public final void run() {
    }
}
