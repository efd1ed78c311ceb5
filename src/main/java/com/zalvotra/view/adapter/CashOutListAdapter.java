/*
 * Shows cash-out requests with agent details, buttons whose text, tint and enabled state depend on
 * the status, and a static map thumbnail of the route. On a row's first bind, onBindViewHolder
 * asks FloatingAgentRequester for directions between the source and destination. On success it
 * turns the route polyline and the midpoint into a static map URL and caches it in staticMapPaths,
 * and later binds load the image from that cache. Both arrays are sized to the list at
 * construction and indexed by position, so the list must not grow afterwards.
 * setOnItemClickListener must be called before any tap, because every handler calls the listener
 * directly.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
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
import com.zalvotra.model.response.floatingagent.CustomerCashOutListResponse;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CashOutListAdapter extends RecyclerView.Adapter<CashOutListAdapter.CashOutViewHolder> {

	private CashOutActionListener itemClickListener;
	Context context;
	List<CustomerCashOutListResponse.DataList> cashOutList;
	FloatingAgentRequester mapHelper;
	/**
	 * Cached static map URL per position; null or empty means the map has not been fetched yet or
	 * the last attempt failed.
	 */
	String[] staticMapPaths;
	/**
	 * Latest directions request token per position, used to drop responses to requests that a
	 * later bind has replaced.
	 */
	String [] routeRequestTokens;
	private String customerType;


	public CashOutListAdapter(Context context, List<CustomerCashOutListResponse.DataList> cashOutList, String customerType) {
		this.context = context;
		this.cashOutList = cashOutList;

		mapHelper = new FloatingAgentRequester(context);
		staticMapPaths = new String[cashOutList.size()];
		routeRequestTokens = new String[cashOutList.size()];
		this.customerType = customerType;
	}

	/**
	 * Fades between 30% and full opacity over 1000 ms, reversing forever so the text pulses; a new
	 * instance is built for each bind.
	 */
	private Animation createBlinkAnimation() {
		Animation animation = new AlphaAnimation(0.3f, 1.0f);
		animation.setDuration(1000);
		animation.setStartOffset(20);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setRepeatCount(Animation.INFINITE);
		return animation;
	}


	public class CashOutViewHolder extends RecyclerView.ViewHolder {
		RatingReviewBinding binding;
		/**
		 * Captured from the freshly inflated layout, so the "On Progress" branch can undo a tint
		 * that another status left on a recycled holder.
		 */
		final ColorStateList defaultActionTextColors;
		final ColorFilter defaultIconFilter;

		public CashOutViewHolder(RatingReviewBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			defaultActionTextColors = binding.ratingText.getTextColors();
			defaultIconFilter = binding.icon.getColorFilter();
		}
	}


	@Override
	public CashOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new CashOutViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
			R.layout.adapter_cashout_history, parent, false));
	}


	@Override
	public int getItemCount() {
		return cashOutList.size();
	}


	@Override
	public void onBindViewHolder(CashOutViewHolder holder, int position) {

		CustomerCashOutListResponse.DataList item = cashOutList.get(position);

		// Status is compared case-insensitively against "Pending", "On Progress" and "Completed By
		// Agent", with a fallback for anything else; a null status would throw here.
		if (item.getStatus().equalsIgnoreCase ("Pending")) {
			holder.binding.statusText.clearAnimation();
			holder.binding.detailsLayout.setVisibility(View.VISIBLE);
			holder.binding.reviewLayout.setVisibility(View.GONE);

			// While pending, the action is shown but disabled and tinted, while cancel stays
			// enabled.
			holder.binding.ratingText.setText(R.string.send_money);
			holder.binding.ratingText.setTextColor(ContextCompat.getColor(context, R.color.spinner_color));
			holder.binding.ratingLayout.setVisibility(View.VISIBLE);
			holder.binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.spinner_color), PorterDuff.Mode.MULTIPLY);
			holder.binding.ratingLayout.setEnabled(false);

			holder.binding.commentLayout.setEnabled(true);

		}else  if (item.getStatus().equalsIgnoreCase("On Progress")) {
			holder.binding.statusText.startAnimation(createBlinkAnimation());
			holder.binding.detailsLayout.setVisibility(View.VISIBLE);
			holder.binding.reviewLayout.setVisibility(View.VISIBLE);


					// Money not yet sent (0) enables the action with the default colours; any
					// other amount shows it disabled and tinted.
					if (item.getMoney_sent().intValue() == 0) {
						holder.binding.ratingText.setText(R.string.send_money);
						holder.binding.ratingLayout.setVisibility(View.VISIBLE);
						holder.binding.separator.setVisibility(View.VISIBLE);
						holder.binding.ratingText.setTextColor(holder.defaultActionTextColors);
						holder.binding.icon.setColorFilter(holder.defaultIconFilter);
						holder.binding.ratingLayout.setEnabled(true);

					} else {

						holder.binding.ratingText.setText(R.string.send_money);
						holder.binding.ratingText.setTextColor(ContextCompat.getColor(context, R.color.spinner_color));
						holder.binding.ratingLayout.setVisibility(View.VISIBLE);
						holder.binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.spinner_color), PorterDuff.Mode.MULTIPLY);
						holder.binding.ratingLayout.setEnabled(false);
					}


			holder.binding.commentLayout.setEnabled(true);

		} else {

			// An agent-completed request turns the action into "tap to complete" and enables it,
			// while cancel is disabled.
			if (item.getStatus().equalsIgnoreCase("Completed By Agent")) {

				holder.binding.statusText.clearAnimation();
				holder.binding.detailsLayout.setVisibility(View.VISIBLE);
				holder.binding.ratingLayout.setVisibility(View.VISIBLE);
				holder.binding.ratingText.setText(R.string.tap_to_complete);
				holder.binding.commentLayout.setEnabled(false);

				holder.binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.spinner_color));
				holder.binding.photo.setColorFilter(ContextCompat.getColor(context, R.color.spinner_color), PorterDuff.Mode.MULTIPLY);
				holder.binding.ratingLayout.setEnabled(true);


			} else {

				// Any other status hides the details and disables the action.
				holder.binding.statusText.clearAnimation();
				holder.binding.detailsLayout.setVisibility(View.GONE);
				holder.binding.ratingLayout.setEnabled(false);

			}
			// Both remaining branches end with cancel disabled.
			holder.binding.commentLayout.setEnabled(false);
		}




		holder.binding.commentText.setText(item.getAgent().getName());
		holder.binding.dateText.setText(item.getAgent().getMobileNumber());
		holder.binding.title.setText(item.getCashOutAmount());
		holder.binding.statusText.setText(String.valueOf(item.getStatus()));
		holder.binding.priceText.setText(String.valueOf(item.getCreatedAt()));
		// Only the "customer" type gets a charge line; for other types the text is left as it was.
		if (customerType != null && customerType.equals("customer")){
			holder.binding.name.setText("Charge: ৳ " + item.getCharge());
		}


		// Ratings come as a string, parsed once for the bar and once for the label; for example
		// "4" shows as 4.0 stars and the text "4.0".
		if (item.getAgent().getRatings() != null) {
			holder.binding.ratingBar.setVisibility(View.VISIBLE);
			holder.binding.countText.setVisibility(View.VISIBLE);
			holder.binding.ratingBar.setRating(Float.parseFloat(item.getAgent().getRatings()));
			holder.binding.countText.setText(String.format("%.1f",Float.parseFloat(item.getAgent().getRatings())));
		} else {
			holder.binding.ratingBar.setVisibility(View.GONE);
			holder.binding.countText.setVisibility(View.GONE);
		}





		// Row taps open details, reviewLayout calls, ratingLayout runs the status-dependent action
		// and commentLayout cancels, each reporting the position captured here.
		holder.binding.getRoot().setOnClickListener(view -> handleDetailsClick(position, item, view));
		holder.binding.reviewLayout.setOnClickListener(view -> handleCallClick(position, item, view));
		holder.binding.ratingLayout.setOnClickListener(view -> handleActionClick(item, position, view));
		holder.binding.commentLayout.setOnClickListener(view -> handleCancelClick(position, item, view));

		// TextUtils.isEmpty covers both null and "", so a first bind and a bind after a failure
		// both start a new request, with the placeholder image shown meanwhile.
		if (TextUtils.isEmpty(staticMapPaths[position])) {
			Log.e("position_tracker", position + " start empty");
			holder.binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_static_map_image));


			// Coordinates arrive as strings and are parsed here; a non-numeric value throws before
			// any request is made.
			LatLng LatLng1 = new LatLng(Double.parseDouble(cashOutList.get(position).getSource().getLatitude()), Double.parseDouble(cashOutList.get(position).getSource().getLongitude()));
			LatLng LatLng2 = new LatLng(Double.parseDouble(cashOutList.get(position).getDestination().getLatitude()), Double.parseDouble(cashOutList.get(position).getDestination().getLongitude()));

			// The position is sent as the request tag, and the token returned overwrites any
			// earlier one, so only the newest request for this row is acted on.
			routeRequestTokens[position] = mapHelper.getMapDirectionResponse(String.valueOf(position),LatLng1, LatLng2, new DirectionsCallback() {
				@Override
				public void endLoading(String loaderType) {
				}

				@Override
				public void startLoading(String loaderType) {
				}

				@Override
				public void googleMapRouteDataFail(int statusCode, String err) {
					Log.e("position_tracker_err", position + " end failed API");
				}

				@Override
				public void googleMapRouteSuccess(String result,String requestToken) {
					// Ignore responses that belong to an older request for this row
					if(requestToken.equals(routeRequestTokens[position])) {
						try {
							JSONObject jsonObject = new JSONObject(result);

							// Only the first route's overview_polyline is used; an empty routes
							// array throws and ends in the catch below.
							JSONArray jsonArray = jsonObject.getJSONArray("routes");
							JSONObject usersJsonArray = jsonArray.getJSONObject(0);
							JSONObject polyline = usersJsonArray.getJSONObject("overview_polyline");
							String points = polyline.getString("points");

							Log.e("points_value", String.valueOf(points));

							// The centre of the bounds around both endpoints becomes the centre of
							// the static map.
							LatLngBounds.Builder builder = LatLngBounds.builder();
							builder.include(LatLng1);
							builder.include(LatLng2);
							LatLngBounds bounds = builder.build();
							LatLng centerBounds = bounds.getCenter();

							staticMapPaths[position] = mapHelper.getStaticMapImage(centerBounds, points);
							Log.e("image_path_loaded_" + position, String.valueOf(staticMapPaths[position]));
							Log.e("position_tracker", position + " end success");


							// Loads into the holder captured at bind time; notifyDataSetChanged
							// then rebinds every row, so this position now takes the cached-path
							// branch.
							RequestCreator requestCreator = Picasso.get().load(staticMapPaths[position]);
							requestCreator.noFade();
							requestCreator.into(holder.binding.thumbnail);
							notifyDataSetChanged();

						} catch (Exception e) {
							e.printStackTrace();
							Log.e("points_value_err", String.valueOf(e));
							Log.e("position_tracker_err", position + " end failed");
							// Reset to empty so the next bind of this row tries again.
							staticMapPaths[position] = "";
						}
					}
				}
			});
		} else {
			Log.e("position_tracker", position + " has value");
			// The cached URL is loaded straight away; the callbacks only log the outcome.
			RequestCreator requestCreator = Picasso.get().load(staticMapPaths[position]);
			requestCreator.noFade();
			requestCreator.into(holder.binding.thumbnail, new Callback() {
				@Override
				public void onSuccess() {
					Log.e("image_path_success_" + position, String.valueOf(staticMapPaths[position]));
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


	private void handleDetailsClick(int position, CustomerCashOutListResponse.DataList item, View view) {
		itemClickListener.getItem(position, item);
	}

	private void handleCallClick(int position, CustomerCashOutListResponse.DataList item, View view) {
		itemClickListener.onCall(position, item);
	}


	/**
	 * "Completed By Agent" triggers onComplete; otherwise money not yet sent (0) triggers
	 * onSendMoney, and any other amount triggers onAccept.
	 */
	private void handleActionClick(CustomerCashOutListResponse.DataList item, int position, View view) {
		if (item.getStatus().equalsIgnoreCase("Completed By Agent")) {
			itemClickListener.onComplete(position, item);
		} else {
			// Compares the unboxed value, so a null money_sent would throw here.
			if(item.getMoney_sent()==0){
				itemClickListener.onSendMoney(position, item);

			}else {
				itemClickListener.onAccept(position, item);


			}
		}
	}


	private void handleCancelClick(int position, CustomerCashOutListResponse.DataList item, View view) {
		itemClickListener.onCancel(position, item);
	}


	public void setOnItemClickListener(CashOutActionListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Each method receives the position as bound and the item from the list at that position.
	 */
	public interface CashOutActionListener {
		void getItem(int position, CustomerCashOutListResponse.DataList item);
		void onCall(int position, CustomerCashOutListResponse.DataList item);
		void onAccept(int position, CustomerCashOutListResponse.DataList item);
		void onCancel(int position, CustomerCashOutListResponse.DataList item);
		void onComplete(int position, CustomerCashOutListResponse.DataList item);
		void onSendMoney(int position, CustomerCashOutListResponse.DataList item);

	}
}
