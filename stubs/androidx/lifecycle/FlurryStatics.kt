/*
 * Stand-in for statics R8 merged under androidx.lifecycle.m_2 (not served under this name): the
 * Flurry SDK's send directory and permission check, and Firebase Messaging's report of a
 * notification event to Analytics.
 */
@file:JvmMultifileClass
@file:JvmName("m_2")

package androidx.lifecycle

import android.content.pm.PackageManager
import android.os.Bundle
import com.google.firebase.FirebaseApp
import common.AppContext
import connector.EventConnectorImpl

/** The directory whose files the Flurry SDK sends. */
fun g(): String = AppContext.context.filesDir.path + "/.flurryNoPii"

/** Whether the app holds the permission. */
fun b(permission: String): Boolean =
    AppContext.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/** Logs a notification event ("_no" opened, ...) with the message's campaign data to Analytics as origin "fcm". */
fun f0(data: Bundle?, event: String) {
    val params = Bundle()
    data?.getString("google.c.a.c_id")?.let { params.putString("_nmid", it) }
    data?.getString("google.c.a.c_l")?.let { params.putString("_nmn", it) }
    data?.getString("google.c.a.ts")?.let { params.putString("_nmt", it) }
    FirebaseApp.getInstance().get(EventConnectorImpl::class.java).logEvent("fcm", event, params)
}
