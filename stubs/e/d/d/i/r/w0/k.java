// Stand-in for Firebase's Validation of path strings.
package e.d.d.i.r.w0;

import java.util.regex.Pattern;

import e.d.d.i.c_2;

public final class k {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    // validatePathString
    public static void b(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new c_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
