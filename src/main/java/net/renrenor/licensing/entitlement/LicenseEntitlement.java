/*
 * Checks the app's license for an activity and reports the outcome to a Callback as an int code.
 * Callers either pass their own key and salt to the four-argument verify, or use the two-argument
 * form, which supplies a fixed key and the class salt. A d_2 listener given to f maps its three
 * outcomes onto two codes.
 */
package net.renrenor.licensing.entitlement;

import a1.a_2;
import a1.c_2;
import a1.k_2;
import a1.d_2;

import android.app.Activity;
import android.provider.Settings;

public class LicenseEntitlement
{
	public interface Callback
	{
		public abstract void onResult(int result);
	}

	/**
	 * Salt used only by the two-argument verify; callers who need another salt pass it directly.
	 */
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
				// The reason argument is ignored; only this fixed code reaches the callback.
				callback.onResult(1771607350);
				pc.m();
			}

			@Override
			public void applicationError(int errorCode)
			{
				callback.onResult(1771603254);
				pc.m();
			}

			@Override
			public void dontAllow(int reason)
			{
				callback.onResult(1771603254);
				pc.m();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
