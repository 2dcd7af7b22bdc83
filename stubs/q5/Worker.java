/* Stand-in for a cancellable Glide piece under its machine name. */
package q5;

public interface Worker {
    void cancel();
}
