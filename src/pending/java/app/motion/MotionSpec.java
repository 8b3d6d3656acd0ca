/*
 * Builds a MotionSpec by inflating an animator resource and recording, for each ObjectAnimator,
 * its property values and its timing under the animator's property name. createFromResource
 * flattens a top-level AnimatorSet into its direct children and passes them to
 * createFromAnimators. Any failure there, including its IllegalArgumentException, is logged and
 * turned into null. Equality and the hash code use only the timing map.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import s.a0_2;

/**
 * Specifies an animation's timing and the corresponding list of PropertyValuesHolders from XML.
 */
public final class MotionSpec {
    public final a0_2<String, MotionTiming> timingArrayMap = new a0_2<>();
    public final a0_2<String, PropertyValuesHolder[]> valueArrayMap = new a0_2<>();

    /**
     * Loads a MotionSpec resource; returns null when the animation cannot be loaded.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only direct children are taken; a nested AnimatorSet is not an ObjectAnimator,
                // so createFromAnimators throws and the catch below returns null.
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }

            if (animator != null) {
                ArrayList<Animator> animatorList = new ArrayList<>();
                animatorList.add(animator);
                return createFromAnimators(animatorList);
            }
        } catch (Exception e) {
            // The ID is logged in hex; for example, 2131034112 appears as #0x7f050000.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
        }

        // Reached after a logged failure or when loadAnimator gives null.
        return null;
    }

    public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();

        int animatorsCount = animators.size();
        for (int i = 0; i < animatorsCount; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            // Keyed by property name, so a later animator for the same property replaces the
            // earlier one's values here and its timing below.
            spec.valueArrayMap.put(objectAnimator.getPropertyName(), objectAnimator.getValues());

            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are replaced by the shared ones from MotionUtils.
            if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionUtils.fastOutLinearInInterpolator;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionUtils.linearOutSlowInInterpolator;
                }
            } else {
                interpolator = MotionUtils.fastOutSlowInInterpolator;
            }

            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            // The final repeat settings come from the animator, replacing the 0 and 1 assigned
            // just above.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            spec.timingArrayMap.put(propertyName, timing);
        }

        return spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MotionSpec)) {
            return false;
        } else {
            MotionSpec spec = (MotionSpec) obj;
            // valueArrayMap is not compared, so two specs with equal timings but different
            // property values are equal; hashCode follows the same rule.
            return timingArrayMap.equals(spec.timingArrayMap);
        }
    }

    @Override
    public final int hashCode() {
        return timingArrayMap.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append(this.getClass().getName());
        sb.append('{');
        // Uses the identity hash, so two equal specs still print differently.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(timingArrayMap);
        sb.append("}\n");

        return sb.toString();
    }
}
