#!/usr/bin/env bash
# The Android step of the Maven build (run by maven-antrun-plugin in generate-sources).
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes (so javac, kotlinc and the tests see them), runs Debian's aapt over the app's
# res/ and each AAR's res/ to write the R classes (final ids) and the resource table
# target/resources.ap_, writes baselib's R2 (ButterKnife's name for the library R), and the
# test config that tells Robolectric where the manifest and the resource table are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/classes/com/android/tools"
packages=(com.quavifen.baselib)
res=(-S src/main/res)
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$T/classes"; fi
  done
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Newer AARs write ids as <id name=".."/>, which this aapt only reads as <item type="id">.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
done
mkdir -p "$T/test-classes"
for f in "$T"/aars-test/*.aar; do unzip -p "$f" classes.jar > "$T/aar/test.jar" && unzip -qqo "$T/aar/test.jar" -d "$T/test-classes"; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
sed 's/public final class R /public final class R2 /' "$T/generated-sources/r/com/quavifen/baselib/R.java" \
  > "$T/generated-sources/r/com/quavifen/baselib/R2.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quavifen.jiaotonganquanketang
PROPS
