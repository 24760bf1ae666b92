// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class DelayModifier implements IEntityModifier {
	/**
	 * Empty body, so there is no wait, unlike AndEngine, where the modifier lasts pDuration.
	 */
	public DelayModifier(float pDuration) {
	}
}
