package com.google.android.gms.ads;

/**
 * Stand-in for the Google ads SDK's banner size (not served here).
 */
public class AdSize {
	/**
	 * Has no width or height, unlike the library's full-width, auto-height smart banner.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
