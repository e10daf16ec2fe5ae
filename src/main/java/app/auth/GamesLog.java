/*
 * Writes debug-level messages to the Android log under the given tag.
 */
package app.auth;

import android.util.Log;

abstract class GamesLog {
   static void debug(String tag, String message) {
      Log.d(tag, message);
   }
}
