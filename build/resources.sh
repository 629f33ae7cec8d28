#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt (Maven has no Android plug-in here): unpacks the
# AARs that Maven copied, puts their classes on the class paths, compiles src/main/res with the
# libraries' res folders into one resource apk, and writes the libraries' R classes and
# Robolectric's test_config.properties. The app's own R.java is kept by hand under src/main/java.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
lib="$target/aar-unpacked"
rgen="$target/generated-sources/r"
rm -rf "$lib" "$rgen"
mkdir -p "$lib" "$rgen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$target"/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$lib/$name"
  unzip -q -o "$aar" -d "$dir"
  main=false
  [ -f "$target/aar/$name.aar" ] && main=true
  if [ -f "$dir/classes.jar" ]; then
    if $main; then out="$target/classes"; else out="$target/test-classes"; fi
    unzip -q -o "$dir/classes.jar" -d "$out"
  fi
  if $main && [ -d "$dir/res" ]; then
    # aapt reads no AAPT2 <id name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$rgen" -F "$target/resources.ap_"
rm "$rgen/com/selderia/balancedfood/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.selderia.balancedfood
PROPS
