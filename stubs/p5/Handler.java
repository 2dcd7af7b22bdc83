/* Stand-in for GlideExecutor's UncaughtThrowableStrategy under its machine name. */
package p5;

public interface Handler {
    void onError(Throwable throwable);
}
