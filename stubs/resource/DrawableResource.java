/*
 * Stand-in for Glide's AnimatedImageDrawableResource (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package resource;

import android.graphics.drawable.AnimatedImageDrawable;

public final class DrawableResource {
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public DrawableResource(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }
}
