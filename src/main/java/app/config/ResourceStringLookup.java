/*
 * Looks up string resources by name at runtime, searching the package that owns
 * StringResources.anchorId.
 */
package app.config;

import android.content.Context;
import android.content.res.Resources;

import res.StringResources;

public class ResourceStringLookup {
    private final Resources resources;
    private final String packageName;

    public ResourceStringLookup(Context context) {
        Checks.checkNotNull(context);
        this.resources = context.getResources();
        // The package is resolved once here, so getStringByName searches that package and not
        // necessarily the context's own.
        this.packageName = this.resources.getResourcePackageName(StringResources.anchorId);
    }

    public String getStringByName(String name) {
        int resId = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier gives 0 when no string with that name exists; this case returns null
        // instead of throwing.
        if (resId == 0) {
            return null;
        } else {
            return this.resources.getString(resId);
        }
    }
}
