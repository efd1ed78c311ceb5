/*
 * Builds a plain FragmentActivity under Robolectric, stacks the payment widgets in a vertical
 * layout and taps one item of each, printing what each reports. It asserts nothing, so the test
 * passes unless a step throws. The BANKS JSON is parsed by Gson into both the bank grid and the
 * gateway list. show measures and lays out each RecyclerView at a fixed size, so view holders
 * exist before the taps.
 */
package app.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of a checkout host using the payment widgets: the bank grid, the saved-card carousel and
 * the net-banking list, each reporting the user's choice back. Run it alone:
 * mvn -B test -Dtest=CheckoutExample (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutExample {

    /**
     * Gson's fromJson accepts these single-quoted keys, and it maps name and redirectGatewayURL
     * onto fields of the same names in both model types.
     */
    private static final String BANKS = "[{'name':'City','redirectGatewayURL':'https://gateway.test/city'},"
            + "{'name':'Dutch','redirectGatewayURL':'https://gateway.test/dutch'}]";

    @Test
    public void checkout() {
        // setup() takes the activity through create, start and resume, so views can be added and
        // fragments committed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getContentResolver().acquireContentProviderClient("com.zalvotra.com.squareup.picasso").close();
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        host.setContentView(screen);

        // 1. Net banking: a 4-column bank grid; the host reads the choice when the user pays.
        BankListAdapter bankGrid = new BankListAdapter(host, list(BANKS, BankModel[].class), 1080, 1920);
        // Four columns give both banks a cell in the first row.
        RecyclerView grid = show(screen, bankGrid, 4);
        // Taps the second bank; findViewHolderForAdapterPosition returns a holder only because
        // show has already laid the list out.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The choice is read straight from the adapter's selectedBankName and selectedBankUrl
        // fields.
        System.out.println("Bank grid: pay at " + bankGrid.selectedBankName + " -> " + bankGrid.selectedBankUrl);

        // 2. The gateway list reports each choice through its listener.
        NetBankingAdapter gateways = new NetBankingAdapter(host, list(BANKS, Gateway[].class));
        // The last argument tells a selection (true) from a cleared one (false).
        gateways.setClickListener((view, position, data, chosen) -> System.out.println(
                "Net banking: " + data.get(position).getName() + (chosen ? " chosen -> " + data.get(position).getRedirectGatewayURL() : " cleared")));
        RecyclerView gatewayList = show(screen, gateways, 3);
        // The tap goes to the merchantImage child of the cell rather than to the whole item.
        gatewayList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.merchantImage).performClick();

        // 3. Saved cards: the host's adapter hears a tap (pay with that card) or a delete.
        ArrayList<CardModel> cards = list("[{'issuerBank':'City','cardNo':'4111 **** **** 1111','name':'RAHIM UDDIN','cardType':'visa'}]",
                CardModel[].class);
        // An anonymous subclass supplies the two callbacks through which the carousel reports a
        // tap or a delete.
        CardPagerAdapter carousel = new CardPagerAdapter(host.getSupportFragmentManager(), cards) {
            @Override
            public void getItemPosition(int position) {
                System.out.println("Saved cards: pay with " + cards.get(position).getCardNo());
            }

            @Override
            public void getDeletePosition(int position) {
                System.out.println("Saved cards: delete " + cards.get(position).getCardNo());
            }
        };
        Fragment card = carousel.getItem(0);
        // commitNow attaches the fragment at once, so getView() below already has a view to click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        card.getView().performClick();
    }

    private static <T> ArrayList<T> list(String json, Class<T[]> type) {
        // Arrays.asList is fixed-size, so it is wrapped in an ArrayList that the adapters can
        // change.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    private static RecyclerView show(LinearLayout screen, RecyclerView.Adapter<?> adapter, int columns) {
        RecyclerView list = new RecyclerView(screen.getContext());
        list.setLayoutManager(new GridLayoutManager(screen.getContext(), columns));
        list.setAdapter(adapter);
        screen.addView(list);
        // An exact 1080 by 600 size gives the grid room to bind its holders before any lookup by
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list;
    }
}
