package net.renrenor.r.licensegate;

import license.LicenseChecker;
import license.LicenseListener;
import license.LicenseParams;
import license.LicenseRequest;

import android.app.Activity;
import android.provider.Settings;

public class LicenseGate {

	/**
	 * Gets one int code per check. The listener's reason or error code is not passed on.
	 */
	public interface LicenseCallback {
		public void onResult(int response);
	}
	
	// Runs a license check and reports a fixed result code to the callback, then shuts the request down.
	public static void verify(final Activity theActivity, String publicKey, byte[] salt, final LicenseCallback callback) {
		String android_id = Settings.Secure.getString(theActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		LicenseParams params = new LicenseParams(salt, theActivity.getPackageName(), android_id);
		final LicenseChecker checker = new LicenseChecker(theActivity, params);
		// Final, because the anonymous listener below calls shutdown on it.
		final LicenseRequest request = new LicenseRequest(theActivity, checker, publicKey);
		
		request.run(new LicenseListener() {
			@Override
			public void allow(int reason) {
				callback.onResult(1725147704);
				
				// Shutdown runs only after the callback returns.
				request.shutdown();
			}

            @Override
            public void applicationError(int errorCode) {
                // Same code as dontAllow, so a caller cannot tell an application error from a
                // refusal.
                callback.onResult(1720953400);
                
				request.shutdown();
            }

            @Override
            public void dontAllow(int reason) {
                callback.onResult(1720953400);
                
				request.shutdown();
            }
		});
	}

	private static final byte[] salt = {
		0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00
	};
	
	/**
	 * Passes this class's own key string and salt array to verify.
	 */
	public static void verifyWithDefaultKey(final Activity theActivity, final LicenseCallback callback) {
		String base64EncodedPublicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
		LicenseGate.verify(theActivity, base64EncodedPublicKey, salt, callback);
	}
}
