/*
 * Requests a license check for the calling app and returns the outcome to the caller as a single
 * int. The four-argument requestLicense obtains ANDROID_ID and builds a k_2 from the activity and
 * an a_2 of the salt, the package name and that ID. It passes the k_2 with the Base64 key to a
 * c_2, then starts it through f with an anonymous d_2. Each d_2 method reports a fixed code to
 * RequesterCallback and then calls m on that same checker. The two-argument overload fills in the
 * built-in key and salt.
 */
package net.renrenor.license.requester;

import a1.a_2;
import a1.d_2;
import a1.k_2;

import android.app.Activity;
import android.provider.Settings;

/**
 * 封装许可检查的API
 */
public class LicenseRequester {
    //回调
	public interface RequesterCallback {
        /**
         * Receives 1806089520 after allow, and 1806081328 after either dontAllow or
         * applicationError.
         */
        void onResult(int rtv);
    }
	
    /**
     * Salt used only by the two-argument overload.
     */
    private static final byte[] salt = new byte[] {
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
    };
    /**
     * 检查许可，并通过回调返回结果码
     * @param activity 当前的Activity
     * @param base64publickey base64编码的公钥
     * @param savedcertificate 盐值
     * @param callback 回调函数
     */
    public static void requestLicense(final Activity activity, final String base64publickey,
    		final byte[] savedcertificate, final RequesterCallback callback) {
    	String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        final k_2 policy = new k_2(
                activity,
                new a_2(savedcertificate,
                        activity.getPackageName(), androidId));
        // Final so that the anonymous d_2 can call m on this instance after reporting.
        final a1.c_2 checker = new a1.c_2(activity, policy, base64publickey);
        checker.f(new d_2() {

            // 许可通过
            public void allow(int code) {
            	callback.onResult(1806089520);
            	checker.m();
            }

            // 许可被拒绝
            public void dontAllow(int code) {
            	// Gives the same code as applicationError, so the two outcomes cannot be told
            	// apart here.
            	callback.onResult(1806081328);
            	checker.m();
            }

            // 检查出错
            public void applicationError(int code) {
            	callback.onResult(1806081328);
            	checker.m();
            }            
        });
    }
    
    /**
     * 使用内置的公钥和盐值检查许可
     * @param activity 当前的Activity
     * @param callback 回调函数
     */
    public static void requestLicense(final Activity activity, final RequesterCallback callback) {
    	String PublicKey = "MIIBIjANBgkqakiG9w0BAQEFAAOCaAQ8AMIIBCgKCAQEAql8j0G"
        		+ "+LN5qLTGq3ZsJ7lWpPQnzWfdhgIBYIYmyNjGCPjBKeEcbSFgkCWVaK"
        		+ "3eTJLz9XZ3f0vWDXZ/IbnbTQdMmi/OVwWKKVBci2FTZYRKkCX6MIEY"
        		+ "7OAqPc9V02VzQ2rYYLFUqlx0qTDcvqtcrj6LXiemBTqslXi/HyQttT"
        		+ "sVomTiTDD1rYd8O6jUXmnHyz52ReKAixKW0yI1lUBuD3JaGvo1AcQi"
        		+ "GDxUgS3KTVkFa7LbFIGEzuw5p/3dpXqsAdC4afvufs5ojcJwj+sowZ"
        		+ "h9kckoAdUY4Lh8BzVqW/iwQjeAiaOvRkMcYpJRFxL1SGOV+RZgz1016"
        		+ "c0VpuOUXfNwIDQAB";
    	
    	requestLicense(activity, PublicKey, salt, callback);
    }
}
