#!/usr/bin/env bash
# Compiles every file of a module (left-out list ignored) with javac into a scratch folder and
# prints the errors in the files under the given paths (all errors when no path is given), with
# a count. For checking one's own files while other classes are still missing.
# Usage: .ci/errors.sh 002_zpm|001_azvo [path-prefix ...]
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
mod=$1; shift
cd "$root/$mod"
cpf=$(mktemp); out=$(mktemp -d); log=$(mktemp)
mvn -q -o dependency:build-classpath -Dmdep.outputFile="$cpf" >/dev/null 2>&1 || mvn -q dependency:build-classpath -Dmdep.outputFile="$cpf" >/dev/null
cp=$(cat "$cpf")
[ "$mod" = 001_azvo ] && cp="$cp:$root/002_zpm/target/classes"
for s in "$root"/stubs/{inetsoft,isvu}/src/main/java; do [ -d "$s" ] && srcs="${srcs:-} $s"; done
find src/main/java ${srcs:-} -name '*.java' > "$out/files"
[ "$mod" = 001_azvo ] && find "$root/002_zpm/src/main/java" -name '*.java' >> "$out/files"
javac -encoding UTF-8 --release 17 -nowarn -Xmaxerrs 100000 -proc:none -cp "$cp" -d "$out" @"$out/files" > "$log" 2>&1
if [ $# -eq 0 ]; then cat "$log"; else
  pat=$(printf '%s|' "$@"); pat=${pat%|}
  awk -v pat="$pat" '/: error:/ {show = ($0 ~ pat)} /: (error|warning):/ && !/: error:/ {show=0} show' "$log"
fi
echo "errors in all files: $(grep -c ': error:' "$log")"
rm -rf "$out" "$cpf" "$log"
