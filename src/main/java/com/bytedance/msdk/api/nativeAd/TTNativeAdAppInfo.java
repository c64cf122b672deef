/*
 * Deprecated, mutable holder for an advertised app's details: name, developer, package size,
 * permissions, privacy agreement, version and an extra map. Each setter stores its argument as
 * given, and the matching getter returns that same reference. Nothing is validated or copied.
 * Fields never set stay null, or 0 for the size.
 */
package com.bytedance.msdk.api.nativeAd;

import java.util.Map;

@Deprecated
public class TTNativeAdAppInfo {

    private String appName; //Application name
    private String authorName; //Application developer
    /**
     * Defaults to 0 when never set, so callers cannot tell an unset size from a real size of zero.
     */
    private long packageSizeBytes; //Application size
    private String permissionsUrl; //Permission URL
    private Map<String, String> permissionsMap; //Permission set
    private String privacyAgreement; //Privacy agreement
    private String versionName; //version number
    private Map<String, Object> appInfoExtra;

    /**
     * Get additional third-party app information
     * @return map
     */
    public Map<String, Object> getAppInfoExtra() {
        return appInfoExtra;
    }

    /**
     *
     * @return Application name
     */
    public String getAppName() {
        return appName;
    }

    /**
     * 应用程序开发商
     * @return String
     */
    public String getAuthorName() {
        return authorName;
    }

    public long getPackageSizeBytes() {
        return packageSizeBytes;
    }

    public Map<String, String> getPermissionsMap() {
        return permissionsMap;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }


    public String getVersionName() {
        return versionName;
    }

    /**
     * Keeps the given map by reference, and its values are plain Objects, so code reading
     * getAppInfoExtra must cast them.
     */
    public void setAppInfoExtra(Map<String, Object> appInfoExtra) {
        this.appInfoExtra = appInfoExtra;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPackageSizeBytes(long packageSizeBytes) {
        this.packageSizeBytes = packageSizeBytes;
    }

    /**
     * Stores the caller's own map, so later changes the caller makes also show up through
     * getPermissionsMap.
     */
    public void setPermissionsMap(Map<String, String> permissionsMap) {
        this.permissionsMap = permissionsMap;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
