// Stand-in for AndEngine.
package org.andengine.util.modifier.ease;

public class EaseLinear {
	/**
	 * Computes nothing, unlike AndEngine's, which returns linear easing percentages.
	 */
	private static final EaseLinear INSTANCE = new EaseLinear();

	public static EaseLinear getInstance() {
		return INSTANCE;
	}
}
