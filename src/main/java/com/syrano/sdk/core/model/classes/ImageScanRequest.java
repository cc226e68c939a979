/*
 * Base for image-scan requests to the web service, carrying the API key, the language code and
 * application and device information. send posts this request as JSON to the given URL and parses
 * the reply into an ImageScanResponse. Subclasses add the image itself, either by content or by
 * identifier.
 */
package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.utils.JsonHelper;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.webservice.WebServiceCaller;

@SuppressWarnings("unused")
public abstract class ImageScanRequest {

	private String LOG_TAG = "ImageScanRequest";


	private String ApiKey;
	private String LanguageCode;
	private ApplicationInformation ApplicationInfos;
	private DeviceInformation DeviceInfos;

	public ImageScanRequest() {
		super();
		// Each new request starts with fresh information objects, so callers need not set them
		// before send.
		this.setApplicationInfos(new ApplicationInformation());
		this.setDeviceInfos(new DeviceInformation());
	}

	public String getApiKey() {
		return ApiKey;
	}

	@JsonProperty("ApiKey")
	public void setApiKey(String apiKey) {
		ApiKey = apiKey;
	}

	public String getLanguageCode() {
		return LanguageCode;
	}

	@JsonProperty("LanguageCode")
	public void setLanguageCode(String languageCode) {
		LanguageCode = languageCode;
	}

	public ApplicationInformation getApplicationInfos() {
		return ApplicationInfos;
	}

	@JsonProperty("ApplicationInfos")
	public void setApplicationInfos(ApplicationInformation applicationInfos) {
		ApplicationInfos = applicationInfos;
	}

	public DeviceInformation getDeviceInfos() {
		return DeviceInfos;
	}

	@JsonProperty("DeviceInfos")
	public void setDeviceInfos(DeviceInformation deviceInfos) {
		DeviceInfos = deviceInfos;
	}

	public ImageScanResponse send(final String url) throws WebServiceException {
		final String postedResult = JsonHelper.serializeJson(this);
		// keep the API key out of the log
		final String loggedResult = (postedResult == null || ApiKey == null || ApiKey.isEmpty())
				? postedResult : postedResult.replace(ApiKey, "***");
		// The empty-key case is skipped because "ab".replace("", "***") yields "***a***b***",
		// which hides nothing. Only the log line is masked; the text that is posted keeps the real
		// key.
		Log.i(LOG_TAG, "JSON sent to server : " + loggedResult);

		Log.i(LOG_TAG, "URL: " + url);
		final String serverJson = WebServiceCaller.callWebServiceJsonPost(url, postedResult, null);
		Log.i(LOG_TAG, "JSON retrieved from server : " + serverJson);

		return JsonHelper.deserializeJson(serverJson, ImageScanResponse.class);
	}
}
