#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): stages the sources that compile into target/src, unpacks the
# AARs (classes into target/classes, res into target/aar) and makes R and the resource table with
# Debian's aapt (R.java for the app, and an R for every other package that reads one).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: both folders and the stand-ins (stubs/server is a program of its own). The first
#    commit's R classes stand twice (aapt makes R) and the left-out files wait for later issues.
rm -rf $T/src && mkdir -p $T/src
for root in 001_com/src/main/java 002_core/src/main/java stubs/*/; do
  if [ -d "$root" ] && [ "$root" != stubs/server/ ]; then cp -rs "$PWD/$root/." $T/src/; fi
done
find $T/src \( -name R.java -o -name 'R$*.java' \) -delete
sed -E '/^#/d; s/ .*//; s#^(001_com|002_core)/src/main/java/##; s#^stubs/[^/]+/##' build/left-out.txt |
  while read -r f; do rm -f "$T/src/$f"; done

# 2. AARs: classes and bundled jars onto the class path (target/classes), res and manifest kept.
#    A changed set of AARs starts both afresh.
ls $T/aar-files > $T/aar-list.new
cmp -s $T/aar-list.new $T/aar-list || rm -rf $T/aar $T/android-stub.apk
mv $T/aar-list.new $T/aar-list
#    target/classes starts afresh every build, so no class of a file that left the build stays.
rm -rf $T/classes && mkdir -p $T/aar $T/classes
for aar in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then rm -rf "$d" && unzip -q -o "$aar" -d "$d" && touch "$d/.done"; fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do  # unzip's 1 is a warning (an empty jar)
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d $T/classes 2>/dev/null || [ $? = 1 ]; fi
  done
done

# 3. Resources: aapt v1 reads the AARs' res once build/aapt_res.py has rewritten what it rejects.
python3 build/aapt_res.py $T
