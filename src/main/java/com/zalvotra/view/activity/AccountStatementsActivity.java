/*
 * Lists the transactions of one account for a period picked from a toolbar spinner.
 * viewRelatedTask sets the date format and two default dates, reads the account id from the intent
 * and only then builds the spinner, so no request is made without an account. Each spinner
 * selection either asks for the last ten transactions or computes a past date and asks for the
 * range from that date to today. Both paths show the result in a fresh StatementAdapter and reveal
 * a placeholder text when nothing came back. The fields sdf, startDate and endDate are shared
 * between setup and the listener, so setup must run first.
 */
package com.zalvotra.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.ActivityStatementsListBinding;
import com.zalvotra.presenter.callback.StatementListener;
import com.zalvotra.request.TransactionListApi;
import com.zalvotra.model.response.StatementModel;
import com.zalvotra.view.adapter.StatementAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class AccountStatementsActivity extends BaseAuthActivity {

    private ActivityStatementsListBinding binding;


    private TransactionListApi statementPresenter;
    private StatementAdapter statementAdapter;

    /**
     * startDate holds today's date and endDate the earlier bound of the chosen period, both as
     * formatted strings.
     */
    private String startDate, endDate, accountId;
    private Calendar mCalendar;
    private SimpleDateFormat sdf;
    /**
     * Display labels; onItemSelected matches on these exact strings, so a label changed here must
     * be changed there too.
     */
    private ArrayList<String> periods = new ArrayList<>();
    /**
     * Set and cleared within a single onItemSelected call to choose which request is made.
     */
    private boolean isLastTenTransaction = false;

    private void setupPeriodSpinner() {
        binding.toolbar.spinnerLayout.setVisibility(View.VISIBLE);
        // Cleared first so a repeated call does not duplicate the labels.
        periods.clear();
        periods.add("Last 10 transactions");
        periods.add("Last 7 days");
        periods.add("Last 30 days");
        periods.add("Last 3 Months");
        periods.add("Last 6 Months");
        periods.add("Last 1 Year");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, periods) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                 View v = super.getView(position, convertView, parent);

                // Each shown spinner row gets the asset font and white text; the cast assumes the
                // root of custom_spinner is a TextView.
                Typeface externalFont= Typeface.createFromAsset(getAssets(), "fonts/customfont/font-normal.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setTextColor(getResources().getColor(R.color.colorWhite));


                return v;
            }


        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.toolbar.spinner.setAdapter(adapter);

        binding.toolbar.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int poiti, long l) {
                // Reset at the start so a previous "Last 10 transactions" choice does not carry
                // into a date-range selection.
                isLastTenTransaction = false;
                if (adapterView.getItemAtPosition(poiti).toString().equals("Last 10 transactions")) {
                    isLastTenTransaction=true;
                } else if (adapterView.getItemAtPosition(poiti).toString().equals("Last 7 days")) {
                    mCalendar = GregorianCalendar.getInstance();
                    // Counted back from now: if today is day 100 of the year, endDate becomes day
                    // 93.
                    mCalendar.add(Calendar.DAY_OF_YEAR, -7);
                    endDate = sdf.format(mCalendar.getTime());

                }else if (adapterView.getItemAtPosition(poiti).toString().equals("Last 30 days")) {
                    mCalendar = GregorianCalendar.getInstance();
                    mCalendar.add(Calendar.DAY_OF_YEAR, -30);
                    endDate = sdf.format(mCalendar.getTime());

                }else if (adapterView.getItemAtPosition(poiti).toString().equals("Last 3 Months")) {
                    mCalendar = GregorianCalendar.getInstance();
                    // Months are approximated as whole days: 90 for three months, 180 for six and
                    // 365 for a year.
                    mCalendar.add(Calendar.DAY_OF_YEAR, -90);
                    endDate = sdf.format(mCalendar.getTime());

                }else if (adapterView.getItemAtPosition(poiti).toString().equals("Last 6 Months")) {
                    mCalendar = GregorianCalendar.getInstance();
                    mCalendar.add(Calendar.DAY_OF_YEAR, -180);
                    endDate = sdf.format(mCalendar.getTime());

                }else if (adapterView.getItemAtPosition(poiti).toString().equals("Last 1 Year")) {
                    mCalendar = GregorianCalendar.getInstance();
                    mCalendar.add(Calendar.DAY_OF_YEAR, -365);
                    endDate = sdf.format(mCalendar.getTime());

                }
                // "Last 10 transactions" leaves endDate as it was and needs no dates; every other
                // label sends the range request. With no account id nothing is requested.
                if (accountId != null && isLastTenTransaction) {
                    // Cleared again right away, before the asynchronous request returns.
                    isLastTenTransaction = false;
                    statementPresenter.getLastTenTransactionStatementList(accountId, "statement", new StatementListener() {
                        @Override
                        public void statementSuccess(List<StatementModel.Datum> statements, String response) {
                            // A new adapter and layout manager replace the previous list on every
                            // result.
                            statementAdapter = new StatementAdapter(AccountStatementsActivity.this, statements);
                            binding.itemList.setLayoutManager(new LinearLayoutManager(AccountStatementsActivity.this));
                            binding.itemList.setAdapter(statementAdapter);

                            // Tapping a row scrolls the list to it only when it is the last row.
                            statementAdapter.getStatementSelectedListener((position) -> scrollIfLast(statements, position));
                            // The placeholder text is visible only when the result is empty.
                            binding.titleText.setVisibility(statements.size() > 0? View.GONE:View.VISIBLE);
                        }

                        @Override
                        public void statementFail(int code, String message) {
                            // Failures and validation errors only show the message; whatever list
                            // was shown before stays on screen.
                            customToast(AccountStatementsActivity.this, message);
                        }

                        @Override
                        public void statementValidationError(String field, String message) {
                            customToast(AccountStatementsActivity.this, message);
                        }

                        @Override
                        public void startLoading(String apiTag) {
                            // The listener's own loading hooks drive the wait dialog for the
                            // "statement" tag.
                            if (apiTag.equals("statement")) {
                                initDialog(getString(R.string.wait_text), false);
                            }
                        }

                        @Override
                        public void endLoading(String apiTag) {
                            if (apiTag.equals("statement")) {
                                hideDialog();
                            }
                        }

                        // Example: with 10 statements only position 9 triggers the scroll.
                        private void scrollIfLast(List<StatementModel.Datum> statements, int position) {
                            if (position == statements.size() - 1) {
                                binding.itemList.scrollToPosition(position);
                            }
                        }
                    }, AccountStatementsActivity.this);
                } else if (accountId != null) {
                    // The earlier bound held in endDate is passed before today's date held in
                    // startDate; the callbacks behave exactly as in the last-ten case.
                    statementPresenter.getStatementList(accountId, endDate, startDate, "statement", new StatementListener() {
                        @Override
                        public void statementSuccess(List<StatementModel.Datum> statements, String response) {
                            statementAdapter = new StatementAdapter(AccountStatementsActivity.this, statements);
                            binding.itemList.setLayoutManager(new LinearLayoutManager(AccountStatementsActivity.this));
                            binding.itemList.setAdapter(statementAdapter);

                            statementAdapter.getStatementSelectedListener((position) -> scrollIfLast(statements, position));
                            binding.titleText.setVisibility(statements.size() > 0? View.GONE:View.VISIBLE);
                        }

                        @Override
                        public void statementFail(int code, String message) {
                            customToast(AccountStatementsActivity.this, message);
                        }

                        @Override
                        public void statementValidationError(String field, String message) {
                            customToast(AccountStatementsActivity.this, message);
                        }

                        @Override
                        public void startLoading(String apiTag) {
                            if (apiTag.equals("statement")) {
                                initDialog(getString(R.string.wait_text), false);
                            }
                        }

                        @Override
                        public void endLoading(String apiTag) {
                            if (apiTag.equals("statement")) {
                                hideDialog();
                            }
                        }

                        private void scrollIfLast(List<StatementModel.Datum> statements, int position) {
                            if (position == statements.size() - 1) {
                                binding.itemList.scrollToPosition(position);
                            }
                        }
                    }, AccountStatementsActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_statements_list, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.statements), true);
        // Dates are written as two-digit month, two-digit day and four-digit year separated by
        // slashes.
        sdf =new SimpleDateFormat("MM/dd/yyyy");
        mCalendar = GregorianCalendar.getInstance();


        mCalendar.setTime(new Date());
        // Until a period is chosen, startDate and endDate both hold today's date.
        startDate =  sdf.format(mCalendar.getTime());
        // The date is taken before the calendar is moved back, so both dates start as today
        Date today = mCalendar.getTime();
        mCalendar.add(Calendar.DAY_OF_YEAR, -7);
        endDate = sdf.format(today);
        statementPresenter = new TransactionListApi(this);

        // Without an account id the spinner is never shown or wired, so the screen makes no
        // request.
        if (getIntent().getStringExtra("account_id") != null) {
            accountId = getIntent().getStringExtra("account_id");


            setupPeriodSpinner();


        }
    }

    @Override
    public void startLoading(String apiTag) {
        // These hooks react only to the "primary_account_list" tag; statement requests use the
        // hooks of the listener passed along with them.
        if (apiTag.equals("primary_account_list")) {
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String apiTag) {
        if (apiTag.equals("primary_account_list")) {
            hideDialog();
        }
    }
}
