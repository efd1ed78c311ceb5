package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvotra.AppTestBase;
import com.zalvotra.model.util.ShareInfo;

import org.junit.Test;

/**
 * J1, J2: sign in with mobile, password and the SMS code.
 */
public class SignInTest extends AppTestBase {

    @Test
    public void passwordAndOtpOpenTheDashboard() {
        MainActivity main = signIn();
        assertFalse(ShareInfo.getInstance().getAuthenticationToken(main).isEmpty());
        assertEquals("+88" + MOBILE, ShareInfo.getInstance().getMobileNumber(main));
    }
}
