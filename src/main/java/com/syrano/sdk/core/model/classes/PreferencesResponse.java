package com.syrano.sdk.core.model.classes;

/**
 * Answer of the preferences web service; no field of it is read by the SDK.
 */
public class PreferencesResponse {
}
