/*
 * Backs the horizontal topic list that HeaderViewHolder places at the top of the article feed,
 * inflating a circle topic card for every row. Position 0 gets a header holder, position 1 an item
 * holder, and every later position a footer holder, each with its own click listener. Only footer
 * rows are bound here: they show the FeedTopic's name as text and content description, and load
 * its image with Glide.
 */
package topics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifOptions;

import app.topics.FeedClickHandler;

import app.ui.binding.CircleTopicItemBinding;

import base.BaseViewHolder;
import base.ItemAdapter;
import base.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import feed.FeedTopic;

import no.pririno.newsapp.core.ui.view.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import holders.FooterHolder;
import holders.HeaderHolder;
import holders.ItemHolder;

public final class TopicsListAdapter extends ItemAdapter {

    public final ItemClickListener headerClickListener;
    public final ItemClickListener itemClickListener;
    public final ItemClickListener footerClickListener;
    /**
     * Kind 1 treats two rows as the same item when their FeedTopic ids match.
     */
    public static final FeedDiffCallback DIFF_CALLBACK = new FeedDiffCallback(1);
    public static final TopicsListAdapterCompanion Companion = new TopicsListAdapterCompanion();


    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolder holder = null;

        switch(viewType) {
            // All three types inflate the same circle topic layout and differ only in holder class
            // and listener.
            case 1:
                CircleTopicItemBinding binding = CircleTopicItemBinding.inflateCircleTopic(inflater, parent);
                holder = (BaseViewHolder)(new HeaderHolder(binding, this.headerClickListener));
                break;
            case 2:
                binding = CircleTopicItemBinding.inflateCircleTopic(inflater, parent);
                holder = (BaseViewHolder)(new ItemHolder(binding, this.itemClickListener));
                break;
            case 3:
                binding = CircleTopicItemBinding.inflateCircleTopic(inflater, parent);
                holder = (BaseViewHolder)(new FooterHolder(binding, this.footerClickListener));
                break;
            default:
                throw new IllegalArgumentException("Unknown view type");
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The type depends only on the position, never on the item, so position 5, for example, is
        // type 3.
        switch(position) {
            case 0:
                viewType = 1;
                break;
            case 1:
                viewType = 2;
                break;
            default:
                viewType = 3;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only FooterHolder rows receive data here; HeaderHolder and ItemHolder rows keep their
        // inflated content.
        if(!(holder instanceof HeaderHolder) && holder instanceof FooterHolder) {
            FooterHolder footer = (FooterHolder)holder;
            FeedTopic item = (FeedTopic)getItem(position);
            Intrinsics.checkNotNullParameter(item, "item");
            // Stores the topic on the holder before its views are filled.
            footer.item = item;
            CircleTopicItemBinding binding = footer.binding;
            TextView title = binding.textView;
            String name = item.name;
            title.setText(name);
            CircleImageView image = binding.imageView;
            image.setContentDescription(name);
            RequestManager requestManager = Glide.with(image);
            requestManager.getClass();
            // Requests a Drawable from the topic's imageUrl, centre-cropped, with
            // GifOptions.DISABLE_ANIMATION set so animated images do not play, and loads it into
            // the circle image view.
            RequestBuilder options = requestManager.asDrawable()
                    .load(item.imageUrl).centerCrop();
            options.getClass();
            ((RequestBuilder) options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into(image);
        }
    }

    public TopicsListAdapter(
            FeedClickHandler headerClickListener
            , FeedClickHandler itemClickListener
            , FeedClickHandler footerClickListener
    ) {
        super(DIFF_CALLBACK, 2);
        this.headerClickListener = headerClickListener;
        this.itemClickListener = itemClickListener;
        this.footerClickListener = footerClickListener;
    }

}
