#!/usr/bin/env bash
# The project's test command: starts the server stand-in (stubs/server) on 127.0.0.1:18080 (or the
# port STUB_PORT names) unless one already answers there, runs the Maven build and its tests, and
# stops the server it started.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${STUB_PORT:-18080}
started=
if ! curl -sf "http://127.0.0.1:$PORT/stub/health" >/dev/null 2>&1; then
  mkdir -p target
  stubs/server/run.sh "$PORT" > target/stub-server.log 2>&1 &
  started=$!
  trap 'kill $started 2>/dev/null || true' EXIT
  for _ in $(seq 1 120); do
    grep -q "listening on" target/stub-server.log 2>/dev/null && break
    kill -0 $started 2>/dev/null || { cat target/stub-server.log; exit 1; }
    sleep 0.5
  done
fi
mvn -B test -Dstub.port=$PORT "$@"
