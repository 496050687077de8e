#!/bin/bash
# Build step (run by Maven at generate-sources): puts the AAR libraries' classes into
# target/classes, compiles src/main/res with theirs through Debian's aapt into the R classes and
# target/app.ap_, and tells Robolectric where the manifest and that apk are.
set -e
t=$PWD/target
rm -rf "$t/aar" "$t/gen"; mkdir -p "$t/aar" "$t/gen" "$t/classes" "$t/test-classes/com/android/tools"
res=(); pkgs=com.kwad.sdk:com.qq.e
for a in $(tr ':' ' ' < "$t/aars.txt"); do
  d=$t/aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  [ -d "$d/res" ] || continue
  # aapt v1 reads no aapt2-only syntax: <id> items, format on android: attrs, forward @id/ refs.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$t/gen" -F "$t/app.ap_"
javac -nowarn -encoding UTF-8 -d "$t/classes" $(find "$t/gen" -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.aandroidyr.exctsfun.ki\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
