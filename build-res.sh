#!/bin/sh
# Runs in generate-sources, after maven-dependency-plugin copied every AAR
# (incl. transitive) to target/aar/*.aar (compile+runtime) and target/aar-test/*.aar (test-only).
set -eu
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=com.bytedance.android   # the second R package the sources import (':'-separated)

# 1. AAR classes -> output dirs, so they are on every compile/test class path.
unaar() { # <dir with *.aar> <classes dest>
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    x="${a%.aar}"
    rm -rf "$x"; mkdir -p "$x"
    unzip -qo "$a" -d "$x" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unaar $T/aar $T/classes
if [ -d $T/aar-test ]; then unaar $T/aar-test $T/test-classes; fi

# aapt v1 compatibility fixes for library values (aapt2-only syntax):
#  <id name="x"/> -> <item type="id" name="x"/> ; no format= on android: attrs in styleables ;
#  android:lStar (API 31, unknown to framework-res 29) -> local attr "android_lStar", which keeps the
#  R.styleable.ColorStateListItem_android_lStar field that androidx.core reads.
for v in $T/aar/*/res/values*/*.xml; do
  [ -f "$v" ] && sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' "$v"
done

# 2. Resources: app res first (highest priority), then each AAR's res as overlay.
#    R.java for the app package, the extra packages, and every AAR package whose R class is
#    referenced by some AAR bytecode (e.g. androidx/recyclerview/R$styleable).
REFS=$(find $T/classes -name '*.class' ! -name 'R.class' ! -name 'R$*.class' -exec cat {} + | grep -ao '[a-z][A-Za-z0-9_/]*/R\$' | sort -u)
set -- -S src/main/res
PKGS=$EXTRA_PACKAGES
for d in $T/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then set -- "$@" -S "$d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if echo "$REFS" | grep -qx "$(echo "$p" | tr . /)/R\\\$"; then PKGS="$PKGS:$p"; fi
done
mkdir -p $T/generated-sources/r
echo "aapt: $# res args, extra packages: $PKGS"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "$@" \
  -I "$FRAMEWORK_RES" \
  -J $T/generated-sources/r \
  --extra-packages "$PKGS" \
  -F $T/resources.ap_
