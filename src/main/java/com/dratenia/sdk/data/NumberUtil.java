/*
 * Turns node-list text into an int, giving 0 for anything that is not a plain integer.
 */
package com.dratenia.sdk.data;

import android.text.TextUtils;

/**
 * Reads the numbers of node lists such as "interval:2" or "delay:200-500".
 */
public class NumberUtil {
	/**
	 * Empty or non-numeric text gives 0.
	 */
	public static int toInt(String value) {
		int val = 0;
		if (!TextUtils.isEmpty(value)) {
			try {
				// Text out of int range also throws here and leaves 0.
				val = Integer.parseInt(value);
			} catch (NumberFormatException e) {
			}
		}
		return val;
	}
}
