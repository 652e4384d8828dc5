/*
 * Immutable value for one list row: title, key, subtitle, page label and icon resource id. The
 * constructor takes title as its first argument, before key.
 */
package app.bookmark.ui;

public class DataItem {

    public final String key;
    public final String title;
    public final String subtitle;
    public final String pageNumber;
    public final int iconRes;

    public DataItem(String title,String key, String subtitle, String pageNumber, int iconRes) {
        this.key =key;
        this.title = title;
        this.subtitle = subtitle;
        this.pageNumber = pageNumber;
        this.iconRes = iconRes;
    }
}
