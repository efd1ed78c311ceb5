/*
 * Shows one cash-out request to the user who handles it. The request arrives as JSON in the
 * "agentCashOutObject" extra and is read with Gson, and its status string decides the labels, the
 * blinking status and the button texts. Once the current location is known, the map fragment is
 * loaded. onMapReady places markers for the user and the requester, frames both, and asks
 * FloatingAgentRequester for a route. The route JSON is turned into a polyline on a background
 * thread and also used to request a static map image. Accept, complete and reject actions pass
 * through dialogs and end in requestAgentStatusUpdate with a status code, and this activity
 * receives both the loading and the result callbacks.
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
import com.zalvotra.presenter.callback.AgentCashOutCallback;
import com.zalvotra.presenter.callback.DirectionsCallback;
import com.zalvotra.presenter.callback.LoadingCallback2;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.model.basic.DataParser;
import com.zalvotra.model.response.floatingagent.AgentCashOutListResponse;
import com.zalvotra.view.custom.dialog.CancelCashoutDialog;
import com.zalvotra.view.custom.dialog.CommonAlertDialog;
import com.zalvotra.view.custom.dialog.RateCashoutDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the map-ready listener, the route result listener, the status update listener and the
 * loading listener, so every network result comes back to this one object.
 */
public class PendingRequestAgentActivity extends LocationTrackerActivity implements OnMapReadyCallback, DirectionsCallback, AgentCashOutCallback, LoadingCallback2 {
    private SummaryBinding binding;
    FloatingAgentRequester requester;
    /**
     * Parsed once in viewRelatedTask and read by every later step, so that method must run first.
     * Its status is never changed here, so the buttons keep acting on the status shown when the
     * screen opened.
     */
    AgentCashOutListResponse.DataList dataList;
    /**
     * Set in onLocationReady before the map is requested, so onMapReady and googleMapRouteSuccess
     * can read it.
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
        String agentCashObject = getIntent().getStringExtra("agentCashOutObject");

        Gson gson = new Gson();
        dataList = gson.fromJson(agentCashObject, AgentCashOutListResponse.DataList.class);

        // The location arrives later through the callback, so the text fields below fill in at
        // once while the map waits for a position.
        getCurrentLocation(this::onLocationReady);

        binding.h.setText(dataList.getRequestorName());
        binding.g.setText(dataList.getRequestorMobileNumber());
        binding.i.setText(dataList.getStatus());
        // Puts a fixed character in front of the amount; for example, an amount of "500" shows as
        // that character followed by 500.
        binding.a.setText(String.format("\u09F3%s", dataList.getCashOutAmount()));

        // Status strings are compared exactly. "Pending" gets the accept and reject texts with no
        // blink. "On Progress" gets a blinking status, makes c visible and uses the complete text.
        // Any other value hides f.
        if (dataList.getStatus().equals("Pending")) {
            binding.i.clearAnimation();
            binding.k.setText(getResources().getString(R.string.accept));

            binding.l.setText(getResources().getString(R.string.reject));


        } else if (dataList.getStatus().equals("On Progress")) {
            binding.i.startAnimation(createBlinkAnimation());
            binding.c.setVisibility(View.VISIBLE);

            binding.k.setText(getResources().getString(R.string.complete));
        } else {
            binding.i.clearAnimation();
            binding.f.setVisibility(View.GONE);
        }

        // The listeners are attached whatever the status is; onActionClick checks the status
        // itself and does nothing outside "Pending" and "On Progress".
        binding.c.setOnClickListener(this::callRequestor);
        binding.b.setOnClickListener(this::onActionClick);
        binding.d.setOnClickListener(this::onRejectClick);


    }

    /**
     * Fades alpha from 0.3 to 1.0 over 1000 ms and back again, forever, after a 20 ms start
     * offset, so one full pulse takes about 2 seconds.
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
     * Looking up the fragment here rather than in onCreate means the map is only requested once a
     * position exists for the first marker.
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
     * setMyLocationEnabled needs a location permission at run time; the lint warning for that call
     * is turned off here.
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

            // The requester coordinates are strings parsed with Double.parseDouble, and a
            // non-numeric value throws NumberFormatException.
            final Marker requestor = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(dataList.getLatitude()), Double.parseDouble(dataList.getLongitude())))
                    .title(dataList.getRequestorName())
                    .snippet(dataList.getRequestorMobileNumber())
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.map_pointer)));

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            builder.include(my.getPosition());
            builder.include(requestor.getPosition());
            LatLngBounds bounds = builder.build();

            // The padding is 40% of the screen width on each side; for example, a 1080 px wide
            // screen gives 432 px, which leaves 216 px across for the two markers.
            int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.4);


            // Passing an explicit width and height lets the bounds be applied before the map view
            // has been laid out.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, padding);

            googleMap.animateCamera(cu, new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {
                    // The info window opens only when the animation finishes; a cancelled
                    // animation leaves it closed.
                    requestor.showInfoWindow();
                }

            });


            // The route ends at the same requester point as the marker. The id string is passed
            // through and comes back as requestId in googleMapRouteSuccess.
            requester.getMapDirectionResponse("GOOGLE_MAP_ROUTE_REQUEST_ID", currentLatLng, new LatLng(Double.parseDouble(dataList.getLatitude()), Double.parseDouble(dataList.getLongitude())), PendingRequestAgentActivity.this);

        }
    }

    @Override
    public void googleMapRouteSuccess(String locationData, String requestId) {
        // The polyline is drawn from a background parse. The code below parses the same JSON again
        // on the UI thread to get the encoded overview polyline of the first route.
        new AgentRouteParserTask().execute(locationData);

        try {
            JSONObject jObject = new JSONObject(locationData);
            JSONArray jRoutes = jObject.getJSONArray("routes");
            JSONObject jLegs = jRoutes.getJSONObject(0);
            JSONObject overviewPolyline = jLegs.getJSONObject("overview_polyline");

            String encodedPoints = overviewPolyline.getString("points");

            LatLng my = currentLatLng;
            LatLng requestor = new LatLng(Double.parseDouble(dataList.getLatitude()), Double.parseDouble(dataList.getLongitude()));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            builder.include(my);
            builder.include(requestor);
            LatLngBounds bounds = builder.build();

            // This is the centre of the box holding both points; for example, (23.70, 90.30) and
            // (23.80, 90.40) give (23.75, 90.35). It is sent with the encoded route for the static
            // image request.
            LatLng middlePoint = bounds.getCenter();

            requester.getStaticMapImage(middlePoint, encodedPoints);

        } catch (JSONException e) {

            // A missing "routes" key, an empty routes array or a missing polyline field ends up
            // here and is only logged; the polyline task has already started and runs on its own.
            e.printStackTrace();
        }

    }

    @Override
    public void googleMapRouteDataFail(int code, String message) {
        Log.e("googleMapRouteSuccess", message);
        customToast(this, message);
    }

    /**
     * Turns the route JSON into lists of "lat"/"lng" string maps with DataParser off the UI
     * thread, then draws on the map from onPostExecute on the UI thread.
     */
    private class AgentRouteParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        // Parsing the data in non-ui thread
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... strings) {

            JSONObject jObject;
            // Stays null when parsing throws, and onPostExecute treats null as nothing to draw.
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

                    // Each point map must hold numeric "lat" and "lng" strings; a missing key or
                    // non-numeric text makes parseDouble throw on the UI thread.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }

                // Adding all the points in the route to LineOptions
                lineOptions.addAll(points);
                // The line is 10 px wide and uses the app's primary color resource.
                lineOptions.width(10);
                lineOptions.color(ContextCompat.getColor(PendingRequestAgentActivity.this, R.color.colorPrimary));


                Log.d("onPostExecute", "onPostExecute lineoptions decoded");

            }

            // Drawing the last route's polyline on the map
            if (lineOptions != null) {

                // googleMap was set in onMapReady before the route request went out, so it is
                // already assigned when this runs.
                googleMap.addPolyline(lineOptions);
            } else {
                Log.d("onPostExecute", "without Polylines drawn");
            }
        }
    }

    private void callRequestor(View view) {

        callThisNumber(dataList.getRequestorMobileNumber());
    }

    private void onActionClick(View view) {
        // While "Pending", confirming the dialog sends code "1" with an empty remark and title.
        // While "On Progress", the rating dialog collects a remark and a title that are sent with
        // code "7".
        if (dataList.getStatus().equals("Pending")) {
            CommonAlertDialog alertDialog = new CommonAlertDialog(this, getString(R.string.accept), getString(R.string.do_you_want_to_accept));
            alertDialog.getButtonCLickListener(new CommonAlertDialog.ButtonClickListener() {
                @Override
                public void onContinueClicked() {
                    alertDialog.dismissDialog();
                    // The activity is passed twice, as the result callback and as the loading
                    // callback, so startLoading and endLoading wrap this request with the wait
                    // dialog.
                    requester.requestAgentStatusUpdate(dataList.getRequestId(), "1", "", "", PendingRequestAgentActivity.this, PendingRequestAgentActivity.this);
                }

                @Override
                public void onCancelClicked() {
                    alertDialog.dismissDialog();
                }

            });

            alertDialog.setCancelable(true);
            alertDialog.show();
        } else if (dataList.getStatus().equals("On Progress")) {
            RateCashoutDialog dialog = new RateCashoutDialog(this);
            dialog.getButtonClickListener((remark, title) -> onRemarkConfirmed(dialog, remark, title));
            dialog.setCancelable(true);
            dialog.show();

        }
    }

    private void onRemarkConfirmed(RateCashoutDialog rateCashoutDialog, String remark, String title) {

        rateCashoutDialog.dismissDialog();
        requester.requestAgentStatusUpdate(dataList.getRequestId(), "7", remark, title, PendingRequestAgentActivity.this, PendingRequestAgentActivity.this);
    }

    private void onRejectClick(View view) {

        // This is the same dialog class the customer screen uses, built here with true; only the
        // typed message is read back.
        CancelCashoutDialog dialog = new CancelCashoutDialog(this, true);
        dialog.getButtonClickListener((message) -> onRejectConfirmed(dialog, message));
        dialog.setCancelable(true);
        dialog.show();

    }

    private void onRejectConfirmed(CancelCashoutDialog cancelCashoutDialog, String message) {

        cancelCashoutDialog.dismissDialog();

        // Reject sends code "4" while "Pending" and "6" in any other status, with an empty remark
        // and the typed message as the last text argument.
        if (dataList.getStatus().equals("Pending")) {
            requester.requestAgentStatusUpdate(dataList.getRequestId(), "4", "", message, PendingRequestAgentActivity.this, PendingRequestAgentActivity.this);
        } else {
            requester.requestAgentStatusUpdate(dataList.getRequestId(), "6", "", message, PendingRequestAgentActivity.this, PendingRequestAgentActivity.this);
        }
    }

    @Override
    public void requestStatusUpdateSuccess(String message) {
        // Shows the server message from a successful status update in a dialog.
        initDialog(message, true, null, true);
    }

    @Override
    public void requestStatusUpdateFail(int code, String message) {
        customToast(this, message);
    }


    @Override
    public void startLoading(String str) {
        super.startLoading(str);
        // The base class runs first, then the please-wait dialog is shown; endLoading hides it
        // again after the base handling.
        initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String str) {
        super.endLoading(str);
        hideDialog();
    }
}
