/*
 * Declares one shared constant, the ad unit identifier string.
 */
package com.gartavo.bubblebreak.extra.helpers;

public interface IConstants {

	public static final String MOPUB_KEY = "YOUR_MOPUB_AD_UNIT_ID";
}
