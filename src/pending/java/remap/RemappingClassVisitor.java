/*
 * Class visitor that sits in front of another class visitor and rewrites the names, descriptors
 * and signatures it receives through the remapper before forwarding them. Fields, methods,
 * modules, record components and annotations are handed to wrapper visitors that share the same
 * remapper. The class name recorded by a is the key prefix for the field and method lookups, so a
 * must be called before f or h.
 */
package remap;

import ic.C_2;
import ic.m_2;
import ic.t_2;
import ic.v_2;
import ic.x_2;

import java.util.ArrayList;

import remap.i_2;

import kotlinx.coroutines.repackaged.net.bytebuddy.dynamic.scaffold.TypeWriter;

public class RemappingClassVisitor extends ic.g_2 {
    public String className;
    public final i_2 remapper;

    public RemappingClassVisitor(int api, TypeWriter.Default.ForInlining.WithFullProcessing.b_2 classVisitor, i_2 remapper) {
        super(api, classVisitor);
        this.remapper = remapper;
    }

    @Override
    public final void a(int version, int access, String name, String signature, String superName, String[] interfaces) {
        // The unmapped name is kept because the lookups in f and h key on the original owner, not
        // the renamed one.
        this.className = name;
        i_2 remapper = this.remapper;
        // A null interfaces array stays null rather than becoming an empty array.
        super.a(version, access, remapper.f(name), remapper.d(signature, false), remapper.f(superName), interfaces == null ? null : remapper.g(interfaces));
    }

    @Override
    public final ic.a_2 b(String desc, boolean visible) {
        i_2 remapper = this.remapper;
        ic.a_2 annotationVisitor = super.b(remapper.a(desc), visible);
        if (annotationVisitor == null) {
            return null;
        }
        return new RemappingAnnotationVisitor(this.a, annotationVisitor, remapper);
    }

    @Override
    public final void d(ic.c_2 attribute) {
        // Only ModuleHashesAttribute gets special handling: its module names are set back in place
        // in the attribute's own list, and then every attribute is forwarded.
        if (attribute instanceof ModuleHashesAttribute) {
            ArrayList moduleNames = ((ModuleHashesAttribute) attribute).moduleNames;
            for (int i = 0; i < moduleNames.size(); i++) {
                String moduleName = (String) moduleNames.get(i);
                this.remapper.getClass();
                moduleNames.set(i, moduleName);
            }
        }
        super.d(attribute);
    }

    @Override
    public final m_2 f(int access, String name, String desc, String signature, Object value) {
        String className = this.className;
        i_2 remapper = this.remapper;
        remapper.getClass();
        // For class p/C and field x the key is p/C.x; if remapper.a has no entry for it, the
        // original field name is kept.
        String key = className + "." + name;
        String mappedName = remapper.a.get(key);
        String fieldName = mappedName == null ? name : mappedName;
        // A null constant value stays null; any other value goes through h.
        m_2 fieldVisitor = super.f(access, fieldName, remapper.a(desc), remapper.d(signature, true), value == null ? null : remapper.h(value));
        if (fieldVisitor == null) {
            return null;
        }
        return new RemappingAnnotatedVisitor(this.a, fieldVisitor, remapper);
    }

    @Override
    public final void g(int access, String name, String outerName, String innerName) {
        i_2 remapper = this.remapper;
        String mappedName = remapper.f(name);
        String mappedOuterName = outerName == null ? null : remapper.f(outerName);
        if (innerName != null) {
            String remappedName = remapper.f(name);
            if (remappedName.contains("$")) {
                // the inner name is what follows the last '$' and any digits after it
                int lastIndexOf = remappedName.lastIndexOf(36) + 1;
                while (lastIndexOf < remappedName.length() && Character.isDigit(remappedName.charAt(lastIndexOf))) {
                    lastIndexOf++;
                }
                // For a remapped name p/Outer$1Inner, the index lands after the '$', the digit 1
                // is skipped and the inner name becomes Inner; for p/Outer$1 it becomes empty. A
                // name with no '$' keeps the inner name it was given.
                innerName = remappedName.substring(lastIndexOf);
            }
        }
        super.g(access, mappedName, mappedOuterName, innerName);
    }

    @Override
    public final t_2 h(int access, String name, String desc, String signature, String[] exceptions) {
        i_2 remapper = this.remapper;
        String mappedDesc = remapper.b(desc);
        // The method name is looked up with the original class name and the unmapped descriptor,
        // while the descriptor that is forwarded goes through b.
        t_2 methodVisitor = super.h(access, remapper.c(this.className, name, desc), mappedDesc, remapper.d(signature, false), exceptions == null ? null : remapper.g(exceptions));
        if (methodVisitor == null) {
            return null;
        }
        return new RemappingMethodVisitor(this.a, methodVisitor, remapper);
    }

    @Override
    public final v_2 i(String name, int access, String version) {
        i_2 remapper = this.remapper;
        remapper.getClass();
        // The module name is forwarded unchanged; only the returned module visitor is wrapped.
        v_2 moduleVisitor = super.i(name, access, version);
        if (moduleVisitor == null) {
            return null;
        }
        return new RemappingModuleVisitor(this.a, moduleVisitor, remapper);
    }

    @Override
    public final void j(String name) {
        super.j(this.remapper.f(name));
    }

    @Override
    public final void k(String name) {
        super.k(this.remapper.f(name));
    }

    @Override
    public final void l(String owner, String name, String desc) {
        i_2 remapper = this.remapper;
        // The owner is always mapped, while the enclosing method's name and descriptor may be null
        // and then stay null; the name lookup uses the unmapped owner.
        super.l(remapper.f(owner), name == null ? null : remapper.c(owner, name, desc), desc != null ? remapper.b(desc) : null);
    }

    @Override
    public final void m(String name) {
        super.m(this.remapper.f(name));
    }

    @Override
    public final x_2 n(int access, String name, String desc, String signature) {
        i_2 remapper = this.remapper;
        remapper.getClass();
        // The record component keeps its name; only its descriptor and signature are rewritten,
        // and the returned visitor is wrapped in RemappingTypeAnnotationVisitor.
        x_2 recordComponentVisitor = super.n(access, name, remapper.a(desc), remapper.d(signature, true));
        if (recordComponentVisitor == null) {
            return null;
        }
        return new RemappingTypeAnnotationVisitor(this.a, recordComponentVisitor, remapper);
    }

    @Override
    public final ic.a_2 p(int typeRef, C_2 typePath, String desc, boolean visible) {
        i_2 remapper = this.remapper;
        ic.a_2 typeAnnotationVisitor = super.p(typeRef, typePath, remapper.a(desc), visible);
        if (typeAnnotationVisitor == null) {
            return null;
        }
        return new RemappingAnnotationVisitor(this.a, typeAnnotationVisitor, remapper);
    }
}
