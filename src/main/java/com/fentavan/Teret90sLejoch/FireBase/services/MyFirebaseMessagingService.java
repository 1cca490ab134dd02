package com.fentavan.Teret90sLejoch.FireBase.services;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fentavan.Teret90sLejoch.FireBase.utils.NotificationUtils;
import com.fentavan.Teret90sLejoch.FireBase.vo.NotificationVO;
import com.fentavan.Teret90sLejoch.Home;

import java.util.Map;

/**
 * This is the FireBaseMessaging Service which listens to the incoming firebase push notifications
 * <p/>
 */

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgingService";
    /**
     * EMPTY is the empty string; the other constants are the keys read from the data payload.
     */
    private static final String EMPTY = "";
    private static final String MESSAGE = "message";
    private static final String DATA = "data";
    private static final String TITLE = "title";
    private static final String IMAGE = "image";
    private static final String ACTION = "action";
    private static final String ACTION_DESTINATION = "action_destination";
    private static final String ACTION_ACT_URL = "action_act_url";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // If a message carries both a data payload and a notification, only the data payload is
        // handled.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleData(remoteMessage.getData());
            // Message data contains data payload
        } else if (remoteMessage.getNotification() != null) {
            // Message contains the 'notification' key
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            handleNotification(remoteMessage.getNotification());
        }
    }

    /**
     * Handles the incoming FCM notification payload which is already parsed on the device
     * and just displays same on the AndroidNotificationTray.
     *
     * @param notification parsed notification data
     */
    private void handleNotification(RemoteMessage.Notification notification) {
        // Body and title may be null and are passed to NotificationVO as they are.
        String message = notification.getBody();
        String title = notification.getTitle();
        NotificationVO notificationVO = new NotificationVO();
        notificationVO.setTitle(title);
        notificationVO.setMessage(message);
        // Tapping the notification opens Home. No payload values are put on this intent.
        Intent resultIntent = new Intent(getApplicationContext(), Home.class);

        NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
        notificationUtils.displayNotification(notificationVO, resultIntent);
        // The sound plays after the notification is displayed, once for every message handled.
        notificationUtils.playNotificationSound();
    }

    /**
     * Handles the incoming FCM data payload and displays it as a notification.
     *
     * @param data key/value payload of the received message.
     */
    private void handleData(Map<String, String> data) {
        // Map.get returns null for a missing key. Absent fields therefore reach NotificationVO as
        // null, with no defaults applied.
        String title = data.get(TITLE);
        String message = data.get(MESSAGE);
        String imageUrl = data.get(IMAGE);
        String action = data.get(ACTION);
        String actionDestination = data.get(ACTION_DESTINATION);
        String actionActUrl = data.get(ACTION_ACT_URL);

        NotificationVO notificationVO = new NotificationVO();
        notificationVO.setTitle(title);
        notificationVO.setMessage(message);
        notificationVO.setIconUrl(imageUrl);
        notificationVO.setAction(action);
        notificationVO.setActionDestination(actionDestination);
        notificationVO.setActionActUrl(actionActUrl);
        // The action fields travel only in NotificationVO. The Home intent carries no extras from
        // the payload.
        Intent resultIntent = new Intent(getApplicationContext(), Home.class);

        NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());

        notificationUtils.displayNotification(notificationVO, resultIntent);
        // Like handleNotification, this plays the sound for every data message, right after
        // displaying it.
        notificationUtils.playNotificationSound();
    }
}
