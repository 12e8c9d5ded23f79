#!/usr/bin/env bash
# android-res.sh - the Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#
# Inputs (written earlier in the same build by maven-dependency-plugin:build-classpath):
#   target/android/aars-main.txt  AAR files of compile/runtime scope, in Maven class path order
#   target/android/aars-test.txt  AAR files only the tests need (e.g. androidx.test:monitor)
# Outputs:
#   target/android/aar/<n>-<name>/     each AAR unpacked
#   target/classes/                    classes.jar (+ libs/*.jar) of every main AAR
#   target/test-classes/               classes.jar (+ libs/*.jar) of every test-only AAR
#   target/android/AndroidManifest.xml the app manifest, as aapt packages it
#   target/android/resources.ap_       aapt-packaged resources.arsc + compiled XML + assets
#   target/generated-sources/aapt/     R.java for the app package and every AAR package
#   target/test-classes/com/android/tools/test_config.properties  (Robolectric binary resources)
#
# Needs aapt (v1) and framework-res.apk from Debian: apt-get install -y aapt android-framework-res
set -euo pipefail

BASEDIR=${1:?usage: android-res.sh <basedir> [minSdk] [targetSdk]}
MIN_SDK=${2:-21}
TARGET_SDK=${3:-29}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar
# extract zip $1 into the current directory (unzip is much faster than a JVM per archive)
unzip_here() { if command -v unzip >/dev/null 2>&1; then unzip -qo "$1"; else "$JAR" xf "$1"; fi; }

cd "$BASEDIR"
T=$PWD/target
OUT=$T/android
MANIFEST_SRC=$PWD/src/main/AndroidManifest.xml
RES=$PWD/src/main/res
ASSETS=$PWD/src/main/assets
GEN=$T/generated-sources/aapt

command -v aapt >/dev/null 2>&1 || { echo "android-res.sh: aapt not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$OUT/aar" "$GEN"
mkdir -p "$OUT/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# package="..." of a manifest (comments stripped first; attribute may sit on its own line)
manifest_package() {
  sed -e ':a' -e 'N' -e '$!ba' -e 's/<!--\([^-]\|-[^-]\)*-->//g' "$1" \
    | grep -o 'package="[^"]*"' | head -n1 | sed 's/package="\(.*\)"/\1/'
}

# unpack one AAR; copy its classes into $2
n=0
unpack_aar() {
  local aar=$1 classes_dir=$2 dir jar
  n=$((n + 1))
  dir=$OUT/aar/$(printf '%03d' "$n")-$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && unzip_here "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    (cd "$classes_dir" && unzip_here "$jar")
  done
  rm -f "$classes_dir/META-INF/MANIFEST.MF"
  UNPACKED=$dir
}

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }

RES_ARGS=()
[ -d "$RES" ] && RES_ARGS=(-S "$RES")
PKGS=()
declare -A RTXT
APP_PKG=$(manifest_package "$MANIFEST_SRC")
[ -n "$APP_PKG" ] || { echo "android-res.sh: no package= in $MANIFEST_SRC" >&2; exit 1; }

while IFS= read -r aar; do
  unpack_aar "$aar" "$T/classes"
  if [ -d "$UNPACKED/res" ] && [ -n "$(ls -A "$UNPACKED/res")" ]; then
    # AAPT2-only syntax that aapt v1 rejects, rewritten to the v1 equivalent:
    #  <id name="x"/>                          -> <item type="id" name="x"/>   (lifecycle, savedstate ...)
    #  <attr format="float" name="android:alpha"/> in a declare-styleable -> <attr name="android:alpha"/>
    #    ("Attribute "android:alpha" has already been defined", constraintlayout 2.x)
    find "$UNPACKED/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="\([^"]*\)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      {} +
    RES_ARGS+=(-S "$UNPACKED/res")
  fi
  if [ -f "$UNPACKED/AndroidManifest.xml" ]; then
    p=$(manifest_package "$UNPACKED/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -f "$UNPACKED/R.txt" ]; then
      PKGS+=("$p")
      RTXT[$p]="${RTXT[$p]:-} $UNPACKED/R.txt"
    fi
  fi
done < <(read_list "$OUT/aars-main.txt")

while IFS= read -r aar; do
  unpack_aar "$aar" "$T/test-classes"
done < <(read_list "$OUT/aars-test.txt")

cp "$MANIFEST_SRC" "$OUT/AndroidManifest.xml"

# aapt v1 fails on a forward reference "@id/x" that precedes the "@+id/x" declaring it
# (material 1.4.0 layouts do this; AAPT2 accepts it). Pre-declare every id named anywhere,
# in a generated res dir given last (= lowest precedence).
mkdir -p "$OUT/ids-res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' "${RES_ARGS[$i]}" 2>/dev/null || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$OUT/ids-res/values/ids.xml"
RES_ARGS+=(-S "$OUT/ids-res")

[ -d "$ASSETS" ] || { ASSETS=$OUT/no-assets; mkdir -p "$ASSETS"; }
# First -S wins on duplicates: app res, then AARs in Maven class path order (declare the
# higher-level libraries before the ones they build on in the pom).
aapt package -f -m --auto-add-overlay \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$OUT/AndroidManifest.xml" \
  --extra-packages com.sdk.ads \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" -A "$ASSETS" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# R class for each library package, holding only the symbols in that AAR's R.txt, with the final
# ids from the app's R.txt (what AGP does). aapt's --extra-packages would also work but writes
# the complete R (all ~10k symbols) once per package: ~110 MB of Java for 50 AARs, slow to compile.
# androidx.cardview is skipped: src/main/java/androidx/cardview/R.java (the original build's ids) stays.
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx androidx.cardview); do
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { def[$2 " " $3] = $0; next }
    {
      k = $2 " " $3
      if (!(k in def) || (k in seen)) next
      seen[k] = 1
      split(def[k], a, " ")
      if (a[1] == "int[]") { v = def[k]; sub(/^[^{]*/, "", v); line = "    public static final int[] " a[3] " = " v ";" }
      else line = "    public static final int " a[3] " = " a[4] ";"
      body[$2] = body[$2] "\n" line
    }
    END {
      print "/* generated by android-res.sh from R.txt */"
      print "package " pkg ";"
      print "public final class R {"
      print "  private R() {}"
      for (t in body) print "  public static final class " t " {\n    private " t "() {}" body[t] "\n  }"
      print "}"
    }' "$OUT/R.txt" ${RTXT[$pkg]} > "$OUT/R.java.tmp"
  mkdir -p "$GEN/${pkg//.//}"
  mv "$OUT/R.java.tmp" "$GEN/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF

echo "android-res.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $OUT/resources.ap_; R for $APP_PKG + $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) library packages"
