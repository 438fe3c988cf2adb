package app.common;

import android.os.Trace;

public final class Tracing {

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
