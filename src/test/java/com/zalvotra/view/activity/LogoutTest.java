package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.model.util.ShareInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * J10: log out from the drawer, and the automatic logout after the idle timeout.
 */
public class LogoutTest extends AppTestBase {

    @Test
    public void drawerLogoutClearsTheSession() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.menuLogout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.logout_text), ((TextView) confirm.findViewById(R.id.alertBody)).getText().toString());
        click(confirm.findViewById(R.id.continueBtn));
        next(main, LoginActivity.class);
        assertTrue(ShareInfo.getInstance().getAuthenticationToken(main).isEmpty());
    }

    /** Idle past the timeout: the next screen to resume sends the user to login, which asks for the PIN. */
    @Test
    public void idleTimeoutSendsTheNextScreenToLogin() {
        MainActivity main = signIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        click(main.findViewById(R.id.myAccountLayout));
        MyWalletActivity wallet = next(main, MyWalletActivity.class);
        LoginActivity login = next(wallet, LoginActivity.class);
        assertFalse(ShareInfo.getInstance().getAuthenticationToken(login).isEmpty());
        next(login, PinActivity.class);
    }
}
