// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	/**
	 * Empty body, so nothing scales, unlike AndEngine, which changes the scale over the duration.
	 */
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
	}
}
