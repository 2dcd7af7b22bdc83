/*
 * Strip row for one subscribed topic. A tap first reports Unit and the view to the listener, then
 * navigates to the topic page with the topic's id under "topic_id".
 */
package holders;

import android.os.Bundle;

import androidx.navigation.Navigation;

import base.BaseViewHolder;
import base.ItemClickListener;

import app.ui.binding.CircleTopicItemBinding;

import feed.FeedTopic;

import no.nyhetsvarsel.gd.R;

/** A subscribed topic in the strip; a tap opens that topic's page. */
public final class FooterHolder extends BaseViewHolder {
    public final CircleTopicItemBinding binding;
    public FeedTopic item;

    public FooterHolder(CircleTopicItemBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        itemView.setOnClickListener(view -> {
            listener.onClick(kotlin.Unit.INSTANCE, view);
            Bundle args = new Bundle();
            // item is read at tap time, not at construction, so the adapter must set it before the
            // row can be tapped.
            args.putString("topic_id", item.id);
            Navigation.findNavController(view).navigate(R.id.topicFeedFragment, args);
        });
    }
}
