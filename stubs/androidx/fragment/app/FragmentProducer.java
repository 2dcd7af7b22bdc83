package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for fragment-ktx's and navigation-fragment-ktx's producer lambdas: kind 2 is navArgs()'s
 * arguments producer, every other kind viewModels()' owner producer (the fragment itself).
 */
public final class FragmentProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            return fragment;
        }
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
