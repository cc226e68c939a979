package com.syrano.sdk.core.model.enums;

/**
 * Types of applications that can be missing on the device.
 */

public enum MissingApplicationTypes {
	/**
	 * The values are readable names for the application kind that could not be found.
	 */
	URL("web browser"),
	EMAIL("mail"),
	PHONE("phone"),
	SMS("sms"),
	PDF("pdf"),
	YOUTUBE("youtube"),
	GOOGLE_MAP("google map");

	private final String value;

	/**
	 * Creates an new {@code MissingApplicationTypes} instance.
	 *
	 * @param value the {@link java.lang.String} value of the application type.
	 */
	private MissingApplicationTypes(String value) {
		this.value = value;
	}

	/**
	 * @return the application type
	 */
	public String getValue() {
		return this.value;
	}

}
