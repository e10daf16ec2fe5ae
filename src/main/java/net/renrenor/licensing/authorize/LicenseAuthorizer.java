/*
 * Starts a license check for an activity and reports its outcome to a callback as one int. The
 * short verify supplies a fixed key string and the class salt. The long verify builds c_2 and
 * registers a d_2 listener through f; each listener method reports a code and then calls m.
 */
package net.renrenor.licensing.authorize;

import a1.a_2;
import a1.c_2;
import a1.k_2;
import a1.d_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseAuthorizer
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
		// pc is final so the listener can capture it and call m after reporting.
		final c_2 pc = new c_2(activity, new k_2(activity, new a_2(salt, activity.getPackageName(), android_id)), pkey);

		pc.f(new d_2()
		{
			@Override
			public void allow(int reason)
			{
				callback.onResult(1771361072);
				pc.m();
			}

			@Override
			public void applicationError(int errorCode)
			{
				// Reports the same code as dontAllow, so callers cannot tell these two outcomes
				// apart.
				callback.onResult(1771344688);
				pc.m();
			}

			@Override
			public void dontAllow(int reason)
			{
				callback.onResult(1771344688);
				pc.m();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
