#!/bin/sh
# Unpacks the AARs that Maven copied to target/dependency onto the class path, then links their
# resources with the app's into R classes (target/r) and the resources apk (target/app.apk).
set -e
cd target
res= pkgs=
for aar in dependency/*.aar; do
  d=aar/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id> tags nor API 31's android:lStar
    find "$d/res" -name 'values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s/"android:lStar"/"android_lStar" format="float"/g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res --extra-packages "${pkgs#:}" -J r -F app.apk
