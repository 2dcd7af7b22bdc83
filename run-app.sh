#!/usr/bin/env bash
# Starts the app without a device: Robolectric, as the host, starts the manifest's application and
# launcher activity headless, plays the steps given as arguments, writes a PNG per step to
# target/run/ and prints the visible texts.
#   ./run-app.sh                      # just start it
#   ./run-app.sh text:<visible text> back wait:500
#   ./run-app.sh install:no.pririno.direktesport text:Sport config:is_tab_eavis_enabled=false
#   (steps: see README; install:/uninstall:<package> set the package manager, config:<key>=<value> a Remote Config value)
set -euo pipefail
cd "$(dirname "$0")"
export JAVA_HOME="${JAVA_HOME_25:-/usr/lib/jvm/temurin-25-jdk-amd64}"
steps=$(IFS=';'; echo "$*")
rm -rf target/run
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dlaunch.steps="$steps" \
  -Drun.dir="$PWD/target/run" 2>&1 | grep -E '^\[run\]|ERROR|FAIL' || true
