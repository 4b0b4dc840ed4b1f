/*
 * Plain mutable holder for a track's label, path and selected flag.
 */
package app.media;

public final class TrackInfo {
    public String label;

    public String path;

    public boolean selected;
}
