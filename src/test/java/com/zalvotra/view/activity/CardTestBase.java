package com.zalvotra.view.activity;


import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.view.activity.dashboard.AccountMenuFragment;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Shared steps of the card tests: open My Cards or Card services from the dashboard, read a
 * screen's binding, the result dialog and a list's rows, pick the first row of a chooser dialog.
 */
abstract class CardTestBase extends AppTestBase {

    /** Signs in and opens My Cards from the dashboard's cards tile once the dashboard has loaded. */
    MyCardsActivity myCards() {
        MainActivity main = signIn();
        waitFor(() -> StoreInformation.getInstance().getDashboardData(main) != null);
        Fragment menu = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountMenuFragment).findFirst().get();
        click(menu.getView().findViewById(R.id.menuPayment));
        return next(main, MyCardsActivity.class);
    }

    /** Signs in and opens Card services: My Account, Bank services, Technology banking, Card services. */
    CardServicesActivity cardServices() {
        MainActivity main = signIn();
        waitFor(() -> StoreInformation.getInstance().getDashboardData(main) != null);
        click(main.findViewById(R.id.icPaymentLayout));
        MyAccountActivity account = next(main, MyAccountActivity.class);
        click(account.findViewById(R.id.stpChequeBook));
        BankServicesActivity bank = next(account, BankServicesActivity.class);
        click(bank.findViewById(R.id.technologyBanking));
        TechnologyBankingActivity technology = next(bank, TechnologyBankingActivity.class);
        click(technology.findViewById(R.id.cardServices));
        return next(technology, CardServicesActivity.class);
    }

    /** The user leaves the screen for another and comes back to it. */
    void comeBack(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        settle();
    }

    /** The screen's own binding (the binding field its class declares). */
    @SuppressWarnings("unchecked")
    static <T> T binding(Activity activity) {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                return field(activity, field.getName());
            }
        }
        throw new AssertionError("no binding in " + activity);
    }

    /** Waits for the app's result dialog (not the loading one) and returns its text. */
    String resultDialog(BaseActivity activity) {
        waitFor(() -> activity.dialog != null && activity.dialog.isShowing()
                && activity.dialogBinding.progressBar.getVisibility() != View.VISIBLE);
        return activity.dialogBinding.messageText.getText().toString();
    }

    /** The list's row count once laid out. */
    int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks the row of the latest dialog's list (a card or bank chooser) that shows this text, once loaded. */
    void pick(String text) {
        waitFor(() -> row(text) != null);
        click(row(text));
    }

    private View row(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog == null ? null : find(dialog.getWindow().getDecorView(), RecyclerView.class);
        if (list == null) {
            return null;
        }
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
