/* Stand-in for the games services library's shared handle (outside code); nothing calls its members here. */
package service;

public class GamesHandle {
    private static final GamesHandle INSTANCE = new GamesHandle();

    public static GamesHandle getInstance() {
        return INSTANCE;
    }
}
