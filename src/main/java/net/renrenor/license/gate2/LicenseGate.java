package net.renrenor.license.gate2;

import licensing.AccessCallback;
import licensing.AccessChecker;
import licensing.LicenseObfuscator;
import licensing.LicensePolicy;

import android.app.Activity;
import android.provider.Settings;

public class LicenseGate {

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
                // Only the allow path reports this code; both other outcomes report the same
                // second code.
                callback.onResult(1889771058);
                // The checker is destroyed after each outcome is reported, so every path releases
                // it once.
                checker.destroy();
            }

            @Override
            public void dontAllow(int reason) {
                callback.onResult(1889766962);
                checker.destroy();
            }

            @Override
            public void applicationError(int reason) {
                callback.onResult(1889766962);
                checker.destroy();
            }
        });
    }

    public static void checkLicense(Activity activity, LicenseCallback callback) {
        String base64PublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
        checkLicense(activity, base64PublicKey, salt, callback);
    }

}
