#!/bin/bash
# Links every source file of src/main/java that build/left-out.txt does not name, and stubs/, into target/src,
# the one folder that both compilers read; then compiles the resources.
set -e
T=target
rm -rf $T/src; mkdir -p $T/src
link() { (cd $1 && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | grep -vxFf <(cut -d' ' -f1 build/left-out.txt) |
  while read -r f; do mkdir -p "$T/src/$(dirname "$f")"; ln -sf "$PWD/$1/$f" "$T/src/$f"; done; }
link src/main/java
link stubs
bash build/resources.sh
