#!/usr/bin/env bash
# AndroidX (AARs, which Maven can't use) into build/android.jar; R and build/resources.ap_ by aapt.
set -euo pipefail
cd "$(dirname "$0")"
cs=$HOME/.m2/repository/io/get-coursier/coursier-cli_2.13/2.1.24/coursier-cli_2.13-2.1.24
mvn -q dependency:get -Dartifact=io.get-coursier:coursier-cli_2.13:2.1.24
rm -rf build && mkdir -p build/classes build/r build/aar
mvn -q -f $cs.pom dependency:build-classpath -Dmdep.outputFile="$PWD/build/cs.cp"
res=() pkgs=()
for f in $(java -cp "$(cat build/cs.cp):$cs.jar" coursier.cli.Coursier fetch -q -A jar,aar \
  -V androidx.lifecycle:lifecycle-process:2.6.1 -V androidx.collection:collection:1.4.0 \
  -V org.jetbrains.kotlin:kotlin-stdlib:2.1.20 -E androidx.collection:collection-ktx \
  -E org.jetbrains.kotlin:kotlin-stdlib-common androidx.compose.foundation:foundation-android:1.6.0 \
  androidx.compose.material:material-ripple-android:1.6.0 androidx.activity:activity-compose:1.8.2 \
  androidx.test:monitor:1.8.0); do
  a=build/aar/$(basename "$f" .aar)
  case $f in *.jar) unzip -qo "$f" -d build/classes; continue ;; esac
  unzip -qo "$f" -d "$a"
  [ ! -f "$a/classes.jar" ] || unzip -qo "$a/classes.jar" -d build/classes
  [ -d "$a/res" ] || continue
  res+=(-S "$a/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml")")
done
# Debian's aapt reads no <id name> and knows no lStar.
find build/aar -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -J build/r \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F build/resources.ap_
javac -nowarn -d build/classes $(find build/r -name R.java)
jar cf build/android.jar -C build/classes .
