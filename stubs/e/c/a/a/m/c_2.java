// Stand-in for the PDF viewer's InputStreamSource: a document read from a stream.
package e.c.a.a.m;

import android.content.Context;

import java.io.InputStream;

public class c_2 implements DocumentSource {
    public final InputStream stream;

    public c_2(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public InputStream open(Context context) {
        return stream;
    }
}
