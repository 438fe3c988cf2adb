/*
 * Stand-in for the consent SDK (not served by any registry): its main-thread handler.
 */
package t2;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
