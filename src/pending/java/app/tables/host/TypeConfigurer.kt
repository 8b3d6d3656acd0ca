/*
 * Configures an inset type builder to apply padding without animation.
 */
package app.tables.host

import insets.InsetTypeBuilder

class TypeConfigurer : Function1<InsetTypeBuilder, Unit> {
    public override fun invoke(typeBuilder: InsetTypeBuilder) {
        typeBuilder.padding(animated = false)
    }
}
