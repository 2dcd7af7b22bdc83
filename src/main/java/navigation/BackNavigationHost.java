package navigation;

/**
 * A tab's screen that handles back, reselection and scrolling itself: back goes to it while it can
 * navigate back, and reselecting its tab goes back, scrolls to the top or reloads it.
 */
public interface BackNavigationHost {
    /**
     * Abstract; every host must say whether back can go within it.
     */
    boolean canNavigateBack();

    default void navigateBack() {
    }

    default boolean isNestedNavigationActive() {
        return false;
    }

    default boolean canPopNestedNavigation() {
        return false;
    }

    boolean isScrolledFromTop();

    void scrollToTop();

    default void reload() {
    }

    default void onTabSelected() {
    }

    /**
     * Defaults to false, leaving the press unhandled by the host.
     */
    default boolean onBackPressed() {
        return false;
    }

    default void onTabUnselected() {
    }

    default void onTabReselected() {
    }
}
