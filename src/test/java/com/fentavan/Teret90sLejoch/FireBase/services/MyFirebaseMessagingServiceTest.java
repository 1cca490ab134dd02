/*
 * Robolectric tests that pass RemoteMessage bundles to
 * MyFirebaseMessagingService.onMessageReceived and read the result back from the shadow
 * NotificationManager. receive holds the checks that every message must pass, and each test then
 * checks title, text or picture. Data messages carry the keys title, message and image; the last
 * test builds a notification message from gcm.n.* keys instead.
 */
package com.fentavan.Teret90sLejoch.FireBase.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;

import com.fentavan.Teret90sLejoch.Home;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Every message gives one notification that opens Home, and starts the notification sound. */
    private Notification receive(Bundle message) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source gets a duration of 1000 ms and no preparation delay, so the
        // ringtone's MediaPlayer can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects the shadow of each MediaPlayer created, so the check below can see whether the
        // sound really started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A ringtone plays only when the ring stream is audible.
        ((AudioManager) service.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);

        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted per message.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The shadow of the PendingIntent keeps the Intent it wraps, whose component must be Home.
        assertEquals(Home.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // players.get(0) throws if no player was created, so a message that plays no sound also
        // fails here.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        return notification;
    }

    /**
     * The image value is a URL, which NotificationUtils opens with java.net.URL, so a file URI
     * works without a network.
     */
    private static Bundle data(String image) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "New tale");
        bundle.putString("message", "Read it now");
        bundle.putString("image", image);
        return bundle;
    }

    @Test
    public void dataMessageBecomesANotificationWithItsPicture() throws Exception {
        File picture = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8 by 8 PNG, so BitmapFactory can decode it; TemporaryFolder deletes the file
            // after the test.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Notification notification = receive(data(picture.toURI().toString()));

        assertEquals("New tale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read it now", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void dataMessageWhosePictureCannotLoadIsPostedWithoutIt() {
        // This file is never written, so opening the URL fails; the message is still posted, only
        // without a picture extra.
        Notification notification = receive(data(new File(folder.getRoot(), "missing.png").toURI().toString()));

        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void notificationMessageBecomesANotification() {
        Bundle message = new Bundle();
        // "gcm.n.e" set to "1" marks the bundle as a notification message, so
        // RemoteMessage.getNotification reads gcm.n.title and gcm.n.body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Tale of the day");
        message.putString("gcm.n.body", "A new saying");

        Notification notification = receive(message);

        assertEquals("Tale of the day", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new saying", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
