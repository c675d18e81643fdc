package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
   Class representation of the common attributes associated
   with a particular operating system with a package.  It
   is an abstract class because reasonable implementation
   on a generic operating system is not possible.  When a new
   type of platform is included in the package, a new OS class
   must be derived from this class.<br><br>

   Class in turn contains a set of pre-programs and post-programs.
   Refer to PkgProgram for format of the pre-programs and post-programs.
   These pre-programs and post-programs are platform specific.

   @see PkgProgram
   @see PkgFile
   @see PkgOSUnix
*/

public abstract class PkgOS implements PkgObject
{
	// ================================================================== //
	// copyright
	// ================================================================== //

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n";


	// ================================================================== //
	// constants
	// ================================================================== //

	/**
	   Names of the constants in each concrete OS class that hold
	   its TWGPkgCfg keys.
	   @see TWGPkgCfg
	   @see getFieldValue(String)
	*/
	public static final String PLATFORM_PREFIX_FIELD		= "PLATFORM_PREFIX";
	public static final String AFTER_CMD_LINE_FIELD		= "AFTER_CMD_LINE";
	public static final String AFTER_PROG_PATH_FIELD		= "AFTER_PROG_PATH";
	public static final String AFTER_PROG_FROM_SRC_FIELD	= "AFTER_PROG_FROM_SRC";
	public static final String BEFORE_CMD_LINE_FIELD		= "BEFORE_CMD_LINE";
	public static final String BEFORE_PROG_PATH_FIELD		= "BEFORE_PROG_PATH";
	public static final String BEFORE_PROG_FROM_SRC_FIELD	= "BEFORE_PROG_FROM_SRC";

	public static final String AFTER_REMOVAL_CMD_LINE_FIELD = "AFTER_REMOVAL_CMD_LINE";
	public static final String AFTER_REMOVAL_PROG_PATH_FIELD = "AFTER_REMOVAL_PROG_PATH";
	public static final String AFTER_REMOVAL_PROG_FROM_SRC_FIELD	= "AFTER_REMOVAL_PROG_FROM_SRC";
	public static final String REMOVAL_CMD_LINE_FIELD			= "REMOVAL_CMD_LINE";
	public static final String REMOVAL_PROG_PATH_FIELD		= "REMOVAL_PROG_PATH";
	public static final String REMOVAL_PROG_FROM_SRC_FIELD		= "REMOVAL_PROG_FROM_SRC";


	// ================================================================== //
	// members
	// ================================================================== //

	/**
	   Indicates whether the OS deals with install (true) or deinstall.
	*/
	protected boolean install = true;

	/**
	   Platform prefix.
	*/
	protected String platformPrefix = "";

	// programs
	protected ArrayList preProgs = new ArrayList();
	protected boolean preProgFromSrc = false;
	protected boolean postProgFromSrc = false;
	protected ArrayList postProgs = new ArrayList();


	// ================================================================== //
	// constructor
	// ================================================================== //

	/**
	   Default constructor - installation, programs are not
	   on source.
	*/
	public PkgOS()
	{
	}

	/**
	   Constructor.  Programs are not on source.
	   @param install True if installing.
	*/
	public PkgOS(boolean install)
	{
		this.install = install;
	}

	/**
	   Constructor used for loading the operating system from an installation
	   package.
	   @param schema TWGPkgCfg reference to the schema files.
	   @see PkgFile
	*/
	public PkgOS(TWGPkgCfg schema)
	{
		load(schema);
	}


	// ================================================================== //
	// getters and setters
	// ================================================================== //

	public boolean isInstall() { return install; }

	public String getPlatformPrefix() { return platformPrefix; }
	public void setPlatformPrefix(String platformPrefix)
	{ this.platformPrefix = (platformPrefix == null) ? "" : platformPrefix; }


	// the pre-programs

	/**
	   Adds a PkgProgram to the list of programs to be executed
	   before the
	   build action.
	   @param prog PkgProgram to be added.
	*/
	public void addPreProgram(PkgProgram prog) { addProgram(preProgs, prog); }

	/**
	   Removes a PkgProgram from the list
	   of pre-programs to be executed.
	   @param prog PkgProgram to be removed.
	*/
	public boolean removePreProgram(PkgProgram prog) { return preProgs.remove(prog); }

	/**
	   Returns an ArrayList of pre-build PkgProgram items.
	   @return the list of programs to execute before build action.  Each
	   item in the list is a reference to a PkgProgram instance.
	*/
	public ArrayList getPrePrograms() { return preProgs; }

	/**
	   Remove all the pre-build programs.
	*/
	public void clearPrePrograms() { preProgs.clear(); }

	/**
	   Returns if pre-programs are located on target.
	   @return true if pre-programs are located on target (distribution
	   is not included).
	*/
	public boolean isPreProgramOnTarget() { return !preProgFromSrc; }
	public void setPreProgramOnTarget(boolean on) { this.preProgFromSrc = !on; }

	// the post programs

	/**
	   Adds a PkgProgram to the list of programs to be executed
	   after the
	   build action.
	   @param prog PkgProgram to be added.
	*/
	public void addPostProgram(PkgProgram prog) { addProgram(postProgs, prog); }

	/**
	   Removes a PkgProgram from the list
	   of post-programs to be executed.
	   @param prog PkgProgram to be removed.
	*/
	public boolean removePostProgram(PkgProgram prog) { return postProgs.remove(prog); }

	/**
	   Returns an ArrayList of post-build PkgProgram items.
	   @return the list of programs to execute after build action.  Each
	   item in the list is a reference to a PkgProgram instance.

	*/
	public ArrayList getPostPrograms() { return postProgs; }

	/**
	   Remove all the post-build programs.
	*/
	public void clearPostPrograms() { postProgs.clear(); }

	/**
	   Returns if post-programs are located on target.
	   @return true if post-programs are located on target (distribution
	   is not included).
	*/
	public boolean isPostProgramOnTarget() { return !postProgFromSrc; }
	public void setPostProgramOnTarget(boolean on) { this.postProgFromSrc = !on; }

	// helper method for adding a program - makes sure
	// it's unique
	protected void addProgram(ArrayList items, PkgProgram program)
	{
		for (int i = 0; i < items.size(); ++i) {
			Object item = items.get(i);

			// only add it if it's not found
			if (item.equals(program)) return;
		}

		// ok it's not a duplicate
		items.add(program);
	}


	// ================================================================== //
	// standard methods
	// ================================================================== //

	/**
	   Returns the hashcode of this OS.
	   @return hashcode.
	*/
	public int hashCode() { return getType(); }

	/**
	   Tests if this OS is equal to another.
	   @param other Any object to compare.
	   @return True if the other OS is valid and it's type matches.
	*/
	public boolean equals(Object other)
	{
		// equality is defined as an instance of PkgOS
		// and the OS objects are the same type
		return ((other != null) && (other.getClass().equals(getClass())))
			? ((PkgOS)other).getType() == getType() : false;
	}

	protected String getFieldValue(String desc)
	{
		// standard field values - descendents can redefine

		Exception excp = null;
		try {
			Field f = getClass().getField(desc);
			return f.get(null).toString();
		} catch (IllegalAccessException ex) {
			excp = ex;
		} catch (NoSuchFieldException ex) {
			excp = ex;
		}
		if (excp != null) throw new IllegalArgumentException("Not a valid key: " + desc);
		return null;
	}


	// ================================================================== //
	// serialization/deserialization
	// ================================================================== //

	/**
	   Loads this operating system object from a TWGPkgCfg schema
	   file.  Descendents of this abstract class must call this
	   implementation.
	   @param cfg TWGPkgCfg reference.
	*/
	public void load(TWGPkgCfg cfg)
	{
		install = (cfg.toInt("package_type") != 5);

		// setup platform prefix
		setPlatformPrefix(PkgFile.toDisplay(cfg.toString(getFieldValue(PLATFORM_PREFIX_FIELD)), getSeparator()));
		if (install) {
			setPreProgramOnTarget(!cfg.toBoolean(getFieldValue(BEFORE_PROG_FROM_SRC_FIELD)));
			setPostProgramOnTarget(!cfg.toBoolean(getFieldValue(AFTER_PROG_FROM_SRC_FIELD)));
		} else {
			setPreProgramOnTarget(!cfg.toBoolean(getFieldValue(REMOVAL_PROG_FROM_SRC_FIELD)));
			setPostProgramOnTarget(!cfg.toBoolean(getFieldValue(AFTER_REMOVAL_PROG_FROM_SRC_FIELD)));
		}

		// load the programs
		loadPrograms(cfg);
	}

	/**
	   Loads the concrete OS's pre-build and post-build programs.  Descendents
	   must call this implementation.
	   @param cfg TWGPkgCfg reference.
	*/
	protected void loadPrograms(TWGPkgCfg cfg)
	{
		// clear programs
		clearPrePrograms();
		clearPostPrograms();

		// installable or de-installable
		if (install) {
			// install the programs
			PkgProgram.parse(preProgs,
				cfg.toString(getFieldValue(BEFORE_PROG_PATH_FIELD)),
				cfg.toString(getFieldValue(BEFORE_CMD_LINE_FIELD)),
				getSeparator());
			PkgProgram.parse(postProgs,
				cfg.toString(getFieldValue(AFTER_PROG_PATH_FIELD)),
				cfg.toString(getFieldValue(AFTER_CMD_LINE_FIELD)),
				getSeparator());
		} else {
			// deinstall the programs
			PkgProgram.parse(preProgs,
				cfg.toString(getFieldValue(REMOVAL_PROG_PATH_FIELD)),
				cfg.toString(getFieldValue(REMOVAL_CMD_LINE_FIELD)),
				getSeparator());
			PkgProgram.parse(postProgs,
				cfg.toString(getFieldValue(AFTER_REMOVAL_PROG_PATH_FIELD)),
				cfg.toString(getFieldValue(AFTER_REMOVAL_CMD_LINE_FIELD)),
				getSeparator());
		}
	}

	/**
	   Saves this operating system into a TWGPkgCfg.  The default
	   implementation is to record this OS's platform prefix and programs.
	   @param cfg TWGPkgCfg reference.
	*/
	public void save(TWGPkgCfg cfg)
	{
		// convert back to a store format
		cfg.pute(getFieldValue(PLATFORM_PREFIX_FIELD),
			PkgFile.toStore(getPlatformPrefix().replace('\\','/')));

		// flip the "from source" flags (if necessary)
		if (install) {
			cfg.put(getFieldValue(BEFORE_PROG_FROM_SRC_FIELD), !isPreProgramOnTarget());
			cfg.put(getFieldValue(AFTER_PROG_FROM_SRC_FIELD), !isPostProgramOnTarget());
		} else {
			cfg.put(getFieldValue(REMOVAL_PROG_FROM_SRC_FIELD), !isPreProgramOnTarget());
			cfg.put(getFieldValue(AFTER_REMOVAL_PROG_FROM_SRC_FIELD), !isPostProgramOnTarget());
		}

		// save the programs
		savePrograms(cfg);
	}

	/**
	   Saves the programs within this OS.
	   @param cfg TWGPkgCfg reference.
	*/
	protected void savePrograms(TWGPkgCfg cfg)
	{
		if (install) {
			savePrograms(cfg, preProgs,
				BEFORE_PROG_PATH_FIELD, BEFORE_CMD_LINE_FIELD);
			savePrograms(cfg, postProgs,
				AFTER_PROG_PATH_FIELD, AFTER_CMD_LINE_FIELD);
		} else {
			savePrograms(cfg, preProgs,
				REMOVAL_PROG_PATH_FIELD, REMOVAL_CMD_LINE_FIELD);
			savePrograms(cfg, postProgs,
				AFTER_REMOVAL_PROG_PATH_FIELD, AFTER_REMOVAL_CMD_LINE_FIELD);
		}
	}

	protected void savePrograms(TWGPkgCfg cfg,
		ArrayList programs, String pathKey, String argKey)
	{
		// special case
		if (programs.size() == 0) return;

		int i;
		StringBuffer paths = new StringBuffer();
		StringBuffer args = new StringBuffer();
		PkgProgram alias;

		// compute the first member
		if (programs.size() > 0) {
			alias = (PkgProgram)programs.get(0);
			paths.append(alias.toStorePath());
			args.append(alias.toStoreArgs());
		}

		// append the rest with a delimiter
		for (i = 1; i < programs.size(); i++) {
			alias = (PkgProgram)programs.get(i);
			paths.append('\u0006').append(alias.toStorePath());
			args.append('\u0006').append(alias.toStoreArgs());
		}

		// write out the strings
		cfg.put(getFieldValue(pathKey), paths.toString());
		cfg.put(getFieldValue(argKey), PkgUtilities.quotes(args.toString()));
	}


	// ================================================================== //
	// abstracts
	// ================================================================== //

	/**
	   Returns the OS type.
	   @return Operating system lookup type.
	*/
	public abstract int getType();

	/**
	   Returns the path separator most often used by the OS.
	   @return path separator.
	*/
	public abstract char getSeparator();
}
