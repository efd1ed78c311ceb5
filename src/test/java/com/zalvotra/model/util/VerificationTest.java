/*
 * Checks Verification's static validators for mobile numbers, passwords and email addresses, each
 * with passing and failing samples.
 */
package com.zalvotra.model.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-up and transfer screens' input rules.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Test
    public void mobileNeedsElevenCharactersAndAnOperatorPrefix() {
        assertTrue(Verification.isValidMobile("01712345678"));
        assertTrue(Verification.isValidMobile("01312345678"));
        // Ten characters fail, and so does the fourteen-character +880 form.
        assertFalse(Verification.isValidMobile("0171234567"));
        assertFalse(Verification.isValidMobile("+8801712345678"));
        // This has the same length as the valid samples and differs only in its 012 start.
        assertFalse(Verification.isValidMobile("01212345678"));
    }

    @Test
    public void passwordAndEmailRules() {
        assertTrue(Verification.isValidPassword("secret1"));
        assertFalse(Verification.isValidPassword("short"));
        // At nine characters this is longer than the accepted secret1, so the space alone makes it
        // fail.
        assertFalse(Verification.isValidPassword("has space"));
        assertTrue(Verification.isValidEmailAddress("rahim@example.com"));
        assertFalse(Verification.isValidEmailAddress("rahim@"));
    }
}
