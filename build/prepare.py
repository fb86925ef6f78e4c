#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes (test AARs into
   target/test-classes).
2. Compiles the app's and the AARs' resources with aapt2 and links them against Debian's
   framework-res.apk into target/resources.ap_ (assets included), pinning every resource the app
   has to the id the committed R.java gives it.
3. Writes the libraries' R classes (androidx.appcompat.R, ...) with the linked ids.
4. Runs protoc (fetched by maven-dependency-plugin) on src/main/proto with the lite generator.
5. Writes Robolectric's test_config.properties.
The committed com.quavonex.gameproject.R is never generated.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
WORK = os.path.join(TARGET, "android")
APP_PACKAGE = "com.quavonex.gameproject"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
RES = os.path.join(BASE, "src/main/res")
ASSETS = os.path.join(BASE, "src/main/assets")
R_JAVA = os.path.join(BASE, "src/main/java/com/quavonex/gameproject/R.java")


def run(*cmd):
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return proc.stdout


def read_paths(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def aar_name(path):
    return os.path.basename(path)[:-len(".aar")]


def unpack_aar(aar, classes_dir):
    """Extracts the AAR once into WORK/aar/NAME and copies its classes into classes_dir."""
    out = os.path.join(WORK, "aar", aar_name(aar))
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    done = os.path.join(classes_dir, ".aar-" + aar_name(aar))
    if not os.path.exists(done):
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # META-INF keeps the Kotlin module files that top-level functions need.
                        if not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", entry):
                            z.extract(entry, classes_dir)
        os.makedirs(classes_dir, exist_ok=True)
        open(done, "w").close()
    return out


def compile_res(res_dir, out_zip, cache=True):
    if cache and os.path.exists(out_zip):
        return out_zip
    if os.path.exists(out_zip):
        os.remove(out_zip)
    run("aapt2", "compile", "--dir", res_dir, "-o", out_zip)
    return out_zip


def parse_r_java():
    """Yields (type, name, id) for each field of the committed R.java."""
    kind = None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-fA-F]+);", line)
        if m and kind:
            yield kind, m.group(1), m.group(2)


def parse_symbols(path):
    """Reads an R.txt into {(type, name): (java type, value)}."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def link(lib_zips, app_zip, stable_ids, out_apk, symbols):
    cmd = ["aapt2", "link", "-o", out_apk, "--manifest", MANIFEST, "-I", FRAMEWORK,
           "--auto-add-overlay", "--no-version-vectors", "--output-text-symbols", symbols]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    if stable_ids:
        cmd += ["--stable-ids", stable_ids]
    for z in lib_zips:
        cmd += ["-R", z]
    cmd += ["-R", app_zip]
    run(*cmd)


def package_of(aar_dir):
    manifest = open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def write_library_r(aar_dirs, linked, out_root):
    """One R class per library package, holding the AAR's own symbols with the linked values."""
    shutil.rmtree(out_root, ignore_errors=True)
    done = set()
    for aar_dir in aar_dirs:
        r_txt = os.path.join(aar_dir, "R.txt")
        if not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        package = package_of(aar_dir)
        if package in done or package == APP_PACKAGE:
            continue
        done.add(package)
        by_type = {}
        for (kind, name), _ in parse_symbols(r_txt).items():
            if (kind, name) in linked:  # symbols the linked table lacks are skipped
                by_type.setdefault(kind, []).append((name, linked[(kind, name)]))
        lines = ["package %s;" % package, "", "public final class R {"]
        for kind in sorted(by_type):
            lines.append("    public static final class %s {" % kind)
            for name, (jtype, value) in sorted(by_type[kind]):
                if jtype == "int[]":
                    lines.append("        public static final int[] %s = %s;" % (name, value))
                else:
                    lines.append("        public static final int %s = %s;" % (name, value))
            lines.append("    }")
        lines.append("}")
        path = os.path.join(out_root, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")


def compile_protos():
    proto_dir = os.path.join(BASE, "src/main/proto")
    out = os.path.join(TARGET, "generated-sources/proto")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if not os.path.isdir(proto_dir):
        return
    protos = [os.path.join(proto_dir, p) for p in sorted(os.listdir(proto_dir)) if p.endswith(".proto")]
    if protos:
        protoc = os.path.join(TARGET, "protoc/protoc")
        os.chmod(protoc, 0o755)
        run(protoc, "-I" + proto_dir, "--java_out=lite:" + out, *protos)


def main():
    os.makedirs(WORK, exist_ok=True)
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    aars = read_paths("aars.txt")
    test_only = [a for a in read_paths("test-aars.txt") if a not in aars]
    aar_dirs = [unpack_aar(a, classes) for a in aars]
    for a in test_only:
        unpack_aar(a, test_classes)

    # Library resources, lowest precedence first (the order Maven lists them).
    lib_zips = []
    for aar_dir in aar_dirs:
        res = os.path.join(aar_dir, "res")
        if os.path.isdir(res) and os.listdir(res):
            lib_zips.append(compile_res(res, aar_dir + ".res.zip"))
    app_zip = compile_res(RES, os.path.join(WORK, "app-res.zip"), cache=False)

    # First link finds which of R.java's resources exist; the second pins those to R.java's ids.
    probe = os.path.join(WORK, "probe.txt")
    link(lib_zips, app_zip, None, os.path.join(WORK, "probe.ap_"), probe)
    present = parse_symbols(probe)
    stable = os.path.join(WORK, "stable-ids.txt")
    with open(stable, "w") as f:
        for kind, name, value in parse_r_java():
            if (kind, name) in present:
                f.write("%s:%s/%s = %s\n" % (APP_PACKAGE, kind, name, value))
    apk = os.path.join(TARGET, "resources.ap_")
    r_txt = os.path.join(WORK, "R.txt")
    link(lib_zips, app_zip, stable, apk, r_txt)
    linked = parse_symbols(r_txt)
    for kind, name, value in parse_r_java():
        if (kind, name) in linked and int(linked[(kind, name)][1], 16) != int(value, 16):
            sys.exit("resource id of %s/%s differs from R.java" % (kind, name))

    write_library_r(aar_dirs, linked, os.path.join(TARGET, "generated-sources/lib-r"))
    compile_protos()

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
