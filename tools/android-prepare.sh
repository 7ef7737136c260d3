#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin). Needs Debian's aapt + android-framework-res.
#  1. puts the classes of the unpacked AARs on the class paths (target/classes, target/test-classes)
#  2. pins the shipped R.java ids with a generated res/values/public.xml
#  3. compiles app + library resources with aapt v1 into target/resources.ap_; the library R classes are compiled here
#  4. writes com/android/tools/test_config.properties for Robolectric
#  5. the source set: src/main/java less tools/excluded-sources.txt, less the generated classes the first commit
#     ships (target/src-main, which kapt processes); those generated classes go to target/src-shipped-generated
set -euo pipefail
BASE=$1
TARGET=$2
APP_PKG=com.torriza.liveearthmap.realsatellite.gpsnavigation
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR=$TARGET/aar
GEN=$TARGET/android/gen
WORK=$TARGET/android
for t in aapt unzip; do command -v $t >/dev/null || { echo "android-prepare: '$t' missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }; done
[ -f $FRAMEWORK ] || { echo "android-prepare: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# 1. unzip each AAR; its classes (classes.jar, libs/*.jar) -> class path directories
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$WORK"
ls "$AAR"/main "$AAR"/test > "$WORK/aars.txt"
if ! cmp -s "$WORK/aars.txt" "$WORK/classes.stamp"; then
  rm -rf "$TARGET/classes" "$TARGET/test-classes" && mkdir -p "$TARGET/classes" "$TARGET/test-classes"
  for f in "$AAR"/main/*.aar "$AAR"/test/*.aar; do
    [ -f "$f" ] || continue
    rm -rf "${f%.aar}" && unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "${f%.aar}" 2>/dev/null || true
  done
  # unzip's 11: the jar has no META-INF to leave out; Kotlin module files (for top-level
  # functions) are kept under names unique per jar
  classes() { for j in "$AAR/$1"/*/classes.jar "$AAR/$1"/*/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
    mkdir -p "$2/META-INF" && unzip -p "$j" "$m" > "$2/META-INF/$(echo "${j#$AAR/}" | tr / _)-${m#META-INF/}"; done; fi; done; }
  classes main "$TARGET/classes"
  classes test "$TARGET/test-classes"
  (cd "$TARGET/classes" && find . -type f | sort) > "$WORK/aar-classes.txt"
  cp "$WORK/aars.txt" "$WORK/classes.stamp"
fi
# classes of an earlier build would stand in for their sources during kapt (Dagger reads the metadata of a
# factory class it finds): target/classes is brought back to the AAR classes alone
(cd "$TARGET/classes" && find . -type f | sort | comm -23 - "$WORK/aar-classes.txt" | xargs -r rm -f)

# 2. library resources: copy, dropping what aapt v10 (API 29) cannot compile
rm -rf "$WORK/res" "$GEN" && mkdir -p "$WORK/res" "$GEN"
LIB_RES=()
PKGS=()
# dependents before their dependencies (in aapt v1 the first -S wins)
order() {
  for d in "$AAR"/main/material-*/ "$AAR"/main/appcompat-[0-9]*/ "$AAR"/main/appcompat-resources-*/; do [ -d "$d" ] && echo "$d"; done
  for d in "$AAR"/main/*/; do case "$(basename "$d")" in material-*|appcompat-*) ;; *) echo "$d" ;; esac; done
}
for d in $(order); do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$WORK/res/$name"
    LIB_RES+=(-S "$WORK/res/$name")
  fi
  # R class for each library package, unless the project ships that R.java itself
  if [ -n "$pkg" ] && [ ! -f "$BASE/src/main/java/${pkg//.//}/R.java" ]; then PKGS+=("$pkg"); fi
done
aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > "$WORK/framework-attrs.txt"
java "$BASE/tools/FilterRes.java" "$WORK/framework-attrs.txt" "$WORK/res"

# 3. app resources + public.xml generated from the shipped R.java
rm -rf "$WORK/app-res" && mkdir -p "$WORK/app-res" && cp -r "$BASE/src/main/res/." "$WORK/app-res/"
mkdir -p "$WORK/app-res/values"
java "$BASE/tools/RToPublic.java" "$BASE/src/main/java/${APP_PKG//.//}/R.java" "$WORK/app-res" > "$WORK/app-res/values/public.xml"

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$WORK/app-res" "${LIB_RES[@]}" \
  -I "$FRAMEWORK" -A "$BASE/src/main/assets" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"

java "$BASE/tools/FilterRes.java" --patch-r "$WORK/removed-styleable-attrs.txt" "$GEN"

# the app package's R.java is shipped with the sources: check aapt agrees with it, then drop aapt's copy
java "$BASE/tools/RToPublic.java" --check "$BASE/src/main/java/${APP_PKG//.//}/R.java" "$GEN/${APP_PKG//.//}/R.java"
rm -f "$GEN/${APP_PKG//.//}/R.java"
# the library R classes are large and no source of the project names them: javac alone compiles them
javac -nowarn -d "$TARGET/classes" $(find "$GEN" -name R.java)

# 4. Robolectric's view of the build (binary resources mode)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS

# 5. the compiled source set, split into what kapt processes and the generated classes the first commit ships
SRC=$TARGET/src-main
GENERATED=$TARGET/src-shipped-generated
# kapt reads its earlier output as sources: start it afresh
rm -rf "$SRC" "$GENERATED" "$TARGET/generated-sources/kapt" "$TARGET/kaptStubs"
cp -r "$BASE/src/main/java" "$SRC"
while read -r f _; do
  case "$f" in ''|'#'*) continue ;; esac
  [ -e "$SRC/$f" ] || { echo "android-prepare: excluded-sources.txt names a missing file: $f" >&2; exit 1; }
  rm -rf "${SRC:?}/$f"
done < "$BASE/tools/excluded-sources.txt"
# generated by Hilt/Dagger/Room and shipped: compiled as they are; kapt regenerates only what is missing
(cd "$SRC" && find . \( -name 'Hilt_*.java' -o -name '*_GeneratedInjector.java' -o -name '*Factory.java' -o -name '*_HiltModules*.java' \
  -o -name '*_MembersInjector.java' -o -name '*_Impl.kt' \) -print) | while read -r f; do
  mkdir -p "$GENERATED/$(dirname "$f")" && mv "$SRC/$f" "$GENERATED/$f"
done
mkdir -p "$GENERATED"
echo "android-prepare: resources.ap_ built; R classes for ${#PKGS[@]} library packages; $(find "$SRC" "$GENERATED" -name '*.kt' -o -name '*.java' | wc -l) source files"
