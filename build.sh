#!/bin/sh
# Builds, links the resources under R.java's ids, and runs the tests.
set -e
mvn -q test-compile
awk -F'[ =;]+' '/ class /{t=$6} /int /{print "tv.melbetra.app:" t "/" $5 " = " $6}' src/main/java/tv/melbetra/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test
