#!/usr/bin/env bash
# Android build steps Maven lacks: unpack the AARs (classes into target/classes, res for aapt),
# make R and target/resources.ap_ with Debian's aapt, and generate the data-binding classes.
# $1: the java launcher of the JDK Maven runs on.
set -euo pipefail
T=target; X=$T/aar
rm -rf "$X" "$T/generated-sources/r" "$T/generated-sources/binding"; mkdir -p "$X" "$T/classes" "$T/generated-sources/r"
res=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  d=$X/$(basename "$aar" .aar); mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' > /dev/null
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name=..>, formats on re-declared android: attrs and forward @id refs.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
"$1" stubs/databinding/BindingGenerator.java src/main/res/layout "$T/generated-sources/binding"
echo "$PWD/$T/classes:$(cat "$T/cp-jars.txt")" > "$T/cp.txt"
