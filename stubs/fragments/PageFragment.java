/*
 * Stand-in for Glide's RequestManagerFragment as its tree node names it (not served under this name;
 * the app's merged classes only name it). Members: only those called.
 */
package fragments;

public class PageFragment extends androidx.fragment.app.Fragment {
}
