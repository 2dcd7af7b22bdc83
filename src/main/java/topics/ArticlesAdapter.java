/*
 * Drives a RecyclerView of topic articles that may be preceded by extra rows: a topics header, an
 * intro card or an empty-state row. The inherited headerCount marks where article rows begin and
 * is recomputed when the list switches between empty and non-empty. getItemViewType maps positions
 * to types 1 to 5, onCreateViewHolder inflates the matching holder, and onBindViewHolder binds
 * articles or logs which extra row is shown. The constructor also observes a PreferenceLiveData
 * and passes its changes to a ChangeCallback that holds this adapter.
 */
package topics;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.topics.FeedClickHandler;

import app.ui.binding.TopicFeedBinding;
import app.ui.binding.TopicListBinding;

import base.ItemAdapter;
import base.ItemClickListener;

import observers.ObserverAdapter;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import feed.FeedArticle;

import eventlog.EventLogger;

import java.util.List;

import no.nyhetsvarsel.gd.R;

import kotlin.jvm.internal.Intrinsics;

import holders.ArticleImageHolder;
import holders.ArticleNoImageHolder;
import holders.ArticleHolder;
import holders.EmptyStateHolder;
import holders.IntroCardHolder;

import callbacks.ChangeCallback;

import prefs.PreferenceLiveData;
import preferences.AmediaSharedPreferences;

public final class ArticlesAdapter extends ItemAdapter {

    /**
     * When this is null, countExtraItems counts no header, intro card or empty-state rows.
     */
    public final Adapter topicsListAdapter;
    public final ItemClickListener itemClickListener;
    public final EventLogger tracker;
    public final AmediaSharedPreferences preferences;
    /**
     * Kind 0 treats two rows as the same item when their FeedArticle ids match.
     */
    public static final FeedDiffCallback DIFF_CALLBACK = new FeedDiffCallback(0);
    public static final ArticlesAdapterCompanion Companion = new ArticlesAdapterCompanion();


    @Override
    public void submitList(List articles) {
        AsyncListDiffer listDiffer = this.differ;
        List currentArticles = listDiffer.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentArticles, "getCurrentList(...)");
        // Only the inequality of these flags is used.
        boolean hasCurrentItems = !currentArticles.isEmpty();
        boolean willHaveItems;
        boolean hasChanged;
        if(articles != null) {
            willHaveItems = !articles.isEmpty();
        }
        else {
            willHaveItems = false;
        }

        // Extra rows are recounted only when the list switches between empty and non-empty. For
        // example, going from 0 to 3 articles recomputes headerCount with willBeEmpty false, while
        // going from 3 to 5 keeps the old count.
        hasChanged = hasCurrentItems != willHaveItems;
        if(hasChanged) {
            headerCount = countExtraItems(articles == null || articles.isEmpty());
        }

        // The current list is read before super.submitList, so the event is logged only when an
        // empty list receives its first articles.
        if(listDiffer.getCurrentList().isEmpty() && articles != null && !articles.isEmpty()) {
            tracker.dispatchEvent("SYSTEM_HIDING-EMPTY-STATE", null);
        }

        super.submitList(articles);
        return;
    }


    @Override
    public int getItemViewType(int position) {
        boolean noImage = false;
        int flag = 1;
        // Positions below headerCount are extra rows. Position 0 is the topics header (type 1).
        // Any later extra row is the intro card (3) when should_show_topic_intro_card is true,
        // which is the default, and the empty state (2) otherwise.
        if(position < headerCount) {
            if(position != 0) {
                SharedPreferences sharedPreferences = preferences.sharedPreferences;
                flag = sharedPreferences.getBoolean("should_show_topic_intro_card", true) ? 3 : 2;
            }
        }
        else {
            FeedArticle article = (FeedArticle)getItem(position);
            String imageUrl = article.imageUrl;
            // A null or empty imageUrl selects the no-image card (5); otherwise the image card (4)
            // is used.
            if(imageUrl != null && imageUrl.length() != 0) {
                noImage = false;
            }
            else {
                noImage = true;
            }

            if(noImage) {
                flag = 5;
            }
            else {
                flag = 4;
            }
        }
        return flag;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String logEvent = null;
        if(holder instanceof ArticleHolder) {
            ((ArticleHolder)holder).bind((FeedArticle)getItem(position));
        }
        else if(holder instanceof IntroCardHolder) {
            // More items than extra rows means articles exist, so the intro card is logged as
            // onboarding shown. Otherwise it is logged as replacing the empty state.
            if(this.getItemCount() > this.headerCount) {

                logEvent = "SYSTEM_SHOWING-ONBOARDING";
            }
            else {
                logEvent = "SYSTEM_EMPTY-STATE-SUPPRESSED-SINCE-INTROCARD-IS-VISIBLE";
            }

            this.tracker.dispatchEvent(logEvent, null);
        }
        else {
            // Among the remaining holders, only the row at position 1, right after the header,
            // logs the empty-state event.
            if(position == 1) {
                this.tracker.dispatchEvent("SYSTEM_SHOWING-EMPTY-STATE", null);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolder holder = null;
        switch(viewType) {
            case 1: {
                view = inflater.inflate(R.layout.item_topics_header, parent, false);
                if(view == null) {
                    throw new NullPointerException("rootView");
                }
                TopicListBinding binding = new TopicListBinding((RecyclerView)view, (RecyclerView)view);
                // Type 1 is only produced when topicsListAdapter is non-null, which this check
                // enforces.
                Adapter headerAdapter = topicsListAdapter;
                Intrinsics.checkNotNull(headerAdapter);

                holder = (ViewHolder)(new HeaderViewHolder(binding, headerAdapter));
                break;
            }
            case 2: {
                view = inflater.inflate(R.layout.item_topic_empty_state, parent, false);
                holder = (ViewHolder)(new EmptyStateHolder(view));
                break;
            }
            case 3: {
                view = inflater.inflate(R.layout.item_topic_intro_card, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                holder = (ViewHolder)(new IntroCardHolder(view, preferences));
                break;
            }
            case 4: {
                // Types 4 and 5 inflate the same article card layout and differ only in holder
                // class.
                TopicFeedBinding articleBinding = TopicFeedBinding.inflateArticleCard(inflater, parent);

                holder = (ViewHolder)(new ArticleImageHolder(articleBinding, itemClickListener));
                break;
            }
            case 5: {
                TopicFeedBinding articleBinding = TopicFeedBinding.inflateArticleCard(inflater, parent);

                holder = (ViewHolder)(new ArticleNoImageHolder(articleBinding, itemClickListener));
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown view type");
            }
        }

        return holder;
    }

    /**
     * Returns the number of rows before the first article. It counts the header when
     * topicsListAdapter exists, then adds the intro card if its preference is true, or adds the
     * empty-state row if the preference is false and the list will be empty. With a header and the
     * preference true the result is 2. With the preference false it is 2 for an empty list and 1
     * otherwise.
     */
    public int countExtraItems(boolean willBeEmpty) {
        int header = topicsListAdapter != null ? 1 : 0;
        int introCard = topicsListAdapter != null
                && preferences.sharedPreferences.getBoolean("should_show_topic_intro_card", true) ? 1 : 0;
        int emptyState = topicsListAdapter == null
                || preferences.sharedPreferences.getBoolean("should_show_topic_intro_card", true)
                || !willBeEmpty ? 0 : 1;

        return header + introCard + emptyState;
    }

    public ArticlesAdapter(
            LifecycleOwner lifecycleOwner
            , AmediaSharedPreferences preferences
            , EventLogger eventLogger
            , TopicsListAdapter adapter
            , FeedClickHandler itemClickListener) {
        // The second argument is 2 with a header and 0 without, which equals what countExtraItems
        // returns for an empty list in either preference state.
        super(DIFF_CALLBACK, adapter == null ? 0 : 2);

        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.preferences = preferences;
        this.tracker = eventLogger;
        this.topicsListAdapter = adapter;
        this.itemClickListener = itemClickListener;

        SharedPreferences prefs = preferences.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        LiveData preferencesLiveData = new PreferenceLiveData(prefs);
        ChangeCallback callback = new ChangeCallback(15, this);

        // LiveData observation follows lifecycleOwner, so preference changes are delivered only
        // while that owner is active.
        preferencesLiveData.observe(lifecycleOwner, new ObserverAdapter(4, callback));
    }

}
