/*
 * Checks the launch path of AppStart with assertions: the launch intent for package
 * com.taldeza.ddp opens DeviceManagerActivity, after which the DDP variant is in GlobalOem and
 * MessageService has been started. The service is then created alone and must hold a foreground
 * notification on channel "616" titled "DDP" whose tap reopens the activity, and destroying it
 * must stop the foreground state and remove that notification. The steps are ordered because the
 * service intent only exists after the activity's setup.
 */
package com.taldeza.dv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selnelor.cameralib.oem.GlobalOem;
import com.taldeza.dv.activitys.devmanager.DeviceManagerActivity;
import com.taldeza.dv.service.MessageService;
import com.taldeza.oemddp.IOemDDP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensDeviceManagerAndServiceRunsInForeground() {
        // The lookup uses the application id com.taldeza.ddp, not com.taldeza.dv, the Java package
        // of these classes.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.taldeza.ddp");
        DeviceManagerActivity activity = Robolectric.buildActivity(DeviceManagerActivity.class, launch).setup().get();

        // GlobalOem.oem is static state read after launch; the test expects the DDP variant to be
        // in it by the time setup() returns.
        assertTrue(GlobalOem.oem instanceof IOemDDP);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MessageService.class.getName(), started.getComponent().getClassName());

        // As in AppStart only create() runs, so the foreground notification has to exist once
        // onCreate has finished.
        ServiceController<MessageService> service = Robolectric.buildService(MessageService.class, started).create();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        assertEquals("616", notification.getChannelId());
        assertEquals("DDP", shadowOf(notification).getContentTitle().toString());
        // A count of 1 ties the foreground notification to the NotificationManager; after destroy
        // the same count must fall to 0.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeviceManagerActivity.class.getName(), tap.getComponent().getClassName());
        // The flags must equal exactly SINGLE_TOP or CLEAR_TOP; any extra flag on the saved
        // intent, such as NEW_TASK, fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, tap.getFlags());

        // destroy() runs onDestroy, which is expected to stop the foreground state and clear the
        // notification.
        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
