/*
 * Models one action offered to the user after an image scan, holding a title, an icon, a type, a
 * string parameter map and a nested style map. It is filled either by Jackson through the
 * annotated setters, or by the Symbol constructor, which sorts locally decoded barcode text by its
 * prefix into vCard, SMS, phone, URL or plain text and builds the matching parameters. The typed
 * getters then read entries of that one parameter map by key. The style getters read Button and
 * Text attributes and fall back to defaults. Parameters and type must be set before the getters or
 * toString are used.
 */
package com.syrano.sdk.core.model.classes;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrano.sdk.R;
import com.syrano.sdk.core.model.enums.ImageScanActionType;
import com.syrano.sdk.core.utils.Tools;

import java.util.Date;
import java.util.HashMap;

import net.sourceforge.zbar.Symbol;

public class ImageScanAction {
	@SuppressWarnings("SpellCheckingInspection")
	private static final String QRCODE_MAGIC_BEGIN_VCARD = "BEGIN:VCARD";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String QRCODE_MAGIC_BEGIN_PHONE = "TEL:";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String QRCODE_MAGIC_BEGIN_SMS = "SMSTO:";

	private static final String ACTION_MAIL_KEY_ADDRESS = "MailAddress";
	private static final String ACTION_MAIL_KEY_SUBJECT = "MailSubject";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String ACTION_MAIL_KEY_CONTENT = "MailContent";

	private static final String ACTION_VCARD_KEY_CARD_CONTENT = "VCardContentString";
	private static final String ACTION_VCARD_KEY_LAST_NAME = "LastName";
	private static final String ACTION_VCARD_KEY_FIRST_NAME = "FirstName";
	private static final String ACTION_VCARD_KEY_COMPANY = "Company";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String ACTION_VCARD_KEY_PHOTO_URL = "PhotoURL";
	private static final String ACTION_VCARD_KEY_EMAIL = "Email";
	private static final String ACTION_VCARD_KEY_ADDRESS = "Address";
	private static final String ACTION_VCARD_KEY_CITY = "City";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String ACTION_VCARD_KEY_POSTAL_CODE = "PostalCode";
	private static final String ACTION_VCARD_KEY_COUNTRY = "Country";
	private static final String ACTION_VCARD_KEY_PHONE_1 = "Phone1";
	private static final String ACTION_VCARD_KEY_PHONE_TYPE_1 = "PhoneType1";
	private static final String ACTION_VCARD_KEY_PHONE_2 = "Phone2";
	private static final String ACTION_VCARD_KEY_PHONE_TYPE_2 = "PhoneType2";
	private static final String ACTION_VCARD_KEY_PHONE_3 = "Phone3";
	private static final String ACTION_VCARD_KEY_PHONE_TYPE_3 = "PhoneType3";

	private static final String ACTION_FORM_KEY_URL = "FormUrl";

	private static final String ACTION_CALENDAR_KEY_TITLE = "Title";
	private static final String ACTION_CALENDAR_KEY_LOCATION = "Location";
	private static final String ACTION_CALENDAR_KEY_BEGIN_TIME = "BeginTime";
	private static final String ACTION_CALENDAR_KEY_END_TIME = "EndTime";
	private static final String ACTION_CALENDAR_KEY_GUESTS = "Guests";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String ACTION_CALENDAR_KEY_RECURRENCE = "CalendarRecurrence";
	/**
	 * PDF, URL and audio all use the key "Url", so getPDFURL, getURL and getAudioURL read the same
	 * entry; audio and calendar likewise share "Title", and phone and SMS share "PhoneNumber".
	 */
	private static final String ACTION_PDF_KEY_URL = "Url";
	private static final String ACTION_URL_KEY_URL = "Url";
	private static final String ACTION_VIDEO_KEY_URL = "VideoUrl";
	private static final String ACTION_AUDIO_KEY_URL = "Url";
	private static final String ACTION_AUDIO_KEY_TITLE = "Title";
	private static final String ACTION_PHONE_KEY_PHONE_NUMBER = "PhoneNumber";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String ACTION_SMS_KEY_PHONE_NUMBER = "PhoneNumber";
	private static final String ACTION_SMS_KEY_CONTENT = "SmsContent";

	@SuppressWarnings("SpellCheckingInspection")
	private static final String ACTION_MAP_KEY_LATITUDE = "Latitude";
	private static final String ACTION_MAP_KEY_LONGITUDE = "Longitude";
	private static final String ACTION_MAP_KEY_SEARCH_ADDRESS = "SearchAddress";
	@SuppressWarnings("SpellCheckingInspection")
	private static final String ACTION_TEXT_KEY_CONTENT = "TextContent";
	private static final String ACTION_SHARE_KEY_CONTENT = "ShareContent";
	/**
	 * Stored as the text "true" or "false" and read back through getBoolParameterForKey.
	 */
	private static final String ACTION_URL_KEY_IS_EMBEDDED_WEB_VIEW = "IsEmbeddedWebView";
	private static final String ACTION_URL_KEY_IS_ANONYMOUS_URL = "IsAnonymousURL";

	private String logID;
	private String title;
	private String icon;
	private ImageScanActionType type;
	/**
	 * One map serves every action type; which keys are present depends on the type, and an absent
	 * key makes its getter return null. The Jackson constructor leaves it null until setParameters
	 * runs.
	 */
	private HashMap<String, String> parameters;
	/**
	 * Maps an element name to its attribute map, taken raw from the ActionStyle JSON; it starts
	 * empty so the style getters return their defaults when no style was sent.
	 */
	private HashMap style = new HashMap();

	/* Default constructor for Jackson */
	public ImageScanAction() {

	}

	/**
	 * Builds the action from decoded barcode data, which must be non-null; logID stays null and
	 * style stays empty here, so every style getter returns its default.
	 */
	public ImageScanAction(final Symbol barcode, final Context context) {
		// Every scanned-code action gets this same fixed icon, whatever its type.
		this.icon = "http://media.example/pics/Organizations/Icons/qrcode-action.png";
		final String scanResult = barcode.getData();

		final Resources resources = context.getResources();
		// The whole original text is kept as the card content, including the "BEGIN:VCARD" line,
		// in whatever case it was scanned.
		if (scanResult.toUpperCase().startsWith(ImageScanAction.QRCODE_MAGIC_BEGIN_VCARD)) {
			this.parameters = ImageScanAction.parametersForVcardActionFromQRCode(scanResult);
			this.type = ImageScanActionType.VCARD;
			this.title = resources.getString(R.string.code_vcard);
		} else if (scanResult.toUpperCase().startsWith(ImageScanAction.QRCODE_MAGIC_BEGIN_SMS)) {
			this.parameters = ImageScanAction.parametersForSmsActionFromQRCode(scanResult);
			this.type = ImageScanActionType.SMS;
			this.title = resources.getString(R.string.code_sms);
		} else if (scanResult.toUpperCase().startsWith(ImageScanAction.QRCODE_MAGIC_BEGIN_PHONE)) {
			// Strips the prefix by its length, 4 characters, so "tel:+331234" gives "+331234"; the
			// number keeps any spaces it had.
			this.parameters = ImageScanAction.parametersForPhoneActionFromQRCode(scanResult.substring(ImageScanAction.QRCODE_MAGIC_BEGIN_PHONE.length()));
			this.type = ImageScanActionType.PHONE;
			this.title = resources.getString(R.string.code_call);
		} else if (scanResult.toLowerCase().startsWith("http")) {
			this.parameters = ImageScanAction.parametersForURLActionFromQRCode(scanResult);
			this.type = ImageScanActionType.URL;
			this.title = resources.getString(R.string.code_url);
		} else {
			// Fallback for everything else: the raw scan text is stored unchanged.
			this.parameters = ImageScanAction.parametersForTextActionFromQRCode(scanResult);
			this.type = ImageScanActionType.TEXT;
			this.title = resources.getString(R.string.code_text);
		}
	}

	private static HashMap<String, String> parametersForTextActionFromQRCode(final String data) {
		final HashMap<String, String> parameters = new HashMap<>();
		parameters.put(ImageScanAction.ACTION_TEXT_KEY_CONTENT, data);
		return parameters;
	}

	private static HashMap<String, String> parametersForPhoneActionFromQRCode(final String data) {
		final HashMap<String, String> parameters = new HashMap<>();
		parameters.put(ImageScanAction.ACTION_PHONE_KEY_PHONE_NUMBER, data);
		return parameters;
	}

	// Expects "SMSTO:<number>[:<content>]"; the content may itself hold colons
	private static HashMap<String, String> parametersForSmsActionFromQRCode(final String data) {
		final HashMap<String, String> parameters = new HashMap<>();
		// The limit of 3 keeps later colons in the content: "SMSTO:0612:see you at 10:30" splits
		// to "SMSTO", "0612" and "see you at 10:30". The prefix guarantees one colon, and a
		// positive limit keeps trailing empty strings, so index 1 exists even for "SMSTO:", as "".
		final String[] dataElements = data.split(":", 3);
		parameters.put(ImageScanAction.ACTION_SMS_KEY_PHONE_NUMBER, dataElements[1]);
		// Without a second colon the content is stored as "" rather than left out, so
		// getSmsContent returns "" and not null.
		parameters.put(ImageScanAction.ACTION_SMS_KEY_CONTENT, dataElements.length == 3 ? dataElements[2] : "");
		return parameters;
	}

	private static HashMap<String, String> parametersForVcardActionFromQRCode(final String data) {
		final HashMap<String, String> parameters = new HashMap<>();
		parameters.put(ImageScanAction.ACTION_VCARD_KEY_CARD_CONTENT, data);
		return parameters;
	}

	private static HashMap<String, String> parametersForURLActionFromQRCode(final String data) {
		final HashMap<String, String> parameters = new HashMap<>();
		parameters.put(ImageScanAction.ACTION_URL_KEY_URL, data);
		// Stored as text because the map holds only strings; isEmbeddedWebView parses it back to
		// true.
		parameters.put(ImageScanAction.ACTION_URL_KEY_IS_EMBEDDED_WEB_VIEW, "true");
		return parameters;
	}

	public String getTitle() {
		return this.title;
	}

	@JsonProperty("ActionTitle")
	public void setTitle(final String title) {
		this.title = title;
	}

	public String getIcon() {
		return this.icon;
	}

	@JsonProperty("ActionIcon")
	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public ImageScanActionType getType() {
		return this.type;
	}

	@SuppressWarnings("unused")
	public void setType(final ImageScanActionType newType) {
		this.type = newType;
	}

	@JsonProperty("ActionType")
	public void setType(final String type) {
		// Converts the JSON ActionType string through ImageScanActionType.fromString, while the
		// enum overload above sets the value directly.
		this.type = ImageScanActionType.fromString(type);
	}

	@JsonProperty("ActionParameters")
	public void setParameters(final HashMap<String, String> parameters) {
		this.parameters = parameters;
	}

	public String getLogID() {
		return this.logID;
	}

	@JsonProperty("ActionLogId")
	public void setLogID(final String logID) {
		this.logID = logID;
	}

	@SuppressWarnings({ "BooleanMethodIsAlwaysInverted", "SameParameterValue" })
	private boolean getBoolParameterForKey(final String key, final boolean fallbackValue) {
		boolean result = fallbackValue;
		final String strValue = this.parameters.get(key);
		if (strValue != null) {
			try {
				result = Boolean.parseBoolean(strValue);
			} catch (final Exception e) {
			}
		}
		return result;
	}

	/**
	 * Same lookup, with false as the result for an absent key.
	 */
	private boolean getBoolParameterForKey(final String key) {
		return this.getBoolParameterForKey(key, false);
	}

	/**
	 * Defaults to true, so a URL action without the key opens embedded; only a present value other
	 * than "true" turns it off.
	 */
	public boolean isEmbeddedWebView() {
		return this.getBoolParameterForKey(ImageScanAction.ACTION_URL_KEY_IS_EMBEDDED_WEB_VIEW, true);
	}

	@SuppressWarnings("WeakerAccess")
	@JsonIgnore
	public boolean isAnonymousURL() {
		// Also true when the key is absent.
		return this.getBoolParameterForKey(ImageScanAction.ACTION_URL_KEY_IS_ANONYMOUS_URL, true);
	}

	@JsonIgnore
	public String getURL() {
		// Only this getter trims, so a URL with surrounding spaces comes back without them;
		// getPDFURL and getAudioURL read the same "Url" entry untrimmed.
		final String url = this.parameters.get(ImageScanAction.ACTION_URL_KEY_URL);
		return url == null ? null : url.trim();
	}

	@JsonIgnore
	public String getMailRecipient() {
		return this.parameters.get(ImageScanAction.ACTION_MAIL_KEY_ADDRESS);
	}

	@JsonIgnore
	public String getMailSubject() {
		return this.parameters.get(ImageScanAction.ACTION_MAIL_KEY_SUBJECT);
	}

	@JsonIgnore
	public String getMailContent() {
		return this.parameters.get(ImageScanAction.ACTION_MAIL_KEY_CONTENT);
	}

	@JsonIgnore
	public String getPhoneNumber() {
		return this.parameters.get(ImageScanAction.ACTION_PHONE_KEY_PHONE_NUMBER);
	}

	@JsonIgnore
	public String getVCardContentString() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_CARD_CONTENT);
	}

	@JsonIgnore
	public String getLastName() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_LAST_NAME);
	}

	@JsonIgnore
	public String getFirstName() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_FIRST_NAME);
	}

	@JsonIgnore
	public String getCompany() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_COMPANY);
	}

	@JsonIgnore
	public String getPhotoURL() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_PHOTO_URL);
	}

	@JsonIgnore
	public String getEmail() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_EMAIL);
	}

	@JsonIgnore
	public String getAddress() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_ADDRESS);
	}

	@JsonIgnore
	public String getCity() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_CITY);
	}

	@JsonIgnore
	public String getPostalCode() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_POSTAL_CODE);
	}

	@JsonIgnore
	public String getCountry() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_COUNTRY);
	}

	@JsonIgnore
	public String getPhone1() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_PHONE_1);
	}

	@JsonIgnore
	public String getPhoneType1() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_PHONE_TYPE_1);
	}

	@JsonIgnore
	public String getPhone2() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_PHONE_2);
	}

	@JsonIgnore
	public String getPhoneType2() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_PHONE_TYPE_2);
	}

	@JsonIgnore
	public String getPhone3() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_PHONE_3);
	}

	@JsonIgnore
	public String getPhoneType3() {
		return this.parameters.get(ImageScanAction.ACTION_VCARD_KEY_PHONE_TYPE_3);
	}

	@JsonIgnore
	public String getVideoURL() {
		return this.parameters.get(ImageScanAction.ACTION_VIDEO_KEY_URL);
	}

	@JsonIgnore
	public String getAudioURL() {
		return this.parameters.get(ImageScanAction.ACTION_AUDIO_KEY_URL);
	}

	@JsonIgnore
	public String getAudioTitle() {
		return this.parameters.get(ImageScanAction.ACTION_AUDIO_KEY_TITLE);
	}

	@JsonIgnore
	public String getPDFURL() {
		return this.parameters.get(ImageScanAction.ACTION_PDF_KEY_URL);
	}

	@JsonIgnore
	public String getFormURL() {
		return this.parameters.get(ImageScanAction.ACTION_FORM_KEY_URL);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public String getCalendarTitle() {
		return this.parameters.get(ImageScanAction.ACTION_CALENDAR_KEY_TITLE);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public String getCalendarLocation() {
		return this.parameters.get(ImageScanAction.ACTION_CALENDAR_KEY_LOCATION);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public Date getCalendarBeginTime() {
		final String dateString = this.parameters.get(ImageScanAction.ACTION_CALENDAR_KEY_BEGIN_TIME);
		// Returns null when Tools.isNullOrEmpty accepts the value; otherwise it returns what
		// Tools.getDateFromServerDateString parses from it.
		return Tools.isNullOrEmpty(dateString) ? null : Tools.getDateFromServerDateString(dateString);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public Date getCalendarEndTime() {
		final String dateString = this.parameters.get(ImageScanAction.ACTION_CALENDAR_KEY_END_TIME);
		return Tools.isNullOrEmpty(dateString) ? null : Tools.getDateFromServerDateString(dateString);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public String getCalendarGuests() {
		return this.parameters.get(ImageScanAction.ACTION_CALENDAR_KEY_GUESTS);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public String getCalendarRecurrence() {
		return this.parameters.get(ImageScanAction.ACTION_CALENDAR_KEY_RECURRENCE);
	}

	@SuppressWarnings("WeakerAccess")
	@JsonIgnore
	public String getSmsPhoneNumber() {
		// Reads the same "PhoneNumber" entry as getPhoneNumber.
		return this.parameters.get(ImageScanAction.ACTION_SMS_KEY_PHONE_NUMBER);
	}

	@SuppressWarnings("WeakerAccess")
	@JsonIgnore
	public String getSmsContent() {
		return this.parameters.get(ImageScanAction.ACTION_SMS_KEY_CONTENT);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public String getMapLatitude() {
		return this.parameters.get(ImageScanAction.ACTION_MAP_KEY_LATITUDE);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public String getMapLongitude() {
		return this.parameters.get(ImageScanAction.ACTION_MAP_KEY_LONGITUDE);
	}

	@SuppressWarnings("unused")
	@JsonIgnore
	public String getMapSearchAddress() {
		return this.parameters.get(ImageScanAction.ACTION_MAP_KEY_SEARCH_ADDRESS);
	}

	@JsonIgnore
	public String getTextContent() {
		return this.parameters.get(ImageScanAction.ACTION_TEXT_KEY_CONTENT);
	}

	@SuppressWarnings("WeakerAccess")
	@JsonIgnore
	public String getShareContent() {
		return this.parameters.get(ImageScanAction.ACTION_SHARE_KEY_CONTENT);
	}

	@JsonProperty("ActionStyle")
	public void setActionStyle(final HashMap style) {
		this.style = style;
	}

	// style income such as { "Button": {"background-color": ..., "opacity" : ...}; "Text": {"color": ..., "opacity" :
	// ..., "font-weight" : ..., "font-style" : ...}
	@SuppressWarnings("rawtypes")
	private String valueForStyleAttribute(final String element, final String attribute, final String defaultValue) {
		String result = defaultValue;
		final HashMap elementObject = (HashMap) this.style.get(element);
		if (elementObject != null) {
			final String elementAttribute = (String) elementObject.get(attribute);
			if (elementAttribute != null) {
				result = elementAttribute;
			}
		}
		return result;
	}

	public int getButtonBackgroundColor() {
		final String colorString = this.valueForStyleAttribute("Button", "background-color", "#000000");
		// Color.parseColor accepts #RRGGBB, #AARRGGBB and some colour names, and throws
		// IllegalArgumentException on anything else; the default is opaque black.
		return Color.parseColor(colorString);
	}

	public float getButtonBackgroundOpacity() {
		final String opacityString = this.valueForStyleAttribute("Button", "opacity", "0.6");
		// Float.valueOf throws NumberFormatException on non-numeric text; the default is 0.6, and
		// a parsed value is returned without clamping.
		return Float.valueOf(opacityString);
	}

	public int getTextColor() {
		final String colorString = this.valueForStyleAttribute("Text", "color", "#ffffff");
		// The default is white text.
		return Color.parseColor(colorString);
	}

	public float getTextOpacity() {
		final String opacityString = this.valueForStyleAttribute("Text", "opacity", "1.0");
		// The default is fully opaque; the same parse rules as the button opacity apply.
		return Float.valueOf(opacityString);
	}

	@SuppressWarnings("unused")
	public Typeface getTextFont() {
		final String weight = this.valueForStyleAttribute("Text", "font-weight", "normal");
		final String fontStyle = this.valueForStyleAttribute("Text", "font-style", "normal");
		boolean isWeightBold = false;
		boolean isFontItalic = false;
		// The comparisons are exact and case-sensitive, so "Bold" or "700" keep the normal weight.
		if (weight.equals("bold")) {
			isWeightBold = true;
		}
		if (fontStyle.equals("italic")) {
			isFontItalic = true;
		}

		// Bold and italic together give BOLD_ITALIC; otherwise the one flag that is set decides,
		// and with neither set the style stays NORMAL.
		int typeFaceType = Typeface.NORMAL;
		if (isWeightBold && isFontItalic) {
			typeFaceType = Typeface.BOLD_ITALIC;
		} else if (isWeightBold) {
			typeFaceType = Typeface.BOLD;
		} else if (isFontItalic) {
			typeFaceType = Typeface.ITALIC;
		}

		// The style is derived from the default typeface; no named font family is loaded.
		return Typeface.create(Typeface.DEFAULT, typeFaceType);
	}

	@Override
	public String toString() {
		// Needs type to be non-null, since name() is called on it.
		return this.getClass().getName() + "@" + Integer.toHexString(this.hashCode()) + " Title = " + this.title
				+ " type = " + this.type.name();
	}
}
