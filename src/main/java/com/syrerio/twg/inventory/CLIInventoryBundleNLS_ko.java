/*
 * Supplies the Korean text for the lsinv inventory-listing command as one fixed table of key/value
 * pairs. The keys group by prefix: exec.err.* for execution error messages, manpage.* for sections
 * of the full help page, usage.display.lsinv for the short usage text, and longformat.option.* for
 * labels in long-format output. No logic runs here. getContents hands the table to Java's
 * ResourceBundle machinery, which builds a map from it, and callers read each string by key
 * through that bundle. Every value is a String literal joined with + at compile time, so a value
 * can be split across lines without runtime cost.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale because of the _ko suffix on the
 * shared base name, so renaming the class or moving it out of this package stops it from being
 * found. A key missing here is tried in any parent bundle that getBundle chains behind it, and
 * only if none has it does getString throw MissingResourceException. Keys must therefore match
 * exactly across locales, including the capital V in manpage.option.Values.
 */
public class CLIInventoryBundleNLS_ko extends ListResourceBundle
{

	/**
	 * Each row is a two-element array, key first and value second, and the nineteen keys here
	 * match the nineteen in the Portuguese bundle one for one. The exec.err.* values hold a {0}
	 * placeholder for one argument the caller supplies. Every value except the longformat.option.*
	 * labels ends in \n, so the others can be printed as they stand. The trailer lists exit codes
	 * 0, 1, 20, 21, 60, 61 and 62 as plain digits, which each locale must keep in step by hand.
	 * The commas after the description value and before the closing brace are legal trailing
	 * commas and add no row.
	 */
	private static final Object[][] contents =
	{
	{"longformat.option.disname", "\ud45c\uc2dc \uc774\ub984"},

	//exec error message
	{"exec.err.dbInactive", "\uc2e4\ud589 \uc624\ub958: \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \ud65c\uc131\ud654\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.\n"},
	
	{"manpage.lsinv.header.description", "\n" +
	"\uc124\uba85:\n"  +
	" lsinv \uba85\ub839\uc740 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \ub610\ub294 \uadf8\ub8f9\uc758 \uc790\uc6d0 \uba85\uc138 \uc815\ubcf4\ub97c\n" +
	" \ub098\uc5f4\ud569\ub2c8\ub2e4.\n" +
	"\n"  +	
	" \uc81c\uacf5\ub41c \uc635\uc158\uc774 \uc5c6\uc73c\uba74, \uba85\ub839\uc740 \ubaa8\ub4e0 \uc790\uc6d0 \uba85\uc81c \ud14c\uc774\ube14 \ubc0f \uc5f4\uc744\n" +
	" \ub098\uc5f4\ud569\ub2c8\ub2e4.\n",},

	//exec error message
	{"exec.err.colNotFound", "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uceec\ub7fc\uc774 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n"},


	{"manpage.lsinv.trailer","\n"+
	"\uc885\ub8cc \uc0c1\ud0dc: \n"+
	"0  = \uc790\uc6d0 \uba85\uc138\uac00 \ub098\uc5f4\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \n" +
		"       1  = \uc0ac\uc6a9\ubc95 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\n" +   
		"       20 = \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.\n" +
		"       21 = \uadf8\ub8f9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.\n" +
		"       60 = \ud14c\uc774\ube14\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.\n" +
		"       61 = \uceec\ub7fc\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.\n" +
		"       62 = \ube44\ud65c\uc131 \ub370\uc774\ud130\ubca0\uc774\uc2a4\n" +
		"\n" +
		"\uc608\uc81c:\n" +
		" 1. \uc0ac\uc6a9 \uac00\ub2a5\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4, \ud14c\uc774\ube14 \ubc0f \uc5f4\uc744 \ubaa8\ub450 \ub098\uc5f4\ud558\ub824\uba74 \ub2e4\uc74c\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624.\n" + 
		"             dircli lsinv\n" +
		"\n " +
		"     2. \ud2b9\uc815 \ud56d\ubaa9\uc744 \uae34 \ud615\uc2dd\uc73c\ub85c \ub098\uc5f4\ud558\ub824\uba74 \ub2e4\uc74c\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624.\n"+
               	"             dircli lsinv -l -e \"INV.UMS_CACHE\"\n"+
		"\n      " +
		"3. \uc624\ube0c\uc81d\ud2b8\uc5d0 \ub300\ud55c \ubaa8\ub4e0 \uc790\uc6d0 \uba85\uc138 \uc815\ubcf4\ub97c \ub098\uc5f4\ud558\ub824\uba74 \ub2e4\uc74c\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624.\n" +
		"             dircli lsinv -n node1\n"+
		"\n      " +
		"4. \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc0ac\uc6a9\ud558\uc5ec \ud2b9\uc815 \ud14c\uc774\ube14 \ud56d\ubaa9\uc744 \ub098\uc5f4\ud558\ub824\uba74 \ub2e4\uc74c\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624.\n" +
		"             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n" +
		"\n "+
		"     5. \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc0ac\uc6a9\ud558\uc5ec \ud2b9\uc815 \uc5f4\uc744 \ub098\uc5f4\ud558\ub824\uba74 \ub2e4\uc74c\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624.\n" +
		"             dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},				

	{"manpage.lsinv.header.main","\n" +
	"lsinv \uba85\ub839\n"+
	"\n" +
	"\ubaa9\uc801:\n" +
	" lsinv - \uc790\uc6d0 \uba85\uc138 \uac12\uc744 \ub098\uc5f4\ud569\ub2c8\ub2e4.\n"},


	{"longformat.option.supval", "\uc9c0\uc6d0\ub418\ub294 \uc6b4\uc601\uc790, \uc5f0\uc0b0\uc790"},
			
	{"manpage.lsinv.header.synopsis", "\n" +
	"\uc0ac\uc6a9\ubc95:\n" +
	"       dircli lsinv [-e EntryList]\n" +
	"\n " +
	"      dircli lsinv [-l] [-e EntryList]\n" +
	"\n"  +
	"       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
	"                    -N group_list | -f file | -t type | [-n] object_list]\n"},

	//exec error message
	{"exec.err.tableNotFound", "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \ud14c\uc774\ube14\uc774 \uc5c6\uc2b5\ub2c8\ub2e4: {0}\n"},


	{"manpage.lsinv.header.operands", "\n" +
	"\ud53c\uc5f0\uc0b0\uc790:\n "+
	"\uc120\ud0dd\uc801\uc73c\ub85c \uc624\ube0c\uc81d\ud2b8 \ubaa9\ub85d \ud53c\uc5f0\uc0b0\uc790\ub97c \uac00\uc838\uc635\ub2c8\ub2e4.\n"+
	"       " +
	"\uc624\ube0c\uc81d\ud2b8 \ubaa9\ub85d \uc55e\uc5d0 -n \uc635\uc158\uc774 \uc62c \uc218\ub3c4 \uc788\uc2b5\ub2c8\ub2e4.\n" + 
	"\n\uc635\uc158:\n"},

	
		{"usage.display.lsinv", "\n" +
	"\uc0ac\uc6a9\ubc95: dircli lsinv [-h | -? | --help] [-L language]\n" +
	"\n      "  +
	" dircli lsinv [-e EntryList]\n"  +
	"       dircli lsinv [-l] [-e EntryList]\n" +
	"       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"+            
	"                    -N group_list | -f file| -t type | [-n] object_list]\n"

	
	+  "\n       -d | --delimiter symbol\n" +
		"              \uc790\uc6d0 \uba85\uc138 \ud56d\ubaa9\uc744 \uad6c\ubd84\ud558\ub294 \ub370 \uc0ac\uc6a9\ub418\ub294 \ubd84\ub9ac\ubb38\uc790\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" + 
	"       -e | --entry entry_list\n" +
	"              \uc9c0\uc815\ub41c \ud56d\ubaa9 \ubaa9\ub85d\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
		"       -f | --file file\n" +		
	"              \ud30c\uc77c \ub610\ub294 \ud45c\uc900 \uc785\ub825 \ud30c\uc774\ud504\uc5d0 \uc9c0\uc815\ub41c \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" +
		"       -h | -?\n" +
		"              \uac04\ub2e8\ud55c \ub3c4\uc6c0\ub9d0\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
		"       --help\n" +
		"              \uc804\uccb4 \ub3c4\uc6c0\ub9d0\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4(man \ud398\uc774\uc9c0\uc640 \ub3d9\uc77c).\n" +
		"       -L | --lang language\n" +		
		"              \uba85\ub839\uc774 \uc2e4\ud589\ub418\ub294 \ub85c\ucf00\uc77c\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" +
		"       -l | --long\n" +
		"              \ucd9c\ub825\uc774 \uae34 \ud615\uc2dd\uc73c\ub85c \ud45c\uc2dc\ub418\ub3c4\ub85d \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" +
		"       -N | --groups list\n" +
		"              \uadf8\ub8f9 \uc774\ub984 \ub610\ub294 ID\uc758 \uc27c\ud45c\ub85c \uad6c\ubd84\ub41c \ubaa9\ub85d\uc5d0 \uc9c0\uc815\ub41c \uadf8\ub8f9\uc744 \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud569\ub2c8\ub2e4.\n"+
		"       -n | --names list\n" +
		"              \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8 \uc774\ub984 \ub610\ub294 ID\uc758 \uc27c\ud45c\ub85c \uad6c\ubd84\ub41c \ubaa9\ub85d\uc5d0 \uc9c0\uc815\ub41c\n" +
		"              \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" +
		"       -t | --type list\n"  +
		"              \ud2b9\uc815 \uc720\ud615\uc758 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub9cc \uc120\ud0dd\ud558\ub3c4\ub85d\n" +
		"              \ub300\uc0c1 \uad00\ub9ac \uc624\ube0c\uc81d\ud2b8\ub97c \ud544\ud130\ub9c1\ud569\ub2c8\ub2e4.\n" +
		"       -V | --values\n" +
		"              \ud56d\ubaa9\uc758 \uace0\uc720\ud55c \uac12\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n" +
		"       -v | --verbose\n" +
		"              \ud45c\uc900 \ucd9c\ub825\uc5d0 \uc790\uc138\ud55c \uba54\uc2dc\uc9c0\ub97c \uae30\ub85d\ud569\ub2c8\ub2e4.\n"},

	{"manpage.option.Values","\n" +
	" -V | --values\n" +
	" \uc9c0\uc815 \ud14c\uc774\ube14 \ud56d\ubaa9\uc758 \uace0\uc720\ud55c \ubaa8\ub4e0 \uc5f4 \uac12\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n"},

 	{"manpage.option.entry","\n" +
	"       -e | --entry entry_list\n" +
	"              \uc9c0\uc815\ub41c \ud56d\ubaa9 \ubaa9\ub85d\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4. entry_list \ud53c\uc5f0\uc0b0\uc790\ub294\n" +
	" INV.table \ub610\ub294 INV.table.column \ud615\uc2dd\uc744 \ub530\ub985\ub2c8\ub2e4. \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c\n" +
	" \uc785\ub825\ud558\uba74 \ud2b9\uc815 \ud14c\uc774\ube14 \ubc0f \uc5f4 \uac12 \uc815\ubcf4\ub97c \n" +
	" \ub098\uc5f4\ud569\ub2c8\ub2e4.\n"},


 	{"manpage.option.delimiter","\n" +
	"       -d | --delimiter symbol\n" +
	"              \ub370\uc774\ud130 \uc138\ud2b8\ub97c \uad6c\ubd84\ud558\ub294 \ubb38\uc790 \ub610\ub294 \ubb38\uc790 \uc138\ud2b8\ub97c\n" +
	"              \uc9c0\uc815\ud569\ub2c8\ub2e4.\n" +
	"\n" +
	"              o \uc635\uc158\uc5c6\uc774 \uc0ac\uc6a9\ub418\ub294 \uacbd\uc6b0, \uae30\ubcf8\uc801\uc73c\ub85c IBM Director\uc5d0\uc11c\ub294\n" +	
	"                \ud589 \ubc14\uafb8\uae30\ub97c \uc0ac\uc6a9\ud558\uc5ec \uac1c\ubcc4 \ub370\uc774\ud130 \uc138\ud2b8\ub97c \uad6c\ubd84\ud569\ub2c8\ub2e4. -d \uc635\uc158\uc744 \uc2e4\ud589\ud558\uba74\n"+ 
	" \ud589 \ubc14\uafb8\uae30\uac00 \ubd84\ub9ac \ubb38\uc790\uc778 \ubb38\uc790 \ub610\ub294 \ubb38\uc790 \uc138\ud2b8\ub85c \n" + 	
	" \ubc14\ub01d\ub2c8\ub2e4.\n" +
	"\n" +
	" o -l\uc640 \ud568\uaed8 \uc0ac\uc6a9\ud558\uba74 -d \uc635\uc158\uc774 \ubb34\uc2dc\ub429\ub2c8\ub2e4.\n"},

	{"longformat.option.coltype", "\uceec\ub7fc \uc720\ud615"},

	//exec error message
	{"exec.err.invalidEntry", "\uc2e4\ud589 \uc624\ub958: \ub2e4\uc74c \uc790\uc6d0 \uba85\uc138 \ud56d\ubaa9\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}\n"},

	{"longformat.option.colval", "\uceec\ub7fc \uac12"},
			
	{"longformat.option.dbname", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984"},

 	{"manpage.option.long","\n" +
	"       -l | --long\n" +
	"              \uc790\uc6d0 \uba85\uc138 \uc815\ubcf4\ub97c \uae34 \ud615\uc2dd\uc73c\ub85c \ud45c\uc2dc\ud569\ub2c8\ub2e4. \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8 \uc5c6\uc774\n" +
	" \ud638\ucd9c\ub418\uba74 \uceec\ub7fc, \ub370\uc774\ud130 \uc720\ud615 \ubc0f \uc9c0\uc6d0\ub418\ub294 \uc5f0\uc0b0\uc790\uc640 \uac19\uc740\n" + 
	" \uc815\ubcf4\ub9cc \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n"},
	};



	/**
	 * ListResourceBundle calls this the first time any key is looked up and copies the rows into
	 * its own lookup map, so changes made to the array after that point are not seen. While
	 * loading, a key that appears twice keeps the value of its later row, and a null key or value
	 * throws a NullPointerException, so every row needs both parts set. Row order otherwise has no
	 * effect on which value a key returns.
	 */
	public Object[][] getContents()
	{
		// The field is static and final, so every call and every instance of this class get the
		// same array reference. The Portuguese bundle supplies its rows from its own separate
		// table.
		return contents;
	}

}
