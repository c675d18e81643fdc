package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * A software package
 */
public class TWGSwPackage
{

    /**
     * Single-bit flags, so they can be ORed into the platform_type mask. The per-OS methods accept
     * only one flag at a time.
     */
    public static final int WIN9X_PLATFORM	= 0x00000002;
    public static final int WINNT_PLATFORM	= 0x00000004;

    public static final int NO_REBOOT	= 0;
    public static final int REBOOT 	= 1;
    public static final int RESTART	= 2;

    /**
     * All package settings live in this definition's keywords map, and every accessor here reads
     * or writes it by key.
     */
    TWGPackageDefinition pkgDef = null;
    protected FileSource _fileSource = null;

    /**
     * Creates an empty package with no file source set
     */
    public TWGSwPackage()
    {
        pkgDef = new TWGPackageDefinition();
    }

    /**
     * Creates a package with the given file source
     * @param fs the file source
     */
    public TWGSwPackage(FileSource fs)
    {
        // Delegating to this() first matters because setFileSource writes into pkgDef, which must
        // already exist.
        this();
        setFileSource(fs);
    }

    /**
     * @param pkgDef the underlying package definintion
     * @throws IOException if the file source cannot be created
     */
    protected TWGSwPackage(TWGPackageDefinition pkgDef) throws IOException
    {
        this.pkgDef = pkgDef;
        // The server_created flag picks the file source kind, the same flag that setFileSource
        // records. A definition rebuilt from storage therefore gets the same kind of source it was
        // made with.
        boolean server = ((Boolean)pkgDef.keywords.get("server_created")).booleanValue();
        try
        {
        	if (server)
	        	_fileSource = new FSServer();
            else
                _fileSource = new FSConsole();
        } catch (FTException ftex)
        {
		// Both failure causes are logged and rethrown as IOException, so callers handle a single
		// checked type.
		TWGRas.error(262144L,"TWGSwPackage.TWGSwPackate() - Error\n" +
				DumpStackTrace.getStackTraceAsString(ftex));
		throw new IOException("Unable to instantiate file source");
        } catch (UserNotAuthorizedException unax)
        {
		TWGRas.error(262144L, "TWGSwPackage.TWGSwPackate() - Error\n" +
				DumpStackTrace.getStackTraceAsString(unax));
		throw new IOException("User does not have access to the server file system.");
        }
    }

    /**
     * Returns the file source used to make the package.
     * @return the file source
     */
    public FileSource getFileSource()
    {
        return _fileSource;
    }


    /**
     * Returns whether the fileource can be used with a package
     */
    public boolean setFileSource(FileSource fs)
    {
        // Only these two source kinds are accepted. A null or rejected source leaves the current
        // source and the server_created flag unchanged.
        if (fs == null || !(fs instanceof FSServer || fs instanceof FSConsole))
            return false;

        // Keep server_created in step with the source kind, since the definition-based constructor
        // rebuilds the source from this flag.
        if (fs instanceof FSServer)
            pkgDef.keywords.put("server_created", true);
        else
            pkgDef.keywords.put("server_created", false);

        _fileSource = fs;
        return true;
    }


    /**
     * Adds a file to the package.
     * @param source the path on the server.
     * @param dest the path on the clients.
     */
    public void addFile(String source, String dest)
        throws IOException
    {
        // Both paths go through FSTObject.toStore; getFiles hands them back through
        // toDisplay.
        pkgDef.addFile(FSTObject.toStore(source), FSTObject.toStore(dest));
    }


    /**
     * Adds filesm to the package.  Both arrays should be the same length with the first element
     * in source being mapped to the first element in dest and so on.
     * @param source an array of file paths on the server.
     * @param dest an array of file paths on the clients.
     * @throws IllegalArgumentException if the two arrays are not the same size
     */
    public void addFiles(String[] source, String[] dest)
        throws IOException, IllegalArgumentException
    {
        // Lengths are checked before anything is added, so mismatched arrays leave the package
        // untouched. An IOException part way through keeps the files already added.
        if (source.length != dest.length)
            throw new IllegalArgumentException(
            	"source and destination arrays are not the same length");

        for (int i = 0; i < source.length; i++)
            addFile(source[i], dest[i]);
    }

    /**
     * Returns an array of PkgFileEntry objects
     * representing the filemappings in the package
     */
    public PkgFileEntry[] getFiles()
    {
        // Builds fresh entry objects on each call, in the definition's order. Changing the
        // returned array does not change the package.
        ArrayList files = pkgDef.getFiles();
        PkgFileEntry[] entries = new PkgFileEntry[ files.size() ];
        for (int i = 0; i < entries.length; i++)
        {
            TWGPackageDefinition.FileEntry entry =
            	(TWGPackageDefinition.FileEntry)files.get(i);
            entries[i] = new PkgFileEntry(FSTObject.toDisplay(entry.source),
            	FSTObject.toDisplay(entry.dest));
        }
        return entries;
    }

    /**
     * Sets the name of the software package.
     * @param name the name to use
     */
    public void setName(String name)
    {
        // Store through prepareValue and read back through prepValForDisplay so the name
        // round-trips. Writing the keyword directly bypasses that conversion.
        pkgDef.keywords.put("package_title",
        	TWGPackageDefinition.prepareValue(name));
    }

    /**
     * Returns the name of the software package.
     * @return the packages name
     */
    public String getName()
    {
        return TWGPackageDefinition.prepValForDisplay(
        	(String)pkgDef.keywords.get("package_title"));
    }

    /**
     * Specifies whether a user can use the web interface to get the
     * software package.
     * @param requestable true allows a user to use the web to get the software
     */
    public void setWebRequestable(boolean requestable)
    {
        pkgDef.keywords.put("web_requestable", requestable);
    }

    /**
     * Returns whether the software package can be requested from the web.
     * @return true if the software can be requested from the web interface
     */
    public boolean isWebRequestable()
    {
        return ((Boolean)pkgDef.keywords.get("web_requestable")).booleanValue();
    }

    /**
     * Forces the package to be streamed instead of accessed from a local
     * source.
     * @param stream true means streaming is forced
     */
    public void setForcedStreaming(boolean stream)
    {
        pkgDef.keywords.put("forced_streaming", stream);
    }

    /**
     * Returns whether streaming is forced for the software package
     * @return true is streaming is forced
     */
    public boolean isStreamingForced()
    {
        return ((Boolean)pkgDef.keywords.get("forced_streaming")).booleanValue();
    }

    /**
     * Sets the minimum amount of memory need to install the package.
     * @param mem the minimum amount of memory
     */
    public void setMinimumMemory(int mem)
    {
        pkgDef.keywords.put("required_memory", mem);
    }

    /**
     * Returns the minimum amount of memory needed to install the package.
     * @return the minimum amount of memory
     */
    public int getMinimumMemory()
    {
        return ((Integer)pkgDef.keywords.get("required_memory")).intValue();
    }

    /**
     * Sets the minimum disk space needed to install the package on
     * the client.
     * @param size the minimun amount of disk space
     */
    public void setMinimumDiskSpace(int size)
    {
        // Stored as a quoted pair, e.g. size 512 gives "&DEST,512" including the double quotes.
        // getMinimumDiskSpace parses this format.
        pkgDef.keywords.put("required_disk_space", "\"&DEST," + size + '"');
    }

    /**
     * Returns the minimum amount of disk space required to install
     * the package on the target system.
     * @return the minimum amount or zero if not specified
     */
    public int getMinimumDiskSpace()
    {
        //format: "&DEST,amount_of_space"
        int reqDS = 0;
        String value = pkgDef.keywords.getStringValue("required_disk_space");
        // Quotes become spaces and are trimmed away, so "&DEST,512" becomes &DEST,512, which
        // splits on commas into &DEST and 512.
        value = value.replace('"',' ');
        value = value.trim();
        StringTokenizer st = new StringTokenizer(value, ",");
        while (st.hasMoreTokens())
        {
            String temp = st.nextToken();
            // Tokens before &DEST are skipped; only the token right after it is read.
            if (!temp.equals("&DEST"))
                continue;
            temp = st.nextToken();
            // A non-numeric amount is ignored and leaves the result at zero.
            try
            {
                reqDS = Integer.valueOf(temp).intValue();
            } catch (NumberFormatException nfx)
            {
            }
            return reqDS;
        }
        return reqDS;
    }

    /**
     * Specifies that the software package should comply with the
     * operating system.
     * @param os the operating system to add (WIN9X_PLATFORM |
     * WINNT_PLATFORM)
     * @return true if the underlying data was changed
     */
    public boolean addOSAsTarget(int os)
    {
        // _isValidOS accepts exactly one flag, so a combined value such as WIN9X_PLATFORM |
        // WINNT_PLATFORM is rejected and nothing is stored.
        if (_isValidOS(os))
        {
            // ORs into the current mask, e.g. targets 0x2 plus WINNT_PLATFORM 0x4 gives 0x6.
            pkgDef.keywords.put("platform_type", getOSTargets() | os);
            return true;
        }
        return false;
    }


    /**
     * Specifies that the software package should not comply with the
     * operating system.
     * @param os the operating system to remove (WIN9X_PLATFORM |
     * WINNT_PLATFORM)
     * @return true if the underlying data was changed
     */
    public boolean removeOSAsTarget(int os)
    {
        if (_isValidOS(os))
        {
            // Clears just this bit, e.g. 0x6 with WIN9X_PLATFORM removed gives 0x4. Removing a bit
            // that is not set still returns true.
            pkgDef.keywords.put("platform_type", getOSTargets() & ~os);
            return true;
        }
        return false;
    }

    /**
     * Returns the platforms that the software package targets.
     * @return any bitwise combination or all of
     * WIN9X_PLATFORM | WINNT_PLATFORM
     */
    public int getOSTargets()
    {
        return ((Integer)pkgDef.keywords.get("platform_type")).intValue();
    }

    /**
     * Sets the root directory for the package on the specified OS.
     * @param rootPath the directory
     * @param os WIN9X_PLATFORM or WINNT_PLATFORM
     * @return true if th eunderlying data was changed (if the platform
     * specified was valid)
     */
    public boolean setOSRoot(String rootPath, int os)
    {
        String pre;
        // Keys are built from the OS prefix, e.g. WINNT_PLATFORM writes nt_platform_prefix.
        if ((pre = _getOSPrefix(os)) != null)
        {
            rootPath = FSTObject.toStore(rootPath);
            pkgDef.keywords.put(pre + "_platform_prefix", rootPath);
            return true;
        }
        return false;
    }

    /**
     * Returns the rootpath value for the specified operating
     * system
     * @param os the operating system
     * @return the root directory for the package or null if the operation
     * system is invalid
     */
    public String getOSRoot(int os)
    {
        String pre;
        if ((pre = _getOSPrefix(os)) != null)
        {
            return FSTObject.toDisplay((String)pkgDef.keywords.get(
            	pre + "_platform_prefix"));
        }
        return null;
    }

    /**
     * Sets whether a system will be rebooted by the install of this
     * package for the given operating system.
     * @param rbOpt NO_REBOOT, REBOOT, or RESTART
     * @param os the OS to reboot on finish (valid values are
     * WIN9X_PLATFORM and WINNT_PLATFORM)
     * @return true if the OS is valid and the underlying data was changed
     */
    public boolean setOSRebootOption(int rbOpt, int os)
    {
        // Anything other than REBOOT or RESTART, NO_REBOOT included, leaves v empty, and the empty
        // string is what gets stored.
        String v = "";
        switch (rbOpt)
        {
            case REBOOT  : v = "b"; break;
            case RESTART : v = "r"; break;
            default:
                TWGRas.error(262144L,
                	"TWGSwPackage.setOSRebootOption() - unknown reboot option of "
                        + rbOpt);
        }
        try
        {
            String pre;
            if ((pre = _getOSPrefix(os)) == null)
                return false;
            pkgDef.keywords.put(pre + "_after_option", v);
            return true;
        } catch (IllegalArgumentException ex)
        {
		TWGRas.error(262144L,"TWGSwPackage.setOSRebootOption - Error\n" +
				DumpStackTrace.getStackTraceAsString(ex));
		return false;
        }
    }

    /**
     * Returns whether the target system should be rebooted by the install
     * of this package for the given operating system.
     * @param os the OS to reboot on finish (valid values are
     * WIN9X_PLATFORM and WINNT_PLATFORM)
     * @return NO_REBOOT, REBOOT, or RESTART or -1 if the os specified is not
     * valid.
     */
    public int getOSRebootOption(int os)
    {
        String pre;
        try
        {
            if ((pre = _getOSPrefix(os)) == null)
                return -1;
            String v = pkgDef.keywords.getStringValue(pre + "_after_option");
            // TWGPkgCfg turns the stored letter back into a reboot constant. An
            // IllegalArgumentException on this path is logged and yields -1.
            return TWGPkgCfg.stringToT_WIN_OPT(v);
        } catch (IllegalArgumentException ex)
        {
		TWGRas.error(262144L,"TWGSwPackage.getOSRebootOption() - Error\n" +
				DumpStackTrace.getStackTraceAsString(ex));
        	}
        return -1;
    }

    /**
     * Sets the pre executable to be run on the targets.
     * @param executable the file to run before the package install begins
     * @param onTarget true means the file is located on the target (source
     * otherwise)
     * @param os the operating system (WIN9X_PLATFORM or WINNT_PLATFORM)
     * @return true if the undrlying data was changed
     */
    public boolean setPreExecutable(String executable, boolean onTarget,
    	int os)
    {
        String pre;
        if ((pre = _getOSPrefix(os)) != null)
        {
            pkgDef.keywords.put(pre + "_before_prog_path",
            	FSTObject.toStore(executable));
            // The flag is stored inverted, as whether the program comes from the source, so it is
            // true when onTarget is false.
            pkgDef.keywords.put(pre + "_before_prog_from_src",
            	!onTarget);
            return true;
        }
        return false;
    }

    /**
     * Returns the pre exectuable
     * @param os the operating system (WIN9X_PLATFORM or WINNT_PLATFORM)
     * @return the pre executable  or null if the OS specified is not valid
     */
    public String getPreExecutable(int os)
    {
        String pre;
        if ((pre = _getOSPrefix(os)) != null)
        {
            return FSTObject.toDisplay(
            	(String)pkgDef.keywords.get(pre + "_before_prog_path"));
        }
        return null;
    }


    /**
     * Returns whetherthe pre executable is on the target system
     * @param os the operating system (WIN9X_PLATFORM or WINNT_PLATFORM)
     * @return true if the preexectuable is on the target system, false
     * otherwise or if the OS specified is not valid
     */
    public boolean isPreExecutableOnTarget(int os)
    {
        String pre;
        // the stored flag says whether the program comes from the source
        if ((pre = _getOSPrefix(os)) != null)
            return !((Boolean)pkgDef.keywords.get(pre + "_before_prog_from_src")).
            	booleanValue();
        return false;
    }

    /**
     * Sets the post executable to be run on the targets.
     * @param executable the file to run after the package install finishes
     * @param os the operating system (WIN9X_PLATFORM or WINNT_PLATFORM)
     * @return true if th eunderlying data was changed
     */
    public boolean setPostExecutable(String executable, int os)
    {
        String pre;
        if ((pre = _getOSPrefix(os)) != null)
        {
            pkgDef.keywords.put(pre + "_after_prog_path",
            FSTObject.toStore(executable));
            return true;
        }
        return false;
    }


    /**
     * Returns the post exectuable
     * @param os the operating system (WIN9X_PLATFORM or WINNT_PLATFORM)
     * @return the post executable or null if the OS specified is not valid
     */
    public String getPostExecutable(int os)
    {
        String pre;
        if ((pre = _getOSPrefix(os)) != null)
        {
            return FSTObject.toDisplay(
            	(String)pkgDef.keywords.get(pre + "_after_prog_path"));
        }
        return null;
    }


    /**
     * Maps a single platform flag to the keyword prefix win95 or nt. Any other value, including
     * combined flags or zero, gives null and makes the per-OS methods report failure.
     */
    private String _getOSPrefix(int os)
    {
        String pre = null;
        switch (os)
        {
        case WIN9X_PLATFORM: pre = "win95"; break;
        case WINNT_PLATFORM: pre = "nt";    break;
        }
        return pre;
    }

    private boolean _isValidOS(int os)
    {
        return _getOSPrefix(os) != null;
    }

    /**
     * Returns the underlying package definition.
     * @return the package definition
     */
    protected TWGPackageDefinition getUnderlyingDefinition()
    {
        return pkgDef;
    }
}
