#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go into target/classes, their
# res/ into Debian's aapt, which makes R.java and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    [ "$(basename "$d")" = monitor-1.8.0 ] && continue
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    # aapt1 refuses format= on redeclared android: attrs (constraintlayout).
    [ -d "$d/res/values" ] && sed -i -E 's/<attr format="[^"]*" name="(android:[A-Za-z]+)"/<attr name="\1"/g' "$d"/res/values/*.xml
  fi
done
# Dependents before their dependencies.
order="material-1.3.0 appcompat-1.2.0 appcompat-resources-1.2.0 constraintlayout-2.0.4 recyclerview-1.1.0
coordinatorlayout-1.1.0 drawerlayout-1.1.1 transition-1.3.0 cardview-1.0.0 fragment-1.2.5 activity-1.1.0
vectordrawable-animated-1.1.0 vectordrawable-1.1.0 core-1.3.2 customview-1.1.0"
args=() pkgs=()
for n in $order $(ls $T/aar); do
  case " ${args[*]-} " in *" $T/aar/$n/res "*) continue;; esac
  [ -d $T/aar/$n/res ] && args+=(-S $T/aar/$n/res)
  if [ -s $T/aar/$n/R.txt ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
