#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aars: its classes (and libs/) into target/classes, which
# this module jars; its res/ stays in target/aars/NAME/res for the app's aapt step.
set -euo pipefail
cd target  # the module's own, where Maven runs this
mkdir -p classes
for file in aars/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar"
  unzip -qo "$file" -d "$aar"
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  # aapt2's <id name=".."/> is <item type="id" name=".."/> to Debian's aapt
  if [ -d "$aar/res" ]; then
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
  fi
done
rm -f classes/META-INF/MANIFEST.MF  # the jar gets its own; the Kotlin module files stay
