/*
 * Gives PkgOS the Linux names of its configuration keys and a type code. The inherited load and
 * save resolve each key by reflecting on this class, so asking for "AFTER_CMD_LINE" gives
 * "linux_after_cmd_line", and the same PkgOS logic reads and writes the linux_ entries of a
 * TWGPkgCfg.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
   Class representation of the operating system schema attributes for
   installation on LINUX object.

   Derives from PkgOSUnix.
*/

public class PkgOSLinux extends PkgOSUnix
{
	// definitions associated with the schema
	public static final String PLATFORM_PREFIX		= "linux_platform_prefix";
	/**
	 * Field names here are the lookup keys: they must stay identical to the PkgOS *_FIELD values,
	 * while the string values can differ per platform.
	 */
	public static final String AFTER_CMD_LINE		= "linux_after_cmd_line";
	public static final String AFTER_PROG_PATH		= "linux_after_prog_path";
	public static final String AFTER_PROG_FROM_SRC	= "linux_after_prog_from_src";
	public static final String BEFORE_CMD_LINE		= "linux_before_cmd_line";
	public static final String BEFORE_PROG_PATH		= "linux_before_prog_path";
	public static final String BEFORE_PROG_FROM_SRC	= "linux_before_prog_from_src";

	public static final String AFTER_REMOVAL_CMD_LINE = "linux_after_removal_cmd_line";
	public static final String AFTER_REMOVAL_PROG_PATH = "linux_after_removal_prog_path";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC = "linux_after_removal_prog_from_src";
	public static final String REMOVAL_CMD_LINE		= "linux_removal_cmd_line";
	public static final String REMOVAL_PROG_PATH		= "linux_removal_prog_path";
	public static final String REMOVAL_PROG_FROM_SRC	= "linux_removal_prog_from_src";
	/**
	 * Further keys with the linux_ prefix; PkgOS's load and save touch none of them.
	 */
	public static final String AFTER_AS_UID				= "linux_after_as_uid";
	public static final String BEFORE_AS_UID			= "linux_before_as_uid";
	public static final String REMOVAL_AS_UID			= "linux_removal_as_uid";
	public static final String AFTER_REMOVAL_AS_UID		= "linux_after_removal_as_uid";
	public static final String DEFAULT_DIR_GID			= "linux_default_dir_gid";
	public static final String DEFAULT_DIR_UID			= "linux_default_dir_uid";
	public static final String DEFAULT_DIR_MODE			= "linux_default_dir_mode";
	public static final String DEFAULT_FILE_GID			= "linux_default_file_gid";
	public static final String DEFAULT_FILE_UID			= "linux_default_file_uid";
	public static final String DEFAULT_FILE_MODE		= "linux_default_file_mode";

	public static final String AFTER_PASSWORD			= "linux_after_password";
	public static final String BEFORE_PASSWORD			= "linux_before_password";
	public static final String REMOVAL_PASSWORD			= "linux_removal_password";
	public static final String AFTER_REMOVAL_PASSWORD	= "linux_after_removal_password";

	public PkgOSLinux() { }
	public PkgOSLinux(boolean install) { super(install); }
	/**
	 * With package_type 5 in the schema, load sets install to false, so the pre-programs come from
	 * linux_removal_prog_path and linux_removal_cmd_line.
	 */
	public PkgOSLinux(TWGPkgCfg schema) { this(); load(schema); }

	/**
	 * Differs from the codes 0, 64 and 128 of PkgOSNoOS, PkgOSAIX and PkgOSHPUX; hashCode returns
	 * it and equals compares it after checking the class.
	 */
	public int getType() { return 256; }

}
