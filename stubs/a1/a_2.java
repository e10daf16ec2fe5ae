/*
 * Replacement of the licence library's obfuscator (outside code): holds the salt, package name
 * and device id that the policy is keyed by.
 */
package a1;

public class a_2 {
    final byte[] salt;
    final String packageName;
    final String deviceId;

    public a_2(byte[] salt, String packageName, String deviceId) {
        this.salt = salt;
        this.packageName = packageName;
        this.deviceId = deviceId;
    }
}
