/*
 * Process-wide holder of the app id and the user's age and privacy settings. sharedAds returns the
 * single instance created when the class loads. Setters simply overwrite a field, with no
 * validation and no link between related fields. Defaults before any setter: adult true,
 * personalized advertising on, both status enums UNKNOWN, age 0 and no app id.
 */
package com.velrilio.sdk;

/**
 * The mediation SDK's app-wide settings: the app id and the user's age and privacy choices, which
 * custom adapters hand on to their networks.
 */
public class WindMillAd {

    /**
     * Whether the user is an age-restricted user.
     */
    public enum AgeRestrictedStatus {
        /**
         * getValue gives the number each status carries: UNKNOWN 0, YES 1, NO 2.
         */
        UNKNOWN(0), YES(1), NO(2);

        private final int value;

        AgeRestrictedStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The user's GDPR consent.
     */
    public enum ConsentStatus {
        /**
         * getValue gives UNKNOWN 0, ACCEPT 1, DENIED 2.
         */
        UNKNOWN(0), ACCEPT(1), DENIED(2);

        private final int value;

        ConsentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final WindMillAd INSTANCE = new WindMillAd();

    private String appId;
    /**
     * 0 until setUserAge is called; it is not tied to adult or ageRestrictedStatus, which are set
     * separately.
     */
    private int userAge;
    /**
     * True by default, so a user whose age settings are never given counts as adult.
     */
    private boolean adult = true;
    private AgeRestrictedStatus ageRestrictedStatus = AgeRestrictedStatus.UNKNOWN;
    private ConsentStatus userGDPRConsentStatus = ConsentStatus.UNKNOWN;
    private boolean personalizedAdvertisingOn = true;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getUserAge() {
        return userAge;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public AgeRestrictedStatus getAgeRestrictedStatus() {
        return ageRestrictedStatus;
    }

    /**
     * Accepts null, which getAgeRestrictedStatus then returns instead of UNKNOWN.
     */
    public void setIsAgeRestrictedUser(AgeRestrictedStatus status) {
        this.ageRestrictedStatus = status;
    }

    public ConsentStatus getUserGDPRConsentStatus() {
        return userGDPRConsentStatus;
    }

    /**
     * Null is accepted here too and is returned as is.
     */
    public void setUserGDPRConsentStatus(ConsentStatus status) {
        this.userGDPRConsentStatus = status;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalizedAdvertisingOn = on;
    }
}
