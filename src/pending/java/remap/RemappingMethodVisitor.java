/*
 * Method visitor that rewrites the type references it receives through the shared remapper before
 * forwarding them to the wrapped method visitor. This covers instructions, frames, local
 * variables, try-catch blocks, constants and annotations. Annotation visitors it gets back are
 * wrapped by wrapAnnotationVisitor, and a null return is passed back as null so the caller skips
 * that annotation.
 */
package remap;

import ic.C_2;
import ic.p_2;
import ic.r_2;
import ic.t_2;

import remap.i_2;

public final class RemappingMethodVisitor extends t_2 {
    public final i_2 remapper;

    public RemappingMethodVisitor(int api, t_2 methodVisitor, i_2 remapper) {
        super(methodVisitor, api);
        this.remapper = remapper;
    }

    /**
     * Uses this.a as the API level, the same value that z checks.
     */
    public final RemappingAnnotationVisitor wrapAnnotationVisitor(ic.a_2 annotationVisitor) {
        return new RemappingAnnotationVisitor(this.a, annotationVisitor, this.remapper);
    }

    /**
     * Copy-on-write: the array is copied only when the first String among the first count entries
     * is found, and only Strings are mapped. With count 2 and [p/A, an Integer], the result is a
     * new two-element array with p/A mapped and the Integer kept. With no Strings the original
     * array is returned, and a null array returns null.
     */
    public final Object[] remapConstantArgs(int count, Object[] values) {
        Object[] remapped = null;
        if (values == null) {
            return null;
        }
        for (int i = 0; i < count; i++) {
            if (values[i] instanceof String) {
                if (remapped == null) {
                    remapped = new Object[count];
                    System.arraycopy(values, 0, remapped, 0, count);
                }
                remapped[i] = this.remapper.f((String) values[i]);
            }
        }
        return remapped != null ? remapped : values;
    }

    @Override
    public final void A(String desc, int numDimensions) {
        super.A(this.remapper.a(desc), numDimensions);
    }

    @Override
    public final ic.a_2 C(String desc, int parameter, boolean visible) {
        ic.a_2 parameterAnnotation = super.C(this.remapper.a(desc), parameter, visible);
        if (parameterAnnotation == null) {
            return null;
        }
        return wrapAnnotationVisitor(parameterAnnotation);
    }

    @Override
    public final ic.a_2 E(int typeRef, C_2 typePath, String desc, boolean visible) {
        ic.a_2 insnAnnotation = super.E(typeRef, typePath, this.remapper.a(desc), visible);
        if (insnAnnotation == null) {
            return null;
        }
        return wrapAnnotationVisitor(insnAnnotation);
    }

    @Override
    public final void F(r_2 start, r_2 end, r_2 handler, String type) {
        // A null exception type stays null; the labels pass through unchanged.
        super.F(start, end, handler, type == null ? null : this.remapper.f(type));
    }

    @Override
    public final ic.a_2 G(int typeRef, C_2 typePath, String desc, boolean visible) {
        ic.a_2 tryCatchAnnotation = super.G(typeRef, typePath, this.remapper.a(desc), visible);
        if (tryCatchAnnotation == null) {
            return null;
        }
        return wrapAnnotationVisitor(tryCatchAnnotation);
    }

    @Override
    public final void H(String type, int opcode) {
        super.H(this.remapper.f(type), opcode);
    }

    @Override
    public final ic.a_2 f(String desc, boolean visible) {
        ic.a_2 annotationVisitor = super.f(this.remapper.a(desc), visible);
        if (annotationVisitor == null) {
            return null;
        }
        return wrapAnnotationVisitor(annotationVisitor);
    }

    @Override
    public final ic.a_2 g() {
        ic.a_2 annotationDefault = super.g();
        if (annotationDefault == null) {
            return null;
        }
        return wrapAnnotationVisitor(annotationDefault);
    }

    @Override
    public final void k(int opcode, String owner, String name, String desc) {
        i_2 remapper = this.remapper;
        String mappedOwner = remapper.f(owner);
        // The field name lookup keys on the original owner: owner p/A and name x give the key
        // p/A.x, while the owner that is forwarded is f's mapping. If there is no entry, x is
        // kept.
        String key = owner + "." + name;
        String mappedName = remapper.a.get(key);
        super.k(opcode, mappedOwner, mappedName != null ? mappedName : name, remapper.a(desc));
    }

    @Override
    public final void l(int type, int numLocal, int numStack, Object[] local, Object[] stack) {
        // Only the first numLocal and numStack entries are examined, and any copy made by
        // remapConstantArgs has exactly that length.
        super.l(type, numLocal, numStack, remapConstantArgs(numLocal, local), remapConstantArgs(numStack, stack));
    }

    @Override
    public final ic.a_2 o(int typeRef, C_2 typePath, String desc, boolean visible) {
        ic.a_2 typeAnnotation = super.o(typeRef, typePath, this.remapper.a(desc), visible);
        if (typeAnnotation == null) {
            return null;
        }
        return wrapAnnotationVisitor(typeAnnotation);
    }

    @Override
    public final void q(String name, String desc, p_2 bootstrapMethod, Object... bootstrapArgs) {
        Object[] mappedArgs = new Object[bootstrapArgs.length];
        int i = 0;
        while (true) {
            i_2 remapper = this.remapper;
            if (i >= bootstrapArgs.length) {
                remapper.getClass();
                // The key has an empty owner part, so name run with descriptor
                // ()Ljava/lang/Runnable; looks up .run()Ljava/lang/Runnable; in remapper.a. The
                // descriptor itself is then mapped through b, and the handle through h.
                String key = "." + name + desc;
                String mappedName = remapper.a.get(key);
                super.q(mappedName != null ? mappedName : name, remapper.b(desc), (p_2) remapper.h(bootstrapMethod), mappedArgs);
                return;
            }
            // Bootstrap arguments are mapped one by one into a new array, so the caller's varargs
            // array is left untouched.
            mappedArgs[i] = remapper.h(bootstrapArgs[i]);
            i++;
        }
    }

    @Override
    public final void t(Object value) {
        super.t(this.remapper.h(value));
    }

    @Override
    public final void v(String name, String desc, String signature, r_2 start, r_2 end, int index) {
        i_2 remapper = this.remapper;
        // The local variable keeps its name, labels and slot index; only its descriptor and
        // signature change.
        super.v(name, remapper.a(desc), remapper.d(signature, true), start, end, index);
    }

    @Override
    public final ic.a_2 w(int typeRef, C_2 typePath, r_2[] start, r_2[] end, int[] index, String desc, boolean visible) {
        ic.a_2 localVariableAnnotation = super.w(typeRef, typePath, start, end, index, this.remapper.a(desc), visible);
        if (localVariableAnnotation == null) {
            return null;
        }
        return wrapAnnotationVisitor(localVariableAnnotation);
    }

    @Override
    public final void z(int opcode, String owner, String name, String desc, boolean isInterface) {
        // below API 327680, calls without bit 0x100 are passed on unmapped
        if (this.a < 327680 && (opcode & 0x100) == 0) {
            super.z(opcode, owner, name, desc, isInterface);
            return;
        }
        i_2 remapper = this.remapper;
        // The method name is resolved from the original owner and descriptor, before either of
        // them is mapped.
        super.z(opcode, remapper.f(owner), remapper.c(owner, name, desc), remapper.b(desc), isInterface);
    }
}
