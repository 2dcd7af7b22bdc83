/*
 * Application entry point that, on creation, injects dependencies and then registers for push
 * messages through the injected registration service. It also holds a lazily created value built
 * from this application instance.
 */
package no.pririno.newsapp.android;

import app.core.DispatchLambda;

import base.SynchronizedLazyImpl;

import push.FirebasePushRegistrationService;

import kotlin.jvm.internal.Intrinsics;

import base.BaseApplication;

public final class AmediaApplication extends BaseApplication {
    public final SynchronizedLazyImpl lazyHolder = new SynchronizedLazyImpl(new DispatchLambda(5, this));

    public FirebasePushRegistrationService firebasePushRegistrationService;

    @Override
    public final void onCreate() {
        // Injection runs before the field is read; if the field is still null afterward, the
        // Kotlin helper throws an uninitialized-property exception instead of registering.
        injectDependencies();
        FirebasePushRegistrationService firebasePushRegistrationService2 = this.firebasePushRegistrationService;
        if (firebasePushRegistrationService2 != null) {
            firebasePushRegistrationService2.register();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebasePushRegistrationService");
            throw null;
        }
    }
}
