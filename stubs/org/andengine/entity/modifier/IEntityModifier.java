// Stand-in for AndEngine.
package org.andengine.entity.modifier;

/**
 * Declares nothing, unlike AndEngine's, whose modifiers can be updated and reset.
 */
public interface IEntityModifier {
}
