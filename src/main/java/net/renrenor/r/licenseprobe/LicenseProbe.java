/*
 * Creates a check request from a salt, public key, package name and Secure.ANDROID_ID, and hands
 * it a handler that reports a fixed int to the LicenseCallback. One code is for allow and one for
 * both denial and application error. The handler then calls m() to close the request after that
 * single outcome.
 */
package net.renrenor.r.licenseprobe;

import a1.k_2;
import a1.d_2;
import a1.a_2;
import a1.c_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseProbe {

	public interface LicenseCallback {
		public void onResult(int response);
	}
	
	// Runs a license check and reports a fixed result code to the callback, then shuts the request down.
	public static void verify(final Activity theActivity, String publicKey, byte[] salt, final LicenseCallback callback) {
		String android_id = Settings.Secure.getString(theActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		a_2 params = new a_2(salt, theActivity.getPackageName(), android_id);
		final k_2 checker = new k_2(theActivity, params);
		final c_2 request = new c_2(theActivity, checker, publicKey);
		
		// None of the three branches forwards its reason or errorCode, and each one closes the
		// request after the callback runs.
		request.f(new d_2() {
			@Override
			public void allow(int reason) {
				callback.onResult(1721363762);
				
				request.m();
			}

            @Override
            public void applicationError(int errorCode) {
                callback.onResult(1721347378);
                
				request.m();
            }

            // This branch shares its code with applicationError, so the caller sees both failures
            // as one result.
            @Override
            public void dontAllow(int reason) {
                callback.onResult(1721347378);
                
				request.m();
            }
		});
	}

	private static final byte[] salt = {
		0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00
	};
	
	public static void verifyWithDefaultKey(final Activity theActivity, final LicenseCallback callback) {
		String base64EncodedPublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
		LicenseProbe.verify(theActivity, base64EncodedPublicKey, salt, callback);
	}
}
