package binding;

import app.binding.BindingUtils;

public final class CopyListener implements Na.a_2 {
    public final BindingUtils provider;

    /**
     * copyHandler must also be a BindingUtils, or construction throws ClassCastException.
     */
    public CopyListener(CopyHandler copyHandler, int toIntExact) {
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
