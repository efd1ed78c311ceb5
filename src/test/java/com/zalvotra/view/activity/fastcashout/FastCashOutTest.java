/*
 * Drives the fast cash-out flows through the app's own screens against the bank server the test
 * holds. Each test signs in and goes from the dashboard's agents tile and its chooser into agent
 * or customer mode, then works screen by screen: it feeds location fixes through the screen's own
 * location callback, clicks buttons and dialogs, and waits for a result dialog or toast. Requests
 * are put straight into the server with FastCash.request. Bank state is read while holding the
 * server's monitor. Rows are found by the status text they show.
 */
package com.zalvotra.view.activity.fastcashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;
import com.zalvotra.bankserver.FastCash;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.view.activity.MainActivity;
import com.zalvotra.view.cashout.CashOutRequestFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Fast cash-out (J60 to J64): agents on duty, customers' requests to the nearest agent, payment, completion. */
public class FastCashOutTest extends AppTestBase {

    /**
     * Karima's mobile, used to sign in as the agent and to read her user record from the server.
     */
    private static final String KARIMA = "01812000002";
    /** A spot in Gulshan, about a third of a mile from Karima's. */
    private static final double LAT = 23.7900, LNG = 90.4100;

    /**
     * Runs before each test, so every screen sees both location permissions already granted.
     */
    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @Test
    public void j60BecomeAndStopBeingAnAgent() throws Exception {
        // Signs in as the default user (MOBILE) and opens agent mode, so this user, not Karima,
        // becomes the agent here.
        FastCashOutActivity fastCash = fastCashOut(signIn(), "agent");
        click(fastCash.findViewById(R.id.beAnAgentButton));
        BeAnAgentActivity screen = next(fastCash, BeAnAgentActivity.class);
        // No status until the server answers, which it is asked once the location is found.
        assertEquals("", ((TextView) screen.findViewById(R.id.txtStatus)).getText().toString());
        // The fix at LAT, LNG is what prompts the status request, and it is later checked as the
        // agent's stored latitude.
        locate(screen);
        TextView cash = screen.findViewById(R.id.amount);
        CompoundButton status = screen.findViewById(R.id.switchStatus);
        // The cash is typed before the switch is flipped, so the enable request carries 15000 as
        // the agent's available cash.
        cash.setText("15000");
        status.toggle();
        waitFor(() -> screen.getString(R.string.status_enabled).equals(((TextView) screen.findViewById(R.id.txtStatus)).getText().toString()));
        waitForMessage("You are now available as a cash-out agent");
        Bank.Agent agent = agent(MOBILE);
        assertTrue(agent.status);
        assertEquals(15000, agent.availableCash);
        // The server keeps the latitude as a string, so it is parsed and compared within 1e-6.
        assertEquals(LAT, Double.parseDouble(agent.latitude), 1e-6);

        // Turning the switch off must clear the server's status and reset the shown cash to 0.
        // Both are polled because the reply arrives later.
        status.toggle();
        // agent(MOBILE) is called again on each poll, so every check reads the server record as it
        // is at that moment.
        waitFor(() -> !agent(MOBILE).status);
        waitFor(() -> "0".equals(cash.getText().toString()));
    }

    @Test
    public void j62RequestCashOutFromTheNearestAgent() throws Exception {
        // cashOutRequestScreen has already fed the screen a fix at LAT, LNG, so the request below
        // searches from there.
        CustomerCashOutRequestActivity screen = cashOutRequestScreen();
        // Whole taka only, as the agent is paid.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) screen.findViewById(R.id.amount)).getInputType());
        ((TextView) screen.findViewById(R.id.amount)).setText("2000");
        click(screen.findViewById(R.id.requestNowBtn));
        // The message names Karima, with her number in international form.
        waitForMessage("Your request has been sent to Karima Begum, +8801812000002");
    }

    /** Rules: no miles chosen (the requester's own check), and no agent near with the cash. */
    @Test
    public void requestRules() throws Exception {
        CustomerCashOutRequestActivity screen = cashOutRequestScreen();
        // Calls the requester directly and passes the screen's unselected-miles text as the miles
        // value, which the requester refuses with a toast.
        new FloatingAgentRequester(screen).cashoutFromNearestAgent("2000", screen.getString(R.string.search_between_miles),
                String.valueOf(LAT), String.valueOf(LNG), screen, screen);
        assertEquals(screen.getString(R.string.please_select_search_between_miles), lastToast());

        // Karima holds 20,000 and stands about a third of a mile away: too little cash, then too far.
        ((TextView) screen.findViewById(R.id.amount)).setText("50000");
        // 50000 is more than the 20,000 Karima holds, so no agent qualifies even though she is
        // within the mile.
        click(screen.findViewById(R.id.requestNowBtn));
        waitForToast("No agent is available within 1 mile");
        // Clears the recorded toasts, so the next wait cannot be met by the first refusal.
        ShadowToast.reset();
        // Moves the customer farther than a mile from Karima. With an amount she can cover,
        // distance alone now rules her out.
        locate(screen, 23.8103, 90.4125);
        ((TextView) screen.findViewById(R.id.amount)).setText("2000");
        click(screen.findViewById(R.id.requestNowBtn));
        waitForToast("No agent is available within 1 mile");
    }

    @Test
    public void j61AgentAcceptsCompletesAndRates() throws Exception {
        // Puts a 2000 request from the customer at LAT, LNG on the server, already Pending, so the
        // agent's list has a row before the screen opens.
        FastCash.request(server, MOBILE, new BigDecimal("2000"), String.valueOf(LAT), String.valueOf(LNG), "Pending");
        FastCashOutActivity fastCash = fastCashOut(signIn(KARIMA, "Karima@123"), "agent");
        locate(fastCash);
        click(fastCash.findViewById(R.id.agentCashOutRequestButton));
        CashoutRequestActivity requests = next(fastCash, CashoutRequestActivity.class);
        // row keeps polling until a list row shows Pending. The name check then ties that row to
        // the customer's request.
        View row = row(requests, "Pending");
        assertEquals("Rahim Uddin", ((TextView) row.findViewById(R.id.name)).getText().toString());

        click(row.findViewById(R.id.btnAccept));
        // Confirms the accept in the dialog it opens, which moves the request to On Progress.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn));
        waitForMessage("The request is now: On Progress");
        // The list reloads behind the message, which stays until it is closed.
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Closes the result dialog. The row is then looked up again by its new status, since the
        // list was reloaded.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn));
        click(row(requests, "On Progress").findViewById(R.id.btnCallNow));
        // Call Now starts another activity, and the intent it sends carries the customer's number
        // as a tel: URI.
        assertEquals("tel:+8801711000001", shadowOf(requests).getNextStartedActivity().getDataString());

        // On an On Progress row the same accept button now opens the rating dialog that completes
        // the request.
        click(row(requests, "On Progress").findViewById(R.id.btnAccept));
        Dialog rate = ShadowDialog.getLatestDialog();
        ((TextView) rate.findViewById(R.id.reviewMessage)).setText("Quick and polite");
        click(rate.findViewById(R.id.continueBtn));
        waitForMessage("The request is now: Completed By Agent");
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The agent's pending-request screen draws the route to the customer. Rule: a cancel needs a reason. */
    @Test
    public void pendingRequestScreenCancelNeedsAReason() throws Exception {
        FastCash.request(server, MOBILE, new BigDecimal("2000"), String.valueOf(LAT), String.valueOf(LNG), "Pending");
        FastCashOutActivity fastCash = fastCashOut(signIn(KARIMA, "Karima@123"), "agent");
        locate(fastCash);
        click(fastCash.findViewById(R.id.agentCashOutRequestButton));
        CashoutRequestActivity requests = next(fastCash, CashoutRequestActivity.class);
        // Tapping the row itself, not one of its buttons, opens the pending-request detail screen.
        click(row(requests, "Pending"));
        PendingRequestAgentActivity pending = next(requests, PendingRequestAgentActivity.class);
        assertEquals("Rahim Uddin", ((TextView) pending.findViewById(R.id.name)).getText().toString());
        // The agent's fix. The route is drawn from it to the request's stored location.
        locate(pending, 23.7935, 90.4066);
        GoogleMap map = ((SupportMapFragment) pending.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // The polyline appears only once both points are known, so its count is polled.
        waitFor(() -> map.getPolylines().size() == 1);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        // Arrays.toString drops trailing zeros, so LAT 23.7900 reads 23.79. The route therefore
        // runs from the agent's fix (23.7935, 90.4066) to the customer at LAT, LNG.
        assertEquals("[23.7935, 90.4066, 23.79, 90.41]", Arrays.toString(new double[]{route.get(0).latitude, route.get(0).longitude,
                route.get(1).latitude, route.get(1).longitude}));

        click(pending.findViewById(R.id.btnCancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // With no reason checked, cancel only shows the hint toast. The same dialog is used again
        // below.
        click(cancel.findViewById(R.id.cancelBtn));
        assertEquals(pending.getString(R.string.hint_choose_cancellation_reason), ShadowToast.getTextOfLatestToast());

        RecyclerView reasons = cancel.findViewById(R.id.recyclerView);
        // The reasons reach the dialog's list after it opens, and two rows are expected.
        waitFor(() -> reasons.getAdapter() != null && reasons.getChildCount() == 2);
        ((CompoundButton) reasons.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        click(cancel.findViewById(R.id.cancelBtn));
        waitForMessage("The request is now: Rejected By Agent");
    }

    @Test
    public void j63PayTheAgent() throws Exception {
        // Put on the server as On Progress, the state in which the customer pays the agent.
        FastCash.request(server, MOBILE, new BigDecimal("2000"), String.valueOf(LAT), String.valueOf(LNG), "On Progress");
        CashOutHistoryActivity history = history();
        click(row(history, "On Progress").findViewById(R.id.btnAccept));
        // The accept button opens a confirmation dialog. Its continue button leads to a second
        // dialog holding the six PIN fields.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pin1) != null);
        Dialog pin = ShadowDialog.getLatestDialog();
        int[] digits = {R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4, R.id.pin5, R.id.pin6};
        // Each PIN field takes one digit: the i-th character of PIN goes into the i-th field.
        for (int i = 0; i < 6; i++) {
            ((TextView) pin.findViewById(digits[i])).setText(PIN.substring(i, i + 1));
        }
        click(pin.findViewById(R.id.continueBtn));
        waitForToast("\u09F32000.00 has been sent to Karima Begum");
        synchronized (server) {
            // compareTo is used because BigDecimal.equals also compares scale, so 3000 and 3000.00
            // would count as different.
            assertEquals(0, new BigDecimal("3000").compareTo(server.bank.user(MOBILE).walletBalance));
            assertEquals(0, new BigDecimal("3200").compareTo(server.bank.user(KARIMA).walletBalance));
        }
        // Paid: the send-money action is off now.
        waitFor(() -> !row(history, "On Progress").findViewById(R.id.btnAccept).isEnabled());
    }

    @Test
    public void j64CompleteAndRateOrCancel() throws Exception {
        // Three requests in three states give the history a Pending, a Completed By Agent and a
        // Completed row.
        FastCash.request(server, MOBILE, new BigDecimal("1500"), String.valueOf(LAT), String.valueOf(LNG), "Pending");
        FastCash.request(server, MOBILE, new BigDecimal("2000"), String.valueOf(LAT), String.valueOf(LNG), "Completed By Agent");
        FastCash.request(server, MOBILE, new BigDecimal("1000"), String.valueOf(LAT), String.valueOf(LNG), "Completed");
        CashOutHistoryActivity history = history();
        // A Completed By Agent request waits on the customer. Its accept button opens the rating
        // dialog, and continue finishes the request.
        click(row(history, "Completed By Agent").findViewById(R.id.btnAccept));
        Dialog rate = ShadowDialog.getLatestDialog();
        ((TextView) rate.findViewById(R.id.reviewMessage)).setText("Thanks");
        click(rate.findViewById(R.id.continueBtn));
        waitForToast("The request is now: Completed");
        // A finished request offers no action; a pending one its own action and Cancel, each once.
        CashOutRequestFragment processedTab = field(history, "processedRequestsFragment");
        assertFalse(row(processedTab.getView(), "Completed").findViewById(R.id.btnAccept).isShown());
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText matches text it contains, ignoring case, and both searches add to the
        // same list. So the row must hold exactly one view labelled with Accept or Cancel.
        row(history, "Pending").findViewsWithText(shown, "Accept", View.FIND_VIEWS_WITH_TEXT);
        row(history, "Pending").findViewsWithText(shown, "Cancel", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());

        click(row(history, "Pending").findViewById(R.id.btnCancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        RecyclerView reasons = cancel.findViewById(R.id.recyclerView);
        waitFor(() -> reasons.getAdapter() != null && reasons.getChildCount() == 2);
        // One reason at a time: checking another one unchecks the first.
        ((CompoundButton) reasons.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        ((CompoundButton) reasons.getChildAt(1).findViewById(R.id.checkbox)).setChecked(true);
        // Lets the adapter react to the second check before the first box is read.
        settle();
        assertFalse(((CompoundButton) reasons.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        click(cancel.findViewById(R.id.cancelBtn));
        waitForToast("The request is now: Cancelled By Customer");
    }

    /**
     * J64 from the detail screen: it draws the route to the agent; the customer completes an On
     * Progress cash-out and rates the agent, whose cash goes down.
     */
    @Test
    public void customerCompletesFromTheDetailScreen() throws Exception {
        FastCash.request(server, MOBILE, new BigDecimal("2000"), String.valueOf(LAT), String.valueOf(LNG), "On Progress");
        CashOutHistoryActivity history = history();
        click(row(history, "On Progress"));
        PendingRequestCustomerActivity detail = next(history, PendingRequestCustomerActivity.class);
        assertEquals("Karima Begum", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // The customer's fix at LAT, LNG becomes the start of the route.
        locate(detail);
        GoogleMap map = ((SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        waitFor(() -> map.getPolylines().size() == 1);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        // The route runs the opposite way to the agent's screen: from the customer at LAT, LNG to
        // the agent at 23.7935, 90.4066.
        assertEquals("[23.79, 90.41, 23.7935, 90.4066]", Arrays.toString(new double[]{route.get(0).latitude, route.get(0).longitude,
                route.get(1).latitude, route.get(1).longitude}));
        // The accept button must be visible on an On Progress request before it is pressed.
        assertTrue(detail.findViewById(R.id.btnAccept).isShown());
        click(detail.findViewById(R.id.btnAccept));
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(3);
        click(rate.findViewById(R.id.continueBtn));
        waitForMessage("The request is now: Completed");
        synchronized (server) {
            // Karima's cash drops from 20,000 by the 2000 paid out: 20000 − 2000 = 18000.
            assertEquals(18000, server.bank.user(KARIMA).agent.availableCash);
            // The new rating is added after her existing 5 and 4. RatingBar gives a float, hence
            // 3.0.
            assertEquals("[5, 4, 3.0]", server.bank.user(KARIMA).ratings.toString());
        }
    }

    // ---- helpers ----

    /** The customer's cash-out history from the dashboard's agents tile. */
    private CashOutHistoryActivity history() {
        FastCashOutActivity fastCash = fastCashOut(signIn(), "customer");
        click(fastCash.findViewById(R.id.customerCashOutHistoryButton));
        return next(fastCash, CashOutHistoryActivity.class);
    }

    /** The dashboard's agents tile, then agent or customer in the chooser. */
    private FastCashOutActivity fastCashOut(MainActivity main, String type) {
        click(main.findViewById(R.id.agentIcon));
        // Any type other than "agent" picks the customer option.
        click(ShadowDialog.getLatestDialog().findViewById(type.equals("agent") ? R.id.agentLayout : R.id.customerLayout));
        return next(main, FastCashOutActivity.class);
    }

    private CustomerCashOutRequestActivity cashOutRequestScreen() throws Exception {
        FastCashOutActivity fastCash = fastCashOut(signIn(), "customer");
        click(fastCash.findViewById(R.id.customerCashOutRequestButton));
        CustomerCashOutRequestActivity screen = next(fastCash, CustomerCashOutRequestActivity.class);
        // Returns only after a fix at LAT, LNG has been fed to the screen, so callers can send a
        // request at once.
        locate(screen);
        return screen;
    }

    /** The fused location provider reports a fix (Play services is not on this machine). */
    private void locate(LocationTrackerActivity screen) throws Exception {
        locate(screen, LAT, LNG);
    }

    private void locate(LocationTrackerActivity screen, double latitude, double longitude) throws Exception {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The field is looked up on LocationTrackerActivity.class itself, so it must be declared
        // there. Renaming it makes getDeclaredField throw NoSuchFieldException.
        Field callback = LocationTrackerActivity.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(screen)).onLocationResult(LocationResult.create(Collections.singletonList(location)));
        // The screen's own callback has just received the fix as a fused-provider result. settle
        // then lets the work that triggers run.
        settle();
    }

    /** The first row of the pending tab whose status reads so. */
    private View row(FragmentActivity screen, String status) {
        // Searches from the decor view, so the lookup below finds the first recycler view anywhere
        // in the window.
        return row(screen.getWindow().getDecorView(), status);
    }

    /** The first row of the first list under the view whose status reads so. */
    private View row(View screen, String status) {
        // A one-element array lets the lambda pass the found row back out.
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            if (list != null) {
                // Measures the list and lays it out at a fixed 1000 by 4000, so it binds child
                // rows to scan. Rows below that height are never seen.
                list.measure(0, 0);
                list.layout(0, 0, 1000, 4000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    // Every row must have a status TextView, and the first row whose text equals
                    // status is returned.
                    if (status.equals(((TextView) list.getChildAt(i).findViewById(R.id.status)).getText().toString())) {
                        row[0] = list.getChildAt(i);
                        return true;
                    }
                }
            }
            return false;
        });
        return row[0];
    }

    /** Waits for the latest dialog (a screen's result dialog) to show this message. */
    private void waitForMessage(String message) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be one with no message view, such as a confirmation or PIN
            // dialog. Both null cases count as not yet.
            View text = dialog == null ? null : dialog.findViewById(R.id.message);
            return text != null && message.equals(((TextView) text).getText().toString());
        });
    }

    private Bank.Agent agent(String mobile) {
        // Reads under the server's monitor, like the tests' other bank reads.
        synchronized (server) {
            return server.bank.user(mobile).agent;
        }
    }
}
