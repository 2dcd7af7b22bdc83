package r;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the lazy body of fragment-ktx's viewModels(): resolves the owner through its
 * producer on first use ({@code kind} only tells the call sites apart).
 */
public final class d0_2 implements Function0 {
    public final Function0 producer;
    public final int kind;

    public d0_2(Function0 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
