set -e
mvn -q dependency:resolve
M=~/.m2/repository
rm -rf target/res
mkdir -p target/test-classes
cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{n=$4;i=$6;sub(";","",i);if(t=="style")gsub("_",".",n);print "<public type=\""t"\" name=\""n"\" id=\""i"\"/>"}END{print "</resources>"}' src/main/java/cn/alrerel/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
unzip -oq $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
