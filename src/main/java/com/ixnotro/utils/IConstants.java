/*
 * Holds constants only, with no methods. The service path strings are built by appending to the
 * base service string when the class is initialised. configExpireTimeout and CURRENT_MARKET are
 * static but not final, so other code can reassign them at run time.
 */
package com.ixnotro.utils;

/**
 * Holds the Ixnotro service endpoints, store link prefixes and preference keys.
 */
public class IConstants {    
	
    /**
     * Evaluates to 43,200,000, which is twelve hours when read as milliseconds.
     */
    public static long configExpireTimeout = 60 * 60 * 12 * 1000; 
    public static final String IXNOTRO_KEY = "IXNOTRO_KEY";
    public static final String IXNOTRO_KEY_AMAZON = "IXNOTRO_KEY_AMAZON";
    public final static String ADC_SERVICE_URL = "http://www.ixnotro.com";
    public final static String ADC_LIBRARY_VERSION_NUMBER = "0.1.0";
    
    /**
     * Each path ends in "key=" or "?", so the caller must append the key or query parameters.
     */
    public final static String ADC_PROFILE_DATA_PATH = ADC_SERVICE_URL + "/api/profileData?key=";
    public final static String ADC_PROFILE_LAST_UPDATE_PATH = ADC_SERVICE_URL + "/api/lastUpdate?key=";
    public final static String ADC_PROFILE_WEBVIEW_PATH = ADC_SERVICE_URL + "/api/profile?key=";
    public final static String ADC_APP_VIEW_PATH = ADC_SERVICE_URL + "/api/viewapp?";
    public final static String ADC_APP_INSTALL_PATH = ADC_SERVICE_URL + "/api/installapp?";
    
    /**
     * Starts with the same prefix as ANDROID_MARKET_LINK; being non-final, it can be set to the
     * other store prefix.
     */
    public static String CURRENT_MARKET = "market://details?id=";
    public final static String ANDROID_MARKET_LINK = "market://details?id=";
    public final static String AMAZON_MARKET_LINK = "http://www.amazon.com/gp/mas/dl/android?p=";
    
    public final static String ADC_PREFS_STRING_TIMEOUT_TIMESTAMP  = "local_timeout_timestamp";
    public final static String PREFS_DEVICE_ID  = "device_id";
    public final static String ADC_PREFS_STRING_CONFIG  = "config";
    public final static String ADC_PREFS_STRING_SPROFILE_EDIT_TIMESTAMP  = "sprofile_edit_timestamp";
    public final static String TAG  = "IXNOTRO";
    public final static String ADC_PREFIX_PROFILE_ID = "key";
    public final static String ADC_PREFIX_APP_ID = "app_id";
    /**
     * The leading dot gives a hidden directory name on Unix-style file systems.
     */
    public final static String IMAGE_CACHE_DIR_NAME = ".Ixnotro";
   
}
