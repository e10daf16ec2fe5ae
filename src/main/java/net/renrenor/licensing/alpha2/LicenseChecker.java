/*
 * Runs a license check for an Android activity and reports it to a listener as one of two integer
 * codes. checkLicense builds the a1 objects from the device's ANDROID_ID, the package name, a salt
 * and a public key, then starts the check with c_2.f; the answer arrives later through a d_2
 * callback.
 */
package net.renrenor.licensing.alpha2;

import a1.a_2;
import a1.d_2;
import a1.c_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseChecker {
	private static final byte[] salt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * Nothing is returned here; resultListener hears the outcome only when c_2 calls a d_2 method,
	 * so act on onResult, not on this method's return.
	 */
	public static void checkLicense(final Activity activity, final String publicKey, final byte[] obfuscationSalt, final ResultListener resultListener) {
		final String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

		final k_2 serverManagedPolicy = new k_2(activity, new a_2(obfuscationSalt, activity.getPackageName(), deviceId));
		final c_2 licenseChecker;
		licenseChecker = new c_2(activity, serverManagedPolicy, publicKey);
		licenseChecker.f(new d_2() {
			@Override
			public void allow(int policyReason) {
				resultListener.onResult(ResultListener.RESULT_ALLOWED);
				// The listener is told first, and only then is m called on the same c_2 instance.
				licenseChecker.m();
			}

			@Override
			public void dontAllow(int policyReason) {
				resultListener.onResult(ResultListener.RESULT_NOT_ALLOWED);
				licenseChecker.m();
			}

            @Override
            public void applicationError(int errorCode) {
                // An application error is reported as RESULT_NOT_ALLOWED, so the listener sees
                // just two outcomes; errorCode and policyReason are dropped.
                resultListener.onResult(ResultListener.RESULT_NOT_ALLOWED);
                licenseChecker.m();
            }
        });
	}

	public static void checkLicenseDefault(final Activity activity, final ResultListener resultListener) {
		checkLicense(
				activity,
				"MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB",
				salt, resultListener
		);
	}

	public interface ResultListener {
		/**
		 * These values differ between the licensing packages, so compare against this interface's
		 * constants.
		 */
		public static final int RESULT_NOT_ALLOWED = 1771868978;
		public static final int RESULT_ALLOWED = 1771870002;
		public void onResult(final int result);
	}
}
