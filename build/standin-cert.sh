#!/usr/bin/env bash
# Stand-in servers' TLS and name settings (called by exec-maven-plugin in generate-test-resources).
# Writes into $1: server.p12 (the stand-in's own key and certificate for the app's hard-coded hosts),
# trust.p12 (a trust store holding only that certificate) and hosts (those names -> 127.0.0.1).
# The test JVM and the start command use them through -Djdk.net.hosts.file,
# -Djavax.net.ssl.trustStore and -Djavax.net.ssl.trustStorePassword (see README, "Stand-ins").
set -euo pipefail
D=${1:?out dir}; PASS=changeit
HOSTS="content-service.example content-cdn.example cdn.example api-gateway.service.example
  dev-api-gateway.service.example staging-api-gateway.service.example web-integ.example"
mkdir -p "$D"
if [ ! -f "$D/trust.p12" ] || [ ! -f "$D/server.p12" ]; then
  rm -f "$D/server.p12" "$D/server.cer" "$D/trust.p12"
  SAN=$(printf 'dns:%s,' $HOSTS localhost)ip:127.0.0.1
  keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stand-in" -ext "SAN=$SAN" -ext "BC=ca:true" \
    -keystore "$D/server.p12" -storetype PKCS12 -storepass $PASS -keypass $PASS 2>/dev/null
  keytool -exportcert -rfc -alias standin -keystore "$D/server.p12" -storepass $PASS -file "$D/server.cer" 2>/dev/null
  keytool -importcert -noprompt -alias standin -file "$D/server.cer" \
    -keystore "$D/trust.p12" -storetype PKCS12 -storepass $PASS 2>/dev/null
fi
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; } > "$D/hosts"
