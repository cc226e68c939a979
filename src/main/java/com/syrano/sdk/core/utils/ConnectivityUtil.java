/*
 * Declares a public class that has no fields or methods.
 */
package com.syrano.sdk.core.utils;

public class ConnectivityUtil {
}
