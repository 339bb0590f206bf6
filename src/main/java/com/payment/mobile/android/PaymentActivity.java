/*
 * Hosts a card payment screen. onCreate picks a layout from flags that must be set beforehand,
 * binds the card input fields to their text watchers, loads installment rules from a raw XML
 * resource, and attaches one click listener: pay with a new card, register a card, or pay with a
 * registered card token. The base price lives in _amount and the amount to charge in
 * _calculatedAmount. That amount starts equal to the base price and is changed by the installment
 * radio buttons and spinner. A card scanner activity can fill the number, expiry and verification
 * fields through onActivityResult, and the getters expose all this state to the listener and
 * watcher classes that receive the activity.
 */
package com.payment.mobile.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensato.card.bin.BinList;
import com.rensato.card.entity.CardBrand;
import com.rensato.card.entity.CardNumber;
import com.rensato.card.entity.CreditCard;
import com.rensato.card.entity.CurrencyEnum;
import com.rensato.card.entity.MobileLib;
import com.rensato.card.entity.RedirectPolicy;
import com.rensato.mobile.android.InstallmentXml;
import com.rensato.mobile.android.R;
import com.rensato.payment.secure.CardSecure;
import com.payment.connect.request.CardPaymentTypeEnum;
import com.payment.mobile.android.listener.CardRegisterButtonOnClickListener;
import com.payment.mobile.android.listener.PaymentButtonClickListener;
import com.payment.mobile.android.listener.PaymentCardRegisteredButtonOnClickListener;
import com.payment.mobile.android.textwatcher.CardHolderTextWatcher;
import com.payment.mobile.android.textwatcher.CardVerificationTextWatcher;
import com.payment.mobile.android.textwatcher.CreditCardTextWatcher;
import com.payment.mobile.android.textwatcher.ExpiryMonthTextWatcher;
import com.payment.mobile.android.textwatcher.ExpiryYearTextWatcher;
import com.payment.mobile.helper.CardHelper;
import com.payment.mobile.helper.InstallmentHelper;
import com.payment.mobile.helper.XmlHelper;

import io.card.payment.CardIOActivity;

import java.io.InputStream;
import java.text.DecimalFormat;

import org.w3c.dom.Document;

public class PaymentActivity extends Activity {

	public static final int MAX_NEEDED_NUMBERS = 6;

	/**
	 * Request code handed to startActivityForResult in onScanPress; onActivityResult does not
	 * compare against it, so any returning result is handled the same way.
	 */
	private int MY_SCAN_REQUEST_CODE = 100;

	private final String TAG = this.getClass().getName();

	public EditText _cardHolderEditText;
	public EditText _creditCardEditText;
	public EditText _expiryMonthEditText;
	public EditText _expiryYearEditText;
	public EditText _cardExpiryEditText;
	public EditText _cardVerificationEditText;
	public Button _paymentButton;
	private Button _scanButton;

	protected ImageView _cardIssuerImageView;
	protected ImageView _cardBrandImageView;

	/**
	 * Each watcher is constructed with this activity during field initialization, before onCreate
	 * runs, but is attached to its field only on the new-card path of onCreate.
	 */
	private TextWatcher _cardHolderTextWatcher = new CardHolderTextWatcher(this);
	private TextWatcher _creditCardTextWatcher = new CreditCardTextWatcher(this);
	private TextWatcher _expiryMonthTextWatcher = new ExpiryMonthTextWatcher(this);
	private TextWatcher _expiryYearTextWatcher = new ExpiryYearTextWatcher(this);
	private TextWatcher _cardVerificationTextWatcher = new CardVerificationTextWatcher(this);

	private CardPaymentTypeEnum _cardPaymentType;

	/**
	 * Redirect policy handed out through getRedirectPolicy; it defaults to showing a dialog until
	 * setRedirectPolicy replaces it.
	 */
	private RedirectPolicy _redirectPolicy = RedirectPolicy.SHOW_DIALOG;

	/**
	 * Defaults to the development environment until setEnvironment is called.
	 */
	protected MobileLib _environment = MobileLib.DEVELOPMENT;

	/** Message to show while payment is being performed */
	private String _progressMessage;

	/**
	 * Activity classes stored only for other classes to read through the getters; nothing in this
	 * class starts them.
	 */
	private Class<?> _successActivity;
	private Class<?> _failActivity;
	private Class<?> _cardRegisterSuccessActivity;
	private Class<?> _cardRegisterFailActivity;

	protected String _successMessage;
	protected String _failMessage;

	private boolean _showCardRegister;
	private CardSecure _cardSecure;
	private String _seed;
	private String _registrationUniqueId;

	private boolean _payRegisteredCardToken;
	private String _cardNick;

	/**
	 * Returned by getPaymentType; no method in this class changes it, and setPaymentType writes
	 * _cardPaymentType instead.
	 */
	private String _paymentType = "DB";

	/**
	 * Read by _selectContentView, both showInstallment paths and onRadioButtonClick; while false,
	 * every installment path does nothing.
	 */
	private boolean _showInstallment = false;
	/**
	 * Set true when the installment radio button is checked and false when single payment is
	 * checked.
	 */
	private boolean _payInstallment;
	private InstallmentXml _installmentXml;
	/**
	 * Chosen installment count, where 0 means no plan; the single-payment button, the spinner
	 * placeholder and an empty spinner selection all put it back to 0.
	 */
	public int _installment = 0;

	protected String _sender;
	private String _transactionId;
	/**
	 * Base price as configured; installment plans are computed from it and it is never changed by
	 * them.
	 */
	protected double _amount;
	protected String _note;
	private String _lastFourNumbers;
	private static final String MY_CARDIO_APP_TOKEN = "YOUR_CARDIO_APP_TOKEN";
	private static final boolean COMPACT = false;
	
	/**
	 * When true, overrides every other layout choice in _selectContentView.
	 */
	private boolean _compactDesign = false;

	protected CurrencyEnum _currency;
	protected String _product;
	protected String _login;
	protected String _channel;
	protected String _password;
	/**
	 * Amount actually charged; onCreate resets it to _amount, and installment choices later raise
	 * it by the plan ratio.
	 */
	protected double _calculatedAmount;

	/**
	 * Delegates to a fresh CardHelper on each call and keeps no state.
	 */
	public CardPaymentTypeEnum convertCardPaymentType(String cardNumberSend) {
		CardHelper cardHelper = new CardHelper();
		return cardHelper.convertCardPaymentType(cardNumberSend);
	}

	public double getAmount() {
		return _amount;
	}

	public double getCalculatedAmount() {
		return _calculatedAmount;
	}

	public ImageView getCardBrandImageView() {
		return _cardBrandImageView;
	}

	public EditText getCardExpiryEditText() {
		return _cardExpiryEditText;
	}

	public EditText getCardHolderEditText() {
		return _cardHolderEditText;
	}

	public ImageView getCardIssuerImageView() {
		return _cardIssuerImageView;
	}

	public String getCardNick() {
		return _cardNick;
	}

	public CardPaymentTypeEnum getCardPaymentTypeEnum() {
		return _cardPaymentType;
	}

	public Class<?> getCardRegisterFailActivity() {
		return _cardRegisterFailActivity;
	}

	public Class<?> getCardRegisterSuccessActivity() {
		return _cardRegisterSuccessActivity;
	}

	public String getChannel() {
		return _channel;
	}

	public CurrencyEnum getCurrency() {
		return _currency;
	}

	public MobileLib getEnvironment() {
		return _environment;
	}

	public Class<?> getFailActivity() {
		return _failActivity;
	}

	public String getFailMessage() {
		return _failMessage;
	}

	/**
	 * Wraps the current _installmentXml in a new InstallmentHelper on every call and returns
	 * whatever that helper yields, so callers see the value as passed through the helper rather
	 * than the raw field.
	 */
	public InstallmentXml getInstallmentXml() {
		InstallmentHelper installmentHelper = new InstallmentHelper();
		installmentHelper.installmentXml = _installmentXml;
		return installmentHelper.getInstallmentXml();
	}

	public String getLastFourNumbers() {
		return _lastFourNumbers;
	}

	public String getLogin() {
		return _login;
	}

	protected String getNote() {
		return _note;
	}

	public String getPassword() {
		return _password;
	}

	public boolean getPayInstallment() {
		return _payInstallment;
	}

	public String getPaymentType() {
		return _paymentType;
	}

	protected String getProduct() {
		return _product;
	}

	public String getProgressMessage() {
		return _progressMessage;
	}

	public RedirectPolicy getRedirectPolicy() {
		return _redirectPolicy;
	}

	public String getRegistrationUniqueId() {
		return _registrationUniqueId;
	}

	public String getSeed() {
		return _seed;
	}

	public String getSender() {
		return _sender;
	}

	public Class<?> getSuccessActivity() {
		return _successActivity;
	}

	public String getSuccessMessage() {
		return _successMessage;
	}

	public String getTransactionId() {
		return _transactionId;
	}

	private Document getXml(InputStream input) {
		XmlHelper xmlHelper = new XmlHelper();
		return xmlHelper.getXml(input);
	}

	public boolean isCardRegisterShown() {
		return _showCardRegister;
	}

	protected boolean isInstallmentShown() {
		return _showInstallment;
	}

	public boolean isPayRegisteredCardToken() {
		return _payRegisteredCardToken;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Opens the raw installment resource and parses it through XmlHelper; _loadInstallment treats
	 * a null document as having no installment data.
	 */
	private Document readXml() {
		InputStream rawResource = getResources().openRawResource(R.raw.installment);
		return getXml(rawResource);
	}

	protected void setAmount(double amount) {
		this._amount = amount;
	}

	public void setCalculatedAmount(double amount) {
		this._calculatedAmount = amount;
	}

	public void setCardNick(String cardNick) {
		this._cardNick = cardNick;
	}

	/**
	 * @param cardRegisterFailActivity
	 *            the cardRegisterFailActivity to set
	 */
	public void setCardRegisterFailActivity(Class<?> cardRegisterFailActivity) {
		this._cardRegisterFailActivity = cardRegisterFailActivity;
	}

	/**
	 * @param cardRegisterSuccessActivity
	 *            the cardRegisterSuccessActivity to set
	 */
	public void setCardRegisterSuccessActivity(Class<?> cardRegisterSuccessActivity) {
		this._cardRegisterSuccessActivity = cardRegisterSuccessActivity;
	}

	public void setChannel(String _channel) {
		this._channel = _channel;
	}

	protected void setCurrency(CurrencyEnum currency) {
		this._currency = currency;
	}

	public void setEnvironment(MobileLib environment) {
		this._environment = environment;
	}

	public void setFailActivity(Class<?> failActivity) {
		this._failActivity = failActivity;
	}

	public void setFailMessage(String _failMessage) {
		this._failMessage = _failMessage;
	}

	public void setLastFourNumbers(String lastFourNumbers) {
		this._lastFourNumbers = lastFourNumbers;
	}

	public void setLogin(String login) {
		this._login = login;
	}

	/**
	 * @param apiId
	 *            the apiId to set
	 */
	public void setApiId(String apiId) {
		// Writes the same field as setLogin, so whichever of the two is called last determines
		// getLogin.
		this._login = apiId;
	}

	protected void setNote(String _note) {
		this._note = _note;
	}

	protected void setPassword(String password) {
		this._password = password;
	}

	/**
	 * @param password
	 *            the secret to set
	 */
	protected void setSecret(String password) {
		// Writes the same field as setPassword, so the later call wins.
		this._password = password;
	}

	/**
	 * Sets the card payment type enum, not the _paymentType string returned by getPaymentType.
	 */
	public void setPaymentType(CardPaymentTypeEnum cardPaymentType) {
		this._cardPaymentType = cardPaymentType;
	}

	public void setPayRegisteredCardToken(boolean payRegisteredCardToken) {
		this._payRegisteredCardToken = payRegisteredCardToken;
	}

	protected void setProduct(String product) {
		this._product = product;
	}

	public void setProgressMessage(String _progressMessage) {
		this._progressMessage = _progressMessage;
	}

	public void setRedirectPolicy(RedirectPolicy redirectPolicy) {
		this._redirectPolicy = redirectPolicy;
	}

	public void setRegistrationUniqueId(String registrationUniqueIdString) {
		this._registrationUniqueId = registrationUniqueIdString;
	}

	public void setSeed(String _seed) {
		this._seed = _seed;
	}

	public void setSender(String sender) {
		this._sender = sender;
	}

	public void setSuccessActivity(Class<?> successActivity) {
		this._successActivity = successActivity;
	}

	public void setSuccessMessage(String _successMessage) {
		this._successMessage = _successMessage;
	}

	public void setTransactionId(String _transactionId) {
		this._transactionId = _transactionId;
	}

	public void showCardRegister(boolean cardRegister) {
		this._showCardRegister = cardRegister;
	}

	public void showInstallment(boolean installment) {
		_showInstallment = installment;
	}

	/**
	 * Does nothing unless installments are enabled; the spinner contents and visibility are left
	 * to InstallmentHelper.
	 */
	public void showInstallment(CardBrand cardBrand, Spinner installmentSpinner) {
		if (this.isInstallmentShown()) {
			InstallmentHelper installmentHelper = new InstallmentHelper();
			installmentHelper.showInstallment(cardBrand, installmentSpinner, this);
		}
	}

	/**
	 * Ekran tasarim boyutu kompakt olacak mi?
	 * 
	 * @param compactDesign
	 *            Kompakt evet-hayir?
	 */
	public void setCompactDesign(boolean compactDesign) {
		this._compactDesign = compactDesign;
	}
	
	public boolean isCompactDesign() { 
		return _compactDesign;
	}
	
	/**
	 * Installment bilgisi varsa showInstallment metodu cagiriliyor.
	 * 
	 * @param view
	 */
	public void onRadioButtonClick(View view) {

		// Clicks are ignored entirely while installments are off, so neither radio button changes
		// the amount then.
		if (isInstallmentShown()) {

			// The view is cast without a check, so only RadioButton views may be wired to this
			// handler.
			boolean radioButtonCheck = ((RadioButton) view).isChecked();

			// Choosing a single payment clears the installment flag and plan and hides the spinner;
			// the spinner's previous entries stay in place.
			if (view.getId() == R.id.pesinRadioButton && radioButtonCheck) {
				_payInstallment = false;
				_installment = 0;
				// Undoes any earlier spinner choice by charging the base price again.
				_calculatedAmount = _amount;
				Spinner installmentSpinner = (Spinner) findViewById(R.id.installmentSpinner);
				installmentSpinner.setVisibility(View.INVISIBLE);
			}

			if (view.getId() == R.id.installmentRadioButton && radioButtonCheck) {
				ImageView cardBrandImageView = (ImageView) findViewById(R.id.cardBrandImageView);
				Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.hyperspace_jump);
				cardBrandImageView.startAnimation(loadAnimation);
				_payInstallment = true;
				Spinner installmentSpinner = (Spinner) findViewById(R.id.installmentSpinner);
				// Reads the number currently typed in the card field; a partial number may not
				// resolve to a bank or card type.
				String creditCardNumber = _creditCardEditText.getText().toString();
				CardNumber cardNumber = new CardNumber(creditCardNumber);
				CreditCard creditCard = new CreditCard();
				creditCard.setCardNumber(cardNumber);
				CardBrand cardBrand = null;
				// The brand is built only when the bin list yields both a bank and a card type;
				// otherwise the spinner keeps whatever state and visibility it had before.
				if (creditCard.getBankFromCardBinList() != null && creditCard.getCardType() != null) {
					cardBrand = new CardBrand(creditCard.getBankFromCardBinList(), creditCard.getCardType());
					showInstallment(cardBrand, installmentSpinner);
				}
			}
		}
	}

	/**
	 * Kamera ile kredi karti taramak icin.
	 * 
	 * @param v
	 */
	public void onScanPress(View v) {
		// Asks the scanner for expiry and verification code, no postal code, and no manual entry
		// screen.
		Intent scanIntent = new Intent(this, CardIOActivity.class);

		// customize these values to suit your needs.
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
		scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
		scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true);

		// MY_SCAN_REQUEST_CODE is arbitrary and is only used within this
		// activity.
		startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE);
	}

	/**
	 * Kamera ile kredi karti taramak icin.
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Runs for any request code; without a scan result in the returned data, only the focus
		// and keyboard steps at the end take effect.
		if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
			io.card.payment.CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

			// Each field is disabled just around its setText and re-enabled right after, so the
			// user can still edit it.
			_creditCardEditText.setEnabled(false);
			_creditCardEditText.setText(scanResult.cardNumber);
			_creditCardEditText.setEnabled(true);

			if (scanResult.isExpiryValid()) {
				_expiryMonthEditText.setEnabled(false);
				_expiryMonthEditText.setText(String.valueOf(scanResult.expiryMonth));
				_expiryMonthEditText.setEnabled(true);
				_expiryYearEditText.setEnabled(false);
				// Keeps only the last two digits of the scanner's four-digit year, matching the
				// two-character year field.
				_expiryYearEditText.setText(String.valueOf(scanResult.expiryYear).substring(2, 4));
				_expiryYearEditText.setEnabled(true);
			}
			if (scanResult.cvv != null) {
				_cardVerificationEditText.setEnabled(false);
				_cardVerificationEditText.setText(scanResult.cvv);
				_cardVerificationEditText.setEnabled(true);
			}
		}
		// Always moves focus to the holder name and asks for the soft keyboard, whether or not a
		// card was scanned.
		_cardHolderEditText.requestFocus();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById below, and the flags it reads must
		// already be set when onCreate runs, since they are consulted only here.
		_selectContentView();

		_scanButton = (Button) findViewById(R.id.scanButton);

		_loadInstallment();

		// On the registered-token path none of these fields are bound, so they stay null and no
		// watcher is attached.
		if (!this.isPayRegisteredCardToken()) {

			_cardIssuerImageView = (ImageView) findViewById(R.id.cardIssuerImageView);
			_cardBrandImageView = (ImageView) findViewById(R.id.cardBrandImageView);
			_creditCardEditText = (EditText) findViewById(R.id.cardNumberTextEdit);
			_cardVerificationEditText = (EditText) findViewById(R.id.verificationEditText);
			_expiryMonthEditText = (EditText) findViewById(R.id.cardMonthEditText);
			_expiryYearEditText = (EditText) findViewById(R.id.cardYearEditText);
			_cardHolderEditText = (EditText) findViewById(R.id.cardHolderEditText);

			// Initialized before the watchers are attached, so it is ready before any typed text
			// reaches them.
			BinList.init();

			_creditCardEditText.addTextChangedListener(_creditCardTextWatcher);
			_expiryMonthEditText.addTextChangedListener(_expiryMonthTextWatcher);
			_expiryYearEditText.addTextChangedListener(_expiryYearTextWatcher);
			_cardVerificationEditText.addTextChangedListener(_cardVerificationTextWatcher);
			_cardHolderEditText.addTextChangedListener(_cardHolderTextWatcher);
		}

		TextView amountTextView = (TextView) findViewById(R.id.amountTextView);
		TextView currencyTextView = (TextView) findViewById(R.id.currencyTextView);
		TextView productTextView = (TextView) findViewById(R.id.productTextView);

		// Starts the charged amount at the base price before any installment choice is made.
		_calculatedAmount = this._amount;

		// Three branches: plain payment without card registration; registering a new card; and
		// paying with a registered card, which is reached because _selectContentView forces the
		// register flag on whenever the token flag is set.
		if (!this.isCardRegisterShown()) {
			// The pattern shows at most two decimals and drops trailing zeros, e.g. 100.0 shows as
			// "100" and 12.5 as "12.5".
			DecimalFormat amountFormat = new DecimalFormat("#.##");
			amountTextView.setText(amountFormat.format(this.getAmount()));
			productTextView.setText(this.getProduct());
			currencyTextView.setText(" " + this.getCurrency().getName());

			_paymentButton = (Button) findViewById(R.id.paymentButton);
			// Starts hidden on both new-card paths.
			_paymentButton.setVisibility(View.INVISIBLE);
			_paymentButton.setOnClickListener(new PaymentButtonClickListener(this));
		} else if (!this.isPayRegisteredCardToken()) {
			_paymentButton = (Button) findViewById(R.id.registerButton);
			_paymentButton.setVisibility(View.INVISIBLE);
			_paymentButton.setOnClickListener(new CardRegisterButtonOnClickListener(this));
		} else {
			DecimalFormat amountFormat = new DecimalFormat("#.##");
			amountTextView.setText(amountFormat.format(this.getAmount()));
			productTextView.setText(this.getProduct());
			currencyTextView.setText(" " + this.getCurrency().getName());
			_calculatedAmount = this._amount;
			TextView registeredCardInformation = (TextView) findViewById(R.id.registeredCardInformation);
			// Shows the stored card nick followed by a masked number ending in the stored last
			// four digits.
			registeredCardInformation.setText(this.getCardNick() + " " + " **** " + this.getLastFourNumbers());
			_paymentButton = (Button) findViewById(R.id.paymentButton);
			// Visible at once on this path, where no card fields are bound to be filled in.
			_paymentButton.setVisibility(View.VISIBLE);
			_paymentButton.setOnClickListener(new PaymentCardRegisteredButtonOnClickListener(this));
		}
	}

	/**
	 * Always assigns a non-null InstallmentXml, with a document attached only when the raw
	 * resource parsed.
	 */
	private void _loadInstallment() {
		InstallmentXml installmentXml = new InstallmentXml();
		Document document = readXml();
		if (document != null) {
			installmentXml.setDocument(document);
		}
		_installmentXml = installmentXml;
		// Replaces the object just built with the one returned through InstallmentHelper.
		_installmentXml = getInstallmentXml();
	}

	private void _selectContentView() {

		// Precedence, lowest to highest: the register/installment choice, then the registered-card
		// token, then the compact flag.
		int layout = R.layout.activity_main;

		if (isCardRegisterShown()) {
			layout = R.layout.activity_card_register;
		} else {
			if (isInstallmentShown()) {
				layout = R.layout.activity_main;
			} else {
				layout = R.layout.activity_taksit_main;
			}
		}

		if (isPayRegisteredCardToken()) {
			layout = R.layout.activity_registered_card;
			// Also forces the card-register flag so that onCreate takes its registered-card
			// branch.
			this.showCardRegister(true);
		}
		
		// Compact wins over every earlier choice, including the registered-card layout.
		if(_compactDesign) {
			layout = R.layout.activity_compact;
		}

		setContentView(layout);
	}
}
