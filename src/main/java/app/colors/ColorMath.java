package app.colors;

public final class ColorMath {
    /**
     * Scratch space for colour conversions, one per thread.
     */
    public static final ThreadLocal<double[]> buffer = new ThreadLocal<>();
}
