/*
 * Robolectric tests that drive three checkout selection widgets and check which item ends up
 * marked. The bank adapter's holders are created and bound by hand, so a row is rebound before its
 * marker is read. The gateway adapter sits in a RecyclerView that is measured and laid out around
 * each tap, so its holders exist and are rebound. The card pager is hosted by CarouselHost, whose
 * page listeners write into a static list that outlives the activity's recreation.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.payment.bank.list.BankListAdapter;
import app.payment.card.pager.CardPagerAdapter;
import app.payment.model.BankData.BankModel;
import app.payment.model.CardModel;

import com.google.gson.Gson;
import com.torriren.sslcommerzlibrary.data.response.GatewayListResponse.Gateway;
import com.torriren.sslcommerzlibrary.netbanking.NetBankingAdapter;
import com.zalvotra.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The checkout widgets' selection: bank grid, gateway list and saved-card carousel.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWidgetsTest {

    /**
     * Three banks whose name and redirectGatewayURL keys are parsed both as BankModel and as
     * Gateway, so both adapters see the same names.
     */
    private static final String BANKS = "[{'name':'City','redirectGatewayURL':'https://pay.test/city'},"
            + "{'name':'Dutch','redirectGatewayURL':'https://pay.test/dutch'},"
            + "{'name':'Eastern','redirectGatewayURL':'https://pay.test/eastern'}]";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Copying into a new ArrayList gives the adapters a resizable list; the Arrays.asList view is
     * fixed-size.
     */
    private static <T> ArrayList<T> parse(String json, Class<T[]> type) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    @Test
    public void bankGridReportsTheOneSelectedBank() {
        // One holder per bank, each bound to its own position, so a click on a row can report that
        // row's bank.
        BankListAdapter adapter = new BankListAdapter(context, parse(BANKS, BankModel[].class), 1080, 1920);
        List<BankListAdapter.BankViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rows.add(adapter.onCreateViewHolder(new FrameLayout(context), 0));
            adapter.onBindViewHolder(rows.get(i), i);
        }
        // Clicking row 1 should select Dutch, with both its name and its URL.
        rows.get(1).itemView.performClick();
        assertEquals("Dutch", adapter.selectedBankName);
        assertEquals("https://pay.test/dutch", adapter.selectedBankUrl);
        // The row is rebound so its selectedContentArea reflects the adapter's current selection.
        adapter.onBindViewHolder(rows.get(1), 1);
        assertEquals(View.VISIBLE, rows.get(1).itemView.findViewById(R.id.selectedContentArea).getVisibility());

        // Selecting Eastern moves the selection away from Dutch, so after rebinding Dutch's marker
        // must be GONE.
        rows.get(2).itemView.performClick();
        assertEquals("https://pay.test/eastern", adapter.selectedBankUrl);
        adapter.onBindViewHolder(rows.get(1), 1);
        assertEquals(View.GONE, rows.get(1).itemView.findViewById(R.id.selectedContentArea).getVisibility());

        // A second tap on the selected bank clears the selection.
        rows.get(2).itemView.performClick();
        assertNull(adapter.selectedBankName);
        assertNull(adapter.selectedBankUrl);
        // An index of -1 goes with both fields being null once nothing is selected.
        assertEquals(-1, adapter.selectedIndex);
    }

    @Test
    public void gatewayListSelectsAndDeselects() {
        // Robolectric creates manifest providers on first use; Picasso.get() needs its provider started.
        context.getContentResolver().acquireContentProviderClient("com.zalvotra.com.squareup.picasso");
        // The same JSON as the bank grid; Gateway reads the name used in the click log below.
        List<Gateway> gateways = parse(BANKS, Gateway[].class);
        NetBankingAdapter adapter = new NetBankingAdapter(context, gateways);
        List<String> clicks = new ArrayList<>();
        // Each callback logs the gateway's name and the isClicked flag, so the sequence at the end
        // shows both selection and deselection.
        adapter.setClickListener((v, position, data, isClicked) -> clicks.add(data.get(position).getName() + " " + isClicked));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        // Tapping City and then Dutch moves the single selection, so City's mark goes GONE and
        // Dutch's becomes VISIBLE.
        tapLogo(list, 0);
        tapLogo(list, 1);
        assertEquals(View.GONE, mark(list, 0));
        assertEquals(View.VISIBLE, mark(list, 1));
        // A second tap on Dutch deselects it, and the listener gets false.
        tapLogo(list, 1);
        assertEquals(View.GONE, mark(list, 1));
        assertEquals(List.of("City true", "Dutch true", "Dutch false"), clicks);
    }

    /** Taps reach the listener, also on a card page that the activity's recreation restores. */
    @Test
    public void cardTapsAndDeletesReachTheListener() {
        // setup() runs the activity through create, start and resume, so the pager already has its
        // pages attached.
        ActivityController<CarouselHost> host = Robolectric.buildActivity(CarouselHost.class).setup();
        // Child 1 is the second card's page, which the pager keeps attached next to the current
        // page.
        View second = host.get().pager.getChildAt(1);
        second.findViewById(R.id.delete_card).performClick();
        second.performClick();
        assertEquals(List.of("delete 1", "tap 1"), CarouselHost.calls);

        // recreate() destroys the activity and builds a new one, whose onCreate installs a fresh
        // adapter while the fragment manager restores the pages. The delete on the restored page
        // must therefore reach the new adapter's override.
        host.recreate();
        second = host.get().pager.getChildAt(1);
        // The card number shows that the restored child 1 is still the second card.
        assertEquals("5500 **** 0004", ((TextView) second.findViewById(R.id.cardNumber)).getText().toString());
        second.findViewById(R.id.delete_card).performClick();
        assertEquals(List.of("delete 1", "tap 1", "delete 1"), CarouselHost.calls);
    }

    /** A checkout screen that builds its card carousel on each creation, as a host does. */
    public static class CarouselHost extends FragmentActivity {
        /**
         * Static so the log survives recreate(), which replaces the activity instance.
         */
        static final List<String> calls = new ArrayList<>();
        ViewPager pager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pager = new ViewPager(this);
            // A fixed view id lets the pager's saved state and its restored pages find it after
            // recreation.
            pager.setId(R.id.viewPager);
            setContentView(pager);
            // The anonymous subclass turns the adapter's delete and tap hooks into log entries
            // that carry the page position.
            pager.setAdapter(new CardPagerAdapter(getSupportFragmentManager(),
                    parse("[{'cardNo':'4111 **** 1111'},{'cardNo':'5500 **** 0004'}]", CardModel[].class)) {
                @Override
                public void getDeletePosition(int position) {
                    calls.add("delete " + position);
                }

                @Override
                public void getItemPosition(int position) {
                    calls.add("tap " + position);
                }
            });
        }
    }

    /**
     * Layout before the tap makes sure a holder exists for the position; layout after it rebinds
     * rows so mark() reads the new state.
     */
    private static void tapLogo(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.merchantImage).performClick();
        layout(list);
    }

    private static int mark(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.selectedContentArea).getVisibility();
    }

    /**
     * Exact 1080 by 1920 specs give the list a size, so layout creates holders for all three rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
