#!/bin/sh
# generate-sources step (pom.xml): unpacks the .aar libraries copied to target/aars, puts their classes
# into target/classes, and has Debian's aapt make R (for the app, the scan SDK and the .aar packages)
# and target/res/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
mkdir -p target/generated-sources/r target/res target/classes
for a in stickylistheaders slidinguppanel monitor; do
    mkdir -p target/aars/$a && (cd target/aars/$a && jar xf ../$a.aar)
done
(cd target/classes && jar xf ../aars/stickylistheaders/classes.jar && jar xf ../aars/slidinguppanel/classes.jar)
aapt package -f -m --auto-add-overlay \
    -J target/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res -S target/aars/stickylistheaders/res -S target/aars/slidinguppanel/res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/res/resources.ap_ \
    --extra-packages com.syrano.sdk:se.emilsjolander.stickylistheaders:com.sothree.slidinguppanel.library
