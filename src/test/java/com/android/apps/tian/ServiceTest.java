/*
 * Robolectric tests for the update check. serveVersion starts a local HTTP server on port 8008
 * that answers /version. checkUpdate runs onHandleIntent directly and reads the posted
 * notifications back from the shadow NotificationManager. serveVersion has to run before
 * checkUpdate for any version to be found, and stopServer frees the port after each test so the
 * next one can bind it. The last test checks that Receiver is registered in the manifest and that
 * it starts the service.
 */
package com.android.apps.tian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

	private HttpServer server;

	private List<Notification> checkUpdate() {
		Service service = Robolectric.buildService(Service.class).create().get();
		// Calling onHandleIntent directly instead of through startService makes the check
		// synchronous, so the notifications are ready on return.
		service.onHandleIntent(new Intent("updateVersion"));
		return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/** Serves the manifest's update_url on this machine. */
	private void serveVersion(String version) throws Exception {
		server = HttpServer.create(new InetSocketAddress(8008), 0);
		server.createContext("/version", exchange -> {
			// The content length is the string's length, which matches the bytes written for the
			// ASCII digits and newline used here.
			exchange.sendResponseHeaders(200, version.length());
			exchange.getResponseBody().write(version.getBytes());
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void aNewerVersionPostsANotificationThatOpensTheStorePage() throws Exception {
		// The trailing newline checks that the service trims what it reads. 2 is above the
		// installed versionCode, which the "1" case below shows to be 1.
		serveVersion("2\n");
		List<Notification> notifications = checkUpdate();

		assertEquals(1, notifications.size());
		// The store link is built from the app's package name.
		assertEquals("market://details?id=com.android.tian.wallpaper.sunshine", shadowOf(notifications.get(0).contentIntent).getSavedIntent().getDataString());
	}

	@Test
	public void noServerOrTheSameVersionPostsNothingAndThrowsNothing() throws Exception {
		// No server is listening yet, so the connection fails inside the service and is caught
		// there.
		assertTrue(checkUpdate().isEmpty());
		serveVersion("1");
		// A remote "1" equals the installed version, so nothing is posted.
		assertTrue(checkUpdate().isEmpty());
	}

	@Test
	public void theReceiverIsRegisteredForBootAndConnectivityAndStartsTheUpdateCheck() {
		Context context = RuntimeEnvironment.getApplication();
		for (String action : new String[] { Intent.ACTION_BOOT_COMPLETED, "android.net.conn.CONNECTIVITY_CHANGE" }) {
			Intent broadcast = new Intent(action);
			// The broadcast is resolved through the manifest, and Receiver must be its first
			// match.
			assertEquals(Receiver.class.getName(), context.getPackageManager().queryBroadcastReceivers(broadcast, 0).get(0).activityInfo.name);
			new Receiver().onReceive(context, broadcast);

			// getNextStartedService removes the intent it returns, so each pass of the loop sees
			// only the service started by its own broadcast.
			Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			assertEquals(Service.class.getName(), update.getComponent().getClassName());
			assertEquals("updateVersion", update.getAction());
		}
	}
}
