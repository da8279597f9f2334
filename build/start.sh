#!/usr/bin/env bash
# The start command: starts the server stand-in (unless one answers on 18080, or STUB_PORT) and runs the app
# from its launcher activity under Robolectric (src/test/java/start/Launch.java). Each argument
# is a tap (README, Start); they are handed on one a line in target/launch-taps.txt. Screens go
# to target/start as PNG and text. APP_IS_XJSDK=false runs the variant without the SDK pages
# (AppConfig.appIsXjsdk).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/start
mkdir -p target
printf '%s\n' "$@" > target/launch-taps.txt
exec bash build/test.sh -q -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dlaunch.taps=$PWD/target/launch-taps.txt" -Dlaunch.out=target/start -DtrimStackTrace=false \
  "-Dapp.isXjsdk=${APP_IS_XJSDK:-true}"
