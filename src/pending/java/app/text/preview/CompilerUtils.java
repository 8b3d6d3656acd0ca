/*
 * Groups three static helpers and one instance method behind a shared INSTANCE that serves as the
 * C_2 implementation. unwrapValue and getAnnotatedPrimitiveField return their input unchanged
 * unless it passes a type check; zza reads a value through t5_2.B; checkClassVersion reads a
 * class's own bytecode through its class loader and throws unless the class file is marked as
 * preview-compiled. The methods share no state.
 */
package app.text.preview;

import Aa.n_2;

import Vb.w_2;

import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.measurement.internal.C_2;
import com.google.android.gms.measurement.internal.Z_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public final class CompilerUtils implements C_2 {
    public static final CompilerUtils INSTANCE = new CompilerUtils();

    /**
     * A w_2 is replaced by n_2.a applied to its a field; any other value, including null, comes
     * back as is.
     */
    public static final Object unwrapValue(Object obj) {
        return obj instanceof w_2 ? n_2.a(((w_2) obj).a) : obj;
    }

    /**
     * When obj's class carries a Ma.b_2 annotation, returns the boxed value of the first primitive
     * field its class declares; an annotated class without a primitive field throws
     * NoSuchElementException. Null, or a class without that annotation, returns obj itself.
     */
    public static final Object getAnnotatedPrimitiveField(Object obj) throws IllegalAccessException, NoSuchFieldException {
        if (obj != null) {
            for (Annotation annotation : obj.getClass().getAnnotations()) {
                if (annotation instanceof Ma.b_2) {
                    for (Field field : obj.getClass().getDeclaredFields()) {
                        if (field.getType().isPrimitive()) {
                            String name = field.getName();
                            Field declaredField = obj.getClass().getDeclaredField(name);
                            declaredField.setAccessible(true);
                            return declaredField.get(obj);
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            }
        }
        return obj;
    }

    @Override
    public Object zza() {
        List list = Z_2.a;
        return t5_2.B.get().I();
    }

    public static void checkClassVersion(Object obj) {
        Class clazz = obj.getClass();
        String internalName = clazz.getName().replace('.', '/');
        // Names are compared in slash form, so a.b.C becomes a/b/C. The check is skipped for Test$
        // classes and util Trace...Visitor classes under the asm prefix, and for util
        // Check...Adapter classes, e.g. .../asm/util/CheckClassAdapter$1.
        if (internalName.startsWith("kotlinx/coroutines/repackaged/net/bytebuddy/jar/asm/") && ((internalName.contains("Test$") || Pattern.matches("kotlinx/coroutines/repackaged/net/bytebuddy/jar/asm/util/Trace(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Visitor(\\$.*)?", internalName)) || Pattern.matches("kotlinx/coroutines/repackaged/net/bytebuddy/jar/asm/util/Check(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Adapter(\\$.*)?", internalName))) {
            return;
        }
        InputStream resourceAsStream = clazz.getClassLoader().getResourceAsStream(internalName.concat(".class"));
        if (resourceAsStream == null) {
            throw new IllegalStateException("Bytecode not available, can't check class version");
        }
        try {
            DataInputStream input = new DataInputStream(resourceAsStream);
            try {
                boolean isPreview = false;
                // The first four bytes are the class file magic number and are skipped; the next
                // unsigned short is the minor version.
                input.readInt();
                // A minor version of 0xFFFF marks a class compiled with preview features.
                if (input.readUnsignedShort() == 65535) {
                    isPreview = true;
                }
                input.close();
                if (!isPreview) {
                    throw new IllegalStateException("ASM8_EXPERIMENTAL can only be used by classes compiled with --enable-preview");
                }
            } finally {
                try {
                    input.close();
                } catch (Throwable ignored) {
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("I/O error, can't check class version", e);
        }
    }
}
