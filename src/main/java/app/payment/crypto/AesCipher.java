/*
 * AES in CBC mode with PKCS5 padding over strings: encrypt returns the ciphertext as Base64 text,
 * and decrypt turns such text back into the plain string. The key and IV are the bytes of the
 * given strings in the platform default charset. getIvString makes random printable IV strings for
 * CipherHelper.
 */
package app.payment.crypto;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AesCipher {

    public static String encrypt(String ivString, String secretKey, String data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // AES needs the key to be 16, 24 or 32 bytes and CBC needs a 16-byte IV; any other length
        // makes init throw.
        byte[] ivBytes = ivString.getBytes();
        byte[] secretKeyBytes = secretKey.getBytes();
        byte[] text = data.getBytes();

        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        SecretKeySpec newKey = new SecretKeySpec(secretKeyBytes, "AES/CBC/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
        // Flag 0 is Base64.DEFAULT, the same mode decrypt decodes with.
        return Base64.encodeToString(cipher.doFinal(text), 0);
    }

    public static String decrypt(String ivString, String secretKey, String data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        byte[] ivBytes = ivString.getBytes();
        byte[] secretKeyBytes = secretKey.getBytes();
        byte[] text = Base64.decode(data, Base64.DEFAULT);

        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        SecretKeySpec newKey = new SecretKeySpec(secretKeyBytes, "AES/CBC/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);

        // A wrong key or IV usually surfaces as a BadPaddingException from doFinal, or otherwise
        // as garbled text.
        return new String(cipher.doFinal(text));
    }

    /**
     * Builds count characters, each drawn from a 74-symbol ASCII set by SecureRandom; a count of 0
     * or less gives an empty string. Every symbol is one byte in ASCII-compatible charsets, so 16
     * characters make a 16-byte IV.
     */
    public static String getIvString(int count) {
        StringBuilder sb = new StringBuilder();
        String glyphString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890~!@#%^&*()_+";
        Random glyphRandom = new SecureRandom();
        while (sb.length() < count) {
            // nextFloat lies in [0, 1), so the index runs from 0 to 73 and never reaches the
            // length.
            sb.append(glyphString.charAt((int) (glyphRandom.nextFloat() * glyphString.length())));
        }
        return sb.toString();
    }

}
