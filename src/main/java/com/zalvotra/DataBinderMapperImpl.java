/*
 * Maps layout resources to the binding classes that wrap their inflated views, under the data
 * binding library's DataBinderMapper contract. A resource id is first turned into a dense internal
 * index from 1 to 156 by a static SparseIntArray. getDataBinder then picks one of four helper
 * methods by that index in blocks of 50, and the helper checks the root view's tag string before
 * it builds the binding. Two nested holder classes provide the reverse lookups: tag string to
 * resource id for getLayoutId, and numeric bindable id to property name for convertBrIdToString.
 * collectDependencies lists two further mappers for the library to consult. All tables are filled
 * in static initialisers and only read after that.
 */
package com.zalvotra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.databinding.AccountInfoBindingImpl;
import com.zalvotra.databinding.AccountItemBinding2;
import com.zalvotra.databinding.AccountItemBinding3;
import com.zalvotra.databinding.AccountListBinding;
import com.zalvotra.databinding.AccountOptionsBinding;
import com.zalvotra.databinding.AccountSummaryBinding2;
import com.zalvotra.databinding.ActionListBindingImpl;
import com.zalvotra.databinding.ActivityBeneficiariesBinding2;
import com.zalvotra.databinding.ActivityCheckBalanceAccountListBinding;
import com.zalvotra.databinding.AdapterItemBinding;
import com.zalvotra.databinding.AddAccountBindingImpl;
import com.zalvotra.databinding.AddCardBinding;
import com.zalvotra.databinding.AgentCustomerBinding;
import com.zalvotra.databinding.AgentCustomerBinding2;
import com.zalvotra.databinding.AlertDialogBinding;
import com.zalvotra.databinding.AlertDialogBinding2;
import com.zalvotra.databinding.AmountEntryBindingImpl;
import com.zalvotra.databinding.BankBeneficiaryBinding;
import com.zalvotra.databinding.BanglaQrScannerBinding;
import com.zalvotra.databinding.BeneficiaryBankBinding;
import com.zalvotra.databinding.BeneficiaryBinding;
import com.zalvotra.databinding.BeneficiaryCardBinding;
import com.zalvotra.databinding.BeneficiaryTypeBinding;
import com.zalvotra.databinding.BkashTransferBinding;
import com.zalvotra.databinding.BottomSheetBinding;
import com.zalvotra.databinding.CardDetailsBindingImpl;
import com.zalvotra.databinding.CardItemBinding2;
import com.zalvotra.databinding.CardItemBinding3;
import com.zalvotra.databinding.CardItemBinding5;
import com.zalvotra.databinding.CardItemBindingImpl;
import com.zalvotra.databinding.CardListBinding;
import com.zalvotra.databinding.CardListBinding2;
import com.zalvotra.databinding.CardRequestBinding;
import com.zalvotra.databinding.CardRequestFormBinding;
import com.zalvotra.databinding.CardServicesBinding;
import com.zalvotra.databinding.CardsBinding;
import com.zalvotra.databinding.CashOutBinding;
import com.zalvotra.databinding.ChangePasswordBinding;
import com.zalvotra.databinding.ChangePinBinding2;
import com.zalvotra.databinding.ChequeBookRequestBinding;
import com.zalvotra.databinding.ChequeDetailBinding;
import com.zalvotra.databinding.ChequeFormBinding;
import com.zalvotra.databinding.ChequeServiceBinding;
import com.zalvotra.databinding.ConfirmDialogBinding;
import com.zalvotra.databinding.CurrencyRateBinding;
import com.zalvotra.databinding.CustomEcommerceActiveRequestListRecyclerBinding;
import com.zalvotra.databinding.DashboardBinding;
import com.zalvotra.databinding.DateRangeFormBinding;
import com.zalvotra.databinding.DepositLoanBinding;
import com.zalvotra.databinding.DialogAddBkashBeneficiaryBinding;
import com.zalvotra.databinding.DialogBinding;
import com.zalvotra.databinding.EmailChangeBindingImpl;
import com.zalvotra.databinding.EmiFormBinding;
import com.zalvotra.databinding.FabRecyclerAltBinding2;
import com.zalvotra.databinding.FabRecyclerBinding4;
import com.zalvotra.databinding.FdrInfoBinding;
import com.zalvotra.databinding.FormTabsBinding;
import com.zalvotra.databinding.FundTransferBinding;
import com.zalvotra.databinding.HintFabRecyclerBinding;
import com.zalvotra.databinding.HomeBinding;
import com.zalvotra.databinding.ImportStubBinding;
import com.zalvotra.databinding.LayoutAccountInfoBinding;
import com.zalvotra.databinding.ListItemCardNoBackgroundBinding;
import com.zalvotra.databinding.LoadMoneyBinding2;
import com.zalvotra.databinding.LoadMoneyBindingImpl;
import com.zalvotra.databinding.LocatorBinding;
import com.zalvotra.databinding.LoginBinding2;
import com.zalvotra.databinding.LostCardBinding;
import com.zalvotra.databinding.MainDrawerBinding2;
import com.zalvotra.databinding.MainLayoutBinding;
import com.zalvotra.databinding.MainMenuBinding;
import com.zalvotra.databinding.MessageBinding;
import com.zalvotra.databinding.MessageItemBinding;
import com.zalvotra.databinding.MilesRequestBinding;
import com.zalvotra.databinding.MyBankCardBinding;
import com.zalvotra.databinding.NavigationDrawerBindingImpl;
import com.zalvotra.databinding.NidUploadBinding;
import com.zalvotra.databinding.NotificationListBinding;
import com.zalvotra.databinding.OfferItemBinding;
import com.zalvotra.databinding.OperatorItemBinding;
import com.zalvotra.databinding.OtpBinding;
import com.zalvotra.databinding.OtpLoginBinding;
import com.zalvotra.databinding.PasswordEntryBinding;
import com.zalvotra.databinding.PayOrderDetailBinding;
import com.zalvotra.databinding.PayOrderListBinding;
import com.zalvotra.databinding.PayRequestBinding;
import com.zalvotra.databinding.PayToBinding;
import com.zalvotra.databinding.PayToSummaryBinding;
import com.zalvotra.databinding.PaymentFormBinding2;
import com.zalvotra.databinding.PaymentWalletBinding;
import com.zalvotra.databinding.PinEntryBinding;
import com.zalvotra.databinding.PinLoginBinding;
import com.zalvotra.databinding.PolicySummaryBindingImpl;
import com.zalvotra.databinding.PositivePayBinding2;
import com.zalvotra.databinding.PositivePayBinding3;
import com.zalvotra.databinding.PositivePayBinding4;
import com.zalvotra.databinding.PositivePayBindingImpl;
import com.zalvotra.databinding.PositivePayListBinding;
import com.zalvotra.databinding.PositivePayListBinding2;
import com.zalvotra.databinding.ProductRateBinding;
import com.zalvotra.databinding.ProfileBinding2;
import com.zalvotra.databinding.ProfileDobBinding;
import com.zalvotra.databinding.ProgressSummaryBindingImpl;
import com.zalvotra.databinding.QrDisplayBinding;
import com.zalvotra.databinding.QrPaymentBinding;
import com.zalvotra.databinding.QrScannerBinding;
import com.zalvotra.databinding.RatingDialogBinding;
import com.zalvotra.databinding.ReasonItemBindingImpl;
import com.zalvotra.databinding.RechargeBinding;
import com.zalvotra.databinding.RecyclerContainerBinding2;
import com.zalvotra.databinding.RecyclerFabBindingImpl;
import com.zalvotra.databinding.RecyclerModalBindingImpl;
import com.zalvotra.databinding.RecyclerProgressBinding;
import com.zalvotra.databinding.RecyclerToolbarBinding;
import com.zalvotra.databinding.RecyclerToolbarBinding3;
import com.zalvotra.databinding.NoBeneficiaryListBinding;
import com.zalvotra.databinding.RegistrationBinding;
import com.zalvotra.databinding.RequestActionBinding;
import com.zalvotra.databinding.RequestMoneyBinding;
import com.zalvotra.databinding.RideRequestBinding;
import com.zalvotra.databinding.ScannerBinding;
import com.zalvotra.databinding.ScheduledPaymentBinding;
import com.zalvotra.databinding.SearchBarBinding;
import com.zalvotra.databinding.SearchListBinding2;
import com.zalvotra.databinding.SearchListBindingImpl;
import com.zalvotra.databinding.SelectableItemBinding;
import com.zalvotra.databinding.SendMoneyItemBinding;
import com.zalvotra.databinding.ServiceMenuBinding;
import com.zalvotra.databinding.SignUpFormBinding;
import com.zalvotra.databinding.StatementItemBinding;
import com.zalvotra.databinding.StatementItemBinding3;
import com.zalvotra.databinding.StatementItemBinding4;
import com.zalvotra.databinding.StatementRequestBinding;
import com.zalvotra.databinding.StopChequeBinding;
import com.zalvotra.databinding.SwitchStatusBinding;
import com.zalvotra.databinding.TabLayoutBinding;
import com.zalvotra.databinding.TabbedPagerBinding;
import com.zalvotra.databinding.TenureInfoBindingImpl;
import com.zalvotra.databinding.ToolbarBinding;
import com.zalvotra.databinding.ToolbarBinding2;
import com.zalvotra.databinding.ToolbarContainerBinding;
import com.zalvotra.databinding.ToolbarContainerBinding3;
import com.zalvotra.databinding.ToolbarHostBindingImpl;
import com.zalvotra.databinding.TransactionDetailBinding;
import com.zalvotra.databinding.TransactionDetailsBinding;
import com.zalvotra.databinding.TransactionEmptyBinding;
import com.zalvotra.databinding.TransactionItemBinding;
import com.zalvotra.databinding.TransactionItemBinding2;
import com.zalvotra.databinding.TransactionItemBinding3;
import com.zalvotra.databinding.TransactionItemBinding4;
import com.zalvotra.databinding.TransactionItemBinding5;
import com.zalvotra.databinding.TransactionListBinding2;
import com.zalvotra.databinding.TransferBinding;
import com.zalvotra.databinding.TransferOptionsBinding;
import com.zalvotra.databinding.TransferTypeBinding;
import com.zalvotra.databinding.WithdrawFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state, so every instance behaves the same. Every method reads the
 * static tables and passes the caller's DataBindingComponent and view unchanged into the chosen
 * binding constructor. Adding a layout touches four places that must agree: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that covers its index, and a tag entry
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this class's layouts". The constants run with no gaps, in
   * the alphabetical order of the layout names. The helper split computed as (index - 1) / 50
   * depends on that contiguity.
   */
  private static final int LAYOUT_ACTIVITYADDBENEFICIARY = 1;

  private static final int LAYOUT_ACTIVITYADDFDR = 2;

  private static final int LAYOUT_ACTIVITYADDMSS = 3;

  private static final int LAYOUT_ACTIVITYADDPAYORDER = 4;

  private static final int LAYOUT_ACTIVITYADDPOSITIVEPAY = 5;

  private static final int LAYOUT_ACTIVITYAIRTIMERECHARGE = 6;

  private static final int LAYOUT_ACTIVITYALLCARDS = 7;

  private static final int LAYOUT_ACTIVITYALLTRANSACTIONHISTORY = 8;

  private static final int LAYOUT_ACTIVITYBANGLAQRSCAN = 9;

  private static final int LAYOUT_ACTIVITYBANKSERVICEANDRATES = 10;

  private static final int LAYOUT_ACTIVITYBANKSERVICES = 11;

  /**
   * Index 12 sits inside the first block, since (12 - 1) / 50 is 0. Its case therefore has to be
   * in createBindingForIndexes1To50, like every constant from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYBASEAUTHLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYBEANAGENT = 13;

  private static final int LAYOUT_ACTIVITYBENEFICIARIES = 14;

  private static final int LAYOUT_ACTIVITYBKASHACCOUNTS = 15;

  private static final int LAYOUT_ACTIVITYCARDACTIVATION = 16;

  private static final int LAYOUT_ACTIVITYCARDACTIVATIONREQUESTLIST = 17;

  private static final int LAYOUT_ACTIVITYCARDREQUESTSHISTORYLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYCARDSERVICES = 19;

  private static final int LAYOUT_ACTIVITYCARDSTATEMENTREQUEST = 20;

  private static final int LAYOUT_ACTIVITYCASHOUTFROMBANK = 21;

  private static final int LAYOUT_ACTIVITYCASHOUTHISTORY = 22;

  private static final int LAYOUT_ACTIVITYCASHOUTREQ = 23;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 24;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 26;

  private static final int LAYOUT_ACTIVITYCHECKBALANCEACCOUNTLIST = 27;

  private static final int LAYOUT_ACTIVITYCHECKOUTFROMBRANCHCONFIRMPAYMENTLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYCURRENCYCONVERSION = 29;

  private static final int LAYOUT_ACTIVITYCURRENCYCONVERSIONLIST = 30;

  private static final int LAYOUT_ACTIVITYCURRENCYRATE = 31;

  private static final int LAYOUT_ACTIVITYCUSTOMERCASHOUTREQUEST = 32;

  private static final int LAYOUT_ACTIVITYDATEOFBIRTHUPDATE = 33;

  private static final int LAYOUT_ACTIVITYDEBITCARDSERVICES = 34;

  private static final int LAYOUT_ACTIVITYDOCUMENTSUPLOAD = 35;

  private static final int LAYOUT_ACTIVITYECOMMERCEACTIVEREQUEST = 36;

  private static final int LAYOUT_ACTIVITYECOMMERCEACTIVEREQUESTLIST = 37;

  private static final int LAYOUT_ACTIVITYEMIACTIVEREQUESTLIST = 38;

  private static final int LAYOUT_ACTIVITYEMIACTIVE = 39;

  private static final int LAYOUT_ACTIVITYFASTCASHOUT = 40;

  private static final int LAYOUT_ACTIVITYFDR = 41;

  private static final int LAYOUT_ACTIVITYLOADMONEY = 42;

  private static final int LAYOUT_ACTIVITYLOCATION = 43;

  private static final int LAYOUT_ACTIVITYLOGIN = 44;

  private static final int LAYOUT_ACTIVITYLOSTORSTOLENCARDREQUEST = 45;

  private static final int LAYOUT_ACTIVITYMAIN = 46;

  /**
   * activity_main_backup gets its own index, 47, next to activity_main at 46. The two layouts are
   * separate resources that reach separate cases and binding types.
   */
  private static final int LAYOUT_ACTIVITYMAINBACKUP = 47;

  private static final int LAYOUT_ACTIVITYMSS = 48;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 49;

  /**
   * 50 is the last index the first helper handles, because (50 - 1) / 50 = 0. Inserting a constant
   * earlier in the sequence would renumber this one to 51 and move its case into the second
   * helper.
   */
  private static final int LAYOUT_ACTIVITYMYCARDS = 50;

  /**
   * 51 opens the second block, because (51 - 1) / 50 = 1. Its case lives in
   * createBindingForIndexes51To100, not in the first helper.
   */
  private static final int LAYOUT_ACTIVITYMYWALLET = 51;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 52;

  private static final int LAYOUT_ACTIVITYOFFERSSBAC = 53;

  private static final int LAYOUT_ACTIVITYOTP = 54;

  private static final int LAYOUT_ACTIVITYOWNSBACCARDREQUESTLIST = 55;

  private static final int LAYOUT_ACTIVITYOWNSBACCARDWITHDRAWAL = 56;

  private static final int LAYOUT_ACTIVITYPAYCARDBILL = 57;

  private static final int LAYOUT_ACTIVITYPAYORDER = 58;

  private static final int LAYOUT_ACTIVITYPAYMENTBANGLAQRLAYOUT = 59;

  private static final int LAYOUT_ACTIVITYPAYMENTLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYPENDINGREQUEST = 61;

  private static final int LAYOUT_ACTIVITYPIN = 62;

  private static final int LAYOUT_ACTIVITYPOSITIVEPAY = 63;

  private static final int LAYOUT_ACTIVITYQRSUMMARY = 64;

  private static final int LAYOUT_ACTIVITYQRSCAN = 65;

  private static final int LAYOUT_ACTIVITYREQUESTCHEQUEBOOK = 66;

  private static final int LAYOUT_ACTIVITYREQUESTCHEQUEBOOKMAIN = 67;

  private static final int LAYOUT_ACTIVITYREQUESTMONEY = 68;

  private static final int LAYOUT_ACTIVITYSENDMONEYLAYOUT = 69;

  private static final int LAYOUT_ACTIVITYSETTINGS = 70;

  private static final int LAYOUT_ACTIVITYSIGNUP = 71;

  private static final int LAYOUT_ACTIVITYSTATEMENTOFFLINELIST = 72;

  private static final int LAYOUT_ACTIVITYSTATEMENTSACCOUNTLIST = 73;

  private static final int LAYOUT_ACTIVITYSTATEMENTSLIST = 74;

  private static final int LAYOUT_ACTIVITYSTOPCHEQUEBOOKREQUESTLIST = 75;

  private static final int LAYOUT_ACTIVITYSTOPCHEQUEBOOK = 76;

  private static final int LAYOUT_ACTIVITYTECHNOLOGYBANKING = 77;

  private static final int LAYOUT_ACTIVITYTRANSFERMONEY = 78;

  private static final int LAYOUT_ACTIVITYTRANSFERMONEYCHOOSER = 79;

  private static final int LAYOUT_ACTIVITYTRANSPERTOBKASH = 80;

  private static final int LAYOUT_ACTIVITYUTILITYBILLFORMLAYOUT = 81;

  private static final int LAYOUT_ACTIVITYUTILITYBILLLISTLAYOUT = 82;

  private static final int LAYOUT_ACTIVITYUTILITYFORMLAYOUT = 83;

  private static final int LAYOUT_ACTIVITYUTILITYMAINLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYWITHDRAWMONEY = 85;

  private static final int LAYOUT_ACTIVITYWITHDRAWALFROMCARDCHOOSER = 86;

  private static final int LAYOUT_ADAPTERACCOUNTINFORMATION = 87;

  private static final int LAYOUT_ADAPTERACCOUNTTYPELAYOUT = 88;

  private static final int LAYOUT_ADAPTERBANKSERVICESANDRATES = 89;

  private static final int LAYOUT_ADAPTERCANCELLATIONREASON = 90;

  private static final int LAYOUT_ADAPTERCARDINFORMATION = 91;

  private static final int LAYOUT_ADAPTERCARDREQUESTHISTORYLAYOUT = 92;

  private static final int LAYOUT_ADAPTERCASHOUTHISTORY = 93;

  private static final int LAYOUT_ADAPTERCURRENCYRATES = 94;

  private static final int LAYOUT_ADAPTEROFFERS = 95;

  private static final int LAYOUT_ADDACCOUNTALERT = 96;

  private static final int LAYOUT_BANGLAQRSCANNERLAYOUT = 97;

  private static final int LAYOUT_BILLINFOLAYOUT = 98;

  private static final int LAYOUT_CUSTOMALLTRANSACTIONHISTORY = 99;

  /**
   * Index 100 closes the second block, since (100 - 1) / 50 = 1. The next constant, 101, gives 100
   * / 50 = 2 and so falls to the third helper.
   */
  private static final int LAYOUT_CUSTOMCARDACTIVEREQUESTLISTRECYCLER = 100;

  /**
   * 101 is the first index handled by createBindingForIndexes101To150. The case for
   * custom_currency_conversion_active_request_list_recycler appears in that helper's switch and in
   * no other.
   */
  private static final int LAYOUT_CUSTOMCURRENCYCONVERSIONACTIVEREQUESTLISTRECYCLER = 101;

  private static final int LAYOUT_CUSTOMDIALOG = 102;

  private static final int LAYOUT_CUSTOMDISCOUNTOFFERSRECYCLER = 103;

  private static final int LAYOUT_CUSTOMECOMMERCEACTIVEREQUESTLISTRECYCLER = 104;

  private static final int LAYOUT_CUSTOMEMIACTIVEREQUESTLISTRECYCLER = 105;

  private static final int LAYOUT_CUSTOMEMIOFFERSRECYCLER = 106;

  private static final int LAYOUT_CUSTOMNOTIFICATIONRECYCLER = 107;

  private static final int LAYOUT_CUSTOMOPERATORRECYCLER = 108;

  private static final int LAYOUT_CUSTOMREQUESTCHEQUEBOOKLISTRECYCLER = 109;

  private static final int LAYOUT_CUSTOMSBACCARDREQUESTLISTRECYCLER = 110;

  private static final int LAYOUT_CUSTOMSTATEMENTOFFLINERECYCLER = 111;

  private static final int LAYOUT_CUSTOMSTOPCHEQUEBOOKREQUESTLISTRECYCLER = 112;

  private static final int LAYOUT_CUSTOMSTOPCHEQUEREQUESTLISTRECYCLER = 113;

  private static final int LAYOUT_CUSTOMTRANSACTIONLAYOUT = 114;

  private static final int LAYOUT_DIALOGACCOUNTCHOOSERALERT = 115;

  private static final int LAYOUT_DIALOGADDACCOUNT = 116;

  private static final int LAYOUT_DIALOGADDBKASHBENEFICIARY = 117;

  private static final int LAYOUT_DIALOGADDCARD = 118;

  private static final int LAYOUT_DIALOGCANCELCASHOUT = 119;

  private static final int LAYOUT_DIALOGCOMMONALERT = 120;

  private static final int LAYOUT_DIALOGOTP = 121;

  private static final int LAYOUT_DIALOGPASSWORD = 122;

  private static final int LAYOUT_DIALOGPIN = 123;

  private static final int LAYOUT_DIALOGRATECASHOUT = 124;

  private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 125;

  private static final int LAYOUT_FRAGMENTCASHOUTREQ = 126;

  private static final int LAYOUT_FRAGMENTRECYCLER = 127;

  private static final int LAYOUT_LAYOUTACCOUNTINFO = 128;

  private static final int LAYOUT_LAYOUTACCOUNTINFOBACKUP = 129;

  private static final int LAYOUT_LAYOUTCARDSLIDER = 130;

  private static final int LAYOUT_LAYOUTDRAWER = 131;

  private static final int LAYOUT_LAYOUTOPTIONCHOOSERFASTCASHTYPE = 132;

  /**
   * The option-chooser constants follow the alphabetical order of their names, not the numeric
   * word. model_four is 133, model_one 134, model_three 135 and model_two 136.
   */
  private static final int LAYOUT_LAYOUTOPTIONCHOOSERMODELFOUR = 133;

  private static final int LAYOUT_LAYOUTOPTIONCHOOSERMODELONE = 134;

  private static final int LAYOUT_LAYOUTOPTIONCHOOSERMODELTHREE = 135;

  private static final int LAYOUT_LAYOUTOPTIONCHOOSERMODELTWO = 136;

  private static final int LAYOUT_LAYOUTSEARCHBOX = 137;

  private static final int LAYOUT_LISTITEMBANKORBRANCH = 138;

  private static final int LAYOUT_LISTITEMBENEFICIARIES = 139;

  private static final int LAYOUT_LISTITEMBKASHBENEFICIARIES = 140;

  private static final int LAYOUT_LISTITEMCARD = 141;

  private static final int LAYOUT_LISTITEMCARDNOBACKGROUND = 142;

  private static final int LAYOUT_LISTITEMFDR = 143;

  private static final int LAYOUT_LISTITEMMSS = 144;

  private static final int LAYOUT_LISTITEMPAYORDER = 145;

  private static final int LAYOUT_LISTITEMPOSITIVEPAY = 146;

  private static final int LAYOUT_LISTITEMPRIMARYACCOUNT = 147;

  private static final int LAYOUT_LISTITEMSTATEMENTS = 148;

  private static final int LAYOUT_LISTITEMWALLETSTATEMENT = 149;

  /**
   * 150 is the last index of the third block, since (150 - 1) / 50 = 2. payment_adapter is the
   * final case of createBindingForIndexes101To150.
   */
  private static final int LAYOUT_PAYMENTADAPTER = 150;

  /**
   * 151 begins the fourth block, since (151 - 1) / 50 = 3. That block covers only the six indexes
   * from 151 to 156.
   */
  private static final int LAYOUT_PENDINGREQUESTBOTTOMSHEET = 151;

  private static final int LAYOUT_PUSHNOTIFICATIONDIALOG = 152;

  private static final int LAYOUT_QRSCANNERLAYOUT = 153;

  private static final int LAYOUT_SHOWQRLAYOUT = 154;

  private static final int LAYOUT_TOOLBAR = 155;

  /**
   * 156 is the highest index. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * tag map, and it is the upper bound in the last helper's name. A 157th constant would still
   * compute to block 3 by the division, so its case would go in that helper.
   */
  private static final int LAYOUT_TOOLBARMAIN = 156;

  /**
   * Keys are R.layout resource ids and values are the dense indexes above. SparseIntArray keeps
   * its keys in a sorted array and finds them by binary search, so the puts below can arrive in
   * any resource-id order. The capacity of 156 matches the number of puts, so filling the table
   * needs no array growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(156);

  static {
    // This block runs once, during class initialisation, before any method can read the table. A
    // layout left out here reads back as 0 at lookup, and getDataBinder then returns null for it
    // without reaching its switch case, even if that case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beneficiary, LAYOUT_ACTIVITYADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fdr, LAYOUT_ACTIVITYADDFDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mss, LAYOUT_ACTIVITYADDMSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pay_order, LAYOUT_ACTIVITYADDPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_positive_pay, LAYOUT_ACTIVITYADDPOSITIVEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airtime_recharge, LAYOUT_ACTIVITYAIRTIMERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_cards, LAYOUT_ACTIVITYALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_transaction_history, LAYOUT_ACTIVITYALLTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bangla_q_r_scan, LAYOUT_ACTIVITYBANGLAQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_service_and_rates, LAYOUT_ACTIVITYBANKSERVICEANDRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_services, LAYOUT_ACTIVITYBANKSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_auth_layout, LAYOUT_ACTIVITYBASEAUTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_be_an_agent, LAYOUT_ACTIVITYBEANAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiaries, LAYOUT_ACTIVITYBENEFICIARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkash_accounts, LAYOUT_ACTIVITYBKASHACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_activation, LAYOUT_ACTIVITYCARDACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_activation_request_list, LAYOUT_ACTIVITYCARDACTIVATIONREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_requests_history_layout, LAYOUT_ACTIVITYCARDREQUESTSHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_services, LAYOUT_ACTIVITYCARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_statement_request, LAYOUT_ACTIVITYCARDSTATEMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_from_bank, LAYOUT_ACTIVITYCASHOUTFROMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_history, LAYOUT_ACTIVITYCASHOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_req, LAYOUT_ACTIVITYCASHOUTREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_balance_account_list, LAYOUT_ACTIVITYCHECKBALANCEACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_out_from_branch_confirm_payment_layout, LAYOUT_ACTIVITYCHECKOUTFROMBRANCHCONFIRMPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_conversion, LAYOUT_ACTIVITYCURRENCYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_conversion_list, LAYOUT_ACTIVITYCURRENCYCONVERSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_rate, LAYOUT_ACTIVITYCURRENCYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_cash_out_request, LAYOUT_ACTIVITYCUSTOMERCASHOUTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_of_birth_update, LAYOUT_ACTIVITYDATEOFBIRTHUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debit_card_services, LAYOUT_ACTIVITYDEBITCARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents_upload, LAYOUT_ACTIVITYDOCUMENTSUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecommerce_active_request, LAYOUT_ACTIVITYECOMMERCEACTIVEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecommerce_active_request_list, LAYOUT_ACTIVITYECOMMERCEACTIVEREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_active_request_list, LAYOUT_ACTIVITYEMIACTIVEREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emiactive, LAYOUT_ACTIVITYEMIACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_cash_out, LAYOUT_ACTIVITYFASTCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fdr, LAYOUT_ACTIVITYFDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_money, LAYOUT_ACTIVITYLOADMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_or_stolen_card_request, LAYOUT_ACTIVITYLOSTORSTOLENCARDREQUEST);
    // activity_main and activity_main_backup are distinct resource ids mapped to indexes 46 and
    // 47. Each one reaches its own case, so a view inflated from one never constructs the other's
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_backup, LAYOUT_ACTIVITYMAINBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mss, LAYOUT_ACTIVITYMSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cards, LAYOUT_ACTIVITYMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers_sbac, LAYOUT_ACTIVITYOFFERSSBAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_own_sbac_card_request_list, LAYOUT_ACTIVITYOWNSBACCARDREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_own_sbac_card_withdrawal, LAYOUT_ACTIVITYOWNSBACCARDWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_card_bill, LAYOUT_ACTIVITYPAYCARDBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_bangla_qr_layout, LAYOUT_ACTIVITYPAYMENTBANGLAQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_layout, LAYOUT_ACTIVITYPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_request, LAYOUT_ACTIVITYPENDINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positive_pay, LAYOUT_ACTIVITYPOSITIVEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_r_summary, LAYOUT_ACTIVITYQRSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrscan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_chequebook, LAYOUT_ACTIVITYREQUESTCHEQUEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_chequebook_main, LAYOUT_ACTIVITYREQUESTCHEQUEBOOKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_money, LAYOUT_ACTIVITYREQUESTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money_layout, LAYOUT_ACTIVITYSENDMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statement_offline_list, LAYOUT_ACTIVITYSTATEMENTOFFLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statements_account_list, LAYOUT_ACTIVITYSTATEMENTSACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statements_list, LAYOUT_ACTIVITYSTATEMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_cheque_book_request_list, LAYOUT_ACTIVITYSTOPCHEQUEBOOKREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_chequebook, LAYOUT_ACTIVITYSTOPCHEQUEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technology_banking, LAYOUT_ACTIVITYTECHNOLOGYBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_money, LAYOUT_ACTIVITYTRANSFERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_money_chooser, LAYOUT_ACTIVITYTRANSFERMONEYCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transper_to_bkash, LAYOUT_ACTIVITYTRANSPERTOBKASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_bill_form_layout, LAYOUT_ACTIVITYUTILITYBILLFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_bill_list_layout, LAYOUT_ACTIVITYUTILITYBILLLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_form_layout, LAYOUT_ACTIVITYUTILITYFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_main_layout, LAYOUT_ACTIVITYUTILITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_money, LAYOUT_ACTIVITYWITHDRAWMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_from_card_chooser, LAYOUT_ACTIVITYWITHDRAWALFROMCARDCHOOSER);
    // Here the keys move from activity_ layouts to adapter_, dialog_, list_item_ and other
    // prefixes. The index simply continues at 87, because nothing in the table groups entries by
    // prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_information, LAYOUT_ADAPTERACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_type_layout, LAYOUT_ADAPTERACCOUNTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_services_and_rates, LAYOUT_ADAPTERBANKSERVICESANDRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cancellation_reason, LAYOUT_ADAPTERCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_card_information, LAYOUT_ADAPTERCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_card_request_history_layout, LAYOUT_ADAPTERCARDREQUESTHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cashout_history, LAYOUT_ADAPTERCASHOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_currency_rates, LAYOUT_ADAPTERCURRENCYRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offers, LAYOUT_ADAPTEROFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_account_alert, LAYOUT_ADDACCOUNTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bangla_qr_scanner_layout, LAYOUT_BANGLAQRSCANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_info_layout, LAYOUT_BILLINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_all_transaction_history, LAYOUT_CUSTOMALLTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_card_active_request_list_recycler, LAYOUT_CUSTOMCARDACTIVEREQUESTLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_currency_conversion_active_request_list_recycler, LAYOUT_CUSTOMCURRENCYCONVERSIONACTIVEREQUESTLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_discount_offers_recycler, LAYOUT_CUSTOMDISCOUNTOFFERSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ecommerce_active_request_list_recycler, LAYOUT_CUSTOMECOMMERCEACTIVEREQUESTLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_emi_active_request_list_recycler, LAYOUT_CUSTOMEMIACTIVEREQUESTLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_emi_offers_recycler, LAYOUT_CUSTOMEMIOFFERSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_notification_recycler, LAYOUT_CUSTOMNOTIFICATIONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_operator_recycler, LAYOUT_CUSTOMOPERATORRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_request_cheque_book_list_recycler, LAYOUT_CUSTOMREQUESTCHEQUEBOOKLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_sbac_card_request_list_recycler, LAYOUT_CUSTOMSBACCARDREQUESTLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_statement_offline_recycler, LAYOUT_CUSTOMSTATEMENTOFFLINERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_stop_cheque_book_request_list_recycler, LAYOUT_CUSTOMSTOPCHEQUEBOOKREQUESTLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_stop_cheque_request_list_recycler, LAYOUT_CUSTOMSTOPCHEQUEREQUESTLISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_transaction_layout, LAYOUT_CUSTOMTRANSACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_chooser_alert, LAYOUT_DIALOGACCOUNTCHOOSERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_account, LAYOUT_DIALOGADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_bkash_beneficiary, LAYOUT_DIALOGADDBKASHBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_card, LAYOUT_DIALOGADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_cashout, LAYOUT_DIALOGCANCELCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp, LAYOUT_DIALOGOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin, LAYOUT_DIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_cashout, LAYOUT_DIALOGRATECASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashout_req, LAYOUT_FRAGMENTCASHOUTREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
    // layout_account_info (128) and layout_account_info_backup (129) are separate entries. Their
    // tags differ only by the _backup part, and each case compares the whole string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_info, LAYOUT_LAYOUTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_info_backup, LAYOUT_LAYOUTACCOUNTINFOBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_slider, LAYOUT_LAYOUTCARDSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_chooser_fastcash_type, LAYOUT_LAYOUTOPTIONCHOOSERFASTCASHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_chooser_model_four, LAYOUT_LAYOUTOPTIONCHOOSERMODELFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_chooser_model_one, LAYOUT_LAYOUTOPTIONCHOOSERMODELONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_chooser_model_three, LAYOUT_LAYOUTOPTIONCHOOSERMODELTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_chooser_model_two, LAYOUT_LAYOUTOPTIONCHOOSERMODELTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_box, LAYOUT_LAYOUTSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bankorbranch, LAYOUT_LISTITEMBANKORBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_beneficiaries, LAYOUT_LISTITEMBENEFICIARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bkash_beneficiaries, LAYOUT_LISTITEMBKASHBENEFICIARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card, LAYOUT_LISTITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card_no_background, LAYOUT_LISTITEMCARDNOBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fdr, LAYOUT_LISTITEMFDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mss, LAYOUT_LISTITEMMSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pay_order, LAYOUT_LISTITEMPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_positive_pay, LAYOUT_LISTITEMPOSITIVEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_primary_account, LAYOUT_LISTITEMPRIMARYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_statements, LAYOUT_LISTITEMSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wallet_statement, LAYOUT_LISTITEMWALLETSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_adapter, LAYOUT_PAYMENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_request_bottom_sheet, LAYOUT_PENDINGREQUESTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_notification_dialog, LAYOUT_PUSHNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_scanner_layout, LAYOUT_QRSCANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_qr_layout, LAYOUT_SHOWQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // This is the last put, index 156. The table now holds one entry for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Builds a new list on every call, with an initial capacity of 2 for its two entries. Each
   * mapper in the list is a fresh instance, created with no arguments. Layouts that those mappers
   * cover are resolved by their own tables, not by any table in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package. It is added first, so it comes
    // first in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a separate package outside this module, added second. Like the first, it is
    // created here with no arguments and is not cached between calls.
    result.add(new com.torriren.banglaqrsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for indexes 1 to 50. Each case compares the view's tag to the one string
   * expected for that layout and constructs the paired binding type on an exact match. Any other
   * tag throws IllegalArgumentException naming the layout and the tag it received. getDataBinder
   * has already rejected a null tag, and the literal-first equals would return false on null
   * rather than fail.
   */
  private final ViewDataBinding createBindingForIndexes1To50(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so none falls through to another. Control leaves the
    // switch only when the index is outside 1 to 50, which getDataBinder does not send here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDBENEFICIARY: {
        // The _0 suffix is part of the exact string. A tag that differs in any character, such as
        // another folder prefix or another trailing number, falls through to the throw below.
        if ("layout/activity_add_beneficiary_0".equals(tag)) {
          return new BankBeneficiaryBinding(bindingComponent, view);
        }
        // The message concatenates the tag, which calls String.valueOf on it. A tag object that is
        // not a String is therefore shown through its toString.
        throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
      }
      // Index 2 accepts the activity_add_fdr tag but builds ScheduledPaymentBinding. Layout name
      // and binding name do not correspond, and this case is the only place in the class that
      // pairs them.
      case  LAYOUT_ACTIVITYADDFDR: {
        if ("layout/activity_add_fdr_0".equals(tag)) {
          return new ScheduledPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_fdr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMSS: {
        if ("layout/activity_add_mss_0".equals(tag)) {
          return new PaymentFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_mss is invalid. Received: " + tag);
      }
      // activity_add_pay_order (index 4) builds PayRequestBinding. Index 58, activity_pay_order,
      // builds PayOrderListBinding, and index 145, list_item_pay_order, builds
      // PayOrderDetailBinding. The three tags differ in prefix, so each is accepted only by its
      // own case.
      case  LAYOUT_ACTIVITYADDPAYORDER: {
        if ("layout/activity_add_pay_order_0".equals(tag)) {
          return new PayRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPOSITIVEPAY: {
        if ("layout/activity_add_positive_pay_0".equals(tag)) {
          return new ChequeFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_positive_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRTIMERECHARGE: {
        if ("layout/activity_airtime_recharge_0".equals(tag)) {
          return new RechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_airtime_recharge is invalid. Received: " + tag);
      }
      // activity_all_cards builds CardListBinding2, while index 15 further down builds
      // CardListBinding. They are distinct types. Swapping the numeric suffix would still compile
      // but would construct the other class for a view whose tag matched.
      case  LAYOUT_ACTIVITYALLCARDS: {
        if ("layout/activity_all_cards_0".equals(tag)) {
          return new CardListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_cards is invalid. Received: " + tag);
      }
      // activity_all_transaction_history builds TransactionEmptyBinding. Index 99,
      // custom_all_transaction_history, builds TransactionItemBinding4, so the two tags sharing
      // "all_transaction_history" lead to different types.
      case  LAYOUT_ACTIVITYALLTRANSACTIONHISTORY: {
        if ("layout/activity_all_transaction_history_0".equals(tag)) {
          return new TransactionEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_transaction_history is invalid. Received: " + tag);
      }
      // Index 9 expects activity_bangla_q_r_scan, spelled with q_r. Index 97 expects
      // bangla_qr_scanner_layout, spelled with qr. Each case accepts only its own spelling.
      case  LAYOUT_ACTIVITYBANGLAQRSCAN: {
        if ("layout/activity_bangla_q_r_scan_0".equals(tag)) {
          return new BanglaQrScannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bangla_q_r_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKSERVICEANDRATES: {
        if ("layout/activity_bank_service_and_rates_0".equals(tag)) {
          return new DepositLoanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_service_and_rates is invalid. Received: " + tag);
      }
      // activity_bank_services (11) builds ToolbarHostBindingImpl. activity_bank_service_and_rates
      // (10) builds DepositLoanBinding. The shorter tag is not a prefix match for the longer,
      // because equals compares whole strings.
      case  LAYOUT_ACTIVITYBANKSERVICES: {
        if ("layout/activity_bank_services_0".equals(tag)) {
          return new ToolbarHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEAUTHLAYOUT: {
        if ("layout/activity_base_auth_layout_0".equals(tag)) {
          return new MainDrawerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_auth_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEANAGENT: {
        if ("layout/activity_be_an_agent_0".equals(tag)) {
          return new SwitchStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_be_an_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARIES: {
        if ("layout/activity_beneficiaries_0".equals(tag)) {
          return new ActivityBeneficiariesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiaries is invalid. Received: " + tag);
      }
      // CardListBinding here and CardListBinding2 at index 7 are different classes. The number at
      // the end of a binding name carries no index meaning in this table.
      case  LAYOUT_ACTIVITYBKASHACCOUNTS: {
        if ("layout/activity_bkash_accounts_0".equals(tag)) {
          return new CardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bkash_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDACTIVATION: {
        if ("layout/activity_card_activation_0".equals(tag)) {
          return new CardDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_activation is invalid. Received: " + tag);
      }
      // activity_card_activation_request_list builds FabRecyclerBinding4. The list layout at index
      // 30 builds FabRecyclerAltBinding2, and index 36 builds RecyclerFabBindingImpl. All three
      // are separate types, chosen only by these cases.
      case  LAYOUT_ACTIVITYCARDACTIVATIONREQUESTLIST: {
        if ("layout/activity_card_activation_request_list_0".equals(tag)) {
          return new FabRecyclerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_activation_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDREQUESTSHISTORYLAYOUT: {
        if ("layout/activity_card_requests_history_layout_0".equals(tag)) {
          return new ActionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_requests_history_layout is invalid. Received: " + tag);
      }
      // ToolbarContainerBinding is built for index 19, and ToolbarContainerBinding3 for index 77,
      // activity_technology_banking. Each case names its own class.
      case  LAYOUT_ACTIVITYCARDSERVICES: {
        if ("layout/activity_card_services_0".equals(tag)) {
          return new ToolbarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSTATEMENTREQUEST: {
        if ("layout/activity_card_statement_request_0".equals(tag)) {
          return new StatementRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_statement_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUTFROMBANK: {
        if ("layout/activity_cash_out_from_bank_0".equals(tag)) {
          return new CashOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out_from_bank is invalid. Received: " + tag);
      }
      // The tag here spells cash_out with an underscore. Index 126, fragment_cashout_req, spells
      // cashout as one word. A tag is matched by its exact spelling, so the two forms never match
      // each other's cases.
      case  LAYOUT_ACTIVITYCASHOUTHISTORY: {
        if ("layout/activity_cash_out_history_0".equals(tag)) {
          return new TabLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out_history is invalid. Received: " + tag);
      }
      // activity_cash_out_req builds TabbedPagerBinding. The related fragment layout at index 126
      // builds RecyclerContainerBinding2.
      case  LAYOUT_ACTIVITYCASHOUTREQ: {
        if ("layout/activity_cash_out_req_0".equals(tag)) {
          return new TabbedPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out_req is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new EmailChangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // activity_change_pin builds ChangePinBinding2. Index 123, dialog_pin, builds
      // PinEntryBinding, and index 62, activity_pin, builds PinLoginBinding.
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ChangePinBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKBALANCEACCOUNTLIST: {
        if ("layout/activity_check_balance_account_list_0".equals(tag)) {
          return new ActivityCheckBalanceAccountListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_balance_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTFROMBRANCHCONFIRMPAYMENTLAYOUT: {
        if ("layout/activity_check_out_from_branch_confirm_payment_layout_0".equals(tag)) {
          return new PaymentWalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_out_from_branch_confirm_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYCONVERSION: {
        if ("layout/activity_currency_conversion_0".equals(tag)) {
          return new AmountEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYCONVERSIONLIST: {
        if ("layout/activity_currency_conversion_list_0".equals(tag)) {
          return new FabRecyclerAltBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_conversion_list is invalid. Received: " + tag);
      }
      // activity_currency_rate builds SearchListBindingImpl. The adapter row at index 94,
      // adapter_currency_rates, builds CurrencyRateBinding, and index 115 builds
      // SearchListBinding2.
      case  LAYOUT_ACTIVITYCURRENCYRATE: {
        if ("layout/activity_currency_rate_0".equals(tag)) {
          return new SearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERCASHOUTREQUEST: {
        if ("layout/activity_customer_cash_out_request_0".equals(tag)) {
          return new MilesRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_cash_out_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEOFBIRTHUPDATE: {
        if ("layout/activity_date_of_birth_update_0".equals(tag)) {
          return new ProfileDobBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_of_birth_update is invalid. Received: " + tag);
      }
      // ToolbarBinding2 is built here for index 34. ToolbarBinding is built for index 155, the
      // plain toolbar layout. The suffix is what separates the two types.
      case  LAYOUT_ACTIVITYDEBITCARDSERVICES: {
        if ("layout/activity_debit_card_services_0".equals(tag)) {
          return new ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_debit_card_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSUPLOAD: {
        if ("layout/activity_documents_upload_0".equals(tag)) {
          return new NidUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEACTIVEREQUEST: {
        if ("layout/activity_ecommerce_active_request_0".equals(tag)) {
          return new DateRangeFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce_active_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEACTIVEREQUESTLIST: {
        if ("layout/activity_ecommerce_active_request_list_0".equals(tag)) {
          return new RecyclerFabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce_active_request_list is invalid. Received: " + tag);
      }
      // activity_emi_active_request_list (38) builds EmiFormBinding. The next case,
      // activity_emiactive (39), has no underscore between emi and active. The two tags are
      // distinct strings that map to different types.
      case  LAYOUT_ACTIVITYEMIACTIVEREQUESTLIST: {
        if ("layout/activity_emi_active_request_list_0".equals(tag)) {
          return new EmiFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emi_active_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMIACTIVE: {
        if ("layout/activity_emiactive_0".equals(tag)) {
          return new CardRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emiactive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTCASHOUT: {
        if ("layout/activity_fast_cash_out_0".equals(tag)) {
          return new AgentCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_cash_out is invalid. Received: " + tag);
      }
      // activity_fdr builds PositivePayListBinding, and activity_mss at index 48 builds
      // PositivePayListBinding2. The binding names do not follow the layout names, so this case is
      // the reference for the pairing.
      case  LAYOUT_ACTIVITYFDR: {
        if ("layout/activity_fdr_0".equals(tag)) {
          return new PositivePayListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fdr is invalid. Received: " + tag);
      }
      // activity_load_money builds LoadMoneyBindingImpl. Index 69, activity_send_money_layout,
      // builds LoadMoneyBinding2, a different class with a similar name.
      case  LAYOUT_ACTIVITYLOADMONEY: {
        if ("layout/activity_load_money_0".equals(tag)) {
          return new LoadMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new LocatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTORSTOLENCARDREQUEST: {
        if ("layout/activity_lost_or_stolen_card_request_0".equals(tag)) {
          return new LostCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_or_stolen_card_request is invalid. Received: " + tag);
      }
      // activity_main builds MainMenuBinding, and activity_main_backup in the next case builds
      // DashboardBinding. Because equals is exact, the backup tag never satisfies this case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINBACKUP: {
        if ("layout/activity_main_backup_0".equals(tag)) {
          return new DashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSS: {
        if ("layout/activity_mss_0".equals(tag)) {
          return new PositivePayListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ChequeServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      // Index 50, the last case of the first block. Any index above this is routed to a later
      // helper by getDataBinder.
      case  LAYOUT_ACTIVITYMYCARDS: {
        if ("layout/activity_my_cards_0".equals(tag)) {
          return new CardServicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here. getDataBinder passes this helper only
    // indexes 1 to 50, and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for indexes 51 to 100, with the same exact-tag check and the same throw on
   * a mismatch as the first helper. getDataBinder routes here when (index - 1) / 50 is 1. For
   * example, index 63 gives 62 / 50 = 1.
   */
  private final ViewDataBinding createBindingForIndexes51To100(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Only the fifty constants from 51 to 100 appear as cases. An index from another block would
    // reach the return null below.
    switch(internalId) {
      // Index 51, the first case in this block. activity_my_wallet builds ServiceMenuBinding.
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ServiceMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new NotificationListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERSSBAC: {
        if ("layout/activity_offers_sbac_0".equals(tag)) {
          return new RecyclerToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers_sbac is invalid. Received: " + tag);
      }
      // activity_otp builds OtpLoginBinding. Index 121, dialog_otp, builds OtpBinding.
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new OtpLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOWNSBACCARDREQUESTLIST: {
        if ("layout/activity_own_sbac_card_request_list_0".equals(tag)) {
          return new HintFabRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_own_sbac_card_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOWNSBACCARDWITHDRAWAL: {
        if ("layout/activity_own_sbac_card_withdrawal_0".equals(tag)) {
          return new TransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_own_sbac_card_withdrawal is invalid. Received: " + tag);
      }
      // activity_pay_card_bill builds CardsBinding. The bill layouts elsewhere use other types, so
      // the pairing is fixed by this case alone.
      case  LAYOUT_ACTIVITYPAYCARDBILL: {
        if ("layout/activity_pay_card_bill_0".equals(tag)) {
          return new CardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_card_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYORDER: {
        if ("layout/activity_pay_order_0".equals(tag)) {
          return new PayOrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
      }
      // activity_payment_bangla_qr_layout builds PayToSummaryBinding, and the next case,
      // activity_payment_layout, builds PayToBinding. The first tag contains the second's words
      // but is a different string.
      case  LAYOUT_ACTIVITYPAYMENTBANGLAQRLAYOUT: {
        if ("layout/activity_payment_bangla_qr_layout_0".equals(tag)) {
          return new PayToSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_bangla_qr_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTLAYOUT: {
        if ("layout/activity_payment_layout_0".equals(tag)) {
          return new PayToBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGREQUEST: {
        if ("layout/activity_pending_request_0".equals(tag)) {
          return new RequestActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_request is invalid. Received: " + tag);
      }
      // activity_pin builds PinLoginBinding. It is unrelated in type to the change-pin binding at
      // index 26 and the dialog at index 123.
      case  LAYOUT_ACTIVITYPIN: {
        if ("layout/activity_pin_0".equals(tag)) {
          return new PinLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
      }
      // PositivePayBinding4 is built for index 63. The same name family appears at indexes 72
      // (PositivePayBinding2), 75 (PositivePayBinding3) and 146 (PositivePayBindingImpl), each in
      // its own case.
      case  LAYOUT_ACTIVITYPOSITIVEPAY: {
        if ("layout/activity_positive_pay_0".equals(tag)) {
          return new PositivePayBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_positive_pay is invalid. Received: " + tag);
      }
      // activity_q_r_summary is spelled q_r, while the next case, activity_qrscan, has qr joined
      // to scan. The tags must match these spellings exactly.
      case  LAYOUT_ACTIVITYQRSUMMARY: {
        if ("layout/activity_q_r_summary_0".equals(tag)) {
          return new QrPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSCAN: {
        if ("layout/activity_qrscan_0".equals(tag)) {
          return new QrScannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrscan is invalid. Received: " + tag);
      }
      // activity_request_chequebook builds CardRequestFormBinding, and
      // activity_request_chequebook_main builds ChequeBookRequestBinding. The _main suffix makes
      // them separate strings.
      case  LAYOUT_ACTIVITYREQUESTCHEQUEBOOK: {
        if ("layout/activity_request_chequebook_0".equals(tag)) {
          return new CardRequestFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_chequebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTCHEQUEBOOKMAIN: {
        if ("layout/activity_request_chequebook_main_0".equals(tag)) {
          return new ChequeBookRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_chequebook_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTMONEY: {
        if ("layout/activity_request_money_0".equals(tag)) {
          return new RequestMoneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_money is invalid. Received: " + tag);
      }
      // activity_send_money_layout builds LoadMoneyBinding2, not a type named after sending. This
      // case is where that pairing is set.
      case  LAYOUT_ACTIVITYSENDMONEYLAYOUT: {
        if ("layout/activity_send_money_layout_0".equals(tag)) {
          return new LoadMoneyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_money_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new SignUpFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      // activity_statement_offline_list builds PositivePayBinding2. Its row layout at index 111,
      // custom_statement_offline_recycler, builds StatementItemBinding3.
      case  LAYOUT_ACTIVITYSTATEMENTOFFLINELIST: {
        if ("layout/activity_statement_offline_list_0".equals(tag)) {
          return new PositivePayBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statement_offline_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATEMENTSACCOUNTLIST: {
        if ("layout/activity_statements_account_list_0".equals(tag)) {
          return new AccountListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statements_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATEMENTSLIST: {
        if ("layout/activity_statements_list_0".equals(tag)) {
          return new TransactionListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statements_list is invalid. Received: " + tag);
      }
      // activity_stop_cheque_book_request_list spells cheque_book as two words, while the next
      // case, activity_stop_chequebook, joins them. Each tag is accepted only by its own case.
      case  LAYOUT_ACTIVITYSTOPCHEQUEBOOKREQUESTLIST: {
        if ("layout/activity_stop_cheque_book_request_list_0".equals(tag)) {
          return new PositivePayBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stop_cheque_book_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOPCHEQUEBOOK: {
        if ("layout/activity_stop_chequebook_0".equals(tag)) {
          return new StopChequeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stop_chequebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTECHNOLOGYBANKING: {
        if ("layout/activity_technology_banking_0".equals(tag)) {
          return new ToolbarContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_technology_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERMONEY: {
        if ("layout/activity_transfer_money_0".equals(tag)) {
          return new FundTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERMONEYCHOOSER: {
        if ("layout/activity_transfer_money_chooser_0".equals(tag)) {
          return new TransferOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_money_chooser is invalid. Received: " + tag);
      }
      // Both the tag and the resource name spell transper. The equals check needs the two to stay
      // identical.
      case  LAYOUT_ACTIVITYTRANSPERTOBKASH: {
        if ("layout/activity_transper_to_bkash_0".equals(tag)) {
          return new BkashTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transper_to_bkash is invalid. Received: " + tag);
      }
      // The utility layouts from index 81 to 84 build four unrelated types: MainLayoutBinding,
      // RecyclerToolbarBinding3, FormTabsBinding and RecyclerProgressBinding.
      case  LAYOUT_ACTIVITYUTILITYBILLFORMLAYOUT: {
        if ("layout/activity_utility_bill_form_layout_0".equals(tag)) {
          return new MainLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_bill_form_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUTILITYBILLLISTLAYOUT: {
        if ("layout/activity_utility_bill_list_layout_0".equals(tag)) {
          return new RecyclerToolbarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_bill_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUTILITYFORMLAYOUT: {
        if ("layout/activity_utility_form_layout_0".equals(tag)) {
          return new FormTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_form_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUTILITYMAINLAYOUT: {
        if ("layout/activity_utility_main_layout_0".equals(tag)) {
          return new RecyclerProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_utility_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWMONEY: {
        if ("layout/activity_withdraw_money_0".equals(tag)) {
          return new WithdrawFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALFROMCARDCHOOSER: {
        if ("layout/activity_withdrawal_from_card_chooser_0".equals(tag)) {
          return new TransferTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_from_card_chooser is invalid. Received: " + tag);
      }
      // adapter_account_information builds AccountItemBinding2, and adapter_account_type_layout,
      // next, builds AccountItemBinding3. The suffix decides the type.
      case  LAYOUT_ADAPTERACCOUNTINFORMATION: {
        if ("layout/adapter_account_information_0".equals(tag)) {
          return new AccountItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_account_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERACCOUNTTYPELAYOUT: {
        if ("layout/adapter_account_type_layout_0".equals(tag)) {
          return new AccountItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_account_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBANKSERVICESANDRATES: {
        if ("layout/adapter_bank_services_and_rates_0".equals(tag)) {
          return new ProductRateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bank_services_and_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCANCELLATIONREASON: {
        if ("layout/adapter_cancellation_reason_0".equals(tag)) {
          return new ReasonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cancellation_reason is invalid. Received: " + tag);
      }
      // CardItemBinding5 is built here for index 91. The other card row types are CardItemBinding3
      // at 100, CardItemBinding2 at 130 and CardItemBindingImpl at 141.
      case  LAYOUT_ADAPTERCARDINFORMATION: {
        if ("layout/adapter_card_information_0".equals(tag)) {
          return new CardItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_card_information is invalid. Received: " + tag);
      }
      // adapter_card_request_history_layout builds TransactionItemBinding. The numbered variants
      // of that name appear at indexes 99, 101, 105 and 149.
      case  LAYOUT_ADAPTERCARDREQUESTHISTORYLAYOUT: {
        if ("layout/adapter_card_request_history_layout_0".equals(tag)) {
          return new TransactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_card_request_history_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCASHOUTHISTORY: {
        if ("layout/adapter_cashout_history_0".equals(tag)) {
          return new RideRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cashout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCURRENCYRATES: {
        if ("layout/adapter_currency_rates_0".equals(tag)) {
          return new CurrencyRateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_currency_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROFFERS: {
        if ("layout/adapter_offers_0".equals(tag)) {
          return new OfferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_offers is invalid. Received: " + tag);
      }
      // add_account_alert builds AlertDialogBinding2, while dialog_common_alert at index 120
      // builds AlertDialogBinding.
      case  LAYOUT_ADDACCOUNTALERT: {
        if ("layout/add_account_alert_0".equals(tag)) {
          return new AlertDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_account_alert is invalid. Received: " + tag);
      }
      // Index 97 expects bangla_qr_scanner_layout. The activity at index 9 uses the q_r spelling
      // instead.
      case  LAYOUT_BANGLAQRSCANNERLAYOUT: {
        if ("layout/bangla_qr_scanner_layout_0".equals(tag)) {
          return new ScannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bangla_qr_scanner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINFOLAYOUT: {
        if ("layout/bill_info_layout_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALLTRANSACTIONHISTORY: {
        if ("layout/custom_all_transaction_history_0".equals(tag)) {
          return new TransactionItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_all_transaction_history is invalid. Received: " + tag);
      }
      // Index 100, the last case in this block. custom_card_active_request_list_recycler builds
      // CardItemBinding3.
      case  LAYOUT_CUSTOMCARDACTIVEREQUESTLISTRECYCLER: {
        if ("layout/custom_card_active_request_list_recycler_0".equals(tag)) {
          return new CardItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_card_active_request_list_recycler is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId falls outside 51 to 100, which getDataBinder never sends to
    // this helper.
    return null;
  }

  /**
   * Builds the binding for indexes 101 to 150, with the same tag rules as the other helpers.
   * getDataBinder reaches it when (index - 1) / 50 is 2. For example, index 137 gives 136 / 50 =
   * 2.
   */
  private final ViewDataBinding createBindingForIndexes101To150(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The fifty cases run from 101 to 150. Any other value reaches the return null at the end.
    switch(internalId) {
      // Index 101 builds TransactionItemBinding5 for the currency conversion row layout.
      case  LAYOUT_CUSTOMCURRENCYCONVERSIONACTIVEREQUESTLISTRECYCLER: {
        if ("layout/custom_currency_conversion_active_request_list_recycler_0".equals(tag)) {
          return new TransactionItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_currency_conversion_active_request_list_recycler is invalid. Received: " + tag);
      }
      // custom_dialog builds MessageItemBinding, and custom_notification_recycler at index 107
      // builds MessageBinding. Two similar names, two separate cases.
      case  LAYOUT_CUSTOMDIALOG: {
        if ("layout/custom_dialog_0".equals(tag)) {
          return new MessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDISCOUNTOFFERSRECYCLER: {
        if ("layout/custom_discount_offers_recycler_0".equals(tag)) {
          return new ProgressSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_discount_offers_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMECOMMERCEACTIVEREQUESTLISTRECYCLER: {
        if ("layout/custom_ecommerce_active_request_list_recycler_0".equals(tag)) {
          return new CustomEcommerceActiveRequestListRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_ecommerce_active_request_list_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEMIACTIVEREQUESTLISTRECYCLER: {
        if ("layout/custom_emi_active_request_list_recycler_0".equals(tag)) {
          return new TransactionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_emi_active_request_list_recycler is invalid. Received: " + tag);
      }
      // custom_emi_offers_recycler builds TenureInfoBindingImpl, while
      // custom_discount_offers_recycler at index 103 builds ProgressSummaryBindingImpl.
      case  LAYOUT_CUSTOMEMIOFFERSRECYCLER: {
        if ("layout/custom_emi_offers_recycler_0".equals(tag)) {
          return new TenureInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_emi_offers_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIFICATIONRECYCLER: {
        if ("layout/custom_notification_recycler_0".equals(tag)) {
          return new MessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_notification_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMOPERATORRECYCLER: {
        if ("layout/custom_operator_recycler_0".equals(tag)) {
          return new OperatorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_operator_recycler is invalid. Received: " + tag);
      }
      // The three StatementItemBinding variants are split across indexes 109, 111 and 113. Each is
      // chosen by the tag of its own recycler layout.
      case  LAYOUT_CUSTOMREQUESTCHEQUEBOOKLISTRECYCLER: {
        if ("layout/custom_request_cheque_book_list_recycler_0".equals(tag)) {
          return new StatementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_request_cheque_book_list_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSBACCARDREQUESTLISTRECYCLER: {
        if ("layout/custom_sbac_card_request_list_recycler_0".equals(tag)) {
          return new TransactionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_sbac_card_request_list_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTATEMENTOFFLINERECYCLER: {
        if ("layout/custom_statement_offline_recycler_0".equals(tag)) {
          return new StatementItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_statement_offline_recycler is invalid. Received: " + tag);
      }
      // custom_stop_cheque_book_request_list_recycler (112) and
      // custom_stop_cheque_request_list_recycler (113) differ only by _book. They build
      // ChequeDetailBinding and StatementItemBinding4 respectively.
      case  LAYOUT_CUSTOMSTOPCHEQUEBOOKREQUESTLISTRECYCLER: {
        if ("layout/custom_stop_cheque_book_request_list_recycler_0".equals(tag)) {
          return new ChequeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_stop_cheque_book_request_list_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTOPCHEQUEREQUESTLISTRECYCLER: {
        if ("layout/custom_stop_cheque_request_list_recycler_0".equals(tag)) {
          return new StatementItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_stop_cheque_request_list_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTRANSACTIONLAYOUT: {
        if ("layout/custom_transaction_layout_0".equals(tag)) {
          return new SendMoneyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_transaction_layout is invalid. Received: " + tag);
      }
      // dialog_account_chooser_alert builds SearchListBinding2, a different class from the
      // SearchListBindingImpl built for index 31.
      case  LAYOUT_DIALOGACCOUNTCHOOSERALERT: {
        if ("layout/dialog_account_chooser_alert_0".equals(tag)) {
          return new SearchListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_chooser_alert is invalid. Received: " + tag);
      }
      // dialog_add_account builds AddAccountBindingImpl, and dialog_add_card at index 118 builds
      // AddCardBinding.
      case  LAYOUT_DIALOGADDACCOUNT: {
        if ("layout/dialog_add_account_0".equals(tag)) {
          return new AddAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDBKASHBENEFICIARY: {
        if ("layout/dialog_add_bkash_beneficiary_0".equals(tag)) {
          return new DialogAddBkashBeneficiaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_bkash_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCARD: {
        if ("layout/dialog_add_card_0".equals(tag)) {
          return new AddCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELCASHOUT: {
        if ("layout/dialog_cancel_cashout_0".equals(tag)) {
          return new RecyclerModalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_cashout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONALERT: {
        if ("layout/dialog_common_alert_0".equals(tag)) {
          return new AlertDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
      }
      // The dialog layouts for otp, password and pin at indexes 121 to 123 build OtpBinding,
      // PasswordEntryBinding and PinEntryBinding.
      case  LAYOUT_DIALOGOTP: {
        if ("layout/dialog_otp_0".equals(tag)) {
          return new OtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new PasswordEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPIN: {
        if ("layout/dialog_pin_0".equals(tag)) {
          return new PinEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATECASHOUT: {
        if ("layout/dialog_rate_cashout_0".equals(tag)) {
          return new RatingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_cashout is invalid. Received: " + tag);
      }
      // forgot_password_layout builds RegistrationBinding. The pairing is fixed only by this case,
      // not by the names.
      case  LAYOUT_FORGOTPASSWORDLAYOUT: {
        if ("layout/forgot_password_layout_0".equals(tag)) {
          return new RegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUTREQ: {
        if ("layout/fragment_cashout_req_0".equals(tag)) {
          return new RecyclerContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashout_req is invalid. Received: " + tag);
      }
      // fragment_recycler builds NoBeneficiaryListBinding, while fragment_cashout_req just above
      // builds RecyclerContainerBinding2.
      case  LAYOUT_FRAGMENTRECYCLER: {
        if ("layout/fragment_recycler_0".equals(tag)) {
          return new NoBeneficiaryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTINFO: {
        if ("layout/layout_account_info_0".equals(tag)) {
          return new LayoutAccountInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_info is invalid. Received: " + tag);
      }
      // layout_account_info_backup builds AccountInfoBindingImpl, and layout_account_info just
      // above builds LayoutAccountInfoBinding.
      case  LAYOUT_LAYOUTACCOUNTINFOBACKUP: {
        if ("layout/layout_account_info_backup_0".equals(tag)) {
          return new AccountInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_info_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDSLIDER: {
        if ("layout/layout_card_slider_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWER: {
        if ("layout/layout_drawer_0".equals(tag)) {
          return new NavigationDrawerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONCHOOSERFASTCASHTYPE: {
        if ("layout/layout_option_chooser_fastcash_type_0".equals(tag)) {
          return new AgentCustomerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_chooser_fastcash_type is invalid. Received: " + tag);
      }
      // Because the indexes are alphabetical, model_four (133) comes before model_one (134). The
      // case order follows the indexes, not the numeric words.
      case  LAYOUT_LAYOUTOPTIONCHOOSERMODELFOUR: {
        if ("layout/layout_option_chooser_model_four_0".equals(tag)) {
          return new BeneficiaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_chooser_model_four is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONCHOOSERMODELONE: {
        if ("layout/layout_option_chooser_model_one_0".equals(tag)) {
          return new AccountOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_chooser_model_one is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONCHOOSERMODELTHREE: {
        if ("layout/layout_option_chooser_model_three_0".equals(tag)) {
          return new BeneficiaryTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_chooser_model_three is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONCHOOSERMODELTWO: {
        if ("layout/layout_option_chooser_model_two_0".equals(tag)) {
          return new MyBankCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_chooser_model_two is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHBOX: {
        if ("layout/layout_search_box_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_box is invalid. Received: " + tag);
      }
      // list_item_bankorbranch is written as one word between underscores. The tag has to keep
      // that exact form to reach SelectableItemBinding.
      case  LAYOUT_LISTITEMBANKORBRANCH: {
        if ("layout/list_item_bankorbranch_0".equals(tag)) {
          return new SelectableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bankorbranch is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBENEFICIARIES: {
        if ("layout/list_item_beneficiaries_0".equals(tag)) {
          return new BeneficiaryBankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_beneficiaries is invalid. Received: " + tag);
      }
      // list_item_bkash_beneficiaries builds BeneficiaryCardBinding. list_item_beneficiaries just
      // above builds BeneficiaryBankBinding.
      case  LAYOUT_LISTITEMBKASHBENEFICIARIES: {
        if ("layout/list_item_bkash_beneficiaries_0".equals(tag)) {
          return new BeneficiaryCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bkash_beneficiaries is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARD: {
        if ("layout/list_item_card_0".equals(tag)) {
          return new CardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARDNOBACKGROUND: {
        if ("layout/list_item_card_no_background_0".equals(tag)) {
          return new ListItemCardNoBackgroundBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_card_no_background is invalid. Received: " + tag);
      }
      // list_item_fdr builds FdrInfoBinding, and list_item_mss builds PolicySummaryBindingImpl.
      // The odd names are used as they stand in the tags.
      case  LAYOUT_LISTITEMFDR: {
        if ("layout/list_item_fdr_0".equals(tag)) {
          return new FdrInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fdr is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMSS: {
        if ("layout/list_item_mss_0".equals(tag)) {
          return new PolicySummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mss is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYORDER: {
        if ("layout/list_item_pay_order_0".equals(tag)) {
          return new PayOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOSITIVEPAY: {
        if ("layout/list_item_positive_pay_0".equals(tag)) {
          return new PositivePayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_positive_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRIMARYACCOUNT: {
        if ("layout/list_item_primary_account_0".equals(tag)) {
          return new AccountSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_primary_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTATEMENTS: {
        if ("layout/list_item_statements_0".equals(tag)) {
          return new TransactionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWALLETSTATEMENT: {
        if ("layout/list_item_wallet_statement_0".equals(tag)) {
          return new TransactionItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wallet_statement is invalid. Received: " + tag);
      }
      // Index 150, the final case of this block. payment_adapter builds AdapterItemBinding.
      case  LAYOUT_PAYMENTADAPTER: {
        if ("layout/payment_adapter_0".equals(tag)) {
          return new AdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_adapter is invalid. Received: " + tag);
      }
    }
    // Returned only for indexes outside 101 to 150, which getDataBinder routes to other helpers.
    return null;
  }

  /**
   * Builds the binding for the last six indexes, 151 to 156, with the same exact-tag check. Only
   * these six constants are matched here. getDataBinder reaches it when (index - 1) / 50 is 3, for
   * example (156 - 1) / 50 = 3.
   */
  private final ViewDataBinding createBindingForIndexes151To156(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Six cases only. A value outside 151 to 156 returns null below.
    switch(internalId) {
      case  LAYOUT_PENDINGREQUESTBOTTOMSHEET: {
        if ("layout/pending_request_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pending_request_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHNOTIFICATIONDIALOG: {
        if ("layout/push_notification_dialog_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for push_notification_dialog is invalid. Received: " + tag);
      }
      // qr_scanner_layout builds ImportStubBinding. The activity_qrscan layout at index 65 builds
      // QrScannerBinding.
      case  LAYOUT_QRSCANNERLAYOUT: {
        if ("layout/qr_scanner_layout_0".equals(tag)) {
          return new ImportStubBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qr_scanner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWQRLAYOUT: {
        if ("layout/show_qr_layout_0".equals(tag)) {
          return new QrDisplayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_qr_layout is invalid. Received: " + tag);
      }
      // The plain toolbar layout builds ToolbarBinding, and toolbar_main in the next case builds
      // HomeBinding. The tags differ by the _main suffix.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Index 156, the last constant and the last case anywhere in the class.
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
    }
    // Reached only if an index outside 151 to 156 were passed in, which the division in
    // getDataBinder does not produce.
    return null;
  }

  /**
   * Resolves a resource id to a new binding for a single root view. It translates the id, rejects
   * a root with no tag, and hands the work to one of four helpers by index block. The result is
   * null for ids this class does not list. For a listed id with a wrong tag, the call throws
   * instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any id not put in the static block
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is between 1 and 156, so testing > 0 is the same as testing that the id
    // was found.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper. It is the only input that decides whether
      // the helper constructs the binding or throws.
      final Object tag = view.getTag();
      // A null tag gives a plain RuntimeException here, before any helper runs. A non-null but
      // wrong tag gives an IllegalArgumentException from the helper instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per helper method
      int indexDiv50 = (localizedLayoutId - 1) / 50;
      // Worked values for the division: 1 → 0, 50 → 0, 51 → 1, 100 → 1, 101 → 2, 150 → 2, 151 → 3,
      // 156 → 3. Without the minus 1, index 50 would give 1 and land in the second helper, which
      // has no case for it and would return null.
      switch(indexDiv50) {
        case 0: {
          // Block 0 covers indexes 1 to 50.
          return createBindingForIndexes1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers indexes 51 to 100.
          return createBindingForIndexes51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers indexes 101 to 150.
          return createBindingForIndexes101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 covers indexes 151 to 156. A block of 4 or more has no case and falls to the
          // final return null.
          return createBindingForIndexes151To156(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the given id, either because the id was not in the
    // table or because no block case matched.
    return null;
  }

  /**
   * Variant that takes several views. For a listed layout it checks only the first view's tag and
   * throws when that tag is null. No path here builds a binding, so every call ends in null or in
   * that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag. No binding is
    // constructed in either case.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/toolbar_0" into its R.layout id.
   * It returns 0 for null or unknown tags. For example, "layout/toolbar_1" is not a key and yields
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing, since no null key is stored. The early return
    // also keeps a null tag from triggering the holder class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills its map.
    // Until then the 156 string entries are not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. A missing key therefore gives 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable id to its property name. SparseArray.get returns null for a missing
   * key, so ids 0 to 9 give names and any other id, such as 10 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class. Its table is built only when convertBrIdToString first reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten puts below, ids 0 to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all", while ids 1 to 9 map to single property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "bank");
      sKeys.put(3, "card");
      sKeys.put(4, "data");
      sKeys.put(5, "fdr");
      sKeys.put(6, "mss");
      sKeys.put(7, "order");
      sKeys.put(8, "pay");
      // Id 9, "wallet", is the highest key. Larger ids are absent and read back as null.
      sKeys.put(9, "wallet");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is initialised on first access,
   * separately from the outer class's static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 156 is rounded up to a table of 256 with a resize threshold of 192 at
     * the default load factor. The 156 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(156);

    static {
      // Each key is the same string that the matching helper case compares against. Changing a tag
      // in one place and not the other breaks the round trip from tag to id and back to a
      // successful binding.
      sKeys.put("layout/activity_add_beneficiary_0", R.layout.activity_add_beneficiary);
      sKeys.put("layout/activity_add_fdr_0", R.layout.activity_add_fdr);
      sKeys.put("layout/activity_add_mss_0", R.layout.activity_add_mss);
      sKeys.put("layout/activity_add_pay_order_0", R.layout.activity_add_pay_order);
      sKeys.put("layout/activity_add_positive_pay_0", R.layout.activity_add_positive_pay);
      sKeys.put("layout/activity_airtime_recharge_0", R.layout.activity_airtime_recharge);
      sKeys.put("layout/activity_all_cards_0", R.layout.activity_all_cards);
      sKeys.put("layout/activity_all_transaction_history_0", R.layout.activity_all_transaction_history);
      sKeys.put("layout/activity_bangla_q_r_scan_0", R.layout.activity_bangla_q_r_scan);
      sKeys.put("layout/activity_bank_service_and_rates_0", R.layout.activity_bank_service_and_rates);
      sKeys.put("layout/activity_bank_services_0", R.layout.activity_bank_services);
      sKeys.put("layout/activity_base_auth_layout_0", R.layout.activity_base_auth_layout);
      sKeys.put("layout/activity_be_an_agent_0", R.layout.activity_be_an_agent);
      sKeys.put("layout/activity_beneficiaries_0", R.layout.activity_beneficiaries);
      sKeys.put("layout/activity_bkash_accounts_0", R.layout.activity_bkash_accounts);
      sKeys.put("layout/activity_card_activation_0", R.layout.activity_card_activation);
      sKeys.put("layout/activity_card_activation_request_list_0", R.layout.activity_card_activation_request_list);
      sKeys.put("layout/activity_card_requests_history_layout_0", R.layout.activity_card_requests_history_layout);
      sKeys.put("layout/activity_card_services_0", R.layout.activity_card_services);
      sKeys.put("layout/activity_card_statement_request_0", R.layout.activity_card_statement_request);
      sKeys.put("layout/activity_cash_out_from_bank_0", R.layout.activity_cash_out_from_bank);
      sKeys.put("layout/activity_cash_out_history_0", R.layout.activity_cash_out_history);
      sKeys.put("layout/activity_cash_out_req_0", R.layout.activity_cash_out_req);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_check_balance_account_list_0", R.layout.activity_check_balance_account_list);
      sKeys.put("layout/activity_check_out_from_branch_confirm_payment_layout_0", R.layout.activity_check_out_from_branch_confirm_payment_layout);
      sKeys.put("layout/activity_currency_conversion_0", R.layout.activity_currency_conversion);
      sKeys.put("layout/activity_currency_conversion_list_0", R.layout.activity_currency_conversion_list);
      sKeys.put("layout/activity_currency_rate_0", R.layout.activity_currency_rate);
      sKeys.put("layout/activity_customer_cash_out_request_0", R.layout.activity_customer_cash_out_request);
      sKeys.put("layout/activity_date_of_birth_update_0", R.layout.activity_date_of_birth_update);
      sKeys.put("layout/activity_debit_card_services_0", R.layout.activity_debit_card_services);
      sKeys.put("layout/activity_documents_upload_0", R.layout.activity_documents_upload);
      sKeys.put("layout/activity_ecommerce_active_request_0", R.layout.activity_ecommerce_active_request);
      sKeys.put("layout/activity_ecommerce_active_request_list_0", R.layout.activity_ecommerce_active_request_list);
      sKeys.put("layout/activity_emi_active_request_list_0", R.layout.activity_emi_active_request_list);
      sKeys.put("layout/activity_emiactive_0", R.layout.activity_emiactive);
      sKeys.put("layout/activity_fast_cash_out_0", R.layout.activity_fast_cash_out);
      sKeys.put("layout/activity_fdr_0", R.layout.activity_fdr);
      sKeys.put("layout/activity_load_money_0", R.layout.activity_load_money);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lost_or_stolen_card_request_0", R.layout.activity_lost_or_stolen_card_request);
      // "layout/activity_main_0" and "layout/activity_main_backup_0" are separate keys with
      // separate resource ids. A lookup by one never returns the other's id.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_backup_0", R.layout.activity_main_backup);
      sKeys.put("layout/activity_mss_0", R.layout.activity_mss);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_my_cards_0", R.layout.activity_my_cards);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_offers_sbac_0", R.layout.activity_offers_sbac);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_own_sbac_card_request_list_0", R.layout.activity_own_sbac_card_request_list);
      sKeys.put("layout/activity_own_sbac_card_withdrawal_0", R.layout.activity_own_sbac_card_withdrawal);
      sKeys.put("layout/activity_pay_card_bill_0", R.layout.activity_pay_card_bill);
      sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/activity_payment_bangla_qr_layout_0", R.layout.activity_payment_bangla_qr_layout);
      sKeys.put("layout/activity_payment_layout_0", R.layout.activity_payment_layout);
      sKeys.put("layout/activity_pending_request_0", R.layout.activity_pending_request);
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_positive_pay_0", R.layout.activity_positive_pay);
      sKeys.put("layout/activity_q_r_summary_0", R.layout.activity_q_r_summary);
      sKeys.put("layout/activity_qrscan_0", R.layout.activity_qrscan);
      sKeys.put("layout/activity_request_chequebook_0", R.layout.activity_request_chequebook);
      sKeys.put("layout/activity_request_chequebook_main_0", R.layout.activity_request_chequebook_main);
      sKeys.put("layout/activity_request_money_0", R.layout.activity_request_money);
      sKeys.put("layout/activity_send_money_layout_0", R.layout.activity_send_money_layout);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_statement_offline_list_0", R.layout.activity_statement_offline_list);
      sKeys.put("layout/activity_statements_account_list_0", R.layout.activity_statements_account_list);
      sKeys.put("layout/activity_statements_list_0", R.layout.activity_statements_list);
      sKeys.put("layout/activity_stop_cheque_book_request_list_0", R.layout.activity_stop_cheque_book_request_list);
      sKeys.put("layout/activity_stop_chequebook_0", R.layout.activity_stop_chequebook);
      sKeys.put("layout/activity_technology_banking_0", R.layout.activity_technology_banking);
      sKeys.put("layout/activity_transfer_money_0", R.layout.activity_transfer_money);
      sKeys.put("layout/activity_transfer_money_chooser_0", R.layout.activity_transfer_money_chooser);
      sKeys.put("layout/activity_transper_to_bkash_0", R.layout.activity_transper_to_bkash);
      sKeys.put("layout/activity_utility_bill_form_layout_0", R.layout.activity_utility_bill_form_layout);
      sKeys.put("layout/activity_utility_bill_list_layout_0", R.layout.activity_utility_bill_list_layout);
      sKeys.put("layout/activity_utility_form_layout_0", R.layout.activity_utility_form_layout);
      sKeys.put("layout/activity_utility_main_layout_0", R.layout.activity_utility_main_layout);
      sKeys.put("layout/activity_withdraw_money_0", R.layout.activity_withdraw_money);
      sKeys.put("layout/activity_withdrawal_from_card_chooser_0", R.layout.activity_withdrawal_from_card_chooser);
      sKeys.put("layout/adapter_account_information_0", R.layout.adapter_account_information);
      sKeys.put("layout/adapter_account_type_layout_0", R.layout.adapter_account_type_layout);
      sKeys.put("layout/adapter_bank_services_and_rates_0", R.layout.adapter_bank_services_and_rates);
      sKeys.put("layout/adapter_cancellation_reason_0", R.layout.adapter_cancellation_reason);
      sKeys.put("layout/adapter_card_information_0", R.layout.adapter_card_information);
      sKeys.put("layout/adapter_card_request_history_layout_0", R.layout.adapter_card_request_history_layout);
      sKeys.put("layout/adapter_cashout_history_0", R.layout.adapter_cashout_history);
      sKeys.put("layout/adapter_currency_rates_0", R.layout.adapter_currency_rates);
      sKeys.put("layout/adapter_offers_0", R.layout.adapter_offers);
      sKeys.put("layout/add_account_alert_0", R.layout.add_account_alert);
      sKeys.put("layout/bangla_qr_scanner_layout_0", R.layout.bangla_qr_scanner_layout);
      sKeys.put("layout/bill_info_layout_0", R.layout.bill_info_layout);
      sKeys.put("layout/custom_all_transaction_history_0", R.layout.custom_all_transaction_history);
      sKeys.put("layout/custom_card_active_request_list_recycler_0", R.layout.custom_card_active_request_list_recycler);
      // The longest tag in the table. HashMap matches it by hash and equals, so its length makes
      // no difference to how it is looked up.
      sKeys.put("layout/custom_currency_conversion_active_request_list_recycler_0", R.layout.custom_currency_conversion_active_request_list_recycler);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/custom_discount_offers_recycler_0", R.layout.custom_discount_offers_recycler);
      sKeys.put("layout/custom_ecommerce_active_request_list_recycler_0", R.layout.custom_ecommerce_active_request_list_recycler);
      sKeys.put("layout/custom_emi_active_request_list_recycler_0", R.layout.custom_emi_active_request_list_recycler);
      sKeys.put("layout/custom_emi_offers_recycler_0", R.layout.custom_emi_offers_recycler);
      sKeys.put("layout/custom_notification_recycler_0", R.layout.custom_notification_recycler);
      sKeys.put("layout/custom_operator_recycler_0", R.layout.custom_operator_recycler);
      sKeys.put("layout/custom_request_cheque_book_list_recycler_0", R.layout.custom_request_cheque_book_list_recycler);
      sKeys.put("layout/custom_sbac_card_request_list_recycler_0", R.layout.custom_sbac_card_request_list_recycler);
      sKeys.put("layout/custom_statement_offline_recycler_0", R.layout.custom_statement_offline_recycler);
      sKeys.put("layout/custom_stop_cheque_book_request_list_recycler_0", R.layout.custom_stop_cheque_book_request_list_recycler);
      sKeys.put("layout/custom_stop_cheque_request_list_recycler_0", R.layout.custom_stop_cheque_request_list_recycler);
      sKeys.put("layout/custom_transaction_layout_0", R.layout.custom_transaction_layout);
      sKeys.put("layout/dialog_account_chooser_alert_0", R.layout.dialog_account_chooser_alert);
      sKeys.put("layout/dialog_add_account_0", R.layout.dialog_add_account);
      sKeys.put("layout/dialog_add_bkash_beneficiary_0", R.layout.dialog_add_bkash_beneficiary);
      sKeys.put("layout/dialog_add_card_0", R.layout.dialog_add_card);
      sKeys.put("layout/dialog_cancel_cashout_0", R.layout.dialog_cancel_cashout);
      sKeys.put("layout/dialog_common_alert_0", R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_otp_0", R.layout.dialog_otp);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_pin_0", R.layout.dialog_pin);
      sKeys.put("layout/dialog_rate_cashout_0", R.layout.dialog_rate_cashout);
      sKeys.put("layout/forgot_password_layout_0", R.layout.forgot_password_layout);
      sKeys.put("layout/fragment_cashout_req_0", R.layout.fragment_cashout_req);
      sKeys.put("layout/fragment_recycler_0", R.layout.fragment_recycler);
      sKeys.put("layout/layout_account_info_0", R.layout.layout_account_info);
      sKeys.put("layout/layout_account_info_backup_0", R.layout.layout_account_info_backup);
      sKeys.put("layout/layout_card_slider_0", R.layout.layout_card_slider);
      sKeys.put("layout/layout_drawer_0", R.layout.layout_drawer);
      sKeys.put("layout/layout_option_chooser_fastcash_type_0", R.layout.layout_option_chooser_fastcash_type);
      sKeys.put("layout/layout_option_chooser_model_four_0", R.layout.layout_option_chooser_model_four);
      sKeys.put("layout/layout_option_chooser_model_one_0", R.layout.layout_option_chooser_model_one);
      sKeys.put("layout/layout_option_chooser_model_three_0", R.layout.layout_option_chooser_model_three);
      sKeys.put("layout/layout_option_chooser_model_two_0", R.layout.layout_option_chooser_model_two);
      sKeys.put("layout/layout_search_box_0", R.layout.layout_search_box);
      sKeys.put("layout/list_item_bankorbranch_0", R.layout.list_item_bankorbranch);
      sKeys.put("layout/list_item_beneficiaries_0", R.layout.list_item_beneficiaries);
      sKeys.put("layout/list_item_bkash_beneficiaries_0", R.layout.list_item_bkash_beneficiaries);
      sKeys.put("layout/list_item_card_0", R.layout.list_item_card);
      sKeys.put("layout/list_item_card_no_background_0", R.layout.list_item_card_no_background);
      sKeys.put("layout/list_item_fdr_0", R.layout.list_item_fdr);
      sKeys.put("layout/list_item_mss_0", R.layout.list_item_mss);
      sKeys.put("layout/list_item_pay_order_0", R.layout.list_item_pay_order);
      sKeys.put("layout/list_item_positive_pay_0", R.layout.list_item_positive_pay);
      sKeys.put("layout/list_item_primary_account_0", R.layout.list_item_primary_account);
      sKeys.put("layout/list_item_statements_0", R.layout.list_item_statements);
      sKeys.put("layout/list_item_wallet_statement_0", R.layout.list_item_wallet_statement);
      sKeys.put("layout/payment_adapter_0", R.layout.payment_adapter);
      sKeys.put("layout/pending_request_bottom_sheet_0", R.layout.pending_request_bottom_sheet);
      sKeys.put("layout/push_notification_dialog_0", R.layout.push_notification_dialog);
      sKeys.put("layout/qr_scanner_layout_0", R.layout.qr_scanner_layout);
      sKeys.put("layout/show_qr_layout_0", R.layout.show_qr_layout);
      // "layout/toolbar_0" maps to R.layout.toolbar, whose index 155 leads to the case that
      // compares against this same string.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last entry. The map now holds 156 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
    }
  }
}
