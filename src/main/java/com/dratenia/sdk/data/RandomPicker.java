/*
 * Picks a random index from 0 to count-1 using one shared Random, or returns -1 when count is 0 or
 * less.
 */
package com.dratenia.sdk.data;

import java.util.Random;

public class RandomPicker {
	private static final Random random = new Random();
	
	public static int nextIndex(int count) {
		if (count <= 0)
			return -1;
		
		return random.nextInt(count);
	}

}
