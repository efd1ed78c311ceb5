package com.zalvotra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;



import com.zalvotra.bankserver.BankServer;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.view.activity.InactivityMonitor;
import com.zalvotra.view.activity.LoginActivity;
import com.zalvotra.view.activity.MainActivity;
import com.zalvotra.view.activity.OtpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Starts the stand-in bank server for each test, points the app at it (the settings native-lib
 * reads, the maps web service's too) and drives screens: open the next screen the app started,
 * wait for the server's answers, read the toast.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String ENC_KEY = "test-key-16chars";
    protected static final String MOBILE = "01711000001";
    protected static final String PASSWORD = "Rahim@123";
    protected static final String PIN = "123456";

    protected BankServer server;

    @Before
    public void startServer() throws Exception {
        server = BankServer.start(0, ENC_KEY);
        System.setProperty("bank.base.url", server.baseUrl());
        System.setProperty("bank.enc.key", ENC_KEY);
        System.setProperty("maps.base.url", server.baseUrl() + "maps/");
        // A spinner's setSelection calls its listener only when the selection changes, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // A new process starts in the foreground; the idle monitor is a process-wide singleton.
        InactivityMonitor.getInstance().inForeground = true;
        InactivityMonitor.getInstance().loggedOut = false;
        // Robolectric creates manifest providers on first use; Picasso.get() needs its provider.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.zalvotra.com.squareup.picasso").close();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the app's latest toast (its custom layout's toastText), or null. */
    protected String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** Waits until the activity starts another one, then opens that screen with the same intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return open(expected, intent);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    protected void click(View view) {
        assertTrue(view.performClick());
        settle();
    }

    /** Runs the main looper until the app's calls to the server have all been answered. */
    protected void settle() {
        Dispatcher calls = apiClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OkHttpClient apiClient() {
        try {
            Field client = ApiHandler.class.getDeclaredField("client");
            client.setAccessible(true);
            return (OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the PIN step-up dialog (the server asked for middleware "pin") with the user's PIN. */
    protected void enterPin() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pin6) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4, R.id.pin5, R.id.pin6};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) dialog.findViewById(ids[i])).setText(PIN.substring(i, i + 1));
        }
        click(dialog.findViewById(R.id.continueBtn));
    }

    /** Signs the seed user in the way the app does: password, SMS code, dashboard. */
    protected MainActivity signIn() {
        return signIn(MOBILE, PASSWORD);
    }

    protected MainActivity signIn(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.mobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        click(login.findViewById(R.id.loginBtn));
        OtpActivity otp = next(login, OtpActivity.class);
        ((TextView) otp.findViewById(R.id.password)).setText(server.lastOtp(mobile));
        click(otp.findViewById(R.id.loginBtn));
        return next(otp, MainActivity.class);
    }

    /** A field of the object, declared on its class or a superclass (screens keep their bindings private). */
    protected static <T> T field(Object owner, String name) {
        return field(owner, owner.getClass(), name);
    }

    /** The same, looked up from the given class upwards (the first found). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, Class<?> from, String name) {
        for (Class<?> type = from; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner);
    }

    /** The first view of the type in the tree, depth first. */
    protected static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
