/*
 * Exposes the keyword values of a software package to the distribution agent, while platform
 * subclasses fill in the abstract destination, permission, owner and lifecycle-program getters.
 * The constructor fetches a keyword object from TWGSwPackageEngine once, and every concrete
 * keyword getter reads one field of it and writes a trace line when software-distribution tracing
 * is on. Text values are passed through TWGPackageDefinition.prepValForDisplay and then
 * TWGSwPackageEngine.toDisplay. Directory lookups fall back from package keywords to registry
 * entries and finally to relative paths, and getDestDirectory(String) expands an &BOSSDIR token
 * against the agent root directory.
 */
package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")


/**
 * Base class giving access to the keywords of a software package
 * for a specific platform.
 */

public abstract class TWGsdaParser {

    private TWGPkgCfg keywords;

    // parsed bounds of the supported OS version range
    
    
    boolean upperParsed = false;
    /**
     * Upper bound of the OS version range, split into major, minor and revision; -1 and the empty
     * string mean no value, and getUpperMajorVer, getUpperMinorVer and getUpperRevision return
     * these fields unchanged.
     */
    int upperMajVal = -1;
    int upperMinVal = -1;
    String upperRevVal = "";
    
    /**
     * Lower bound of the OS version range, with the same -1 and empty-string defaults, returned
     * unchanged by getLowerMajorVer, getLowerMinorVer and getLowerRevision.
     */
    boolean lowerParsed = false;
    int lowerMajVal = -1;
    int lowerMinVal = -1;
    String lowerRevVal = "";

    
    public static final int NO_REBOOT = 0;    /* do not reboot machine    */
    public static final int REBOOT    = 1;    /* reboot the machine       */
    public static final int RESTART   = 2;    /* restart the boss         */

    /**
     * Keyword source for every concrete keyword getter in this class; it is assigned once in the
     * constructor and read again on each call.
     */
    TWGsdaKeywords keys;

    public TWGsdaParser() {
        super();
        // Stores the reference returned by the engine at construction; if it were null, every
        // concrete keyword getter would throw NullPointerException on first use.
        keys = TWGSwPackageEngine.getKeywordObj();
    }


    /**
     * Platform subclasses supply the destination directory and the mode, user and group values for
     * directories and files.
     */
    abstract public String         getDestDirectory();

    abstract public int            getDirectoryMode();
    
    abstract public int            getFileMode();

    abstract public String         getDirectoryUid();


    abstract public String         getDirectoryGid();

    abstract public String         getFileUid();

    abstract public String         getFileGid();

    /**
     * Each lifecycle phase (pre-distribution, post-distribution, pre-removal, post-removal) has
     * the same set of getters: program, command line, input, whether the program and the input
     * come from the package source, and the user id and password to run under.
     */
    abstract public String         getPreDistProgram();
    abstract public String         getPreDistCmdLine();
    abstract public boolean        isPreDistProgramFromSrc();
    abstract public String         getPreDistInput();
    abstract public boolean        isPreDistInputFromSrc();
    abstract public String         getPreDistProgUID();
    abstract public String         getPreDistProgUIDPassword();

    /**
     * Unlike pre-distribution, this phase and both removal phases also return an int action.
     */
    abstract public String         getPostDistProgram();
    abstract public String         getPostDistCmdLine();
    abstract public boolean        isPostDistProgramFromSrc();
    abstract public String         getPostDistInput();
    abstract public boolean        isPostDistInputFromSrc();
    abstract public String         getPostDistProgUID();
    abstract public String         getPostDistProgUIDPassword();
    abstract public int            getPostDistAction();

    abstract public String         getPreRemovalProgram();
    abstract public String         getPreRemovalCmdLine();
    abstract public boolean        isPreRemovalProgramFromSrc();
    abstract public String         getPreRemovalInput();
    abstract public boolean        isPreRemovalInputFromSrc();
    abstract public String         getPreRemovalProgUID();
    abstract public String         getPreRemovalProgUIDPassword();
    abstract public int            getPreRemovalAction();

    abstract public String         getPostRemovalProgram();
    abstract public String         getPostRemovalCmdLine();
    abstract public boolean        isPostRemovalProgramFromSrc();
    abstract public String         getPostRemovalInput();
    abstract public boolean        isPostRemovalInputFromSrc();
    abstract public String         getPostRemovalProgUID();
    abstract public String         getPostRemovalProgUIDPassword();
    abstract public int            getPostRemovalAction();

    /**
     * The commit step has only a program and its input, with no command line, source flags or user
     * id.
     */
    abstract public String         getCommitProgram();
    abstract public String         getCommitInput();

    abstract public String         getPlatformName();

    //----------------------------------------------------------------------
    /**
     * Returns the value of the package's 'web_requestable' keyword.
     * @return true if the package is web requestable
     */
    public boolean isWebRequestable()
    {
        // Every trace in this class is guarded by this flag, so the message string is only built
        // when software-distribution tracing is enabled.
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.isWebRequestable. keys.web_requestable=" + keys.web_requestable);
    
        return keys.web_requestable;
    }

    
    //----------------------------------------------------------------------
    /**
     * Returns the value of the package's 'forced_streaming' keyword.
     * @return true if streaming is forced for the package
     */
    public boolean isForcedStreaming()
    {
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.isForcedStreaming. keys.forced_streaming=" + keys.forced_streaming);
    
        return keys.forced_streaming;
    }

    
    //----------------------------------------------------------------------
    public int getPlatformType() {

        // Numeric and boolean keywords such as this one are returned as stored, without the
        // display conversion applied to text keywords.
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getPlatformType. keys.platform_type=" + keys.platform_type);
    
        return keys.platform_type;
    }

    
    //----------------------------------------------------------------------
    public int getPackageType()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getPackageType. keys.package_type=" + keys.package_type);
        
        return keys.package_type;
    }

    
    //----------------------------------------------------------------------
    public String getPackageTitle()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getPackageTitle. keys.package_title.length()=" + keys.package_title.length() + " is >" + keys.package_title + "<");
        
        // Text getters share this shape: the raw keyword is prepared with prepValForDisplay, an
        // empty result is returned as "" without calling toDisplay, and any other result is passed
        // through toDisplay.
        String pkgTitle = TWGPackageDefinition.prepValForDisplay(keys.package_title);

        if (pkgTitle.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgTitle);
    }

    
    //----------------------------------------------------------------------
    public String getPackageDescription()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getPackageDescription. keys.package_description.length()=" + keys.package_description.length() + " is >" + keys.package_description + "<");

        String pkgDescr = TWGPackageDefinition.prepValForDisplay(keys.package_description);

        if (pkgDescr.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgDescr);
    }

    
    //----------------------------------------------------------------------
    public String getInstallerExeName()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getInstallerExeName. keys.imported_exe_name.length()=" + keys.imported_exe_name.length() + " is >" + keys.imported_exe_name + "<");

        String pkgInstaller = TWGPackageDefinition.prepValForDisplay(keys.imported_exe_name);

        if (pkgInstaller.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgInstaller);
    }

    
    //----------------------------------------------------------------------
    public String getInstallerUID()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getInstallerUID. keys.imported_as_uid.length()=" + keys.imported_as_uid.length() + " is >" + keys.imported_as_uid + "<");

        String pkgUID = TWGPackageDefinition.prepValForDisplay(keys.imported_as_uid);

        if (pkgUID.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgUID);
    }

    
    //----------------------------------------------------------------------
    public String getInstallerUIDPassword()
    {   
        // Unlike the other text getters, this trace line records only the method name and not the
        // value or its length.
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getInstallerUIDPassword.");

        String pkgUIDPasswd = TWGPackageDefinition.prepValForDisplay(keys.imported_password);

        if (pkgUIDPasswd.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgUIDPasswd);
    }

    
    //----------------------------------------------------------------------
    public String getResponseFileName()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getResponseFileName. keys.imported_resp_file.length()=" + keys.imported_resp_file.length() + " is >" + keys.imported_resp_file + "<");

        String pkgRespFile = TWGPackageDefinition.prepValForDisplay(keys.imported_resp_file);

        if (pkgRespFile.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgRespFile);
    }

    
    //----------------------------------------------------------------------
    public String getCommandLineParms()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getCommandLineParms. keys.command_line_parms.length()=" + keys.command_line_parms.length() + " is >" + keys.command_line_parms + "<");

        String pkgCMDLINE = TWGPackageDefinition.prepValForDisplay(keys.command_line_parms);

        if (pkgCMDLINE.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgCMDLINE);
    }

    
    //----------------------------------------------------------------------
    public int getRequiredMemory()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getRequiredMemory. keys.required_memory=" + keys.required_memory);
    
        // Memory and swap requirements are plain ints, while disk space below is handled as text
        // and converted for display.
        return keys.required_memory;
    }

    
    //----------------------------------------------------------------------
    public String getRequiredDiskSpace()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getRequiredDiskSpace. keys.required_disk_space.length()=" + keys.required_disk_space.length() + " is >" + keys.required_disk_space + "<");

        // Disk space is kept as a string keyword, so callers get display text rather than a number
        // to compare.
        String pkgDiskSpace = TWGPackageDefinition.prepValForDisplay(keys.required_disk_space);

        if (pkgDiskSpace.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgDiskSpace);
    }

    
    //----------------------------------------------------------------------
    public int getRequiredSwapSpace()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getRequiredSwapSpace. keys.required_swap_space=" + keys.required_swap_space);
    
        return keys.required_swap_space;
    }

    
    //----------------------------------------------------------------------
    public boolean isCreatedFromAMP()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.isCreatedFromAMP. keys.created_from_amp=" + keys.created_from_amp);
    
        return keys.created_from_amp;
    }

    
    //----------------------------------------------------------------------
    public String getAMPName()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getAMPName. keys.amp_name.length()=" + keys.amp_name.length() + " is >" + keys.amp_name + "<");

        String ampName = TWGPackageDefinition.prepValForDisplay(keys.amp_name);

        if (ampName.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(ampName);
    }

    
    //----------------------------------------------------------------------
    public String getAMPComponentName()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getAMPComponentName. keys.amp_component_name.length()=" + keys.amp_component_name.length() + " is >" + keys.amp_component_name + "<");

        String ampCompName = TWGPackageDefinition.prepValForDisplay(keys.amp_component_name);

        if (ampCompName.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(ampCompName);
    }

    
    //----------------------------------------------------------------------
    public boolean isReadOnly()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.isReadOnly. keys.read_only=" + keys.read_only);
    
        return keys.read_only;
    }

    
    //----------------------------------------------------------------------
    public String getFileExistanceList()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getFileExistanceList. keys.file_exists.length()=" + keys.file_exists.length() + " is >" + keys.file_exists + "<");

        String pkgFileExistence = TWGPackageDefinition.prepValForDisplay(keys.file_exists);

        if (pkgFileExistence.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgFileExistence);
    }

    
    //----------------------------------------------------------------------
    public String getFileExclusionList()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getFileExclusionList. keys.file_excluded.length()=" + keys.file_excluded.length() + " is >" + keys.file_excluded + "<");

        String pkgFileExclusion = TWGPackageDefinition.prepValForDisplay(keys.file_excluded);

        if (pkgFileExclusion.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgFileExclusion);
    }

    
    //----------------------------------------------------------------------
    public String getFileVersionList()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getFileVersionList. keys.file_version.length()=" + keys.file_version.length() + " is >" + keys.file_version + "<");

        String pkgVersion = TWGPackageDefinition.prepValForDisplay(keys.file_version);

        if (pkgVersion.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgVersion);
    }

    
    //----------------------------------------------------------------------
    public String getLowerOSVersion()
    {   
        // This is the full lower version text from the keyword, as opposed to the separate major,
        // minor and revision fields returned by the getters below.
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getLowerOSVersion. keys.lower_os_version.length()=" + keys.lower_os_version.length() + " is >" + keys.lower_os_version + "<");

        String pkgLowerOSVer = TWGPackageDefinition.prepValForDisplay(keys.lower_os_version);

        if (pkgLowerOSVer.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgLowerOSVer);
    }

    
    //----------------------------------------------------------------------
    public int getLowerMajorVer(){
        // Returns the stored field; it stays -1 until the lower bound is assigned.
        return lowerMajVal;  
    }


    //----------------------------------------------------------------------
    public int getLowerMinorVer(){
        return lowerMinVal;
    }


    //----------------------------------------------------------------------
    public String getLowerRevision(){
        return lowerRevVal;
    }


    //----------------------------------------------------------------------
    public String getUpperOSVersion()
    {   
        // Full upper version text from the keyword; the parsed parts are read through
        // getUpperMajorVer, getUpperMinorVer and getUpperRevision.
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getUpperOSVersion. keys.upper_os_version.length()=" + keys.upper_os_version.length() + " is >" + keys.upper_os_version + "<");

        String pkgUpperOSVer = TWGPackageDefinition.prepValForDisplay(keys.upper_os_version);

        if (pkgUpperOSVer.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgUpperOSVer);
    }

    
    //----------------------------------------------------------------------
    public int getUpperMajorVer(){
        // Returns the stored field; it stays -1 until the upper bound is assigned.
        return upperMajVal;  
    }


    //----------------------------------------------------------------------
    public int getUpperMinorVer(){
    return upperMinVal;
    }


    //----------------------------------------------------------------------
    public String getUpperRevision(){
        return upperRevVal;
    }


    //----------------------------------------------------------------------
    public String getPackageVersion()
    {   
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.debugH(262144L,"TWGsdaParser.getPackageVersion. keys.version.length()=" + keys.version.length() + " is >" + keys.version + "<");

        String pkgVersion = TWGPackageDefinition.prepValForDisplay(keys.version);

        if (pkgVersion.length() == 0) {
            return "";
        }

        return TWGSwPackageEngine.toDisplay(pkgVersion);
    }

    //----------------------------------------------------------------------
    public String getDefaultDestDirectory()
    {
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.entryH(262144L,"TWGsdaParser.getDefaultDestDirectory.");

        String value = null;

        try
        {
            // Reads the SwPkInst value under CurrentVersion from the agent registry.
            value = Registry.getString("CurrentVersion", "SwPkInst");
        } catch (RegistryException rx) {
            // A registry failure is logged as an error and the relative path "." is returned
            // instead, so RegistryException never leaves this method.
            TWGRas.error(262144L,"TWGsdaParser.getDefaultDestDirectory. Error reading registry...using default path...", rx);
            value = ".";
        }

        if ( TWGRas.isTraceSW_DIST )
            TWGRas.exitH(262144L,"TWGsdaParser.getDefaultDestDirectory.");

        // Unlike getDestDirectory(String), this value has no separator appended and no display
        // conversion.
        return value;
    }

    //----------------------------------------------------------------------
    public static String getAgentRootDirectory()
    {
        if ( TWGRas.isTraceSW_DIST )
            TWGRas.entryH(262144L,"TWGsdaParser.getAgentRootDirectory.");

        String value = null;

        try
        {
            // Reads the Root value under CurrentVersion from the agent registry.
            value = Registry.getString("CurrentVersion", "Root");
        } catch (RegistryException rx) {
            TWGRas.error(262144L,"TWGsdaParser.getAgentRootDirectory. Error reading registry...using default path...", rx);
            // On a registry failure the relative path ".." is used after logging the error.
            value = "..";
        }

        if ( TWGRas.isTraceSW_DIST )
            TWGRas.exitH(262144L,"TWGsdaParser.getAgentRootDirectory.");

        return value;
    }
    
    //----------------------------------------------------------------------
    protected String getDestDirectory(String platformPrefix)
    {
            // The platform-specific prefix keyword is prepared the same way as the other text
            // values before it is examined.
            String tempDir = TWGPackageDefinition.prepValForDisplay(platformPrefix);
    
            if (tempDir.length() == 0) {
    
                // An empty prepared prefix yields the registry default as is, without the trailing
                // separator or the toDisplay call that the other paths get.
                return getDefaultDestDirectory();
            }
    
            // Without an &BOSSDIR token the prepared prefix is used unchanged, apart from the
            // separator appended at the end.
            String destDir = tempDir;
            String rootDir = null;
    
            // indexOf finds the token anywhere, but the replacement below always drops the first
            // "&BOSSDIR".length()+1 = 9 characters, the token plus one following character; for
            // example, "&BOSSDIR/pkgs" with root "/opt/agent/" becomes "/opt/agent/pkgs".
            int tokenOffset = tempDir.indexOf("&BOSSDIR");
    
            // Need to replace BOSSDIR w/ the boss directory
            if (tokenOffset != -1)
            {
                try
                {
                    rootDir = getAgentRootDirectory();
                    // For exactly "&BOSSDIR" (length 8), substring(9) throws
                    // StringIndexOutOfBoundsException, which the catch below handles.
                    destDir = rootDir + tempDir.substring("&BOSSDIR".length() + 1);
                } catch (StringIndexOutOfBoundsException siobx) {
                    // A bare &BOSSDIR therefore resolves to the agent root itself, and the
                    // separator is still appended afterwards.
                    destDir = rootDir;
                }
            }
    
            // return the directory with a file separator at the end
            // regardless if the user did not use one
            return TWGSwPackageEngine.toDisplay(destDir + File.separator);
    }
}
