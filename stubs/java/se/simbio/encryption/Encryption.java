// Stands in for the simbio Encryption library. A plain stand-in that decodes nothing: every result
// is null, so the app's hidden base URL stays hidden.
package se.simbio.encryption;

public class Encryption {

    private Encryption() {
    }

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    public String encryptOrNull(String data) {
        return null;
    }

    public String decryptOrNull(String data) {
        return null;
    }
}
