#!/usr/bin/env bash
# Runs after kapt: the first commit ships some of the classes kapt generates (Hilt_*, *_GeneratedInjector,
# *_Factory, *_HiltModules*, WorldClockDatabase_Impl.kt); the shipped copy is the one compiled, so kapt's copy goes.
set -euo pipefail
TARGET=$1
OUT=$TARGET/generated-sources/kapt/compile
[ -d "$OUT" ] || exit 0
n=0
while read -r f; do
  rel=${f#"$OUT"/}; rel=${rel%.java}
  if [ -f "$TARGET/src-shipped-generated/$rel.java" ] || [ -f "$TARGET/src-shipped-generated/$rel.kt" ]; then rm -f "$f"; n=$((n+1)); fi
done < <(find "$OUT" -name '*.java')
echo "kapt-dedupe: $n generated classes already shipped, dropped"
# Room under kapt writes Java, whose DAO lists its converters as Classes; the shipped database class (Room's Kotlin
# output) reads that list as KClasses. The DAO here has none, so only the declared type changes.
{ grep -rl 'public static List<Class<?>> getRequiredConverters() {' "$OUT" || true; } | xargs -r sed -i \
  's/public static List<Class<?>> getRequiredConverters() {/public static List<kotlin.reflect.KClass<?>> getRequiredConverters() {/'
