// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.EaseLinear;

public class MoveModifier implements IEntityModifier {
	/**
	 * Empty body, so nothing moves, unlike AndEngine, where the entity travels between the points
	 * over the duration.
	 */
	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, EaseLinear pEaseFunction) {
	}
}
