/*
 * Scan request that names an image by its ImageIdentifier instead of sending its content,
 * alongside the base request fields.
 */
package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class ImageScanRequestById extends ImageScanRequest {

	private String ImageIdentifier;

	public String getImageIdentifier() {
		return ImageIdentifier;
	}

	@JsonProperty("ImageIdentifier")
	public void setImageIdentifier(final String imageIdentifier) {
		ImageIdentifier = imageIdentifier;
	}

}
