/*
 * Stand-in for the Flurry SDK's module observers (the SDK is not served): each provider's updates
 * become frames of its type.
 */
package analyticssdk;

import analytics.frame.FrameObserver;
import analytics.frame.FrameType;

public final class ModuleConfig {
    public static ModuleConfig instance;
    public final FrameObserver locationObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver appInfoObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver deviceObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver sessionObserver = new FrameObserver(FrameType.SESSION_ID);
    public final FrameObserver networkObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver reportingObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver timeZoneObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver notificationObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver privacyObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver consentObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver identityObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver userPropertyObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver localeObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver variantObserver = new FrameObserver(FrameType.PROVIDER_STATE);
    public final FrameObserver crashObserver = new FrameObserver(FrameType.PROVIDER_STATE);
}
