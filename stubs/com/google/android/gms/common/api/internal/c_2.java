/*
 * Replacement of the API framework's call registration (outside code): the remote operation a
 * call runs and its method key. a() gives the builder: b(operation), e(methodKey), a() to build.
 */
package com.google.android.gms.common.api.internal;

import calls.RemoteOperation;

public final class c_2 {
    public final RemoteOperation operation;
    public final int methodKey;

    private c_2(RemoteOperation operation, int methodKey) {
        this.operation = operation;
        this.methodKey = methodKey;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private RemoteOperation operation;
        private int methodKey;

        public Builder b(RemoteOperation operation) {
            this.operation = operation;
            return this;
        }

        public Builder e(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public c_2 a() {
            return new c_2(operation, methodKey);
        }
    }
}
