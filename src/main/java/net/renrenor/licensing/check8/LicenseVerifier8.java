/*
 * Runs one license check for an activity and maps its three outcomes onto two fixed integer codes
 * for a LicenseCallback8. checkLicenseWithKey passes the salt, package name and device ID into
 * a_2, then builds k_2 and c_2 on top of it, and only then starts the check.
 */
package net.renrenor.licensing.check8;

import a1.k_2;
import a1.c_2;
import a1.d_2;
import a1.a_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseVerifier8 {

    // Placeholder salt; replace with the app's own values.
    private static final byte[] salt = new byte[] {
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00
    };

    /**
     * Receives the mapped code, not the reason value the checker reported.
     */
    public interface LicenseCallback8 {
        void onLicenseResult(int reason);
    }

    public static void checkLicenseWithKey(final Activity activity, String base64Key, byte[] salt, final LicenseCallback8 callback) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        k_2 policy = new k_2(activity,
                new a_2(salt, activity.getPackageName(), deviceId));

        final c_2 checker = new c_2(activity, policy, base64Key);
        // Each outcome reports a fixed code, then the checker is released.
        checker.f(new d_2() {

            @Override
            public void allow(int reason) {
                // Only a granted check yields this code; a denial and an application error share
                // the other one.
                callback.onLicenseResult(0x65A09F36);
                checker.m();
            }

            @Override
            public void dontAllow(int reason) {
                callback.onLicenseResult(0x65A09736);
                checker.m();
            }

            @Override
            public void applicationError(int reason) {
                callback.onLicenseResult(0x65A09736);
                checker.m();
            }
        });
    }

    /**
     * Uses the class salt; checkLicenseWithKey's salt parameter shadows that field, so its direct
     * callers pass their own.
     */
    public static void checkLicense(Activity activity, LicenseCallback8 callback) {
        String key = "YOUR_BASE64_PUBLIC_KEY";
        checkLicenseWithKey(activity, key, salt, callback);
    }
}
