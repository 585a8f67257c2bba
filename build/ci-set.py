#!/usr/bin/env python3
"""Recomputes the CI build set: the files of src/main/java and stubs/ that compile now.

Starts from nothing left out (or, with --keep, from the pom's list), compiles with the profile
"all", leaves out each file with errors (Kotlin files first, until kotlinc has none; then Java),
and repeats until the rest compiles. Writes the list into the pom's <ci.excludes>.
Usage: python3 build/ci-set.py [--keep] [BUILD_DIR]
"""
import os
import re
import subprocess
import sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
keep = "--keep" in sys.argv
args = [a for a in sys.argv[1:] if a != "--keep"]
build = os.path.abspath(args[0] if args else "target-ci-set")
pom = open("pom.xml").read()
block = re.search(r"(<ci.excludes>)(.*?)(\s*</ci.excludes>)", pom, re.S)
out = set(block.group(2).split()) if keep else set()

while True:
    log = subprocess.run(["mvn", "-B", "-Pall", "-Dbuild.dir=" + build, "-Dci.excludes=" + " ".join(sorted(out)),
                          "compile"], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True).stdout
    if "BUILD SUCCESS" not in log:
        sys.exit("build failed before compiling:\n" + log[-3000:])
    kt = set(re.findall(r"^\S*?/src/(\S+\.kt):\d+:\d+: error:", log, re.M))
    java = set(re.findall(r"^\[ERROR\] \S*?/src/(\S+\.java):\[\d+,\d+\]", log, re.M))
    bad = kt or java
    print("left out %d, now %d failing (%s)" % (len(out), len(bad), "kotlin" if kt else "java"), flush=True)
    if not bad:
        break
    out |= bad

lines = "".join("\n      " + p for p in sorted(out))
pom = pom[:block.start(2)] + lines + pom[block.start(3):]
open("pom.xml", "w").write(pom)
print("wrote %d left-out files to pom.xml" % len(out))
