# Builds, packs the resources under the ids in R.java, and tests.
set -e
mvn -q test-compile
M=~/.m2/repository
awk '/class/{t=$5}/int/{print "com.ralnerex.science12251:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science12251/R.java | tr -d ';' > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.ap_ \
    -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
cd target/test-classes
jar xf $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
