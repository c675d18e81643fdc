/*
 * Loads and saves the UNIX options on top of PkgOS: load and save each run the superclass step
 * first, then the run-as users and passwords of the before and after programs, then the default
 * owners and modes of files and directories. The install flag chooses between the BEFORE_/AFTER_
 * key pair and the REMOVAL_/AFTER_REMOVAL_ pair for users and passwords. Keys are named by
 * constant and resolved through getFieldValue, so the same code serves each subclass's prefix.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
   Class representation of the operating system schema attributes for
   installation on a UNIX system: besides the programs of PkgOS, the user
   (and password) that runs them and the default owner, group and mode of
   the files and directories that the package writes.  The keys are the
   public constants of the concrete class (getFieldValue), so AIX, HP-UX,
   Linux, Solaris and OS/400 derive from this class with their own prefix.
   A mode of -1 or an empty user or group is not written.
*/

public class PkgOSUnix extends PkgOS
{
	public static final String PLATFORM_PREFIX = "unix_platform_prefix";
	public static final String AFTER_CMD_LINE = "unix_after_cmd_line";
	public static final String AFTER_PROG_PATH = "unix_after_prog_path";
	public static final String AFTER_PROG_FROM_SRC = "unix_after_prog_from_src";
	public static final String BEFORE_CMD_LINE = "unix_before_cmd_line";
	public static final String BEFORE_PROG_PATH = "unix_before_prog_path";
	public static final String BEFORE_PROG_FROM_SRC = "unix_before_prog_from_src";
	public static final String AFTER_REMOVAL_CMD_LINE = "unix_after_removal_cmd_line";
	public static final String AFTER_REMOVAL_PROG_PATH = "unix_after_removal_prog_path";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC = "unix_after_removal_prog_from_src";
	public static final String REMOVAL_CMD_LINE = "unix_removal_cmd_line";
	public static final String REMOVAL_PROG_PATH = "unix_removal_prog_path";
	public static final String REMOVAL_PROG_FROM_SRC = "unix_removal_prog_from_src";
	public static final String AFTER_AS_UID = "unix_after_as_uid";
	public static final String BEFORE_AS_UID = "unix_before_as_uid";
	public static final String REMOVAL_AS_UID = "unix_removal_as_uid";
	public static final String AFTER_REMOVAL_AS_UID = "unix_after_removal_as_uid";
	public static final String DEFAULT_DIR_GID = "unix_default_dir_gid";
	public static final String DEFAULT_DIR_UID = "unix_default_dir_uid";
	public static final String DEFAULT_DIR_MODE = "unix_default_dir_mode";
	public static final String DEFAULT_FILE_GID = "unix_default_file_gid";
	public static final String DEFAULT_FILE_UID = "unix_default_file_uid";
	public static final String DEFAULT_FILE_MODE = "unix_default_file_mode";
	public static final String AFTER_PASSWORD = "unix_after_password";
	public static final String BEFORE_PASSWORD = "unix_before_password";
	public static final String REMOVAL_PASSWORD = "unix_removal_password";
	public static final String AFTER_REMOVAL_PASSWORD = "unix_after_removal_password";

	/**
	 * Run-as users of the before and after programs; never null, as each setter turns null into
	 * "".
	 */
	protected String preUid = "";
	protected String postUid = "";
	/**
	 * Null means no password: save then writes no key, and readPassword returns null for an empty
	 * stored value.
	 */
	protected String prePasswd = null;
	protected String postPasswd = null;
	protected String fileUid = "";
	protected String fileGid = "";
	protected String dirUid = "";
	protected String dirGid = "";
	/**
	 * Never null, since setFileMode and setDirectoryMode replace null by a new PkgFileMode.
	 */
	protected PkgFileMode fileMode = new PkgFileMode();
	protected PkgFileMode dirMode = new PkgFileMode();

	public PkgOSUnix() { }
	public PkgOSUnix(boolean install) { super(install); }
	/**
	 * load runs after this(), once every field above holds its default.
	 */
	public PkgOSUnix(TWGPkgCfg schema) { this(); load(schema); }

	/**
	 * Subclasses replace this code with their own, e.g. 512 for Solaris.
	 */
	public int getType() { return 0x0010; }

	public char getSeparator() { return '/'; }

	public String getPreUser() { return preUid; }
	/**
	 * Turning null into "" keeps saveOwner's value.length() and the pute calls in save from
	 * meeting null.
	 */
	public void setPreUser(String uid) { preUid = uid != null ? uid : ""; }
	public String getPostUser() { return postUid; }
	public void setPostUser(String uid) { postUid = uid != null ? uid : ""; }
	public String getPrePassword() { return prePasswd; }
	public void setPrePassword(String pw) { prePasswd = pw; }
	public String getPostPassword() { return postPasswd; }
	public void setPostPassword(String pw) { postPasswd = pw; }

	public String getFileUser() { return fileUid; }
	public void setFileUser(String uid) { fileUid = uid != null ? uid : ""; }
	public String getFileGroup() { return fileGid; }
	public void setFileGroup(String gid) { fileGid = gid != null ? gid : ""; }
	public PkgFileMode getFileMode() { return fileMode; }
	public void setFileMode(PkgFileMode mode) { fileMode = mode != null ? mode : new PkgFileMode(); }
	public String getDirectoryUser() { return dirUid; }
	public void setDirectoryUser(String uid) { dirUid = uid != null ? uid : ""; }
	public String getDirectoryGroup() { return dirGid; }
	public void setDirectoryGroup(String gid) { dirGid = gid != null ? gid : ""; }
	public PkgFileMode getDirectoryMode() { return dirMode; }
	public void setDirectoryMode(PkgFileMode mode) { dirMode = mode != null ? mode : new PkgFileMode(); }

	public void load(TWGPkgCfg cfg)
	{
		super.load(cfg);
		// install picks the key pair: with install false this reads the constant REMOVAL_AS_UID,
		// which in this class is "unix_removal_as_uid"; toString undoes the escaping that pute
		// adds in save.
		setPreUser(cfg.toString(getFieldValue(install ? "BEFORE_AS_UID" : "REMOVAL_AS_UID")));
		setPostUser(cfg.toString(getFieldValue(install ? "AFTER_AS_UID" : "AFTER_REMOVAL_AS_UID")));
		setPrePassword(readPassword(cfg, install ? "BEFORE_PASSWORD" : "REMOVAL_PASSWORD"));
		setPostPassword(readPassword(cfg, install ? "AFTER_PASSWORD" : "AFTER_REMOVAL_PASSWORD"));
		// Default owners and modes do not depend on install: the same keys serve installing and
		// removal.
		setFileUser(cfg.toString(getFieldValue("DEFAULT_FILE_UID")));
		setFileGroup(cfg.toString(getFieldValue("DEFAULT_FILE_GID")));
		setFileMode(readMode(cfg, "DEFAULT_FILE_MODE"));
		setDirectoryUser(cfg.toString(getFieldValue("DEFAULT_DIR_UID")));
		setDirectoryGroup(cfg.toString(getFieldValue("DEFAULT_DIR_GID")));
		setDirectoryMode(readMode(cfg, "DEFAULT_DIR_MODE"));
	}

	public void save(TWGPkgCfg cfg)
	{
		super.save(cfg);
		// Run-as users are written even when empty, unlike the default owners, which saveOwner
		// skips when empty.
		cfg.pute(getFieldValue(install ? "BEFORE_AS_UID" : "REMOVAL_AS_UID"), getPreUser());
		cfg.pute(getFieldValue(install ? "AFTER_AS_UID" : "AFTER_REMOVAL_AS_UID"), getPostUser());
		// Passwords go in with put, not pute, so the encrypted text is stored unescaped, and
		// readPassword reads it back with getStringValue, which does no unescaping.
		if (getPrePassword() != null)
			cfg.put(getFieldValue(install ? "BEFORE_PASSWORD" : "REMOVAL_PASSWORD"), PkgLibs.encrypt(getPrePassword()));
		if (getPostPassword() != null)
			cfg.put(getFieldValue(install ? "AFTER_PASSWORD" : "AFTER_REMOVAL_PASSWORD"), PkgLibs.encrypt(getPostPassword()));
		saveOwner(cfg, "DEFAULT_FILE_UID", getFileUser());
		saveOwner(cfg, "DEFAULT_FILE_GID", getFileGroup());
		saveMode(cfg, "DEFAULT_FILE_MODE", getFileMode());
		saveOwner(cfg, "DEFAULT_DIR_UID", getDirectoryUser());
		saveOwner(cfg, "DEFAULT_DIR_GID", getDirectoryGroup());
		saveMode(cfg, "DEFAULT_DIR_MODE", getDirectoryMode());
	}

	private String readPassword(TWGPkgCfg cfg, String field)
	{
		// An unset key reads as "" from TWGPkgCfg.get, which maps here to null.
		String s = cfg.getStringValue(getFieldValue(field));
		return s.length() == 0 ? null : PkgLibs.decrypt(s);
	}

	private PkgFileMode readMode(TWGPkgCfg cfg, String field)
	{
		// An octal string such as "755" becomes 493; a blank value gives a new PkgFileMode, and a
		// non-octal one such as "9" makes str_to_mode throw NumberFormatException out of load.
		String s = cfg.getStringValue(getFieldValue(field)).trim();
		return s.length() == 0 ? new PkgFileMode() : new PkgFileMode(TWGPkgCfg.str_to_mode(s));
	}

	private void saveOwner(TWGPkgCfg cfg, String field, String value)
	{
		// An empty value leaves cfg untouched, so a key already in cfg keeps its old value.
		if (value.length() > 0)
			cfg.pute(getFieldValue(field), value);
	}

	// the mode is written in octal, as TWGPkgCfg.str_to_mode reads it
	private void saveMode(TWGPkgCfg cfg, String field, PkgFileMode mode)
	{
		// A mode of 493 is written as "755", the form readMode parses back.
		if (mode.get() != -1)
			cfg.put(getFieldValue(field), Integer.toOctalString(mode.get()));
	}
}
