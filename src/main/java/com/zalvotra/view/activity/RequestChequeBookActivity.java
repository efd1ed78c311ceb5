/*
 * Builds a cheque book request form from a server config and submits the chosen account or card
 * number with a page count. viewRelatedTask sets the toolbar and asks BankRequestManager for the
 * config under the tag "CHEQUE_BOOK_CONFIG". Its success callback shows either the form or an
 * empty view and passes the data to populateData. populateData fills parallel label and number
 * lists, each label list starting with a prompt entry, then sets up the spinners and field
 * visibility. onRequestChequebookClick checks the spinner positions against requestType, maps them
 * back into the number and page lists, and sends the request under the tag "CHEQUE_BOOK_REQUEST".
 */
package com.zalvotra.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractCardRequestFormBinding;
import com.zalvotra.model.response.ChequeBookRequestModel;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.presenter.callback.ChequeBookCallback;
import com.zalvotra.presenter.callback.ChequeBookConfigListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for requesting a cheque book. It loads the allowed accounts, cards and page counts from the
 * server first, then fills the spinners and sends the request for the account chosen in the spinner.
 */
public class RequestChequeBookActivity extends BaseAuthActivity
{
  /**
   * Starts as the intent's "request_type" extra and is replaced in populateData by a lower-case
   * entry of the server's type list. It is set to "Account" or "Card" when a request is sent; the
   * click checks compare in lower case, so a repeated click still matches.
   */
  private String requestType;
  private String selectedPages;
  private BankRequestManager chequeBookService;
  private String accountNumber;
  /**
   * Parallel lists: accountNumbers[i] belongs to accountLabels[i + 1], because label 0 is the
   * prompt. The same offset holds for cardNumbers and cardLabels, and pageOptions also starts with
   * a prompt.
   */
  private List<String> accountNumbers = new ArrayList<>();
  private List<String> accountLabels = new ArrayList<>();
  private List<String> cardNumbers = new ArrayList<>();
  private List<String> cardLabels = new ArrayList<>();
  private List<String> pageOptions = new ArrayList<>();
  private AbstractCardRequestFormBinding binding;

  @Override
  public View getRootView()
  {
    // Returns the binding inflated in onCreate, so this must not be called before onCreate has
    // run.
    return binding.getRoot();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Inflated without a parent and not attached; the view is reached only through getRootView.
    binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_request_chequebook, null, false);
  }

  @Override
  public void viewRelatedTask()
  {
    setToolbar(binding.toolbar, getResources().getString(R.string.request_checkbook), true);

    requestType = getIntent().getStringExtra("request_type");

    if (requestType != null && !requestType.isEmpty())
    {
      // Any type ending in "account" in lower case keeps the cheque book title, and any other
      // non-empty type gets the card title. A missing or empty extra leaves the default title set
      // above.
      if (requestType.toLowerCase().endsWith("account"))
        setToolbar(binding.toolbar, getResources().getString(R.string.request_checkbook), true);
      else
        setToolbar(binding.toolbar, getResources().getString(R.string.card_cheque_request), true);
    }
    chequeBookService = new BankRequestManager(this);
    // startLoading and endLoading compare against this tag, so the loading dialog reacts only to
    // the config call.
    chequeBookService.chequebookConfig("CHEQUE_BOOK_CONFIG", new ChequeBookConfigListener()
    {
      @Override
      public void chequeBookRequestSuccess(ChequeBookRequestModel.Data data, String tarId)
      {
        // The form is shown when at least one account or one card exists; a null payload, or one
        // with neither, shows only the empty view.
        if (data != null && (data.getAccounts().size() > 0 || data.getCards().size() > 0))
        {
          binding.contentLayout.setVisibility(View.VISIBLE);
          binding.emptyView.setVisibility(View.GONE);
          // setting Primary account info
          if (data.getAccounts().size() > 0)
          {
            // The first account is shown until a request picks the spinner's account.
            accountNumber = data.getAccounts().get(0).getAccountNumber();
            binding.primaryAccountText.setText(data.getAccounts().get(0).getAccountNumber() + " - " + data.getAccounts().get(0).getAccountName());
          }
          populateData(data);
        }
        else
        {
          binding.contentLayout.setVisibility(View.GONE);
          binding.emptyView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void chequeBookRequestFail(int failCode, String message)
      {
        // A failed config call only shows the message; neither the form nor the empty view is
        // toggled.
        customToast(RequestChequeBookActivity.this, message);
      }

      @Override
      public void startLoading(String tag)
      {
        if (tag.equals("CHEQUE_BOOK_CONFIG"))
        {
          initDialog(getResources().getString(R.string.loading), false);
        }
      }

      @Override
      public void endLoading(String tag)
      {
        if (tag.equals("CHEQUE_BOOK_CONFIG"))
        {
          hideDialog();
        }
      }
    }, this);
  }

  private void populateData(ChequeBookRequestModel.Data data)
  {
    // Add items to list
    accountLabels.add(getString(R.string.select_your_account));
    for (ChequeBookRequestModel.PrimaryAccount account : data.getAccounts())
    {
      accountNumbers.add(account.getAccountNumber());
      accountLabels.add(account.getAccountName() + " - " + account.getAccountNumber());
    }

    // Only the prompt was added, so there are no accounts: the number list is emptied and the
    // single label becomes "not available", keeping the size at 1. With accounts A and B the
    // labels are [prompt, "nameA - A", "nameB - B"], size 3, and this branch is skipped.
    if (accountLabels.size() <= 1)
    {
      accountNumbers.clear();
      accountLabels.clear();
      accountLabels.add(getString(R.string.not_available));
    }

    cardLabels.add(getString(R.string.select_you_card));
    for (ChequeBookRequestModel.Card card : data.getCards())
    {
      cardNumbers.add(card.getCardNumber());
      // Card labels show only the card name, while account labels combine name and number.
      cardLabels.add(card.getCardName());
    }

    if (cardLabels.size() <= 1)
    {
      cardNumbers.clear();
      cardLabels.clear();
      cardLabels.add(getString(R.string.not_available));
    }

    pageOptions.add(getString(R.string.select_no_of_pages));
    // Each page count becomes its decimal string, so a first value of 25 becomes "25" at index 1,
    // after the prompt.
    for (Integer integer : data.getNumberOfPages())
    {
      pageOptions.add(String.valueOf(integer));
    }

    String type = getIntent().getStringExtra("request_type");

    if (type != null && !type.isEmpty())
    {
      Boolean isAccount = type.equals("account");
      // An extra equal to "account" takes the first server type and any other value takes the
      // second. getTypes() must therefore hold two entries for non-account requests and at least
      // one otherwise.
      requestType = data.getTypes().get(isAccount ? 0 : 1).toLowerCase();

      // Page options are offered only when at least one real account label exists; otherwise the
      // pages spinner gets an empty list. The account spinner always receives the account labels,
      // whatever the type.
      setupSpinners(accountLabels, accountLabels.size() > 1 ? pageOptions : new ArrayList<String>());
      // The label count decides visibility: 2 or more means at least one real account.
      updateVisibility(requestType, accountLabels.size(), null);
    }
  }

  /**
   * Copies both lists into arrays for the adapters; the pageOptions parameter shadows the field of
   * the same name.
   */
  private void setupSpinners(List<String> options, List<String> pageOptions)
  {
    int count = 0;
    String[] optionsArray = new String[options.size()];
    for (String option : options)
    {
      optionsArray[count++] = option;
    }

    count = 0;
    String[] pageOptionsArray = new String[pageOptions.size()];
    for (String option : pageOptions)
    {
      pageOptionsArray[count++] = option;
    }

    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, optionsArray);
    adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);

    binding.accountSpinner.setAdapter(adapter);

    adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, pageOptionsArray);
    adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);

    binding.pagesSpinner.setAdapter(adapter);
  }

  public void onRequestChequebookClick(View view)
  {
    // Both spinners hold their prompt at position 0, so any position below 1 means no real entry
    // is chosen.
    int accountPosition = binding.accountSpinner.getSelectedItemPosition();
    int pagePosition = binding.pagesSpinner.getSelectedItemPosition();

    if (requestType.toLowerCase().equals("account") && accountPosition < 1)
    {
      customToast(this, getString(R.string.hint_select_account));
      return;
    }

    // Pages are required for both types; for any other type these checks are skipped.
    if ((requestType.toLowerCase().equals("account") || requestType.toLowerCase().equals("card")) && pagePosition < 1)
    {
      customToast(this, getString(R.string.hint_check_no_of_pages));
      return;
    }

    // the request is sent with the number of the account chosen in the spinner
    if (requestType.toLowerCase().equals("account"))
    {
      requestType = "Account";
      if (accountNumbers.size() >= accountPosition - 1)
      {
        // Position 2 with accounts A and B reads accountNumbers.get(1), which is B, undoing the
        // prompt offset.
        accountNumber = accountNumbers.get(accountPosition - 1);
      }
    }
    else if (requestType.toLowerCase().equals("card"))
    {
      requestType = "Card";
      // For card requests the typed card number is sent in the account number field.
      accountNumber = binding.cardNumberInput.getText().toString();
    }

    // Pages [10, 25] give pageOptions [prompt, "10", "25"], so position 2 selects "25".
    selectedPages = pageOptions.get(pagePosition);

    // Sending needs an account number from the config. Without it the user sees, for example,
    // "Check your account no!".
    if (accountNumber != null && !accountNumber.isEmpty())
    {
      // Success shows the server message in a dialog, while validation errors and failures only
      // show a toast.
      chequeBookService.chequeBookRequest(accountNumber, selectedPages, requestType, "CHEQUE_BOOK_REQUEST",
          new ChequeBookCallback()
          {
            @Override
            public void chequeBookRequestSuccess(String msg)
            {
              initDialog(msg, true, null, true);
            }

            @Override
            public void chequeBookRequestValidationError(String fieldTag, String errorMessage)
            {
              customToast(RequestChequeBookActivity.this, errorMessage);
            }

            @Override
            public void chequeBookRequestFail(int code, String message)
            {
              customToast(RequestChequeBookActivity.this, message);
            }

            @Override
            public void startLoading(String tag)
            {
              if (tag.equals("CHEQUE_BOOK_REQUEST"))
              {
                initDialog(getResources().getString(R.string.loading), false);
              }
            }

            @Override
            public void endLoading(String tag)
            {
              if (tag.equals("CHEQUE_BOOK_REQUEST"))
              {
                hideDialog();
              }
            }
          }, RequestChequeBookActivity.this);
    }
    else
    {
      // With requestType "Card" and an empty card field this reads "Check your card no!".
      customToast(this, "Check your " + requestType.toLowerCase() + " no!");
    }
  }

  /**
   * A size of 2 or more shows the pages spinner and both layouts; otherwise all four views are
   * hidden. The last two lines then set accountLayout and cardNumberInput by type, so for a
   * non-account type accountLayout ends hidden even when accounts exist.
   */
  private void updateVisibility(String type, int size, RadioButton accButton)
  {
    if (size >= 2)
    {
      // the account spinner stays hidden; the first real account is preselected
      binding.accountSpinner.setVisibility(View.GONE);
      binding.pagesSpinner.setVisibility(View.VISIBLE);
      binding.accountLayout.setVisibility(View.VISIBLE);
      binding.pagesLayout.setVisibility(View.VISIBLE);

      if (accountLabels.size() > 1)
        binding.accountSpinner.setSelection(1);
    }
    else
    {
      binding.accountSpinner.setVisibility(View.GONE);
      binding.pagesSpinner.setVisibility(View.GONE);
      binding.accountLayout.setVisibility(View.GONE);
      binding.pagesLayout.setVisibility(View.GONE);
    }

    binding.accountLayout.setVisibility(type.equals("account") ? View.VISIBLE : View.GONE);
    binding.cardNumberInput.setVisibility(type.equals("account") ? View.GONE : View.VISIBLE);
  }
}
