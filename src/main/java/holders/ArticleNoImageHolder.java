/*
 * Article row whose image view is hidden once at construction, so it takes no space; bind is
 * inherited unchanged.
 */
package holders;

import android.view.View;

import base.ItemClickListener;

import app.ui.binding.TopicFeedBinding;

/** An article card without an image. */
public final class ArticleNoImageHolder extends ArticleHolder {
    public ArticleNoImageHolder(TopicFeedBinding binding, ItemClickListener listener) {
        super(binding, listener);
        binding.thirdView.setVisibility(View.GONE);
    }
}
