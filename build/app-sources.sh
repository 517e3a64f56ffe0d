#!/usr/bin/env bash
# Copies src/main/java into $T/app-src, leaving out the files (or folders, ending in /) that
# left-out.txt at the project root names: those don't compile yet (see README, "Left out").
set -euo pipefail
T=${1:?target dir}; BASE=${2:?project basedir}
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
grep -v '^\s*#' "$BASE/left-out.txt" | sed '/^\s*$/d' > "$T/left-out.pat" || true
cd "$BASE"
find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort |
  awk 'FILENAME == ARGV[1] { p[++n] = $0; next }
       { for (i = 1; i <= n; i++) if ($0 == p[i] || (substr(p[i], length(p[i])) == "/" && index($0, p[i]) == 1)) next; print }' \
    "$T/left-out.pat" - > "$T/app-src-files.txt"
sed 's#^src/main/java/##' "$T/app-src-files.txt" | (cd src/main/java && xargs -r cp --parents -t "$T/app-src")
echo "app-sources: $(wc -l < "$T/app-src-files.txt") files compiled, $(wc -l < "$T/left-out.pat") left-out entries" >&2
