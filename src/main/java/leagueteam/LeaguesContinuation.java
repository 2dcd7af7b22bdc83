package leagueteam;

/**
 * Suspend state for TeamRepository.fetchTeams: result holds the resumed value and label tracks progress.
 */
public final class LeaguesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TeamRepository owner;

    public LeaguesContinuation(TeamRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // ContinuationImpl.invokeSuspend
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTeams(null, this);
    }
}
