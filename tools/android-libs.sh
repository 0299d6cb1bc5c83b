#!/usr/bin/env bash
# Fetches the AAR-only Android libraries (tools/aars.txt), merges their classes.jar into
# .android/android-libs.jar (a system dependency of pom.xml) and links the app's res/ with
# theirs through Debian's aapt, which writes R.java for the app and every library package and
# the resource table that Robolectric reads (.android/test-config/.../test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=.android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $OUT
deps=""
while read -r coord; do
  [ -n "$coord" ] || continue
  IFS=: read -r g a v <<<"$coord"
  deps="$deps<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done < tools/aars.txt
sed "s|@AARS@|$deps|" tools/aar-pom.xml > $OUT/aar-pom.xml
if [ ! -f $OUT/stamp ] || [ tools/aars.txt -nt $OUT/stamp ]; then
  rm -rf $OUT/aar $OUT/classes $OUT/res
  mvn -q -B -f $OUT/aar-pom.xml dependency:copy-dependencies -DoutputDirectory="$PWD/$OUT/aar"
  mkdir -p $OUT/classes $OUT/res
  for f in $OUT/aar/*.aar; do
    name=$(basename "$f" .aar)
    mkdir -p $OUT/res/$name
    (cd $OUT/res/$name && unzip -q -o "$OLDPWD/$f" 'res/*' AndroidManifest.xml classes.jar 2>/dev/null || true)
    if [ -f $OUT/res/$name/classes.jar ]; then
      (cd $OUT/classes && unzip -q -o "$OLDPWD/$OUT/res/$name/classes.jar")
      rm $OUT/res/$name/classes.jar
    fi
  done
  # aapt (v1) reads ids as <item type="id">, not aapt2's <id> tag.
  # aapt (v1) reads ids as <item type="id">, not aapt2's <id> tag, wants ids declared before
  # "@id/" names them and refuses an attribute listed twice in one declare-styleable or a format on android: ones.
  find $OUT/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
  find $OUT/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  python3 - $OUT/res <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).glob('*/res/values*/*.xml'):
    text = f.read_text()
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    fixed = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
    if fixed != text:
        f.write_text(fixed)
PY
  (cd $OUT/classes && jar cf ../android-libs.jar .)
  touch $OUT/stamp
fi
# aapt: the app's res/ first, then each library's, with every library package for R.
args=(-S src/main/res)
pkgs=""
for d in $OUT/res/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf $OUT/gen && mkdir -p $OUT/gen $OUT/test-config/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I $FRAMEWORK \
  -J $OUT/gen --extra-packages "${pkgs#:}" -F $OUT/resources.ap_
cat > $OUT/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$OUT/resources.ap_
android_custom_package=com.cydelin.sigaaufc
PROPS
