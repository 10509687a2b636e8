#!/usr/bin/env python3
"""Build step that Maven can't do for an Android app (run by pom.xml in the initialize phase).

1. Copies the AARs that aar-deps/pom.xml lists and unpacks their classes (classes.jar, libs/*.jar) into
   target/classes (main) or target/test-classes (test scope), and their resources into target/aars/.
2. Runs Debian's aapt on src/main/res and the AARs' res: R.java for the app and every library package, with one
   set of ids, and the packaged resources target/resources.ap_.
3. Writes com/android/tools/test_config.properties, by which Robolectric finds the manifest and resources.
It also clears target/included-src, which the exclude list in pom.xml fills again.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
PACKAGE = "com.torrivo.android"


def copy_dependencies(scope, out):
    subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(ROOT, "aar-deps/pom.xml"),
                    "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies",
                    "-DincludeScope=" + scope, "-DoutputDirectory=" + out], check=True)


LIBRARY_FILES = set()


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not (
                    name.startswith("META-INF/services/") or name.endswith(".kotlin_module")):
                continue
            if name.endswith("module-info.class"):
                continue
            path = os.path.join(dest, name)
            LIBRARY_FILES.add(os.path.relpath(path, TARGET))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(name))


def clean_values(res_dir):
    """This aapt is older than the libraries: no <id> tags in values, no attributes newer than its framework."""
    for path in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
        new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        new = re.sub(r'\s*<attr format="float" name="lStar"\s*/>', '<attr format="float" name="lStar"/>', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    for path in glob.glob(os.path.join(res_dir, "color*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*android:lStar="[^"]*"', "", text)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def prepare_libraries():
    stamp_key = hashlib.sha256(open(os.path.join(ROOT, "aar-deps/pom.xml"), "rb").read()
                               + open(__file__, "rb").read()).hexdigest()
    stamp = os.path.join(AARS, ".stamp")
    if os.path.exists(stamp) and open(stamp).read() == stamp_key:
        return
    shutil.rmtree(AARS, ignore_errors=True)
    main_dir, all_dir = os.path.join(AARS, "files-main"), os.path.join(AARS, "files-all")
    copy_dependencies("runtime", main_dir)
    copy_dependencies("test", all_dir)
    main_files = set(os.listdir(main_dir))
    for name in sorted(os.listdir(all_dir)):
        dest = os.path.join(TARGET, "classes" if name in main_files else "test-classes")
        path = os.path.join(all_dir, name)
        if not name.endswith(".aar"):
            unpack_jar(path, dest)
            continue
        lib = os.path.join(AARS, name[:-4])
        with zipfile.ZipFile(path) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                    unpack_jar(aar.open(entry), dest)
                elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                    if not entry.endswith("/"):
                        out = os.path.join(lib, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(aar.read(entry))
        if os.path.isdir(os.path.join(lib, "res")):
            # Resources for API 31 and up use framework attributes that Debian's framework (API 29) lacks.
            for newer in glob.glob(os.path.join(lib, "res", "*-v3[1-9]*")):
                shutil.rmtree(newer)
            clean_values(os.path.join(lib, "res"))
    open(os.path.join(AARS, "library-files.txt"), "w").write("\n".join(sorted(LIBRARY_FILES)))
    open(stamp, "w").write(stamp_key)


def clear_app_classes():
    """Removes what earlier builds compiled, so that a file put back in the exclude list leaves no classes."""
    keep = set(open(os.path.join(AARS, "library-files.txt")).read().split("\n"))
    for top in ("classes", "test-classes"):
        for dirpath, _, names in os.walk(os.path.join(TARGET, top)):
            for name in names:
                path = os.path.join(dirpath, name)
                rel = os.path.relpath(path, TARGET)
                if rel not in keep and name.endswith((".class", ".kotlin_module")):
                    os.remove(path)


def library_res():
    dirs, packages = [], []
    for lib in sorted(glob.glob(os.path.join(AARS, "*", ""))):
        lib = lib.rstrip("/")
        if not os.path.exists(os.path.join(lib, "AndroidManifest.xml")):
            continue
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read())
            if m and m.group(1) not in packages and m.group(1) != PACKAGE:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(lib, "res")):
            dirs.append(os.path.join(lib, "res"))
    return dirs, packages


def run_aapt():
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    dirs, packages = library_res()
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for d in dirs:
        cmd += ["-S", d]
    cmd += ["-J", gen, "-F", os.path.join(TARGET, "resources.ap_"), "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)


def write_test_config():
    out = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % PACKAGE)


def main():
    os.makedirs(TARGET, exist_ok=True)
    shutil.rmtree(os.path.join(TARGET, "included-src"), ignore_errors=True)
    prepare_libraries()
    clear_app_classes()
    run_aapt()
    write_test_config()


if __name__ == "__main__":
    sys.exit(main())
