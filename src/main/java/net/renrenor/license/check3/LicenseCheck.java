/*
 * Runs a license check for an activity and hands the caller one of two fixed integer codes through
 * ResultCallback. The salt, package name and ANDROID_ID build an a_2, which k_2 wraps with the
 * context. A c_2 built from k_2 and the public key then gets a d_2 listener through f, and every
 * listener branch reports once and then calls m on that same c_2.
 */
package net.renrenor.license.check3;

import a1.a_2;
import a1.c_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseCheck {
    /**
     * Salt picked up only by the two-argument overload. Callers of the four-argument overload
     * supply their own, which shadows this field.
     */
    private static final byte[] salt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static void checkLicense(final Activity context, String base64publicKey, byte[] salt, final ResultCallback callback) {

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final k_2 checker = new k_2(context, new a_2(salt, context.getPackageName(), deviceId));
        final c_2 licensechecker = new c_2(context, checker, base64publicKey);
        licensechecker.f(new d_2() {
            @Override
            public void allow(int reason) {
                callback.onResult(2040113716);
                licensechecker.m();
            }

            @Override
            public void dontAllow(int reason) {
                callback.onResult(2040113684);
                licensechecker.m();
            }

            @Override
            public void applicationError(int errorCode) {
                // This branch shares the dontAllow code, so the callback sees the same value for a
                // refusal as for an application error.
                callback.onResult(2040113684);
                licensechecker.m();
            }
        });
    }

    public static void checkLicense(Activity context, final ResultCallback callback) {
        String base64publicKey = "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB";
        checkLicense(context, base64publicKey, salt, callback);
    }


    public interface ResultCallback {
        void onResult(int result);
    }




}
