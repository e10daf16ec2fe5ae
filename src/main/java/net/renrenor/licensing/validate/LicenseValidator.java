/*
 * Validates the app's license for an activity and reports one int code to a Callback. The
 * two-argument verify passes a fixed key and the class salt to the four-argument verify. That
 * method builds c_2 from a k_2 and a_2 chain plus the key, then hands f a listener that reports a
 * code and calls m.
 */
package net.renrenor.licensing.validate;

import a1.a_2;
import a1.c_2;
import a1.k_2;
import a1.d_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseValidator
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
		// The device's android_id is read once per call and combined with the salt and package
		// name in a_2.
		final String android_id = Settings.Secure.getString(activity.getContentResolver(), "android_id");
		final c_2 pc = new c_2(activity, new k_2(activity, new a_2(salt, activity.getPackageName(), android_id)), pkey);

		pc.f(new d_2()
		{
			@Override
			public void allow(int reason)
			{
				callback.onResult(1755033404);
				pc.m();
			}

			@Override
			public void applicationError(int errorCode)
			{
				// errorCode is not forwarded; the callback only sees this shared failure code.
				callback.onResult(1755033400);
				pc.m();
			}

			@Override
			public void dontAllow(int reason)
			{
				callback.onResult(1755033400);
				pc.m();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
