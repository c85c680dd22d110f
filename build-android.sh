#!/usr/bin/env bash
# Called by Maven in generate-sources: puts the AARs' classes into target/classes, makes R and
# target/resources.apk with aapt, and makes the photo stand-in's certificate.
# $1: the password of the stand-in's key store and trust store.
set -euo pipefail
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"

res=()
pkgs=()
for aar in "$T"/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    if [ -f "$d/classes.jar" ]; then
        (cd "$T/classes" && jar xf "$d/classes.jar")
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # Debian's aapt rejects the <id name="x"/> shorthand.
        find "$d/res" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -rf "$T/classes/META-INF"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -J "$T/generated-sources/r" -F "$T/resources.apk"

# The test JVM's trust store holds the photo stand-in's self-signed certificate.
if [ ! -f "$T/photohosts-trust.p12" ]; then
    rm -f "$T/photohosts.p12" "$T/photohosts.crt"
    keytool -genkeypair -alias photohosts -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=media.example -ext SAN=dns:media.example,dns:images.example \
        -storetype PKCS12 -keystore "$T/photohosts.p12" -storepass "$1" -keypass "$1"
    keytool -exportcert -alias photohosts -keystore "$T/photohosts.p12" -storepass "$1" \
        -file "$T/photohosts.crt"
    keytool -importcert -noprompt -alias photohosts -file "$T/photohosts.crt" \
        -storetype PKCS12 -keystore "$T/photohosts-trust.p12" -storepass "$1"
fi
