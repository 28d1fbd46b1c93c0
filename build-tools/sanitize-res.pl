#!/usr/bin/perl
# Rewrites the unpacked AAR resources (never the app's res/) in place so that Debian's aapt1 reads
# them: <id> tags, format on framework attrs, forward @id references, android:lStar, percent dimens,
# <macro>s, and res dirs qualified -v30 and up (names defined only there get neutral placeholders).
# Usage: sanitize-res.pl AAR_DIR...
use strict; use warnings;
use File::Find; use File::Path qw(remove_tree);

sub slurp { my $f = shift; open my $h, '<', $f or die "$f: $!"; local $/; my $t = <$h>; close $h; $t }
sub spit { my ($f, $t) = @_; open my $h, '>', $f or die "$f: $!"; print $h $t; close $h }

my %placeholder = (color => '#00000000', drawable => '#00000000', dimen => '0dp', string => '',
  bool => 'false', integer => '0', fraction => '0%');

sub defined_names {
  my ($res, $keep) = @_;
  my %names;
  opendir my $d, $res or return %names;
  for my $sub (grep { !/^\./ } readdir $d) {
    my $high = ($sub =~ /-v(\d+)\b/ && $1 >= 30) ? 1 : 0;
    next if $high != $keep;
    my ($type) = $sub =~ /^([a-z]+)/;
    opendir my $s, "$res/$sub" or next;
    for my $file (grep { !/^\./ } readdir $s) {
      if ($type eq 'values') {
        my $t = slurp("$res/$sub/$file");
        while ($t =~ /<(\w[\w-]*)\s+[^>]*?\bname="([^"]+)"/g) {
          my ($tag, $name) = ($1, $2);
          if ($tag eq 'item') {
            my $seg = substr($t, $-[0], $+[0] - $-[0]);
            next unless $seg =~ /type="(\w+)"/; $tag = $1;
          }
          next if $tag =~ /^(attr|enum|flag|public|eat-comment|declare-styleable|skip)$/;
          $tag = 'array' if $tag =~ /-array$/;
          $names{"$tag $name"} = 1;
        }
      } else {
        (my $n = $file) =~ s/\..*$//;
        $names{"$type $n"} = $type;
      }
    }
  }
  %names;
}

for my $aar (@ARGV) {
  my $res = "$aar/res";
  next unless -d $res;
  # names that only -v30+ dirs define
  my %high = defined_names($res, 1);
  my %low = defined_names($res, 0);
  my @ph;
  for my $key (sort keys %high) {
    next if $low{$key};
    my ($type, $name) = split / /, $key;
    if ($type eq 'layout') {
      mkdir "$res/layout";
      spit("$res/layout/$name.xml", qq{<?xml version="1.0" encoding="utf-8"?>\n<View xmlns:android="http://schemas.android.com/apk/res/android" android:layout_width="0dp" android:layout_height="0dp"/>\n});
    } elsif ($type eq 'style') { push @ph, qq{  <style name="$name"/>}; }
    elsif ($type eq 'id') { push @ph, qq{  <item type="id" name="$name"/>}; }
    elsif ($type eq 'array') { push @ph, qq{  <array name="$name"/>}; }
    elsif (exists $placeholder{$type}) { push @ph, qq{  <item type="$type" name="$name">$placeholder{$type}</item>}; }
  }
  opendir my $d, $res or next;
  for my $sub (grep { !/^\./ } readdir $d) {
    remove_tree("$res/$sub") if $sub =~ /-v(\d+)\b/ && $1 >= 30;
  }
  closedir $d;
  if (@ph) {
    mkdir "$res/values";
    spit("$res/values/zz-aapt1-placeholders.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" . join("\n", @ph) . "\n</resources>\n");
  }
  # macros of this AAR
  my %macro;
  find(sub {
    return unless /\.xml$/ && $File::Find::dir =~ m{/values[^/]*$};
    my $t = slurp($_);
    while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
  }, $res);
  for (1 .. 5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge; } }
  find(sub {
    return unless /\.xml$/;
    my $file = $_;
    my $t = slurp($file); my $orig = $t;
    my $values = $File::Find::dir =~ m{/values[^/]*$};
    $t =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
    if ($values) {
      $t =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
      $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      $t =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      $t =~ s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      $t =~ s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
      $t =~ s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      $t =~ s{<item\s+name="android:lStar"[^>]*>.*?</item>\s*}{}gs;
      $t =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    } else {
      $t =~ s{"\@id/}{"\@+id/}g;
    }
    $t =~ s{\s+android:lStar="[^"]*"}{}g;
    spit($file, $t) if $t ne $orig;
  }, $res);
}
