package net.renrenor.license.request2;

import licensing.AccessCallback;
import licensing.AccessChecker;
import licensing.LicenseObfuscator;
import licensing.LicensePolicy;

import android.app.Activity;
import android.provider.Settings;

public class LicenseRequester {

    // Placeholder; replace with the app's own random salt.
    private static final byte[] salt = new byte[20];

    public interface LicenseCallback {
        void onResult(int resultCode);
    }

    public static void checkLicense(Activity activity, String publicKey, byte[] salt, LicenseCallback callback) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        LicensePolicy policy = new LicensePolicy(activity, new LicenseObfuscator(salt, activity.getPackageName(), deviceId));
        AccessChecker checker = new AccessChecker(activity, policy, publicKey);
        checker.checkAccess(new AccessCallback() {
            @Override
            public void allow(int reason) {
                callback.onResult(1906876848);
                checker.destroy();
            }

            @Override
            public void dontAllow(int reason) {
                // This code is shared by dontAllow and applicationError, so callers see both as
                // one result.
                callback.onResult(1906876720);
                // Destroy follows each callback, so the checker is released exactly once per
                // outcome.
                checker.destroy();
            }

            @Override
            public void applicationError(int reason) {
                callback.onResult(1906876720);
                checker.destroy();
            }
        });
    }

    public static void checkLicense(Activity activity, LicenseCallback callback) {
        String base64PublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
        checkLicense(activity, base64PublicKey, salt, callback);
    }

}
