/*
 * Inflates the circle topic list item and holds its image and text views, failing fast when the
 * layout lacks either child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import no.pririno.newsapp.core.ui.view.CircleImageView;
import no.nyhetsvarsel.gd.R;
import androidx.viewbinding.ViewBinding;

public final class CircleTopicItemBinding implements ViewBinding {
   public final CircleImageView imageView;
   public final ConstraintLayout root;
   public final TextView textView;

   public CircleTopicItemBinding(ConstraintLayout root, CircleImageView imageView, TextView textView) {
      this.root = root;
      this.imageView = imageView;
      this.textView = textView;
   }

   public static CircleTopicItemBinding inflateCircleTopic(LayoutInflater inflater, RecyclerView parent) {
      // Inflated with attachToRoot false so the RecyclerView attaches the item itself; the parent
      // only supplies layout parameters.
      View view = inflater.inflate(R.layout.item_circle_topic, parent, false);
      // missingId always holds the id of the lookup about to run, so when one returns null the
      // exception names that view; an image found but no text view yields a message naming
      // textView.
      int missingId = R.id.imageView;
      CircleImageView imageView = (CircleImageView)ViewBindings.findChildViewById(view, R.id.imageView);
      if(imageView != null) {
         missingId = R.id.textView;
         TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.textView);
         if(textView != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new CircleTopicItemBinding((ConstraintLayout)view, imageView, textView);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
