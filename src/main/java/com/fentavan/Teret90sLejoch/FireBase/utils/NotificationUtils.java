/*
 * Builds a notification from a NotificationVO, adds the image at its icon URL as a big picture
 * when that loads, makes sure the channel exists on Android 8 and later, and posts it. Playing the
 * sound is a separate call, so a caller decides whether a message also rings. All notifications
 * share one channel id and one notification id.
 */
package com.fentavan.Teret90sLejoch.FireBase.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fentavan.Teret90sLejoch.FireBase.vo.NotificationVO;
import com.fentavan.Teret90sLejoch.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows push messages in the notification tray and plays the notification sound.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "messages";
    /**
     * Every post uses this id, so a new message replaces the one still in the tray instead of
     * adding a second.
     */
    private static final int NOTIFICATION_ID = 200;

    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    /**
     * Posts the message as a notification that opens resultIntent, with the image at its icon URL
     * as big picture when that loads.
     */
    public void displayNotification(NotificationVO notificationVO, Intent resultIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.abf)
                .setContentTitle(notificationVO.getTitle())
                .setContentText(notificationVO.getMessage())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mContext, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE));

        // The image is fetched on the calling thread, which waits until it has loaded or failed
        // before anything is posted.
        Bitmap bitmap = getBitmapFromURL(notificationVO.getIconUrl());
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels only exist from API 26; repeating this call for an id that already exists does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Gives null when there is no URL or its image cannot be loaded.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        if (strURL == null) {
            return null;
        }
        // The stream is closed on both paths; a malformed URL is also an IOException, and
        // decodeStream gives null for data that is not an image, so every failure ends in null.
        try (InputStream input = new URL(strURL).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    public void playNotificationSound() {
        RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
    }
}
