#!/bin/sh
# generate-sources step (pom.xml): unpacks the .aar libraries copied to <build folder>/aars, puts their classes
# into <build folder>/classes, and has Debian's aapt make R (for the app, the scan SDK and the .aar packages)
# and <build folder>/res/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
T=${1:-target}
mkdir -p $T/generated-sources/r $T/res $T/classes
for a in stickylistheaders slidinguppanel monitor; do
    mkdir -p $T/aars/$a && (cd $T/aars/$a && jar xf ../$a.aar)
done
(cd $T/classes && jar xf ../aars/stickylistheaders/classes.jar && jar xf ../aars/slidinguppanel/classes.jar)
aapt package -f -m --auto-add-overlay \
    -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res -S $T/aars/stickylistheaders/res -S $T/aars/slidinguppanel/res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F $T/res/resources.ap_ \
    --extra-packages com.syrano.sdk:se.emilsjolander.stickylistheaders:com.sothree.slidinguppanel.library
