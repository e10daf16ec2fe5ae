/* Replacement of the store's update options (outside code): 0 a flexible update, 1 an immediate one. */
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    final int updateType;

    private AppUpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static Builder newBuilder(int updateType) {
        return new Builder(updateType);
    }

    public static class Builder {
        private final int updateType;

        Builder(int updateType) {
            this.updateType = updateType;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(updateType);
        }
    }
}
