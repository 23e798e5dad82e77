#!/usr/bin/env bash
# Called by Maven (pom.xml, process-classes): links the resources with Debian's aapt, makes R,
# builds the stand-in native libraries from stubs/native, and compiles the app's sources
# (src/main/java and stubs/java) less the files that README.md leaves out of the build.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/aar-classes $T/generated-sources/r $T/native $T/test-config/com/android/tools

# Material Dialogs 0.9 is built on the old support library
for f in $T/aar-files/core-0.9.*.aar; do
  [ -f "$f.jetified" ] || java -cp "$(cat $T/jetifier-classpath.txt)" build/Jetify.java "$f" "$f.tmp.aar"
  [ -f "$f.tmp.aar" ] && mv "$f.tmp.aar" "$f" && touch "$f.jetified"
done
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
res_args=()
packages=()
for aar in $T/aars/*/; do
  if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d $T/aar-classes; fi
  # aapt v1 does not read <id name="x"/> in values files
  if [ -f "$aar/res/values/values.xml" ]; then
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$aar/res/values/values.xml"
  fi
  if [ -d "$aar/res" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --custom-package ru.dalsanix.khd.apq --extra-packages "$extra" \
  -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -F $T/resources.ap_

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ru.dalsanix.khd.apq
PROPS

JAVA_INC=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")/include
for c in stubs/native/*.c; do
  gcc -shared -fPIC -I"$JAVA_INC" -I"$JAVA_INC/linux" -o "$T/native/lib$(basename "$c" .c).so" "$c"
done

# The left-out list is the README's, between the left-out markers.
sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/p' README.md | { grep -oE '[A-Za-z0-9_/$.]+\.java' || true; } \
  | sed 's#^#src/main/java/#' | sort -u > $T/left-out.txt
find src/main/java stubs/java -name '*.java' | sort | comm -23 - $T/left-out.txt > $T/app-sources.txt
find $T/generated-sources/r -name '*.java' >> $T/app-sources.txt

javac --release 8 -encoding UTF-8 -nowarn -proc:none -Xmaxerrs 100000 -d $T/classes \
  -cp "$(cat $T/compile-classpath.txt):$T/aar-classes" @$T/app-sources.txt
# The unpacked AAR classes join the app's classes, so the tests compile and run against them.
cp -r $T/aar-classes/. $T/classes/
