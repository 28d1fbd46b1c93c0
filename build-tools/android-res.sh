#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class paths, res/ for aapt), compiles the
# app's and the libraries' resources with Debian's aapt1 into target/resources.ap_, and writes the
# app's R (constant ids) plus one R per library package with that library's symbols.
set -euo pipefail
BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TOOLS=$BASEDIR/build-tools
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # archive member... -d dir
  if command -v unzip >/dev/null; then unzip -qo "$@"; else
    local zip=$1; shift; local args=() dir=.
    while [ $# -gt 0 ]; do if [ "$1" = -d ]; then dir=$2; shift 2; else args+=("$1"); shift; fi; done
    mkdir -p "$dir"; (cd "$dir" && jar xf "$zip" "${args[@]}"); fi
}

UNPACKED=$BUILD_DIR/aar/unpacked
STAMP=$UNPACKED/.stamp
mkdir -p "$BUILD_DIR/classes" "$BUILD_DIR/test-classes" "$UNPACKED"
if [ ! -f "$STAMP" ] || [ -n "$(find "$BUILD_DIR/aar/main" "$BUILD_DIR/aar/test" -name '*.aar' -newer "$STAMP")" ]; then
  rm -rf "$UNPACKED"; mkdir -p "$UNPACKED"
  for scope in main test; do
    [ -d "$BUILD_DIR/aar/$scope" ] || continue
    if [ $scope = main ]; then out=$BUILD_DIR/classes; else out=$BUILD_DIR/test-classes; fi
    for aar in "$BUILD_DIR/aar/$scope"/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar)
      dir=$UNPACKED/$scope/$name
      mkdir -p "$dir"
      extract "$aar" -d "$dir" >/dev/null 2>&1 || true
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && extract "$jar" -x 'META-INF/*' -d "$out" >/dev/null 2>&1 || true
        # Kotlin needs the module files to find top-level declarations (viewModelScope, ...).
        [ -f "$jar" ] && extract "$jar" 'META-INF/*.kotlin_module' -d "$out" >/dev/null 2>&1 || true
      done
    done
  done
  perl "$TOOLS/sanitize-res.pl" "$UNPACKED"/main/*
  touch "$STAMP"
fi

RES_ARGS=(-S "$BASEDIR/src/main/res")
for dir in "$UNPACKED"/main/*; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
done
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
EXTRA=()
[ -n "${EXTRA_R_PACKAGES:-}" ] && EXTRA=(--extra-packages "$EXTRA_R_PACKAGES")
R_DIR=$BUILD_DIR/generated-sources/r
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --custom-package "$APP_PACKAGE" "${EXTRA[@]}" \
  -J "$R_DIR" -F "$BUILD_DIR/resources.ap_" --output-text-symbols "$BUILD_DIR"
perl "$TOOLS/gen-lib-r.pl" "$BUILD_DIR/R.txt" "$R_DIR" "$APP_PACKAGE" "$UNPACKED"/main/*
