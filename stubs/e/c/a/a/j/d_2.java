// Stand-in for the PDF viewer's OnLoadCompleteListener: called with the page count.
package e.c.a.a.j;

public interface d_2 {
    void a(int pageCount);
}
