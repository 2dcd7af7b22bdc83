/* Stand-in for a cancellable Glide piece. */
package glide;

public interface Worker {
    void cancel();
}
