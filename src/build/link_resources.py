#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (v1) and writes the R classes.

Run by Maven (exec-maven-plugin, generate-sources): link_resources.py BASEDIR ANDROID_ALL_JAR
1. Unpacks each AAR of target/aars: classes.jar and libs/*.jar into target/classes, res/ into
   target/aar-res/<name> rewritten into a form aapt v1 reads.
2. Writes target/generated-res/values/{ids,public}.xml from the R$*.java tables of the first
   commit, so that every resource they name keeps its id (literal ids in the code stay valid).
3. Builds a small stub "android" package that declares the API 31+ names the AARs use and
   framework-res.apk lacks, pinned to their real ids read from android-all.
4. Runs aapt package: target/resources.ap_ and target/generated-sources/r/com/lorbeza/akjc/R.java,
   then a tiny R for each library package and each foreign R package the code imports, whose
   nested classes extend the app's.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE, ANDROID_ALL = sys.argv[1], sys.argv[2]
BUILD = os.environ.get("BUILD_DIR") or os.path.join(BASE, "target")
if len(sys.argv) > 3:
    BUILD = sys.argv[3]
APP_PKG = "com.lorbeza.akjc"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FOREIGN_R = ["com.dalnora.pack", "com.kwad.sdk", "com.tencent.ysdkshell", "com.liquid.union.sdk",
             "com.liquid.adx.sdk", "com.bytedance.sdk.dp.dpsdk_lite"]
R_TABLES = [os.path.join(BASE, "src/main/java/com/lorbeza/akjc"), os.path.join(BASE, "src/main/java/com/bumptech/glide")]
APP_RES = os.path.join(BASE, "src/main/res")
CLASSES = os.path.join(BUILD, "classes")
AAR_RES = os.path.join(BUILD, "aar-res")
GEN_RES = os.path.join(BUILD, "generated-res")
R_OUT = os.path.join(BUILD, "generated-sources/r")


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return p.stdout


def unpack_aars():
    packages = []
    os.makedirs(CLASSES, exist_ok=True)
    shutil.rmtree(AAR_RES, ignore_errors=True)
    aars = os.path.join(BUILD, "aars")
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                        for member in inner.namelist():
                            if member.endswith(".class"):
                                inner.extract(member, CLASSES)
            manifest = z.read("AndroidManifest.xml").decode()
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if res:
                packages.append(pkg)
                target = os.path.join(AAR_RES, name[:-4])
                for entry in res:
                    out = os.path.join(target, entry[4:])
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        data = rewrite(entry, data.decode()).encode()
                    with open(out, "wb") as f:
                        f.write(data)
    return packages


MACROS = {}


def rewrite(entry, text):
    """Rewrites an AAR resource file that aapt2 reads and aapt v1 does not."""
    folder = entry.split("/")[1]
    if folder.startswith("values"):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            MACROS[name] = value.strip()
        text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

        def strip_format(m):
            return re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                          lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", strip_format, text, flags=re.S)
    elif folder.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    return text


def inline_macros():
    if not MACROS:
        return
    for root, _, files in os.walk(AAR_RES):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(root, f)
                text = open(p, encoding="utf-8").read()
                if "@macro/" in text:
                    for _ in range(5):
                        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: MACROS[m.group(1)], text)
                    open(p, "w", encoding="utf-8").write(text)


def r_tables():
    """(type, name) -> id from the R$*.java files of the first commit."""
    table = {}
    for folder in R_TABLES:
        for f in sorted(os.listdir(folder)):
            m = re.match(r"R\$(\w+)\.java$", f)
            if not m or m.group(1) == "styleable":
                continue
            text = open(os.path.join(folder, f), encoding="utf-8").read()
            for name, value in re.findall(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", text):
                table[(m.group(1), name)] = "0x%08x" % int(value, 0)
    return table


VALUE_TAGS = {"string", "color", "dimen", "style", "attr", "bool", "integer", "array", "string-array",
              "integer-array", "plurals", "drawable", "fraction"}


def defined(res_dirs):
    """(type, name) of every resource the given res folders define."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res) if os.path.isdir(res) else []:
            rtype = folder.split("-")[0]
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if rtype != "values":
                    found.add((rtype, f.split(".")[0]))
                    if f.endswith(".xml"):
                        for name in re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', open(path, encoding="utf-8").read()):
                            found.add(("id", name))
                    continue
                text = open(path, encoding="utf-8").read()
                for tag, name in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                    if tag in VALUE_TAGS:
                        rtype2 = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                        found.add((rtype2, name.replace(".", "_")))
                for attrs in re.findall(r"<item\s([^>]*)>", text) + re.findall(r"<item\s([^>]*)/>", text):
                    t = re.search(r'type="(\w+)"', attrs)
                    n = re.search(r'name="([^"]+)"', attrs)
                    if t and n:
                        found.add((t.group(1), n.group(1)))
    return found


def write_public(table, res_dirs):
    values = os.path.join(GEN_RES, "values")
    shutil.rmtree(GEN_RES, ignore_errors=True)
    os.makedirs(values)
    ids = sorted(name for (t, name) in table if t == "id")
    with open(os.path.join(values, "ids.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        f.writelines('    <item type="id" name="%s"/>\n' % n for n in ids)
        f.write("</resources>\n")
    have = defined(res_dirs) | {("id", n) for n in ids}
    committed = set()
    for root, _, files in os.walk(os.path.join(APP_RES)):
        for f in files:
            if f.startswith("public") and f.endswith(".xml"):
                committed |= set(re.findall(r'<public\s+type="(\w+)"\s+name="([^"]+)"',
                                            open(os.path.join(root, f), encoding="utf-8").read()))
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for (t, name), value in sorted(table.items(), key=lambda kv: kv[1]):
            # aapt v1 wants attr as the first type, where R$anim sits: neither is pinned (no
            # literal anim or attr id is written in the code).
            if (t, name) in have and (t, name) not in committed and t not in ("attr", "anim"):
                f.write('    <public type="%s" name="%s" id="%s"/>\n' % (t, name, value))
        f.write("</resources>\n")


def framework_stub():
    """A package "android" declaring lStar and the system_* colours with their real ids."""
    stub = os.path.join(BUILD, "framework-stub")
    shutil.rmtree(stub, ignore_errors=True)
    os.makedirs(os.path.join(stub, "res/values"))
    entries = []
    for cls, rtype in (("attr", "attr"), ("color", "color")):
        out = run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$" + cls])
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            if (rtype == "attr" and name == "lStar") or (rtype == "color" and name.startswith("system_")):
                entries.append((rtype, name, int(value) & 0xffffffff))
    with open(os.path.join(stub, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(stub, "res/values/values.xml"), "w") as f:
        f.write("<resources>\n")
        for rtype, name, value in entries:
            if rtype == "attr":
                f.write('  <attr name="%s" format="float"/>\n' % name)
            else:
                f.write('  <color name="%s">#ff000000</color>\n' % name)
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, name, value))
        f.write("</resources>\n")
    apk = os.path.join(stub, "android-stub.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"),
         "-S", os.path.join(stub, "res"), "-F", apk])
    return apk


def write_r(packages):
    app_r = os.path.join(R_OUT, APP_PKG.replace(".", "/"), "R.java")
    text = open(app_r, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    open(app_r, "w", encoding="utf-8").write(text)
    nested = re.findall(r"public static class (\w+) \{", text)
    for pkg in sorted(set(packages + FOREIGN_R) - {APP_PKG}):
        path = os.path.join(R_OUT, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for cls in nested:
                f.write("    public static final class %s extends %s.R.%s {}\n" % (cls, APP_PKG, cls))
            f.write("}\n")


def main():
    packages = unpack_aars()
    inline_macros()
    aar_dirs = sorted(os.path.join(AAR_RES, d) for d in os.listdir(AAR_RES)) if os.path.isdir(AAR_RES) else []
    write_public(r_tables(), [APP_RES] + aar_dirs)
    stub = framework_stub()
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-S", APP_RES, "-S", GEN_RES]
    for d in aar_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", stub, "-J", R_OUT, "-F", os.path.join(BUILD, "resources.ap_")]
    run(cmd)
    write_r(packages)


if __name__ == "__main__":
    main()
