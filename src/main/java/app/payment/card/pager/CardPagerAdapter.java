/*
 * Pages through saved cards, one CardFragment per card. Each fragment is created up front with its
 * index and with this adapter as its click listener. Because the class is abstract, a subclass
 * supplies the CardActionListener callbacks that those fragments call on delete and on tap.
 */
package app.payment.card.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.payment.card.view.CardFragment;
import app.payment.listener.CardActionListener;
import app.payment.model.CardModel;

import java.util.ArrayList;

public abstract class CardPagerAdapter extends FragmentStatePagerAdapter implements CardActionListener {

    private ArrayList<CardModel> cardList;
    /**
     * Fragments are built once in the constructor, in the same order as cardList, and getItem
     * hands them out by position.
     */
    private ArrayList<CardFragment> fragmentList;

    public CardPagerAdapter(FragmentManager fm, ArrayList<CardModel> cardList) {
        super(fm);
        this.cardList = cardList;
        fragmentList = new ArrayList<>();
        int index = 0;
        for (CardModel card : cardList) {
            CardFragment fragment = new CardFragment();
            // The index becomes the position the fragment reports back on clicks.
            fragment.setPosition(index);
            fragment.setOnCardButtonClickListener(this);
            fragment.setData(card);
            fragmentList.add(fragment);
            index++;
        }
    }

    @Override
    public int getCount() {
        return cardList.size();
    }

    /**
     * A page that the fragment manager restored after recreation comes back here instead of from
     * getItem, and gets this adapter as its listener again.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardFragment fragment = (CardFragment) super.instantiateItem(container, position);
        fragment.setOnCardButtonClickListener(this);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt fragment rather than a new one, so its card, position and listener
        // are already set.
        return fragmentList.get(position);
    }
}
