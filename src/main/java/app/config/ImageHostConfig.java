/*
 * Decides whether the client counts as overseas and which bill image host to use, caching both in
 * static fields shared by every instance. The overseas flag is a non-empty location mark kept in
 * preferences under "client_location_mark". updateLocation rewrites the mark and recomputes the
 * host, while getBillImageHost only fills the host when it is empty.
 */
package app.config;

import android.text.TextUtils;

import app.util.AppInfoUtils;

import host.HostConfig;

import prefs.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Obtain the bill image client's host based on the determination of the region.
 */
public final class ImageHostConfig {

    public static String billImageHost;
    public static String locationMark;

    public final static ImageHostConfig INSTANCE = new ImageHostConfig();

    public String getBillImageHost() {

        if (TextUtils.isEmpty(billImageHost)) {
            if (isOverseas()) {
                billImageHost = "http://img-overseas.example/";
            } else {
                billImageHost = HostConfig.getBillImageHost();
            }
        }
        return billImageHost;
    }

    public String getLocationConfig() {
        // A null cache, as left by updateLocation(false), makes the next call read preferences
        // again.
        if (locationMark != null) {
            return locationMark;
        }
        return locationMark = PrefsUtil.getString("client_location_mark", "");
    }

    /**
     * Based on the device region, unlike isOverseas, which reads the stored mark.
     */
    public boolean maybeOverseas() {
        return !AppInfoUtils.isChinaRegion();
    }

    public boolean isOverseas() {
        return !TextUtils.isEmpty(getLocationConfig());
    }

    public void updateLocation(boolean overseas) {

        String logMark = overseas ? "xp" : null;
        PrefsUtil.putString("client_location_mark", logMark);
        locationMark = logMark;

        billImageHost = overseas ? "http://img-overseas.example/" : HostConfig.getBillImageHost();

        final Map<String, String> params = new HashMap<>();
        params.put("region", AppInfoUtils.getCountry2());
        params.put("location", locationMark == null ? "" : locationMark);
    }
}
