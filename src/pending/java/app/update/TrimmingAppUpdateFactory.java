/*
 * One class serving two roles, chosen by the constructor. The varargs constructor stores trimming
 * strategies in primary and a StackTraceTrimmer in secondary for trimStackTrace. The other
 * constructor stores a j_2 and a ComponentProvider for create. Each method casts the fields to its
 * own role's types, so calling it on an instance built by the other constructor throws
 * ClassCastException.
 */
package app.update;

import W2.ContextHolder;

import android.content.Context;

import com.google.android.play.core.appupdate.j_2;
import com.google.android.play.core.appupdate.m_2;
import com.google.android.play.core.appupdate.n_2;

import H0.StackTraceTrimmer;

import z5.ComponentProvider;

// Trims stack traces that are deeper than the limit with the given strategies,
// falling back to a final trimmer. Also creates the app update manager.
public final class TrimmingAppUpdateFactory implements TrimmingStrategy, ComponentProvider {
    private static final int STACK_SIZE_LIMIT = 1024;
    public final Object primary;
    public final Object secondary;

    public TrimmingAppUpdateFactory(j_2 context, ComponentProvider repo) {
        this.primary = context;
        this.secondary = repo;
    }

    public TrimmingAppUpdateFactory(TrimmingStrategy... trimmers) {
        this.primary = trimmers;
        this.secondary = new StackTraceTrimmer();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        StackTraceElement[] trimmedStackTrace = stackTrace;
        // A trace of up to 1024 frames comes back as the same array, untouched.
        if (stackTrace.length <= STACK_SIZE_LIMIT) {
            return trimmedStackTrace;
        } else {
            TrimmingStrategy[] trimmers = (TrimmingStrategy[]) this.primary;
            // Only the first strategy is consulted.
            for (int i = 0; i < 1; i++) {
                // With no strategies given, trimmers[0] throws ArrayIndexOutOfBoundsException; the
                // strategy receives the untrimmed trace.
                TrimmingStrategy trimmer = trimmers[i];
                if (trimmedStackTrace.length <= STACK_SIZE_LIMIT) {
                    break;
                }
                trimmedStackTrace = trimmer.trimStackTrace(stackTrace);
            }
            // For a 1500-frame trace, a strategy result of 800 frames is returned as is, while a
            // result of 1200 frames still goes through the StackTraceTrimmer.
            return trimmedStackTrace.length > STACK_SIZE_LIMIT ?
                    ((StackTraceTrimmer) this.secondary).trimStackTrace(trimmedStackTrace) :
                    trimmedStackTrace;
        }
    }

    @Override
    public Object create() {
        j_2 context = (j_2) this.primary;
        Context androidContext = (Context) ((ContextHolder) context.A).context;
        Object config = ((ComponentProvider) this.secondary).create();
        return new m_2(androidContext, (n_2) config);
    }
}
