#!/usr/bin/env bash
# Developer check, no Maven: aapt over src/main/res, then javac over every Java source of the app and of
# stubs/<lib> into a private temp folder; prints aapt's and javac's errors. Needs one `mvn generate-sources` first.
cd "$(dirname "$0")/.."
T=$(mktemp -d /tmp/check.XXXX); trap 'rm -rf "$T"' EXIT
args=(package -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml
      -I /usr/share/android-framework-res/framework-res.apk -J "$T/r" -S src/main/res)
pkgs=()
for m in $(find target/aars/main -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | LC_ALL=C sort); do
  d=$(dirname "$m"); p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$m" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
mkdir -p "$T/r" "$T/classes"
aapt "${args[@]}" 2>&1 | sed 's/^/aapt: /' | head -200
find src/main/java stubs -name '*.java' -not -path 'stubs/server/*' > "$T/files"
find "$T/r" -name '*.java' >> "$T/files"
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -source 8 -target 8 -d "$T/classes" \
  -cp "target/classes:$(cat target/classpath.txt)" @"$T/files" 2>&1 | grep -v '^Note:\|^warning: \[options\]'
