/*
 * Runs process-wide startup once in onCreate, in the order written. It stores the Application as a
 * static context and starts Firebase. It configures the device security SDK with client
 * credentials read from native code, starts its scan and logs the resulting trust status. Finally
 * it builds and installs the MoEngage instance and registers its two push listeners. The static
 * fields carry environment labels and a public, mutable string.
 */
package com.evroren.mb;

import ai.syrovio.app.security.main.AppSyrovioInteractor;
import ai.syrovio.app.security.shouldnotobfuscated.dto.ClientInfo;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.evroren.mb.moengage.CustomNonPushMessageListener;
import com.evroren.mb.moengage.CustomPushMessageListener;
import com.evroren.mb.tranction.Logges;
import com.evroren.nativecpp.NativeInteractor;
import com.google.firebase.FirebaseApp;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.config.GeofenceConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.config.StorageEncryptionConfig;
import com.moengage.core.config.StorageSecurityConfig;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

public class ApzApplication extends MultiDexApplication {
    /**
     * Set in onCreate to the Application itself, so it lives as long as the process and is null
     * before onCreate runs.
     */
    public static Context mContext;
    public static final String ENV = "PROD";
    public static final String ENV1 = "PROD";
    public static final String bbpsSetUp = "mb_webV2";
    public static String currentSongs = "";
    private String APP_ID = "YOUR_MOENGAGE_APP_ID";
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        FirebaseApp.initializeApp(this);
        // Every credential below comes from this native helper. clientId and channelId must be
        // decimal text, because Integer.parseInt throws NumberFormatException and would abort
        // onCreate.
        NativeInteractor nativeLib = new NativeInteractor();
        AppSyrovioInteractor.Companion companion = AppSyrovioInteractor.Companion;
        companion.initialize(this);

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setPackageName(nativeLib.appPackageName());

        clientInfo.setAppName(nativeLib.appName());
        clientInfo.setChannelLicenseKey(nativeLib.channelLicenseKey());
        clientInfo.setClientId(Integer.parseInt(nativeLib.clientId()));
        clientInfo.setChannelId(Integer.parseInt(nativeLib.channelId()));
        clientInfo.setPassword(nativeLib.password());
        // The version code is passed as the string "-1" and the version name as an empty string.
        clientInfo.setMainAppVersionCode(String.valueOf(-1));
        clientInfo.setAppVersionName("");

        companion.setClientInfo(clientInfo);

        AppSyrovioInteractor interactor = new AppSyrovioInteractor(this);
        interactor.startScan("AppzillonMainScreen",
                R.layout.alert_layout,
                R.drawable.appicon,
                0, BuildConfig.BUILD_TYPE,
                1);
        // The trust status is read right after startScan and only logged; nothing here acts on it.
        Logges.i("Trust", companion.getTrustStatus(this));

        MoEngage moEngage = new MoEngage.Builder(this, APP_ID)
                .configureLogs(new LogConfig(
                        5,  // Verbosity
                        false)) // Enable/Disable logs
                .setDataCenter(DataCenter.DATA_CENTER_3) // Configure respective Data center
                .configureNotificationMetaData(new NotificationConfig(
                        R.drawable.icon_one_fin, // Small Icon
                        R.drawable.icon_one_fin, // Large Icon
                        -1, // Default notification color
                        true))
                .configureGeofence(new GeofenceConfig(true)) // Enable/Disable Geofence
                .configureStorageSecurity(new StorageSecurityConfig( //Storage encryption

                        new StorageEncryptionConfig(true)))
                .build();

        // The configuration built above has no effect until it is installed here. The two
        // listeners then route MoEngage and non-MoEngage push messages to the custom handlers.
        MoEngage.initialiseDefaultInstance(moEngage);
        MoEPushHelper.getInstance().registerMessageListener(new CustomPushMessageListener());
        MoEFireBaseHelper.getInstance().addNonMoEngagePushListener(new CustomNonPushMessageListener());
    }
}
