/*
 * Supplies the AIX key names and type code that the inherited PkgOS load and save logic needs.
 * PkgOS.getFieldValue finds a public field by name on the runtime class, so
 * getFieldValue("PLATFORM_PREFIX") here yields "aix_platform_prefix", and the shared code then
 * reads and writes the aix_ entries of a TWGPkgCfg.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
   Class representation of the operating system schema attributes for
   installation on AIX object.

   Derives from PkgOSUnix.
*/

public class PkgOSAIX extends PkgOSUnix
{
	// definitions associated with the schema
	public static final String PLATFORM_PREFIX		= "aix_platform_prefix";
	/**
	 * These field names must match the PkgOS *_FIELD strings exactly; a renamed field makes
	 * getFieldValue throw IllegalArgumentException during load or save.
	 */
	public static final String AFTER_CMD_LINE		= "aix_after_cmd_line";
	public static final String AFTER_PROG_PATH		= "aix_after_prog_path";
	public static final String AFTER_PROG_FROM_SRC	= "aix_after_prog_from_src";
	public static final String BEFORE_CMD_LINE		= "aix_before_cmd_line";
	public static final String BEFORE_PROG_PATH		= "aix_before_prog_path";
	public static final String BEFORE_PROG_FROM_SRC	= "aix_before_prog_from_src";

	public static final String AFTER_REMOVAL_CMD_LINE = "aix_after_removal_cmd_line";
	public static final String AFTER_REMOVAL_PROG_PATH = "aix_after_removal_prog_path";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC = "aix_after_removal_prog_from_src";
	public static final String REMOVAL_CMD_LINE		= "aix_removal_cmd_line";
	public static final String REMOVAL_PROG_PATH		= "aix_removal_prog_path";
	public static final String REMOVAL_PROG_FROM_SRC	= "aix_removal_prog_from_src";
	/**
	 * The uid, default owner, mode and password keys follow the same aix_ prefix; PkgOS's own load
	 * and save read none of them.
	 */
	public static final String AFTER_AS_UID				= "aix_after_as_uid";
	public static final String BEFORE_AS_UID			= "aix_before_as_uid";
	public static final String REMOVAL_AS_UID			= "aix_removal_as_uid";
	public static final String AFTER_REMOVAL_AS_UID		= "aix_after_removal_as_uid";
	public static final String DEFAULT_DIR_GID			= "aix_default_dir_gid";
	public static final String DEFAULT_DIR_UID			= "aix_default_dir_uid";
	public static final String DEFAULT_DIR_MODE			= "aix_default_dir_mode";
	public static final String DEFAULT_FILE_GID			= "aix_default_file_gid";
	public static final String DEFAULT_FILE_UID			= "aix_default_file_uid";
	public static final String DEFAULT_FILE_MODE		= "aix_default_file_mode";

	public static final String AFTER_PASSWORD			= "aix_after_password";
	public static final String BEFORE_PASSWORD			= "aix_before_password";
	public static final String REMOVAL_PASSWORD			= "aix_removal_password";
	public static final String AFTER_REMOVAL_PASSWORD	= "aix_after_removal_password";

	public PkgOSAIX() { }
	public PkgOSAIX(boolean install) { super(install); }
	/**
	 * this() leaves install true, but load then recomputes it: a package_type of 5 sets it false,
	 * and the removal keys are read instead of the before and after keys.
	 */
	public PkgOSAIX(TWGPkgCfg schema) { this(); load(schema); }

	/**
	 * hashCode returns 64, and equals needs the same class and type, so prefixes and programs
	 * never affect equality.
	 */
	public int getType() { return 64; }

}
