/*
 * Holds a scan reply: its source, a server timestamp, a return code and a list of results. Jackson
 * fills it through the annotated setters when ImageScanRequest.send parses the server JSON. The
 * constructor that takes a return code lets other code build a reply directly.
 */
package com.syrano.sdk.core.model.classes;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrano.sdk.core.model.enums.ImageScanReturnCodeType;
import com.syrano.sdk.core.model.enums.ImageScanSource;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ImageScanResponse {

  private ImageScanSource source;

  private String timestamp;

  private ImageScanReturnCode returnCode;

  /**
   * Starts empty, so a reply without Results gives an empty list rather than null.
   */
  private List<ImageScanResult> results = new ArrayList<>();


  public ImageScanResponse() {
    // These defaults keep the fields non-null when the JSON omits ReturnCode: the type is
    // UNDEFINED and the source is WEBSERVICE.
    this.returnCode = new ImageScanReturnCode(ImageScanReturnCodeType.UNDEFINED);
    this.source = ImageScanSource.WEBSERVICE;
  }

  public ImageScanResponse(final ImageScanReturnCode returnCode) {
    this.returnCode = returnCode;
    this.source = ImageScanSource.WEBSERVICE;
  }

  public void setSource(final ImageScanSource newSource) {
    this.source = newSource;
  }

  public ImageScanSource getSource() {
    return this.source;
  }


  public List<ImageScanResult> getResults() {
    return this.results;
  }

  @JsonProperty("Results")
  public void setResults(final List<ImageScanResult> results) {
    this.results = results;
  }

  public ImageScanReturnCode getReturnCode() {
    return this.returnCode;
  }

  @JsonProperty("ReturnCode")
  public void setReturnCode(final ImageScanReturnCode returnCode) {
    this.returnCode = returnCode;
  }

  public String getTimeStamp() {
    return this.timestamp;
  }

  @JsonProperty("TimeStamp")
  public void setTimeStamp(final String timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public String toString() {
    // Calls methods on source, returnCode and results, so setting any of them to null makes this
    // throw.
    return this.getClass().getName() + "@" + Integer.toHexString(this.hashCode()) + " Source = "
      + this.source.name() + " Timestamp = " + this.timestamp + " ReturnCode " + this.returnCode.getType().name()
      + " Results = " + this.results.toString();
  }
}
