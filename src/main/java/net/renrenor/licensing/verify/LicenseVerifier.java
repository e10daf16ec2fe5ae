/*
 * Verifies the app's license for an activity and returns the outcome as an int through a Callback.
 * The long verify wires salt, package name and android_id into a_2, then wraps it in k_2 and c_2
 * along with the key. It starts f with a d_2 listener, while the short verify supplies a fixed key
 * and the class salt.
 */
package net.renrenor.licensing.verify;

import a1.a_2;
import a1.c_2;
import a1.k_2;
import a1.d_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseVerifier
{
	public interface Callback
	{
		public abstract void onResult(int result);
	}

	private static final byte [] seed =
	{
			0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
			0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
			0x00,0x00,0x00,0x00
	};

	public static void verify(final Activity activity, String pkey, byte [] salt, final Callback callback)
	{
		final String android_id = Settings.Secure.getString(activity.getContentResolver(), "android_id");
		final c_2 pc = new c_2(activity, new k_2(activity, new a_2(salt, activity.getPackageName(), android_id)), pkey);

		// Every outcome path calls onResult once and then m, in that order.
		pc.f(new d_2()
		{
			@Override
			public void allow(int reason)
			{
				callback.onResult(1754639664);
				pc.m();
			}

			@Override
			public void applicationError(int errorCode)
			{
				callback.onResult(1754639408);
				pc.m();
			}

			@Override
			public void dontAllow(int reason)
			{
				callback.onResult(1754639408);
				pc.m();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		// Overload for callers without their own key or salt, who get these defaults.
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
