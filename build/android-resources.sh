#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources:
#  - unpacks each AAR (target/aars) : its classes into target/classes, its res/ for aapt;
#  - brings Cordova's framework sources from the npm package cordova-android;
#  - runs Debian's aapt: R for the app, vetaulib and each AAR package, and the resource
#    package that Robolectric loads (through com/android/tools/test_config.properties).
set -euo pipefail
T=${1:?target dir}
CORDOVA=${2:?cordova version}
B=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/generated-sources/cordova"

# 1. AARs
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    if [ -f "$d/classes.jar" ]; then
      (cd "$T/classes" && unzip -q -o "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    fi
    [ -d "$d/res" ] && bash "$B/build/fix-aar-res.sh" "$d/res"
    touch "$d/.done"
  fi
done

# 2. Cordova's framework sources
if [ ! -f "$T/cordova/.done" ]; then
  rm -rf "$T/cordova"; mkdir -p "$T/cordova"
  (cd "$T/cordova" && npm pack --silent "cordova-android@$CORDOVA" >/dev/null && tar xzf cordova-android-*.tgz)
  rm -rf "$T/generated-sources/cordova"
  cp -r "$T/cordova/package/framework/src" "$T/generated-sources/cordova"
  find "$T/generated-sources/cordova" -type f ! -name '*.java' -delete
  touch "$T/cordova/.done"
fi

# 3. aapt: R classes and the resource package
res_args=(-S "$B/src/main/res")
pkgs=com.brarador.vetaulib
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$pkgs" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.melsavex.lienviet24h
EOF
