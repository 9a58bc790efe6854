/*
 * Builds its ServiceNotification once in onCreate and takes it down in onDestroy, which relies on
 * onCreate having set the field. onBind returns null, so the service can be started but not bound.
 */
package com.taldeza.dv.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app in the foreground with its notification while it runs.
 */
public class MessageService extends Service {
    private ServiceNotification serviceNotification;

    @Override
    public void onCreate() {
        super.onCreate();
        serviceNotification = new ServiceNotification(this);
        serviceNotification.initNot();
    }

    @Override
    public void onDestroy() {
        serviceNotification.stopForegroundCompat();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
