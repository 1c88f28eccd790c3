#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar: its classes go into target/classes,
# its res/ joins the app's res/ in one aapt run, which writes R.java for the app package and
# for every AAR's package, and the linked resources (target/resources.ap_) that Robolectric loads.
set -e
T=$1; A=$T/aar; mkdir -p $T/classes $T/generated-sources/r
S=""; P=""
for f in $A/*.aar; do
  n=$A/$(basename $f .aar); rm -rf $n; mkdir -p $n
  unzip -qo $f -d $n
  if [ -s $n/classes.jar ] && unzip -l $n/classes.jar | grep -q '\.class$'; then unzip -qo $n/classes.jar -x 'META-INF/*' -d $T/classes; fi
  [ -d $n/res ] && S="$S -S $n/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml | head -1); P="$P:$pkg"
done
aapt package -f -m --auto-add-overlay --extra-packages com.fs.lib_common:com.fs.libcommon4c:com.fs.module_info:com.fs.module4c:com.fs.lib_videoplayer$P -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
