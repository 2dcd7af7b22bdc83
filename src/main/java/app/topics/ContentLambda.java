package app.topics;

/**
 * Recomposition callback that replays a composable with the captured change flags.
 */
public final class ContentLambda extends oc.i_2 implements nc.e_2 {
    public final int changed;

    public ContentLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        d0.g_2 composer = (d0.g_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before the call is replayed.
        com.bumptech.glide.c_2.h(composer, changed | 1);
        return bc.n_2.a;
    }
}
