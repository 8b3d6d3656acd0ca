/*
 * Creates one shared f_2 around Content.INSTANCE during class initialization; CyclingSwatch reads
 * it.
 */
package app.text.preview;

import U.f_2;

public final class ComposableSingletons {

    public static final f_2 contentLambda;

    static {
        Content content = Content.INSTANCE;
        contentLambda = new f_2(-426398407, false, content);
    }
}
