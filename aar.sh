#!/usr/bin/env bash
# Puts the classes of the AARs in target/dependency into target/classes, and links the app's
# resources with theirs through Debian's aapt: R for each package beside the stubs, and the APK.
set -e
cd target
rm -rf generated-sources/r
mkdir -p generated-sources
cp -r ../stubs generated-sources/r
res=(-S ../src/main/res)
for aar in dependency/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        pkgs+=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2):
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -J generated-sources/r \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "$pkgs" \
    -F resources.ap_
