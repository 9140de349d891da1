#!/bin/bash -e
mkdir -p target; cd target
echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar)</dependencies></project>" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
npm pack -q @capacitor/android@6.2.1; tar xzf *.tgz
C=package/capacitor/src/main M=../src/main
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
for r in lib/*/res $C/res $M/res; do aapt2 compile --dir $r -o ${r//[.\/]}.zip; done
awk '/class/{t=$5}/int/{if(t=="style")gsub("_",".",$4);printf "com.quadafen.app:%s/%s = %#x\n",t,$4,$6}' $M/java/com/quadafen/app/R.java >ids
aapt2 link -I lib/android-all-*.jar --manifest $M/AndroidManifest.xml -A $M/assets -A $C/assets --stable-ids ids --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' lib/*/AndroidManifest.xml | paste -sd:) --java g -o app.apk *res.zip
J=c:../src/test/resources:$(echo lib/*.jar lib/*/classes.jar | tr \  :)
javac -d c -cp $J $(find .. -name '*.java')
java -cp $J org.junit.runner.JUnitCore com.quadafen.app.MainActivityTest
