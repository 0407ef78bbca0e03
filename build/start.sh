#!/usr/bin/env bash
# Starts the app in Robolectric and prints what the launcher shows; given an entry's text (for
# example "WeChat clean"), taps that entry and prints what the opened screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:-} -Djansi.noreset=true"  # no colour codes from mvn -q
bash build/test.sh -q -DskipTests
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
# stderr without Robolectric's own warnings
{ java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" app.clean.ui.StartApp "$@" 2>&1 1>&3 3>&- \
  | { grep -v '^\[Robolectric\] WARN' || true; } >&2; } 3>&1
