/*
 * Runs a license check for an activity and reports the outcome as one int through ResultCallback.
 * checkLicense feeds the salt, package name and device ANDROID_ID into an a_2, that into a k_2,
 * and that with the key into a c_2. It then gives the c_2 a listener whose methods each report a
 * code before calling m on it.
 */
package net.renrenor.licensing.delta;

import a1.a_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseVerifierFour {

    private static final byte[] keyBytes = new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static void checkLicense(Activity activity, String ACCOUNT_KEY, byte[] ACCOUNT_SALT, final ResultCallback callback) {

        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        a_2 licenseCheckerCallback = new a_2(
                ACCOUNT_SALT, activity.getPackageName(), deviceId);

        final k_2 policy = new k_2(activity, licenseCheckerCallback);

        final a1.c_2 checker = new a1.c_2(activity, policy, ACCOUNT_KEY);

        // checker and callback are final because this listener captures them. checkLicense returns
        // nothing, so results arrive only through these methods.
        checker.f(new d_2() {

            @Override
            public void allow(int policyReason) {
                callback.onLicenseResult(1672194104);

                checker.m();
            }

            @Override
            public void dontAllow(int policyReason) {

                callback.onLicenseResult(1672161336);

                checker.m();
            }

            @Override
            public void applicationError(int errorCode) {

                // Reports the same code as dontAllow, so callers cannot tell a denial from an
                // error.
                callback.onLicenseResult(1672161336);

                checker.m();
            }
        });
    }

    public static void checkLicenseDefault(Activity activity, ResultCallback callback) {
        checkLicense(activity, "REPLACE_WITH_BASE64_PUBLIC_KEY", keyBytes, callback);
    }

    public interface ResultCallback {
        void onLicenseResult(int result);
    }
}
