/*
 * Iterator base that rejects remove, leaving hasNext and next to subclasses.
 */
package app.auth;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    protected ReadOnlyIterator() {}

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
