/*
 * Lists wallet statements for a period picked from a spinner in the toolbar. viewRelatedTask sets
 * up the date format, the calendar and the WalletRequester, and then fills the spinner. Each
 * selection counts back from today to a start date and requests the statements from that date to
 * today. The reply rebuilds the list and shows titleText only when there is nothing to list.
 * Android fires a selection for the first item once the adapter is set, which loads the first
 * period without user input.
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
import com.zalvotra.databinding.RecyclerToolbarBinding5;
import com.zalvotra.presenter.callback.StatementCallback;
import com.zalvotra.request.WalletRequester;
import com.zalvotra.model.response.WalletStatementModel;
import com.zalvotra.view.adapter.WalletStatementAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WalletStatementsActivity extends BaseAuthActivity {

    /**
     * Start of the chosen period as MM/dd/yyyy; it keeps its last value if a picked label matches
     * no branch.
     */
    private String selectedDate;
    private ArrayList<String> statementPeriods = new ArrayList<>();
    private WalletRequester statementService;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    private RecyclerToolbarBinding5 binding;
    private WalletStatementAdapter statementAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; getRootView hands this tree to the base activity.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_statements_list, null, false);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.statements), true);
        // Both dates sent to the service use this pattern, so a change here changes the request
        // format.
        dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        calendar = GregorianCalendar.getInstance();
        calendar.setTime(new Date());
        final Date toDate = calendar.getTime();
        dateFormat.format(toDate);
        final Date fromDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        dateFormat.format(fromDate);
        statementService = new WalletRequester(this);
        setupPeriodSpinner();
    }

    private void setupPeriodSpinner() {
        binding.toolbar.periodLayout.setVisibility(View.VISIBLE);
        // Cleared first so a second setup does not list each period twice.
        statementPeriods.clear();
        statementPeriods.add("Last 7 days");
        statementPeriods.add("Last 30 days");
        statementPeriods.add("Last 3 Months");
        statementPeriods.add("Last 6 Months");
        statementPeriods.add("Last 1 Year");

        // Overrides only the closed spinner's view; the open list uses the platform dropdown
        // layout set below.
        final ArrayAdapter<String> periodAdapter = new ArrayAdapter<String>(
                this,
                R.layout.custom_spinner,
                statementPeriods) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                // The font is loaded from assets on every bind, and createFromAsset fails if the
                // file is missing from assets.
                final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/customfont/font-normal.ttf");
                ((TextView) v).setTypeface(typeface);
                ((TextView) v).setTextColor(getResources().getColor(R.color.colorWhite));
                return v;
            }
        };
        periodAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        binding.toolbar.periodSpinner.setAdapter(periodAdapter);
        binding.toolbar.periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Today; each pick moves the calendar back from it, and selectedDate is the period's start.
                final Date toDate = new Date();
                calendar.setTime(toDate);
                // Branches match the label text, so renaming a period above means changing the
                // matching string here as well.
                if (parent.getItemAtPosition(position).toString().equals("Last 7 days")) {
                    calendar.add(Calendar.DAY_OF_YEAR, -7);
                    selectedDate = dateFormat.format(calendar.getTime());
                } else if (parent.getItemAtPosition(position).toString().equals("Last 30 days")) {
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    selectedDate = dateFormat.format(calendar.getTime());
                } else if (parent.getItemAtPosition(position).toString().equals("Last 3 Months")) {
                    // Months and years are counted as fixed days (90, 180 and 365), so "Last 3
                    // Months" is always exactly 90 days back from today.
                    calendar.add(Calendar.DAY_OF_YEAR, -90);
                    selectedDate = dateFormat.format(calendar.getTime());
                } else if (parent.getItemAtPosition(position).toString().equals("Last 6 Months")) {
                    calendar.add(Calendar.DAY_OF_YEAR, -180);
                    selectedDate = dateFormat.format(calendar.getTime());
                } else if (parent.getItemAtPosition(position).toString().equals("Last 1 Year")) {
                    calendar.add(Calendar.DAY_OF_YEAR, -365);
                    selectedDate = dateFormat.format(calendar.getTime());
                }
                // The end date is today in the same format, so every period ends on the current
                // day.
                statementService.getWalletStatement(selectedDate, dateFormat.format(toDate), new StatementCallback() {
                    @Override
                    public void endLoading(String tag) {
                        hideDialog();
                    }

                    @Override
                    public void failToGetStatement(int errorCode, String errorMessage) {
                        customToast(WalletStatementsActivity.this, errorMessage);
                    }

                    @Override
                    public void startLoading(String tag) {
                        initDialog(getString(R.string.wait_text), false);
                    }

                    @Override
                    public void statementList(final ArrayList<WalletStatementModel> statements) {
                        // Each reply gets a fresh layout manager and adapter, which replaces the
                        // previous period's list.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(WalletStatementsActivity.this);
                        statementAdapter = new WalletStatementAdapter(WalletStatementsActivity.this, statements);
                        binding.itemList.setLayoutManager(layoutManager);
                        binding.itemList.setAdapter(statementAdapter);
                        // The adapter reports the selected index, which is checked against this
                        // reply's list.
                        statementAdapter.getStatementSelectedListener(number -> scrollToItem(statements, number));
                        // titleText appears only when the list is empty and hides otherwise.
                        binding.titleText.setVisibility(statements.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    private void scrollToItem(final ArrayList<WalletStatementModel> statements, int selected) {
                        // Only choosing the last row scrolls the list, to that row; any other
                        // choice leaves the scroll position as it is.
                        if (selected == statements.size() - 1) {
                            binding.itemList.scrollToPosition(selected);
                        }
                    }
                }, WalletStatementsActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
