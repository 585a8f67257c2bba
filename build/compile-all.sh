#!/usr/bin/env bash
# Compiles every file of src/main/java and stubs/ (the profile "all") and lists the errors per file.
# Usage: bash build/compile-all.sh [BUILD_DIR]   (default target-all; the listing is BUILD_DIR/errors.txt)
set -uo pipefail
cd "$(dirname "$0")/.."
B=$(realpath -m "${1:-target-all}")
mvn -B -Pall -Dbuild.dir="$B" compile > "$B.log" 2>&1
python3 - "$B" <<'PY'
import re, sys, collections
b = sys.argv[1]
log = open(b + ".log", errors="replace").read().splitlines()
errs = collections.OrderedDict()
for i, l in enumerate(log):
    m = re.match(r"\[ERROR\] (/\S+\.java):\[(\d+),\d+\] (.*)", l) or \
        re.match(r"(\S+\.kt):(\d+):\d+: error: (.*)", l)
    if m:
        f = re.sub(r"^.*?/src/", "", m.group(1))
        msg = m.group(3)
        if i + 1 < len(log) and log[i + 1].startswith("  symbol:"):
            msg += " (" + log[i + 1].split(":", 1)[1].strip() + ")"
        errs.setdefault(f, []).append("%s: %s" % (m.group(2), msg))
with open(b + "/errors.txt", "w") as out:
    for f, es in errs.items():
        out.write("%s (%d)\n" % (f, len(es)))
        for e in es:
            out.write("    %s\n" % e)
print("%d files with errors, %d errors: %s/errors.txt" % (len(errs), sum(map(len, errs.values())), b))
PY
