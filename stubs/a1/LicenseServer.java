/*
 * Stand-in for the licence server that the licence library asks: it always refuses, whatever the
 * package, key or device.
 */
package a1;

class LicenseServer {
    static final int LICENSED = 0x0100;
    static final int NOT_LICENSED = 0x0231;
    static final int RETRY = 0x0123;

    int checkLicense(String packageName) {
        return NOT_LICENSED;
    }
}
