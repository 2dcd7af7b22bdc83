/*
 * Acts as a lifecycle observer: once it is added to a lifecycle, requestStoragePermissionIfNeeded
 * is invoked on each ON_START event. A single static PermissionsCompanion is shared through
 * Companion.
 */
package no.pririno.newsapp.core.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import permissions.PermissionsCompanion;

public final class PermissionsChecker implements LifecycleObserver {
    public static final PermissionsCompanion Companion = new PermissionsCompanion();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void requestStoragePermissionIfNeeded() {
    }
}
