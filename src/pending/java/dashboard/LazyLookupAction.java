/*
 * Deferred lookup by name: kind 0 asks a DashboardViewModelProvider's factory for a view model,
 * and any other kind asks a ModelProvider's provider.
 */
package dashboard;

import app.model.ModelProvider;

import kotlin.jvm.functions.Function0;

public final  class LazyLookupAction implements Function0 {
    public final Object target;

    public final int kind;
    public final String name;

    public LazyLookupAction( int kind, String name,  Object target) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override
    public Object invoke() {
        // A target of the wrong class for its kind fails with ClassCastException; kind 0 builds a
        // new view model on every call.
        switch (kind){
            case 0 :{
                return ((DashboardViewModelProvider) target).factory.create(name);
            }
            default:
                return ((ModelProvider)target).provider.get(name);
        }
    }
}
