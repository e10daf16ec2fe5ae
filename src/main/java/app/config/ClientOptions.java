/*
 * Immutable options holding one optional API key. Instances are created only through Builder,
 * turned into a Bundle for ServiceApi, and compared by that key alone.
 */
package app.config;

import android.os.Bundle;

import api.ServiceApi;

public class ClientOptions implements ServiceApi.Options {
    /**
     * Built once at class load from a fresh Builder, whose apiKey starts as null.
     */
    public static final ClientOptions DEFAULT = builder().build();
    private final String apiKey;

    /**
     * The token argument is not stored; only apiKey becomes state.
     */
    ClientOptions(String apiKey, OptionsToken token) {
        this.apiKey = apiKey;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null key leaves the Bundle with no "api" entry instead of storing null under it.
        if (this.apiKey != null) {
            bundle.putString("api", this.apiKey);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            return false;
        }
        ClientOptions other = (ClientOptions) obj;
        // equals and hashCode both use only apiKey, so two instances with the same key behave as
        // the same map key.
        return Equality.equal(this.apiKey, other.apiKey);
    }

    public final int hashCode() {
        return Equality.hash(this.apiKey);
    }

    public static class Builder {
        private String apiKey;

        Builder(BuilderToken token) {
        }

        public ClientOptions build() {
            return new ClientOptions(apiKey, null);
        }
    }
}
