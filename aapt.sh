#!/bin/bash
# Run by the build (maven-antrun-plugin) in generate-sources, once the AARs are copied to target/aar:
# puts their classes into target/classes, and compiles their resources with the app's, and its assets,
# into target/resources.ap_ (loaded by Robolectric) and one R class per library package in target/r.
set -e
cd target
rm -rf aar-unzipped r && mkdir -p classes r aar-unzipped
res=() packages=()
for aar in aar/*.aar; do
    dir=aar-unzipped/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt1 takes no <id name=".."/> tag, only <item type="id" ...>.
        sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values/values.xml
        res+=(-S "$dir/res")
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The committed R.java, with its fixed ids, is the one compiled.
rm r/com/zalmeza/mc/R.java
