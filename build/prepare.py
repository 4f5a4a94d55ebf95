#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for here (called by pom.xml in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied (target/deps: the app's, target/deps-test: the tests')
   and puts their classes.jar and libs/*.jar on the class path (target/classes, target/test-aar-classes).
2. Copies the AARs' res/ with the rewrites that Debian's aapt v1 (API 29) needs, then runs aapt: R.java for
   the APP_PACKAGES (same ids), R.txt, and the resource apk that Robolectric loads.
3. Writes each library's R class from its own R.txt with the values of the app's R.txt.
4. Copies the app's sources into target/generated-sources/app, less those listed in build/excluded-sources.txt.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_RES = [os.path.join(ROOT, "src/main/res"), os.path.join(ROOT, "stubs/android-libs/res")]
# The manifest's package, then the others aapt gives the same R: the bindings' package and the stand-in
# of a library whose code refers to its own resources (stubs/android-libs/res).
APP_PACKAGES = ("com.app.docnow", "com.docnow.android", "com.cooltechworks.creditcarddesign")


def unpack_aars():
    main = {os.path.basename(p) for p in glob.glob(os.path.join(T, "deps", "*.aar"))}
    # A library dropped from the pom must leave no classes behind: start afresh when the set changes.
    current = "\n".join(sorted(os.listdir(os.path.join(T, "deps-test"))))
    record = os.path.join(T, "aar-set.txt")
    if not os.path.exists(record) or open(record).read() != current:
        for d in ("classes", "test-aar-classes", "aar", "aar-res"):
            shutil.rmtree(os.path.join(T, d), ignore_errors=True)
        with open(record, "w") as f:
            f.write(current)
    aars = []
    for path in sorted(glob.glob(os.path.join(T, "deps-test", "*.aar"))):
        name = os.path.basename(path)[:-4]
        out = os.path.join(T, "aar", name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
            classes = os.path.join(T, "classes" if name + ".aar" in main else "test-aar-classes")
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith(".class") or (not entry.endswith("/") and not entry.startswith("META-INF/")
                                                            and not entry.endswith(".java")):
                                z.extract(entry, classes)
            open(stamp, "w").close()
        if name + ".aar" in main:
            aars.append(out)
    return aars


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite(text):
    text = re.sub(r"<id name=", r'<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'"@id/', r'"@+id/', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def copy_res(aars):
    dirs = []
    for aar in aars:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res):
            continue
        out = os.path.join(T, "aar-res", os.path.basename(aar))
        if not os.path.exists(out + ".copied"):
            shutil.rmtree(out, ignore_errors=True)
            for folder in os.listdir(res):
                if api_level(folder) >= 31:
                    continue
                os.makedirs(os.path.join(out, folder))
                for f in os.listdir(os.path.join(res, folder)):
                    src, dst = os.path.join(res, folder, f), os.path.join(out, folder, f)
                    if f.endswith(".xml"):
                        with open(src, encoding="utf-8") as i, open(dst, "w", encoding="utf-8") as o:
                            o.write(rewrite(i.read()))
                    else:
                        shutil.copy(src, dst)
            open(out + ".copied", "w").close()
        if os.path.isdir(out):
            dirs.append(out)
    return dirs


def run_aapt(res_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(T, "r-txt"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml")]
    for d in [d for d in APP_RES if os.path.isdir(d)] + res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "--min-sdk-version", "21", "--target-sdk-version", "29", "-J", gen,
            "--output-text-symbols", os.path.join(T, "r-txt"), "--extra-packages", ":".join(APP_PACKAGES[1:]),
            "-F", os.path.join(T, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    print("\n".join(l for l in (result.stdout + result.stderr).splitlines() if "rror" in l or "not found" in l))
    result.check_returncode()
    return gen


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            symbols[(rtype, name)] = (kind, value)
    return symbols


def library_r(aars, gen):
    app = read_symbols(os.path.join(T, "r-txt", "R.txt"))
    for aar in aars:
        rtxt, manifest = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if package in APP_PACKAGES:
            continue
        types = {}
        for (rtype, name), (kind, _) in read_symbols(rtxt).items():
            if (rtype, name) in app:
                types.setdefault(rtype, []).append("    public static final %s %s = %s;" % (
                    kind, name, app[(rtype, name)][1].replace("{", "new int[]{")))
        out = os.path.join(gen, *package.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for rtype in sorted(types):
                f.write("  public static final class %s {\n%s\n  }\n" % (rtype, "\n".join(sorted(types[rtype]))))
            f.write("}\n")


def copy_sources():
    src, out = os.path.join(ROOT, "src/main/java"), os.path.join(T, "generated-sources", "app")
    with open(os.path.join(ROOT, "build/excluded-sources.txt")) as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel not in excluded:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, f), os.path.join(out, rel))


if __name__ == "__main__":
    aars = unpack_aars()
    library_r(aars, run_aapt(copy_res(aars)))
    copy_sources()
