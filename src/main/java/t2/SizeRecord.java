/*
 * A print size whose width and height are kept as text.
 */
package t2;

/**
 * One print size as the database stores it.
 */
public final class SizeRecord {
    public String height;
    public String width;
}
