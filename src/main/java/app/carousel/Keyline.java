package app.carousel;

/**
 * One keyline of a carousel; the debug decoration draws a line for each.
 */
public final class Keyline {
}
