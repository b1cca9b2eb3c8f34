/*
 * Stand-in for the AdMob banner SDK's AdSize: only the standard banner.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
