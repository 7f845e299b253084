#!/bin/bash
# Robolectric brings androidx.test:monitor as an AAR: its classes join the test class path.
T="$1"; mkdir -p "$T/test-classes"
for a in "$T"/aar-test/*.aar; do unzip -p "$a" classes.jar > "$T/monitor.jar" && unzip -qo "$T/monitor.jar" -d "$T/test-classes" -x 'META-INF/*'; done
exit 0
