#!/usr/bin/env bash
# Run by the build after compiling: the SDK core as the asset that XJSdkLoader loads at run time
# (assets/hotfix.jar, the jar of com.weltetor.core), added to the resource package that the
# Robolectric runs read. Both folders also compile onto one class path, so the loader's class loader
# finds the core through its parent.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/core-asset && mkdir -p target/core-asset/assets
(cd target/classes && jar cf ../core-asset/assets/hotfix.jar com/weltetor/core)
(cd target/core-asset && aapt add ../resources.ap_ assets/hotfix.jar > /dev/null)
