/*
 * Field-level visitor that passes annotation and type-annotation descriptors through the
 * remapper's a before forwarding them. It wraps each returned annotation visitor in
 * RemappingAnnotationVisitor so that the values inside are remapped too.
 */
package remap;

import ic.C_2;
import ic.m_2;

import remap.i_2;

public final class RemappingAnnotatedVisitor extends m_2 {
    public final i_2 remapper;

    public RemappingAnnotatedVisitor(int api, m_2 fieldVisitor, i_2 remapper) {
        super(api, fieldVisitor);
        this.remapper = remapper;
    }

    @Override
    public final ic.a_2 a(String desc, boolean visible) {
        i_2 remapper = this.remapper;
        ic.a_2 annotationVisitor = super.a(remapper.a(desc), visible);
        // A null from the next visitor is passed back as null, which tells the caller to skip this
        // annotation's contents.
        return annotationVisitor == null ? null : new RemappingAnnotationVisitor(this.a, annotationVisitor, remapper);
    }

    @Override
    public final ic.a_2 d(int typeRef, C_2 typePath, String desc, boolean visible) {
        i_2 remapper = this.remapper;
        ic.a_2 typeAnnotationVisitor = super.d(typeRef, typePath, remapper.a(desc), visible);
        return typeAnnotationVisitor == null ? null : new RemappingAnnotationVisitor(this.a, typeAnnotationVisitor, remapper);
    }
}
