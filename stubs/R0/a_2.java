/* Replacement of the store's update info (outside code): a snapshot of the update service's state. */
package R0;

import java.util.List;

public class a_2 {
    private final int availability;
    private final int installStatus;
    private final int versionCode;
    private final List<Integer> allowedUpdateTypes;
    private final String packageName;

    a_2(int availability, int installStatus, int versionCode, List<Integer> allowedUpdateTypes, String packageName) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.versionCode = versionCode;
        this.allowedUpdateTypes = allowedUpdateTypes;
        this.packageName = packageName;
    }

    // 1 no update, 2 update available, 3 update in progress.
    public int e() {
        return availability;
    }

    public int b() {
        return installStatus;
    }

    public int a() {
        return versionCode;
    }

    // Whether an update of the options' type is allowed.
    public boolean c(d_2 options) {
        return allowedUpdateTypes.contains(options.updateType);
    }

    public String d() {
        return packageName;
    }
}
