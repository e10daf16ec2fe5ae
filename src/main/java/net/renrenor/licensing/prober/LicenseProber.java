/*
 * Runs one license check and reduces its outcome to a single integer for the caller. The short
 * verify fills in a fixed key string and the class salt, then delegates to the long verify. The
 * long verify builds an a_2 from the salt, the package name and ANDROID_ID, wraps it in a k_2,
 * builds a c_2 from that and the key, and passes an anonymous d_2 to c_2.f.
 */
package net.renrenor.licensing.prober;

import a1.d_2;
import a1.c_2;
import a1.a_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseProber {
	/**
	 * Receives 2007278141 from allow, and 2007278133 from both dontAllow and applicationError, so
	 * a denial and an error look the same to the caller.
	 */
	public interface LicenseCallback {
		void onResult(int result);
	}

	/**
	 * Read only by the short verify; inside the long verify the parameter of the same name shadows
	 * it.
	 */
	private static final byte[] salt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	
	// Runs a license check and reports a result code to the callback, then releases the checker
	public static void verify(final Activity activity, String pkey, byte[] salt, final LicenseCallback callback) {
		String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID); 
		k_2 policy      = new k_2(activity, new a_2(salt, activity.getPackageName(), deviceId));
		final c_2 checker     = new c_2(activity, policy, pkey);
		
		checker.f(new d_2() {
			@Override
			public void allow(int policyReason) {
				callback.onResult(2007278141);
				checker.m();
			}
			
			@Override
			public void dontAllow(int policyReason) {
				callback.onResult(2007278133);
				checker.m();
			}
			
			@Override
			public void applicationError(int errorCode) {
				callback.onResult(2007278133);
				checker.m();
			}
		});
	}
	
	public static void verify(Activity activity, LicenseCallback callback) {
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", salt, callback);
	}
}
