package com.zalvotra.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the transfer and wallet tests: views of a screen's private binding, picking a row in
 * the chooser dialog on screen, passing the summary and PIN step-up, and reading the result dialog.
 */
abstract class MoneyTestBase extends AppTestBase {

    /** The view at a path of binding fields, e.g. bound(myAccount, "f.h") is binding.f.h. */
    @SuppressWarnings("unchecked")
    static <V extends View> V bound(Object screen, String path) {
        Object value = field(screen, "binding");
        for (String name : path.split("\\.")) {
            value = field(value, name);
        }
        return (V) value;
    }

    /** Opens the next screen after clicking the binding view at path. */
    <T extends Activity> T tap(Activity from, String path, Class<T> expected) {
        click(bound(from, path));
        return next(from, expected);
    }

    /** Taps the row of the chooser dialog on screen that shows the text. */
    void pickRow(String text) {
        click(row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), text));
    }

    /** The row of a list that shows the text. */
    View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + text(list));
    }

    /** All the texts a list shows. */
    String listText(RecyclerView list) {
        return text(laidOut(list));
    }

    /** The texts of a view and its children, one a line. */
    static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static View laidOut(View view) {
        assertNotNull("no list", view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Passes the step-up the server asks for: the summary when it shows one, then the PIN. */
    void passStepUp(Activity screen) {
        waitFor(() -> field(screen, "summaryDialog") != null || field(screen, "pinDialog") != null);
        if (field(screen, "summaryDialog") != null) {
            click(bound(field(screen, "summaryDialog"), "continueButton"));
        }
        waitFor(() -> field(screen, "pinDialog") != null);
        Object pinDialog = field(screen, "pinDialog");
        for (int i = 1; i <= 6; i++) {
            ((TextView) bound(pinDialog, "pin" + i)).setText(PIN.substring(i - 1, i));
        }
        click(bound(pinDialog, "continueBtn"));
    }

    /** The message of the app's success dialog, once it shows. */
    String resultMessage(BaseActivity screen) {
        waitFor(() -> screen.dialog != null && screen.dialog.isShowing() && screen.dialogBinding.checkedImage.getVisibility() == View.VISIBLE);
        return screen.dialogBinding.messageText.getText().toString();
    }

    void type(View field, String text) {
        ((TextView) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
