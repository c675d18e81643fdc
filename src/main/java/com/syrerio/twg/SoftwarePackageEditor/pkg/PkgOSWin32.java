package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

import java.util.ArrayList;

/**
 * OS-specific information for Win32.
 */
public class PkgOSWin32 extends PkgOS implements PkgOSRebootable
{
    /** 
     * Field indicating whether to reboot after installation.
     */
    public static final String AFTER_OPTION_FIELD = "AFTER_OPTION";
    
    /**
     * Field indicating whether to reboot after removal.
     */
    public static final String REMOVAL_OPTION_FIELD = "REMOVAL_OPTION";
    
    /** 
     * Field for retrieving/storing INI entries.
     */
    public static final String INI_ENTRY_FIELD = "INI_ENTRY";
    
    /** 
     * Field for retrieving/storing Registry entries.
     */
    public static final String REGISTRY_ENTRY_FIELD = "REGISTRY_ENTRY";
    
    /** 
     * Field for retrieving/storing system entries.
     */
    public static final String SYSTEM_FILE_FIELD = "SYSTEM_FILE";
    
    /**
     * Field used to define the initial part of the field names for Win32 package OS-specific
     * information (e.g., "win32_platform_prefix").
     */
    public static final String PLATFORM_PREFIX = "win32_platform_prefix";
    
    /** 
     * Win32 field for retrieving/storing post-install program command lines.
     */
    public static final String AFTER_CMD_LINE = "win32_after_cmd_line";
    
    /** 
     * Win32 field for retrieving/storing post-install program paths.
     */
    public static final String AFTER_PROG_PATH = "win32_after_prog_path";
    
    /**
     * Win32 field for retrieving/storing information (boolean) indicating whether post-install 
     * programs are to be executed from the source directory or the installation directory.
     */
    public static final String AFTER_PROG_FROM_SRC = "win32_after_prog_from_src";
    
    /** 
     * Win32 field for retrieving/storing pre-install program command lines.
     */
    public static final String BEFORE_CMD_LINE = "win32_before_cmd_line";
    
    /** 
     * Win32 field for retrieving/storing pre-install program paths.
     */
    public static final String BEFORE_PROG_PATH = "win32_before_prog_path";
    
    /**
     * Win32 field for retrieving/storing information (boolean) indicating whether pre-install 
     * programs are to be executed from the source directory or the installation directory.
     */
    public static final String BEFORE_PROG_FROM_SRC = "win32_before_prog_from_src";
    
    /**
     * Win32 field for retreiving/storing post-install program command lines to run when package
     * is removed.
     */
    public static final String AFTER_REMOVAL_CMD_LINE = "win32_after_removal_cmd_line";
    
    /**
     * Win32 field for retreiving/storing paths to post-install programs to run when package
     * is removed.
     */
    public static final String AFTER_REMOVAL_PROG_PATH = "win32_after_removal_prog_path";
    
    /**
     * Win32 field for retrieving/storing information (boolean) indicating whether post-removal
     * programs are to be executed from the source directory or the installation directory.
     */
    public static final String AFTER_REMOVAL_PROG_FROM_SRC = "win32_after_removal_prog_from_src";
    
    /** 
     * Win32 field for retrieving/storing package removal program command lines.
     */
    public static final String REMOVAL_CMD_LINE = "win32_removal_cmd_line";
    
    /** 
     * Win32 field for retrieving/storing package removal program paths.
     */
    public static final String REMOVAL_PROG_PATH = "win32_removal_prog_path";
    
    /**
     * Win32 field for retrieving/storing information (boolean) indicating whether removal 
     * programs are to be executed from the source directory or the installation directory.
     */
    public static final String REMOVAL_PROG_FROM_SRC = "win32_removal_prog_from_src";

    /**
     * Win32 field for retrieving/storing the <code>after-install</code> option.
     */
    public static final String AFTER_OPTION = "win32_after_option";

    /**
     * Win32 field for retrieving/storing the <code>after-removal</code> option.
     */
    public static final String REMOVAL_OPTION = "win32_removal_option";
    
    /** 
     * Win32 field for retrieving/storing INI entries.
     */
    public static final String INI_ENTRY = "win32_ini_entry";
    
    /** 
     * Win32 field for retrieving/storing Registry entries.
     */
    public static final String REGISTRY_ENTRY = "win32_registry_entry";
    
    /** 
     * Win32 field for retrieving/storing system entries.
     */
    public static final String SYSTEM_FILE = "win32_system_file";
    
    /**
     * List of system entries.  This information is used when installing and removing
     * components.
     */
    protected ArrayList system = new ArrayList();
    
    /**
     * List of INI entries.  This information is used when installing and removing
     * components.
     */
    protected ArrayList ini = new ArrayList();
    
    /**
     * List of Registry entries.  This information is used when installing and removing
     * components.
     */
    protected ArrayList registry = new ArrayList();
        
    /** 
     * Flag indicating whether a Win32 system should be rebooted
     * after installation or removal of a package.
     */
    protected boolean reboot = false;
	
    /**
     * Main constructor.
     */
    public PkgOSWin32()
    {
        // Leaves the install/removal flag at whatever the no-argument PkgOS constructor sets.
        super();
    }
	
    /**
     * Constructor that assigns the install/removal boolean.
     * @param install <code>true</code> if this is installation-specific;
     * <code>false</code> for removal.
     */
    public PkgOSWin32(boolean install)
    {
        super(install);
    }
	
    /**
     * Constructor that loads OS-specific information from a TWGPkgCfg file.
     * @param cfg The configuration file, pre-loaded with OS-specific data.
     * @see TWGPkgCfg
     * @see #load(TWGPkgCfg)
     */
    public PkgOSWin32(TWGPkgCfg cfg)
    {
        // Uses the no-argument chain, so load chooses between install and removal fields using the
        // flag that chain leaves, not anything read from cfg.
        this();
        // load is overridable, so a subclass that overrides it, such as PkgOSWinNT, runs its own
        // version here.
        load(cfg);
    }

    /**
     * Returns a flag indicating whether a reboot is required after installation/removal.
     * @return <code>true</code> when a reboot is required after installation/removal;
     * <code>false</code> when no reboot is necessary.
     */
    public boolean isReboot()
    {
        // One flag serves both install and removal; load and save decide which option field it
        // maps to from isInstall().
        return reboot;
    }
	
    /**
     * Assigns a flag indicating whether a reboot is required after installation/removal.
     * @param newReboot <code>true</code> when a reboot is required after installation/removal;
     * <code>false</code> when no reboot is necessary.
     */
    public void setReboot(boolean newReboot)
    {
        reboot = newReboot;
    }
	
    /**
     * Adds an INI entry.
     * @param entry The target INI entry.
     * @see PkgINIEntry
     * @see #ini
     */
    public void addINIEntry(PkgINIEntry entry)
    {
        // Duplicates are dropped: an entry equal to one already in the list is not added again.
        addEntry(ini, entry);
    }
	
    /**
     * Removes an INI entry.
     * @param entry The target INI entry.
     * @return <code>true</code> if the INI entry is located and removed;
     * <code>false</code> if the specified entry could not be found.
     * @see PkgINIEntry
     * @see #ini
     */
    public boolean removeINIEntry(PkgINIEntry entry)
    {
        // ArrayList.remove matches with equals and removes only the first match.
        return ini.remove(entry);
    }
	
    /**
     * Clears the current contents of the INI entry list.
     * @see PkgINIEntry
     * @see #ini
     */
    public void clearINIEntries()
    {
        ini.clear();
    }
	
    /**
     * Returns the raw list of INI entries.
     * @return The current list of INI entries.
     * @see PkgINIEntry
     * @see #ini
     */
    public ArrayList getINIEntries()
    {
        // Returns the live list, not a copy; changes made through it are what save writes.
        return ini;
    }
	
    /**
     * Assigns the raw list of INI entries.  This method does not add to the current list of
     * INI entries, but rather completely replaces the current list with the new one (the
     * previous list is NOT preserved).  For incremental additions to the list of INI entries,
     * use <code>addINIEntry()</code>.
     * @param entries The new list of INI entries.
     * @see PkgINIEntry
     * @see #ini
     */
    public void setINIEntries(ArrayList entries)
    {
        // Keeps the caller's list by reference, so later changes on either side are shared. A null
        // list makes the later add, clear and save calls throw.
        ini = entries;
    }

    /**
     * Adds a Registry entry.
     * @param entry The target Registry entry.
     * @see PkgRegistryEntry
     * @see #registry
     */
    public void addRegistryEntry(PkgRegistryEntry entry)
    {
        addEntry(registry, entry);
    }
	
    /**
     * Removes a Registry entry.
     * @param entry The Registry entry to remove.
     * @return <code>true</code> if the entry is found and removed;
     * <code>false</code> when the entry cannot be found.
     * @see PkgRegistryEntry
     * @see #registry
     */
    public boolean removeRegistryEntry(PkgRegistryEntry entry)
    {
        return registry.remove(entry);
    }
	
    /**
     * Clears the current contents of the Registry entry list.
     * @see PkgRegistryEntry
     * @see #registry
     */
    public void clearRegistryEntries()
    {
        // Empties the current list in place; a list obtained earlier through getRegistryEntries is
        // emptied too.
        registry.clear();
    }
	
    /**
     * Returns the raw list of Registry entries.
     * @return The current list of Registry entries.
     * @see PkgRegistryEntry
     * @see #registry
     */
    public ArrayList getRegistryEntries()
    {
        // Returns the live list; changes made through it are what save writes.
        return registry;
    }
	
    /**
     * Assigns the raw list of Registry entries.  This method does not add to the current list of
     * Registry entries, but rather completely replaces the current list with the new one (the
     * previous list is NOT preserved).  For incremental additions to the list of Registry
     * entries, use <code>addRegistryEntry()</code>.
     * @param entries The new list of Registry entries.
     * @see PkgRegistryEntry
     * @see #registry
     */
    public void setRegistryEntries(ArrayList entries)
    {
        // Keeps the caller's list by reference; passing null makes the later add, clear and save
        // calls throw.
        registry = entries;
    }

    /**
     * Adds a system entry.
     * @param entry The target system entry.
     * @see PkgSystemEntry
     * @see #system
     */
    public void addSystemEntry(PkgSystemEntry entry)
    {
        addEntry(system, entry);
    }
	
    /**
     * Removes a system entry.
     * @param entry The target system entry.
     * @return <code>true</code> if the system entry is located and removed;
     * <code>false</code> if the specified entry could not be found.
     * @see PkgSystemEntry
     * @see #system
     */
    public boolean removeSystemEntry(PkgSystemEntry entry)
    {
        return system.remove(entry);
    }
	
    /**
     * Clears the current contents of the system entry list.
     * @see PkgSystemEntry
     * @see #system
     */
    public void clearSystemEntries()
    {
        // Clears in place, so a list obtained earlier through getSystemEntries is emptied too.
        system.clear();
        return;
    }

    /**
     * Returns the raw list of system entries.
     * @return The current list of system entries.
     * @see PkgSystemEntry
     * @see #system
     */
    public ArrayList getSystemEntries()
    {
        // Returns the live list; changes made through it are what save writes.
        return system;
    }
	
    /**
     * Assigns the raw system entry list.  This method completely replaces the current system
     * list of values with the new one (the old values are NOT retained).
     * For incremental adds to the current system entry list, use 
     * <code>addSystemEntry(PkgSystemEntry)</code>.
     * @param entries The list of new system entries.
     * @see PkgSystemEntry
     * @see #system
     */
    public void setSystemEntries(ArrayList entries)
    {
        // Keeps the caller's list by reference; passing null makes the later add, clear and save
        // calls throw.
        system = entries;
    }
	
    /**
     * Returns a separator character for this OS type.
     * @return The OS separator character for Win32 directory paths (<code>\\</code>).
     */
    public char getSeparator()
    {
        return '\\';
    }
	
    /**
     * Returns a type value for this OS.
     * @return The Win32 OS type (1024).
     * @see PkgOS#getType()
     */
    public int getType()
    {
        // PkgOSWin9X overrides this with 2 and PkgOSWinNT with 4.
        return 1024;
    }
	
    /**
     * Loads the contents of an OS-specific record from an existing configuration file.  Not only
     * does this method load data specific to this OS type, it also invokes the <code>load</code>
     * method of its ancestors to load any inherited information.  The data from the parent methods
     * is used by objects derived from these, but this methiod reloads them into the class hierarchy.  
     * @param cfg The configuration file, loaded and pointing to the section to read.
     * @see PkgOS#load(TWGPkgCfg)
     * @see TWGPkgCfg
     */
    public void load(TWGPkgCfg cfg)
    {
        // The inherited state is loaded first. Only an option value of "reboot" (or "b") turns
        // reboot on; "none", "restart" or no value turn it off.
        super.load(cfg);
	
        // Get the reboot option.
    	
        setReboot(TWGPkgCfg.stringToT_WIN_OPT(cfg.toString(getFieldValue(isInstall() ? AFTER_OPTION_FIELD : REMOVAL_OPTION_FIELD))) == 1);
    	
        // Load INI entries.
    	
        clearINIEntries();
        // All three lists are emptied before parsing because the parse methods add to the list
        // they are given (PkgRegistryEntry.parse does so). Without the clears, loading twice would
        // double every entry.
        clearRegistryEntries();
        clearSystemEntries();
        // Each list is filled from one comma-delimited field, the same form that getEntriesString
        // writes.
        PkgINIEntry.parse(ini, cfg.toString(getFieldValue(INI_ENTRY_FIELD)));
    	
        // Load Registry entries.
    	
        PkgRegistryEntry.parse(registry, cfg.toString(getFieldValue(REGISTRY_ENTRY_FIELD)));
    	
        // Load system entries.
    	
        PkgSystemEntry.parse(system, cfg.toString(getFieldValue(SYSTEM_FILE_FIELD)));
    	
        // An empty field leaves its list empty, not null.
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
        // The inherited fields are written first. Only one option field is written,
        // AFTER_OPTION_FIELD when installing and REMOVAL_OPTION_FIELD when removing, and its value
        // is the text "reboot" or "none".
        super.save(cfg);

        // Store the reboot flag.
        
        cfg.put(getFieldValue(isInstall() ? AFTER_OPTION_FIELD : REMOVAL_OPTION_FIELD), isReboot() ? "reboot" : "none");

        // Store INI entries.
        
        cfg.put(getFieldValue(INI_ENTRY_FIELD), getEntriesString(ini));
                
        // Store Registry entries.
        
        cfg.put(getFieldValue(REGISTRY_ENTRY_FIELD), getEntriesString(registry));
        
        // Store system file entries.
        
        cfg.put(getFieldValue(SYSTEM_FILE_FIELD), getEntriesString(system));
        
		return;
	}
	
    /**
     * Used to add an entry to a list as long as it is not already there.  Note that in order for
     * this to work effectively, the objects to be added must override the <code>equals</code>
     * method.
     * @param list The list to modify.
     * @param entry The entry to add.
     */
    protected void addEntry(ArrayList list, Object entry)
    {
        // Don't add the entry if it is already there.  There is no need for duplicates.
      
        for (int i = 0; i < list.size(); i++)
        {
            // Linear scan using the stored element's equals, so each add costs time proportional
            // to the list size. The first equal element stops the add.
            if (list.get(i).equals(entry))
                return;
        }
        // New entries go at the end, so insertion order is the order getEntriesString writes.
        list.add(entry);
        return;
    }
	
    /**
     * Retrieves the string representation of a list of entries.  This method is primarily used
     * in cases where the <code>toString</code> method for each list's entries has been normalized
     * for data storage (such as registry and INI entries).
     * @param l The target list of entries.
     * @return A string that contains all the entries in the list, delimited by commas.
     */
    protected String getEntriesString(ArrayList l)
    {
        StringBuffer buf;
      
        // An empty list yields "" with no separators.
        if (l.size() == 0)
            return "";
      
        buf = new StringBuffer();
      
        // Append each entry to the buffer.
      
        if (l.size() > 0)
            buf.append(l.get(0).toString());
        // Commas go only between entries: a list of a, b, c gives "a,b,c", and a one-entry list
        // gives no comma.
        for (int i = 1; i < l.size(); i++)
        {
            buf.append(',');
            buf.append(l.get(i).toString());
        }
        return buf.toString();
    }
} // End PkgOSWin32 class.
