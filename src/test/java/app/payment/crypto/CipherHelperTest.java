package app.payment.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cipher that the app's DataDecryptor and the stand-in bank server share.
 */
@RunWith(RobolectricTestRunner.class)
public class CipherHelperTest {

    private static final String KEY = "0123456789abcdef";

    @Test
    public void roundTripAndFailures() {
        CipherHelper helper = CipherHelper.getInstance();
        String plain = "{\"balance\":\"1500.00\",\"name\":\"Rahim\"}";
        String sealed = helper.encryptData(KEY, plain);
        assertNotEquals(plain, sealed);
        assertEquals(plain, helper.decryptData(KEY, sealed));
        // The IV is random, so the same text never seals the same way twice.
        assertNotEquals(sealed, helper.encryptData(KEY, plain));
        // A wrong key, a payload without the "|||" delimiter and a key of a bad length give null.
        assertNull(helper.decryptData("fedcba9876543210", sealed));
        assertNull(helper.decryptData(KEY, android.util.Base64.encodeToString("no-delimiter".getBytes(), 0)));
        assertNull(helper.encryptData("short", plain));
    }
}
