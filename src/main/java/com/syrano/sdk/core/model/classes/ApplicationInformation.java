/*
 * Records the host app and SDK identity for JSON: package name, version name, display label, a
 * fixed SDK name, the SDK version and a stored per-install id. The no-argument constructor fills
 * every field from a Context that initWithContext must have stored first. The setters are private,
 * so outside code cannot call them; their JsonProperty annotations name the JSON keys.
 */
package com.syrano.sdk.core.model.classes;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrano.sdk.core.Version;
import com.syrano.sdk.core.utils.PreferencesUtil;

public final class ApplicationInformation {
    private String ApplicationId;
    private String ApplicationInstanceId;
    private String ApplicationName;
    private String ApplicationVersion;
    private String SdkName;
    private String SdkVersion;
    /**
     * Static, so every instance shares it; if initWithContext has not run, the constructor's first
     * use of this field throws NullPointerException.
     */
    private static Context applicationContext;

    public static void initWithContext(Context context){
        applicationContext = context;
    }

    public ApplicationInformation(){
        try {
            PackageInfo pkgInfo =  applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            // Only packageName and versionName are read from PackageInfo; flag 0 asks for no extra
            // data.
            this.setApplicationId(pkgInfo.packageName);this.setApplicationVersion(pkgInfo.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            // On a failed lookup both fields get fixed error text rather than null, and the rest
            // of the constructor still runs.
            this.setApplicationVersion("Failed to get pkgInfo.versionName");
            this.setApplicationId("Failed to get pkgInfo.packageName ");
        }
        // Uses labelRes; an app whose label is a literal string rather than a resource gives id 0
        // here, and its label is loaded instead.
        int stringId = applicationContext.getApplicationInfo().labelRes;
        this.setApplicationName(stringId == 0 ? applicationContext.getApplicationInfo().loadLabel(applicationContext.getPackageManager()).toString() : applicationContext.getString(stringId));
        this.setSdkName("Onprint SDK");
        this.setSdkVersion(Version.getSDKVersion());
        // The instance id is read from stored preferences, not computed here.
        this.setApplicationInstanceId(PreferencesUtil.getUniqueIdentifierPreference());
    }

    public String getSdkVersion() {
        return this.SdkVersion;
    }

    @JsonProperty("SdkVersion")
    private void setSdkVersion(String sdkVersion) {
        this.SdkVersion = sdkVersion;
    }

    public String getSdkName() {
        return this.SdkName;
    }

    @JsonProperty("SdkName")
    private void setSdkName(String sdkName) {
        this.SdkName = sdkName;
    }

    public String getApplicationVersion() {
        return this.ApplicationVersion;
    }

    @JsonProperty("ApplicationVersion")
    private void setApplicationVersion(String applicationVersion) {
        this.ApplicationVersion = applicationVersion;
    }

    public String getApplicationName() {
        return this.ApplicationName;
    }

    @JsonProperty("ApplicationName")
    private void setApplicationName(String applicationName) {
        this.ApplicationName = applicationName;
    }

    public String getApplicationInstanceId() {
        return this.ApplicationInstanceId;
    }

    @JsonProperty("ApplicationInstanceId")
    private void setApplicationInstanceId(String applicationInstanceId) {
        this.ApplicationInstanceId = applicationInstanceId;
    }

    public String getApplicationId() {
        return this.ApplicationId;
    }

    @JsonProperty("ApplicationId")
    private void setApplicationId(String applicationId) {
        this.ApplicationId = applicationId;
    }
}
