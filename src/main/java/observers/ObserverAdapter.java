package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value a LiveData emits to a function; {@code kind} only tells the call sites apart.
 */
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed unchecked; the function's own casts decide which types it accepts.
        function.invoke(value);
    }
}
