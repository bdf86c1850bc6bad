#!/usr/bin/env bash
# Android resource step for a Maven-only Robolectric build (run by exec-maven-plugin from ${basedir}).
#   in : target/aars.txt (paths of every AAR, from dependency:build-classpath), src/main/{AndroidManifest.xml,res,assets}
#   out: AAR classes + compiled R classes in target/classes, target/app.ap_ (binary resources),
#        target/test-classes/com/android/tools/test_config.properties (read by Robolectric)
# Needs: aapt, android-framework-res (Debian), unzip; $1 = java.home (for javac), $2 = build directory.
set -euo pipefail
JAVAC="$1/bin/javac"
T=${2:-target}; A=$T/aar FW=/usr/share/android-framework-res/framework-res.apk
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p $A $T/classes $T/test-classes/com/android/tools
CFG=$T/test-classes/com/android/tools/test_config.properties
if [ -f $CFG ] && cmp -s $T/aars.txt $A/list.txt &&
   [ -z "$(find src/main/AndroidManifest.xml src/main/res src/main/assets src/build -newer $CFG -print -quit 2>/dev/null)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf $T/r-src && mkdir -p $T/r-src

RES=() PKGS=()
[ -d src/main/res ] && RES=(-S src/main/res)
# the app's module R packages the code names: imported X.R, fully qualified X.R.type.name, or R used in its own package
PKGS+=($( { grep -rhE '^import com\.telvinor\.[a-zA-Z.]+\.R;?$' src/main/java | sed 's/import //; s/\.R;*$//'
  grep -rhoE 'com\.telvinor(\.[a-z]+)+\.R\.[a-z]+\.' src/main/java | sed -E 's/\.R\.[a-z]+\.$//'
  grep -rlE '(^|[^.A-Za-z_])R\.[a-z]+\.' src/main/java | xargs grep -LE '^import .*\.R;?$' | xargs sed -n 's/^package \([a-zA-Z.]*\).*/\1/p'
} | sort -u | grep -vx "$PKG"))
mapfile -t AARS < <(tr ':' '\n' < $T/aars.txt)
for f in "${AARS[@]}"; do d=$A/$(basename "$f" .aar)
  [ -f "$d/AndroidManifest.xml" ] || unzip -qo "$f" classes.jar "libs/*" "res/*" AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
  # 1) classes.jar (+ libs/*.jar) of every AAR -> target/classes (compile + test class path)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  # R class wanted for every library that has symbols
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  RES+=(-S "$d/res")
  # 2) make aapt2-era library resources digestible by aapt v1 + API 29 framework (idempotent, in place)
  rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v[4-9][0-9]          # API 30+ qualified dirs (use API 31+ framework symbols)
  if grep -q '<macro ' "$d/res/values/values.xml" 2>/dev/null; then   # <macro> (aapt2 only): inline @macro/x refs
    { sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' "$d/res/values/values.xml"
      echo '/<macro /d'; } > "$d/macros.sed"
    find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" {} +
  fi
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*\)</dimen>#<item type="dimen" format="float" name="\1">\2</item>#g' {} +
  find "$d/res" ! -path '*/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

# 3) tiny framework add-on: android:attr/lStar (API 31, id 0x0101064f) that androidx.core >= 1.7 declares
aapt package -f -x -M src/build/framework-shim/AndroidManifest.xml -S src/build/framework-shim/res -F $T/framework-shim.apk

# 4) one aapt run: app res first (wins), then every AAR's res; R.java for app + all library packages
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I $FW -I $T/framework-shim.apk \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J $T/r-src -F $T/app.ap_ 2>&1 | { grep -v '^ResourceType W' || true; }   # drop shim-lookup noise (pipefail keeps aapt's status)

# an R class that the first commit holds itself (with its own fixed ids) is compiled from the tree, not made here
for r in $(cd src/main/java && find . -name R.java); do rm -f "$T/r-src/$r"; done

# 5) compile all R.java straight into target/classes (like AGP's R.jar): kotlinc and javac just see classes
"$JAVAC" -nowarn -encoding UTF-8 -d $T/classes $(find $T/r-src -name R.java)

# 6) Robolectric binary-resources config (+ remember the AAR set for the up-to-date check)
cp $T/aars.txt $A/list.txt
cat > $CFG <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(realpath $T)/app.ap_
android_custom_package=$PKG
P
