/*
 * Wraps SessionParams in an event tagged FrameType.SESSION_ID; create builds both from the session
 * id, start and end times and state.
 */
package analytics.frame;

public final class SessionEvent extends BaseEvent {
    public SessionEvent(SessionParams sessionParams) {
        super(sessionParams);
    }

    public static SessionEvent create(long j, long j2, long j3, int i) {
        return new SessionEvent(new SessionParams(j, j2, j3, i));
    }

    @Override
    public final FrameType toPayload() {
        return FrameType.SESSION_ID;
    }
}
