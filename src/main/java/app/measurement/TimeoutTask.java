/*
 * Runnable that applies a stored time value to a ServiceController. Kind 0 stores the time as the
 * session timeout and logs it. Any other kind enables the controller with that time and then calls
 * client().request with a new, empty AtomicReference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of two actions on a {@link ServiceController} with a time value.
 */
public final class TimeoutTask implements Runnable {

    public final int kind;
    public final long time;
    public final ServiceController controller;

    public TimeoutTask(ServiceController serviceController, long j, int i) {
        this.kind = i;
        this.time = j;
        this.controller = serviceController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceController owner = this.controller;
                owner.settings().sessionTimeout.set(this.time);
                Logger logger = owner.logger();
                logger.verbose.messageWithArg(Long.valueOf(this.time), "Session timeout duration set");
                return;
            // Every kind other than 0 lands here, so 1 and 7, for example, behave the same.
            default:
                ServiceController target = this.controller;
                target.setEnabled(true, this.time);
                target.client().request(new AtomicReference<>());
                return;
        }
    }
}
