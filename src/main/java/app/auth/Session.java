/*
 * Carries the games client from AuthSessionManager to the sign-in callback's create.
 */
package app.auth;

import service.SignInClient;

/**
 * What a sign-in needs: the games client that signs the player in.
 */
final class Session {
   final SignInClient gamesClient;

   Session(SignInClient gamesClient) {
      this.gamesClient = gamesClient;
   }
}
