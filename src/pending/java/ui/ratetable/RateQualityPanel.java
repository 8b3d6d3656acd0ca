/*
 * Supplies a gradient shader and a seek-bar listener: GradientShaderProvider turns a quality value
 * into a diagonal two-color gradient, and RateSeekBarListener maps seek-bar progress into a
 * RateTableViewModel's rating fields. The outer class only keeps a Resources instance.
 */
package ui.ratetable;

import Aa.p_2;

import app.onboarding.FactoryThunk;

import app.poker.ui.ColorUtilsKt;

import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.SeekBar;

import androidx.lifecycle.C_2;

import io.brivalia.client.ui.widget.QualityIndicator;

public final class RateQualityPanel {
    public static final Companion Companion = new Companion();
    public final Resources resources;

    public RateQualityPanel(Resources resources) {
        this.resources = resources;
    }

    public static final class Companion {
    }

    public static final class GradientShaderProvider implements QualityIndicator.ShaderProvider {
        public final p_2 endColors$delegate;
        public final Resources resources;
        public final p_2 startColors$delegate;

        public GradientShaderProvider(Resources resources) {
            this.resources = resources;
            this.startColors$delegate = Aa.h.b(new FactoryThunk(1, this));
            // ClubMembersInvoker kind 0 reads this provider's resources to resolve the end colors,
            // so resources is assigned above.
            this.endColors$delegate = Aa.h.b(new ClubMembersInvoker(0, this));
        }

        @Override
        public final Shader createShader(float quality) {
            // Both color arrays are interpolated at the same quality, giving one start and one end
            // color; the gradient runs from (0,1) to (1,0), and MIRROR reflects it outside that
            // span. Both delegate values must be int[] or the casts throw.
            LinearGradient gradient = new LinearGradient(0f, 1f, 1f, 0f, new int[]{ColorUtilsKt.interpolateGradient((int[]) this.startColors$delegate.getValue(), quality), ColorUtilsKt.interpolateGradient((int[]) this.endColors$delegate.getValue(), quality)}, null, Shader.TileMode.MIRROR);
            return gradient;
        }
    }

    public static final class RateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public final RateTableViewModel ratePanel;

        public RateSeekBarListener(RateTableViewModel ratePanel) {
            this.ratePanel = ratePanel;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is divided by 500, so 250 gives 0.5; the unclamped ratio is stored in
            // rating first.
            double ratio = ((double)progress) / 500;
            this.ratePanel.rating = ratio;
            C_2 score = this.ratePanel.ratingScore;
            // ratingScore gets a clamped copy: a progress of 10 gives 0.02, raised to 0.05; 480
            // gives 0.96, which becomes 1.0; 0.95 itself passes unchanged.
            if (ratio < 0.05) {
                ratio = 0.05;
            }
            Double clamped = ratio > 0.95 ? Double.valueOf(1) : Double.valueOf(ratio);
            score.j(clamped);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Each touch start passes TRUE to navigationPending's j; releasing the thumb does
            // nothing.
            this.ratePanel.navigationPending.j(Boolean.valueOf(true));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
        }
    }
}
