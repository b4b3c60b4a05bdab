package androidx.activity;

import functions.NoArgFunction;

/**
 * Calls reportFullyDrawn on the held activity, then returns null as the result.
 */
public final class g_2 implements NoArgFunction {

    public final ComponentActivity a;

    public g_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.a.reportFullyDrawn();
        return null;
    }
}
