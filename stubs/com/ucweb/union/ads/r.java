package com.ucweb.union.ads;

import android.content.Context;

/**
 * Stand-in for the UC union ads SDK's entry point (not served here): initialising has nothing to do.
 */
public class r {
	public static void a(Context context) {
	}
}
