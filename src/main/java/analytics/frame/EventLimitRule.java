/*
 * Decides for each event frame whether to keep or drop it, using sets of ids and names collected
 * since the last reset. Events whose kind is not 2 are capped at 1000 ids. Kind-2 events need a
 * non-empty name and are capped at 1000 ids and 500 distinct names. A flush frame returns the
 * number of ids seen and whether nothing was dropped.
 */
package analytics.frame;

import android.text.TextUtils;

import java.util.HashSet;

public final class EventLimitRule implements FrameRule {

    public final HashSet seenIds = new HashSet();

    public final HashSet droppedIds = new HashSet();

    public final HashSet eventNames = new HashSet();

    public final HashSet keyEventIds = new HashSet();

    public final HashSet otherEventIds = new HashSet();

    @Override
    public final void reset() {
        this.seenIds.clear();
        this.droppedIds.clear();
        this.eventNames.clear();
        this.keyEventIds.clear();
        this.otherEventIds.clear();
    }

    @Override
    public final RuleResult evaluate(BaseEvent frame) {
        boolean z8;
        if (frame.toPayload().equals(FrameType.FLUSH_FRAME)) {
            return new RuleResult(DropPolicy.DO_NOT_DROP, 14, new UserAttribute(new EventCountParams(this.seenIds.size(), this.droppedIds.isEmpty()), 1));
        }
        if (!frame.toPayload().equals(FrameType.ANALYTICS_EVENT)) {
            return FrameRule.KEEP;
        }
        LoggedEvent payload = (LoggedEvent) frame.json;
        String str = payload.name;
        int i9 = payload.id;
        // Every event id is recorded as seen before any check, so the flush count includes dropped
        // events.
        this.seenIds.add(Integer.valueOf(i9));
        int i10 = payload.kind;
        if (i10 != 2) {
            // An event with timed set and timedEnd unset is kept even past the 1000 cap.
            if (this.otherEventIds.size() < 1000 || (payload.timed && !payload.timedEnd)) {
                this.otherEventIds.add(Integer.valueOf(i9));
                return FrameRule.KEEP;
            }
            this.droppedIds.add(Integer.valueOf(i9));
            return FrameRule.DROP_OTHER_LIMIT;
        }
        if (TextUtils.isEmpty(str)) {
            this.droppedIds.add(Integer.valueOf(i9));
            return FrameRule.DROP_EMPTY_NAME;
        }
        if (payload.timed && !payload.timedEnd) {
            z8 = true;
        } else {
            z8 = false;
        }
        HashSet hashSet = this.keyEventIds;
        // A timed event without its end flag is dropped unless its id was already kept as a kind-2
        // event.
        if (z8 && !hashSet.contains(Integer.valueOf(i9))) {
            this.droppedIds.add(Integer.valueOf(i9));
            return FrameRule.DROP_UNMATCHED;
        }
        // Example: with 1000 kind-2 ids stored, a plain event is dropped here, while a timed one
        // without its end flag passes on to the name check.
        if (hashSet.size() >= 1000 && (!payload.timed || payload.timedEnd)) {
            this.droppedIds.add(Integer.valueOf(i9));
            return FrameRule.DROP_EVENT_LIMIT;
        }
        HashSet hashSet2 = this.eventNames;
        // A name that was already kept is always accepted; with 500 distinct names stored, a new
        // 501st name is dropped.
        if (hashSet2.contains(str) || hashSet2.size() < 500) {
            hashSet2.add(str);
            hashSet.add(Integer.valueOf(i9));
            return FrameRule.KEEP;
        }
        this.droppedIds.add(Integer.valueOf(i9));
        return FrameRule.DROP_NAME_LIMIT;
    }
}
