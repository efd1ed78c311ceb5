/*
 * Runs the wallet dashboard: it greets the user by hour and date, shows the first primary account
 * and the wallet, and offers refresh, notifications, a QR code of the user's mobile number and
 * adding a primary account. viewRelatedTask wires the views, binds any cached dashboardData, then
 * requests fresh account info; accountInfoSuccess stores that reply, re-reads it into
 * dashboardData and passes it to bindAccountInfo. startLoading and endLoading share the tag-driven
 * firstLoad flag, which picks between a blocking dialog and the spinning refresh icon. Balances
 * stay hidden behind "Tap for balance" and show for four seconds per tap, while the QR bitmap is
 * built once on a worker thread and then reused.
 */
package com.zalvotra.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.daimajia.androidanimations.library.Techniques;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.zalvotra.R;
import com.zalvotra.databinding.AgentCustomerBinding2;
import com.zalvotra.databinding.DialogBaseBinding;
import com.zalvotra.databinding.IconRowBinding;
import com.zalvotra.databinding.LabelsBinding;
import com.zalvotra.databinding.WalletPagerBinding;
import com.zalvotra.model.util.LibStaticData;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BeneficiaryListModel;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.NotificationModel;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.request.AccountInfoRequester;
import com.zalvotra.request.BeneficiaryManager;
import com.zalvotra.request.CardManager;
import com.zalvotra.request.CardManager2;
import com.zalvotra.request.NotificationService;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.presenter.callback.AccountAddView;
import com.zalvotra.presenter.callback.AccountInfoListener;
import com.zalvotra.presenter.callback.BeneficiaryListCallback;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.CashOutPagerListener;
import com.zalvotra.presenter.callback.MenuPagerListener;
import com.zalvotra.presenter.callback.NotificationCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.view.activity.dashboard.AccountMenuFragment;
import com.zalvotra.view.activity.fastcashout.FastCashOutActivity;
import com.zalvotra.view.activity.dashboard.CashOutMenuFragment;
import com.zalvotra.view.activity.dashboard.TabPagerAdapter;
import com.syvino.library.payment.view.custom.CustomViewPager;
import com.zalvotra.view.custom.dialog.AddAccountDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends BaseAuthActivity implements AccountInfoListener,View.OnClickListener, PrimaryAccountListCallback2, BeneficiaryListCallback, CardListCallback, AccountAddView, NotificationCallback, MenuPagerListener, CashOutPagerListener {

    private WalletPagerBinding binding;
    /**
     * Set by bindAccountInfo to the first primary account in the latest data; the balance tap
     * listener reads it when tapped, not when bound.
     */
    private AccountInformationResponse.PrimaryAccount currentAccount;

    private TabPagerAdapter pagerAdapter;


    /**
     * Holds 0 through 5 once viewRelatedTask runs, six entries.
     */
    private ArrayList<Integer> pageNumbers = new ArrayList<>();
    /**
     * Latest notification reply; null until notificationSuccess runs, and handed as is to
     * NotificationActivity.
     */
    private NotificationModel notification;
    private Animation rotateAnimation;
    private Context context;
    private AccountInfoRequester accountRepository;
    private PrimaryAccountManager primaryAccountRepository;
    private NotificationService notificationRepository;
    private Dialog qrDialog, pushDialog;
    private Dialog addAccountAlertDialog;
    /**
     * Decides whether account-info loading shows a blocking dialog (true) or only stops the
     * refresh spin (false). refreshAccountInfo sets it from the intent, and onRefreshClick and
     * every bindAccountInfo call set it to false.
     */
    private boolean firstLoad = true;
    /**
     * One flag for both the "approval" and the "no account" alert, so at most one of them opens
     * per activity instance.
     */
    private Boolean approvalAlertShown = false;
    private Bitmap qrBitmap;
    private IconRowBinding qrBinding;
    /**
     * Each flag stays true while its four-second reveal timer runs, so repeat taps neither restart
     * the timer nor rewrite the text.
     */
    private Boolean accountCountdownRunning = false, walletCountdownRunning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_main, null, false);
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void viewRelatedTask() {
        // The rotation must exist before any refresh click, because startRefreshSpin starts it as
        // is.
        initRefreshAnimation();
        qrDialog = new Dialog(this);
        qrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qrBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.show_qr_layout, null , false);
        qrDialog.setContentView(qrBinding.getRoot());
        qrBinding.leadingIcon.setOnClickListener(v -> onQrDialogClose(v));
        accountRepository = new AccountInfoRequester(this);
        primaryAccountRepository = new PrimaryAccountManager(this);
        CardManager cardRepository = new CardManager(this);

        notificationRepository = new NotificationService(this);

        notificationRepository.getNotification("GET_NOTIFICATION", this, this);
        setToolbar(binding.walletCard, "",false);

        // The bound is inclusive, so the loop runs six times.
        for(int i=0;i<=5;i++){
            pageNumbers.add(i);
        }

        setupPager(binding.walletViewPager);

        //get date & day
        Calendar c = Calendar.getInstance();
        // Hour ranges: 0 to 11 morning, 12 to 15 afternoon, 16 to 20 evening, 21 to 23 night; for
        // example, 14 falls in the second branch.
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

        if(timeOfDay >= 0 && timeOfDay < 12){
            binding.walletCard.greetingText.setText(R.string.good_morning);
        }else if(timeOfDay >= 12 && timeOfDay < 16){
            binding.walletCard.greetingText.setText(R.string.good_afternoon);
        }else if(timeOfDay >= 16 && timeOfDay < 21){
            binding.walletCard.greetingText.setText(R.string.good_evening);
        }else if(timeOfDay >= 21 && timeOfDay < 24){
            binding.walletCard.greetingText.setText(R.string.good_night);
        }
        binding.walletCard.greetingDateText.setVisibility(View.VISIBLE);
        binding.walletCard.greetingDateText.setText(String.format(getString(R.string.greetings_timestamp), LibStaticData.monthFormat.format(c.getTime()), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.YEAR)));

        // Cached data goes on screen first so the card is filled while the network call runs, and
        // the reply binds again over it.
        bindCachedAccountInfo();
        refreshAccountInfo();
        binding.walletCard.accountCard.addAccountButton.setOnClickListener(v -> onAddAccountClick(v));
        binding.walletCard.accountCard.walletCardLayout.setOnClickListener(v -> {
        });
        binding.walletCard.accountCard.balanceLayout.setOnClickListener(v -> startActivity(new Intent(this, CheckBalanceAccountListActivity.class)));
        binding.walletCard.notificationButton.setOnClickListener(v -> onNotificationClick(v));
        binding.walletCard.refreshButton.setOnClickListener(v -> onRefreshClick(v));
        loadDashboardData();

        // A data URI in the launching intent is routed at once, after the dashboard is wired.
        if (getIntent().getData() != null)
            routeActivity(getIntent().getData());

        // Push text saved earlier shows a dialog, and initPushDialog clears the saved text so it
        // shows only once.
        if (!TextUtils.isEmpty(ShareInfo.getInstance().getTitle(context)))
            initPushDialog(ShareInfo.getInstance().getTitle(context), ShareInfo.getInstance().getMessage(context));

        binding.walletCard.shareButton.setOnClickListener(v -> onShareClick(v));
    }

    private void onShareClick(View v){
        showQrDialog(ShareInfo.getInstance().getMobileNumber(this));
    }

    /**
     * The dialog opens at once; the code is built only while qrBitmap is null, so later opens keep
     * the bitmap already set in the dialog.
     */
    private void showQrDialog(String mobileNumber){
        qrDialog.show();
        if(qrBitmap == null) {
            new Thread(() -> generateQrCode(mobileNumber)).start();
        }
    }

    private void generateQrCode(String mobileNumber){
        try {
            com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();
            // A 512 by 512 matrix; each true module becomes a black pixel and each false one
            // white.
            com.google.zxing.common.BitMatrix bitMatrix = writer.encode(mobileNumber, BarcodeFormat.QR_CODE, 512, 512);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 needs no alpha, which suits a two-colour image.
            qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    qrBitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            // The bitmap is built off the main thread, but view changes must go back to it.
            runOnUiThread(() -> showQrCode());
        } catch (WriterException e) {
            // If encoding fails, the dialog stays open with its first content and qrBitmap stays
            // null, so the next open tries again.
            e.printStackTrace();
        }
    }

    private void onQrDialogClose(View v){
        qrDialog.dismiss();
    }

    private void showQrCode(){
        qrBinding.contentLayout.setVisibility(View.GONE);
        qrBinding.trailingIcon.setImageBitmap(qrBitmap);
        qrBinding.actionLayout.setVisibility(View.VISIBLE);
    }

    private void onAddAccountClick(View v) {
        addPrimaryAccount();
    }

    /**
     * The agents tile opens the fast cash-out chooser: as an agent or as a customer.
     */
    private void onServiceButtonClick(View v) {
        Dialog chooser = new Dialog(context, R.style.customDialog);
        AgentCustomerBinding2 chooserBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_option_chooser_fastcash_type, null, false);
        chooserBinding.agentLayout.setOnClickListener(x -> openFastCashOut(chooser, "agent"));
        chooserBinding.customerLayout.setOnClickListener(x -> openFastCashOut(chooser, "customer"));
        chooserBinding.crossBtn.setOnClickListener(x -> chooser.dismiss());
        chooser.setContentView(chooserBinding.getRoot());
        chooser.show();
    }

    private void openFastCashOut(Dialog chooser, String type) {
        // The chooser is closed before the screen opens, so it is not showing on return.
        chooser.dismiss();
        startActivity(new Intent(this, FastCashOutActivity.class).putExtra("type", type));
    }

    private void onNotificationClick(View v) {
        // The badge is hidden on open; it comes back only when a later notificationSuccess reports
        // unread items.
        binding.walletCard.notificationBadge.setVisibility(View.GONE);
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("notifyModel", notification);
        intent.putExtra("flag", true);
        startActivity(intent);
    }

    private void onRefreshClick(View v) {
        // Cleared so startLoading and endLoading treat this account request as a refresh: the icon
        // spins instead of a dialog opening.
        firstLoad = false;
        runOnUiThread(() -> startRefreshSpin());
        notificationRepository.getNotification("GET_NOTIFICATION", this, this);
        accountRepository.getAccountInformation(this, this);
        loadDashboardData();
    }

    private void startRefreshSpin(){
        binding.walletCard.refreshButton.startAnimation(rotateAnimation);
    }

    /**
     * The three list requests have empty callbacks here, so only their side effects count; this
     * also sets the agents tile listener on each call.
     */
    private void loadDashboardData() {
        new PrimaryAccountManager(this).getPrimaryAccountList(true, "primary_account_list", this, this);
        new BeneficiaryManager(this).getBeneficiaryList(true, "beneficiary_list", this, this);
        new CardManager2(this).retrieveCardList(true, "cards_list_request", this, this);
        binding.walletCard.serviceButton.setOnClickListener(v -> onServiceButtonClick(v));
    }

    private void bindCachedAccountInfo(){
        if(dashboardData != null)
            bindAccountInfo(dashboardData);
    }

    private void bindAccountInfo(AccountInformationResponse.Data data) {
        // The photo is read from dashboardData, not from the data argument, so it comes from the
        // stored copy.
        if (data != null && dashboardData.getWalletInformation() != null && dashboardData.getWalletInformation().getPhoto_url() != null && !dashboardData.getWalletInformation().getPhoto_url().isEmpty())
            Picasso.get().load(dashboardData.getWalletInformation().getPhoto_url()).into(binding.walletCard.profileImage);
        // Only the first primary account is shown; a null or empty list goes to the "no account"
        // alert instead.
        if (data != null && data.getPrimaryAccounts() != null && data.getPrimaryAccounts().size() > 0) {
            currentAccount = data.getPrimaryAccounts().get(0);
            // Status 1 counts as active; any other value shows the awaiting-approval layout and,
            // once, the approval alert.
            if (currentAccount.getStatus() == 1) {
                binding.walletCard.accountCard.setAccount(currentAccount);
                binding.walletCard.accountCard.balanceText.setText("Tap for balance");
                binding.walletCard.accountCard.balanceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the balance and starts the four-second timer that puts back "Tap
                        // for balance"; the white text colour is not reset when it ends.
                        if(!accountCountdownRunning) {
                            accountCountdownRunning = true;
                            startCountDown("account");
                            binding.walletCard.accountCard.balanceText.setTextColor(getResources().getColor(R.color.white));
                            binding.walletCard.accountCard.balanceText.setText(getString(R.string.taka_symbol) + currentAccount.getBalance().toString());
                        }
                    }
                });
                binding.walletCard.accountCard.balanceGroup.setVisibility(View.VISIBLE);
                binding.walletCard.accountCard.balanceText.setTextSize(15);
                binding.walletCard.accountCard.balanceLayout.setPadding(0, 0, 0,0);
                binding.walletCard.accountCard.balanceLayout.setBackground(null);
            } else {
                if (!approvalAlertShown){
                    approvalAlertShown = true;
                    showApprovalAlert("approval");
                }
                binding.walletCard.accountCard.balanceGroup.setVisibility(View.GONE);
                binding.walletCard.accountCard.balanceText.setText(getString(R.string.awaiting_approval));
                binding.walletCard.accountCard.balanceText.setTextSize(16);
                binding.walletCard.accountCard.balanceLayout.setPadding(0, 10, 0,20);
                binding.walletCard.accountCard.balanceLayout.setBackground(getResources().getDrawable(R.drawable.button_style_white_outline));

            }
            binding.walletCard.accountCard.walletBalanceText.setText("Tap for balance");
            binding.walletCard.accountCard.walletBalanceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wallet info is checked at tap time, so a tap with no wallet does
                    // nothing.
                    if(!walletCountdownRunning && data.getWalletInformation() != null) {
                        walletCountdownRunning = true;
                        startCountDown("wallet");
                        binding.walletCard.accountCard.walletBalanceText.setTextColor(getResources().getColor(R.color.white));
                        binding.walletCard.accountCard.walletBalanceText.setText(getString(R.string.taka_symbol) + data.getWalletInformation().getBalance());
                    }
                }
            });

            // A null or empty account number swaps the balance layout for the add-account button.
            if(currentAccount.getAccountNumber() == null || currentAccount.getAccountNumber().isEmpty()) {
                binding.walletCard.accountCard.addAccountButton.setVisibility(View.VISIBLE);
                binding.walletCard.accountCard.balanceLayout.setVisibility(View.GONE);
            }
            else {
                binding.walletCard.accountCard.addAccountButton.setVisibility(View.GONE);
                binding.walletCard.accountCard.balanceLayout.setVisibility(View.VISIBLE);
            }

            binding.walletCard.accountCard.setWallet(data.getWalletInformation());
        } else {
            if (!approvalAlertShown){
                approvalAlertShown = true;
                showApprovalAlert("no account");
            }
        }

        if (data != null && data.getWalletInformation() != null){
            binding.setWallet(data.getWalletInformation());
        }
        // After the first bind, account loads no longer open the blocking dialog.
        firstLoad = false;
    }

    /**
     * Runs four seconds with empty one-second ticks; onFinish uses the "account" or "wallet" key
     * to reset the matching text and flag, and any other key does nothing.
     */
    public void startCountDown(String textView){
        new CountDownTimer(4000, 1000){
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if(textView.equals( "account")) {
                    accountCountdownRunning = false;
                    binding.walletCard.accountCard.balanceText.setText("Tap for balance");
                }
                else if(textView.equals("wallet")) {
                    walletCountdownRunning = false;
                    binding.walletCard.accountCard.walletBalanceText.setText("Tap for balance");
                }
            }
        }.start();
    }

    /**
     * A positive count animates the badge in and shows the number; zero or less hides it.
     */
    private void showUnreadCount(int count) {
        if (count > 0) {
            showView(binding.walletCard.notificationBadge, Techniques.BounceInUp);
            binding.walletCard.notificationBadge.setText("" + count);
        }
        else
            binding.walletCard.notificationBadge.setVisibility(View.GONE);
    }

    private void initRefreshAnimation() {
        // Turns a full circle about the button's centre, 1.2 seconds a turn, with no end, so it
        // spins until endLoading clears it after an account-info reply.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1200);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The button stays unclickable while spinning, so a refresh cannot be started
                // twice.
                binding.walletCard.refreshButton.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.walletCard.refreshButton.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Two menu fragments, account at index 0 and cash-out at index 1; an offscreen limit of 2
     * keeps both alive while paging.
     */
    private void setupPager(CustomViewPager pager) {

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        //Fragment One
        AccountMenuFragment accountMenuFragment = new AccountMenuFragment();
        pagerAdapter.addFrag(accountMenuFragment, "Menu 1");
        //Fragment two
        CashOutMenuFragment cashOutMenuFragment = new CashOutMenuFragment();
        pagerAdapter.addFrag(cashOutMenuFragment, "Menu 2");


        pager.setAdapter(pagerAdapter);
        binding.walletIndicator.setViewPager(pager);
        pager.setOffscreenPageLimit(2);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void startLoading(String tag) {
        // Account info shows a dialog only on the first load; ADD_ACCOUNT always does; other tags
        // show nothing.
        if (firstLoad && tag.equals("GET_ACCOUNT_INFORMATION"))
            initDialog(getResources().getString(R.string.loading), false);
        else if (tag.equals("ADD_ACCOUNT"))
            initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String tag) {
        // Mirrors startLoading: the same cases hide the dialog, and a later account-info load
        // stops the refresh spin instead.
        if ((firstLoad && tag.equals("GET_ACCOUNT_INFORMATION")) || tag.equals("ADD_ACCOUNT"))
            hideDialog();
        else if (!firstLoad && tag.equals("GET_ACCOUNT_INFORMATION"))
            binding.walletCard.refreshButton.clearAnimation();
    }

    @Override
    public void pagerChangeStateOne() {
        binding.walletViewPager.setCurrentItem(1);
    }

    @Override
    public void pagerChangeStateTwo() {
        binding.walletViewPager.setCurrentItem(0);
    }


    public void refreshAccountInfo() {
        // The isFirstTime extra defaults to true, so a launch without it loads with the blocking
        // dialog.
        firstLoad = getIntent().getBooleanExtra("isFirstTime", true);
        accountRepository.getAccountInformation(this, this);
    }
    @Override
    public void accountInfoSuccess(AccountInformationResponse.Data datum, String msg) {
        // Saves the reply as JSON, then reads it back, so dashboardData is the stored copy.
        StoreInformation.getInstance().saveDashBoardData(this, new Gson().toJson(datum));
        dashboardData = StoreInformation.getInstance().getDashboardData(this);
        try {
            // An empty list leaves primaryAccount as it was; a failure while reading, such as a
            // null list, sets it to null.
            if (dashboardData.getPrimaryAccounts().size() > 0) {
                primaryAccount = dashboardData.getPrimaryAccounts().get(0);
            }
        }
        catch (Exception e){
            primaryAccount = null;
        }
        // Binds the reply object itself, while the photo inside bindAccountInfo comes from the
        // stored copy.
        bindAccountInfo(datum);
    }

    @Override
    public void accountInfoFail(int code, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> data, String msg) {
    }

    @Override
    public void primaryAccountListFail(int code, String errorMessage) {
    }

    @Override
    public void beneficiaryListSuccess(BeneficiaryListModel.Data data, String msg) {
    }

    @Override
    public void beneficiaryListFail(int code, String errorMessage) {
    }

    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data data, String msg) {
    }

    @Override
    public void cardListRetrieveFail(int code, String errorMessage) {
    }


    private void onAddAccountAlertConfirm(View v) {
        // The alert closes before the add-account dialog opens, so the two are not shown together.
        addAccountAlertDialog.dismiss();
        addPrimaryAccount();
    }

    private void onAddAccountAlertDismiss(View v) {
        addAccountAlertDialog.dismiss();
    }

    /**
     * "approval" hides the confirm text and sets a fixed title; any other message keeps the
     * layout's own text, and confirm opens the add-account dialog.
     */
    private void showApprovalAlert(String message) {
        addAccountAlertDialog = new Dialog(context, R.style.customDialog);
        addAccountAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addAccountAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LabelsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_account_alert, null , false);
        addAccountAlertDialog.setContentView(binding.getRoot());

        if(message.equals("approval")) {
            binding.valueText.setVisibility(View.GONE);
            binding.titleText.setText("Your account is in approval state");
        }


        binding.valueText.setOnClickListener(v -> onAddAccountAlertConfirm(v));
        binding.subtitleText.setOnClickListener(v -> onAddAccountAlertDismiss(v));
        addAccountAlertDialog.show();
        // Not cancelable, so only the two texts wired above close it.
        addAccountAlertDialog.setCancelable(false);
    }

    public void addPrimaryAccount() {
        AddAccountDialog dialog = new AddAccountDialog(this);
        // The dialog starts with the username currently in the toolbar's input.
        dialog.setUsername(binding.walletCard.usernameInput.getText().toString());
        dialog.getButtonCLickListener((username, accountNumber) -> {
            submitPrimaryAccount(dialog, username, accountNumber);
        });
        dialog.show();
    }

    private void submitPrimaryAccount(AddAccountDialog dialog, String username, String accountNumber) {
        dialog.dismissDialog();
        // The reply arrives through onAccountFailed, onAccountSuccess or validationComplete with
        // the ADD_ACCOUNT tag.
        primaryAccountRepository.addPrimaryAccount(username, accountNumber, this, this);
    }

    @Override
    public void onAccountFailed(int statusCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void onAccountSuccess(String message, BasicResponse response) {
        customToast(this, message);
    }

    @Override
    public void notificationSuccess(NotificationModel notify) {
        this.notification = notify;
        showUnreadCount(notification.getData().getUnread());
    }

    @Override
    public void notificationFail(int code, String errorMessage) {
    }

    /**
     * Every validation success reloads account info, whatever the tag. ADD_ACCOUNT also toasts the
     * first message, or "" when there is none.
     */
    @Override
    public void validationComplete(String table, String tag, String json) {
        super.validationComplete(table, tag, json);
        // Parsed for every tag, though only ADD_ACCOUNT uses the reply.
        BasicResponse response = new Gson().fromJson(json, BasicResponse.class);
        accountRepository.getAccountInformation(this, this);


        if (tag.equals("ADD_ACCOUNT"))
            onAccountSuccess(response.getMessages().size() > 0 ? response.getMessages().get(0) : "", response);
    }

    public void initPushDialog(String title, String message) {
        pushDialog = new Dialog(context, R.style.customDialog);
        pushDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pushDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.push_notification_dialog, null , false);
        pushDialog.setContentView(binding.getRoot());

        binding.titleView.setText(title);
        binding.messageView.setText(message);

        // Clears the stored title and message, so the check in viewRelatedTask finds them empty
        // and the dialog does not show again.
        ShareInfo.getInstance().saveNotificationData("", "", context);
        binding.doneButton.setOnClickListener(v -> onPushDialogDismiss(v));
        pushDialog.show();
        // Only the done button closes it.
        pushDialog.setCancelable(false);
    }

    private void onPushDialogDismiss(View v) {
        pushDialog.dismiss();
    }


    @Override
    public void failToValidation(int i, String s) {
        super.failToValidation(i, s);
        customToast(this, s);
    }

    public void onProfileCompletionHintCancel(View view) {
        binding.walletCard.profileHintLayout.setVisibility(View.GONE);
    }
}
