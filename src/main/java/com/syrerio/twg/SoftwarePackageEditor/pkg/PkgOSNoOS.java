/*
 * Supplies the win32_ key names, type code and backslash separator for a package with no specific
 * OS, extending PkgOS directly so it must define getSeparator itself.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
   Class representation of the operating system schema attributes for
   installation on non-specific Windows object .

   Derives from PkgOS.
*/

public class PkgOSNoOS extends PkgOS
{
	// definitions associated with the schema
	public static final String PLATFORM_PREFIX		= "win32_platform_prefix";
	public static final String AFTER_CMD_LINE		= "win32_after_cmd_line";
	public static final String AFTER_PROG_PATH		= "win32_after_prog_path";
	public static final String AFTER_PROG_FROM_SRC	= "win32_after_prog_from_src";
	/**
	 * Declaration order does not matter, because getFieldValue finds each field by its name.
	 */
	public static final String BEFORE_PROG_FROM_SRC	= "win32_before_prog_from_src";
	public static final String BEFORE_CMD_LINE		= "win32_before_cmd_line";
	public static final String BEFORE_PROG_PATH		= "win32_before_prog_path";

	public static final String AFTER_REMOVAL_CMD_LINE  = "win32_after_removal_cmd_line";
	public static final String AFTER_REMOVAL_PROG_PATH = "win32_after_removal_prog_path";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC = "win32_after_removal_prog_from_src";
	public static final String REMOVAL_PROG_FROM_SRC  = "win32_removal_prog_from_src";
	public static final String REMOVAL_CMD_LINE		  = "win32_removal_cmd_line";
	public static final String REMOVAL_PROG_PATH	  = "win32_removal_prog_path";

	public PkgOSNoOS() { }
	public PkgOSNoOS(boolean install) { super(install); }
	public PkgOSNoOS(TWGPkgCfg schema) { this(); load(schema); }

	/**
	 * Gives a hashCode of 0; equality still requires the PkgOSNoOS class.
	 */
	public int getType() { return 0; }

	/**
	 * load passes this to PkgFile.toDisplay and PkgProgram.parse, while save turns backslashes in
	 * the prefix into '/' before PkgFile.toStore.
	 */
	public char getSeparator() { return '\\'; }
}
