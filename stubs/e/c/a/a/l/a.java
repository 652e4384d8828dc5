// Stand-in for the PDF viewer's DefaultLinkHandler: the plain viewer draws no links to follow.
package e.c.a.a.l;

import android.content.Context;

public class a {
    public a(Context context) {
    }
}
