#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, generate-sources, after dependency:copy-dependencies).
#   $1 = project basedir   $2 = build dir (target)   $3 = framework-res.apk (Debian android-framework-res)
# In : target/aars/main-aar/*.aar, target/aars/test-aar/*.aar   (copied by maven-dependency-plugin)
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Out: target/aars/{main,test}/<groupId.artifactId-version>/...    each AAR unzipped
#      target/classes/**        classes.jar + libs/*.jar of every compile/runtime AAR
#      target/test-classes/**   classes.jar + libs/*.jar of every test-only AAR
#      target/generated-sources/r/**/R.java   app package + every library package (one id space)
#      target/resources.ap_, target/R.txt
#      target/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
BASEDIR=$1; OUT=$2; FRAMEWORK=$3
need() { command -v "$1" >/dev/null || { echo "[android-prep] '$1' not found: apt-get install $2" >&2; exit 1; }; }
need aapt aapt; need unzip unzip
[ -f "$FRAMEWORK" ] || { echo "[android-prep] $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1. unzip AARs; their classes go to target/classes (test-only AARs: target/test-classes), which are
#         on the class path of javac, kotlinc and surefire (kotlinc writes elsewhere, see pom.xml) -------
explode() {  # $1 = main|test   $2 = class output dir
  local kind=$1 classes=$2 n=0
  mkdir -p "$classes" "$OUT/aars/$kind"
  shopt -s nullglob
  for aar in "$OUT/aars/$kind-aar"/*.aar; do
    # the test copy holds every AAR (dependency:copy-dependencies cannot select "test scope only"): skip main ones
    [ "$kind" = test ] && [ -f "$OUT/aars/main-aar/$(basename "$aar")" ] && continue
    local d="$OUT/aars/$kind/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      # aapt1 refuses a format on a framework attribute (aapt2 allows it): constraintlayout 2's styleables
      [ -d "$d/res/values" ] && sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' "$d/res/values/values.xml"
      touch "$d/.done"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # same-named files (META-INF/MANIFEST.MF, META-INF/services/*) overwrite each other: last AAR wins
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
    n=$((n+1))
  done
  echo "[android-prep] $n $kind AARs -> $classes"
}
explode main "$OUT/classes"
explode test "$OUT/test-classes"

# ---- 2. aapt ----------------------------------------------------------------------------------
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP_PKG=$(pkg_of "$MANIFEST")
[ -n "$APP_PKG" ] || { echo "[android-prep] no package= in $MANIFEST" >&2; exit 1; }

args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$MANIFEST" -I "$FRAMEWORK"
      -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" --output-text-symbols "$OUT")
args+=(-S "$BASEDIR/src/main/res")           # first -S wins on conflicts: app overrides libraries
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")

declare -A seen=(["$APP_PKG"]=1)
pkgs=(); nres=0
while IFS= read -r m; do                      # deterministic (sorted) library order
  d=$(dirname "$m"); p=$(pkg_of "$m")
  if [ -n "$p" ] && [ -z "${seen[$p]:-}" ]; then seen[$p]=1; pkgs+=("$p"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); nres=$((nres+1)); fi
done < <(find "$OUT/aars/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | LC_ALL=C sort)
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")

rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
echo "[android-prep] aapt: app $APP_PKG + $nres library res dirs, R for ${#pkgs[@]} library packages"
aapt "${args[@]}"

cfg=$OUT/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
