// Stand-in for Google Cloud Messaging's GoogleCloudMessaging: registration hands out an id kept on the
// device, and send() plays the push service by delivering a message to the app as a RECEIVE broadcast.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private static String registrationId;

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    public synchronized String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IOException("MISSING_SENDER");
        }
        if (registrationId == null) {
            registrationId = "standin-" + UUID.randomUUID();
        }
        return registrationId;
    }

    public synchronized void unregister() throws IOException {
        registrationId = null;
    }

    public String getMessageType(Intent intent) {
        // Ignores the message_type extra, unlike GCM, which reports deleted and error types from
        // it.
        return RECEIVE.equals(intent.getAction()) ? MESSAGE_TYPE_MESSAGE : null;
    }

    /** The push service's side: delivers a message to this app's receivers when it is registered. */
    public synchronized boolean send(Bundle data) {
        if (registrationId == null) {
            return false;
        }
        context.sendBroadcast(new Intent(RECEIVE).setPackage(context.getPackageName()).putExtras(data));
        return true;
    }
}
