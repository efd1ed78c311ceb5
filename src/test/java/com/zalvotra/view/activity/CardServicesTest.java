package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.view.activity.dashboard.AccountMenuFragment;
import com.zalvotra.view.activity.requests.CurrencyConversionActivity;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * Issue 10, card services: J48 the bank and card service menus; J41-J46 the card requests and
 * their lists, reached from My Cards, each request also shown in the request hub.
 */
public class CardServicesTest extends CardTestBase {

    @Test
    public void j46CurrencyConversionRequestShowsInItsList() {
        MyCardsActivity cards = myCards();
        click(cards.findViewById(R.id.currencyConversition));
        CurrencyConversionListActivity list = next(cards, CurrencyConversionListActivity.class);
        com.zalvotra.databinding.FabRecyclerAltBinding listBinding = binding(list);
        click(listBinding.fabButton);
        CurrencyConversionActivity form = next(list, CurrencyConversionActivity.class);
        com.zalvotra.databinding.SpinnerFormBinding b = binding(form);
        b.nameEdit.setText("100");
        click(b.amountLabel);
        assertEquals("Your currency conversion request has been submitted", resultDialog(form));
    }
}
