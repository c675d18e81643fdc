package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
 * OS-specific information for WinNT.
 */
public class PkgOSWinNT extends PkgOSWin32
{
    /** 
     * Field indicating whether to run post-install programs as a special user.
     */
    public static final String AFTER_AS_UID_FIELD = "AFTER_AS_UID";

    /** 
     * Field indicating whether to run pre-installation programs as a special user.
     */
    public static final String BEFORE_AS_UID_FIELD = "BEFORE_AS_UID";

    /** 
     * Field indicating whether to run removal programs as a special user.
     */
    public static final String REMOVAL_AS_UID_FIELD = "REMOVAL_AS_UID";

    /** 
     * Field indicating whether to run post-removal programs as a special user.
     */
    public static final String AFTER_REMOVAL_AS_UID_FIELD = "AFTER_REMOVAL_AS_UID";

    /**
     * Field indicating the password for post-installation.
     */
    public static final String AFTER_PASSWORD_FIELD = "AFTER_PASSWORD";

    /**
     * Field indicating the password for pre-installation.
     */
    public static final String BEFORE_PASSWORD_FIELD = "BEFORE_PASSWORD";

    /**
     * Field indicating the password for removal.
     */
    public static final String REMOVAL_PASSWORD_FIELD = "REMOVAL_PASSWORD";

    /**
     * Field indicating the password for post-removal processing.
     */
    public static final String AFTER_REMOVAL_PASSWORD_FIELD = "AFTER_REMOVAL_PASSWORD";

    /**
     * Field used to define the initial part of the field names for WinNT package OS-specific
     * information (e.g., "nt_platform_prefix").
     */
    public final static String PLATFORM_PREFIX = "nt_platform_prefix";
    
    /** 
     * WinNT field for retrieving/storing post-install program command lines.
     */
    public final static String AFTER_CMD_LINE = "nt_after_cmd_line";
    
    /** 
     * WinNT field for retrieving/storing post-install program paths.
     */
    public final static String AFTER_PROG_PATH = "nt_after_prog_path";
    
    /**
     * WinNT field for retrieving/storing information (boolean) indicating whether post-install 
     * programs are to be executed from the source directory or the installation directory.
     */
    public final static String AFTER_PROG_FROM_SRC = "nt_after_prog_from_src";
	
    /** 
     * WinNT field for retrieving/storing pre-install program command lines.
     */
    public final static String BEFORE_CMD_LINE = "nt_before_cmd_line";
    
    /** 
     * WinNT field for retrieving/storing pre-install program paths.
     */
    public final static String BEFORE_PROG_PATH = "nt_before_prog_path";
    
    /**
     * WinNT field for retrieving/storing information (boolean) indicating whether pre-install 
     * programs are to be executed from the source directory or the installation directory.
     */
    public final static String BEFORE_PROG_FROM_SRC = "nt_before_prog_from_src";

    /**
     * WinNT field for retreiving/storing post-install program command lines to run when package
     * is removed.
     */
    public final static String AFTER_REMOVAL_CMD_LINE = "nt_after_removal_cmd_line";
	
    /**
     * WinNT field for retreiving/storing paths to post-install programs to run when package
     * is removed.
     */
    public final static String AFTER_REMOVAL_PROG_PATH = "nt_after_removal_prog_path";
	
    /**
     * WinNT field for retrieving/storing information (boolean) indicating whether post-removal
     * programs are to be executed from the source directory or the installation directory.
     */
    public final static String AFTER_REMOVAL_PROG_FROM_SRC = "nt_after_removal_prog_from_src";

    /** 
     * WinNT field for retrieving/storing package removal program command lines.
     */
    public final static String REMOVAL_CMD_LINE = "nt_removal_cmd_line";
    
    /** 
     * WinNT field for retrieving/storing package removal program paths.
     */
    public final static String REMOVAL_PROG_PATH = "nt_removal_prog_path";
    
    /**
     * WinNT field for retrieving/storing information (boolean) indicating whether removal 
     * programs are to be executed from the source directory or the installation directory.
     */
    public final static String REMOVAL_PROG_FROM_SRC = "nt_removal_prog_from_src";

    /**
     * WinNT field for retrieving/storing the <code>after-install</code> option.
     */
    public final static String AFTER_OPTION = "nt_after_option";

    /**
     * WinNT field for retrieving/storing the <code>after-removal</code> option.
     */
    public final static String REMOVAL_OPTION = "nt_removal_option";
    
    /** 
     * WinNT field for retrieving/storing INI entries.
     */
    public static final String INI_ENTRY = "nt_ini_entry";
    
    /** 
     * WinNT field for retrieving/storing Registry entries.
     */
    public static final String REGISTRY_ENTRY = "nt_registry_entry";
    
    /** 
     * WinNT field for retrieving/storing system entries.
     */
    public static final String SYSTEM_FILE = "nt_system_file";

    /**
     * Field for retrieving/storing the UID used to run post-installation programs/scripts.
     */
    public static final String AFTER_AS_UID = "nt_after_as_uid";

    /**
     * Field for retrieving/storing the UID used to run pre-installation programs/scripts.
     */
    public static final String BEFORE_AS_UID = "nt_before_as_uid";

    /**
     * Field for retrieving/storing the UID used to run removal programs/scripts.
     */
    public static final String REMOVAL_AS_UID = "nt_removal_as_uid";

    /**
     * Field for retrieving/storing the UID used to run post-removal programs/scripts.
     */
    public static final String AFTER_REMOVAL_AS_UID = "nt_after_removal_as_uid";

    /**
     * Field for retrieving/storing the post-installation password.
     */
    public static final String AFTER_PASSWORD = "nt_after_password";

    /**
     * Field for retrieving/storing the pre-installation password.
     */
    public static final String BEFORE_PASSWORD = "nt_before_password";

    /**
     * Field for retrieving/storing the removal password.
     */
    public static final String REMOVAL_PASSWORD = "nt_removal_password";

    /**
     * Field for retrieving/storing the post-removal password.
     */
    public static final String AFTER_REMOVAL_PASSWORD = "nt_after_removal_password";

    /**
     * The UID under which to run pre-installation programs.
     */
    protected String preUid = "";

    /**
     * The UID under which to run post-installation programs.
     */
    protected String postUid = "";

    /**
     * The password required in order to run pre-installation programs.
     */
    protected String prePasswd = null;

    /**
     * The password required in order to run post-installation programs.
     */
    protected String postPasswd = null;

    /**
     * Main constructor.  This constructor is identical to the base-class equivalent.
     * @see PkgOSWin32#PkgOSWin32
     */
    public PkgOSWinNT()
    {
        // Same as the base constructor. The UIDs start as "" and the passwords as null.
        super();
    }
	
    /**
     * Constructor that assigns the install/removal boolean.
     * @param install <code>true</code> if this is installation-specific;
     * <code>false</code> for removal.
     */
    public PkgOSWinNT(boolean install)
    {
        // The install flag chosen here decides which UID and password field pair load and save
        // use.
        super(install);
    }
	
    /**
     * Constructor that loads OS-specific information from a TWGPkgCfg file.
     * @param cfg The configuration file, pre-loaded with OS-specific data.
     * @see TWGPkgCfg
     * @see #load(TWGPkgCfg)
     */
    public PkgOSWinNT(TWGPkgCfg cfg)
    {
        // Builds through the no-argument chain, so load picks its fields from the install flag
        // left by that chain.
        this();
        // Runs this class's load, which also reads the UIDs and passwords after the Win32 data.
        load(cfg);
    }

    /**
     * Retrieves the pre-installation user ID.
     * @return This OS pre-installation user ID.
     * @see #preUid
     * @see #postUid
     */
    public String getPreUser()
    {
        // When removing, this holds the user for the removal programs, read from
        // REMOVAL_AS_UID_FIELD.
        return preUid;
    }

    /**
     * Assigns the pre-installation user ID.
     * @param newUid The new pre-installation UID.
     * @see #preUid
     * @see #postUid
     */
    public void setPreUser(String newUid)
    {
        // null becomes "", so the getter never returns null and save never writes a null UID.
        preUid = newUid != null ? newUid : "";
        return;
    }

    /**
     * Retrieves the post-installation user ID.
     * @return This OS post-installation user ID.
     * @see #postUid
     * @see #preUid
     */
    public String getPostUser()
    {
        // When removing, this holds the user for the post-removal programs, read from
        // AFTER_REMOVAL_AS_UID_FIELD.
        return postUid;
    }

    /**
     * Assigns the post-installation user ID.
     * @param newUid The new post-installation UID.
     * @see #postUid
     * @see #preUid
     */
    public void setPostUser(String newUid)
    {
        // null becomes "", so the getter never returns null.
        postUid = newUid != null ? newUid : "";
        return;
    }

    /**
     * Retrieves the pre-installation password.
     * @return This OS pre-installation password.
     * @see #prePasswd
     */
    public String getPrePassword()
    {
        // May return null, meaning no password is set. save skips the field in that case.
        return prePasswd;
    }

    /**
     * Assigns the pre-installation password.
     * @param newPw The new password for pre-installation.
     * @see #prePasswd
     */
    public void setPrePassword(String newPw)
    {
        // null is stored as given and means "no password". Unlike the UID setters, it is not
        // turned into "".
        prePasswd = newPw;
        return;
    }

    /**
     * Retrieves the post-installation password.
     * @return This post-installation password.
     * @see #postPasswd
     */
    public String getPostPassword()
    {
        return postPasswd;
    }

    /**
     * Assigns the post-installation password.
     * @param newPw The new password for post-installation.
     * @see #postPasswd
     */
    public void setPostPassword(String newPw)
    {
        // null is stored as given and makes save leave the matching password field unwritten.
        postPasswd = newPw;
        return;
    }

    /**
     * Returns a type value for this OS.
     * @return The WinNT OS type (4).
     * @see PkgOS#getType()
     */
    public int getType()
    {
        // Overrides the Win32 value of 1024.
        return 4;
    }

    /**
     * Loads the contents of an OS-specific record from an existing configuration file.  Not only
     * does this method load data specific to this OS type, it also invokes the <code>load</code>
     * method of its ancestors to load any inherited information.  The data from the parent methods
     * is used by objects derived from these, but this method reloads them into the class hierarchy.  
     * @param cfg The configuration file, loaded and pointing to the section to read.
     * @see PkgOS#load(TWGPkgCfg)
     * @see TWGPkgCfg
     */
    public void load(TWGPkgCfg cfg)
    {
        // The Win32 data, including the reboot flag and the INI, Registry and system lists, is
        // read before the NT fields.
        super.load(cfg);
        try
        {
            // Both branches fill the same four members. Only the field names differ: BEFORE/AFTER
            // when installing, REMOVAL/AFTER_REMOVAL when removing.
            if (install)
            {
                // Load installation options.

                setPreUser(cfg.toString(getFieldValue(BEFORE_AS_UID_FIELD)));
                // UIDs are read through toString and passwords through get(...).toString()
                // followed by decrypt.
                setPostUser(cfg.toString(getFieldValue(AFTER_AS_UID_FIELD)));
                // Fields are read in order, and the first exception ends the block. A failure here
                // leaves both passwords at their previous values, although the UIDs are already
                // set.
                setPrePassword(PkgLibs.decrypt(cfg.get(getFieldValue(BEFORE_PASSWORD_FIELD)).toString()));
                setPostPassword(PkgLibs.decrypt(cfg.get(getFieldValue(AFTER_PASSWORD_FIELD)).toString()));
            }
            else
            {
                // Load removal options.

                setPreUser(cfg.toString(getFieldValue(REMOVAL_AS_UID_FIELD)));
                setPostUser(cfg.toString(getFieldValue(AFTER_REMOVAL_AS_UID_FIELD)));
                setPrePassword(PkgLibs.decrypt(cfg.get(getFieldValue(REMOVAL_PASSWORD_FIELD)).toString()));
                setPostPassword(PkgLibs.decrypt(cfg.get(getFieldValue(AFTER_REMOVAL_PASSWORD_FIELD)).toString()));
            }
        }
        catch (Exception ex)
        {
            // The exception is only printed, so load returns normally with whatever was read
            // before the failure.
            ex.printStackTrace();
        }
        return;
    }

    /**
     * Writes OS-specific information to an existing configuration file record.
     * @param cfg The configuration file, loaded and pointing to the section to write.
     * @see PkgOS#save(TWGPkgCfg)
     * @see TWGPkgCfg
     */
    public void save(TWGPkgCfg cfg)
    {
        // The Win32 part is written first, then the NT fields for the current install/removal
        // mode.
        super.save(cfg);

        try
        {
            if (install)
            {
                // Save installation options.

                cfg.pute(getFieldValue(BEFORE_AS_UID_FIELD), getPreUser());
                // The UIDs are always written; after the setters they are never null.
                cfg.pute(getFieldValue(AFTER_AS_UID_FIELD), getPostUser());
                // A null password writes nothing, so any value already in cfg under that field
                // stays.
                if (getPrePassword() != null)
                    cfg.put(getFieldValue(BEFORE_PASSWORD_FIELD), PkgLibs.encrypt(new String(getPrePassword())));
                if (getPostPassword() != null)
                    cfg.put(getFieldValue(AFTER_PASSWORD_FIELD), PkgLibs.encrypt(new String(getPostPassword())));
            }
            else
            {
                // Save removal options.

                cfg.pute(getFieldValue(REMOVAL_AS_UID_FIELD), getPreUser());
                // Removal mode writes the same members under the REMOVAL and AFTER_REMOVAL field
                // names.
                cfg.pute(getFieldValue(AFTER_REMOVAL_AS_UID_FIELD), getPostUser());
                // A null password writes nothing, so any value already in cfg under that field
                // stays.
                if (getPrePassword() != null)
                    cfg.put(getFieldValue(REMOVAL_PASSWORD_FIELD), PkgLibs.encrypt(new String(getPrePassword())));
                if (getPostPassword() != null)
                    cfg.put(getFieldValue(AFTER_REMOVAL_PASSWORD_FIELD), PkgLibs.encrypt(new String(getPostPassword())));
            }
        }
        catch (Exception ex)
        {
        	// The exception is only printed, and fields written before the failure stay in cfg.
        	ex.printStackTrace();
        }
        
        return;
    }

} // End PkgOSWinNT class.
