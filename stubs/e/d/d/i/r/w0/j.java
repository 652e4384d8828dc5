// Stand-in for Firebase's Utilities: database URL parsing and hard asserts.
package e.d.d.i.r.w0;

import java.net.URI;
import java.util.Locale;

import e.d.d.i.c_2;
import e.d.d.i.r.RepoInfo;
import e.d.d.i.r.l;

public final class j {
    // parseUrl: host (with port), namespace (the ns= parameter, else the host's first label), path.
    public static f_2 c(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            throw new c_2("Invalid Firebase Database url specified: " + url);
        }
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new c_2("Invalid Firebase Database url specified: " + url);
        }
        String host = uri.getHost().toLowerCase(Locale.US) + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
        String namespace = uri.getHost().split("\\.")[0].toLowerCase(Locale.US);
        if (uri.getQuery() != null) {
            for (String param : uri.getQuery().split("&")) {
                if (param.startsWith("ns=")) {
                    namespace = param.substring(3);
                }
            }
        }
        boolean secure = uri.getScheme().equals("https") || uri.getScheme().equals("wss");
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new f_2(new RepoInfo(host, namespace, secure), new l(path));
    }

    // hardAssert
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
