package app.text.preview;

import Aa.D_2;

import Na.a_2;

import androidx.compose.runtime.s0_2;

public final class AdvanceIndex implements a_2 {
    public final s0_2 state;
    public final Object[] items;

    public AdvanceIndex(s0_2 state, Object[] items) {
        this.state = state;
        this.items = items;
    }

    /**
     * An empty items array makes the modulo throw ArithmeticException. With three items, index 2
     * wraps to 0.
     */
    @Override
    public final Object invoke() {
        s0_2 current = this.state;
        // Steps to the next item, wrapping around after the last one.
        current.i((current.j() + 1) % this.items.length);
        return D_2.a;
    }
}
