/*
 * Checks the two limit rules applied to analytics frames. Small helpers build events, errors and a
 * flush frame, and each test feeds them through evaluate. The tests assert the FrameRule verdicts
 * and then read the counts that the flush frame's JSON carries.
 */
package analytics.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameRulesTest {
    private static BaseEvent event(String name, int id, int kind, boolean timed, boolean timedEnd) {
        return new MeasurementCallback(new LoggedEvent(name, id, kind, Collections.emptyMap(), Collections.emptyMap(), timed, timedEnd, 0L, 0L, 0L));
    }

    private static BaseEvent error(String id) {
        return new AnalyticsErrorFrame(new ErrorFrame(id, 0L, "m", "java.lang.Exception", new Exception(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyList()));
    }

    private static BaseEvent flush() {
        return new UserAttribute(new FlushFrame(1, "Session Finalized"), FrameType.FLUSH_FRAME.ordinal());
    }

    @Test
    public void errorsBeyondFiftyAreDroppedUntilTheFlushReportsAndResets() throws Exception {
        ErrorLimitRule rule = new ErrorLimitRule();
        // The first fifty ordinary errors pass, and the fifty-first is dropped for the limit.
        for (int i = 0; i < 50; i++) {
            assertSame(FrameRule.KEEP, rule.evaluate(error("ERROR_" + i)));
        }
        assertSame(FrameRule.DROP_ERROR_LIMIT, rule.evaluate(error("ERROR_50")));
        // uncaught errors are never limited
        assertSame(FrameRule.KEEP, rule.evaluate(error("uncaught")));
        // The flush result's payload says it is not to be dropped, and its frame reports an error
        // count of 51.
        RuleResult flush = rule.evaluate(flush());
        assertEquals(DropPolicy.DO_NOT_DROP, flush.payload);
        assertEquals(51, flush.frame.json.toJson().getInt("fl.error.count"));
        // reset lifts the limit, so the next ordinary error is kept again.
        rule.reset();
        assertSame(FrameRule.KEEP, rule.evaluate(error("ERROR_51")));
    }

    @Test
    public void customEventsNeedANameAndTimedStartsAKnownId() throws Exception {
        EventLimitRule rule = new EventLimitRule();
        assertSame(FrameRule.KEEP, rule.evaluate(event("SYSTEM_A", 1, 2, false, false)));
        // An empty name is dropped. A timed event with id 3, which the rule has not seen, is
        // dropped as unmatched.
        assertSame(FrameRule.DROP_EMPTY_NAME, rule.evaluate(event("", 2, 2, false, false)));
        assertSame(FrameRule.DROP_UNMATCHED, rule.evaluate(event("SYSTEM_B", 3, 2, true, false)));
        // The 499 new names plus SYSTEM_A make 500 distinct kept names, so the next new name is
        // dropped for the limit.
        for (int i = 0; i < 499; i++) {
            assertSame(FrameRule.KEEP, rule.evaluate(event("NAME_" + i, 10 + i, 2, false, false)));
        }
        assertSame(FrameRule.DROP_NAME_LIMIT, rule.evaluate(event("NAME_TOO_MANY", 9999, 2, false, false)));
        // a name seen before still passes
        assertSame(FrameRule.KEEP, rule.evaluate(event("SYSTEM_A", 10000, 2, false, false)));
        RuleResult flush = rule.evaluate(flush());
        assertNotNull(flush.frame);
        // 504 counts every event evaluated: the three opening ones, the 499 names, the one over
        // the limit and the repeat of SYSTEM_A. The name set is also flagged as not complete.
        assertEquals(504, flush.frame.json.toJson().getInt("fl.event.count"));
        assertEquals(false, flush.frame.json.toJson().getBoolean("fl.event.set.complete"));
    }
}
