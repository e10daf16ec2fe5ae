/*
 * Performs a license check for an activity and forwards a single int result to the supplied
 * Callback. The short verify delegates with a fixed key and this class's salt. The long verify
 * assembles c_2 from the package name, android_id and salt, then registers an anonymous d_2 with
 * f.
 */
package net.renrenor.licensing.gate;

import a1.a_2;
import a1.c_2;
import a1.k_2;
import a1.d_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseGate
{
	/**
	 * Implement this to receive the code; allow yields one value, while applicationError and
	 * dontAllow share another.
	 */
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

		pc.f(new d_2()
		{
			@Override
			public void allow(int reason)
			{
				callback.onResult(1771482547);
				pc.m();
			}

			@Override
			public void applicationError(int errorCode)
			{
				callback.onResult(1771482419);
				pc.m();
			}

			@Override
			public void dontAllow(int reason)
			{
				// Each listener method calls m after the callback, so an exception thrown from
				// onResult would skip that call.
				callback.onResult(1771482419);
				pc.m();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
