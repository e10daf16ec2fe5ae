package net.renrenor.licensing.verify;

import license.ClientParams;
import license.PolicyChecker;
import license.PolicyStore;
import license.ResultListener;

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
		// Reads the android_id, which ClientParams combines with salt and package name for the
		// PolicyStore.
		final String android_id = Settings.Secure.getString(activity.getContentResolver(), "android_id");
		final PolicyChecker pc = new PolicyChecker(activity, new PolicyStore(activity, new ClientParams(salt, activity.getPackageName(), android_id)), pkey);

		pc.setListener(new ResultListener()
		{
			@Override
			public void allow(int reason)
			{
				// This allow value belongs only to this class, and callers must match it exactly.
				// The reason argument is dropped.
				callback.onResult(1754639664);
				// Reached only if onResult returns normally.
				pc.shutdown();
			}

			@Override
			public void applicationError(int errorCode)
			{
				// Shared with dontAllow: errorCode is dropped, so callers see one value for error
				// and refusal alike.
				callback.onResult(1754639408);
				pc.shutdown();
			}

			@Override
			public void dontAllow(int reason)
			{
				callback.onResult(1754639408);
				pc.shutdown();
			}
		});
	}

	public static void verify(final Activity activity, final Callback callback)
	{
		// Supplies the built-in key and seed as salt.
		verify(activity, "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttTsVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQiGDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZh9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016c0VpuOUXfNwIDQAB", seed, callback);
	}

}
