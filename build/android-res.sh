#!/usr/bin/env bash
# Android resource step for a plain-Maven build (called by exec-maven-plugin in generate-sources).
#  1. installs Debian's aapt + android-framework-res (+ unzip) when missing
#  2. unpacks every AAR listed in $AAR_LIST into $T/aars/<name>/ and its classes.jar + libs/*.jar into $T/classes
#  3. runs aapt v1 over app res + every AAR's res -> R.java (app package + extra packages), resources.ap_
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T=${1:?target dir}; BASE=${2:?project basedir}; APP_PKG=${3:?app package}; EXTRA_PKGS=${4:-}
AAR_LIST=$T/aar-list.txt
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$FRAMEWORK" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  echo "android-res: installing ${need[*]} with apt-get" >&2
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq >&2
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq "${need[@]}" >&2
fi

mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/robolectric/com/android/tools" "$T/merged-assets"

# ---- 2. unpack AARs --------------------------------------------------------------------------
tr ':' '\n' < "$AAR_LIST" | grep '\.aar$' > "$T/aar-files.txt" || true
RES_ARGS=(); PKGS=()
while read -r aar; do
  [ -n "$aar" ] || continue
  # name = groupId path + file name, so equal artifactIds of different groups don't collide
  name=$(echo "$aar" | awk -F/ '{n=NF; print $(n-3)"."$(n-2)"-"$(n-1)}')
  d="$T/aars/$name"
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    # API 31+ resource folders use attributes unknown to the API-29 framework-res: drop them
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} + 2>/dev/null || true
    [ -d "$d/res" ] && perl "$HERE/aapt1-compat.pl" "$d/res"
    touch "$d/.unpacked"
  fi
  # classes (+ libs/*.jar) onto the compile class path: the module's own output directory
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/merged-assets/"; fi
done < "$T/aar-files.txt"
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class" "$T/classes/META-INF/versions"
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$T/merged-assets/"; fi

# ---- 3. aapt: one full R for the app package, small stub R classes for every other package ----
ALL_PKGS=$(printf '%s\n' ${EXTRA_PKGS//:/ } "${PKGS[@]}" | grep -v "^$APP_PKG\$" | sort -u)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# app res is staged: aapt v1 has no "navigation" resource type, so res/navigation/*.xml become
# res/xml/*.xml (@navigation/ -> @xml/) and R.navigation.* is added back as aliases below
APP_RES_ARGS=(); NAV_NAMES=
rm -rf "$T/app-res"
if [ -d "$APP_RES" ]; then
  cp -r "$APP_RES" "$T/app-res"
  if [ -d "$T/app-res/navigation" ]; then
    mkdir -p "$T/app-res/xml"
    for f in "$T/app-res/navigation"/*.xml; do NAV_NAMES+=" $(basename "$f" .xml)"; mv "$f" "$T/app-res/xml/"; done
    rmdir "$T/app-res/navigation"
    { grep -rl '@navigation/' "$T/app-res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
  fi
  perl "$HERE/aapt1-compat.pl" "$T/app-res"
  APP_RES_ARGS=(-S "$T/app-res")
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${APP_RES_ARGS[@]}" "${RES_ARGS[@]}" \
  -A "$T/merged-assets" \
  -I "$FRAMEWORK" \
  --custom-package "$APP_PKG" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" \
  -F "$T/resources.ap_"
# aapt --extra-packages would write a FULL copy of R (MBs) per package. Instead: make the app R's
# nested classes non-final and give each other package an R whose nested classes extend them
# (javac/kotlinc resolve inherited static fields; the JVM resolves getstatic through superclasses).
APP_R="$T/generated-sources/r/${APP_PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$APP_R"
if [ -n "$NAV_NAMES" ]; then
  { echo "    public static class navigation {"
    for n in $NAV_NAMES; do
      echo "        public static final int $n = $(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$T/R.txt");"
    done
    echo "    }"; echo "}"; } > "$T/nav-alias.txt"
  sed -i '$ d' "$APP_R"   # drop the closing brace of class R, then append the alias class
  cat "$T/nav-alias.txt" >> "$APP_R"
fi
TYPES=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $ALL_PKGS; do
  # the first commit's own R.java files stay as they are
  [ -f "$BASE/src/main/java/${pkg//.//}/R.java" ] && continue
  d="$T/generated-sources/r/${pkg//.//}"; mkdir -p "$d"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $TYPES; do echo "  public static class $t extends $APP_PKG.R.$t {}"; done
    echo "}"
  } > "$d/R.java"
done

# ---- 4. Robolectric build-system properties -----------------------------------------------------
cat > "$T/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(echo "$ALL_PKGS" | wc -w) extra R packages, $(grep -c . "$T/aar-files.txt") AARs" >&2
