/*
 * Converts a Variance constant into the matching TypeVariance: INVARIANT to INV, IN_VARIANCE to IN
 * and OUT_VARIANCE to OUT.
 */
package Jb;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class m_2 {
    public static final TypeVariance a(Variance variance) {
        TypeVariance variance1;
        switch (variance) {
            case INVARIANT:
                variance1 = TypeVariance.INV;
                break;
            case IN_VARIANCE:
                variance1 = TypeVariance.IN;
                break;
            case OUT_VARIANCE:
                variance1 = TypeVariance.OUT;
                break;
            // Any other constant throws Aa.i_2; a null variance fails earlier, at the switch, with
            // NullPointerException.
            default:
                throw new Aa.i_2();
        }
        return variance1;
    }
}
