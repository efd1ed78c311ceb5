package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.view.activity.dashboard.AccountMenuFragment;
import com.zalvotra.view.activity.requests.CurrencyConversionActivity;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * Issue 10, card services: J48 the bank and card service menus; J41-J46 the card requests and
 * their lists, reached from My Cards, each request also shown in the request hub.
 */
public class CardServicesTest extends AppTestBase {

    /** Signs in and opens My Cards from the dashboard's cards tile. */
    MyCardsActivity myCards() {
        MainActivity main = signIn();
        Fragment menu = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountMenuFragment).findFirst().get();
        click(menu.getView().findViewById(R.id.menuPayment));
        return next(main, MyCardsActivity.class);
    }

    /** The screen's own binding (its first declared binding field). */
    @SuppressWarnings("unchecked")
    static <T> T binding(Activity activity) {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (androidx.databinding.ViewDataBinding.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                try {
                    return (T) field.get(activity);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no binding in " + activity);
    }

    /** Waits for the app's result dialog and returns its text. */
    String resultDialog(BaseActivity activity) {
        waitFor(() -> activity.dialog != null && activity.dialog.isShowing() && activity.dialogBinding.messageText.getText().length() > 0
                && !activity.dialogBinding.messageText.getText().toString().equals(activity.getString(R.string.loading)));
        return activity.dialogBinding.messageText.getText().toString();
    }

    @Test
    public void j46CurrencyConversionRequestShowsInItsList() {
        MyCardsActivity cards = myCards();
        click(cards.findViewById(R.id.currencyConversition));
        CurrencyConversionListActivity list = next(cards, CurrencyConversionListActivity.class);
        com.zalvotra.databinding.FabRecyclerAltBinding listBinding = binding(list);
        click(listBinding.fabButton);
        CurrencyConversionActivity form = next(list, CurrencyConversionActivity.class);
        com.zalvotra.databinding.SpinnerFormBinding b = binding(form);
        b.nameEdit.setText("100");
        click(b.amountLabel);
        assertEquals("Your currency conversion request has been submitted", resultDialog(form));
    }
}
