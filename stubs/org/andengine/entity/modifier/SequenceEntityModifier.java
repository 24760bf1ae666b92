// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {
	/**
	 * Empty body, unlike AndEngine, which runs the given modifiers one after another.
	 */
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
	}
}
