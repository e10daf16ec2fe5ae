/*
 * Runs a license check and reports the outcome as a fixed int through LicenseCallback. The
 * device's ANDROID_ID, package name and salt build an a_2, which with the activity builds k_2; c_2
 * takes that and the public key, and c_2.f starts the check, each branch calling onResult before
 * checker.m().
 */
package net.renrenor.license.gate2;

import a1.d_2;
import a1.c_2;
import a1.a_2;
import a1.k_2;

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
        k_2 policy = new k_2(activity, new a_2(salt, activity.getPackageName(), deviceId));
        c_2 checker = new c_2(activity, policy, publicKey);
        checker.f(new d_2() {
            @Override
            public void allow(int reason) {
                callback.onResult(1889771058);
                checker.m();
            }

            @Override
            public void dontAllow(int reason) {
                // dontAllow and applicationError send the same code and drop reason, so the caller
                // cannot tell a refusal from an error.
                callback.onResult(1889766962);
                checker.m();
            }

            @Override
            public void applicationError(int reason) {
                callback.onResult(1889766962);
                checker.m();
            }
        });
    }

    public static void checkLicense(Activity activity, LicenseCallback callback) {
        String base64PublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
        // Here salt is the static field; in the four-argument method the parameter of that name
        // hides it.
        checkLicense(activity, base64PublicKey, salt, callback);
    }

}
