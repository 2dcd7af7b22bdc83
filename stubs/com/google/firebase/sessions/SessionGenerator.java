/*
 * Stand-in for Firebase Sessions' SessionGenerator (firebase-sessions, not served), the component
 * looked up from FirebaseApp. Members: only those called.
 */
package com.google.firebase.sessions;

public final class SessionGenerator {
}
