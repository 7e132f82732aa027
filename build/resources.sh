#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/deps), puts their classes on the class paths, patches
# their res/ so that Debian's aapt v1 reads it, then runs aapt: R for the app and each library
# package, and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.welsanix.myvideohd
OUT=target/generated-sources/r
mkdir -p target/aar target/classes target/test-classes "$OUT" target/assets

unpack() { # $1 = folder of AARs, $2 = where the classes go
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ "$1" != target/deps/main ] && [ -e "target/deps/main/$name.aar" ] && continue
        dir=target/aar/$name
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
        done
        echo "$dir"
    done
}
unpack target/deps/main target/classes > target/aar/main.list
unpack target/deps/test target/test-classes > /dev/null

# aapt v1 patches over the libraries' res/
res_args=()
packages=()
while read -r dir; do
    [ -d "$dir/res" ] || continue
    rm -rf "$dir"/res/*-v31* "$dir"/res/*-v32* "$dir"/res/*-v33* "$dir"/res/*-v34* "$dir"/res/*-v35*
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"></id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done < target/aar/main.list

aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" -J "$OUT" -F target/resources.ap_

# the app's R, open for extension; each library's R extends its nested classes
R=$OUT/${PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$R")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$pkg" = "$PKG" ] && continue
    mkdir -p "$OUT/${pkg//.//}"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for k in $kinds; do echo "    public static class $k extends $PKG.R.$k {}"; done
        echo "}"
    } > "$OUT/${pkg//.//}/R.java"
done

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_merged_assets=$PWD/target/assets
android_custom_package=$PKG
PROPS
