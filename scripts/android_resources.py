#!/usr/bin/env python3
"""Maven's generate-sources step: unpacks the AARs of target/aars.txt (classes to target/classes),
links all resources with aapt v1 into target/resources.ap_, writes the app's and each library's R
and Robolectric's test config. Usage: android_resources.py <framework-res.apk>"""
import os
import re
import subprocess
import sys
import zipfile


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = re.search(r'package="([^"]+)"', read(MANIFEST)).group(1)


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.startswith("META-INF/") or name.endswith("module-info.class") or name.endswith("/"):
                continue
            jar.extract(name, dest)


def unpack(aar):
    """Unzips one AAR once, with the aapt v1 fix-ups on its resources; returns its folder."""
    name = os.path.basename(aar)[:-len(".aar")]
    folder = os.path.join(AARS, name)
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        fix_resources(os.path.join(folder, "res"))
    jars = [os.path.join(folder, "classes.jar")]
    libs = os.path.join(folder, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            unpack_jar(jar, CLASSES)
    return folder


def fix_resources(res):
    if not os.path.isdir(res):
        return
    for sub in os.listdir(res):
        if not sub.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, sub)):
            path = os.path.join(res, sub, f)
            text = read(path)
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", fixed)
            fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)


def library_ids(folders):
    """Every id that the libraries' resources name, declared up front for aapt v1."""
    ids = set()
    for folder in folders:
        res = os.path.join(folder, "res")
        for dirpath, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r'@\+?id/([\w.]+)', read(os.path.join(dirpath, f))))
    extra = os.path.join(TARGET, "extra-ids", "res", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "ids.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>%s</resources>" % "".join('<item type="id" name="%s"/>' % i for i in sorted(ids)))
    return os.path.dirname(extra)


def read_symbols(path):
    symbols = {}
    for line in read(path).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(folder, app_symbols):
    r_txt = os.path.join(folder, "R.txt")
    manifest = os.path.join(folder, "AndroidManifest.xml")
    if not os.path.isfile(r_txt) or not os.path.isfile(manifest):
        return
    package = re.search(r'package="([^"]+)"', read(manifest)).group(1)
    if package == APP_PACKAGE:
        return
    by_type = {}
    for key in read_symbols(r_txt):
        if key in app_symbols:
            by_type.setdefault(key[0], []).append(key)
    out_dir = os.path.join(GEN, *package.split("."))
    os.makedirs(out_dir, exist_ok=True)
    with open(os.path.join(out_dir, "R.java"), "w", encoding="utf-8") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(by_type):
            out.write("    public static final class %s {\n" % kind)
            for key in sorted(by_type[kind]):
                java_type, value = app_symbols[key]
                out.write("        public static final %s %s = %s;\n" % (java_type, key[1], value))
            out.write("    }\n")
        out.write("}\n")


def main():
    framework = sys.argv[1]
    paths = [p for p in read(os.path.join(TARGET, "aars.txt")).strip().split(os.pathsep) if p]
    folders = [unpack(p) for p in paths]
    os.makedirs(GEN, exist_ok=True)
    symbols_dir = os.path.join(TARGET, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-S", os.path.join(ROOT, "src", "main", "res")]
    for folder in folders:
        if os.path.isdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    # aapt v1 refuses asset names that are not ASCII: it skips them, and they are zipped in after it
    extra = [os.path.relpath(os.path.join(d, n), assets) for d, _, names in os.walk(assets) for n in names if not n.isascii()]
    command += ["-S", library_ids(folders), "-A", assets, "--ignore-assets", ":".join([".*"] + ["!" + os.path.basename(p) for p in extra]),
                "-I", framework, "-J", GEN, "--output-text-symbols", symbols_dir,
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)
    with zipfile.ZipFile(os.path.join(TARGET, "resources.ap_"), "a", zipfile.ZIP_DEFLATED) as ap:
        for p in extra:
            ap.write(os.path.join(assets, p), "assets/" + p.replace(os.sep, "/"))
    app_symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for folder in folders:
        write_library_r(folder, app_symbols)
    config = os.path.join(TARGET, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
        out.write("android_merged_manifest=%s\n" % MANIFEST)
        out.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        out.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
