/*
 * Runs a license check for an activity and delivers the result as a single int to the caller's
 * Callback. The four-argument verify reads android_id, nests a_2 inside k_2 inside c_2, and passes
 * f a listener. The two-argument verify only fills in a fixed key and the class salt.
 */
package net.renrenor.licensing.check;

import a1.a_2;
import a1.c_2;
import a1.k_2;
import a1.d_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseChecker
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
		// Settings.Secure.getString returns null when the setting is absent; the value is passed
		// to a_2 unchanged.
		final String android_id = Settings.Secure.getString(activity.getContentResolver(), "android_id");
		final c_2 pc = new c_2(activity, new k_2(activity, new a_2(salt, activity.getPackageName(), android_id)), pkey);

		pc.f(new d_2()
		{
			@Override
			public void allow(int reason)
			{
				// Only allow reports this code; m is called after the callback returns.
				callback.onResult(1740418865);
				pc.m();
			}

			@Override
			public void applicationError(int errorCode)
			{
				callback.onResult(1738321713);
				pc.m();
			}

			@Override
			public void dontAllow(int reason)
			{
				callback.onResult(1738321713);
				pc.m();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
