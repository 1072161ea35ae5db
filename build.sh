#!/bin/sh -e
npm ci
mkdir -p target/aar target/gen target/classes
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=target
java -jar target/ivy-2.5.2.jar -ivy ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]' -types jar aar bundle -error
S= P=com.getcapacitor.android CP=lib/*:src/test/resources:target/classes
for a in lib/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  CP=$CP:$d/classes.jar
done
find target/aar -name values.xml | xargs sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|'
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S --auto-add-overlay \
  -I lib/android-all-*.jar -A src/main/assets -A $C/assets --custom-package com.getcapacitor.android --extra-packages $P -F target/app.apk
javac -nowarn -d target/classes -cp "$CP" $(find src $C/java target/gen -name '*.java')
java -cp "$CP" org.junit.runner.JUnitCore com.dralalin.borcharc.MainActivityTest
