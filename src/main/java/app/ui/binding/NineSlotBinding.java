/*
 * Abstract binding that only holds nine LottieAnimationBinding sub-bindings, each supplied by the
 * subclass and fixed at construction. It declares no variables and reserves nine local field slots
 * in the base.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

public abstract class NineSlotBinding extends BindingUtils {

    /**
     * Fields are declared out of order; the constructor assigns each one by name, so argument
     * order, not declaration order, decides which child goes where.
     */
    public final LottieAnimationBinding firstBinder;
    public final LottieAnimationBinding eighthBinder;
    public final LottieAnimationBinding ninthBinder;
    public final LottieAnimationBinding fourthBinder;
    public final LottieAnimationBinding thirdBinder;
    public final LottieAnimationBinding fifthBinder;
    public final LottieAnimationBinding secondBinder;
    public final LottieAnimationBinding seventhBinder;
    public final LottieAnimationBinding sixthBinder;

    public NineSlotBinding(DataBindingComponent component, View view, LottieAnimationBinding firstBinder, LottieAnimationBinding secondBinder, LottieAnimationBinding thirdBinder, LottieAnimationBinding fourthBinder, LottieAnimationBinding fifthBinder, LottieAnimationBinding sixthBinder, LottieAnimationBinding seventhBinder, LottieAnimationBinding eighthBinder, LottieAnimationBinding ninthBinder) {
        // The slot count equals the number of sub-bindings passed in.
        super(component, view, 9);
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
        this.fourthBinder = fourthBinder;
        this.fifthBinder = fifthBinder;
        this.sixthBinder = sixthBinder;
        this.seventhBinder = seventhBinder;
        this.eighthBinder = eighthBinder;
        this.ninthBinder = ninthBinder;
    }
}
