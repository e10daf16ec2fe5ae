/*
 * Argument checks that return the checked value or throw with a message naming the bad value.
 */
package app.auth;

abstract class Preconditions {
    static void checkEntry(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            // The buffer is sized to the prefix plus the value text, so appending never grows it.
            StringBuilder stringBuilder = new StringBuilder(valueText.length() + "null key in entry: null=".length());
            stringBuilder.append("null key in entry: null=");
            stringBuilder.append(valueText);
            throw new NullPointerException(stringBuilder.toString());
        } else if (value == null) {
            String keyText = key.toString();
            // 26 is the 21 characters of the prefix plus the 5 of the suffix; key a gives "null
            // value in entry: a=null".
            StringBuilder stringBuilder = new StringBuilder(keyText.length() + 26);
            stringBuilder.append("null value in entry: ");
            stringBuilder.append(keyText);
            stringBuilder.append("=null");
            throw new NullPointerException(stringBuilder.toString());
        }
    }

    static int checkNonNegative(int value, String name) {
        if (value < 0) {
            // 29 is the length of the middle phrase; name "count" with -2 gives "count cannot be
            // negative but was: -2".
            StringBuilder stringBuilder = new StringBuilder(name.length() + String.valueOf(value).length() + 29);
            stringBuilder.append(name);
            stringBuilder.append(" cannot be negative but was: ");
            stringBuilder.append(value);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else {
            return value;
        }
    }

    /**
     * Returns index when it names an element of a list of that size.
     */
    static int checkElementIndex(int index, int size, String desc) {
        // Valid indices run from 0 to size minus one, so for size 3 an index of 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be at least 0 and less than size (" + size + ")");
        }
        return index;
    }

    /**
     * Returns index when it is a position from 0 to size inclusive.
     */
    static int checkPositionIndex(int index, int size, String desc) {
        // Unlike element indices, size itself passes here, so for size 3 the index 3 is accepted
        // as an end position.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be at least 0 and at most size (" + size + ")");
        }
        return index;
    }
}
