package net.renrenor.licensing.validate;

import license.ClientParams;
import license.PolicyChecker;
import license.PolicyStore;
import license.ResultListener;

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

	/**
	 * Wires a PolicyChecker for this package and device. Each outcome reports a fixed int and then
	 * shuts the checker down.
	 */
	public static void verify(final Activity activity, String pkey, byte [] salt, final Callback callback)
	{
		final String android_id = Settings.Secure.getString(activity.getContentResolver(), "android_id");
		final PolicyChecker pc = new PolicyChecker(activity, new PolicyStore(activity, new ClientParams(salt, activity.getPackageName(), android_id)), pkey);

		pc.setListener(new ResultListener()
		{
			@Override
			public void allow(int reason)
			{
				// This value is unique to this class. The reason argument is discarded.
				callback.onResult(1755033404);
				// An exception from onResult skips this shutdown.
				pc.shutdown();
			}

			@Override
			public void applicationError(int errorCode)
			{
				// Error and refusal deliberately report the same value, so errorCode never reaches
				// the caller.
				callback.onResult(1755033400);
				pc.shutdown();
			}

			@Override
			public void dontAllow(int reason)
			{
				callback.onResult(1755033400);
				pc.shutdown();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		// Convenience overload with the built-in key and seed passed as salt.
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
