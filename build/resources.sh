#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes onto the class path, res/ for aapt),
# points SmartRefreshLayout at AndroidX (build/Jetify.java), then links the app's resources with Debian's aapt into target/app.ap_ and target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r
resdirs=(); pkgs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); out=$T/aar-res/$name
  dest=$T/classes; case "$name" in monitor-*) dest=$T/test-classes;; esac
  if [ ! -d "$out" ]; then
    mkdir -p "$out/x"; unzip -qo "$aar" -d "$out/x"
    [ -f "$out/x/classes.jar" ] && unzip -qo "$out/x/classes.jar" -d "$dest"
    for j in "$out"/x/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    if [ -d "$out/x/res" ]; then
      cp -r "$out/x/res" "$out/res"
      find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$out/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ "$name" = "${name#monitor-}" ] || continue
  [ -d "$out/res" ] && resdirs+=(-S "$out/res")
  if [ -s "$out/x/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/x/AndroidManifest.xml" | head -1)")
  fi
done
# SmartRefreshLayout's classes name the support library: point them at AndroidX once.
if [ ! -f $T/aar-res/jetified ]; then
  java -cp "$(echo $T/tools/*.jar | tr ' ' :)" build/Jetify.java $T/classes/com/scwang && touch $T/aar-res/jetified
fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  "${resdirs[@]}" -I $FW -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_ >/dev/null
