/*
 * Holds two RecyclerViews supplied by the caller and exposes the first as the root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TopicListBinding implements ViewBinding {
   public final RecyclerView firstList;
   public final RecyclerView secondList;

   public TopicListBinding(RecyclerView firstList, RecyclerView secondList) {
      this.firstList = firstList;
      this.secondList = secondList;
   }

   @Override
   public View getRoot() {
      // The second list is reachable only through its field.
      return this.firstList;
   }
}
