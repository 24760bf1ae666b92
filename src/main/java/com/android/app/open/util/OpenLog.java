/*
 * Forwards debug messages straight to Android's Log.d under the caller's tag.
 */
package com.android.app.open.util;

import android.util.Log;

public class OpenLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
