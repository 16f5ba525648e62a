/*
 * Runs process-wide setup from Application.onCreate. It publishes the application and the VPN
 * client through static fields, opens the app's preferences and then initializes the VPN SDK.
 * initVpnSdk builds client info and an SDK config, then reuses or creates the shared VPN client
 * stored under a fixed key, and starts the SDK bootstrap. On Android O and later it also creates a
 * notification channel. Finally it queues transport registration, notification config and
 * log-level tasks on SDK executors. Those tasks run asynchronously, so onCreate returns without
 * waiting for them to finish.
 */
package com.cyverex.xnxxvpnturbo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import bolts.Task;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.northghost.caketube.CaketubeCredentialsSource;
import com.northghost.caketube.CaketubeTransportFactory;

import lib.support.common.prefs.ThemeResolver;
import lib.vpn.core.LogLevelTask;
import lib.vpn.core.LoggingSettings;
import lib.vpn.core.callback.EmptyCallback;
import lib.vpn.core.util.reflect.ClassRef;
import lib.vpn.sdk.CallbackContinuation;
import lib.vpn.sdk.ClientRegistrationTask;
import lib.vpn.sdk.DefaultVpnClient;
import lib.vpn.sdk.NotificationConfigTask;
import lib.vpn.sdk.ResultContinuation;
import lib.vpn.sdk.SdkBootstrap;
import lib.vpn.sdk.SdkConfigBuilder;
import lib.vpn.sdk.SdkTasks;
import lib.vpn.sdk.TransportConfig;
import lib.vpn.sdk.TransportRegistrationTask;
import lib.vpn.sdk.VpnClient;
import lib.vpn.sdk.VpnSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {
    public static Context appContext;
    public static MyApplication instance;
    public static VpnClient vpnClient;

    public void initVpnSdk() {
        ClientInfo.b_2 builder = ClientInfo.newBuilder();
        String configUrl = "https://backend.northghost.com/";
        // The backend URL goes into the builder's list b, and builder.a holds the carrier id
        // string.
        builder.b.add(configUrl);
        builder.a = "YOUR_CARRIER_ID";
        ClientInfo clientInfo = builder.a();
        //Build unified sdk config
        SdkConfigBuilder configBuilder = UnifiedSDKConfig.newBuilder();
        // The config is made from a builder with nothing set on it, so it carries only the
        // builder's defaults.
        UnifiedSDKConfig config = new UnifiedSDKConfig(configBuilder);
        //Create custom vpn client, reusing an already registered one
        VpnSdk.getInstance();
        Map<String, VpnClient> clients = VpnClient.CLIENTS;
        VpnClient client;
        // Locking the shared CLIENTS map makes the lookup and the insert one atomic step, so
        // concurrent callers cannot both create and register a client for the same key.
        synchronized (clients) {
            client = clients.get("[vpnAccess]");
            if (client == null) {
                client = new DefaultVpnClient(clientInfo, config);
                VpnSdk.getInstance();
                SdkTasks registrationTasks = VpnSdk.getInstance().tasks;
                // The registration task is only submitted to the SDK executor and not awaited; the
                // client goes into the map right away, so later lookups reuse it.
                Task.call(new ClientRegistrationTask(registrationTasks, "[vpnAccess]", clientInfo, config), registrationTasks.executor);
                clients.put("[vpnAccess]", client);
            }
        }
        // Holds either the client already in the map or the one just created.
        vpnClient = client;
        SdkBootstrap.start();

        // starting from Android O create Notification Channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            NotificationChannel channel = new NotificationChannel("example_vpn_channel", getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            channel.setDescription("VPN Active");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Three transports are registered: hydra, and two OpenVPN names that share the same
        // Caketube factory and credentials source.
        List<TransportConfig> list = new ArrayList<>();
        list.add(new TransportConfig("hydra", ClassRef.of(HydraTransportFactory.class), ClassRef.of(HydraCredentialsSource.class)));
        list.add(new TransportConfig("openvpn_tcp", ClassRef.of(CaketubeTransportFactory.class), ClassRef.of(CaketubeCredentialsSource.class)));
        list.add(new TransportConfig("openvpn_udp", ClassRef.of(CaketubeTransportFactory.class), ClassRef.of(CaketubeCredentialsSource.class)));
        //Register transports
        SdkTasks transportTasks = VpnSdk.getInstance().tasks;
        // The registration result is handed to a CallbackContinuation wrapping
        // EmptyCallback.INSTANCE, which runs on VpnSdk.CALLBACK_EXECUTOR.
        Task.call(new TransportRegistrationTask(transportTasks, list), transportTasks.executor)
                .continueWith(new CallbackContinuation(EmptyCallback.INSTANCE), VpnSdk.CALLBACK_EXECUTOR, null);
        //Configure vpn notification
        NotificationConfig notifConfig = NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId("example_vpn_channel")
                .build();

        SdkTasks notificationTasks = VpnSdk.getInstance().tasks;
        Task.call(new NotificationConfigTask(notificationTasks, notifConfig), notificationTasks.executor)
                .continueWith(ResultContinuation.INSTANCE, Task.BACKGROUND_EXECUTOR, null);

        //Enable logging
        LoggingSettings loggingSettings = VpnSdk.getInstance().loggingSettings;
        // Level 2 is written straight onto the settings object and is also applied through a
        // LogLevelTask on a background thread.
        loggingSettings.logLevel = 2;
        Task.callInBackground(new LogLevelTask(loggingSettings, 2));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        String packageName = getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName();
        }
        // The preferences file is named after the package plus "_preferences" and opened in
        // private mode.
        ThemeResolver.preferences = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE);

        // Runs after the statics and ThemeResolver.preferences are assigned.
        initVpnSdk();
    }
}
