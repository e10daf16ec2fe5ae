/*
 * Null-safe helpers for equals and hashCode implementations.
 */
package app.config;

import java.util.Arrays;

public abstract class Equality {
    /**
     * True when both are null or a equals b.
     */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A hash of the values in order, the same for equal values.
     */
    public static int hash(Object... values) {
        // With no arguments this gives 1, since Arrays.hashCode starts from 1.
        return Arrays.hashCode(values);
    }
}
