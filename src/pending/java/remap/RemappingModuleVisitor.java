/*
 * Module visitor that forwards each call to the next visitor in this.a, if there is one. Service
 * and provider names pass through the remapper's f, and so do the arguments of c and h. Package
 * names, module names and versions in the other calls are forwarded unchanged, though the
 * module-name arrays are copied first.
 */
package remap;

import ic.v_2;

import remap.i_2;

public final class RemappingModuleVisitor extends v_2 {
    public final i_2 remapper;

    public RemappingModuleVisitor(int api, v_2 moduleVisitor, i_2 remapper) {
        super(api, moduleVisitor);
        this.remapper = remapper;
    }

    @Override
    public final void b(String packaze, int access, String... modules) {
        i_2 remapper = this.remapper;
        String[] mappedModules = null;
        // A null modules array stays null; otherwise a new array holding the same entries is
        // forwarded, so the caller's array is never the one passed on.
        if (modules != null) {
            mappedModules = new String[modules.length];
            for (int i = 0; i < modules.length; i++) {
                String module = modules[i];
                remapper.getClass();
                mappedModules[i] = module;
            }
        }
        remapper.getClass();
        v_2 moduleVisitor = this.a;
        if (moduleVisitor != null) {
            moduleVisitor.b(packaze, access, mappedModules);
        }
    }

    @Override
    public final void c(String name) {
        // With no next visitor, the mapped name is computed and then dropped.
        String mappedName = this.remapper.f(name);
        v_2 moduleVisitor = this.a;
        if (moduleVisitor != null) {
            moduleVisitor.c(mappedName);
        }
    }

    @Override
    public final void d(String packaze, int access, String... modules) {
        i_2 remapper = this.remapper;
        String[] mappedModules = null;
        if (modules != null) {
            mappedModules = new String[modules.length];
            for (int i = 0; i < modules.length; i++) {
                String module = modules[i];
                remapper.getClass();
                mappedModules[i] = module;
            }
        }
        remapper.getClass();
        v_2 moduleVisitor = this.a;
        if (moduleVisitor != null) {
            moduleVisitor.d(packaze, access, mappedModules);
        }
    }

    @Override
    public final void e(String name) {
        this.remapper.getClass();
        v_2 moduleVisitor = this.a;
        if (moduleVisitor != null) {
            moduleVisitor.e(name);
        }
    }

    @Override
    public final void f(String service, String... providers) {
        // providers must be non-null, because its length is read before any check. For service p/S
        // with providers p/A and p/B, the next visitor receives f of each name in a new array.
        String[] mappedProviders = new String[providers.length];
        int i = 0;
        while (true) {
            i_2 remapper = this.remapper;
            if (i >= providers.length) {
                String mappedService = remapper.f(service);
                v_2 moduleVisitor = this.a;
                if (moduleVisitor != null) {
                    moduleVisitor.f(mappedService, mappedProviders);
                }
                return;
            }
            mappedProviders[i] = remapper.f(providers[i]);
            i++;
        }
    }

    @Override
    public final void g(String module, int access, String version) {
        // No remapping applies here to the module name, the access flags or the version.
        this.remapper.getClass();
        v_2 moduleVisitor = this.a;
        if (moduleVisitor != null) {
            moduleVisitor.g(module, access, version);
        }
    }

    @Override
    public final void h(String name) {
        String mappedName = this.remapper.f(name);
        v_2 moduleVisitor = this.a;
        if (moduleVisitor != null) {
            moduleVisitor.h(mappedName);
        }
    }
}
