/*
 * Checks for an app update when it receives the "updateVersion" action. It reads a version number
 * from the URL in the app's update_url meta-data and compares it with the installed versionCode.
 * When the remote number is higher, it posts a notification that opens the app's store page.
 * onBroadcast and startBind only queue the intent, and IntentService then runs onHandleIntent on
 * its worker thread. Every failure along the way is logged and swallowed.
 */
package com.android.apps.tian;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.app.open.util.OpenLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class Service extends IntentService {
	public static final String TAG = "Service";

	public Service() {
		super(TAG);
	}

	public static void startBind(Context context, String action) {
		context.startService(new Intent(context, Service.class).setAction(action));
	}

	public static void onBroadcast(Context context, String action) {
		OpenLog.d(TAG, "onBroadcast action ->" + action);
		startBind(context, "updateVersion");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Any other action returns at once, so a queued intent with the wrong action costs
		// nothing.
		if (!"updateVersion".equals(intent.getAction())) {
			return;
		}
		try {
			PackageManager pm = getPackageManager();
			ApplicationInfo app = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			int newest;
			try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(app.metaData.getString("update_url")).openStream()))) {
				// Only the first line of the response counts, and trimming lets a trailing newline
				// such as "2\n" parse as 2.
				newest = Integer.parseInt(in.readLine().trim());
			}
			int installed = pm.getPackageInfo(getPackageName(), 0).versionCode;
			// Equal versions count as current: a remote 1 against an installed 1 posts nothing.
			if (newest <= installed) {
				OpenLog.d(TAG, "no newer version than " + installed);
				return;
			}
			Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
			// The notification uses the fixed id 1, so a later check replaces an earlier notice
			// instead of stacking a second one.
			Notification notification = new Notification.Builder(this).setSmallIcon(app.icon).setContentTitle(pm.getApplicationLabel(app))
					.setContentText("A new version is available")
					.setContentIntent(PendingIntent.getActivity(this, 0, market, PendingIntent.FLAG_UPDATE_CURRENT)).build();
			((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
		} catch (Exception e) {
			// This one catch covers a missing update_url, network errors, an empty reply (readLine
			// returns null, so trim throws) and non-numeric text, so none of them can crash the
			// service.
			OpenLog.d(TAG, "update check failed: " + e);
		}
	}
}
