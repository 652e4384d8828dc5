// Stand-in for the PDF viewer's AssetSource: a document in the app's assets.
package e.c.a.a.m;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class a implements DocumentSource {
    public final String assetName;

    public a(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public InputStream open(Context context) throws IOException {
        return context.getAssets().open(assetName);
    }
}
