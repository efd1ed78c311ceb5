package com.zalvotra.presenter.callback;

/**
 * Lets the account menu move the dashboard pager.
 */
public interface MenuPagerListener {
    public void pagerChangeStateOne();
}
