/*
 * Base screen for signed-in areas: it wraps each subclass's view inside a shared drawer frame,
 * runs a navigation drawer whose header entries open other screens, and drives a shared
 * InactivityMonitor from the lifecycle callbacks. onCreate inflates the frame, loads cached
 * dashboard data and picks the first primary account; onPostCreate then inserts getRootView() and
 * wires the drawer clicks. A multi-step verification flow shows OTP, PIN, password or summary
 * dialogs in turn, chosen by each response's middleware field and matched to request ids returned
 * from AuthRequestManager. The drawer header photo can be replaced from camera or gallery and is
 * uploaded through DocumentUploader, whose callbacks come back here.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AccountSummaryBinding;
import com.zalvotra.databinding.MainDrawerBinding;
import com.zalvotra.databinding.ToolbarLayoutBinding;
import com.zalvotra.request.AuthRequestManager;
import com.zalvotra.request.DocumentUploader;
import com.zalvotra.presenter.callback.DocumentsUploadView;
import com.zalvotra.presenter.callback.ForceUpdateListener;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.UploadPhotoListenerCallback;
import com.zalvotra.presenter.callback.ValidatorCallback;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.view.activity.utility.UtilitiesActivity;
import com.zalvotra.view.custom.CustomTextView;
import com.zalvotra.view.custom.dialog.CommonAlertDialog;
import com.zalvotra.view.custom.dialog.OtpDialog;
import com.zalvotra.view.custom.dialog.PasswordDialog;
import com.zalvotra.view.custom.dialog.PinDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply their content through getRootView and set up the toolbar with one of the
 * setToolbar overloads; this class itself receives the verification and photo-upload callbacks.
 */
public abstract class BaseAuthActivity extends BaseActivity2 implements SecurityVerificationCallback, ValidatorCallback, UploadPhotoListenerCallback {

    /**
     * Assigned in onCreate from InactivityMonitor.getInstance() and read by every lifecycle
     * override below, so none of them may run before onCreate.
     */
    public InactivityMonitor inactivityMonitor;

    /**
     * Holds this activity; used as the Context for the login intent and the stored email lookup.
     */
    private Context context;

    /**
     * Frame inflated in onCreate; it holds the drawer, the toolbar avatar and title, and the
     * drawer header views whose listeners setupClickListeners sets.
     */
    private MainDrawerBinding binding;
    private AuthRequestManager authRequestManager;
    /**
     * Stays null until checkSecurityVerification sets it to this; every dialog submission passes
     * it on to AuthRequestManager.
     */
    private ValidatorCallback validatorCallback;

    /**
     * Cached dashboard data from StoreInformation, read once in onCreate and used to fill the
     * drawer header each time it opens.
     */
    protected AccountInformationResponse.Data accountData;

    /**
     * Created in onPostCreate, so photo uploads depend on that step having run.
     */
    private DocumentUploader documentUploader;

    private String photoPath;


    /**
     * Pixels taken by on-screen navigation keys, set by hasSoftKeys during onCreate; zero when the
     * real and usable heights match.
     */
    public int softKeyHeight = 0;
    /**
     * Ids returned by AuthRequestManager for the latest OTP, summary, PIN and password
     * submissions; nextValidation and validationComplete compare incoming codes against them to
     * decide which dialog to close.
     */
    private String otpRequestId, summaryRequestId, pinRequestId, passwordRequestId;

    private OtpDialog otpDialog;
    private CommonAlertDialog summaryDialog;
    private PinDialog pinDialog;
    private PasswordDialog passwordDialog;


    /**
     * Built anew for each summary step and joined into summaryText.
     */
    private StringBuffer messageBuffer;
    private String summaryText;

    /**
     * First entry of the primary account list, or null when that list is empty or cannot be read;
     * most drawer destinations require it to be non-null with a non-zero status.
     */
    protected AccountInformationResponse.PrimaryAccount primaryAccount = null;

    private Bitmap photoBitmap;

    /**
     * The framework calls this for each touch, key or trackball event; the inactivity handler is
     * stopped and then started again, so each interaction restarts it.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        inactivityMonitor.stopHandler();
        inactivityMonitor.startHandler(-1, false);
    }

    /**
     * Resuming first clears a pending logged-out flag, then checks inForeground: when it is false,
     * the monitor is marked foreground and logged out and the login screen is opened; otherwise
     * the inactivity handler is started again.
     */
    @Override
    protected void onResume() {

        if (inactivityMonitor.loggedOut) {
            inactivityMonitor.loggedOut = false;
            inactivityMonitor.stopHandler();
        }
        if (!inactivityMonitor.inForeground) {

            inactivityMonitor.inForeground = true;

            // Set here so that the next onResume or onDestroy sees it, clears it and stops the
            // handler.
            inactivityMonitor.loggedOut = true;

            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
            // back cannot return to this screen.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);

        } else {

            inactivityMonitor.startHandler(-1, false);
        }
        super.onResume();
    }


    /**
     * The handler is stopped while this screen is not in front; onResume starts it again.
     */
    @Override
    protected void onPause() {
        inactivityMonitor.stopHandler();
        super.onPause();
    }

    /**
     * Clears the logged-out flag left by the redirect to login and stops the handler, the same
     * first step onResume takes.
     */
    @Override
    protected void onDestroy() {
        if (inactivityMonitor.loggedOut) {
            inactivityMonitor.loggedOut = false;
            inactivityMonitor.stopHandler();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN arrives when the app's whole UI leaves the screen, and the inactivity
     * handler is started at that point.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            inactivityMonitor.startHandler(-1, false);
        }
    }


    /**
     * Overrides onCreate method to set it's content view and keep same
     * background in all screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;

        // The shared frame becomes the content view; each subclass's own view is added into it
        // later, in onPostCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_auth_layout);


        // Bar colours can only be set from API 21, so on older versions the bars and the window
        // background stay unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.main_gradient_background);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
            window.setBackgroundDrawable(background);
        }

        authRequestManager = new AuthRequestManager(this);

        // The return value is ignored; the call is made because it sets softKeyHeight.
        hasSoftKeys();

        accountData = StoreInformation.getInstance().getDashboardData(BaseAuthActivity.this);

        // A null dashboard or a null account list throws inside the try, which leaves
        // primaryAccount null, the same result as an empty list.
        try {
            if (accountData.getPrimaryAccounts().size() > 0) {
                primaryAccount = accountData.getPrimaryAccounts().get(0);
            }
        } catch (Exception e) {
            primaryAccount = null;
        }

        // Fetched here so the monitor is ready before onResume reads its flags.
        inactivityMonitor = InactivityMonitor.getInstance();
        inactivityMonitor.setInactivityTimeout();

    }

    /**
     * Handles only paths that contain requestMoney: the amount, mobile and uuid query parameters
     * are forwarded to SendOrRequestMoneyActivity with from set to send_money_via_request. Any
     * other path does nothing.
     */
    public void routeActivity(Uri uri) {

        String host = uri.getAuthority();
        String path = uri.getPath();
        String scheme = uri.getScheme();
        Set<String> params = uri.getQueryParameterNames();

        if (path.contains("requestMoney")) {
            // String.valueOf turns a missing parameter into the text null rather than a null
            // reference. Every +88 in the number is removed, so +88123 becomes 123.
            String mobileNumber = String.valueOf(uri.getQueryParameter("mobile"));
            if (mobileNumber.contains("+88")) {
                mobileNumber = mobileNumber.replace("+88", "");
            }
            Intent intent = new Intent(this, SendOrRequestMoneyActivity.class);
            intent.putExtra("from", "send_money_via_request");
            intent.putExtra("amount", String.valueOf(uri.getQueryParameter("amount")));
            intent.putExtra("mobile", mobileNumber);
            intent.putExtra("uuid", uri.getQueryParameter("uuid"));
            startActivity(intent);
        }


    }


    /**
     * Runs after the subclass's onCreate, so getRootView can return a view the subclass built
     * there; it is added to the content area before any listeners are attached.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        binding.contentLayout.addView(getRootView());

        documentUploader = new DocumentUploader(this);

        setupClickListeners();
    }

    /**
     * Must return a view with no parent, because Android's addView throws for a child that is
     * already attached.
     */
    public abstract View getRootView();

    /**
     * Always shows the drawer icon as the drawer opener, whatever title and backButton hold, then
     * attaches the drawer toggle to the header's toolbar.
     */
    protected void setToolbar(AccountSummaryBinding headerView, String title, boolean backButton) {

        binding.avatarImage.setVisibility(View.VISIBLE);
        Picasso.get().load(R.drawable.drawer_icon).into(binding.avatarImage);

        binding.avatarImage.setOnClickListener(view -> onOpenDrawerClicked(view));

        setDrawerLayout(headerView);

    }

    /**
     * With backButton true, the avatar becomes a back arrow and the title aligns to the start;
     * otherwise it is a drawer icon that opens the drawer.
     */
    protected void setToolbar(ToolbarLayoutBinding headerView, String title, boolean backButton) {

        binding.avatarImage.setVisibility(View.VISIBLE);

        if (backButton) {

            binding.titleText.setGravity(Gravity.START);
            Picasso.get().load(R.drawable.arrow_left).into(binding.avatarImage);
            binding.avatarImage.setOnClickListener(view -> onBackClicked(view));

        } else {
            Picasso.get().load(R.drawable.drawer_icon).into(binding.avatarImage);

            binding.avatarImage.setOnClickListener(view -> onMenuClicked(view));
        }

        // A non-empty title hides the header's own layout and shows the frame's title text
        // instead; a null or empty title hides the title and leaves the header visible.
        if (title != null && !title.isEmpty()) {
            headerView.rootLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        setDrawerLayout(headerView);

    }

    /**
     * Fills the drawer header: the name goes into nameText, the phone number into menuButton, and
     * the photo is loaded into numberText.
     */
    public void userInfo(String userName, String phoneNumber, String photoLink) {

        binding.headerInclude.nameText.setText(userName);
        binding.headerInclude.menuButton.setText(phoneNumber);


        try {
            // An empty link skips loading; a null link throws on equals and the exception is
            // swallowed, so the previous image stays.
            if (!photoLink.equals("")) {
                RequestCreator requestCreator = Picasso.get().load(photoLink);
                // NO_CACHE skips Picasso's memory-cache lookup, so a photo replaced at the same
                // link is fetched again instead of being shown from memory.
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.into(binding.headerInclude.numberText);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Both overloads build the same toggle and differ only in the header binding type. The header
     * is refreshed from accountData on every open, and the drawer indicator is turned off, which
     * leaves avatarImage as the drawer opener.
     */
    public void setDrawerLayout(ToolbarLayoutBinding headerView) {

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, headerView.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                if (accountData != null) {
                    userInfo(accountData.getWalletInformation().getName(), accountData.getWalletInformation().getMobileNumber(), accountData.getWalletInformation().getPhoto_url());
                }
            }
        };

        binding.drawerLayout.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();

    }

    /**
     * Same toggle as the ToolbarLayoutBinding overload, used for the account summary header.
     */
    public void setDrawerLayout(AccountSummaryBinding headerView) {

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, headerView.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                if (accountData != null) {
                    userInfo(accountData.getWalletInformation().getName(), accountData.getWalletInformation().getMobileNumber(), accountData.getWalletInformation().getPhoto_url());
                }
            }
        };

        binding.drawerLayout.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();

    }

    /**
     * A logout confirmation that cannot be cancelled with back or an outside tap; only continue
     * calls goToLogin, and cancel just closes the dialog.
     */
    public void showAlertDialog() {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(BaseAuthActivity.this, getString(R.string.logout), getString(R.string.logout_text));
        commonAlertDialog.getButtonCLickListener(new CommonAlertDialog.ButtonClickListener() {
            @Override
            public void onContinueClicked() {
                commonAlertDialog.dismissDialog();
                goToLogin();
            }

            @Override
            public void onCancelClicked() {
                commonAlertDialog.dismissDialog();
            }
        });
        commonAlertDialog.setCancelable(false);
        commonAlertDialog.show();
    }

    /**
     * Each drawer entry closes the drawer first, then does nothing if this screen is already the
     * target.
     */
    private void onSettingsClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof SettingsActivity)) {
            startActivity(new Intent(BaseAuthActivity.this, SettingsActivity.class));
        }
    }

    /**
     * Card request history, like my account, utilities, wallet, cards and transaction history,
     * opens only when a primary account exists with a non-zero status; otherwise a not-activated
     * toast is shown.
     */
    private void onCardRequestHistoryClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof CardRequestHistoryActivity)) {
            if (primaryAccount != null && primaryAccount.getStatus() != 0) {
                startActivity(new Intent(BaseAuthActivity.this, CardRequestHistoryActivity.class));
            } else {
                customToast(this, getString(R.string.primary_account_not_activated));
            }
        }
    }

    /**
     * Opens the drawer from the start edge when the avatar is in drawer-icon mode.
     */
    private void onMenuClicked(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Goes through onBackPressed below, so an open drawer closes before the screen itself does.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onOpenDrawerClicked(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void onLogoutClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        showAlertDialog();
    }

    /**
     * MainActivity counts as home here; from any other screen goToHome is called.
     */
    private void onHomeClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof MainActivity)) {
            goToHome();
        }
    }

    /**
     * Both location permissions are requested first; the locator opens only when they are granted,
     * and a denial does nothing.
     */
    private void onBranchLocatorClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof BranchOrAtmLocationActivity)) {
            checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
                @SuppressLint("CheckResult")
                @Override
                public void permissionGranted() {
                    startActivity(new Intent(BaseAuthActivity.this, BranchOrAtmLocationActivity.class));
                }

                @Override
                public void permissionDenied(int type) {

                }
            });
        }
    }

    private void onMyAccountClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof MyAccountActivity)) {
            if (primaryAccount != null && primaryAccount.getStatus() != 0) {
                startActivity(new Intent(BaseAuthActivity.this, MyAccountActivity.class));
            } else {
                customToast(this, getString(R.string.primary_account_not_activated));
            }
        }
    }

    private void onUtilitiesClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof UtilitiesActivity)) {
            if (primaryAccount != null && primaryAccount.getStatus() != 0) {
                startActivity(new Intent(BaseAuthActivity.this, UtilitiesActivity.class));
            } else {
                customToast(this, getString(R.string.primary_account_not_activated));
            }
        }
    }

    private void onMyWalletClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof MyWalletActivity)) {
            if (primaryAccount != null && primaryAccount.getStatus() != 0) {
                startActivity(new Intent(BaseAuthActivity.this, MyWalletActivity.class));
            } else {
                customToast(this, getString(R.string.primary_account_not_activated));
            }
        }
    }

    private void onMyCardsClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof MyCardsActivity)) {
            if (primaryAccount != null && primaryAccount.getStatus() != 0) {
                startActivity(new Intent(BaseAuthActivity.this, MyCardsActivity.class));
            } else {
                customToast(this, getString(R.string.primary_account_not_activated));
            }
        }
    }

    /**
     * Only shows the coming-soon message; it opens no screen.
     */
    private void onServiceSoonClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        customToast(context, getString(R.string.service_soon_msg));
    }

    private void onTransactionHistoryClicked(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (!(this instanceof AllTransactionHistoryActivity)) {
            if (primaryAccount != null && primaryAccount.getStatus() != 0) {
                startActivity(new Intent(BaseAuthActivity.this, AllTransactionHistoryActivity.class));
            } else {
                customToast(this, getString(R.string.primary_account_not_activated));
            }
        }
    }

    /**
     * Items are told apart by title: the one matching the capture string opens the camera and any
     * other item opens the gallery. Returning true marks the click as handled.
     */
    private boolean onPopupMenuItemClicked(MenuItem item) {

        if (item.getTitle().equals(getResources().getString(R.string.capture))) {

            launchCamera();

        } else {
            launchGallery();
        }

        return true;
    }

    /**
     * Binds each drawer header view to one destination handler. The photo view first asks for
     * camera and storage permissions and shows the capture or gallery popup when they are granted;
     * a denial shows a toast.
     */
    private void setupClickListeners() {
        binding.headerInclude.numberText.setOnClickListener(v -> {
                    checkPermission(new String[]{
                                    Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {
                                    showPhotoPopup(binding.headerInclude.numberText);
                                }

                                @Override
                                public void permissionDenied(int type) {
                                    customToast(BaseAuthActivity.this, "Permission denied");
                                }
                            }
                    );
                }

        );

        binding.headerInclude.balanceLayout.setOnClickListener(view -> {
                    onHomeClicked(view);
                }
        );
        binding.headerInclude.fragmentContainer.setOnClickListener(view -> {
                    {
                        onMyAccountClicked(view);
                    }
                }
        );
        binding.headerInclude.subtitleText.setOnClickListener(view -> {
                    {
                        onMyWalletClicked(view);
                    }
                }
        );
        binding.headerInclude.profileImage.setOnClickListener(view -> {
                    {
                        onMyCardsClicked(view);
                    }
                }
        );

        binding.headerInclude.walletLayout.setOnClickListener(view -> {
                    {
                        onUtilitiesClicked(view);
                    }
                }
        );
        binding.headerInclude.accountHeader.setOnClickListener(view -> {
                    {
                        onBranchLocatorClicked(view);
                    }
                }
        );
        binding.headerInclude.toolbar.setOnClickListener(view -> {
                    {
                        onTransactionHistoryClicked(view);
                    }
                }
        );
        binding.headerInclude.titleText.setOnClickListener(view -> {
                    {
                        onCardRequestHistoryClicked(view);
                    }
                }
        );

        binding.headerInclude.headerLayout.setOnClickListener(view -> {
                    {
                        onServiceSoonClicked(view);
                    }
                }
        );

        binding.headerInclude.accountLayout.setOnClickListener(view -> {
                    {
                        onSettingsClicked(view);
                    }
                }
        );
        binding.headerInclude.coordinatorLayout.setOnClickListener(view -> {
                    {
                        onLogoutClicked(view);
                    }
                }
        );

    }

    /**
     * The file name is the current time in milliseconds, so picks made in different milliseconds
     * get different names.
     */
    private void launchGallery() {

        String fileName = "" + System.currentTimeMillis();

        getImageFromGallery(fileName, new DocumentsUploadView() {
            @Override
            public void successfullyGetImage(File photoFile, Bitmap bitmap) {
                // On success the preview updates at once, then the path is stored and uploaded; a
                // failure to get the image leaves the old photo and shows nothing.
                try {

                    binding.headerInclude.numberText.setImageBitmap(bitmap);

                    photoPath = photoFile.getPath();

                    uploadPhoto(photoPath);

                } catch (Exception e) {
                    Toast.makeText(BaseAuthActivity.this, "Couldn't load image", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failToGetImage(String message) {
            }
        });
    }

    /**
     * Same flow as launchGallery, with the camera as the image source.
     */
    private void launchCamera() {

        String fileName = "" + System.currentTimeMillis();

        getImageFromCamera(fileName, new DocumentsUploadView() {
            @Override
            public void successfullyGetImage(File photoFile, Bitmap bitmap) {
                try {

                    binding.headerInclude.numberText.setImageBitmap(bitmap);

                    photoPath = photoFile.getPath();

                    uploadPhoto(photoPath);

                } catch (Exception e) {
                    Toast.makeText(BaseAuthActivity.this, "Couldn't load image", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failToGetImage(String message) {

            }

        });

    }

    /**
     * Decodes the file and keeps, in photoBitmap, a copy scaled to one eleventh in each dimension
     * using integer division; 4400x3300 becomes 400x300. The upload itself is sent from the path
     * with the PHOTO tag, which startLoading and endLoading check for. If decoding returns null,
     * the next call throws and the catch skips the upload.
     */
    private void uploadPhoto(String path) {
        try {
            photoBitmap = BitmapFactory.decodeFile(path);
            long bytes;
            // getAllocationByteCount exists only from API 19, so older versions use getByteCount.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                bytes = photoBitmap.getAllocationByteCount();
            } else {
                bytes = photoBitmap.getByteCount();
            }
            Bitmap scaled = Bitmap.createScaledBitmap(photoBitmap, photoBitmap.getWidth() / 11, photoBitmap.getHeight() / 11, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                bytes = scaled.getAllocationByteCount();
            } else {
                bytes = scaled.getByteCount();
            }
            photoBitmap = scaled;
            documentUploader.uploadPhotoSubmit(path, "PHOTO", this, this);
        } catch (Exception e) {
        }
    }

    /**
     * Anchors the capture or gallery menu to the tapped photo view.
     */
    private void showPhotoPopup(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> onPopupMenuItemClicked(item));
        popup.show();

    }

    /**
     * Stores the returned id so that a later completion carrying that id closes the password
     * dialog.
     */
    private void validatePasswordInput(String tag, String baseUrl, String path, String method, Map params, int button, String password) {
        passwordRequestId = authRequestManager.validatePassword(password, tag, baseUrl, path, method, params, validatorCallback);
    }


    /**
     * Entry point for a response that needs extra verification: it makes this the callback for all
     * later submissions and starts the chain with an empty code, so no dialog is dismissed on the
     * first step.
     */
    @Override
    public void checkSecurityVerification(BasicResponse response, String tag, String baseUrl, String path, String method, Map params) {
        validatorCallback = this;
        nextValidation(response, "", tag, baseUrl, path, method, params);
    }

    /**
     * The loading dialog covers each validator request, from its start until endValidatorApiCall.
     */
    @Override
    public void startValidatorApiCall(String type) {
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endValidatorApiCall(String type) {
        hideDialog();
    }

    /**
     * First closes the dialog whose stored id equals responseCode, then opens the dialog for the
     * next step named by the response's middleware field: otp, pin, password or summary. Each
     * dialog resubmits the same tag, baseUrl, path, method and params along with the user's input,
     * and the id returned decides which dialog a later call closes. Any other middleware value
     * opens nothing.
     */
    @Override
    public void nextValidation(BasicResponse response, String responseCode, String tag, String baseUrl, String path, String method, Map params) {

        if (!TextUtils.isEmpty(responseCode)) {
            if (responseCode.equals(otpRequestId)) {
                otpDialog.dismissDialog();
            } else if (responseCode.equals(summaryRequestId)) {
                summaryDialog.dismissDialog();
            } else if (responseCode.equals(pinRequestId)) {
                pinDialog.dismissDialog();
            } else if (responseCode.equals(passwordRequestId)) {
                passwordDialog.dismissDialog();
            }
        }

        if (response.getMiddleware().equals("otp")) {
            String email;
            // The stored email status is passed to the OTP dialog only when it is non-empty;
            // otherwise an empty string is passed.
            if (!TextUtils.isEmpty(ShareInfo.getInstance().getEmailStatus(context))) {
                email = ShareInfo.getInstance().getEmailStatus(context);
            } else {
                email = "";
            }
            otpDialog = new OtpDialog(BaseAuthActivity.this, email);
            otpDialog.getButtonCLickListener(new OtpDialog.OtpDialogListener() {
                @Override
                public void onContinueButtonClicked(int button, String otpValue) {
                    otpRequestId = authRequestManager.validateOtp(otpValue, tag, baseUrl, path, method, params, validatorCallback);
                }

                @Override
                public void onResetButtonClicked(int button, CustomTextView resetBtn) {
                    // Resend works only while the button is enabled. The countdown restarts before
                    // a new code is requested for the stored mobile number, and that request's
                    // result callbacks do nothing.
                    if (resetBtn.isEnabled()) {
                        otpDialog.startCountDown();
                        authRequestManager.loginSendOTP(ShareInfo.getInstance().getMobileNumber(BaseAuthActivity.this), "", "", new ForceUpdateListener() {
                            @Override
                            public void startLoading(String loadingType) {

                            }

                            @Override
                            public void endLoading(String loadingType) {

                            }

                            @Override
                            public void loginSendOTPSuccess(String message) {

                            }

                            @Override
                            public void loginSendOTPFail(int errorCode, String message) {

                            }

                            @Override
                            public void loginSendOTPValidationError(String fieldName, String message) {

                            }

                        });
                    }
                }
            });
            otpDialog.setCancelable(false);
            otpDialog.show();
        } else if (response.getMiddleware().equals("pin")) {

            pinDialog = new PinDialog(BaseAuthActivity.this);
            pinDialog.getButtonCLickListener((button, password) -> {
                validatePinInput(tag, baseUrl, path, method, params, button, password);
            });
            pinDialog.setCancelable(false);
            pinDialog.show();

        } else if (response.getMiddleware().equals("password")) {
            passwordDialog = new PasswordDialog(BaseAuthActivity.this);
            passwordDialog.getButtonCLickListener((button, password) -> {
                validatePasswordInput(tag, baseUrl, path, method, params, button, password);
            });
            passwordDialog.setCancelable(false);
            passwordDialog.show();
        } else if (response.getMiddleware().equals("summary")) {
            // Messages are joined one per line, each followed by a newline, so the list A, B gives
            // A, newline, B, newline.
            messageBuffer = new StringBuffer();
            for (int i = 0; i < response.getMessages().size(); i++) {
                messageBuffer.append(response.getMessages().get(i) + "\n");
            }
            summaryText = messageBuffer.toString();

            summaryDialog = new CommonAlertDialog(BaseAuthActivity.this, getString(R.string.summary), summaryText);
            summaryDialog.getButtonCLickListener(new CommonAlertDialog.ButtonClickListener() {
                @Override
                public void onContinueClicked() {
                    summaryDialog.dismissDialog();
                    // Continue closes the summary and submits the request again; cancel only
                    // closes it, which ends the flow without a request.
                    summaryRequestId = authRequestManager.continueAfterShowingSummary(tag, baseUrl, path, method, params, validatorCallback);
                }

                @Override
                public void onCancelClicked() {
                    summaryDialog.dismissDialog();
                }
            });
            summaryDialog.setCancelable(false);
            summaryDialog.show();
        }

    }

    /**
     * Shows the server message and hides the loading dialog; any open verification dialog is left
     * as it is.
     */
    @Override
    public void failToValidation(int errorCode, String message) {
        customToast(BaseAuthActivity.this, message);
        hideDialog();
    }

    /**
     * Stores the returned id so that a later completion carrying that id closes the PIN dialog.
     */
    private void validatePinInput(String tag, String baseUrl, String path, String method, Map params, int button, String password) {
        pinRequestId = authRequestManager.validatePin(password, tag, baseUrl, path, method, params, validatorCallback);
    }

    /**
     * Stores the height taken by on-screen navigation keys and reports whether there is any.
     */
    public boolean hasSoftKeys() {
        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        // getRealMetrics counts the whole screen while getMetrics leaves out system decorations
        // such as navigation keys, so a real height of 2400 with 2274 usable gives 126.
        softKeyHeight = realHeight - displayHeight;

        return softKeyHeight > 0;
    }

    /**
     * An open drawer takes the first back press; only when the drawer is closed does the press
     * reach the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * After a successful upload, MainActivity reloads its account info; other screens only show
     * the message.
     */
    @Override
    public void uploadPhotoListenerSuccess(String message) {
        customToast(this, message);
        if (this instanceof MainActivity) {
            ((MainActivity) this).refreshAccountInfo();
        }
    }

    @Override
    public void uploadPhotoListenerFail(int errorCode, String message) {
        customToast(this, message);

    }

    @Override
    public void uploadPhotoListenerValidationError(String fieldName, String message) {
        customToast(this, message);
    }

    /**
     * Only the PHOTO loading type, the tag uploadPhoto sends, shows the wait dialog; other types
     * are ignored, and endLoading hides it under the same condition.
     */
    @Override
    public void startLoading(String loadingType) {
        if (loadingType.equals("PHOTO")) {
            initDialog(getResources().getString(R.string.please_wait), false);
        }
    }

    @Override
    public void endLoading(String loadingType) {
        if (loadingType.equals("PHOTO")) {
            hideDialog();
        }
    }

    /**
     * Hides the loading dialog and closes the dialog whose stored id equals authType; an authType
     * that matches none of the ids closes no dialog.
     */
    @Override
    public void validationComplete(String authType, String request, String responseCode) {
        hideDialog();
        if (authType.equals(otpRequestId)) {
            otpDialog.dismissDialog();
        } else if (authType.equals(summaryRequestId)) {
            summaryDialog.dismissDialog();
        } else if (authType.equals(pinRequestId)) {
            pinDialog.dismissDialog();
        } else if (authType.equals(passwordRequestId)) {
            passwordDialog.dismissDialog();
        }
    }
}
