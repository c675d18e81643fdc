/*
 * Maps the generic PkgOS key names onto HP-UX schema keys and gives the OS type code. Because
 * getFieldValue resolves a field by name through reflection on the concrete class, a lookup of
 * "BEFORE_PROG_PATH" returns "hpux_before_prog_path" here.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
   Class representation of the operating system schema attributes for
   installation on HPUX object.

   Derives from PkgOSUnix.
*/

public class PkgOSHPUX extends PkgOSUnix
{
	// definitions associated with the schema
	public static final String PLATFORM_PREFIX		= "hpux_platform_prefix";
	/**
	 * Each field name must equal one of the PkgOS *_FIELD strings, or loading and saving fail with
	 * IllegalArgumentException from getFieldValue.
	 */
	public static final String AFTER_CMD_LINE		= "hpux_after_cmd_line";
	public static final String AFTER_PROG_PATH		= "hpux_after_prog_path";
	public static final String AFTER_PROG_FROM_SRC	= "hpux_after_prog_from_src";
	public static final String BEFORE_CMD_LINE		= "hpux_before_cmd_line";
	public static final String BEFORE_PROG_PATH		= "hpux_before_prog_path";
	public static final String BEFORE_PROG_FROM_SRC	= "hpux_before_prog_from_src";

	public static final String AFTER_REMOVAL_CMD_LINE = "hpux_after_removal_cmd_line";
	public static final String AFTER_REMOVAL_PROG_PATH = "hpux_after_removal_prog_path";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC = "hpux_after_removal_prog_from_src";
	public static final String REMOVAL_CMD_LINE		= "hpux_removal_cmd_line";
	public static final String REMOVAL_PROG_PATH		= "hpux_removal_prog_path";
	public static final String REMOVAL_PROG_FROM_SRC	= "hpux_removal_prog_from_src";
	/**
	 * The uid, default owner, mode and password keys use the same hpux_ prefix but are not among
	 * the keys PkgOS's load and save use.
	 */
	public static final String AFTER_AS_UID				= "hpux_after_as_uid";
	public static final String BEFORE_AS_UID			= "hpux_before_as_uid";
	public static final String REMOVAL_AS_UID			= "hpux_removal_as_uid";
	public static final String AFTER_REMOVAL_AS_UID		= "hpux_after_removal_as_uid";
	public static final String DEFAULT_DIR_GID			= "hpux_default_dir_gid";
	public static final String DEFAULT_DIR_UID			= "hpux_default_dir_uid";
	public static final String DEFAULT_DIR_MODE			= "hpux_default_dir_mode";
	public static final String DEFAULT_FILE_GID			= "hpux_default_file_gid";
	public static final String DEFAULT_FILE_UID			= "hpux_default_file_uid";
	public static final String DEFAULT_FILE_MODE		= "hpux_default_file_mode";

	public static final String AFTER_PASSWORD			= "hpux_after_password";
	public static final String BEFORE_PASSWORD			= "hpux_before_password";
	public static final String REMOVAL_PASSWORD			= "hpux_removal_password";
	public static final String AFTER_REMOVAL_PASSWORD	= "hpux_after_removal_password";

	public PkgOSHPUX() { }
	public PkgOSHPUX(boolean install) { super(install); }
	/**
	 * load runs after this(), so install starts true and is then reset to false when package_type
	 * is 5, which selects the hpux_removal_* and hpux_after_removal_* program keys.
	 */
	public PkgOSHPUX(TWGPkgCfg schema) { this(); load(schema); }

	/**
	 * Returned by hashCode and compared in equals, together with the exact class.
	 */
	public int getType() { return 128; }

}
