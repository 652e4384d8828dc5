package app.bookmark.ui;

/** One paper row: its title, its source type, its PDF path and its subtitle. */
public class PaperItem {
    public String title;
    public String type;
    public String pdfName;
    public String subTitle;

    public PaperItem(String title, String type, String pdfName, String subTitle) {
        this.title = title;
        this.type = type;
        this.pdfName = pdfName;
        this.subTitle = subTitle;
    }
}
