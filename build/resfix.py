#!/usr/bin/env python3
"""Resource steps of build/prepare.sh that Debian's aapt v1 needs.

aar DIR                 rewrite an AAR's res for aapt v1 (ids, android: attr formats, % dimens, macros)
fwextra DIR JAR FWAPK   a resource package declaring the public framework resources of API 30-35
                        that API 29's framework-res.apk lacks, each with its id from android.R
ids DIR R.txt...        values/ids.xml with every AAR id, for forward @id/ references
rclasses GEN APP PKG... R classes for library packages whose nested classes extend the app's R
manifest OUT APP AAR... the app's manifest with each AAR manifest's permissions, application components and
                        application meta-data merged in, as Android's manifest merger does
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET


def aar(res):
    macros = {}
    files = []
    for root, _, names in os.walk(res):
        for n in names:
            if n.endswith(".xml"):
                files.append(os.path.join(root, n))
    for f in files:
        t = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value
    for f in files:
        t = open(f, encoding="utf-8").read()
        o = t
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
        t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        if macros:
            for _ in range(5):
                t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        if t != o:
            open(f, "w", encoding="utf-8").write(t)


VALUES = {"color": "#ff000000", "dimen": "0dp", "integer": "0", "bool": "false", "string": "x",
          "fraction": "0%", "drawable": "#00000000"}


def fwextra(out, jar, fwapk):
    dump = subprocess.run(["aapt", "dump", "resources", fwapk], capture_output=True, text=True).stdout
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):", dump))
    os.makedirs(out + "/res/values", exist_ok=True)
    decl, pub = [], []
    for t in ["attr", "id", "string", "dimen", "color", "array", "drawable", "integer", "bool",
              "fraction"]:
        jp = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$" + t], capture_output=True,
                            text=True).stdout
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", jp):
            if t + "/" + name in have:
                continue
            rid = "0x%08x" % (int(value) & 0xffffffff)
            if t == "attr":
                decl.append('<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' % name)
            elif t == "id":
                decl.append('<item type="id" name="%s"/>' % name)
            elif t == "array":
                decl.append('<array name="%s"/>' % name)
            else:
                decl.append('<item type="%s" name="%s">%s</item>' % (t, name, VALUES[t]))
            pub.append('<public type="%s" name="%s" id="%s"/>' % (t, name, rid))
    open(out + "/res/values/values.xml", "w").write("<resources>\n" + "\n".join(decl) + "\n</resources>\n")
    open(out + "/res/values/public.xml", "w").write("<resources>\n" + "\n".join(pub) + "\n</resources>\n")
    open(out + "/AndroidManifest.xml", "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')


def ids(out, rtxts):
    names = set()
    for f in rtxts:
        if os.path.exists(f):
            names.update(re.findall(r"^int id (\w+) ", open(f).read(), re.M))
    os.makedirs(out + "/values", exist_ok=True)
    open(out + "/values/ids.xml", "w").write(
        "<resources>\n" + "".join('<item type="id" name="%s"/>\n' % n for n in sorted(names)) + "</resources>\n")


def rclasses(gen, app, pkgs):
    path = os.path.join(gen, *app.split("."), "R.java")
    t = open(path).read().replace("public static final class", "public static class")
    open(path, "w").write(t)
    kinds = re.findall(r"public static class (\w+) \{", t)
    for p in sorted(set(pkgs)):
        if p == app or p == "android":
            continue
        d = os.path.join(gen, *p.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join("  public static class %s extends %s.R.%s {}\n" % (k, app, k) for k in kinds)
        open(os.path.join(d, "R.java"), "w").write("package %s;\n\npublic final class R {\n%s}\n" % (p, body))


A = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"
COMPONENTS = ("activity", "activity-alias", "service", "receiver", "provider", "meta-data")


def manifest(out, app_manifest, aars):
    ET.register_namespace("android", A[1:-1])
    ET.register_namespace("tools", TOOLS[1:-1])
    root = ET.parse(app_manifest).getroot()
    app_pkg, application = root.get("package"), root.find("application")

    def key(el, pkg):
        name = el.get(A + "name", "")
        if el.tag in COMPONENTS and el.tag != "meta-data" and "." not in name[1:]:
            name = pkg + ("" if name.startswith(".") else ".") + name
        elif name.startswith("."):
            name = pkg + name
        return el.tag, name

    def clean(el, pkg):
        for k in list(el.attrib):
            if k.startswith(TOOLS):
                del el.attrib[k]
            else:
                el.set(k, el.get(k).replace("${applicationId}", app_pkg))
        if el.tag in COMPONENTS[:5]:
            el.set(A + "name", key(el, pkg)[1])
        for child in el:
            clean(child, pkg)
        return el

    def merge_into(parent, children, pkg, tags):
        have = {key(c, app_pkg): c for c in parent if c.tag in tags}
        for c in children:
            if c.tag not in tags:
                continue
            k = key(c, pkg)
            if k not in have:
                have[k] = clean(c, pkg)
                parent.append(c)
            elif c.tag != "meta-data":
                merge_into(have[k], list(c), pkg, ("meta-data",))

    for m in aars:
        lib = ET.parse(m).getroot()
        pkg = lib.get("package", "")
        merge_into(root, list(lib), pkg, ("uses-permission",))
        if lib.find("application") is not None:
            merge_into(application, list(lib.find("application")), pkg, COMPONENTS)
    ET.ElementTree(root).write(out, encoding="utf-8", xml_declaration=True)


if __name__ == "__main__":
    mode, args = sys.argv[1], sys.argv[2:]
    {"aar": lambda: aar(args[0]), "fwextra": lambda: fwextra(*args), "ids": lambda: ids(args[0], args[1:]),
     "rclasses": lambda: rclasses(args[0], args[1], args[2:]),
     "manifest": lambda: manifest(args[0], args[1], args[2:])}[mode]()
