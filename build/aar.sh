#!/usr/bin/env bash
# Maven puts no AAR on a class path. Run in the folder that the AARs were copied to, this unpacks
# each one, puts its classes beside the app's, and lets Debian's aapt build R for the app and for
# every library package (library classes read their own R) and the resource apk, with the app's
# assets, that Robolectric loads.
# Usage: aar.sh <src/main> <framework-res.apk> <classes dir> <R dir> <resource apk>
set -euo pipefail
main=$1 framework=$2 classes=$3 rdir=$4 apk=$5
here=$PWD
res=() packages=()
for aar in *.aar; do
    dir=$here/${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" "$classes"
    (cd "$dir" && jar xf "$here/$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    if [ -d "$dir/res" ]; then
        # aapt v1 reads no <id name="x"/> shorthand, and this framework-res (API 29) has no
        # android:lStar: a local attr keeps R's ColorStateListItem_android_lStar field.
        find "$dir/res" -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' \
            -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
        res+=(-S "$dir/res")
    fi
done
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -I "$framework" \
    -S "$main/res" "${res[@]}" -A "$main/assets" -J "$rdir" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
