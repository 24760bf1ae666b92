// Stand-in for AndEngine.
package org.andengine.input.sensor.acceleration;

/**
 * Carries no values, unlike AndEngine's, which holds x, y and z acceleration.
 */
public class AccelerationData {
}
