#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks every AAR (copied to target/aar-files) and puts its classes into a fresh target/classes;
#  2. copies the AARs' res with the few clean-ups Debian's aapt (v1, API 29) needs and links them with
#     src/main/res into target/resources.ap_, writing R for the app and for each library package;
#  3. copies src/main/java and stubs/ into target/src-main, less the files in build/left-out.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
LEFT_OUT=${2:-build/left-out.txt}
FW=/usr/share/android-framework-res/framework-res.apk

if [ ! -d $T/aar-classes ] || [ "$(ls $T/aar-files)" != "$(cat $T/aars/.unpacked 2>/dev/null)" ]; then
  rm -rf $T/aars $T/aar-classes
  mkdir -p $T/aar-classes $T/aars
  for aar in $T/aar-files/*.aar; do
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d $T/aars/$(basename "$aar" .aar) 2>/dev/null || true
  done
  for jar in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/aar-classes; fi
  done
  ls $T/aar-files > $T/aars/.unpacked
fi
# A fresh target/classes each build: the AARs' classes and nothing left from an earlier compile.
rm -rf $T/classes
cp -rl $T/aar-classes $T/classes

rm -rf $T/libres $T/generated-sources/r
mkdir -p $T/libres $T/generated-sources/r
resdirs=() packages=()
for d in $T/aars/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" $T/libres/$name
  # Resource folders for API levels past the framework apk's 29 name attributes aapt can't see.
  rm -rf $T/libres/$name/*-v3[0-9]* $T/libres/$name/*-v3[0-9]
  resdirs+=(-S $T/libres/$name)
done
find $T/libres -name '*.xml' -path '*/values*' -exec sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")( format="[^"]*")#\1#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="lStar"/>#g' \
  -e 's#<attr format="float" name="android:lStar"/>#<attr name="lStar" format="float"/>#g' {} +
find $T/libres -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
for f in $(grep -rl 'android:lStar=' $T/libres || true); do
  sed -i -e 's#android:lStar=#app:lStar=#g' "$f"
  grep -q 'xmlns:app=' "$f" || sed -i -e 's#xmlns:android="http://schemas.android.com/apk/res/android"#& xmlns:app="http://schemas.android.com/apk/res-auto"#' "$f"
done
# lStar is not in the API-29 framework: the clean-up above declares it as an app attribute.
grep -rl 'name="lStar"' $T/libres >/dev/null 2>&1 && ! grep -rq '<attr name="lStar" format' $T/libres && \
  mkdir -p $T/libres/zz-lstar/values && echo '<resources><attr name="lStar" format="float"/></resources>' > $T/libres/zz-lstar/values/attrs.xml && resdirs+=(-S $T/libres/zz-lstar)

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.raldeza.player$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I $FW --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
# Library classes read the lStar index under its framework name.
find $T/generated-sources/r -name R.java -exec sed -i -E 's/(int\[?\]? [A-Za-z_]+)_lStar\b/\1_android_lStar/' {} +

rm -rf $T/src-main
mkdir -p $T/src-main
cp -r src/main/java/. $T/src-main/
[ -d stubs ] && cp -r stubs/. $T/src-main/
if [ -f "$LEFT_OUT" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LEFT_OUT" | while read -r f; do
    if [ -n "$f" ]; then rm -rf $T/src-main/$f; fi
  done
fi
find $T/src-main -type f ! -name '*.java' ! -name '*.kt' -delete
exit 0
