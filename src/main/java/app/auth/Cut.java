/*
 * Base for cut points with a sign; shares one middle, one below (-1) and one above (+1) instance.
 */
package app.auth;

public abstract class Cut {
    static final Cut MIDDLE = new MiddleCut();
    static final Cut BELOW = new BoundedCut(-1);
    static final Cut ABOVE = new BoundedCut(1);

    Cut(byte[] unused) {}

    public static Cut middle() {
        return MIDDLE;
    }

    public abstract int signum();

    public abstract Cut relativeTo(Comparable a, Comparable b);
}
