package net.renrenor.license.verify3;

import licensing.AccessCallback;
import licensing.AccessChecker;
import licensing.LicenseObfuscator;
import licensing.LicensePolicy;

import android.app.Activity;
import android.provider.Settings;

public class LicenseVerifier {

    // Placeholder; replace with the app's own random salt.
    private static final byte[] salt = new byte[20];

    public interface LicenseCallback {
        void onResult(int resultCode);
    }

    /**
     * The salt parameter shadows the static field; the two-argument overload is what passes that
     * field in.
     */
    public static void checkLicense(Activity activity, String publicKey, byte[] salt, LicenseCallback callback) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        LicensePolicy policy = new LicensePolicy(activity, new LicenseObfuscator(salt, activity.getPackageName(), deviceId));
        AccessChecker checker = new AccessChecker(activity, policy, publicKey);
        checker.checkAccess(new AccessCallback() {
            @Override
            public void allow(int reason) {
                callback.onResult(1889246776);
                checker.destroy();
            }

            @Override
            public void dontAllow(int reason) {
                // This code is shared with applicationError, so a refusal and an error look
                // identical to the caller.
                callback.onResult(1889245752);
                // Destroy follows the callback, so the checker is released once per outcome.
                checker.destroy();
            }

            @Override
            public void applicationError(int reason) {
                callback.onResult(1889245752);
                checker.destroy();
            }
        });
    }

    public static void checkLicense(Activity activity, LicenseCallback callback) {
        String base64PublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
        checkLicense(activity, base64PublicKey, salt, callback);
    }

}
