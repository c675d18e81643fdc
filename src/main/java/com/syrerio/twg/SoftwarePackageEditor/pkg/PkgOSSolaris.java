/*
 * Gives the UNIX options of PkgOSUnix their Solaris keys: every constant here hides the same-named
 * PkgOSUnix field with a "solaris_" key, which PkgOSUnix's load and save pick up by constant name
 * through getFieldValue. Apart from its constructors, the class only overrides getType.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
   Class representation of the operating system schema attributes for
   installation on a Solaris object.

   Derives from PkgOSUnix.
*/

public class PkgOSSolaris extends PkgOSUnix
{
	public static final String PLATFORM_PREFIX = "solaris_platform_prefix";
	public static final String AFTER_CMD_LINE = "solaris_after_cmd_line";
	public static final String AFTER_PROG_PATH = "solaris_after_prog_path";
	/**
	 * As with every "_from_src" key, TWGPkgCfg parses this one as a Boolean and reads FALSE when
	 * it is missing.
	 */
	public static final String AFTER_PROG_FROM_SRC = "solaris_after_prog_from_src";
	public static final String BEFORE_CMD_LINE = "solaris_before_cmd_line";
	public static final String BEFORE_PROG_PATH = "solaris_before_prog_path";
	public static final String BEFORE_PROG_FROM_SRC = "solaris_before_prog_from_src";
	public static final String AFTER_REMOVAL_CMD_LINE = "solaris_after_removal_cmd_line";
	public static final String AFTER_REMOVAL_PROG_PATH = "solaris_after_removal_prog_path";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC = "solaris_after_removal_prog_from_src";
	public static final String REMOVAL_CMD_LINE = "solaris_removal_cmd_line";
	public static final String REMOVAL_PROG_PATH = "solaris_removal_prog_path";
	public static final String REMOVAL_PROG_FROM_SRC = "solaris_removal_prog_from_src";
	public static final String AFTER_AS_UID = "solaris_after_as_uid";
	public static final String BEFORE_AS_UID = "solaris_before_as_uid";
	public static final String REMOVAL_AS_UID = "solaris_removal_as_uid";
	public static final String AFTER_REMOVAL_AS_UID = "solaris_after_removal_as_uid";
	public static final String DEFAULT_DIR_GID = "solaris_default_dir_gid";
	public static final String DEFAULT_DIR_UID = "solaris_default_dir_uid";
	public static final String DEFAULT_DIR_MODE = "solaris_default_dir_mode";
	public static final String DEFAULT_FILE_GID = "solaris_default_file_gid";
	public static final String DEFAULT_FILE_UID = "solaris_default_file_uid";
	public static final String DEFAULT_FILE_MODE = "solaris_default_file_mode";
	/**
	 * The four password keys hold PkgLibs.encrypt output written with put; PkgOSUnix reads an
	 * empty value as no password (null).
	 */
	public static final String AFTER_PASSWORD = "solaris_after_password";
	public static final String BEFORE_PASSWORD = "solaris_before_password";
	public static final String REMOVAL_PASSWORD = "solaris_removal_password";
	public static final String AFTER_REMOVAL_PASSWORD = "solaris_after_removal_password";

	public PkgOSSolaris() { }
	public PkgOSSolaris(boolean install) { super(install); }
	/**
	 * Calls load only after this() has run, so PkgOSUnix's field defaults are in place before the
	 * schema overwrites them; install is not passed.
	 */
	public PkgOSSolaris(TWGPkgCfg schema) { this(); load(schema); }

	/**
	 * A type code distinct from PkgOSUnix's 0x0010 and PkgOSOS400's 32.
	 */
	public int getType() { return 512; }
}
