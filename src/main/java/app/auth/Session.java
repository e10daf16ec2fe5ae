package app.auth;

import z0.t_2;

/**
 * What a sign-in needs: the games client that signs the player in.
 */
final class Session {
   final t_2 gamesClient;

   Session(t_2 gamesClient) {
      this.gamesClient = gamesClient;
   }
}
