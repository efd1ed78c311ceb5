/*
 * Renders one saved card as a pager page: bank, number and owner text, a network icon picked from
 * the card type, and colors from the card's design. Tapping the delete icon or anywhere else on
 * the card reports this page's position to the listener. The card and position come from setData
 * and setPosition before the view is created, or from the state saved in onSaveInstanceState after
 * recreation. The listener is not saved and must be set again each time.
 */
package app.payment.card.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.payment.listener.CardActionListener;
import app.payment.model.CardModel;

import com.squareup.picasso.Picasso;
import com.syvino.library.payment.view.activity.DrawableIds;
import com.syvino.library.payment.view.activity.LayoutIds;
import com.syvino.library.payment.view.activity.ToolbarIds;

public class CardFragment extends Fragment implements View.OnClickListener {

    /**
     * The inflated page; onClick compares the clicked view with it and with deleteButton by
     * identity.
     */
    private View rootView;

    private int position;
    private CardModel card;
    private CardActionListener listener;

    private TextView bankNameView, cardNumberView, ownerNameView;
    private ImageView cardTypeIconView, deleteButton;
    private CardView cardView;

    @Override
    public void onClick(View view) {
        // A listener must be set before any click, or this call throws; CardPagerAdapter sets it
        // both at creation and on restore.
        if(view == deleteButton) {
            listener.getDeletePosition(position);
        } else if(view == rootView) {
            listener.getItemPosition(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A fragment recreated by the fragment manager gets its card and position back from the
        // saved state.
        if (savedInstanceState != null) {
            card = (CardModel) savedInstanceState.getSerializable("card");
            position = savedInstanceState.getInt("position");
        }
        rootView = LayoutInflater.from(getActivity()).inflate(LayoutIds.adapter_card_layout, null, false);

        bankNameView = rootView.findViewById(ToolbarIds.bankName);
        cardNumberView = rootView.findViewById(ToolbarIds.cardNumber);
        ownerNameView = rootView.findViewById(ToolbarIds.cardOwnerName);
        cardTypeIconView = rootView.findViewById(ToolbarIds.cardTypeIcon);
        deleteButton = rootView.findViewById(ToolbarIds.delete_card);
        cardView = rootView.findViewById(ToolbarIds.cardView);

        // setData, or the saved state, must give the card before the view is created; a null
        // card throws here.
        bankNameView.setText(card.getIssuerBank());
        cardNumberView.setText(card.getCardNo());
        ownerNameView.setText(card.getName());

        try {
            // When no name matches, -1 stays and Picasso gets it as a resource id; any exception
            // from that, or from a null card type, is swallowed and the icon keeps what the layout
            // gave it.
            int iconId = -1;
            // Matching is case-insensitive and ordered, so a type containing "visa" wins over the
            // other names; for example, "MasterCard" lowercases to "mastercard" and gets the
            // master icon.
            if (card.getCardType().toLowerCase().contains("visa")) {
                iconId = DrawableIds.visa_card;
            } else if (card.getCardType().toLowerCase().contains("master")) {
                iconId = DrawableIds.master_card;
            } else if (card.getCardType().toLowerCase().contains("amex")) {
                iconId = DrawableIds.amex_card;
            }

            Picasso.get().load(iconId).into(cardTypeIconView);
        } catch (Exception ignored) {

        }

        try {
            // Colors are stored without a leading "#", so "1A73E8" parses as "#1A73E8"; if one
            // fails to parse, the lines after it are skipped and those views keep their layout
            // colors.
            cardView.setCardBackgroundColor(Color.parseColor("#" + card.getDesign().getBkColor()));
            // The same design color is used for all three text views.
            cardNumberView.setTextColor(Color.parseColor("#" + card.getDesign().getBtnYesFontColor()));
            ownerNameView.setTextColor(Color.parseColor("#" + card.getDesign().getBtnYesFontColor()));
            bankNameView.setTextColor(Color.parseColor("#" + card.getDesign().getBtnYesFontColor()));
        } catch (Exception ignored) {

        }

        deleteButton.setOnClickListener(this);
        rootView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the reads in onCreateView; putSerializable requires CardModel to
        // be Serializable.
        outState.putSerializable("card", card);
        outState.putInt("position", position);
    }

    /**
     * Must be called before the view is created.
     */
    public void setData(CardModel card) {
        this.card = card;
    }

    public void setOnCardButtonClickListener(CardActionListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
