package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class represents a collection of parameters about a particular tier file.
 * (eg: sunos_sparc.properties or windows.properties etc.)
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)
public class TWGInvTierFileHandler
{
	// Class Fields
	long[] tablist = null;
	String ostype = null;
	String architecture = null;
	String minorOSType = null;

	// Holds this object's property information
	TierPropertyFile tierfile = null;

	// True if the tier file was loaded
	boolean loaded = false;

	// Holds information about the data we're reading.
	ArrayList proplist = new ArrayList();

	// Determines whether or not we should do tier0 inventory.
	boolean tier0 = false;

    /**
     * Null means the directory has not been worked out yet. After the first GetDirName call it
     * holds the full path, ending with a separator.
     */
    String dirName = null; //cache the directory we searched for .properties file in sub-dirs

	/**
	 * Constructor
	 */
	public TWGInvTierFileHandler(String ostype,String arch,long[] tablist)
	{
	    // With no minor OS type, only the base "<ostype><arch>.properties" file is used. The
	    // minor-OS subdirectory search is skipped.
	    this(ostype, arch, null, tablist);
	}

	/**
	 * Constructor
	 */
	public TWGInvTierFileHandler(String ostype,String arch, String minorOSType, long[] tablist)
	{
		// Corrects this object to hold a local reference to the tablist
		this.tablist = tablist;

		// Setup the os type and architecture
		this.ostype = ostype;
		architecture = arch;
		// These fields must be set before GetFileName runs below, because GetDirName reads them
		// and caches its result on the first call. Later changes to ostype, architecture or
		// minorOSType would not change the directory.
		this.minorOSType = minorOSType;

		// Determine the name of the tier file
		String filename = GetFileName();

		/*
		 * For each property file:
		 * Figure out which identifiers it needs inventory on
		 * Figure out if it is tier0 or tier1
		 *
		 * Create a list/etc of TierFileInfo objects that describe these
		 */

		tierfile = new TierPropertyFile(filename);

		// Attempt to load the contents of the file
		loaded = tierfile.load();

		// Convert the tierfile into a structure we can use to determine what should be done
		Digest();

	}

	/**
	 * Set this object up to return only tier0 information when called
	 */
	public void SetTier0(boolean tier)
	{
		tier0 = tier;
	}

	/**
	 * Gets a list of files that are applicable to any present candidate identifiers.
	 *
	 */
	public String[] GetFileListForIDs()
	{
		ArrayList files = new ArrayList();

		if(loaded) {
			int length = proplist.size();
			TierFileInfo[] infolist = new TierFileInfo[length];
			proplist.toArray(infolist);

			for(int i=0;i<infolist.length;i++) {
				// Entries marked "always" also have istier0 set, and HasIDs accepts them whatever
				// the tablist is. So they are always listed here.
				if(infolist[i].IsTier0()) {
					if(infolist[i].HasIDs(tablist)) {
						files.add(GetDirName() + infolist[i].GetName());
					}
				}
			}
		}

		if(files.size() >0) {
			String[] tmpstr = new String[files.size()];
			files.toArray(tmpstr);
			return tmpstr;
		}
		// Returns null rather than an empty array when nothing matches or the file did not load.
		return null;
	}


	/**
	 * Returns a list of files that should be used for the collection of
	 * tier information, or null if this is not a tier0 request or no files apply.
	 */
	public String[] GetFileList()
	{
		// When tier0 is not set, this returns null even if entries would apply.
		if(tier0) {
			ArrayList files = new ArrayList();

			int length = proplist.size();
			TierFileInfo[] infolist = new TierFileInfo[length];
			proplist.toArray(infolist);

			for(int i=0;i<infolist.length;i++) {
				if(infolist[i].IsTier0() ||
						infolist[i].IsAlways()) {
					files.add(GetDirName() + infolist[i].GetName());
				}
			}

			if(files.size() >0) {
				String[] tmpstr = new String[files.size()];
				files.toArray(tmpstr);
				return tmpstr;
			}
		}
		return null;
	}

	/**
	 * Get normalized name of file for copy
	 */
	public String GetFileName()
	{
		String proddata = GetDirName();
		// With ostype "Linux", architecture "x86" and minorOSType "suse", this tries
		// "linuxx86_SUSE.properties" first. The architecture keeps its case and the minor type is
		// upper-cased.
		if (minorOSType != null){
		    String fileName = 
		        ostype.toLowerCase() +  architecture + "_" + minorOSType.toUpperCase() + ".properties";
			File propFile = new File( proddata + fileName);
			if (propFile.exists()) {
				return proddata + fileName;
			}
		}
		// Falls back to "<ostype lower><arch>.properties" in the same directory.
		return proddata + ostype.toLowerCase() +  architecture + ".properties"; 
	}

	/**
	 * Builds "<prod data>/inventory/tierinv/<ostype lower>/<arch>/". When a subdirectory there
	 * matches minorOSType ignoring case and holds at least one ".properties" file, that
	 * subdirectory is appended. The result is cached in dirName.
	 */
	public String GetDirName()
	{
	    if (dirName == null) {
	        TWGRas.debug(16L,"TWGInvTierFileHandler.GetDirName: minorOSType = " + minorOSType);
	        String proddata = TWGEnvironment.getProdDataDirectory();
	        proddata += java.io.File.separator;
	        proddata += "inventory";
	        proddata += java.io.File.separator;
	        proddata += "tierinv";
	        proddata += java.io.File.separator;
	        proddata += ostype.toLowerCase() + java.io.File.separator + architecture;
	        proddata += java.io.File.separator;
	        
	        //Check if there are any sub-directories in parent
	        File targetDir = new File(proddata);
	        if (targetDir.isDirectory() && minorOSType != null) {
	            File[] fileList = targetDir.listFiles();
	            TWGRas.debug(16L,"TWGInvTierFileHandler.GetDirName: fileList.length = " + fileList.length);
	            
	            for (int i=0; i < fileList.length; i++) {
	                File currEntry = fileList[i];
	                TWGRas.debug(16L,"TWGInvTierFileHandler.GetDirName: currEntry = " + currEntry.getName() + ", isDir = " + currEntry.isDirectory());
	                if (minorOSType.equalsIgnoreCase(currEntry.getName()) &&
	                        currEntry.isDirectory()) {
	                    File[] subDirFiles = currEntry.listFiles();
	                    TWGRas.debug(16L,"TWGInvTierFileHandler.GetDirName: subDirFiles.length = " + subDirFiles.length);
	                    for (int j = 0; j < subDirFiles.length; j++) {
	                        String fileName = subDirFiles[j].getName();
	                        TWGRas.debug(16L,"TWGInvTierFileHandler.GetDirName: fileName = " + fileName);
	                        if (fileName != null && fileName.endsWith(".properties")) {
	                            //if this dir contains a .properties files, set proddata
	                            proddata = proddata + currEntry.getName();
	                            proddata += java.io.File.separator;
	                            break;
	                        }
	                    } 
	                    // Stops at the first subdirectory whose name matches. If it holds no
	                    // ".properties" file, the architecture directory is kept.
	                    break;
	                }
	            }
	        } 
	        dirName =  proddata; 
	        // The whole path is trimmed, so leading or trailing blanks from the prod data
	        // directory are dropped.
	        dirName = dirName.trim();
	    }
		return dirName;
	}


	/**
	 * Returns the pre-formatted exe string.
	 */
	public String GetExeString(String agentversion)
	{

		// If there are no relevant identifiers, this returns null.  This prevents any exe
		// invocation in this case.
		long[] idset = GetRelevantIDs();

		//This is used to remove the check for the fibre channel, so
		//If there is only one ID, and it is 26, then return null so we skip the inventory
		int fibre_channel_check = 0;

		// Checks to see that we have the bare minimum of necessary information
		// to present the system with the appropriate information.
		if(idset == null) {
			// If we don't have a list of identifiers, we break out and end here
			return null;
		}

		// We formulate the string here
		StringBuffer cmdbuf = new StringBuffer();
		String exe = GetExe();
		cmdbuf.append(exe);
		cmdbuf.append(" ");
		cmdbuf.append("-id=");

		// An empty ID list means no command at all, even though the prefix was already built.
		if (idset.length == 0){
			// If we shouldn't do anything, we don't
			return null;
		}

		// Write out the command line filters that we're going to want to use
		TWGRas.debug(16L,"TWGInvTierFileHandler.GetExeString: agent version = " + agentversion);
		for(int i=0;i<idset.length;i++) {
		    // An ID is written unless agentversion is null, or agentversion is "5.10" and the ID
		    // is 0x26. IDs go out in hex, for example "5.20" with {0x10, 0x1a} gives "<exe>
		    // -id=10,1a".
		    if(agentversion != null && (!agentversion.equals("5.10") || !Long.toHexString(idset[i]).equals("26"))){
		        if(cmdbuf.charAt(cmdbuf.length()-1) != '=') {
		            cmdbuf.append(",");
		        }
		        cmdbuf.append(Long.toHexString(idset[i]));
		    }
		    else {
		        TWGRas.debug(16L,"TWGInvTierFileHandler.GetExeString: Not adding 26 to list");
		        fibre_channel_check = 1;		        
		    }
		}
		
		// Only a lone skipped ID suppresses the command. With more IDs, the command is built from
		// the ones that remain.
		if ((idset.length == 1) && (fibre_channel_check == 1)){
		    return null;
		}

		// Handle the linux suppress messages if we're running under this particular
		// platform.
		if(ostype != null) {
			if(ostype.toLowerCase().equals("linux")) {
				// The redirection is part of the returned text, so it only takes effect where the
				// string goes through a shell.
				cmdbuf.append(" 2> /dev/null");
			}
		}
		return cmdbuf.toString();
	}


	/**
	 * Returns a list of the relevant identifiers that we care about from within this file.
	 */
	public long[] GetRelevantIDs()
	{
		// If the tablist is a null, we have to return null because we can't do anything
		// with this tablist
		if(tablist == null) {
			// A null tablist yields null, which GetExeString turns into no command.
			return null;
		}

		// Collects the matching identifiers
		ArrayList lngs = new ArrayList();

		// Getting a list of identifier information from the object
		int length = proplist.size();
		TierFileInfo[] infolist = new TierFileInfo[length];
		proplist.toArray(infolist);

		// Looping through the tierinfolist
		for(int i=0;i<infolist.length;i++) {

			// If this is to be a tier0 inventory, we'll check to see if the infolist
			// is a tier0 inventorying list
			// Otherwise we assume tier1
			if(tier0 && infolist[i].IsTier0()) {
				long[] lids = infolist[i].GetIDs();

				if(lids != null) {
					// Looping through the identifier list for all of the applicable identifiers
					for(int j=0;j<lids.length;j++) {

						// Then we have to loop through our overall identifier list
						for(int k=0;k<tablist.length;k++) {
							if(tablist[k] == lids[j]) {
								// Each ID is kept once, in the order it is first matched. Only IDs
								// that are in both tablist and the entry's list are returned.
								if(!lngs.contains(new Long(tablist[k]))) {
									lngs.add(new Long(tablist[k]));
									break;
								}
							}
						}
					}
				}
			}

			else if(!tier0 && infolist[i].IsTier1()) {
				long[] lids = infolist[i].GetIDs();

				if(lids != null) {
					// Looping through the identifier list for all of the applicable identifiers
					for(int j=0;j<lids.length;j++) {

						// Then we have to loop through our overall identifier list
						for(int k=0;k<tablist.length;k++) {
							if(tablist[k] == lids[j]) {
								if(!lngs.contains(new Long(tablist[k]))) {
									lngs.add(new Long(tablist[k]));
									break;
								}
							}
						}
					}
				}
			}
		}



		// Convert the collected Long objects into a primitive array
		Object[] objarry = lngs.toArray();
		long[] tmparr = new long[lngs.size()];

		for(int i=0;i<lngs.size();i++) {
			tmparr[i] = ((Long)objarry[i]).longValue();
		}

		// Returns an empty array, not null, when nothing matches.
		return tmparr;

	}

	/**
	 * Returns just the file name
	 */
	private String GetFileName(String fullpath) {

		String fname = fullpath;

		if(fullpath != null) {
			// Only the last '/' is used if there is one, so "a\b/c" gives "c" but "a/b\c" gives
			// "b\c".
			int lastindexfw = fullpath.lastIndexOf("/");

			if(lastindexfw != -1) {
				fname = fullpath.substring((lastindexfw+1));
			}

			else {
				int lastindexbk = fullpath.lastIndexOf("\\");
				if(lastindexbk != -1) {
					fname = fullpath.substring((lastindexbk+1));
				}
			}
		}

		return fname;
	}

	/**
	 * Returns the EXE property if it is there; otherwise returns null.
	 */
	public String GetExe()
	{
		int length = proplist.size();
		TierFileInfo[] infolist = new TierFileInfo[length];
		proplist.toArray(infolist);

		// proplist follows Properties enumeration order, which is hash order and not file order.
		// If several entries mention "exe", which one wins is not fixed.
		for(int i=0;i<infolist.length;i++) {
			if(infolist[i].IsExe()) {
				// Only the bare name is returned. The directory is not prepended, unlike in the
				// file lists.
				return GetFileName(infolist[i].GetName());
			}
		}

		return null;

	}

	/**
	 * Returns a string that descripes this file's content
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		buf.append("Filename: " + GetFileName());
		buf.append("\n");

		String[] filelist = GetFileList();
		if(filelist != null) {
			buf.append("Filelist: " + "\n");

			for(int i=0;i<filelist.length;i++) {
				buf.append(" " + filelist[i]);
				buf.append("\n");
			}
			buf.append("\n");
		}

		else {
			buf.append("No files for this set. " + "\n");
		}

		String[] filelistid = GetFileListForIDs();
		if(filelistid != null) {
			buf.append("Filelistid: " + "\n");


			for(int i=0;i<filelistid.length;i++) {
				buf.append(" " + filelistid[i]);
				buf.append("\n");
			}


			buf.append("\n");
		}

		else {
			buf.append("No files for this set. " + "\n");
		}

		// Uses "5.20", so the 0x26 skip never applies in this output.
		buf.append("Exe command: " + GetExeString("5.20"));

		return buf.toString();
	}

	/**
	 * Digests the tierfile properties and stores them as a list of information.
	 */
	private void Digest()
	{
		// Each key is a file name and its value lists tier flags and hex IDs. Nothing is added
		// when loading failed.
		if(loaded) {
			Enumeration propNames = tierfile.propertyNames();
			while(propNames.hasMoreElements()) {
				String propname = (String) propNames.nextElement();
				TierFileInfo tmptfo = new TierFileInfo(propname, tierfile.getProperty(propname));
				proplist.add(tmptfo);
				// Every entry is printed to standard output whenever a handler is built.
				System.out.println(tmptfo.toString());
			}
		}
	}

	/**
	 * Wrapper file for the property list file.  If the properties file is not loadable for
	 * some reason, the entry is marked to indicate this.
	 */
	class TierPropertyFile extends Properties
	{
		// Name of the file to load; a "-1" variant is preferred when present.
		String filename = null;

		/**
		 *
		 * Constructor
		 */
		public TierPropertyFile(String fname)
		{
			// No default properties. getProperty only sees keys read from the file.
			super(null);
			// "-1" goes after the full name, for example "linuxx86.properties-1", and takes
			// precedence over the plain file.
			String testname = new String(fname) + "-1";

			// Use the "-1" variant of the file if it exists
			if(new File(testname).exists()) {
				filename = testname;
			}

			else {
				filename = fname;
			}

		}

		/**
		 * Loads the property file; returns false if it cannot be read.
		 */
		public synchronized boolean load()
		{
			// Properly loads the properties file sent in the constructor call
			FileInputStream invfile = null;
			try {
				TWGRas.debug(16L,"TWGInvTierFilehandler.TierProperyFile.load() Trying to load " + filename);
				invfile = new FileInputStream(filename);
				load(invfile);
			}

			// We do not want to continue processing this line, but this object won't
			// know what to do with it anyway, so we set it's loaded bit to false
			catch(IOException iox) {


				TWGRas.debug(16L,"TWGInvTierFilehandler.TierProperyFile.load() ", iox);

				// The stream is still closed by the finally block. Exceptions other than
				// IOException are not caught here.
				return false;
			}

			finally {
				if(invfile != null) {
					try {
						invfile.close();
					}


					catch(IOException iox) {
						// Don't do anything on close exception
					}
					invfile = null;
				}
			}

			return true;
		}
	}

	/**
	 * Members of this class know what data should be in the actual content portion of the
	 * property file that they represent.
	 */
	class TierFileInfo
	{
		// Class Fields
		String filename = null;
		String value = null;

		boolean istier0 = false;
		boolean istier1 = false;
		boolean isalways = false;

		// Hexadecimal identifiers listed in the value
		long[] ids = null;

		// Whether or not we should call an exe
		boolean exe = false;


		/**
		 * Constructor
		 */
		public TierFileInfo(String key, String value)
		{
			filename = key;
			this.value = value;

			// Find out the tier dependencies
			DetermineTiers(value);

			// Parse the identifiers listed in the value
			DetermineGroups(value);

		}

		/**
		 * Sets the tier, always and exe flags from the property value.
		 */
		private void DetermineTiers(String value)
		{
			// Handling the tiers part is a little trickier.  The value for the tiers
			// will hold a list of the tiers.
			if(value.indexOf("t0") >= 0) {
				// Flags are case-sensitive substring matches anywhere in the value. None of "t0",
				// "t1", "always" or "exe" parse as hex, so DetermineGroups drops them.
				istier0 = true;
			}

			if(value.indexOf("t1") >= 0) {
				istier1 = true;
			}

			// If this is always, we should consider this file applicable to all
			if(value.indexOf("always") >= 0) {
				// "always" implies both tiers.
				isalways = true;
				istier0 = true;
				istier1 = true;
			}

			// If this is an exe, we set this bit to true.
			if(value.indexOf("exe") >= 0) {
				exe = true;
			}
		}

		/**
		 * True if this is the property file that includes the exe in it.
		 */
		public boolean IsExe()
		{
			// If this is the property file that describes the invocation, we
			// return true, otherwise we return false
			return exe;
		}

		/**
		 * Returns the name of this list
		 */
		public String GetName()
		{
			return filename;
		}


		/**
		 * Returns true if there is an intersection between the identifier list sent in
		 * and the identifier list represented by the infolist
		 */
		public boolean HasIDs(long[] tablist)
		{
			// If we're always collecting inventory on this, we return true
			if(isalways) {
				return true;
			}

			// If we have a null tablist, we should always return false
			if(tablist == null) {
				return false;
			}

			// Look for any identifier in common
			for(int i=0;i<tablist.length;i++) {
				// ids is never null here, because DetermineGroups always assigns an array. An
				// empty list matches nothing unless "always" is set.
				for(int j=0;j<ids.length;j++) {
					if(tablist[i] == ids[j]) {
						return true;
					}
				}
			}

			return false;
		}

		/**
		 * True if this is tier 0 inventory.
		 */
		public boolean IsTier0() {
			return istier0;
		}

		/**
		 * True if this is tier 1 inventory
		 */
		public boolean IsTier1() {
			return istier1;
		}

		/**
		 * True if this needs to always be called
		 */
		public boolean IsAlways() {
			return isalways;
		}

		/**
		 * Returns the identifiers from this list.
		 */
		public long[] GetIDs() {
			return ids;
		}

		/**
		 * Parses the hexadecimal identifiers from the property value; other tokens are ignored.
		 */
		private void DetermineGroups(String value)
		{
			// Determining what groups we actually need to look at here
			StringTokenizer strtok = new StringTokenizer(value,", \t\n\r\f");

			ArrayList longlist = new ArrayList();

			while(strtok.hasMoreTokens()) {

				String nexttok = strtok.nextToken();

				try {
					// Tokens are split on commas and whitespace and read as hex: "t0, 1a, 2b"
					// gives {0x1a, 0x2b}. Non-hex tokens and values too large for a long are
					// skipped. Duplicates and signed values such as "-1" are kept.
					long tmplng = Long.parseLong(nexttok, 16);
					longlist.add(new Long(tmplng));
				}

				// We shouldn't do anything if this does not make it
				catch(NumberFormatException nfe) {
					// Don't do anything;
				}
			}

			Object[] tmpobjs = longlist.toArray();
			ids = new long[tmpobjs.length];

			for(int i=0;i<tmpobjs.length;i++) {
				Long lng = (Long) tmpobjs[i];
				ids[i] = lng.longValue();
			}

		}

		/**
		 * Returns a string that describes this object
		 */
		public String toString()
		{
			StringBuffer buf = new StringBuffer();
			buf.append("Key: " + filename);
			buf.append(" ");
			buf.append("Value " + value);
			buf.append(" " + "IsTier0: " + IsTier0());
			buf.append(" ");
			buf.append("IsTier1: " + IsTier1());
			buf.append(" ");
			buf.append("\n");

			if(ids != null) {
				buf.append("IDs:");
				for(int i=0;i<ids.length;i++) {
					// IDs are printed in decimal here, not in the hex used in the file.
					buf.append(" " + ids[i] + ",");
				}
			}




			buf.append("\n");


			return buf.toString();
		}
	}


}
