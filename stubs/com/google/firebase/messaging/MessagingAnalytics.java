/*
 * Stand-in for Firebase Messaging's delivery metrics (MessagingAnalytics, not served): each message
 * that reaches the app becomes a MESSAGE_DELIVERED client event (push.PushMessage), which the
 * stand-in logs under StandIn.FCM instead of sending it to Firebase's log transport.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import push.EventType;
import push.MessageHolder;
import push.MessageType;
import push.PlatformType;
import push.PushMessage;

public final class MessagingAnalytics {
    private MessagingAnalytics() {
    }

    public static MessageHolder logDelivered(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String from = extras.getString("from");
        String topic = from != null && from.startsWith("/topics/") ? from.substring("/topics/".length()) : null;
        MessageType type = "1".equals(extras.getString("gcm.n.e")) ? MessageType.DISPLAY_NOTIFICATION
                : topic != null ? MessageType.TOPIC : MessageType.DATA_MESSAGE;
        PushMessage message = new PushMessage(number(extras.get("google.sent_time")), extras.getString("title"),
                extras.getString("body"), type, PlatformType.ANDROID, extras.getString("collapse_key"), from,
                (int) number(extras.get("google.ttl")), topic, EventType.MESSAGE_DELIVERED,
                extras.getString("google.message_id"), context.getPackageName());
        Log.i("StandIn.FCM", "client event " + message.eventType + " " + message.messageType + " title=" + message.title
                + (message.topic == null ? "" : " topic=" + message.topic));
        return new MessageHolder(message);
    }

    /** A number the transport sends as a string or a number; 0 when missing or malformed. */
    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
