/*
 * Keeps a MessageService in the foreground with a persistent notification that opens
 * DeviceManagerActivity when tapped. initNot builds the notification manager, the reflective
 * method handles, the notification channel and the notification once, then passes them to
 * startForegroundCompat. The start and stop methods each choose among reflective calls, the direct
 * Service API, and the old setForeground path with a manual notify or cancel. The no-argument
 * overloads reuse the shared id and the cached notification, so initNot should run first to set
 * that notification.
 */
package com.taldeza.dv.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.Notification.Builder;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.taldeza.ddp.R;
import com.taldeza.dv.activitys.devmanager.DeviceManagerActivity;
import com.selnelor.cameralib.oem.GlobalOem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceNotification {
	private MessageService mService;
	Notification notification;
	private NotificationManager mNM;
	/**
	 * Shared id for the foreground notification; the no-argument overloads use it so start and
	 * stop address the same notification.
	 */
	private static final int NOTIFICATION_ID = 1;
	
	private Method mSetForeground;
	private Method mStartForeground;
	private Method mStopForeground;
	
	/**
	 * Selects the reflective branch in the compat methods when true; it starts false, which sends
	 * them down the direct, SDK-checked branch.
	 */
	private boolean mReflectFlg = false;
	/**
	 * Argument arrays reused for every reflective call; each call fills their slots just before
	 * invoking.
	 */
	private Object[] mSetForegroundArgs = new Object[1];
	private Object[] mStartForegroundArgs = new Object[2];
	private Object[] mStopForegroundArgs = new Object[1];
	
	private String channelName="";//NotificationChannel标题
	/**
	 * The same id is used to create the channel and to tag the builder, so the notification lands
	 * on this channel.
	 */
	private String channelId="616"; 
	
	/**
	 * Parameter lists matching setForeground(boolean), startForeground(int, Notification) and
	 * stopForeground(boolean), used for the getMethod lookups.
	 */
	@SuppressWarnings("rawtypes")
	private static final Class[] mSetForegroundSignature = new Class[] {
	    boolean.class};
	@SuppressWarnings("rawtypes")
	private static final Class[] mStartForegroundSignature = new Class[] {
	    int.class, Notification.class};
	@SuppressWarnings("rawtypes")
	private static final Class[] mStopForegroundSignature = new Class[] {
	    boolean.class};
	public ServiceNotification(MessageService ser) {
		mService = ser;
	}
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public void initNot(){
		// Setup runs only while the manager or notification is missing; later calls skip it and
		// just re-enter the foreground with the cached notification.
		if(mNM == null || notification == null){
			mNM = (NotificationManager)mService.getSystemService(Context.NOTIFICATION_SERVICE);
			try {
			    // If either lookup fails, both handles are nulled, so the reflective branch falls
			    // back to setForeground.
			    mStartForeground = MessageService.class.getMethod("startForeground",
			            mStartForegroundSignature);
			    mStopForeground = MessageService.class.getMethod("stopForeground",
			            mStopForegroundSignature);
			} catch (NoSuchMethodException e) {
			    // Running on an older platform.
			    mStartForeground = mStopForeground = null;
			}
			// Newer platforms may lack setForeground, which only the old-API fallback uses.
			// Initialization stops here with IllegalStateException only when both are missing.
			try {
			    mSetForeground = mService.getClass().getMethod("setForeground",
			    		mSetForegroundSignature);
			} catch (NoSuchMethodException e) {
			    if (mStartForeground == null) {
			        throw new IllegalStateException(
			                "OS doesn't have Service.startForeground OR Service.setForeground!");
			    }
			}
			Builder builder = new Builder(mService);
			// The channel name, ticker and title all come from the same OEM string resource.
			channelName = mService.getString(GlobalOem.oem.getNotificaionName());

			// Android8.0以上需要额外创建一个channel
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// IMPORTANCE_LOW keeps the ongoing notification from making a sound.
				int importance = NotificationManager.IMPORTANCE_LOW;
				NotificationChannel channel = new NotificationChannel(this.channelId, this.channelName, importance);
				builder.setChannelId(channelId);
				mNM.createNotificationChannel(channel);
			}
			builder.setLargeIcon(BitmapFactory.decodeResource(mService.getResources(), R.drawable.camera_blue));
			builder.setSmallIcon(R.drawable.camera_blue);
			builder.setTicker(mService.getString(GlobalOem.oem.getNotificaionName()));
			builder.setContentTitle(mService.getString(GlobalOem.oem.getNotificaionName()));
			notification = builder.build();
			Intent notificationIntent = new Intent(mService,DeviceManagerActivity.class);
			// SINGLE_TOP with CLEAR_TOP reuses an existing DeviceManagerActivity and clears
			// activities above it instead of stacking a new copy.
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(mService,0,notificationIntent,PendingIntent.FLAG_IMMUTABLE);
			// The content intent is set on the built Notification object directly, after build().
			notification.contentIntent = contentIntent;
		}
		startForegroundCompat(NOTIFICATION_ID, notification);
	}
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public void startForegroundCompat(int id, Notification notification) {
		// If we have the new startForeground API, then use it.
		
		if (mReflectFlg) {
			// The reflective branch prefers startForeground and returns at once; setForeground
			// plus notify runs only when that handle is null.
			if (mStartForeground != null) {
				mStartForegroundArgs[0] = Integer.valueOf(id);
				mStartForegroundArgs[1] = notification;
				invokeMethod(mStartForeground, mStartForegroundArgs);
				return;
			}

			// Fall back on the old API.
			mSetForegroundArgs[0] = Boolean.TRUE;
			invokeMethod(mSetForeground, mSetForegroundArgs);
			// The old API does not post the notification itself, so it is posted here under the
			// same id.
			mNM.notify(id, notification);
		}else {
			// Outside the reflective branch, the SDK level alone picks the direct call or the old
			// fallback.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
				mService.startForeground(id, notification);
			} else {
				// Fall back on the old API.
				mSetForegroundArgs[0] = Boolean.TRUE;
				invokeMethod(mSetForeground, mSetForegroundArgs);
				mNM.notify(id, notification);
			}
		}
	}
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public void stopForegroundCompat(int id) {
	    // If we have the new stopForeground API, then use it.
	    if (mReflectFlg) {
		    if (mStopForeground != null) {
		        mStopForegroundArgs[0] = Boolean.TRUE;
		        invokeMethod(mStopForeground, mStopForegroundArgs);
		        return;
		    }
	
		    // Fall back on the old API.  Note to cancel BEFORE changing the
		    // foreground state, since we could be killed at that point.
		    mNM.cancel(id);
		    mSetForegroundArgs[0] = Boolean.FALSE;
		    invokeMethod(mSetForeground, mSetForegroundArgs);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
				// Passing true also removes the notification.
				mService.stopForeground(true);
			} else {
				// Fall back on the old API. Note to cancel BEFORE changing the
				// foreground state, since we could be killed at that point.
				mNM.cancel(id);
				mSetForegroundArgs[0] = Boolean.FALSE;
				invokeMethod(mSetForeground, mSetForegroundArgs);
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	void invokeMethod(Method method, Object[] args) {
		try {
			// Failures are logged and swallowed, so callers carry on even if the foreground state
			// did not change.
			method.invoke(this, args);
		} catch (InvocationTargetException e) {
			Log.w("ApiDemos", "Unable to invoke method", e);
		} catch (IllegalAccessException e) {
			Log.w("ApiDemos", "Unable to invoke method", e);
		}
	}
	/**
	 * Convenience overload using the shared id and the notification cached by initNot.
	 */
	public void startForegroundCompat() {
		startForegroundCompat(NOTIFICATION_ID, notification);
	}
	
	public void stopForegroundCompat(){
		stopForegroundCompat(NOTIFICATION_ID);
	}
	
}
