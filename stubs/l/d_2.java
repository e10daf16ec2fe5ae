/*
 * Replacement of the support library's shortcut record and its builder (outside code): hands the
 * work on to the platform's ShortcutInfo.
 */
package l;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public class d_2 {
    final ShortcutInfo info;

    d_2(ShortcutInfo info) {
        this.info = info;
    }

    public static class a_2 {
        private final ShortcutInfo.Builder builder;

        public a_2(Context context, String id) {
            builder = new ShortcutInfo.Builder(context, id);
        }

        public a_2 f(CharSequence shortLabel) {
            builder.setShortLabel(shortLabel);
            return this;
        }

        public a_2 e(CharSequence longLabel) {
            builder.setLongLabel(longLabel);
            return this;
        }

        public a_2 c(Intent intent) {
            builder.setIntent(intent);
            return this;
        }

        public a_2 b(IconCompat icon) {
            builder.setIcon(icon.toIcon());
            return this;
        }

        public d_2 a() {
            return new d_2(builder.build());
        }
    }
}
