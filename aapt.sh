#!/usr/bin/env bash
# Desempacota os AARs que o Maven copiou para target/aar e gera, com o aapt do Debian,
# o R.java do app e das bibliotecas e o target/resources.ap_ que o Robolectric lê.
set -euo pipefail
cd "$(dirname "$0")"
res=()
pacotes=()
for aar in target/aar/*/*.aar; do
    escopo=$(basename "$(dirname "$aar")")
    dir=target/aar-x/$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    destino=target/classes
    [ "$escopo" = test ] && destino=target/test-classes
    mkdir -p "$destino"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$destino"
    if [ "$escopo" != test ]; then
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        pacotes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p target/generated-sources/r
extras=$(IFS=:; echo "${pacotes[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extras" -J target/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
