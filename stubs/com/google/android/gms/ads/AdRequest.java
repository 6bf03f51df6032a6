package com.google.android.gms.ads;

/**
 * Stand-in for the Google ads SDK's request (not served here); it carries nothing.
 */
public class AdRequest {
	/** The error code for a request that cannot be served, such as one with an empty unit id. */
	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	/**
	 * Has no options to set, unlike the library's builder.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
