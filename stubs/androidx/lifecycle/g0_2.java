/*
 * Stand-in for androidx.lifecycle.MutableLiveData under its machine name, used only by the first commit's
 * feed.FeedTopicsSuspend: the real class, with setValue under its machine name k.
 */
package androidx.lifecycle;

public class g0_2<T> extends MutableLiveData<T> {
    /** setValue under its machine name. */
    public void k(T value) {
        setValue(value);
    }
}
