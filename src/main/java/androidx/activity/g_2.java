/*
 * Function0 that, when invoked, calls reportFullyDrawn() on the held ComponentActivity and returns
 * null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {

    public final ComponentActivity activity;

    public g_2(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
