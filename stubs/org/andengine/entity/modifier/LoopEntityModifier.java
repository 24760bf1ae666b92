// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {
	/**
	 * Empty body, so nothing repeats, unlike AndEngine, which restarts the wrapped modifier each
	 * time.
	 */
	public LoopEntityModifier(IEntityModifier pEntityModifier) {
	}
}
