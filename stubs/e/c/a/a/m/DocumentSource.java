// Stand-in for the PDF viewer's DocumentSource: where the document's bytes come from.
package e.c.a.a.m;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public interface DocumentSource {
    InputStream open(Context context) throws IOException;
}
