#!/usr/bin/env bash
# Explodes the AARs that Maven copied, compiles the app's resources with theirs through aapt into
# R classes and the resources apk that Robolectric reads, and puts the AARs' classes on the class path.
set -euo pipefail
target=$1; framework=$2; base=$(cd "$(dirname "$0")/.." && pwd)
explode() { # $1 copied AARs, $2 classes folder
  for aar in "$target/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/exploded/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id ([^>]*?)\/>/<item type="id" $1\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g' {} + 2>/dev/null || true
    fi
    mkdir -p "$2"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$2"; done
    if [ "$1" = main ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
    fi
  done
}
res=(); pkgs=()
explode main "$target/classes"
explode test "$target/test-classes"
mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" -I "$framework" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.jalsaren.cc.code
PROPS
