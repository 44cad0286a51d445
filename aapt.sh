#!/usr/bin/env bash
# Unpacks the AARs into target/classes and has aapt make R and the resource apk.
set -e
cd target
mkdir -p classes gen
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p $d
  (cd $d && jar xf ../../$a && cd ../../classes && jar xf ../$d/classes.jar)
  if [ -d $d/res ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk
javac -nowarn -d classes $(find gen -name R.java)
