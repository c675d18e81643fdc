/*
 * Supplies Korean text for a command-line tool's shared messages through the standard Java
 * resource-bundle mechanism. The messages are usage errors, execution errors and warnings, input
 * prompts, and help and manual-page sections for options such as names, groups, file, delimiter,
 * type, where and lang. The only data is one static two-column table of keys and strings. The one
 * method hands that table to ListResourceBundle, which turns it into a key-to-string lookup. Code
 * that asks the bundle for one of these keys gets the string unchanged. Any {0} or {1}
 * placeholders must be filled in by that code.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _ko suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a Korean locale. Keys not defined here fall back to the parent bundles in the lookup
 * chain. getBundle creates the class by reflection, so it must stay public and keep a public
 * no-argument constructor. Here that constructor is the implicit default one, so adding a
 * constructor that takes parameters would stop the bundle from loading.
 */
public class CLICommonNLS_ko extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this to build its lookup table, and handleGetObject and getKeys then
    * answer from that table. Each row must hold a String key at index 0 and a non-null value at
    * index 1. A null key or value makes loading fail with a NullPointerException.
    */
   @Override
   public Object[][] getContents()
   {
       // Returns the shared static array itself, not a fresh copy, so every bundle instance reads
       // the same rows.
       return contents;
   }
   /**
    * Each row is a pair: a dotted key, then its Korean text, built by joining string literals with
    * + at compile time. The key prefix groups the entries: usage.err for command-line mistakes,
    * exec.err and exec.warn for run-time problems, and msg for prompts, help and verbose output.
    * The manpage and usage.display keys hold help-page sections. Keys ending in .1, .2 and .3
    * (names, groups, where) are separate entries, and the bundle never joins them, so the caller
    * must fetch each part. Row order does not affect lookup. Keys should stay unique. In values
    * such as usage.err.OptsNotWithOpts, {0} and {1} are MessageFormat-style slots filled in order;
    * for example, formatting it with "-n" and "-N" puts "-n" at {0} and "-N" at {1}. Many values
    * end in "\n" + "", so appending text keeps the trailing line break. The keys are the contract
    * with callers: renaming one here without changing its callers loses the Korean text for that
    * key.
    */
   private static final Object[][] contents = {
      { "manpage.option.verbose", 
                "\n" + 
                "       -v | --verbose\n" + 
                "              \ud45c\uc900 \ucd9c\ub825\uc5d0 \uc790\uc138\ud55c \uba54\uc2dc\uc9c0\ub97c \uae30\ub85d\ud569\ub2c8\ub2e4.\n" + 
                "" },
      { "usage.err.SelstrSpaceNoQuotes", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uacf5\ubc31\uc774 \ub4e4\uc5b4 \uc788\ub294 \uc2a4\ud2b8\ub9c1\uc774 \uc791\uc740 \ub530\uc634\ud45c\ub85c \ubb36\uc774\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "usage.err.OptsNotWithOpts", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: {0} \uc635\uc158\uc744 \ub2e4\uc74c \uc635\uc158\uacfc \ud568\uaed8 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4: {1}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "exec.err.CommaString", 
                "\uc2e4\ud589 \uc624\ub958: \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\uc5d0 \uc788\ub294 \uc27c\ud45c\ub294 \ubc31\uc2ac\ub798\uc2dc \ubb38\uc790\ub85c \uad6c\ubd84\ud574\uc57c \ud569\ub2c8\ub2e4.\n" + 
                "" },
      { "usage.err.SelstrAttrWithSpace",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: select \uc2a4\ud2b8\ub9c1\uc5d0 \ud558\ub098 \uc774\uc0c1\uc758 \uacf5\ubc31 \ubb38\uc790\uac00 \uc788\ub294 attribute \ud0a4\uc6cc\ub4dc\uac00 \ub4e4\uc5b4 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "usage.err.InvalidTrailingOperands", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ud53c\uc5f0\uc0b0\uc790 \ub4a4\uc5d0 \uc635\uc158\uc774 \uc9c0\uc815\ub429\ub2c8\ub2e4.\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "exec.err.WaitCompletion", 
                "\uc2e4\ud589 \uc624\ub958: \uc870\uc791\uc774 \uc2dc\uac04 \uc885\ub8cc\ub429\ub2c8\ub2e4.\n" + 
                "" },
      { "usage.err.NoValueGivenToOption", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e4\uc74c \uc635\uc158\uc5d0\ub294 \uc778\uc218\uac00 \ud544\uc694\ud569\ub2c8\ub2e4: {0}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "manpage.option.names.3", 
                    "\n" + 
                    " \ub610\ud55c -t | --type \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ub41c \uad00\ub9ac\n" + 
                    " \uc624\ube0c\uc81d\ud2b8\ub97c \ucd94\uac00\ub85c \ud544\ud130\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" + 
                    "" }, 
      { "manpage.option.names.2", 
                "\n" + 
                "              \ubaa9\ub85d\uc740 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc774\ub984 \ub610\ub294 \uace0\uc720\ud55c \uc624\ube0c\uc81d\ud2b8 ID\uc758\n" +
                "              \uc27c\ud45c\ub85c \uad6c\ubd84\ub41c \ubaa9\ub85d\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4.\n" + 
                "\n" +
                "              \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc774\ub984\uc5d0 \uc27c\ud45c\uac00 \ud3ec\ud568\ub41c \uacbd\uc6b0 \uc27c\ud45c \uc55e\uc5d0\n" + 
                "              \ubc31\uc2ac\ub798\uc2dc(\\)\ub97c \ubd99\uc774\uc2ed\uc2dc\uc624. \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc774\ub984\uc774 \uacf5\ubc31\uc744\n" +
                " \ud3ec\ud568\ud55c \uacbd\uc6b0 \uc774\ub984\uc744 \ub530\uc634\ud45c\ub85c \ubb36\uc73c\uc2ed\uc2dc\uc624. \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc774\ub984\uc774\n" + 
                " \uace0\uc720\ud558\uc9c0 \uc54a\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4. smcli \uba85\ub839\uc774 \ub3d9\uc77c\ud55c \uc774\ub984\uc758 \ub2e4\uc911 \n" +
                " \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud558\ub294 \uacbd\uc6b0 --verbose \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec \n" +
                " \uacbd\uace0 \uba54\uc2dc\uc9c0\ub97c \uc0dd\uc131\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc774\ub984\uc774 \uace0\uc720\ud558\uc9c0 \uc54a\uc740 \uad00\ub9ac\n" + 
                " \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud558\ub824\uba74 \uace0\uc720\ud55c \uc624\ube0c\uc81d\ud2b8 ID\ub97c\n" + 
                " \uc9c0\uc815\ud558\uc5ec \uadf8\ub8f9\uc744 \uc2dd\ubcc4\ud558\uc2ed\uc2dc\uc624.\n" + 
                "\n" +
                "              \uace0\uc720 \uc624\ube0c\uc81d\ud2b8 ID\ub294 16\uc9c4 \ud615\uc2dd\uc73c\ub85c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.\n" +
                "              \uc624\ube0c\uc81d\ud2b8 ID\ub97c \uac80\uc0c9\ud558\ub824\uba74 smcli lsmo -o \uba85\ub839\uc744 \uc2e4\ud589\ud574\uc57c \ud569\ub2c8\ub2e4.\n" + 
                "" },

      { "manpage.option.names.1", 
                "\n" + 
                " -n | --names list\n" + 
                " \ubaa9\ub85d\uc5d0 \uc9c0\uc815\ub41c \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" + 
                "" },
      { "exec.err.GRPNotFound", 
                "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uadf8\ub8f9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "" },
      { "usage.err.OptNotWithOpts", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: {0} \uc635\uc158\uc740 \ub2e4\uc74c \uc635\uc158\uacfc \ud568\uaed8 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4: {1}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "usage.err.MissingReqOpt", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uba85\ub839\uc5d0 \ub2e4\uc74c \uc635\uc158\uc774 \ud544\uc694\ud569\ub2c8\ub2e4:{0}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "exec.err.MONotFound", 
                "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "" },
      { "exec.err.SubtaskNotUniqueV", 
                "\ub2e4\uc74c \uc11c\ube0c\ud0dc\uc2a4\ud06c \uc2a4\ud2b8\ub9c1 ID\ub294 \uace0\uc720\ud569\ub2c8\ub2e4: {0}\n" + 
                "" },
      { "usage.err.ObjTypeNotFound", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e4\uc74c \uc624\ube0c\uc81d\ud2b8 \uc720\ud615\uc774 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "exec.err.GenFailure", 
                "\uc2e4\ud589 \uc624\ub958: \uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\n" + 
                "" },
      { "exec.err.SubtaskNotUnique", 
                "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uc11c\ube0c\ud0dc\uc2a4\ud06c\uac00 \uace0\uc720\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "" },
      { "manpage.option.file", 
                "\n" + 
                "       -f | --file file\n" + 
                "              \ud30c\uc77c \ub610\ub294 \ud45c\uc900 \uc785\ub825 \ud30c\uc774\ud504\uc5d0 \uc9c0\uc815\ub41c \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" + 
                "              \ud30c\uc77c\uc740 \ub2e4\uc74c \uc911 \ud558\ub098\uc5ec\uc57c \ud569\ub2c8\ub2e4.\n" + 
                "                  o  \uc785\ub825 \ud30c\uc77c\uc758 \uc644\uc804\ud55c \uc774\ub984\n" + 
                "                 o  \ub300\uc2dc(-). \ud45c\uc900 \uc785\ub825 \ud30c\uc774\ud504\uc5d0\uc11c \ub370\uc774\ud130\ub97c\n" + 
                "  \uc77d\uc2b5\ub2c8\ub2e4.\n" + 
                "              \uc785\ub825 \ud30c\uc77c\uc758 \ud56d\ubaa9\uc740 \uc27c\ud45c \ub610\ub294 \ud589 \ubc14\uafb8\uae30\ub85c \uad6c\ubd84\ud574\uc57c \ud569\ub2c8\ub2e4.\n" + 
                "" },
                
      { "usage.err.OptsNotWithoutOpt", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: {0} \uc635\uc158\uc5d0 \ub2e4\uc74c \uc635\uc158\uc774 \ud544\uc694\ud569\ub2c8\ub2e4: {1}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "usage.err.NoActionSpecified", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uc804\uc6d0 \uad00\ub9ac \uc870\uc791\uc744 \uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
      { "manpage.option.delim", 
                "\n" + 
                " -d | --delimiter symbol\n" + 
                " \ub370\uc774\ud130 \uc138\ud2b8\ub97c \ubd84\ub9ac\ud558\ub294 \ubb38\uc790 \ub610\ub294 \ubb38\uc790 \uc138\ud2b8\ub97c\n" + 
                " \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" + 
                " o  -o \ub610\ub294 -p \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uae30\ubcf8\uc801\uc73c\ub85c {0}\uc5d0\uc11c\ub294\n" + 
                " \uac1c\ubcc4 \ub370\uc774\ud130 \uc138\ud2b8\ub97c \ubd84\ub9ac\ud558\ub3c4\ub85d \ud589 \ubc14\uafb8\uae30\ub97c \uc0ac\uc6a9\ud569\ub2c8\ub2e4.\n" + 
                " \uc608\ub97c \ub4e4\uc5b4 \ud2b9\uc815 \uc624\ube0c\uc81d\ud2b8\uc758 \ub370\uc774\ud130\ub97c \ub9ac\ud134\ud569\ub2c8\ub2e4. -d \uc635\uc158\uc744 \uc2e4\ud589\ud558\uba74\n" + 
                "                     \ud589 \ubc14\uafb8\uae30\uac00 \uc9c0\uc815\ub41c \ubb38\uc790 \ub610\ub294 \ubb38\uc790 \uc138\ud2b8\ub85c\n" + 
                "                     \ub300\uccb4\ub429\ub2c8\ub2e4. \uac01 \ub370\uc774\ud130 \uc138\ud2b8\uc758 \uac1c\ubcc4 \ud56d\ubaa9, \uc608\ub97c\n" + 
                " \ub4e4\uc5b4 \uc624\ube0c\uc81d\ud2b8 \uc774\ub984 \ubc0f \uc624\ube0c\uc81d\ud2b8 ID\ub294\n" + 
                " \uc27c\ud45c \ub4a4\uc5d0 \uacf5\ubc31\uc744 \ub123\uc5b4 \uad6c\ubd84\ub41c \uc0c1\ud0dc\ub85c\n" + 
                " \ub0a8\uc544 \uc788\uc2b5\ub2c8\ub2e4.\n" + 
                "                  o  -A\uc640 \ud568\uaed8 \uc0ac\uc6a9\ub418\ub294 \uacbd\uc6b0: \uae30\ubcf8\uc801\uc73c\ub85c, {0}\uc5d0\uc11c\ub294 \ud589 \ubc14\uafb8\uae30\ub97c \uc0ac\uc6a9\ud558\uc5ec\n" + 
                "                     \uac1c\ubcc4 \ub370\uc774\ud130 \uc138\ud2b8(\uc608: \ud2b9\uc815 \uc624\ube0c\uc81d\ud2b8\uc5d0 \ub300\ud574\n" + 
                "                     \ub9ac\ud134\ub41c \ub370\uc774\ud130)\ub97c \uad6c\ubd84\ud569\ub2c8\ub2e4. \uac01 \ub370\uc774\ud130 \uc138\ud2b8\uc5d0\uc11c\n" + 
                "                     {0}\uc740(\ub294) \uc27c\ud45c \ub4a4\uc5d0 \uacf5\ubc31\uc744 \uc0ac\uc6a9\ud558\uc5ec \ud558\uc704 \ub370\uc774\ud130\n" + 
                "                     \uc138\ud2b8(\uc608: \ud2b9\uc815 \uc624\ube0c\uc81d\ud2b8 \uc18d\uc131\uc5d0 \ub300\ud574 \ub9ac\ud134\ub41c \uac12)\ub97c\n" + 
                "                     \uad6c\ubd84\ud569\ub2c8\ub2e4. -d \uc635\uc158\uc744 \uc2e4\ud589\ud558\uba74\n" + 
                "                     \ub4a4\uc5d0 \uacf5\ubc31\uc774 \uc788\ub294 \uc27c\ud45c\ub294 \uc9c0\uc815\ub41c \ubb38\uc790 \ub610\ub294 \ubb38\uc790 \uc138\ud2b8\ub85c\n" + 
                "                     \ub300\uccb4\ub429\ub2c8\ub2e4. \uac01 \ud558\uc704 \ub370\uc774\ud130 \uc138\ud2b8\uc758 \uac1c\ubcc4\n" + 
                "                     \ud56d\ubaa9(\uc608: \uc624\ube0c\uc81d\ud2b8 \uc774\ub984)\uc740 \uc27c\ud45c \ub4a4\uc5d0 \uacf5\ubc31\uc744 \ub123\uc5b4\n" + 
                "                     \uad6c\ubd84\ub41c \uc0c1\ud0dc\ub85c \ub0a8\uc544 \uc788\uc2b5\ub2c8\ub2e4.\n" + 
                "                  o  -l \ub610\ub294 -F\uc640 \ud568\uaed8 \uc0ac\uc6a9\ub418\ub294 \uacbd\uc6b0: -d \uc635\uc158\uc774 \ubb34\uc2dc\ub429\ub2c8\ub2e4.\n" + 
                "" },
            { "exec.warn.MultGRPResolvedFromSpecification",
                    "\uc2e4\ud589 \uacbd\uace0: \ub2e4\uc74c \ub300\uc0c1 \uc2a4\ud399\uc5d0\uc11c \ub2e4\uc911 \uadf8\ub8f9\uc744 \ubd84\uc11d\ud569\ub2c8\ub2e4: {0}\n" },
      { "manpage.option.groups.3", 
                "\n" + 
                " \ub610\ud55c -t | --type \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ub41c \uad00\ub9ac\n" + 
                " \uc624\ube0c\uc81d\ud2b8\ub97c \ucd94\uac00\ub85c \ud544\ud130\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" + 
                "" },
            { "exec.warn.MultMOResolvedFromSpecification",
                    "\uc2e4\ud589 \uacbd\uace0: \ub2e4\uc74c \ub300\uc0c1 \uc2a4\ud399\uc5d0\uc11c \ub2e4\uc911 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ubd84\uc11d\ud569\ub2c8\ub2e4: {0}\n" },
      { "manpage.option.groups.2", 
                    "\n" + 
                    "              \ubaa9\ub85d\uc740 \uadf8\ub8f9 \uc774\ub984 \ub610\ub294 \uace0\uc720\ud55c \uadf8\ub8f9 ID\uc758\n" +
                    "              \uc27c\ud45c\ub85c \uad6c\ubd84\ub41c \ubaa9\ub85d\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\uac00 \ub458 \uc774\uc0c1\uc758 \uadf8\ub8f9\uc5d0 \uc18d\ud55c \uacbd\uc6b0\n" +
                    " \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub294 \ud55c \ubc88\ub9cc \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ub429\ub2c8\ub2e4.\n" + 
                    "\n" +
                    "              \uadf8\ub8f9 \uc774\ub984\uc740 \ub85c\ucf00\uc77c\uacfc \uc77c\uce58\ud574\uc57c \ud569\ub2c8\ub2e4. \uadf8\ub8f9 \uc774\ub984\uc5d0 \uc27c\ud45c\uac00\n" + 
                    "              \ud3ec\ud568\ub41c \uacbd\uc6b0 \uc27c\ud45c \uc55e\uc5d0 \ubc31\uc2ac\ub798\uc2dc(\\)\ub97c \ubd99\uc774\uc2ed\uc2dc\uc624. \uadf8\ub8f9 \uc774\ub984\uc5d0\n" + 
                    "              \uacf5\ubc31\uc774 \ud3ec\ud568\ub41c \uacbd\uc6b0 \uc774\ub984\uc744 \ub530\uc634\ud45c\ub85c \ubb36\uc73c\uc2ed\uc2dc\uc624.\n" + 
                    "              \uadf8\ub8f9 \uc774\ub984\uc774 \uace0\uc720\ud558\uc9c0 \uc54a\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4. smcli \uba85\ub839\uc774 \ub3d9\uc77c\ud55c \uc774\ub984\uc758 \n" +
                    " \ub2e4\uc911 \uadf8\ub8f9\uc744 \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud558\ub294 \uacbd\uc6b0 --verbose \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec \n" + 
                    " \uacbd\uace0 \uba54\uc2dc\uc9c0\ub97c \uc0dd\uc131\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc774\ub984\uc774\n" + 
                    " \uace0\uc720\ud558\uc9c0 \uc54a\uc740 \uadf8\ub8f9\uc744 \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud558\ub824\uba74 \uace0\uc720\ud55c \uadf8\ub8f9 ID\ub97c\n" + 
                    " \uc9c0\uc815\ud558\uc5ec \uadf8\ub8f9\uc744 \uc2dd\ubcc4\ud558\uc2ed\uc2dc\uc624.\n" + 
                    "\n" +
                    "              16\uc9c4 \ud615\uc2dd\uc73c\ub85c \uace0\uc720\ud55c \uadf8\ub8f9 ID\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \uadf8\ub8f9 \n" +
                    " ID\ub97c \uac80\uc0c9\ud558\ub824\uba74 smcli lsgp -o \uba85\ub839\uc744 \uc2e4\ud589\ud574\uc57c \ud569\ub2c8\ub2e4. \n" + 
                    "" },

      { "manpage.option.groups.1", 
                "\n" + 
                " -N | --groups list\n" + 
                " \ubaa9\ub85d\uc5d0 \uc9c0\uc815\ub41c \uadf8\ub8f9\uc744 \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" + 
                "" },
            
            { "manpage.option.lang",
                    "\n" + 
                    "       -L | --lang language\n" + 
                    "              \uba85\ub839\uc774 \uc2e4\ud589\ub418\ub294 \ub85c\ucf00\uc77c\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc774 \uc635\uc158\uc740\n" +
                    " DIR_LANG \ud658\uacbd \ubcc0\uc218 \ubc0f \uc6b4\uc601 \uccb4\uc81c \uc124\uc815\uc744 \ud3ec\ud568\ud558\uc5ec\n" +
                    " \ub85c\ucf00\uc77c\uc744 \uc9c0\uc815\ud558\ub294 \ubaa8\ub4e0 \uba54\ucee4\ub2c8\uc998\ub97c \ub300\uccb4\ud569\ub2c8\ub2e4.\n" + 
                    "              \ub2e4\uc74c\uacfc \uac19\uc740 \ud615\uc2dd\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc5b8\uc5b4\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.\n" + 
                    "\n" +
                    "                  * <iso-639_code>_<iso-3166_code>\n" + 
                    "\n" +
                    "              \uc5ec\uae30\uc11c <iso-639_code>\ub294 \uc5b8\uc5b4\ub97c \uc9c0\uc815\ud558\ub294 2\uc790\ub85c \ub41c\n" + 
                    "              \uc18c\ubb38\uc790 \ucf54\ub4dc\uc774\uace0, <iso-3166_code>\ub294 \uad6d\uac00\ub97c \uc9c0\uc815\ud558\ub294\n" + 
                    "              2\uc790\ub85c \ub41c \ub300\ubb38\uc790 \ucf54\ub4dc\uc785\ub2c8\ub2e4. \uc774 ISO \ucf54\ub4dc\ub97c \ucc3e\uc73c\ub824\uba74\n" + 
                    " ISO-639 \ubc0f ISO-3166 \ud0a4\uc6cc\ub4dc\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc778\ud130\ub137 \uac80\uc0c9\uc744\n" +
                    "\uc218\ud589\ud558\uc2ed\uc2dc\uc624."},
            { "exec.warn.MultTasksResolvedFromSpecification",
                    "\uc2e4\ud589 \uacbd\uace0: \ub2e4\uc74c \ud0dc\uc2a4\ud06c \uc2a4\ud399\uc5d0\uc11c \ub2e4\uc911 \ud0dc\uc2a4\ud06c\ub97c \ubd84\uc11d\ud569\ub2c8\ub2e4: {0}\n" },
      { "manpage.option.sort", 
                "\n" + 
                " -s | --sort\n" + 
                " \uc9c0\uc815\ub41c \uccab \ubc88\uc9f8 \uc18d\uc131 \uac12\uc5d0 \ub530\ub77c \ucd9c\ub825\uc744\n" + 
                " \uc815\ub82c\ud569\ub2c8\ub2e4.\n" + 
                "" },
      { "manpage.option.help", 
                "\n" + 
                " --help\n" + 
                " \uba85\ub839\uc5d0 \ub300\ud55c \uc804\uccb4 \uc815\ubcf4\ub97c \ub098\uc5f4\ud569\ub2c8\ub2e4. \uc774 \uc635\uc158\uc740\n" + 
                " UNIX man page\uc640 \ub3d9\uc77c\ud569\ub2c8\ub2e4.\n" + 
                "" },
      { "exec.err.InterruptedException", 
                "\uc2e4\ud589 \uc624\ub958: \uba85\ub839\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624. \n" + 
                "" },      
            { "exec.err.NoResWhereString", 
                "\uc2e4\ud589 \uc624\ub958: select \uc2a4\ud2b8\ub9c1\uc5d0\uc11c \ub300\uc0c1\uc744 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\n" +
                "" },
            { "exec.err.IDFormat", 
                "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uc22b\uc790 \uac12\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n" +
                "" },      
            { "usage.err.SelstrParensNoMatch",
                    "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uc5f4\uae30 \ubc0f \ub2eb\uae30 \uad04\ud638 \uc218\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n" +
                    "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" +
                    "" },
            { "usage.err.SelstrUnescSingleQuote",
                    "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uc18d\uc131 \uac12\uc5d0 \ubc31\uc2ac\ub798\uc2dc(\\)\ub85c \uc774\uc2a4\ucf00\uc774\ud504 \ucc98\ub9ac\ub418\uc9c0 \uc54a\uc740 \uc791\uc740 \ub530\uc634\ud45c\uac00 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" +
                    "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \n" +
                    "" },
            { "usage.err.OptReqNumValue",
                    "\uc0ac\uc6a9\ubc95 \uc624\ub958: {0} \uc635\uc158\uc5d0 \uc22b\uc790 \uac12\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.\n" +
                    "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" +
                    "" },
            { "usage.err.NoAttributeSpecified",
                    "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ud544\uc218 \uc18d\uc131\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.\n" +
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" +
                        "" },
            { "manpage.option.type",
                    "\n" + 
                    "       -t | --type type\n" +
                    "              \ud2b9\uc815 \uc720\ud615\uc758 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub9cc \uc120\ud0dd\ud558\ub3c4\ub85d \ub300\uc0c1 \uad00\ub9ac\n" +
                    "              \uc624\ube0c\uc81d\ud2b8\ub97c \ud544\ud130\ub9c1\ud569\ub2c8\ub2e4. \ub300\uc18c\ubb38\uc790 \uad6c\ubd84 \uc2a4\ud2b8\ub9c1\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc720\ud615\uc774\n" +
                    " \uacf5\ubc31\uc744 \ud3ec\ud568\ud55c \uacbd\uc6b0 \uc2a4\ud2b8\ub9c1\uc744 \ub530\uc634\ud45c \ud45c\uc2dc\ub85c \ubb36\uc73c\uc2ed\uc2dc\uc624. \ud604\uc7ac\n" +
                    "              \uc624\ube0c\uc81d\ud2b8 \uc720\ud615 \ubaa9\ub85d\uc5d0\uc11c \ub2e4\uc74c \uba85\ub839\uc744 \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624.\n" + 
                    "                  smcli lsmo -i\n" + 
                    "\n" +
                    "              \uc0c1\uc704 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc720\ud615(\uc608: \"\uc0c8\uc2dc\")\uc744 \uc9c0\uc815\ud558\ub294 \uacbd\uc6b0\n" +
                    "              \ud558\uc704 \"BladeCenter \uc0c8\uc2dc\"\uac00 \ud3ec\ud568\ub429\ub2c8\ub2e4. \uad00\ub9ac\n" + 
                    "              \uc624\ube0c\uc81d\ud2b8 \uc720\ud615\uc5d0 \ub300\ud55c \uc790\uc138\ud55c \uc815\ubcf4\ub294 {0} \ubb38\uc11c\ub97c\n" +
                    "              \ucc38\uc870\ud558\uc2ed\uc2dc\uc624.\n" +
                    "" },
            { "usage.err.MultiFilesSpecified",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uc774 \uba85\ub839\uc5d0\uc11c \ub2e8\uc77c \ud30c\uc77c\ub9cc \uc9c0\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" +
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" +
                        "" },
            { "exec.warn.LongNoDelim",
                    "\uc2e4\ud589 \uacbd\uace0: smcli\uc5d0\uc11c -l \uc635\uc158\uc744 \uc2e4\ud589\ud558\ub294 \uacbd\uc6b0 -d \uc635\uc158\uc774 \ubb34\uc2dc\ub429\ub2c8\ub2e4. \n" +
                        "" },
            { "exec.err.MKMONoGoodDefs", 
                "\uc2e4\ud589 \uc624\ub958: \uc62c\ubc14\ub978 \uc624\ube0c\uc81d\ud2b8 \uc815\uc758\uac00 \uc9c0\uc815\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n" +
                    "" },
            { "msg.prompt.password", 
                "\uc554\ud638 \uc785\ub825:" },
            { "usage.err.NoTargetingOptions", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub300\uc0c1 \uc9c0\uc815 \uc635\uc158\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" }, 
            { "usage.err.FileNotFound", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e4\uc74c \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" +
                "" }, 
            { "usage.err.FileNotLoaded", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e4\uc74c \ud30c\uc77c\uc744 \ub85c\ub4dc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" +
                "" }, 
            { "exec.warn.FormatNoOid",
                "\uc2e4\ud589 \uacbd\uace0: smcli\uc5d0\uc11c -F \uc635\uc158\uc744 \uc2e4\ud589\ud558\ub294 \uacbd\uc6b0 -d, -o \ub610\ub294 -p \uc635\uc158\uc774 \ubb34\uc2dc\ub429\ub2c8\ub2e4. \n" +
                        "" },
            { "manpage.option.h", 
                "\n" + 
                "       -h     \uba85\ub839\uc5d0 \ub300\ud55c \uac04\ub2e8\ud55c \uc815\ubcf4\ub97c \ub098\uc5f4\ud569\ub2c8\ub2e4. \uc774 \uc635\uc158\uc740\n" + 
                " -? \uc635\uc158\uacfc \ub3d9\uc77c\ud569\ub2c8\ub2e4.\n" + 
                "" },
            { "usage.err.ActionNotSupported", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uc774 \uc804\uc6d0 \uad00\ub9ac \uc870\uc791\uc740 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" }, 
            { "usage.err.MultTargetingOptions", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e8\uc77c \ub300\uc0c1 \uc9c0\uc815 \uc635\uc158\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" }, 
            { "usage.display.lsbundle",
                "\n" + 
                "\uc0ac\uc6a9\ubc95: smcli lsbundle [-h | --help] [-L language]\n" + 
                "\n" + 
                "       -h | -?\n" + 
                "              \uac04\ub2e8\ud55c \ub3c4\uc6c0\ub9d0\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" + 
                "       --help\n" + 
                "              \uc804\uccb4 \ub3c4\uc6c0\ub9d0\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4(man \ud398\uc774\uc9c0\uc640 \ub3d9\uc77c).\n" + 
                "       -L | --lang language\n" + 
                "              \uba85\ub839\uc774 \uc2e4\ud589\ub418\ub294 \ub85c\ucf00\uc77c\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" + 
               "" }, 
            { "manpage.lsbundle.trailer",
                "\n" + 
                "\uc885\ub8cc \uc0c1\ud0dc:\n" +
                "       0 = \ubc88\ub4e4 \ubc0f \uba85\ub839\uc774 \ub098\uc5f4\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n" +
                "       1   = \uc0ac\uc6a9\ubc95 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\n" + 
                "\n" +
                "\uc608\uc81c:\n" +
                " 1. {0}\uc5d0 \uc815\uc758\ub41c \ubc88\ub4e4 \ubc0f \uba85\ub839\uc744 \ub098\uc5f4\ud558\ub824\ub294 \uacbd\uc6b0: \n" +
                " smcli lsbundle\n" +
                "" },
            { "usage.err.AttribSpecFormat",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uc18d\uc131 \uc2a4\ud399\uc5d0 attribute=value \ud615\uc2dd\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.\n" + 
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                        "" }, 
            { "msg.help.listbundle",
                "{0} CLI.\n\ub2e4\uc74c \uba85\ub839\uc774 \uc0ac\uc6a9 \uac00\ub2a5\ud569\ub2c8\ub2e4.\n\t" }, 
            { "usage.err.SelstrParensNoAndOr",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2eb\uae30 \uad04\ud638 \ub2e4\uc74c\uc5d0\ub294 [AND | OR]\uc640 \ud45c\ud604\uc2dd\uc774 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4. {0}\n" +
                    "\uadf8\ub807\uc9c0 \uc54a\uc73c\uba74 smcli\ub294 select \uc2a4\ud2b8\ub9c1\uc758 \ub05d\uc5d0 \ub3c4\ub2ec\ud55c \uac83\uc73c\ub85c \uac00\uc815\ud569\ub2c8\ub2e4. \n" + 
                    "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                    "" },
            { "msg.prompt.userid", 
                "\uc0ac\uc6a9\uc790 ID \uc785\ub825:" },
            { "usage.err.InvalidAttr",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e4\uc74c \uc18d\uc131\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n" + 
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                        "" }, 
            { "msg.verbose.RMSuccess",
                "\ub2e4\uc74c \uc624\ube0c\uc81d\ud2b8\ub97c \uc81c\uac70\ud569\ub2c8\ub2e4: {0}\n" +
                    "" },
            { "usage.err.OptNotWithoutOpt", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: {0} \uc635\uc158\uc5d0 \ub2e4\uc74c \uc635\uc158\uc774 \ud544\uc694\ud569\ub2c8\ub2e4: {1}\n" +
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },             
            { "exec.err.InvalidObject", 
                "\uc2e4\ud589 \uc624\ub958: \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc624\ube0c\uc81d\ud2b8 ID\uac00 \uc9c0\uc815\ub429\ub2c8\ub2e4.\n" + 
                "" }, 
            { "usage.err.NoOtherFlags", 
                    "\uc0ac\uc6a9\ubc95 \uc624\ub958: {0} \uc635\uc158\ub9cc \ub2e4\uc74c \uc635\uc158\uacfc \ud568\uaed8 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4: {1}\n" + 
                    "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                    "" },
                { "usage.err.InvalidCmdOpt", 
                    "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e4\uc74c \uc635\uc158\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n" + 
                    "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                    "" }, 
            { "usage.err.NumberFormatError",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ubc88\ud638 \ud615\uc2dd\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n" + 
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                        "" }, 

                { "exec.warn.NoMOTargetsResolved",
                    "\uc2e4\ud589 \uacbd\uace0: \ub300\uc0c1 \uc2a4\ud399\uc5d0\uc11c \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ubd84\uc11d\ud558\uc9c0 \ubabb\ud569\ub2c8\ub2e4. \uc791\uc5c5\uc774 \uc218\ud589\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n" +
                    "" },
              
            { "manpage.option.where.2", 
                    "\n" + 
                    " 3. \uc628\ub77c\uc778 \uc0c1\ud0dc\uc774\uba70 POWER \ub610\ub294 IA32 \uad6c\uc870\uc758 \ub808\ubca8 2 \uad00\ub9ac \uc2dc\uc2a4\ud15c\uc744\n" + 
                    " \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud558\ub824\uba74 \ub2e4\uc74c\uc744 \uc218\ud589\ud558\uc2ed\uc2dc\uc624.\n" +
                    " -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n" + 
                    " (MO.ArchType=POWER OR MO.ArchType=IA32) AND\n" + 
                    " MO.state=Online\"\n" + 
                    "" }, 
            { "manpage.option.?", 
                "\n" + 
                " -? \uba85\ub839\uc5d0 \ub300\ud55c \uac04\ub2e8\ud55c \uc815\ubcf4\ub97c \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \uc774 \uc635\uc158\uc740\n" + 
                " -h \uc635\uc158\uacfc \ub3d9\uc77c\ud569\ub2c8\ub2e4.\n" + 
                "" }, 
            { "manpage.option.where.1", 
                "\n" + 
                "       -w | --where string\n" + 
                "              \uc2a4\ud2b8\ub9c1\uc5d0 \uc9c0\uc815\ub41c \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc18d\uc131\uc5d0 \ub530\ub77c\n" + 
                "              \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc2a4\ud2b8\ub9c1\uc740 \ub2e4\uc74c \ud615\uc2dd\uc744 \uc0ac\uc6a9\ud558\ub294\n" + 
                "              select \ubb38\uc785\ub2c8\ub2e4.\n" + 
                "\n" +
                "              <key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n" + 
                "\n" +
                "              select \ubb38\uc744 \ub530\uc634\ud45c \ud45c\uc2dc\ub85c \ubb36\uc73c\uc2ed\uc2dc\uc624. \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc18d\uc131\uc774\n" +
                " \uacf5\ubc31\uc744 \ud3ec\ud568\ud558\ub294 \uc2a4\ud2b8\ub9c1\uc778 \uacbd\uc6b0 \ud574\ub2f9 \uc2a4\ud2b8\ub9c1\uc744 \uc791\uc740\ub530\uc634\ud45c \ud45c\uc2dc\ub85c\n" +
                " \ubb36\uc73c\uc2ed\uc2dc\uc624. \ub17c\ub9ac \uad6c\uc870\ub97c \uc911\ucca9\ud558\ub3c4\ub85d \uad04\ud638\ub97c\n" +
                " \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" +
                "\n" +
                "              \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc18d\uc131\uc774 \uace0\uc720\ud558\uc9c0 \uc54a\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\n" + 
                "              \uc18d\uc131\uc5d0 \ub300\ud55c \uc790\uc138\ud55c \uc815\ubcf4\ub294 {0} \ubb38\uc11c\ub97c\n" +
                "              \ucc38\uc870\ud558\uc2ed\uc2dc\uc624.\n" +
                "\n" +
                "              \uc774 \uc635\uc158\uc758 \uc0ac\uc6a9 \ubc29\ubc95\uc5d0 \ub300\ud55c \uc608\ub294 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4.\n" + 
                "              1. {0} \ub77c\uc774\uc13c\uc2a4\uac00 \uc5c6\ub294 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud558\ub294 \uacbd\uc6b0:\n" +
                "                     -w \"MO.hasLicense=False\"\n" +
                "\n" +
                "              2. \uc544\ud0a4\ud14d\ucc98\uac00 POWER \ub610\ub294 IA32\uc778 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud558\ub824\ub294 \uacbd\uc6b0:\n" +
                "                     -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" +
                "" }, 
            { "usage.err.SelstrNoAttrOrValue",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: select \uc2a4\ud2b8\ub9c1\uc5d0 \uc18d\uc131 \ub610\ub294 \uac12\uc774 \uc5c6\ub294 \ud45c\ud604\uc2dd\uc774 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" + 
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                        "" }, 
            { "usage.err.SelstrSyntaxError", 
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: select \uc2a4\ud2b8\ub9c1\uc5d0 \uad6c\ubb38 \uc624\ub958\uac00 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                "" },
            { "usage.err.SelstrNoAssignOp",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: select \uc2a4\ud2b8\ub9c1\uc5d0 \ub4f1\ud638(=)\uac00 \ub4e4\uc5b4 \uc788\uc9c0 \uc54a\ub294 \ud45c\ud604\uc2dd\uc774 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" + 
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                        "" }, 
            { "usage.err.SelstrNoSpaceAfterAndOr",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: select \uc2a4\ud2b8\ub9c1\uc5d0 \uacf5\ubc31 \ubb38\uc790\uac00 \ub4a4\ub530\ub77c\uc624\uc9c0 \uc54a\ub294 AND \ub610\ub294 OR \uc5f0\uc0b0\uc790\uac00 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" + 
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \n" + 
                        "" },
            { "exec.err.TaskNotFound", 
                "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \ud0dc\uc2a4\ud06c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" + 
                "" },            
            { "usage.err.SelstrNoExpAfterAndOr",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: select \uc2a4\ud2b8\ub9c1\uc5d0 \ud45c\ud604\uc2dd\uc774 \ub4a4\ub530\ub77c\uc624\uc9c0 \uc54a\ub294 AND \ub610\ub294 OR \uc5f0\uc0b0\uc790\uac00 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" + 
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" + 
                        "" },
            { "manpage.lsbundle.header", 
                "\nlsbundle \uba85\ub839\n" + 
                "\n" + 
                "\uc6a9\ub3c4:\n" + 
                " lsbundle - {0}\uc5d0\uc11c \uc815\uc758\ub41c \uba85\ub839 \uc778\ud130\ud398\uc774\uc2a4 \ubc88\ub4e4 \ubc0f\n" +   
                " \uba85\ub839 \ub098\uc5f4\n" + 
                "\n" +   
                "\uc0ac\uc6a9\ubc95:\n" + 
                " smcli lsbundle [-h | --help] [-L <language>]\n" + 
                "\n" +   
                "\uc124\uba85:\n" + 
                " lsbundle \uba85\ub839\uc740 {0}\uc5d0 \ud604\uc7ac \uc815\uc758\ub41c \ubc88\ub4e4 \ubc0f \uba85\ub839\uc744 \n" + 
                " \ub098\uc5f4\ud569\ub2c8\ub2e4. \uc774 \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\uba74 \uba85\ub839\ud589\uc5d0\uc11c \uc0ac\uc6a9\n" +
                " \uac00\ub2a5\ud55c \uae30\ub2a5\uc744 \ud310\ubcc4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" + 
                "\n" +   
                "       \uac01 \ucd9c\ub825 \ud589\uc5d0\ub294 \ubc88\ub4e4 \uc774\ub984\uacfc \ubc88\ub4e4\uc5d0 \uc18d\ud558\ub294\n" + 
                "       \uba85\ub839\uc774 \uc2ac\ub798\uc2dc\ub85c \uad6c\ubd84\ub418\uc5b4 \ud45c\uc2dc\ub429\ub2c8\ub2e4.\n" + 
                "           bundleName/commandName\n" + 
                "       IBM Director 5.10 \uc774\uc804\uc5d0 \uc788\ub294 Director \uba85\ub839\uc774\n" + 
                "       \ubaa9\ub85d\uc758 \ucc98\uc74c\uc5d0 \ub098\uc5f4\ub418\uace0 \uadf8 \ub4a4\uc5d0 \ube48 \uc904\uc774 \uc635\ub2c8\ub2e4. \ube48 \uc904 \ub2e4\uc74c\uc5d0 \ub098\uc5f4\ub41c \n" + 
                " \ubc88\ub4e4\uacfc \uba85\ub839\uc740 IBM Director 5.10, IBM Director 5.20 \ubc0f \n" +
                " IBM Director 6.10\uc5d0\uc11c \uc18c\uac1c\ub41c \uba85\ub839\uc785\ub2c8\ub2e4. \n" + 
                "\n" +   
                "       IBM Director 5.20 \ubc0f\n" + 
                "       IBM Director 6.10 CLI\uc5d0\ub294 \ub9ce\uc740 \uc0c8 \uae30\ub2a5\uc774 \uc18c\uac1c\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uc77c\ubd80\ub294 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4. \n" +
                " o \uac31\uc2e0 \uad00\ub9ac\ub97c \uc704\ud55c \uc0c8 \uba85\ub839 \uc138\ud2b8\uac00 updatemgr \ubc88\ub4e4\uc5d0 \n" +
                " \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \n" + 
                "           o \uc0ac\uc6a9\uc790 \ubc0f \uc0ac\uc6a9\uc790 \uadf8\ub8f9 \uad8c\ud55c\uc5d0 \ub300\ud55c \uc0c8 \uba85\ub839 \uc138\ud2b8\uac00\n" +
                "             user \ubc88\ub4e4\uc5d0 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n" + 
                "           o \uc5ed\ud560\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc0ac\uc6a9\uc790 \uadf8\ub8f9\uc744 \uad00\ub9ac\ud569\ub2c8\ub2e4.\n" + 
                "           o \uc0c1\uc704 \ud0dc\uc2a4\ud06c\uc640 \ud558\uc704 \ud0dc\uc2a4\ud06c\uc5d0 \ub300\ud55c \ud0dc\uc2a4\ud06c \uad8c\ud55c\uc744 \ubd80\uc5ec\ud569\ub2c8\ub2e4.\n" + 
                "           o mkgp \uba85\ub839\uc744 \ud1b5\ud574 \ub3d9\uc801 \uadf8\ub8f9\uc744 \uc791\uc131\ud569\ub2c8\ub2e4.\n" + 
                "           o \uac15\ub825\ud55c \uad00\ub9ac \uc870\uc791\uc744 \uc218\ud589\ud558\ub294 rpower,\n" + 
                "             \ubcf4\uc548 \uc778\uc99d\uc11c\ub97c \uc791\uc131\ud558\ub294 certmgr, \uc790\uc6d0 \uba85\uc138 \ub370\uc774\ud130\ub97c\n" + 
                "             \ub098\uc5f4\ud558\ub294 lsinv \uba85\ub839\uc774 \uc0c8\ub85c \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n" + 
                "\ud53c\uc5f0\uc0b0\uc790:\n" + 
                " \uc5c6\uc74c. \n" + 
                "\n" +    
                "\uc635\uc158:" + 
                "" }, 
            { "usage.err.OnlyOneFlag",
                "\uc0ac\uc6a9\ubc95 \uc624\ub958: \ub2e4\uc74c \uc635\uc158 \uc911 \ud558\ub098\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4: {0}\n" +
                        "\uc790\uc138\ud55c \uc815\ubcf4\ub294 --help \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.\n" +
                        "" },
                { "exec.err.SubtaskNotFound", 
                    "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uc11c\ube0c\ud0dc\uc2a4\ud06c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" +
                    "" },  
                { "exec.err.NotRenmable", 
                    "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc774\ub984\uc744 \ubc14\uafc0 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n" +
                    "" }
   };

}
