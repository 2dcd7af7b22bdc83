/*
 * Article row that first does the shared text binding and then has Glide load the article's image
 * URL into the image view, centre-cropped to fill it.
 */
package holders;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import base.ItemClickListener;

import app.ui.binding.TopicFeedBinding;

import feed.FeedArticle;

/** An article card with the article's image on top. */
public final class ArticleImageHolder extends ArticleHolder {
    public ArticleImageHolder(TopicFeedBinding binding, ItemClickListener listener) {
        super(binding, listener);
    }

    @Override
    public void bind(FeedArticle article) {
        super.bind(article);
        ImageView image = (ImageView) binding.thirdView;
        Glide.with(image).load(article.imageUrl).centerCrop().into(image);
    }
}
