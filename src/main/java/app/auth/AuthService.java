package app.auth;

import tasks.ResultTask;
import java.util.List;

/**
 * Each operation returns a ResultTask. The execute variants take a call factory supplied by the
 * caller.
 */
public interface AuthService {
   ResultTask execute(ApiCallFactoryWithOptions factory);

   ResultTask requestAuthentication();

   ResultTask executeWithList(ApiCallWithListFactory factory, List items);

   ResultTask requestSignIn();

   ResultTask requestAuthState();
}
