#!/bin/sh
set -e
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=target
java -jar target/ivy-2.5.2.jar -ivy ivy.xml -types jar aar -retrieve 'target/lib/[artifact].[ext]'
res="-S src/main/res" packages=""
for f in target/lib/*.jar; do unzip -qo "$f" -d target/classes; done
for f in target/lib/*.aar; do
  d=${f%.aar}
  unzip -qo "$f" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
  [ ! -d "$d/res" ] || res="$res -S $d/res" packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -M src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target -F target/mytalk.apk
javac -d target/classes $(find target -name R.java)
