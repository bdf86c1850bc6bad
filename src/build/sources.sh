#!/usr/bin/env bash
# Copies the sources that are in the build to $1/app-src, the source root that kotlinc and javac compile:
# src/main/java and the stand-ins in stubs/libs, but for each path listed in src/build/not-built.txt.
set -euo pipefail
OUT=$(realpath -m "$1")/app-src LIST=${NOT_BUILT:-src/build/not-built.txt}
rm -rf "$OUT" && mkdir -p "$OUT"
for root in src/main/java stubs/libs; do
  [ -d $root ] || continue
  find $root -type f \( -name '*.kt' -o -name '*.java' \) | sort |
    { if grep -q '^[^#]' $LIST 2>/dev/null; then grep -vxF -f <(grep '^[^#]' $LIST); else cat; fi; } |
    sed "s#^$root/##" | (cd $root && xargs -r cp --parents -t "$OUT")
done
