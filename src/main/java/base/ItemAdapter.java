/*
 * Keeps the list items in an AsyncListDiffer and places them after headerCount rows that the
 * subclass draws itself. Diff results arrive through the ListUpdateCallback, which adds
 * headerCount to every position before notifying the RecyclerView. getItem and getItemCount apply
 * the same shift the other way. Subclasses create their holders through the overload typed with
 * RecyclerView.
 */
package base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose items follow {@code headerCount} leading rows; list changes are diffed and
 * announced at positions shifted past those rows.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer differ;
    /**
     * Mutable, but changing it notifies nothing, so the shown rows stay stale until the adapter is
     * refreshed.
     */
    public int headerCount;

    public ItemAdapter(DiffUtil.ItemCallback diffCallback, int headerCount) {
        this.headerCount = headerCount;
        this.differ = new AsyncListDiffer(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // Example: with 2 leading rows, a diff insert of 3 items at list position 0 is
                // announced at adapter positions 2 to 4.
                notifyItemRangeInserted(position + ItemAdapter.this.headerCount, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + ItemAdapter.this.headerCount, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + ItemAdapter.this.headerCount, toPosition + ItemAdapter.this.headerCount);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + ItemAdapter.this.headerCount, count, payload);
            }
        }, new AsyncDifferConfig.Builder(diffCallback).build());
    }

    /**
     * Diffing runs off the main thread; getItem and getItemCount keep using the old list until the
     * diff result is applied.
     */
    public void submitList(List list) {
        differ.submitList(list);
    }

    /** The list item shown at an adapter position past the leading rows. */
    public Object getItem(int position) {
        // A position below headerCount gives a negative index and throws
        // IndexOutOfBoundsException, so call this only for item rows.
        return differ.getCurrentList().get(position - headerCount);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size() + headerCount;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds when the adapter is attached to a RecyclerView, which the framework then
        // passes as parent.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
