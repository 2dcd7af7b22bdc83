/*
 * One binding class serves two layouts: inflateTopicFeed builds it over the topic feed screen and
 * inflateArticleCard over an article card item, each through its own constructor, which records
 * the layout in rootKind. The six view fields are shared slots whose meaning depends on that kind,
 * and getRoot uses rootKind to cast the root back. Both inflaters look children up in a fixed
 * order and throw naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import no.nyhetsvarsel.gd.R;
import androidx.viewbinding.ViewBinding;

public final class TopicFeedBinding implements ViewBinding {
   // 0 for the topic feed layout, 1 for the article card layout
   public final int rootKind;
   /**
    * Slot mapping for the feed: secondView loginPrompt, thirdView topicSettingsScreen, fourthView
    * progressBar, fifthView recyclerView, sixthView toolbar. For a card the same slots hold
    * dotDivider, imageView, timeView, titleView and topicView. Code casting a slot needs to know
    * rootKind first.
    */
   public final ViewGroup rootView;
   public final View secondView;
   public final View thirdView;
   public final View fourthView;
   public final View fifthView;
   public final View sixthView;

   /**
    * The last ComposeView argument goes to thirdView, not a later slot, so thirdView holds the
    * settings screen.
    */
   public TopicFeedBinding(CoordinatorLayout rootView, ComposeView composeView, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, ComposeView composeView1) {
      this.rootKind = 0;
      this.rootView = rootView;
      this.secondView = composeView;
      this.fourthView = progressBar;
      this.fifthView = recyclerView;
      this.sixthView = toolbar;
      this.thirdView = composeView1;
   }

   public TopicFeedBinding(CardView rootView, TextView dotDivider, ImageView imageView, TextView timeView, TextView titleView, TextView topicView) {
      this.rootKind = 1;
      this.rootView = rootView;
      this.secondView = dotDivider;
      this.thirdView = imageView;
      this.fourthView = timeView;
      this.fifthView = titleView;
      this.sixthView = topicView;
   }

   public static TopicFeedBinding inflateArticleCard(LayoutInflater inflater, RecyclerView parent) {
      View view = inflater.inflate(R.layout.item_article_card, parent, false);
      // The root is cast to CardView before any child lookup, so a different root type fails with
      // ClassCastException rather than the missing-view message.
      CardView card = (CardView)view;
      int missingId = R.id.contentView;
      // contentView is only checked for presence and not stored; its absence still raises the
      // missing-view exception.
      if((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.contentView) != null) {
         missingId = R.id.dotDivider;
         TextView dotDivider = (TextView)ViewBindings.findChildViewById(view, R.id.dotDivider);
         if(dotDivider != null) {
            missingId = R.id.imageView;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView);
            if(imageView != null) {
               missingId = R.id.timeView;
               TextView timeView = (TextView)ViewBindings.findChildViewById(view, R.id.timeView);
               if(timeView != null) {
                  missingId = R.id.titleView;
                  TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.titleView);
                  if(titleView != null) {
                     missingId = R.id.topicView;
                     TextView topicView = (TextView)ViewBindings.findChildViewById(view, R.id.topicView);
                     if(topicView != null) {
                        return new TopicFeedBinding(card, dotDivider, imageView, timeView, titleView, topicView);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, and missingId then names that view: contentView,
      // dotDivider and imageView found but no timeView gives a message naming timeView.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static TopicFeedBinding inflateTopicFeed(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.fragment_topic_feed, parent, false);
      int missingId = R.id.appBarLayout;
      // appBarLayout is checked but not kept, like contentView in the card; the root is cast to
      // CoordinatorLayout only after it is found.
      if((AppBarLayout)ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
         CoordinatorLayout layout = (CoordinatorLayout)view;
         missingId = R.id.loginPrompt;
         ComposeView loginPrompt = (ComposeView)ViewBindings.findChildViewById(view, R.id.loginPrompt);
         if(loginPrompt != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progressBar);
            if(progressBar != null) {
               missingId = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recyclerView);
               if(recyclerView != null) {
                  missingId = R.id.toolbar;
                  Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                  if(toolbar != null) {
                     missingId = R.id.topicSettingsScreen;
                     ComposeView topicSettingsScreen = (ComposeView)ViewBindings.findChildViewById(view, R.id.topicSettingsScreen);
                     if(topicSettingsScreen != null) {
                        return new TopicFeedBinding(layout, loginPrompt, progressBar, recyclerView, toolbar, topicSettingsScreen);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      // The cast is chosen by rootKind, and any value other than 1 takes the feed branch; since
      // rootKind is final and set with the root in the same constructor, the cast matches the root
      // type that constructor received.
      switch(this.rootKind) {
      case 1:
         return (CardView)this.rootView;
      default:
         return (CoordinatorLayout)this.rootView;
      }
   }
}
