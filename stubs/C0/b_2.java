/* Stand-in for the games services library's shared handle (outside code); nothing calls its members here. */
package C0;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }
}
