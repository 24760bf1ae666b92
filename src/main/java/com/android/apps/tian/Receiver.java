/*
 * Logs each broadcast action it receives and passes the context and action to Service.onBroadcast,
 * printing and swallowing any exception that is thrown.
 */
package com.android.apps.tian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.app.open.util.OpenLog;

public class Receiver extends BroadcastReceiver {
	public static final String TAG = "Receiver";
	private static Object mBroadcastLock = new Object();

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			OpenLog.d(TAG, "onReceive action ->" + intent.getAction());
			// The lock object is static, so these calls are made one at a time across every
			// Receiver instance.
			synchronized (mBroadcastLock) {
				Service.onBroadcast(context, intent.getAction());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
