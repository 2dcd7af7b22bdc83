/*
 * Converts one API article model into an Article and picks a display color from whether an image
 * URL is present. Any failure becomes a logged error and a null result, so callers must handle
 * null.
 */
package app.articles;

import android.graphics.Color;
import android.util.Log;

import java.util.Collection;

import app.topics2.ArticleApiModel;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleMapper {
    public static Article toArticle(ArticleApiModel articleApiModel) {
        Intrinsics.checkNotNullParameter(articleApiModel, "articleApiModel");
        try {
            Object object = Article.Companion;
            String article_id = articleApiModel.getArticle_id();
            String title = articleApiModel.getTitle();
            long timestamp = articleApiModel.getTimestamp();
            String source = articleApiModel.getSelected_topic().getSource();
            String image_url = articleApiModel.getImage_url();
            String image_url1 = articleApiModel.getImage_url();
            int i = 0;
            // A null URL and an empty URL both count as no image.
            if (image_url1 != null && image_url1.length() != 0) {
                i = 1;
            }
            // Articles without an image get a random translucent color.
            if (i == 0) {
                kotlin.random.Random randomSource = kotlin.random.Random.Default;
                // Alpha 51 out of 255 gives about 20 percent opacity; each RGB channel is drawn
                // from 0 to 255.
                i = Color.argb(51, randomSource.nextInt(256), randomSource.nextInt(256), randomSource.nextInt(256));
            } else {
                // -1 sets every ARGB bit, giving opaque white for articles that have an image.
                i = -1;
            }
            // numberOfTopics is the size of the subscription topic list. A null id, title, source,
            // article URL or topic id makes the Article constructor throw, which ends in the catch
            // below.
            Article article = new Article(article_id, title, timestamp, source, image_url, i, articleApiModel.getArticle_url(), articleApiModel.getPremium(), ((Collection) articleApiModel.getSubscription_topics()).size(), articleApiModel.getSelected_topic().getId());
            return article;
        } catch (Exception e) {
            Log.e("Transform article", "There is an error in transforming article object", e);
            return null;
        }
    }
}
