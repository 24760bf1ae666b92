/*
 * Returns a float from min up to but not including max, drawn from one shared Random.
 */
package com.android.app.open.util;

import java.util.Random;

public class RandomUtils {
	private static final Random RANDOM = new Random();

	public static float nextRandomFloat(float min, float max) {
		return min + RANDOM.nextFloat() * (max - min);
	}
}
