/*
 * Checks three custom views on a themed Robolectric context: that the PIN watcher flags only
 * deletions as backspace, that the card field inserts spaces as digits are appended one at a time,
 * and that two dashboard menu layouts inflate through their view bindings.
 */
package com.zalvotra.view.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zalvotra.R;
import com.zalvotra.databinding.MenuPaymentBinding;
import com.zalvotra.databinding.MenuTwoBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PIN fields' backspace flag, the card number field's grouping and the dashboard menus.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /**
     * The app theme is applied so themed views and layouts inflate as they do in the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void pinWatcherFlagsDeletionsOnly() {
        List<Boolean> flags = new ArrayList<>();
        EditText pin = new EditText(context);
        pin.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean isBackspace) {
                flags.add(isBackspace);
            }
        });
        pin.append("4");
        pin.getText().delete(0, 1);
        pin.append("7");
        pin.setText("");
        // Appending 4 adds text (false) and deleting it removes text (true). Appending 7 adds
        // (false), and setText("") replaces 7 with nothing, which counts as a deletion (true).
        assertEquals(List.of(false, true, false, true), flags);
    }

    @Test
    public void cardFieldGroupsDigitsAsTyped() {
        CustomEdittext card = new CustomEdittext(context, null);
        card.isInputTypeCard(true);
        // Digits go in one at a time, as if typed, and sixteen of them come out grouped 4-4-4-4.
        for (char c : "1234567890123456".toCharArray()) card.append(String.valueOf(c));
        assertEquals("1234 5678 9012 3456", card.getText().toString());

        CustomEdittext amex = new CustomEdittext(context, null);
        amex.isInputTypeCard(true);
        // This 15-digit number, which begins with 34, is grouped 4-6-5 instead.
        for (char c : "341234567812345".toCharArray()) amex.append(String.valueOf(c));
        assertEquals("3412 345678 12345", amex.getText().toString());
    }

    @Test
    public void dashboardMenusInflateWithEveryViewTheirBindingsNeed() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A generated binding's inflate fails if a view it requires is missing from the layout, so
        // non-null fields show each menu layout has them.
        assertNotNull(MenuPaymentBinding.inflate(inflater, null, false).myAccountLayout);
        assertNotNull(MenuTwoBinding.inflate(inflater, null, false).statementsLayout);
    }
}
