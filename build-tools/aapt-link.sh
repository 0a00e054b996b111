#!/usr/bin/env bash
# Usage: aapt-link.sh <project dir> <target dir>
# Links src/main/res and every unpacked AAR's res with Debian's aapt against framework-res.apk:
# R.java for the app and each AAR package into <target>/generated-sources/aapt, and the binary
# resource APK that Robolectric reads into <target>/resources.ap_.
set -euo pipefail
b=$1; t=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
S=(); P=()
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$t/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$b/src/main/AndroidManifest.xml" -S "$b/src/main/res" "${S[@]}" \
  -I "$FW" --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
