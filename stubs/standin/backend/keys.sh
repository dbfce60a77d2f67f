#!/bin/sh
# Makes the stand-in backend's local CA (trust store) and its TLS key store with the JDK's keytool.
# *.cos.ap-guangzhou.myqcloud.com: the cloud storage host of the region the stand-in hands out for uploads (Photos.java).
set -e; cd "$(dirname "$0")"; P=changeit; rm -f ca.p12 server.p12 truststore.p12 ca.pem leaf.pem
SAN="dns:storeapp.example,dns:*.storeapp.example,dns:shop-one.example,dns:*.shop-one.example,dns:shop.example,dns:*.shop.example,dns:*.shop-service.example,dns:gw.example,dns:app.example,dns:log.example,dns:*.cos.ap-guangzhou.myqcloud.com"
for h in $(grep -rhoE "https://[a-zA-Z0-9._-]+\.example" ../../../src/main/java | sed 's#https://##' | sort -u); do SAN="$SAN,dns:$h"; done
keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -dname CN=standin-ca -ext bc:c -validity 7300 -keystore ca.p12 -storetype PKCS12 -storepass $P
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -dname CN=storeapp.example -validity 7300 -keystore server.p12 -storetype PKCS12 -storepass $P
keytool -exportcert -alias ca -keystore ca.p12 -storepass $P -rfc > ca.pem
keytool -certreq -alias standin -keystore server.p12 -storepass $P | keytool -gencert -alias ca -keystore ca.p12 -storepass $P -validity 7300 -ext "SAN=$SAN" -ext ku:c=digitalSignature,keyEncipherment -ext eku=serverAuth -rfc > leaf.pem
keytool -importcert -noprompt -alias ca -file ca.pem -keystore server.p12 -storepass $P
keytool -importcert -noprompt -alias standin -file leaf.pem -keystore server.p12 -storepass $P
keytool -importcert -noprompt -alias standin-ca -file ca.pem -keystore truststore.p12 -storetype PKCS12 -storepass $P
rm -f ca.p12 ca.pem leaf.pem
