#!/usr/bin/env bash
# Starts the app in Robolectric and prints what the launcher shows; given an entry's text (for
# example "WeChat clean"), taps that entry and prints what the opened screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/test.sh -q -DskipTests
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" app.clean.ui.StartApp "$@" 2>/dev/null
