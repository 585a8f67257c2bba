#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): unpacks the AARs onto the class path, makes
# R with Debian's aapt from src/main/res and every AAR's res, and lays out the build set.
# Usage: build/prepare.sh BUILD_DIR CLASSES_DIR ANDROID_ALL_JAR "EXCLUDES"
set -euo pipefail
cd "$(dirname "$0")/.."
B=$1; C=$2; ALL=$3; EXCL=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.velraria.cinco
mkdir -p "$B/aars" "$C"

# 1. Each AAR once: classes and libs into the class folder, res rewritten for aapt v1.
for f in "$B"/aar-files/*.aar; do
  d="$B/aars/$(basename "$f" .aar)"
  [ -e "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$C" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' || [ $? -le 1 ]
  done
  [ -d "$d/res" ] && python3 build/resfix.py aar "$d/res"
  touch "$d/.done"
done

# The manifest the build and Robolectric use: the app's, with the AARs' components merged in.
python3 build/resfix.py manifest "$B/AndroidManifest.xml" src/main/AndroidManifest.xml "$B"/aars/*/AndroidManifest.xml

# 2. Public framework resources of API 30-35 that API 29's framework-res.apk lacks, built once.
if [ ! -f "$B/fwextra.apk" ]; then
  python3 build/resfix.py fwextra "$B/fwextra" "$ALL" "$FW"
  aapt package -f -x -M "$B/fwextra/AndroidManifest.xml" -S "$B/fwextra/res" -F "$B/fwextra.apk"
fi

# 3. The build set: both source roots, less the files left out.
rm -rf "$B/src"; mkdir -p "$B/src"
cp -a src/main/java/. "$B/src/"
[ -d stubs ] && cp -a stubs/. "$B/src/"
(cd "$B/src" && shopt -s globstar nullglob && for p in $EXCL; do rm -rf -- $p; done)

# 4. R for the app and for every library package that reads its own R at run time.
RES=(); [ -d src/main/res ] && RES=(-S src/main/res)
PKGS=""
for d in "$B"/aars/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && PKGS="$PKGS $p"
done
python3 build/resfix.py ids "$B/aar-ids" "$B"/aars/*/R.txt
RES+=(-S "$B/aar-ids")
PKGS="$PKGS $(grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)*\.R\b' src/main/java stubs 2>/dev/null | grep -v '^android\.R' | sed 's/\.R$//' | sort -u | tr '\n' ' ' || true)"
rm -rf "$B/gen"; mkdir -p "$B/gen"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M "$B/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -I "$B/fwextra.apk" -J "$B/gen" -F "$B/resources.ap_"
python3 build/resfix.py rclasses "$B/gen" "$APP" $PKGS
