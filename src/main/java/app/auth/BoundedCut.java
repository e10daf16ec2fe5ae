/*
 * A cut with a fixed sign that ignores the compared values and always returns itself.
 */
package app.auth;

final class BoundedCut extends Cut {
    final int sign;

    BoundedCut(int sign) {
        super(null);
        this.sign = sign;
    }

    @Override
    public final int signum() {
        return this.sign;
    }

    @Override
    public final Cut relativeTo(Comparable a, Comparable b) {
        return this;
    }
}
