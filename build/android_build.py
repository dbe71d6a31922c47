#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven resolves the AAR libraries but never puts them on a class path. This script:
1. unzips every AAR listed by dependency:build-classpath and copies its classes
   (classes.jar, libs/*.jar) into target/classes, or target/test-classes for test-only AARs;
2. patches the library resources that Debian's aapt (API 29) cannot read;
3. merges the manifests and links all resources with aapt against framework-res.apk;
4. writes R for app.alsavik.pro and, from each library's R.txt, an R class per library
   package with the ids aapt assigned;
5. writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "app.alsavik.pro"
# classes only: compiled against by SmartRefreshLayout, their resources are not linked
CLASSES_ONLY = ("support-compat", "support-core-ui")
# test AARs whose activities go into the merged manifest
TEST_ACTIVITY_AARS = ("fragment-testing-manifest", "core-1.", "monitor")


def read_paths(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    text = open(p).read().strip()
    return [x for x in text.split(os.pathsep) if x]


def unzip_aar(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar", name)
    stamp = os.path.join(out, ".stamp")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    return name, out


# SmartRefreshLayout 2 was compiled against the old support library: its classes are pointed at
# the androidx classes of the same name (as Android's jetifier does).
SUPPORT_TO_ANDROIDX = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/app/", b"androidx/fragment/app/"),
    (b"android/support/v4/content/", b"androidx/core/content/"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/", b"androidx/core/widget/"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]
JETIFIED = ("refresh-",)
# constant pool entry sizes after the tag, Utf8 (1) aside
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    count = int.from_bytes(data[8:10], "big")
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + n]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            out.append(b"\x01" + len(text).to_bytes(2, "big") + text)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + CP_SIZES[tag]])
            pos += 1 + CP_SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def copy_jar(jar, dest, rewrite=False):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir() or n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                continue
            target = os.path.join(dest, n)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with z.open(info) as src, open(target, "wb") as dst:
                if rewrite and n.endswith(".class"):
                    dst.write(jetify(src.read()))
                else:
                    shutil.copyfileobj(src, dst)


def framework_attrs():
    cache = os.path.join(T, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"android:attr/(\w+):", out)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


VERSION_QUAL = re.compile(r"-v(\d+)(?:$|-)")


def patch_res(src, dst, known_attrs):
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    # collect macros first
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                text = open(os.path.join(src, d, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(src):
        v = VERSION_QUAL.search(d)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            sp, dp = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(sp, dp)
                continue
            text = open(sp, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'<item type="id" name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = patch_styleables(text, known_attrs)
                text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
            else:
                text = re.sub(r"@id/", "@+id/", text)
                text = re.sub(r'\sandroid:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
            open(dp, "w", encoding="utf-8").write(text)


def patch_styleables(text, known_attrs):
    def fix(block):
        seen = set()
        def attr(m):
            name = m.group(1)
            if name.startswith("android:"):
                if name[8:] not in known_attrs or name in seen:
                    return ""
                seen.add(name)
                return '<attr name="%s"/>' % name
            return m.group(0)
        return re.sub(r'<attr\s[^>]*?name="(android:\w+)"[^>]*?(?:/>|>.*?</attr>)', attr, block.group(0), flags=re.S)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", fix, text, flags=re.S)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def merge_manifest(test_aars):
    text = open(os.path.join(BASE, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    extra = []
    for name, out in test_aars:
        if not name.startswith(TEST_ACTIVITY_AARS):
            continue
        mf = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(mf):
            lib = open(mf, encoding="utf-8").read()
            for m in re.finditer(r"<activity\b[^>]*/>|<activity\b[^>]*[^/]>.*?</activity>", lib, flags=re.S):
                extra.append(m.group(0))
    text = text.replace("</application>", "\n".join(extra) + "\n</application>")
    text = text.replace("${applicationId}", APP_PACKAGE)
    out = os.path.join(T, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write(text)
    return out


def parse_rtxt(path):
    """(type, name) -> (java type, value text) from an R.txt."""
    entries = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_r(package, entries, app_entries, root):
    by_type = {}
    for (typ, name), (jtype, value) in entries.items():
        if (typ, name) in app_entries:
            jtype, value = app_entries[(typ, name)]
        elif typ == "styleable" and jtype == "int[]":
            continue  # a styleable aapt did not keep
        by_type.setdefault(typ, []).append((name, jtype, value))
    d = os.path.join(root, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for typ in sorted(by_type):
            f.write("  public static final class %s {\n" % typ)
            for name, jtype, value in sorted(by_type[typ]):
                f.write("    public static final %s %s = %s;\n" % (jtype, name, value))
            f.write("  }\n")
        f.write("}\n")


def main():
    main_aars = read_paths("aars-main.txt")
    test_only = [p for p in read_paths("aars-test.txt") if p not in main_aars]
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    libs, tests = [], []
    for aar, dest, group in [(a, classes, libs) for a in main_aars] + [(a, test_classes, tests) for a in test_only]:
        name, out = unzip_aar(aar)
        jars = [os.path.join(out, "classes.jar")]
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                copy_jar(j, dest, name.startswith(JETIFIED))
        group.append((name, out))

    known = framework_attrs()
    res_dirs, lib_rtxt = [], []
    for name, out in libs + tests:
        if name.startswith(CLASSES_ONLY):
            continue
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            patched = os.path.join(out, "res-patched")
            patch_res(res, patched, known)
            res_dirs.append(patched)
        rtxt = os.path.join(out, "R.txt")
        pkg = manifest_package(os.path.join(out, "AndroidManifest.xml"))
        if os.path.exists(rtxt) and pkg and pkg != APP_PACKAGE:
            lib_rtxt.append((pkg, rtxt))

    manifest = merge_manifest(tests)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, "r-txt")
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(T, "app.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-F", apk, "-J", gen, "--output-text-symbols", symbols,
           "-S", os.path.join(BASE, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    app_entries = parse_rtxt(os.path.join(symbols, "R.txt"))
    merged = {}
    for pkg, rtxt in lib_rtxt:
        merged.setdefault(pkg, {}).update(parse_rtxt(rtxt))
    for pkg, entries in merged.items():
        write_r(pkg, entries, app_entries, gen)

    cfg_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
