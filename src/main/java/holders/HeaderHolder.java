package holders;

import base.BaseViewHolder;
import base.ItemClickListener;

import app.ui.binding.CircleTopicItemBinding;

import no.nyhetsvarsel.gd.R;

/** The first circle of the topic strip, leading to the subscription centre. */
public final class HeaderHolder extends BaseViewHolder {
    public HeaderHolder(CircleTopicItemBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        binding.textView.setText(R.string.topics_strip_header);
        // The listener gets Unit, not an item, because this circle stands for no topic.
        itemView.setOnClickListener(view -> listener.onClick(kotlin.Unit.INSTANCE, view));
    }
}
