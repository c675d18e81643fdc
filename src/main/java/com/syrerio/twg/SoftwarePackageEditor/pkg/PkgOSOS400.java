/*
 * Gives the UNIX options of PkgOSUnix their OS/400 keys: each constant hides the PkgOSUnix field
 * of the same name with an "os400_" key, and PkgOSUnix's load and save, which look keys up by
 * constant name through getFieldValue, read and write these. Besides its constructors, the class
 * overrides only getType.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
   Class representation of the operating system schema attributes for
   installation on an OS/400 object.

   Derives from PkgOSUnix.
*/

public class PkgOSOS400 extends PkgOSUnix
{
	public static final String PLATFORM_PREFIX = "os400_platform_prefix";
	public static final String AFTER_CMD_LINE = "os400_after_cmd_line";
	public static final String AFTER_PROG_PATH = "os400_after_prog_path";
	/**
	 * Keys ending in "_from_src" are Boolean to TWGPkgCfg, which parses them with Boolean.valueOf
	 * and reads FALSE when they are absent.
	 */
	public static final String AFTER_PROG_FROM_SRC = "os400_after_prog_from_src";
	public static final String BEFORE_CMD_LINE = "os400_before_cmd_line";
	public static final String BEFORE_PROG_PATH = "os400_before_prog_path";
	public static final String BEFORE_PROG_FROM_SRC = "os400_before_prog_from_src";
	public static final String AFTER_REMOVAL_CMD_LINE = "os400_after_removal_cmd_line";
	public static final String AFTER_REMOVAL_PROG_PATH = "os400_after_removal_prog_path";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC = "os400_after_removal_prog_from_src";
	public static final String REMOVAL_CMD_LINE = "os400_removal_cmd_line";
	public static final String REMOVAL_PROG_PATH = "os400_removal_prog_path";
	public static final String REMOVAL_PROG_FROM_SRC = "os400_removal_prog_from_src";
	/**
	 * PkgOSUnix.load and save use AFTER_AS_UID and BEFORE_AS_UID when installing, and the two
	 * removal keys otherwise.
	 */
	public static final String AFTER_AS_UID = "os400_after_as_uid";
	public static final String BEFORE_AS_UID = "os400_before_as_uid";
	public static final String REMOVAL_AS_UID = "os400_removal_as_uid";
	public static final String AFTER_REMOVAL_AS_UID = "os400_after_removal_as_uid";
	public static final String DEFAULT_DIR_GID = "os400_default_dir_gid";
	public static final String DEFAULT_DIR_UID = "os400_default_dir_uid";
	public static final String DEFAULT_DIR_MODE = "os400_default_dir_mode";
	public static final String DEFAULT_FILE_GID = "os400_default_file_gid";
	public static final String DEFAULT_FILE_UID = "os400_default_file_uid";
	public static final String DEFAULT_FILE_MODE = "os400_default_file_mode";
	public static final String AFTER_PASSWORD = "os400_after_password";
	public static final String BEFORE_PASSWORD = "os400_before_password";
	public static final String REMOVAL_PASSWORD = "os400_removal_password";
	public static final String AFTER_REMOVAL_PASSWORD = "os400_after_removal_password";

	public PkgOSOS400() { }
	public PkgOSOS400(boolean install) { super(install); }
	/**
	 * load runs once the no-argument constructor has set PkgOSUnix's defaults; this form takes no
	 * install flag.
	 */
	public PkgOSOS400(TWGPkgCfg schema) { this(); load(schema); }

	/**
	 * Overrides PkgOSUnix's 0x0010 so this OS has a type code of its own.
	 */
	public int getType() { return 32; }
}
