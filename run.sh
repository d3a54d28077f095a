#!/usr/bin/env bash
# The start: builds, then launches the app's launcher activity under Robolectric (the host) against the server
# stand-in and plays user steps from the given file, or from standard input. usage: ./run.sh [steps-file]
set -euo pipefail
cd "$(dirname "$0")"
steps=""; [ $# -gt 0 ] && steps=$(realpath "$1")
hosts=${STANDIN_HOSTS:-$PWD/stubs/server/hosts}   # the setting that points the app's host names at this machine
mvn -B -ntp -q test-compile -Dstandin.hosts="$hosts" </dev/null   # the build gets no standard input: the steps are the app's
exec java -Xmx3g -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true \
  -Drobolectric.dependency.dir=target/robolectric-deps -Djdk.net.hosts.file="$hosts" \
  -Djavax.net.ssl.trustStore=target/tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
  -Djavax.net.ssl.trustStoreType=PKCS12 -Dbasedir="$PWD" -Dsteps="$steps" \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  org.junit.runner.JUnitCore com.sollalia.clevermonkeyplatform.host.AppHost
