#!/usr/bin/env bash
# Usage: aar-explode.sh <target dir> <classes dir>
# Unpacks every AAR that maven-dependency-plugin copied to <target>/aar-files into <target>/aar/NAME/
# and its classes.jar into <classes dir>, then rewrites two res constructs that Debian's aapt (v1)
# can't read: <id name="x"/> and the API-31 attribute android:lStar.
set -euo pipefail
t=$1; cls=$2
mkdir -p "$cls" "$t/aar"
for f in "$t"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d="$t/aar/$n"
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && (cd "$cls" && jar xf "$d/classes.jar")
done
rm -f "$cls/META-INF/MANIFEST.MF"
find "$t/aar" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
