// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class RotationAtModifier implements IEntityModifier {
	/**
	 * Empty body, so nothing turns, unlike AndEngine, which rotates around the given centre over
	 * the duration.
	 */
	public RotationAtModifier(float pDuration, float pFromRotation, float pToRotation, float pRotationCenterX, float pRotationCenterY) {
	}
}
