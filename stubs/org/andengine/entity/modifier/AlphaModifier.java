// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class AlphaModifier implements IEntityModifier {
	/**
	 * Empty body, so nothing fades, unlike AndEngine, where alpha changes over the duration.
	 */
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
	}
}
