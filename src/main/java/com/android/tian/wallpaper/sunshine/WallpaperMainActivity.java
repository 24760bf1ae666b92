/*
 * On creation, calls Service.startBind with "updateVersion" and ignores any exception. It then
 * opens the system live-wallpaper chooser and finishes itself.
 */
package com.android.tian.wallpaper.sunshine;

import android.app.TabActivity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;

import com.android.apps.tian.Service;

public class WallpaperMainActivity extends TabActivity {

    public static final String TAG = WallpaperMainActivity.class.getSimpleName();

    public void setUpdate() {
        try {
            Service.startBind(this, "updateVersion");
        } catch (Exception e) {
        }
    }

    protected void setLiveWP() {
        setUpdate();
        startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        // Finishing here means backing out of the chooser does not return to this activity.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLiveWP();
    }
}
