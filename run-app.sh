#!/usr/bin/env bash
# Starts the app as a user would: builds, starts the stand-in site, launches MainActivity in a
# Robolectric sandbox, prints what is on screen and writes target/app-launch.png.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -q -B -ntp test-compile exec:exec@run-app
