// Stand-in for the PDF viewer's OnPageChangeListener: called with the page and the page count.
package e.c.a.a.j;

public interface f_2 {
    void a(int page, int pageCount);
}
