/*
 * Stand-in for the games services app's games service: it answers each call with a plain text
 * built from the call's name and the arguments it carried, so a run sees its input arrive. A test
 * can make every call fail with a given exception.
 */
package service;

import java.util.ArrayList;
import java.util.List;

public class RemoteService {
    private static RuntimeException failure;

    // For tests: calls fail with this exception from now on; null lets them answer again.
    public static void failCalls(RuntimeException exception) {
        failure = exception;
    }

    public Object query(String name, String type, String scope) {
        return answer("query", name, type, scope);
    }

    public Object fetchBounded(String accountName, int limit, int offset) {
        return answer("fetchBounded", accountName, limit, offset);
    }

    public Object fetchNone() {
        return answer("fetchNone");
    }

    public boolean isSignedIn() {
        return SignInClient.isSignedIn();
    }

    String answer(String call, Object... arguments) {
        if (failure != null) {
            throw failure;
        }
        List<String> texts = new ArrayList<>();
        for (Object argument : arguments) {
            texts.add(String.valueOf(argument));
        }
        return call + "(" + String.join(", ", texts) + ")";
    }
}
