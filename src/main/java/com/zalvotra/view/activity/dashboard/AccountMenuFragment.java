/*
 * Shows the payment page of the dashboard menu and sends each tile to its own screen. The swipe
 * image asks the host activity, through MenuPagerListener, to change pager state. The QR tile
 * first checks the primary account taken from the stored dashboard data, then the camera
 * permission. When the permission is not yet granted, the flow resumes in
 * onRequestPermissionsResult under request code 22. onAttach must find a MenuPagerListener host
 * before any view work happens, and onViewCreated reads the dashboard data before it wires the
 * click handlers.
 */
package com.zalvotra.view.activity.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalvotra.R;
import com.zalvotra.databinding.MenuPaymentBinding;
import com.zalvotra.model.response.AccountInformationResponse.Data;
import com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.presenter.callback.MenuPagerListener;
import com.zalvotra.view.activity.AirtimeRechargeActivity;
import com.zalvotra.view.activity.BkashAccountsActivity;
import com.zalvotra.view.activity.MyAccountActivity;
import com.zalvotra.view.activity.MyCardsActivity;
import com.zalvotra.view.activity.MyWalletActivity;
import com.zalvotra.view.activity.QRScanActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard menu page with account, wallet, card and payment shortcuts.
 */

public final class AccountMenuFragment extends Fragment {

    /**
     * Set in onCreateView and read in onViewCreated to reach the menu tiles. Every use is guarded
     * by a null check.
     */
    private MenuPaymentBinding binding;

    /**
     * The host activity, stored in onAttach and cleared in onDetach, so a swipe click after detach
     * does nothing.
     */
    private MenuPagerListener listener;

    /**
     * First entry of the dashboard's primary account list, or null when there is none. The QR
     * click handler can fill it later if the data arrives after the view was built.
     */
    private PrimaryAccount primaryAccount;
    private Data accountData;


    /**
     * Starts the scanner with no permission check of its own. It is reached only after
     * checkCameraPermissionAndScan or onRequestPermissionsResult has confirmed camera access.
     */
    private final void openQrScan() {
        startActivity(new Intent(this.requireContext(), QRScanActivity.class));
    }

    /**
     * Below API 23, permissions are granted at install, so the method goes straight to the
     * scanner. On newer devices a missing camera grant triggers a request with code 22 and
     * returns. The scan then continues from onRequestPermissionsResult.
     */
    private final void checkCameraPermissionAndScan() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{"android.permission.CAMERA"}, 22);
                return;
            }
        }

        this.openQrScan();
    }

    /**
     * Throws when the host does not implement MenuPagerListener, so this page can only live inside
     * an activity that can switch pager pages.
     */
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof MenuPagerListener) {
            this.listener = (MenuPagerListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves the inflated view unattached, because the fragment manager adds the
        // returned view to the container itself.
        this.binding = MenuPaymentBinding.inflate(inflater, container, false);
        View root;
        if (binding != null) {
            root = binding.getRoot();

        } else {
            root = null;
        }

        return root;
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Only code 22, the camera request, is handled. Just one permission is requested, so only the
     * first grant result is checked. An empty result array, as when the request is interrupted, is
     * treated like a denial and shows the toast.
     */
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 22) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrScan();
            } else {
                Toast.makeText(this.requireContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }

    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);


        // The stored data can be null. In that case the getPrimaryAccounts call below throws, and
        // the catch sets primaryAccount to null.
        accountData= StoreInformation.getInstance().getDashboardData(requireContext());

        try {
            // An empty list leaves primaryAccount unchanged. A null list, like null data, ends in
            // the catch branch.
            if (accountData.getPrimaryAccounts().size() > 0) {
                primaryAccount = accountData.getPrimaryAccounts().get(0);
            }
        } catch (Exception e) {
            primaryAccount = null;
        }

        //set onclick listeners for the menu items
        if (this.binding != null) {
            // The view named icPaymentLayout opens the account screen, and the tiles below
            // likewise open screens that differ from their view names.
            LinearLayout accountLayout = this.binding.icPaymentLayout;
            if (accountLayout != null) {
                accountLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        startActivity(new Intent(requireContext(), MyAccountActivity.class));

                    }
                }));
            }
        }

        if (this.binding != null) {
            LinearLayout walletLayout = this.binding.myAccountLayout;
            if (walletLayout != null) {
                walletLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        startActivity(new Intent(requireContext(), MyWalletActivity.class));

                    }
                }));
            }
        }

        if (this.binding != null) {
            LinearLayout cardsLayout = this.binding.menuPaymentLayout;
            if (cardsLayout != null) {
                cardsLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        startActivity(new Intent(requireContext(), MyCardsActivity.class));

                    }
                }));
            }
        }

        if (this.binding != null) {
            LinearLayout bkashLayout = this.binding.bkashLayout;
            if (bkashLayout != null) {
                bkashLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        startActivity(new Intent(requireContext(), BkashAccountsActivity.class));

                    }
                }));
            }
        }

        if (this.binding != null) {
            LinearLayout airtimeLayout = this.binding.airtimeLayout;
            if (airtimeLayout != null) {
                airtimeLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        startActivity(new Intent(requireContext(), AirtimeRechargeActivity.class));

                    }
                }));
            }
        }

        if (this.binding != null) {
            ImageView swipeImage = this.binding.swipeRightImage;
            if (swipeImage != null) {
                swipeImage.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        // Copied into a local so the null test and the call use the same
                        // reference. The field becomes null after onDetach.
                        MenuPagerListener pagerListener = listener;
                        if (pagerListener != null) {
                            pagerListener.pagerChangeStateOne();
                        }

                    }
                }));
            }
        }

        if (this.binding != null) {
            LinearLayout qrPaymentLayout = this.binding.icBkashPaymentLayout;
            if (qrPaymentLayout != null) {
                qrPaymentLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        // Scanning is allowed when a primary account exists and its status is
                        // non-zero or null. Status 0, or no primary account, shows the
                        // not-activated message instead.
                        // On the first sign-in the dashboard data arrives after this menu was
                        // built, so it is read again here.
                        Data data = StoreInformation.getInstance().getDashboardData(requireContext());
                        if (primaryAccount == null && data != null && data.getPrimaryAccounts() != null && data.getPrimaryAccounts().size() > 0) {
                            primaryAccount = data.getPrimaryAccounts().get(0);
                        }
                        if (primaryAccount != null) {
                            PrimaryAccount account = primaryAccount;
                            // The null test must come first, because status != 0 unboxes the
                            // Integer. For example, status 1 or null goes on to the permission
                            // check, while status 0 falls through to the toast.
                            Integer status = account != null ? account.getStatus() : null;
                            if (status == null || status != 0) {
                                checkCameraPermissionAndScan();
                                return;
                            }
                        }

                        // Reached when there is still no primary account after the re-read, or
                        // when its status is 0.
                        Toast.makeText(requireContext(), getString(R.string.primary_account_not_activated), Toast.LENGTH_LONG).show();
                    }
                }));
            }
        }

    }
}
