package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.utils.JsonHelper;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.webservice.WebServiceCaller;

/**
 * This class reflects the web service request sent to the on-Print server.
 */

public class PreferencesRequest {

	private String LOG_TAG = "PreferencesRequest";

	private ApplicationInformation applicationInfos;

	private DeviceInformation deviceInfos;

	public ApplicationInformation getApplicationInfos() {
		return applicationInfos;
	}

	@JsonProperty("ApplicationInfos")
	public void setApplicationInfos(ApplicationInformation applicationInfos) {
		this.applicationInfos = applicationInfos;
	}

	public DeviceInformation getDeviceInfos() {
		return deviceInfos;
	}

	@JsonProperty("DeviceInfos")
	public void setDeviceInfos(DeviceInformation deviceInfos) {
		this.deviceInfos = deviceInfos;
	}

	/**
	 * Send the preferences request to the online server.
	 *
	 * @param webServiceUrl
	 *            The preferences web service URL.
	 * @return the web service {@link com.syrano.sdk.core.model.classes.PreferencesResponse response}.
	 * @throws com.syrano.sdk.core.exception.WebServiceException
	 */
	public PreferencesResponse send(String webServiceUrl)
			throws WebServiceException {

		// The request is serialized through its getters, producing the "ApplicationInfos" and
		// "DeviceInfos" properties declared on the setters.
		String requestJsonFormat = JsonHelper.serializeJson(this);
		Log.i(LOG_TAG, "JsonSent: " + requestJsonFormat);

		// Blocking network call; it must not run on the main thread. The last argument is passed
		// as null.
		String responseJsonFormat = WebServiceCaller.callWebServiceJsonPost(webServiceUrl, requestJsonFormat, null);
		// Logs the full request and response bodies at info level.
		Log.i(LOG_TAG, "JSON retrieved from server : " + responseJsonFormat);

		return JsonHelper.deserializeJson(responseJsonFormat, PreferencesResponse.class);
	}

}
