/*
 * Wraps a copy handler as a no-argument Kotlin function whose every invocation returns the
 * handler's current text; the int argument is not stored.
 */
package binding;

import app.binding.BindingUtils;
import kotlin.jvm.functions.Function0;

public final class CopyListener implements Function0 {
    public final BindingUtils provider;

    public CopyListener(CopyHandler copyHandler, int toIntExact) {
        // The handler must also be a BindingUtils, or this cast throws.
        this.provider = (BindingUtils) copyHandler;
    }

    @Override
    public final Object invoke() {
        return ((CopyHandler) provider).getText();
    }

    public interface CopyHandler {
        String getText();
    }
}
