// Stand-in for AndEngine.
package org.andengine.opengl.util;

/**
 * Holds no GL state, unlike AndEngine's.
 */
public class GLState {
}
