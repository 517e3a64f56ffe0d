#!/usr/bin/env bash
# Regenerate the flattened (locked) dependency list of pom.xml from build/deps/pom.xml.
# Run after changing build/deps/pom.xml; commit both poms. Needs network (Maven registry).
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -q -f build/deps/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree \
    -Dverbose -DoutputFile="$PWD/target/deps-tree.txt"
# lifecycle-viewmodel-android 2.8.7 (via Chucker) would put a second, newer ViewModel beside the
# pinned lifecycle 2.6.2 family: it is left out of the lock list
python3 tools/flatten-deps.py target/deps-tree.txt --skip androidx.lifecycle:lifecycle-viewmodel-android > target/deps-flat.xml
python3 - <<'PY'
p = open('pom.xml').read()
a = p.index('<!-- BEGIN generated dependencies'); a = p.index('\n', a) + 1
b = p.index('    <!-- END generated dependencies')
open('pom.xml', 'w').write(p[:a] + open('target/deps-flat.xml').read() + '\n' + p[b:])
PY
echo "pom.xml: $(grep -c '<exclusion><groupId>\*' pom.xml) locked dependencies"
