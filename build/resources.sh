#!/usr/bin/env bash
# Run by the build (generate-sources): links the app's res/ and assets/ with the AARs' res/ (unpacked by
# build/android-libraries) through Debian's aapt into R.java (the app's; its modules' com.fenriro.share and
# com.fenriro.effect_player; each library's package) and the resource package that Robolectric reads through
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=com.fenriro.share:com.fenriro.effect_player
for aar in build/android-libraries/target/aars/*/; do
  [ -d "$aar"res ] && res_args+=(-S "$aar"res)
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
  [ -n "$package" ] && packages="$packages:$package"
done

assets=src/main/assets
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_merged_assets=$PWD/$assets
android_custom_package=com.fenriro.beauty
PROPERTIES
