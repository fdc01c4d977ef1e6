/*
 * Holds one favorite row's five values, all set by the constructor; only dn also has a getter.
 */
package app.model;

/**
 * A row of the favorite table.
 */
public class FavoriteEntity {
    public String videoid;
    public String ix;
    public String te;
    public String tl;
    public long dn;

    public FavoriteEntity(String videoid, String ix, String te, String tl, long dn) {
        this.videoid = videoid;
        this.ix = ix;
        this.te = te;
        this.tl = tl;
        this.dn = dn;
    }

    public long getDn() {
        return dn;
    }
}
