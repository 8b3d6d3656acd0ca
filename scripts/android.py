#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): makes the Android libraries usable on the JVM.

1. Unpacks the classes of each AAR that Maven copied into target/aars (target/test-aars for the
   test AARs) into target/classes (target/test-classes).
2. Copies each AAR's res into target/aar-res with the fixes that Debian's aapt 10 needs.
3. Runs aapt over src/main/res and the libraries' res: target/resources.ap_, target/R.txt and
   io.brivalia.client.R in target/generated-sources/r.
4. Writes an R class for each library package, with the values of the app's R.txt.
5. Points Robolectric at the resource apk (com/android/tools/test_config.properties).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
GEN = os.path.join(T, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar_dir, dest):
    os.makedirs(dest, exist_ok=True)
    for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not aar.endswith(".aar"):
            continue
        base = os.path.join(T, "aar", aar[:-4])
        stamp = os.path.join(base, ".unpacked")
        if os.path.exists(stamp) and os.path.exists(os.path.join(dest, ".aars-" + aar)):
            continue
        shutil.rmtree(base, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            z.extractall(base)
        jars = [os.path.join(base, "classes.jar")]
        libs = os.path.join(base, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith("/") or name in ("META-INF/MANIFEST.MF", "module-info.class") \
                            or name.startswith("META-INF/versions/"):
                        continue
                    out = os.path.join(dest, name)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(z.read(name))
        open(stamp, "w").close()
        open(os.path.join(dest, ".aars-" + aar), "w").close()


def high_api(dirname):
    m = re.search(r"-v(\d+)$", dirname)
    return bool(m) and int(m.group(1)) >= 30


def fix_res(src, dst, seen_attrs):
    """Copies one AAR's res with the rewrites that aapt 10 / framework-res API 29 needs; an attr
    that an earlier library defined already loses its format here (two libraries, one name)."""
    shutil.rmtree(dst, ignore_errors=True)
    mine = set()
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                text = open(os.path.join(src, d, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
    for d in os.listdir(src):
        if d == "navigation" or high_api(d):
            continue
        os.makedirs(os.path.join(dst, d))
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copy(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            text = re.sub(r'<attr ([^>]*?)format="[^"]*" ([^>]*name="android:)', r"<attr \1\2", text)
            text = re.sub(r'(<attr [^>]*name="android:[^"]*"[^>]*?) format="[^"]*"', r"\1", text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            if d.startswith("values"):
                def attr(m):
                    name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
                    if name in seen_attrs:
                        return re.sub(r' ?format="[^"]*"', "", m.group(0))
                    mine.add(name)
                    return m.group(0)
                text = re.sub(r'<attr [^>]*format="[^"]*"[^>]*>', attr, text)
            if d.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(t, "w", encoding="utf-8").write(text)
    seen_attrs |= mine


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def parse_rtxt(path):
    """(type, name) -> (java type, value) from an R.txt."""
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(pkg, entries):
    by_type = {}
    for (rtype, name), (jtype, value) in entries:
        by_type.setdefault(rtype, []).append((jtype, name, value))
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for jtype, name, value in sorted(by_type[rtype], key=lambda e: e[1]):
            if jtype == "int[]":
                value = "{" + value.strip("{} ") + "}"
            lines.append("    public static %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    unpack_classes(os.path.join(T, "aars"), os.path.join(T, "classes"))
    unpack_classes(os.path.join(T, "test-aars"), os.path.join(T, "test-classes"))
    aars = sorted(d for d in os.listdir(os.path.join(T, "aar")) if os.path.isdir(os.path.join(T, "aar", d)))
    first = [a for a in aars if a.startswith(("material-1", "appcompat-1"))]
    aars = first + [a for a in aars if a not in first]
    res_dirs, seen_attrs = [], set()
    stamp = os.path.join(T, "aar-res", ".done")
    fresh = not os.path.exists(stamp) or open(stamp).read() != "\n".join(aars)
    for a in reversed(aars):  # aapt reads the last -S first
        src = os.path.join(T, "aar", a, "res")
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(T, "aar-res", a)
            if fresh:
                fix_res(src, dst, seen_attrs)
            res_dirs.insert(0, dst)
    open(stamp, "w").write("\n".join(aars))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stdout + r.stderr)
    app = parse_rtxt(os.path.join(T, "R.txt"))
    app_pkg = package_of(os.path.join(ROOT, "src/main/AndroidManifest.xml"))
    done = {app_pkg}
    for a in aars:
        rtxt, manifest = os.path.join(T, "aar", a, "R.txt"), os.path.join(T, "aar", a, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(manifest)):
            continue
        pkg = package_of(manifest)
        if not pkg or pkg in done:
            continue
        done.add(pkg)
        keys = parse_rtxt(rtxt)
        write_r(pkg, [(k, app[k]) for k in keys if k in app])
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))


if __name__ == "__main__":
    main()
