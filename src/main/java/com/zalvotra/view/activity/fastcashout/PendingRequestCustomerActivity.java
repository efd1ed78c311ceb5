/*
 * Shows one cash-out request from the requesting side. The request comes as JSON in the
 * "customerCashOutObject" extra, and the labels show the name and number of the assigned agent
 * object. When the location arrives, the map fragment is loaded, markers for the user and the
 * request point are framed together, and a route is requested and drawn as a polyline parsed off
 * the UI thread. Button b appears only while the status is "On Progress" and leads to a rating
 * dialog that sends code "1". Rejecting sends code "2". Both go through
 * requestCustomerStatusUpdate keyed by the request id.
 */
package com.zalvotra.view.activity.fastcashout;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.SummaryBinding;
import com.zalvotra.presenter.callback.DirectionsCallback;
import com.zalvotra.presenter.callback.CashOutStatusView;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.model.basic.DataParser;
import com.zalvotra.model.response.floatingagent.CustomerCashOutListResponse;
import com.zalvotra.view.custom.dialog.CancelCashoutDialog;
import com.zalvotra.view.custom.dialog.RateCashoutDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives map readiness, route results and status update results through the three interfaces it
 * implements.
 */
public class PendingRequestCustomerActivity extends LocationTrackerActivity implements OnMapReadyCallback, DirectionsCallback, CashOutStatusView {
    private SummaryBinding binding;
    FloatingAgentRequester requester;
    /**
     * Parsed in viewRelatedTask and read by every later step, so getAgent() must return an object
     * for the labels, marker and call action to work. The status is never changed on this screen.
     */
    CustomerCashOutListResponse.DataList dataList;
    /**
     * Assigned in onLocationReady, which runs before the map is requested, so onMapReady can use
     * it.
     */
    LatLng currentLatLng;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_pending_request, null, false);

    }

    @Override
    public void viewRelatedTask() {

        setToolbar(binding.j, getString(R.string.pending_requests), true);

        requester = new FloatingAgentRequester(this);
        String agentCashObject = getIntent().getStringExtra("customerCashOutObject");

        Gson gson = new Gson();
        dataList = gson.fromJson(agentCashObject, CustomerCashOutListResponse.DataList.class);

        getCurrentLocation(this::onLocationReady);

        // Both b and e start hidden, and only the "On Progress" branch shows b again. As a result,
        // onCompleteClick can only be reached in that state.
        binding.b.setVisibility(View.GONE);
        binding.e.setVisibility(View.GONE);
        binding.h.setText(dataList.getAgent().getName());
        binding.g.setText(dataList.getAgent().getMobileNumber());
        binding.i.setText(dataList.getStatus());
        // Puts a fixed character in front of the amount, so "500" shows as that character followed
        // by 500.
        binding.a.setText(String.format("\u09F3%s", dataList.getCashOutAmount()));

        // Status is matched exactly. "Pending" sets only the accept text, "On Progress" blinks and
        // shows c and b, and any other value hides f.
        if (dataList.getStatus().equals("Pending")) {
            binding.i.clearAnimation();
            binding.k.setText(getResources().getString(R.string.accept));

        } else if (dataList.getStatus().equals("On Progress")) {
            binding.i.startAnimation(createBlinkAnimation());
            binding.c.setVisibility(View.VISIBLE);
            binding.b.setVisibility(View.VISIBLE);

            binding.k.setText(getResources().getString(R.string.complete));
        } else {
            binding.i.clearAnimation();
            binding.f.setVisibility(View.GONE);
        }

        binding.c.setOnClickListener(this::callAgent);
        binding.b.setOnClickListener(this::onCompleteClick);
        binding.d.setOnClickListener(this::onRejectClick);


    }

    /**
     * Gives a 2-second pulse: alpha goes from 0.3 to 1.0 over 1000 ms, then back, repeating
     * forever after a 20 ms offset.
     */
    private Animation createBlinkAnimation() {
        Animation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(1000);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /**
     * The map is looked up only after a position exists, because onMapReady needs currentLatLng
     * for its first marker.
     */
    private void onLocationReady(Location location) {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public View getRootView() {

        return binding.getRoot();
    }


    /**
     * setMyLocationEnabled needs a location permission at run time; the lint warning for it is
     * turned off here.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        googleMap.setMyLocationEnabled(true);

        if (googleMap != null) {

            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getCameraPosition();

            Marker my = googleMap.addMarker(new MarkerOptions()
                    .position(currentLatLng)
                    .title(getString(R.string.your_position))
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.map_pointer)));

            // The marker sits at the request's own latitude and longitude, parsed from strings,
            // but is labelled with the agent's name and number.
            final Marker agent = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(dataList.getLatitude()), Double.parseDouble(dataList.getLongitude())))
                    .title(dataList.getAgent().getName())
                    .snippet(dataList.getAgent().getMobileNumber())
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.map_pointer)));

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            builder.include(my.getPosition());
            builder.include(agent.getPosition());
            LatLngBounds bounds = builder.build();

            // With 40% of the width as padding on each side, a 1080 px screen leaves 216 px across
            // for the two markers.
            int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.4);


            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, padding);

            googleMap.animateCamera(cu, new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {
                    // Opens the info window only after the camera move finishes; a cancelled move
                    // leaves it closed.
                    agent.showInfoWindow();
                }

            });


            // The route runs from the current position to the request point; the id string comes
            // back as requestId in googleMapRouteSuccess.
            requester.getMapDirectionResponse("GOOGLE_MAP_ROUTE_REQUEST_ID", currentLatLng, new LatLng(Double.parseDouble(dataList.getLatitude()), Double.parseDouble(dataList.getLongitude())), PendingRequestCustomerActivity.this);

        }
    }

    @Override
    public void googleMapRouteSuccess(String locationData, String requestId) {
        // Only the polyline is drawn from the route JSON here; no static map image is requested on
        // this screen.
        new CustomerRouteParserTask().execute(locationData);


    }

    @Override
    public void googleMapRouteDataFail(int code, String message) {
        customToast(this, message);
    }

    private class CustomerRouteParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        // Parsing the data in non-ui thread
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... strings) {

            JSONObject jObject;
            // Stays null if the JSON or DataParser throws, which onPostExecute treats as nothing
            // to draw.
            List<List<HashMap<String, String>>> routes = null;

            try {
                jObject = new JSONObject(strings[0]);
                Log.d("ParserTask", strings[0].toString());
                DataParser parser = new DataParser();
                Log.d("ParserTask", parser.toString());

                // Starts parsing data
                routes = parser.parse(jObject);
                Log.d("ParserTask", "Executing routes");
                Log.d("ParserTask", routes.toString());

            } catch (Exception e) {
                Log.d("ParserTask", e.toString());
                e.printStackTrace();
            }
            return routes;
        }

        // Executed after the complete execution of doInBackground() method
        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points;
            PolylineOptions lineOptions = null;

            // Parsing failed, nothing to draw
            if (result == null) {
                Log.d("onPostExecute", "without Polylines drawn");
                return;
            }

            // Traversing through all the routes
            for (int i = 0; i < result.size(); i++) {
                points = new ArrayList<>();
                lineOptions = new PolylineOptions();

                // Fetching i-th route
                List<HashMap<String, String>> path = result.get(i);

                // Fetching all the points in i-th route
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    // Each point needs numeric "lat" and "lng" strings; a missing key makes
                    // parseDouble throw on the UI thread.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }

                // Adding all the points in the route to LineOptions
                lineOptions.addAll(points);
                lineOptions.width(10);
                lineOptions.color(ContextCompat.getColor(PendingRequestCustomerActivity.this, R.color.colorPrimary));


                Log.d("onPostExecute", "onPostExecute lineoptions decoded");

            }

            // Drawing the last route's polyline on the map
            if (lineOptions != null) {

                // googleMap was assigned in onMapReady before the route was requested, so it is
                // set by the time this runs.
                googleMap.addPolyline(lineOptions);
            } else {
                Log.d("onPostExecute", "without Polylines drawn");
            }
        }
    }

    private void callAgent(View view) {

        // Dials the agent's number, not the number of the request itself.
        callThisNumber(dataList.getAgent().getMobileNumber());
    }

    private void onCompleteClick(View view) {
        // This repeats the status check, because listeners are attached no matter the status.
        if (dataList.getStatus().equals("On Progress")) {
            RateCashoutDialog dialog = new RateCashoutDialog(this);
            dialog.getButtonClickListener((remark, title) -> onRemarkConfirmed(dialog, remark, title));
            dialog.setCancelable(true);
            dialog.show();

        }
    }

    private void onRemarkConfirmed(RateCashoutDialog rateCashoutDialog, String remark, String title) {

        rateCashoutDialog.dismissDialog();
        // Uses getId rather than a request id field, and sends code "1" with the rating remark and
        // title.
        requester.requestCustomerStatusUpdate(dataList.getId(), "1", remark, title, PendingRequestCustomerActivity.this, PendingRequestCustomerActivity.this);
    }

    private void onRejectClick(View view) {

        // This is the same dialog class the agent screen uses, built here with false; only the
        // typed message is read back.
        CancelCashoutDialog dialog = new CancelCashoutDialog(this, false);
        dialog.getButtonClickListener((message) -> onRejectConfirmed(dialog, message));
        dialog.setCancelable(true);
        dialog.show();

    }

    private void onRejectConfirmed(CancelCashoutDialog cancelCashoutDialog, String message) {

        cancelCashoutDialog.dismissDialog();
        // Rejecting always sends code "2", whatever the status, with an empty remark and the typed
        // message as the last text argument.
        requester.requestCustomerStatusUpdate(dataList.getId(), "2", "", message, PendingRequestCustomerActivity.this, PendingRequestCustomerActivity.this);
    }

    @Override
    public void requestStatusUpdateSuccessSuccess(String message) {
        // Shows the server message from a successful update in a dialog.
        initDialog(message, true, null, true);
    }

    @Override
    public void requestStatusUpdateFail(int code, String message) {
        // A failed update only shows its message as a toast; the screen and its status stay as
        // they were.
        customToast(this, message);
    }
}
