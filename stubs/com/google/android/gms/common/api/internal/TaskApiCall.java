/*
 * Replacement of the API framework's call registration (outside code): the remote operation a
 * call runs and its method key. builder() gives the builder: run(operation), setMethodKey(key),
 * build().
 */
package com.google.android.gms.common.api.internal;

import calls.RemoteOperation;

public final class TaskApiCall {
    public final RemoteOperation operation;
    public final int methodKey;

    private TaskApiCall(RemoteOperation operation, int methodKey) {
        this.operation = operation;
        this.methodKey = methodKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RemoteOperation operation;
        private int methodKey;

        public Builder run(RemoteOperation operation) {
            this.operation = operation;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public TaskApiCall build() {
            // Without run() this builds a call with a null operation; the Play services builder
            // throws IllegalArgumentException instead.
            return new TaskApiCall(operation, methodKey);
        }
    }
}
