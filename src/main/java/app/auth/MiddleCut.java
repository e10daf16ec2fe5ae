/*
 * Cut with signum 0 that passes null to Cut's constructor and orders two Comparables in
 * relativeTo.
 */
package app.auth;

final class MiddleCut extends Cut {
    MiddleCut() {
        super(null);
    }

    @Override
    public final int signum() {
        return 0;
    }

    /**
     * Compares a against b and returns BELOW if a is smaller, ABOVE if larger, and MIDDLE
     * otherwise.
     */
    @Override
    public final Cut relativeTo(Comparable a, Comparable b) {
        // Only the sign counts: comparing 3 with 5 gives BELOW.
        int result = a.compareTo(b);
        if (result < 0) {
            return BELOW;
        }
        if (result > 0) {
            return ABOVE;
        }
        return MIDDLE;
    }
}
