#!/usr/bin/env bash
# The start command: starts the server stand-in (unless one answers on 18080) and runs the app
# from its launcher activity under Robolectric (src/test/java/start/Launch.java). Each argument
# is a tap: a view id name, a visible text, "back", or "home" (to the background and back). Screens go
# to target/start as PNG and text.
set -euo pipefail
cd "$(dirname "$0")/.."
taps=$(IFS=,; echo "$*")
rm -rf target/start
exec bash build/test.sh -q -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dlaunch.taps=$taps" -Dlaunch.out=target/start -DtrimStackTrace=false
