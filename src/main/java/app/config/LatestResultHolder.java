/*
 * Process-wide singleton holding one StatusInfo. updateResult accepts only a newer version, and
 * every accessor is synchronized on the instance. getResult returns null until the first update.
 */
package app.config;

public final class LatestResultHolder {
    /**
     * Shared value with version 0, both flags false and both levels 0.
     */
    private static final StatusInfo EMPTY_RESULT = new StatusInfo(0, false, false, 0, 0);
    private static LatestResultHolder instance;
    private StatusInfo result;

    private LatestResultHolder() {
    }

    public static synchronized LatestResultHolder getInstance() {
        if (instance == null) {
            instance = new LatestResultHolder();
        }

        return instance;
    }

    public synchronized StatusInfo getResult() {
        return result;
    }

    // Keeps the newest version; null resets to the empty default.
    public final synchronized void updateResult(StatusInfo statusInfo) {
        if (statusInfo == null) {
            result = EMPTY_RESULT;
            return;
        }

        // Equal or older versions are ignored. With version 3 held, an update with 3 keeps the old
        // object and one with 4 replaces it. After a null reset, only a version above 0 takes
        // over.
        if (result == null || result.getVersion() < statusInfo.getVersion()) {
            result = statusInfo;
        }
    }
}
