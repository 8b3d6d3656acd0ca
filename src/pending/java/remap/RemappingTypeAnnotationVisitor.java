/*
 * Record component visitor that passes annotation and type-annotation descriptors through the
 * remapper's a before forwarding them to the next visitor in this.b. Any annotation visitor it
 * gets back is wrapped in RemappingAnnotationVisitor.
 */
package remap;

import ic.C_2;
import ic.x_2;

import remap.i_2;

public final class RemappingTypeAnnotationVisitor extends x_2 {
    public final i_2 remapper;

    public RemappingTypeAnnotationVisitor(int api, x_2 recordComponentVisitor, i_2 remapper) {
        super(api, recordComponentVisitor);
        this.remapper = remapper;
    }

    @Override
    public final ic.a_2 a(String desc, boolean visible) {
        String mappedDesc = this.remapper.a(desc);
        x_2 recordComponentVisitor = this.b;
        // If there is no next visitor, or the next visitor declines the annotation, null is
        // returned so the caller skips the annotation's contents; d applies the same rule.
        ic.a_2 annotationVisitor = recordComponentVisitor == null ? null : recordComponentVisitor.a(mappedDesc, visible);
        return annotationVisitor != null ? new RemappingAnnotationVisitor(this.a, annotationVisitor, this.remapper) : null;
    }

    @Override
    public final ic.a_2 d(int typeRef, C_2 typePath, String desc, boolean visible) {
        i_2 remapper = this.remapper;
        String mappedDesc = remapper.a(desc);
        x_2 recordComponentVisitor = this.b;
        ic.a_2 typeAnnotationVisitor = recordComponentVisitor == null ? null : recordComponentVisitor.d(typeRef, typePath, mappedDesc, visible);
        return typeAnnotationVisitor != null ? new RemappingAnnotationVisitor(this.a, typeAnnotationVisitor, remapper) : null;
    }
}
