package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
 * OS-specific information for Win9X.
 */
public class PkgOSWin9X extends PkgOSWin32
{
	/**
	 * Field used to define the initial part of the field names for Win9X package OS-specific
	 * information (e.g., "win95_platform_prefix").
	 */
	public final static String PLATFORM_PREFIX = "win95_platform_prefix";
	
	/** 
	 * Win9X field for retrieving/storing post-install program command lines.
	 */
	public final static String AFTER_CMD_LINE = "win95_after_cmd_line";
	
	/** 
	 * Win9X field for retrieving/storing post-install program paths.
	 */
	public final static String AFTER_PROG_PATH = "win95_after_prog_path";
	
	/**
	 * Win9X field for retrieving/storing information (boolean) indicating whether post-install 
	 * programs are to be executed from the source directory or the installation directory.
	 */
	public final static String AFTER_PROG_FROM_SRC = "win95_after_prog_from_src";
	
	/** 
	 * Win9X field for retrieving/storing pre-install program command lines.
	 */
	public final static String BEFORE_CMD_LINE = "win95_before_cmd_line";
	
	/** 
	 * Win9X field for retrieving/storing pre-install program paths.
	 */
	public final static String BEFORE_PROG_PATH = "win95_before_prog_path";
	
	/**
	 * Win9X field for retrieving/storing information (boolean) indicating whether pre-install 
	 * programs are to be executed from the source directory or the installation directory.
	 */
	public final static String BEFORE_PROG_FROM_SRC = "win95_before_prog_from_src";
	
	/**
	 * Win9X field for retreiving/storing post-install program command lines to run when package
	 * is removed.
	 */
	public final static String AFTER_REMOVAL_CMD_LINE = "win95_after_removal_cmd_line";
	
	/**
	 * Win9X field for retreiving/storing paths to post-install programs to run when package
	 * is removed.
	 */
	public final static String AFTER_REMOVAL_PROG_PATH = "win95_after_removal_prog_path";
	
	/**
	 * Win9X field for retrieving/storing information (boolean) indicating whether post-removal
	 * programs are to be executed from the source directory or the installation directory.
	 */
	public final static String AFTER_REMOVAL_PROG_FROM_SRC = "win95_after_removal_prog_from_src";
	
	/** 
	 * Win9X field for retrieving/storing package removal program command lines.
	 */
	public final static String REMOVAL_CMD_LINE = "win95_removal_cmd_line";
	
	/** 
	 * Win9X field for retrieving/storing package removal program paths.
	 */
	public final static String REMOVAL_PROG_PATH = "win95_removal_prog_path";
	
	/**
	 * Win9X field for retrieving/storing information (boolean) indicating whether removal 
	 * programs are to be executed from the source directory or the installation directory.
	 */
	public final static String REMOVAL_PROG_FROM_SRC = "win95_removal_prog_from_src";

	/**
	 * Win9X field for retrieving/storing the <code>after-install</code> option.
	 */
	public final static String AFTER_OPTION = "win95_after_option";

	/**
	 * Win9X field for retrieving/storing the <code>after-removal</code> option.
	 */
	public final static String REMOVAL_OPTION = "win95_removal_option";
	
	/** 
	 * Win9X field for retrieving/storing INI entries.
	 */
	public static final String INI_ENTRY = "win95_ini_entry";
	
	/** 
	 * Win9X field for retrieving/storing Registry entries.
	 */
	public static final String REGISTRY_ENTRY = "win95_registry_entry";
	
	/** 
	 * Win9X field for retrieving/storing system entries.
	 */
	public static final String SYSTEM_FILE = "win95_system_file";
		
	/**
	 * Main constructor.  This constructor is identical to the base-class equivalent.
	 * @see PkgOSWin32#PkgOSWin32
	 */
	public PkgOSWin9X()
	{
		// Same as the base constructor. The install flag comes from the PkgOS no-argument chain.
		super();
	}
	
	/**
	 * Constructor that assigns the install/removal boolean.
	 * @param install <code>true</code> if this is installation-specific;
	 * <code>false</code> for removal.
	 */
	public PkgOSWin9X(boolean install)
	{
		// Passes the install/removal choice through unchanged.
		super(install);
	}
	
	/**
	 * Constructor that loads OS-specific information from a TWGPkgCfg file.
	 * @param cfg The configuration file, pre-loaded with OS-specific data.
	 * @see TWGPkgCfg
	 * @see #load(TWGPkgCfg)
	 */
	public PkgOSWin9X(TWGPkgCfg cfg)
	{
		// Builds through the no-argument chain so that load can choose its fields from that flag.
		this();
		// load is inherited from PkgOSWin32 unchanged, so a Win9X record is read with the same
		// field names as a Win32 one.
		load(cfg);
	}
	
	/**
	 * Returns a type value for this OS.
	 * @return The Win9X OS type (2).
	 * @see PkgOSWin32#getType()
	 */
	public int getType()
	{
		// getType is the only override. The inherited load and save name only the *_FIELD
		// constants, which this class does not redeclare. Static fields are not overridden, so the
		// win95_ constants above hide the win32_ ones only where code names PkgOSWin9X directly.
		return 2;
	}

} // End PkgOSWin9X class.
