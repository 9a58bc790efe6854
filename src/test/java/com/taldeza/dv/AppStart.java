/*
 * Launches the app under Robolectric and prints what it shows, as a runnable entry point rather
 * than a check. It asks the package manager for the launch intent, builds and sets up that
 * activity, then takes the service intent that activity queued, creates that service and reports
 * its foreground notification. The service step depends on the activity having started a service
 * during setup; if none was started, getNextStartedService gives null and the next line throws.
 */
package com.taldeza.dv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: Robolectric plays Android. It launches the manifest's launcher
 * activity, builds the service that activity started, and prints what the screen and the
 * notification show. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class is read from the manifest through this intent, so no activity is
        // named in code; a package without a launcher activity gives null here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so anything the activity
        // does in those callbacks, such as starting the service, has happened before the next
        // line.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("screen: " + launcher.getSimpleName() + ", title \"" + activity.getTitle() + "\"");

        Intent started = shadowOf(app).getNextStartedService();
        Class<? extends Service> serviceClass = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
        // Only create() is run, so onStartCommand is never called and the notification read next
        // is whatever startForeground was given during onCreate; without that call it is null and
        // the print below throws.
        Service service = Robolectric.buildService(serviceClass, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        System.out.println("service: " + serviceClass.getSimpleName() + " in the foreground");
        // The tap target is recovered from the PendingIntent's saved intent, and getShortClassName
        // prints the class relative to the package.
        System.out.println("notification: channel " + notification.getChannelId() + ", title \""
                + shadowOf(notification).getContentTitle() + "\", tap opens "
                + shadowOf(notification.contentIntent).getSavedIntent().getComponent().getShortClassName());
    }
}
