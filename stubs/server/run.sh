#!/usr/bin/env bash
# Stands in for the app's backend and the SDK core's backend (stubs/server): compiles the server
# into target/server and runs it in the foreground on 127.0.0.1:<port> (default 18080). It prints
# "stub server listening on http://127.0.0.1:<port>/" once it answers. Needs Java 17 and Gson:
# the jar the main build puts in the local Maven repository (or GSON_JAR=/path/to.jar); when it is
# not there yet, Maven fetches that one artifact from outside the project.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/../.." && pwd)"
PORT="${1:-18080}"
GSON_JAR="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar}"
if [ ! -f "$GSON_JAR" ] && command -v mvn >/dev/null; then
  (cd "$(mktemp -d)" && mvn -q -B dependency:get -Dartifact=com.google.code.gson:gson:2.11.0 >&2) || true
fi
if [ ! -f "$GSON_JAR" ]; then
  echo "stubs/server/run.sh: Gson not found at $GSON_JAR (run the Maven build first, or set GSON_JAR)" >&2
  exit 1
fi
OUT="$ROOT/target/server"
SRC="$ROOT/stubs/server/src"
mkdir -p "$OUT"
# Compile when a source is newer than the last build.
if [ ! -f "$OUT/.built" ] || [ -n "$(find "$SRC" -name '*.java' -newer "$OUT/.built" | head -1)" ]; then
  rm -rf "$OUT/stubserver"
  javac -encoding UTF-8 -nowarn -d "$OUT" -cp "$GSON_JAR" $(find "$SRC" -name '*.java')
  touch "$OUT/.built"
fi
cd "$ROOT"
exec java -Djava.awt.headless=true -cp "$OUT:$GSON_JAR" stubserver.StubServer "$PORT" "$ROOT/stubs/server/data"
