/*
 * Inflates the activity_main layout and keeps its root, bottom navigation and compose view.
 */
package app.ui.nav;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import no.nyhetsvarsel.gd.R;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
   public final BottomNavigationView bottomNavigation;
   public final ComposeView composeView;
   public final ConstraintLayout root;

   public MainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ComposeView composeView) {
      this.root = root;
      this.bottomNavigation = bottomNavigation;
      this.composeView = composeView;
   }

   public static MainBinding inflate(LayoutInflater inflater) {
      // With a null parent the root gets no layout parameters from a parent and nothing is
      // attached; the layout root must be a ConstraintLayout or the cast throws.
      ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false);
      // Stores whatever findViewById returns, so a field is null if the layout lacks that id.
      return new MainBinding(root, root.findViewById(R.id.bottomNavigation), root.findViewById(R.id.composeView));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
