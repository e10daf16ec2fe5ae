/*
 * Translates outcomes from a c_2 into two int codes sent to the caller's Callback. The full
 * overload builds an a_2 from the salt, package name and ANDROID_ID, wraps it in a k_2, and gives
 * it with the public key to that c_2. The d_2 passed to f calls m after each report.
 */
package net.renrenor.license.gated;

import a1.a_2;
import a1.c_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseGateD {

	// Placeholder salt; replace with the application's own value.
	private static final byte[] salt = new byte[] { 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00 };

	public static void verifyLicense(final Activity sys,
			final String publicKey, final byte[] salt,
			final Callback callback) {
		String deviceId = Settings.Secure.getString(sys.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		// Policy data is bound to the salt, package name and device id.
		k_2 checker = new k_2(
				sys,
				new a_2(salt, sys

						.getPackageName(), deviceId));
		// Declared final so the anonymous d_2 can capture it and call m once a result has been
		// reported.
		final c_2 verifier = new c_2(sys, checker,
				publicKey);

		// Library calls this when it's done.
		d_2 licenseCheckerCallback = new d_2() {
			public void allow(int reason) {
				callback.onResult(0x78A9A534);
				verifier.m();
			}

			// Same code as applicationError, so the Callback sees two distinct values, not three;
			// reason is ignored.
			public void dontAllow(int reason) {
				callback.onResult(0x78A1A534);

				verifier.m();
			}

			public void applicationError(int reason) {
				callback.onResult(0x78A1A534);
				verifier.m();
			}

		};

		verifier.f(licenseCheckerCallback);

	}

	public static void verifyLicense(final Activity sys, final Callback callback) {

		verifyLicense(
				sys,
				"YOUR_BASE64_PUBLIC_KEY",
				salt, callback);

	}

	public interface Callback {
		void onResult(final int value);
	}

}
