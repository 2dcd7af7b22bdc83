/*
 * Fixed strip circle labelled with the topics_strip_item string. It holds no data, so a tap only
 * reports Unit and the view to the listener.
 */
package holders;

import base.BaseViewHolder;
import base.ItemClickListener;

import app.ui.binding.CircleTopicItemBinding;

import no.nyhetsvarsel.gd.R;

/** The second circle of the topic strip: all subscribed topics. */
public final class ItemHolder extends BaseViewHolder {
    public ItemHolder(CircleTopicItemBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        binding.textView.setText(R.string.topics_strip_item);
        itemView.setOnClickListener(view -> listener.onClick(kotlin.Unit.INSTANCE, view));
    }
}
