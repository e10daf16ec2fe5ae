/* Replacement of the store's update options (outside code): 0 a flexible update, 1 an immediate one. */
package R0;

public class d_2 {
    final int updateType;

    private d_2(int updateType) {
        this.updateType = updateType;
    }

    public static Builder c(int updateType) {
        return new Builder(updateType);
    }

    public static class Builder {
        private final int updateType;

        Builder(int updateType) {
            this.updateType = updateType;
        }

        public d_2 a() {
            return new d_2(updateType);
        }
    }
}
