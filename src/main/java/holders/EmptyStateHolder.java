package holders;

import android.view.View;

import base.BaseViewHolder;

/** The row shown in place of articles when the feed has none. */
public final class EmptyStateHolder extends BaseViewHolder {
    /**
     * Holds only its inflated layout; nothing is bound per position.
     */
    public EmptyStateHolder(View itemView) {
        super(itemView);
    }
}
