package com.zalvotra.presenter.callback;

/**
 * Lets the cash-out menu move the dashboard pager.
 */
public interface CashOutPagerListener {
    public void pagerChangeStateTwo();
}
