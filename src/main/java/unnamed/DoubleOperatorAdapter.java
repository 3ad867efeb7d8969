/*
 * Lets a Kotlin Function1 be used as a DoubleUnaryOperator: the double is boxed, passed to the
 * function, and the returned Number is unboxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final int tag;
    public final Function1 function;

    public DoubleOperatorAdapter(Function1 connectionBlock, int tag) {
        this.tag = tag;
        this.function = connectionBlock;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Every tag takes the same path. A non-Number result throws ClassCastException.
        switch (this.tag) {
            case 0:
                return ((Number) this.function.invoke(d)).doubleValue();
            default:
                return ((Number) this.function.invoke(d)).doubleValue();
        }
    }
}
