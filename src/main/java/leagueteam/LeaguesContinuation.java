package leagueteam;

/**
 * Suspend state for LeaguesLoader.load: result holds the resumed value and label tracks progress.
 */
public final class LeaguesContinuation extends hc.c_2 {
    public Object result;
    public int label;
    public final LeaguesLoader owner;

    public LeaguesContinuation(LeaguesLoader owner, fc.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // hc.c_2
    public final Object j(Object obj) {
        this.result = obj;
        // flags the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
