/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): holds the ids it was started
 * with and the user's age and privacy settings. Its bidding token is made from these, in the form
 * "appId=..&appKey=..&age=..&adult=..&ageRestricted=..&gdpr=..&personalized=..".
 */
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();

    private WindAdOptions options = new WindAdOptions(null, null);
    private int userAge;
    private boolean adult;
    private int ageRestricted;
    private int gdprConsent;
    private boolean personalized = true;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "4.0.0-standin";
    }

    public void setDebugEnable(boolean debug) {
    }

    public void setUserAge(int age) {
        this.userAge = age;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setIsAgeRestrictedUser(int status) {
        this.ageRestricted = status;
    }

    public void setUserGDPRConsentStatus(int status) {
        this.gdprConsent = status;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalized = on;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalized;
    }

    public void startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
    }

    public String getSDKToken() {
        return "appId=" + options.appId + "&appKey=" + options.appKey + "&age=" + userAge + "&adult=" + adult
                + "&ageRestricted=" + ageRestricted + "&gdpr=" + gdprConsent + "&personalized=" + personalized;
    }
}
