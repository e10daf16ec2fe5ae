/* Stand-in for the games services' data descriptor (outside code): a named value that a request carries. */
package data;

public class Descriptor {
    private final String name;

    public Descriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
