/*
 * Stand-in for the games services app's sign-in client: it signs the player in unless a test has
 * told it to refuse, and remembers who is signed in for the games service stand-in.
 */
package service;

import android.content.Context;

import tasks.ResultSource;
import tasks.ResultTask;

public class SignInClient {
    private static final SignInClient INSTANCE = new SignInClient();
    private static boolean refusing;
    private static String signedInAccount;
    private static int signInCount;

    public static SignInClient getInstance(Context context) {
        return INSTANCE;
    }

    // For tests: refuse (or stop refusing) every sign-in from now on.
    public static void refuseSignIn(boolean refuse) {
        refusing = refuse;
    }

    // For tests: nobody signed in, no sign-in asked for, sign-in allowed.
    public static void reset() {
        refusing = false;
        signedInAccount = null;
        signInCount = 0;
    }

    public static int signInCount() {
        return signInCount;
    }

    public static boolean isSignedIn() {
        return signedInAccount != null;
    }

    // Completes with true when the player is signed in, false when the sign-in is refused.
    public ResultTask signIn(String accountName, boolean explicit) {
        signInCount++;
        if (!refusing) {
            signedInAccount = accountName;
        }
        ResultSource source = new ResultSource();
        source.setResult(!refusing);
        return source.getTask();
    }
}
