/*
 * Shows bank logos in a four-column grid and lets the user pick at most one bank by tapping. Each
 * bind sizes the logo square, aligns it by column, loads it with Picasso and fades the row in. The
 * click handler updates a per-row flag list and the selected index, then asks the RecyclerView to
 * rebind the affected rows so their overlays match. The chosen bank's name and gateway URL are
 * kept in public fields for the caller to read, and are null while nothing is selected.
 */
package app.payment.bank.list;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.model.BankData.BankModel;
import app.payment.util.DensityHelper;

import com.squareup.picasso.Picasso;
import com.syvino.library.payment.view.activity.ColorIds;
import com.syvino.library.payment.view.activity.ToolbarIds;
import com.syvino.library.payment.view.activity.LayoutIds;

import java.util.ArrayList;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {


    /**
     * Index of the selected bank, or -1 when none is; after construction only the click handler
     * changes it.
     */
    public int selectedIndex;

    private Context context;
    private ArrayList<BankModel> banks;
    /**
     * One flag per bank, parallel to banks, shown as the selection overlay on bind; the
     * constructor sizes it from the list it is given.
     */
    private ArrayList<Boolean> selectedFlags;

    /**
     * Side length in pixels of each square logo and overlay.
     */
    private int itemWidth;

    public String selectedBankName, selectedBankUrl;


    public BankListAdapter(Context context, ArrayList<BankModel> banks, int device_width, int device_height) {
        this.banks = banks;
        this.context = context;
        // Width left after 70dp of margins, split into four columns; for example, a 1080px screen
        // where dpToPx(70) gives 210 yields (1080 - 210) / 4 = 217 pixels.
        itemWidth = (device_width - DensityHelper.getInstance().dpToPx(70)) / 4;
        selectedIndex = -1;
        selectedFlags = new ArrayList<>();
        for (int i = 0; i < banks.size(); i++) {
            selectedFlags.add(false);
        }
    }


    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public void onBindViewHolder(final BankViewHolder bankViewHolder, final int position) {
        try {

            // Runs the fade-in on every bind, so a row fades again each time it is rebound,
            // including after a selection change.
            setFadeAnimation(bankViewHolder.itemView);


            // The handler keeps the position this row had when it was bound.
            bankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is selected yet: mark the tapped row and record its bank.
                    if (selectedIndex == -1) {
                        selectedFlags.set(position, true);
                        notifyItemChanged(position);
                        selectedBankName = banks.get(position).getName();
                        selectedBankUrl = banks.get(position).getRedirectGatewayURL();
                    } else {
                        // The tapped flag is set before the old one is cleared, so a second tap on
                        // the selected row leaves its flag false; with selectedIndex 3 and
                        // position 3, flag 3 ends false and the selection is cleared below.
                        selectedFlags.set(position, true);
                        selectedFlags.set(selectedIndex, false);
                        notifyItemChanged(selectedIndex);
                        notifyItemChanged(position);

                        if (selectedIndex != position) {
                            selectedBankName = banks.get(position).getName();
                            selectedBankUrl = banks.get(position).getRedirectGatewayURL();
                        } else {
                            selectedBankName = null;
                            selectedBankUrl = null;
                            // tapping the selected bank again clears the selection
                            selectedIndex = -1;
                            return;
                        }
                    }

                    // Reached only for a new selection; a repeat tap returned above, leaving -1.
                    selectedIndex = position;
                }
            });

            // The overlay follows the flag, so the rebind triggered by notifyItemChanged shows or
            // hides it.
            if (selectedFlags.get(position)) {
                bankViewHolder.selectedOverlay.setVisibility(View.VISIBLE);
            } else {
                bankViewHolder.selectedOverlay.setVisibility(View.GONE);
            }
            bankViewHolder.contentArea.setBackgroundColor(context.getResources().getColor(ColorIds.colorWhiteLight));
            bankViewHolder.logoView.getLayoutParams().width = itemWidth;
            bankViewHolder.logoView.getLayoutParams().height = itemWidth;
            bankViewHolder.selectedOverlay.getLayoutParams().width = itemWidth;
            bankViewHolder.selectedOverlay.getLayoutParams().height = itemWidth;


            // four logos per row: inner columns centered, outer columns aligned to the edges
            if ((position + 1) % 4 == 2 || (position + 1) % 4 == 3) {
                // For example, position 5 gives (5 + 1) % 4 == 2 and is centered, position 4 gives
                // 1 and aligns left, and position 7 gives 0 and aligns right.
                bankViewHolder.contentArea.setGravity(Gravity.CENTER);
            } else if ((position + 1) % 4 == 1) {
                bankViewHolder.contentArea.setGravity(Gravity.LEFT);
            } else if ((position + 1) % 4 == 0) {
                bankViewHolder.contentArea.setGravity(Gravity.RIGHT);
            }

            // Applies the width and height just written into the layout params.
            bankViewHolder.logoView.requestLayout();

            // Picasso replaces any earlier request on the same ImageView, so a recycled holder
            // does not end up with the previous row's logo.
            Picasso.get()
                    .load(banks.get(position).getLogo())
                    .into(bankViewHolder.logoView);

        } catch (Exception e) {

        }


    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.ssl_commerz_bank_adapter, null, false);
        return new BankViewHolder(view);
    }

    /**
     * Fades the view from fully transparent to opaque over 500 ms, replacing any animation already
     * running on it.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.00f, 1.00f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    /**
     * Holds the logo, the selection overlay image and the layout whose gravity places them within
     * the column.
     */
    public class BankViewHolder extends RecyclerView.ViewHolder {

        ImageView logoView, selectedOverlay;
        RelativeLayout contentArea;

        public BankViewHolder(View itemView) {
            super(itemView);

            logoView = (ImageView) itemView.findViewById(ToolbarIds.bankLogo);
            contentArea = (RelativeLayout) itemView.findViewById(ToolbarIds.mainContentArea);
            selectedOverlay = (ImageView) itemView.findViewById(ToolbarIds.selectedContentArea);

        }

    }
}
