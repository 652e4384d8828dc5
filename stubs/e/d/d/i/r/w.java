// Stand-in for Firebase's RepoManager: makes the repo for a database.
package e.d.d.i.r;

public final class w {
    public static n a(e.d.d.a app, RepoInfo repoInfo, e.d.d.i.g database) {
        return new n(repoInfo, database);
    }
}
