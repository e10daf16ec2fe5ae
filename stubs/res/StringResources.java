/* Replacement of the games library's string resources (outside code): anchorId names a string the app ships. */
package res;

import com.priterex.essentialkit.androidlib.R;

public final class StringResources {
    public static int anchorId = R.string.game_services_project_id;

    private StringResources() {
    }
}
