/* Replacement of the API framework's client settings (outside code); nothing reads them here. */
package common;

public class ClientConfig {
}
