/*
 * Wraps AesCipher into a single self-contained payload. Each encryption uses a fresh random
 * 16-character IV that travels with the ciphertext, and decryption splits it back out. On a cipher
 * failure both methods return null rather than throwing.
 */
package app.payment.crypto;

import android.util.Base64;
import android.util.Log;

public class CipherHelper {

    private static final CipherHelper instance = new CipherHelper();

    private CipherHelper() {

    }

    public static CipherHelper getInstance() {
        return instance;
    }

    // payload is Base64 of "iv|||ciphertext"
    public String encryptData(String secret, String plainText) {
        String ivString  = AesCipher.getIvString(16);
        String encryptedText = null;
        try {
            encryptedText = AesCipher.encrypt(ivString, secret, plainText);
            // Neither the IV symbol set nor Base64 contains '|', so "|||" splits cleanly on
            // decryption.
            String data = ivString + "|||" + encryptedText;
            return Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.w("CipherHelper", "Encryption failed", e);
        }
        return null;
    }

    public String decryptData(String secret, String encryptedText) {


        // This runs outside the try, so malformed outer Base64 throws instead of returning null.
        String data = new String(Base64.decode(encryptedText, Base64.DEFAULT));
        // The bars are escaped because split takes a regex, where | means alternation.
        String[] split = data.split("\\|\\|\\|");

        try {
            // Input without the separator gives one element, so split[1] throws inside the try and
            // null is returned.
            return AesCipher.decrypt(split[0], secret, split[1]);
        } catch (Exception ignored) {

        }
        return null;
    }

}
