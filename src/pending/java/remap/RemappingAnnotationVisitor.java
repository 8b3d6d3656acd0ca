/*
 * Annotation visitor that rewrites descriptors with the remapper's a and plain values with its h
 * before handing them to the next visitor in this.b. Nested annotations and arrays get their own
 * wrapper, so remapping reaches every level. When there is no next visitor, calls are dropped and
 * nested visits return null.
 */
package remap;

import remap.i_2;

public final class RemappingAnnotationVisitor extends ic.a_2 {
    public final i_2 remapper;

    public RemappingAnnotationVisitor(int api, ic.a_2 annotationVisitor, i_2 remapper) {
        super(api, annotationVisitor);
        this.remapper = remapper;
    }

    @Override
    public final void a(Object value, String name) {
        Object mappedValue = this.remapper.h(value);
        ic.a_2 annotationVisitor = this.b;
        if (annotationVisitor != null) {
            annotationVisitor.a(mappedValue, name);
        }
    }

    @Override
    public final ic.a_2 b(String name, String desc) {
        i_2 remapper = this.remapper;
        String mappedDesc = remapper.a(desc);
        ic.a_2 annotationVisitor = this.b;
        ic.a_2 nestedVisitor = annotationVisitor == null ? null : annotationVisitor.b(name, mappedDesc);
        if (nestedVisitor == null) {
            return null;
        }
        // If the next visitor returns itself for the nested annotation, this wrapper is reused
        // instead of being wrapped again, which avoids passing values through the remapper twice;
        // c follows the same rule for arrays.
        return nestedVisitor == annotationVisitor ? this : new RemappingAnnotationVisitor(this.a, nestedVisitor, remapper);
    }

    @Override
    public final ic.a_2 c(String name) {
        i_2 remapper = this.remapper;
        ic.a_2 annotationVisitor = this.b;
        ic.a_2 arrayVisitor = annotationVisitor == null ? null : annotationVisitor.c(name);
        if (arrayVisitor == null) {
            return null;
        }
        return arrayVisitor == annotationVisitor ? this : new RemappingAnnotationVisitor(this.a, arrayVisitor, remapper);
    }

    @Override
    public final void e(String name, String desc, String value) {
        String mappedDesc = this.remapper.a(desc);
        ic.a_2 annotationVisitor = this.b;
        if (annotationVisitor != null) {
            annotationVisitor.e(name, mappedDesc, value);
        }
    }
}
