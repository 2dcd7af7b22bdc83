package viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (not served): the root view of a generated
 * layout binding.
 */
public interface LayoutBinding {
    View getRoot();
}
