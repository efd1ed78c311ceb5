/*
 * Lists cash-out requests with amount, requester details, status, rating and a static map
 * thumbnail of the route, and forwards four kinds of taps to a CashOutActionListener. The first
 * time a row is bound, it shows a placeholder and requests directions between the destination and
 * source coordinates through FloatingAgentRequester, tagged with the position. On success, the
 * route's encoded polyline and the midpoint of the two points go to getStaticMapImage; the
 * returned path is cached in mapImagePaths and loaded with Picasso. Later binds of that row load
 * the cached path instead of asking again. mapImagePaths and requestTags are sized to the list at
 * construction, so the list must not grow afterwards.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.zalvotra.R;
import com.zalvotra.databinding.RatingReviewBinding;
import com.zalvotra.presenter.callback.DirectionsCallback;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.model.response.floatingagent.AgentCashOutListResponse;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.json.JSONObject;

public class CashOutHistoryAdapter extends RecyclerView.Adapter<CashOutHistoryAdapter.CashOutViewHolder> {

    private List<AgentCashOutListResponse.DataList> cashOutList;
    private CashOutActionListener listener;
    private Context context;
    /**
     * Only the exact value "agent" adds the commission line. Any other value, or null, leaves that
     * text as inflated or as last bound.
     */
    private String userType;

    AgentCashOutListResponse.Source source;
    AgentCashOutListResponse.Destination destination;
    private FloatingAgentRequester mapHelper;
    /**
     * One cached image path per position. A null or empty slot means the map has not been fetched
     * for that row yet.
     */
    String[] mapImagePaths;
    /**
     * Holds the tag of each row's latest directions request, so a reply whose tag no longer
     * matches is ignored.
     */
    String[] requestTags;

    public CashOutHistoryAdapter(Context context, List<AgentCashOutListResponse.DataList> cashOutList, String userType) {
        this.context = context;
        this.cashOutList = cashOutList;
        source = source;
        destination = destination;
        mapHelper = new FloatingAgentRequester(context);
        mapImagePaths = new String[cashOutList.size()];
        requestTags= new String[cashOutList.size()];
        this.userType = userType;
    }

    /**
     * Fades between 30% and full opacity over one second, reversing and repeating forever. It is
     * applied only to rows whose status is "On Progress".
     */
    private Animation createBlinkAnimation() {
        Animation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setDuration(1000);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

        return anim;
    }

    private void onItemClicked(int index, AgentCashOutListResponse.DataList dataList, View c) {
        // All four handlers call the listener directly, so setOnItemClickListener must be called
        // before any tap.
        listener.getItem(index, dataList);
    }

    private void onCallClicked(int index, AgentCashOutListResponse.DataList dataList, View c) {
        listener.onCall(index, dataList);
    }

    private void onAcceptClicked(int index, AgentCashOutListResponse.DataList dataList, View c) {
        listener.onAccept(index, dataList);
    }

    private void onCancelClicked(int index, AgentCashOutListResponse.DataList dataList, View c) {
        listener.onCancel(index, dataList);
    }

    @Override
    public int getItemCount() {
        return cashOutList.size();
    }

    @Override
    public void onBindViewHolder(CashOutViewHolder holder, final int position) {
        AgentCashOutListResponse.DataList data = cashOutList.get(position);

        // An amount of 500 is shown as "৳500".
        holder.binding.title.setText(String.format("৳%s", data.getCashOutAmount()));
        holder.binding.dateText.setText(data.getRequestorMobileNumber());
        holder.binding.commentText.setText(data.getRequestorName());
        holder.binding.statusText.setText(String.valueOf(data.getStatus()));
        holder.binding.priceText.setText(String.valueOf(data.getCreatedAt()));

        if(userType!=null && userType.equals("agent")){
            holder.binding.name.setText("Commission: ৳ " +data.getCommission());
        }

        // The status chooses the action area. "Pending" shows accept and reject. "On Progress"
        // blinks the status and shows the complete action and the call area. Any other status
        // hides the details. Each branch sets the animation explicitly because holders are reused.
        // A null status throws here.
        if (data.getStatus().equals("Pending")) {
            holder.binding.statusText.clearAnimation();
            holder.binding.detailsLayout.setVisibility(View.VISIBLE);
            holder.binding.reviewLayout.setVisibility(View.GONE);
            holder.binding.ratingText.setText(R.string.accept);
            holder.binding.footerText.setText(R.string.reject);
        } else if (data.getStatus().equals("On Progress")) {
            holder.binding.statusText.startAnimation(createBlinkAnimation());
            holder.binding.detailsLayout.setVisibility(View.VISIBLE);
            holder.binding.ratingText.setText(R.string.tap_to_complete);
            holder.binding.reviewLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.statusText.clearAnimation();
            holder.binding.detailsLayout.setVisibility(View.GONE);
        }

        if (data.getRequestor_rating() != null) {
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.countText.setVisibility(View.VISIBLE);
            // The rating string is parsed twice. For "4.25", the bar shows 4.25 and the text shows
            // "4.3", because %.1f rounds half up. A non-numeric string throws
            // NumberFormatException.
            holder.binding.ratingBar.setRating(Float.parseFloat(data.getRequestor_rating()));
            holder.binding.countText.setText(String.format("%.1f", Float.parseFloat(data.getRequestor_rating())));
        } else {
            holder.binding.ratingBar.setVisibility(View.GONE);
            holder.binding.countText.setVisibility(View.GONE);
        }

        // Taps map as follows: the row root goes to getItem, reviewLayout to onCall, ratingLayout
        // to onAccept and commentLayout to onCancel. Each receives the position and entry captured
        // at bind time.
        holder.binding.getRoot().setOnClickListener(v -> onItemClicked(position, data, v));
        holder.binding.reviewLayout.setOnClickListener(v -> onCallClicked(position, data, v));
        holder.binding.ratingLayout.setOnClickListener(v -> onAcceptClicked(position, data, v));
        holder.binding.commentLayout.setOnClickListener(v -> onCancelClicked(position, data, v));

        Log.e("Cash_out : ", cashOutList.get(position).getSource().getLatitude() + " " + cashOutList.get(position).getSource().getLongitude());
        Log.e("Cash_out : ", cashOutList.get(position).getDestination().getLatitude() + " " + cashOutList.get(position).getDestination().getLongitude());

        // isEmpty also treats null as empty, which is the starting state of every slot in the
        // array.
        if (TextUtils.isEmpty(mapImagePaths[position])) {
            Log.e("position_tracker", position + " start empty");
            holder.binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_static_map_image));

            // from is built from the destination and to from the source. The map image uses both
            // only through their bounds and center.
            final LatLng from = new LatLng(Double.parseDouble(cashOutList.get(position).getDestination().getLatitude()),
                    Double.parseDouble(cashOutList.get(position).getDestination().getLongitude()));
            final LatLng to = new LatLng(Double.parseDouble(cashOutList.get(position).getSource().getLatitude()),
                    Double.parseDouble(cashOutList.get(position).getSource().getLongitude()));
            // The position string goes out as the request tag, and the returned tag is stored so
            // that only the reply to this row's latest request is used.
            requestTags[position] = mapHelper.getMapDirectionResponse(String.valueOf(position), from, to, new DirectionsCallback() {
                @Override
                public void startLoading(String message) {

                }

                @Override
                public void googleMapRouteSuccess(String body, String tag) {
                    // Replies to an earlier request for this position no longer match the stored
                    // tag and are dropped.
                    if(tag.equals(requestTags[position])) {
                        try {
                            final JSONObject apiResponse = new JSONObject(body);
                            // Reads the first route's overview polyline. A reply with an empty
                            // routes array throws and is handled by the catch below.
                            final String encodedString = apiResponse
                                    .getJSONArray("routes").getJSONObject(0)
                                    .getJSONObject("overview_polyline").getString("points");
                            Log.e("points_value", String.valueOf(encodedString));
                            // The bounds of the two points give the center on which the static map
                            // is centered.
                            final LatLngBounds.Builder builder = LatLngBounds.builder();
                            builder.include(from);
                            builder.include(to);
                            LatLngBounds bounds = builder.build();
                            LatLng centerPoint = bounds.getCenter();
                            mapImagePaths[position] = mapHelper.getStaticMapImage(centerPoint, encodedString);
                            Log.e("image_path_loaded_" + position, String.valueOf(mapImagePaths[position]));
                            Log.e("position_tracker", position + " end success");

                            // Loads into the holder captured when the request was made. The
                            // notifyDataSetChanged that follows rebinds every row, so whichever
                            // holder now shows this position loads the cached path through the
                            // else branch.
                            final RequestCreator load = Picasso.get().load(mapImagePaths[position]);
                            load.noFade();
                            load.into(holder.binding.thumbnail);

                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("points_value_err", String.valueOf(e));
                            Log.e("position_tracker_err", position + " end failed");

                            // The path stays empty here, so the placeholder stays for this row.
                        }
                    }
                }

                @Override
                public void googleMapRouteDataFail(int code, String errorBody) {
                    // Nothing is cached on an API failure, so the next bind of this row requests
                    // directions again.
                    Log.e("position_tracker_err", position + " end failed API");
                }

                @Override
                public void endLoading(String message) {

                }
            });
        } else {
            Log.e("position_tracker", position + " has value");
            // A cached path exists, so the image is loaded directly and no new directions request
            // is made. The callback only logs the outcome.
            final RequestCreator load = Picasso.get().load(mapImagePaths[position]);
            load.noFade();
            load.into(holder.binding.thumbnail, new Callback() {
                @Override
                public void onSuccess() {
                    Log.e("image_path_success_" + position, String.valueOf(mapImagePaths[position]));
                    Log.e("position_tracker", position + " has value success");
                }

                @Override
                public void onError(Exception e) {
                    Log.e("image_path_fail_" + position, String.valueOf(e));
                    Log.e("position_tracker", position + " has value failed");
                }
            });
        }
    }

    @Override
    public CashOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row root's layout_ attributes
        // apply.
        return new CashOutViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_cashout_history,
                parent,
                false)
        );
    }

    public void setOnItemClickListener(CashOutActionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen hosting the list. Each method receives the tapped row's position
     * and its entry.
     */
    public interface CashOutActionListener {
        void getItem(int position, AgentCashOutListResponse.DataList getUserRequest);

        void onCall(int index, AgentCashOutListResponse.DataList data);

        void onAccept(int index, AgentCashOutListResponse.DataList data);

        void onCancel(int index, AgentCashOutListResponse.DataList data);
    }

    public class CashOutViewHolder extends RecyclerView.ViewHolder {
        RatingReviewBinding binding;

        public CashOutViewHolder(RatingReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
