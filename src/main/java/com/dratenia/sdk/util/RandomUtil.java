package com.dratenia.sdk.util;

import java.util.Random;

/**
 * Draws 1 to count. For a count of 0 or less this returns 0, while RandomPicker returns -1.
 */
public class RandomUtil {
	private static final Random random	=new Random();
	public static int nextInt(int count) {
		// Random.nextInt rejects bounds of 0 or less, hence the guard.
		if(count<=0){
			return 0;
		}
		return random.nextInt(count) + 1;
	}

}
