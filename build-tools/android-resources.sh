#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path (target/classes, or
# target/test-classes for test-only AARs), jetifies the ones named in JETIFY, makes R with aapt from
# the app's res plus the AARs' res, and prepares the kotlin-android-extensions plugin.
set -euo pipefail
: "${ANDROID_DIR:?}" "${MAIN_CLASSES:?}" "${TEST_CLASSES:?}" "${GEN_DIR:?}"
cd "$(dirname "$0")/.."
EXPLODED="$ANDROID_DIR/exploded"
TOOLS="$ANDROID_DIR/tools"
ASM="$TOOLS/asm.jar:$TOOLS/asm-commons.jar:$TOOLS/asm-tree.jar"
rm -rf "$EXPLODED" "$GEN_DIR"
mkdir -p "$EXPLODED" "$GEN_DIR" "$MAIN_CLASSES" "$TEST_CLASSES"

unpack_classes() { # jar, destination
  unzip -qo "$1" -d "$2" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || true
}

res_args=()
packages=()
for aar in "$ANDROID_DIR"/aars-all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$EXPLODED/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  dest="$TEST_CLASSES"
  [[ -f "$ANDROID_DIR/aars-main/$name.aar" ]] && dest="$MAIN_CLASSES"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f $jar ]] || continue
    for j in ${JETIFY//:/ }; do
      if [[ $name == $j* ]]; then
        java -cp "$ASM" build-tools/Remap.java "$jar" "$jar.jetified" build-tools/jetifier.map
        mv "$jar.jetified" "$jar"
      fi
    done
    unpack_classes "$jar" "$dest"
  done
  if [[ $dest == "$MAIN_CLASSES" && -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done

find "$EXPLODED" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;'

extra=$(IFS=:; echo "${packages[*]}")
[[ -n ${EXTRA_PACKAGES:-} ]] && extra="$extra:$EXTRA_PACKAGES"
assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN_DIR" \
  --extra-packages "$extra" -F "$ANDROID_DIR/resources.ap_"

ext="$TOOLS/kotlin-android-extensions-unshaded.jar"
if [[ ! -f $ext ]]; then
  java -cp "$ASM" build-tools/Remap.java "$TOOLS/kotlin-android-extensions.jar" "$ext" build-tools/kotlin-android-extensions.map
fi
