set -e
T=target; S=""; P=""
mkdir -p $T/classes
for f in $T/aar/*.aar; do d=${f%.aar}; mkdir -p $d; (cd $d && jar xf ../$(basename $f) classes.jar res AndroidManifest.xml 2>/dev/null || true)
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf ../../$d/classes.jar)
  if [ -d $d/res ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi; done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
python3 tools/dedup_attrs.py $(echo $S | sed "s/-S //g")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.blog.eduglobal\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
