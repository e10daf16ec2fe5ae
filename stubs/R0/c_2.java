/* Replacement of the store's update manager factory (outside code). */
package R0;

import android.content.Context;

public class c_2 {
    public static b_2 a(Context context) {
        return new b_2(context.getPackageName());
    }
}
