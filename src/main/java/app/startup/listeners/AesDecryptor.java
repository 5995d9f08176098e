/*
 * Turns a hex string into bytes, decrypts them with AES under the fixed KEY, and returns the
 * plaintext as a String in the platform default charset.
 */
package app.startup.listeners;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    // Placeholder 16-byte AES key
    public static final byte[] KEY = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };

    /**
     * Each pair of characters becomes one byte. For example, "ff" parses to 255, which narrows to
     * byte -1. With an odd length the last character is dropped, so "0a1" yields just 0x0a.
     * Non-hex text throws NumberFormatException.
     */
    public static String decrypt(String hexInput) throws Exception {
        int len = hexInput.length();
        byte[] data = new byte[len / 2];

        // Decode the hex string, two characters per byte
        for (int i = 0; i < len / 2; i++) {
            data[i] = (byte) Integer.valueOf(
                    hexInput.substring(2 * i, 2 * i + 2), 16
            ).intValue();
        }

        SecretKeySpec key = new SecretKeySpec(KEY, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decrypted = cipher.doFinal(data);

        return new String(decrypted);
    }
}
