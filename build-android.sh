#!/usr/bin/env bash
# Run by Maven at process-sources: puts the classes of each AAR in target/aars into target/classes
# and compiles the app's resources with the AARs' into R.java and target/resources.apk.
set -euo pipefail
cd "$(dirname "$0")"

framework=/usr/share/android-framework-res/framework-res.apk
resources=(-S src/main/res)
packages=()

mkdir -p target/classes target/generated-sources/r
for aar in target/aars/*.aar; do
	dir="${aar%.aar}"
	rm -rf "$dir"
	unzip -q "$aar" -d "$dir"
	if [ -f "$dir/classes.jar" ]; then
		unzip -q -o "$dir/classes.jar" -d target/classes
	fi
	for jar in "$dir"/libs/*.jar; do
		if [ -f "$jar" ]; then
			unzip -q -o "$jar" -d target/classes
		fi
	done
	if [ -d "$dir/res" ]; then
		resources+=(-S "$dir/res")
	fi
	if [ -s "$dir/R.txt" ]; then
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	fi
done

aapt package -f -m --auto-add-overlay \
	-M src/main/AndroidManifest.xml \
	"${resources[@]}" \
	-I "$framework" \
	-J target/generated-sources/r \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" \
	-F target/resources.apk
