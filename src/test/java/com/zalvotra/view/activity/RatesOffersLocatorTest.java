/*
 * Covers five screens: notifications from the dashboard bell, interest rates, currency rates with
 * search, card offers and the branch and ATM map. Lists are read through the screens' private
 * bindings. rows() lays a RecyclerView out at a fixed size and collects every TextView text
 * depth-first, and count() reads the adapter's item count. Tests poll count() with waitFor until
 * the loaded rows arrive, then check the texts. The map test feeds a location fix straight into
 * the screen's callback and checks the camera, the my-location layer and the marker details card.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.databinding.AbstractRecyclerScreenBinding;
import com.zalvotra.databinding.AbstractRecyclerToolbarBinding;
import com.zalvotra.databinding.BaseCardServicesBinding;
import com.zalvotra.databinding.ListSectionBinding;
import com.zalvotra.databinding.MainDrawerBinding;
import com.zalvotra.databinding.SearchListBinding;
import com.zalvotra.databinding.TextPairBinding;
import com.zalvotra.databinding.WalletPagerBinding;
import com.zalvotra.view.activity.fastcashout.LocationTrackerActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * J71-J75: notifications from the dashboard bell, interest and currency rates from the login
 * screens, card offers from My Cards and the branch and ATM map.
 */
public class RatesOffersLocatorTest extends AppTestBase {

    /** The texts of a list's rows once it is laid out, in order. */
    private List<String> rows(RecyclerView list) {
        // The list gets an exact 1080 by 4000 size so the RecyclerView creates row views; rows
        // that fall below 4000 px are not laid out and their texts are missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        // Texts come out in view order, top row first.
        collect(list, texts);
        return texts;
    }

    /**
     * A TextView, including subclasses such as EditText or Button, adds its text and stops there;
     * a ViewGroup is walked child by child; any other view adds nothing.
     */
    private void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for 0, 1, 2 or 3 rows cannot pass before
        // the list is filled.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void j71NotificationsFromTheBellAreMarkedRead() {
        MainActivity main = signIn();
        WalletPagerBinding dashboard = field(main, "binding");
        // Waits until the main screen holds its notification data before tapping the bell.
        waitFor(() -> field(main, "notification") != null);
        click(dashboard.walletCard.notificationButton);
        NotificationActivity screen = next(main, NotificationActivity.class);
        ListSectionBinding list = field(screen, "binding");
        // The two notifications of the seeded user are "Card bill" and "Welcome".
        assertEquals(2, count(list.b));
        List<String> texts = rows(list.b);
        assertTrue(texts.toString(), texts.contains("Card bill") && texts.contains("Welcome"));
        // Opening the list must lead the server to flag every one of the user's notifications as
        // read; this polls until all are.
        waitFor(() -> server.bank.user(MOBILE).notifications.stream().allMatch(n -> n.read));
    }

    @Test
    public void j72InterestRatesFromTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.interestRate));
        BankServiceAndRatesActivity screen = next(login, BankServiceAndRatesActivity.class);
        AbstractRecyclerScreenBinding rates = field(screen, "viewBinding");
        // Two interest-rate rows load, including "Savings Account".
        waitFor(() -> count(rates.recyclerView) == 2);
        assertTrue(rows(rates.recyclerView).toString(), rows(rates.recyclerView).contains("Savings Account"));
        // Tapping the subtitle switches the list to the loan rates.
        click(rates.subtitleText);
        assertTrue(rows(rates.recyclerView).toString(), rows(rates.recyclerView).contains("Personal Loan"));
    }

    @Test
    public void j73CurrencyRatesWithTheirSearch() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // The currency rates are reached through the forgot-password screen, not from login
        // directly.
        click(login.findViewById(R.id.passwordText));
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        click(forgot.findViewById(R.id.currencyRate));
        CurrencyRateActivity screen = next(forgot, CurrencyRateActivity.class);
        SearchListBinding rates = field(screen, "binding");
        waitFor(() -> count(rates.recyclerView) == 3);
        // The lowercase query "eur" leaves one row, "Euro", so the filter matches regardless of
        // case here.
        rates.searchBox.setText("eur");
        waitFor(() -> count(rates.recyclerView) == 1);
        assertTrue(rows(rates.recyclerView).toString(), rows(rates.recyclerView).contains("Euro"));
        // Clearing the query brings back all three rates.
        rates.searchBox.setText("");
        waitFor(() -> count(rates.recyclerView) == 3);
    }

    @Test
    public void j74DiscountPartnersAndEmiOffersFromMyCards() {
        MainActivity main = signIn();
        // MainActivity has two fields named binding: its own is WalletPagerBinding, and
        // BaseAuthActivity's is the drawer's MainDrawerBinding, so the declaring class is named.
        MainDrawerBinding drawer = field(main, BaseAuthActivity.class, "binding");
        click(drawer.headerInclude.profileImage);
        MyCardsActivity cards = next(main, MyCardsActivity.class);
        BaseCardServicesBinding tiles = field(cards, "binding");
        // Tile f opens the discount partners and tile h the EMI offers; both open
        // OffersActivitySbac from My Cards.
        click(tiles.f);
        OffersActivitySbac discounts = next(cards, OffersActivitySbac.class);
        AbstractRecyclerToolbarBinding list = field(discounts, "binding");
        waitFor(() -> count(list.a) == 1);
        assertTrue(rows(list.a).toString(), rows(list.a).contains("Green Leaf Restaurant"));
        click(tiles.h);
        OffersActivitySbac emi = next(cards, OffersActivitySbac.class);
        AbstractRecyclerToolbarBinding emiList = field(emi, "binding");
        waitFor(() -> count(emiList.a) == 2);
        assertTrue(rows(emiList.a).toString(), rows(emiList.a).contains("Sky Travels"));
    }

    @Test
    public void j75BranchesAndAtmsOnTheMap() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // Location permissions are granted before the locator opens.
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        click(login.findViewById(R.id.findAtmNBranches));
        BranchOrAtmLocationActivity screen = next(login, BranchOrAtmLocationActivity.class);
        GoogleMap map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // Five branch and ATM markers are expected once the places load.
        waitFor(() -> map.getMarkers().size() == 5);
        // The my-location layer stays off until the first fix.
        assertFalse(map.isMyLocationEnabled());
        Location here = new Location("fused");
        here.setLatitude(23.7900);
        here.setLongitude(90.4100);
        // The callback is declared on LocationTrackerActivity, so it is read from that class.
        LocationCallback fixes = field(screen, LocationTrackerActivity.class, "locationCallback");
        // One fix is delivered by hand, as the fused provider would deliver it.
        fixes.onLocationResult(LocationResult.create(Collections.singletonList(here)));
        assertTrue(map.isMyLocationEnabled());
        // The camera must centre on the fix; 1e-9 only absorbs floating-point error.
        assertEquals(23.7900, map.getCameraPosition().target.latitude, 1e-9);
        Marker atm = map.getMarkers().stream().filter(m -> m.getTitle().equals("Gulshan 2 ATM")).findFirst().get();
        // Clicking a marker fills the details card under the map with that place's name and
        // address.
        map.clickMarker(atm);
        TextPairBinding place = field(screen, "binding");
        assertEquals("Gulshan 2 ATM", place.titleText.getText().toString());
        assertEquals("Gulshan Circle 2, Dhaka", place.subtitleText.getText().toString());
    }
}
