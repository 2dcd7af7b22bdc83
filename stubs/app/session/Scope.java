/*
 * Stand-in for the measurement rule interpreter's scope (not served under this name).
 */
package app.session;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;

public final class Scope {
    public final Scope parent;
    public final HashMap<String, n_2> variables = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public Scope createChild() {
        return new Scope(this);
    }

    public void setVariable(String name, n_2 value) {
        variables.put(name, value);
    }
}
