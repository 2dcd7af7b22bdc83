/* Stand-in for GlideExecutor's UncaughtThrowableStrategy. */
package glide;

public interface Handler {
    void onError(Throwable throwable);
}
