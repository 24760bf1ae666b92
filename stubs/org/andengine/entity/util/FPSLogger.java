// Stand-in for AndEngine.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Logs nothing, unlike AndEngine's, which logs frame rates.
 */
public class FPSLogger implements IUpdateHandler {
}
