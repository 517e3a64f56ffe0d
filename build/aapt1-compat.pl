#!/usr/bin/perl
# Rewrites one unpacked AAR res/ folder in place so that aapt v1 (Debian's aapt 10) accepts it:
#  - <macro name="x">v</macro> (aapt2 only): inline v wherever @macro/x is used, drop the definition
#  - <id name="x"/> in values -> <item name="x" type="id"/>
#  - an <attr> named twice inside one <declare-styleable> (aapt2 tolerates it): keep the first
#  - <attr format=".." name="android:x"/> (re-declares a framework attr; aapt v1 refuses): drop the format
#  - <dimen>30%</dimen> (aapt v1: "Fraction types not allowed"): <item type="dimen" format="fraction">
#  - @id/x used before its @+id/x in a layout (aapt2 resolves forward refs, aapt v1 doesn't): use @+id/x
#  - android:lStar (API 31, not in API-29 framework-res) -> private attr android_lStar (same R field name)
use strict; use warnings;
my $res = shift or die "usage: $0 res-dir\n";
my @files = split /\n/, `find '$res' -type f -name '*.xml'`;
my %macro;
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/[^/]+\.xml$};
  open my $fh, '<', $f or die; local $/; my $s = <$fh>; close $fh;
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2; }
}
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge; } }
my $lstar = 0;
for my $f (@files) {
  open my $fh, '<', $f or die; my $s = do { local $/; <$fh> }; close $fh;
  my $o = $s;
  $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge if %macro;
  if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
    $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
    $s =~ s{(<attr\s[^>]*name="android:[^"]+"[^>]*/>)}{ (my $t = $1) =~ s/\s+format="[^"]*"//; $t }ge;
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{$1 . dedupe($2) . $3}sge;
  }
  $s =~ s{"\@id/}{"\@+id/}g if $f !~ m{/values[^/]*/};
  $lstar = 1 if $s =~ s{android:lStar}{android_lStar}g;
  if ($s ne $o) { open my $out, '>', $f or die; print $out $s; close $out; }
}
if ($lstar) {
  mkdir "$res/values";
  open my $out, '>', "$res/values/zz_aapt1_compat.xml" or die;
  print $out qq{<?xml version="1.0" encoding="utf-8"?>\n<resources><attr name="android_lStar" format="float"/></resources>\n};
  close $out;
}
sub dedupe {
  my ($body) = @_; my %seen;
  $body =~ s{(\s*<attr\s[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>))}{ $seen{$2}++ ? '' : $1 }sge;
  return $body;
}
