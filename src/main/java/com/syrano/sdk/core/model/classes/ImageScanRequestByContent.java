/*
 * Scan request that carries the image in the request itself, adding the ImageContent and
 * ImageFormatCode JSON properties to the base fields; both are plain strings set by the caller.
 */
package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class ImageScanRequestByContent extends ImageScanRequest {

	private String ImageContent;
	private String ImageFormatCode;

	public String getImageContent() {
		return ImageContent;
	}

	@JsonProperty("ImageContent")
	public void setImageContent(final String imageContent) {
		ImageContent = imageContent;
	}

	public String getImageFormatCode() {
		return ImageFormatCode;
	}

	@JsonProperty("ImageFormatCode")
	public void setImageFormatCode(final String imageFormatCode) {
		ImageFormatCode = imageFormatCode;
	}

}
