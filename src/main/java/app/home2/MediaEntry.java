/*
 * Built by PlayerViewModel.play, one per episode or one for a single item; subtitle holds the
 * season and episode text or the year.
 */
package app.home2;

/** One entry of the player's playlist: the item, its titles and its stream URL. */
public final class MediaEntry {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String url;

    public MediaEntry(String id, String title, String subtitle, String url) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }
}
