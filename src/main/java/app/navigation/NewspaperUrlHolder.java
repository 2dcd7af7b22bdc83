/*
 * Exposes one shared NewspaperUrlSet, created when this class is initialized.
 */
package app.navigation;

public abstract class NewspaperUrlHolder {
    public static final NewspaperUrlSet urls = new NewspaperUrlSet();
}
