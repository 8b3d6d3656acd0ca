/*
 * A text span that, each time the paint is updated, applies a fixed alpha and the shader held in a
 * Compose state derived from the span.
 */
package text;

import app.game.GameType2;
import app.lobby2.LobbyFragmentLambda;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.w1_2;

import geometry.Size;

import graphics.Brush;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final Brush brush;
    public final MutableState size$delegate;
    /**
     * Runs before the constructor body, so the lambda receives this span while brush, alpha and
     * size are still unset.
     */
    public final State shader$delegate = w1_2.d(new LobbyFragmentLambda(1, this));

    public BrushSpan(Brush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.size$delegate = w1_2.f(new Size(9205357640488583168L));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        GameType2.setPaintAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader$delegate.getValue());
    }
}
