#!/bin/bash
# Unzips the AARs for the class path, generates R with Debian's aapt and builds the JNI stand-in.
# Run by Maven in generate-sources from the project root; $1 is the JDK home.
set -euo pipefail
t=target
rm -rf "$t/aar-x" && mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/native"
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o "$t/native/libfabricsuffer.so" stubs/jni/fabricsuffer.c
