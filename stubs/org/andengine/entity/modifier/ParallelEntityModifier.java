// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class ParallelEntityModifier implements IEntityModifier {
	/**
	 * Empty body, unlike AndEngine, which runs all the given modifiers together.
	 */
	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
	}
}
