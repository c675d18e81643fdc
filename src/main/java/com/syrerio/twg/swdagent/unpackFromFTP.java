/*
 * Downloads a software package's files over FTP into the agent's destination directory. The
 * download is driven by a catalog file read from the remote package directory. unpack picks the
 * catalog name, changes to the package directory and fetches the catalog. getFilesMap parses the
 * catalog into a table keyed by entry number. unpack then makes the directories, downloads each
 * entry under its remote bmXXX name or its own name, and sets the file attributes. In PRE_PROGS
 * mode the downloaded paths are also sorted into two lists, which getPreProgs and getPreInputs
 * return.
 */
package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.libs.TWGStat;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.softwaredist.TWGFtpException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 This class knows how to find the files in the catalog file and download
 them over FTP, from the "bmXXX" files or by their own names.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
class unpackFromFTP extends unpackFrom
{
    /**
     * Byte widths used by getFilesMap to skip the catalog's 4-byte header and its 8 bytes of fill.
     */
    final static int SIZEOF_INT = 4;
    final static int SIZEOF_LONG = 8;

    private static final String CUSTOM_PKG_CATALOG2 = "custpkg2.cat";
	private static final String NONIMPORTED_CATALOG_EXT = ".ct2";
	/**
	 * Selectors passed to unpack and getFilesMap: PRE_PROGS takes only the catalog entries in the
	 * current platform's control directory, and PKG_FILES takes every entry outside it.
	 */
	public static final int PRE_PROGS = 1;
	public static final int PKG_FILES = 2;


	/**
	 * Both lists are created on first use, so they stay null until a matching file is unpacked,
	 * and they are appended to across unpack calls without being cleared.
	 */
	Vect preProgList = null; // unpacked pre programs
	Vect preInputList = null; // unpacked pre program input files (before_in / removal_in)

    /**
     Default constructor for inheritence.
     */

    unpackFromFTP()
    {

    }

    /**
     Constructor.

     @param  netConnect  The network connection.
     @param  keys   The parsed SDA keywords object.
     @param  cmds   The parsed SDA commands object.
     */

    public unpackFromFTP(TWGSwDistNetConnect netConnect,
                         TWGsdaParser keys,
                         TWGsdaCmds cmds)
    {
        // The null and 0 are handed straight to the superclass along with the parsed keywords,
        // commands and network connection.
        super(null,0,keys,cmds,netConnect);
    }

	@Override
	public long unpackPreProgFiles()
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entryExit(262144L, "unpackFromFTP.unpackPreProgFiles. ");
		// Downloads and records only the pre program control files for this platform.
		return unpack(PRE_PROGS);
	}
	
	
	@Override
	public long unpackPackageFiles()
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entryExit(262144L, "unpackFromFTP.unpackPackageFiles. ");
		// Downloads every catalog entry except the pre program control files.
		return unpack(PKG_FILES);
	}

    /**
     Perform the download from FTP.

     @return     Report the return code from this method.  A non-negative
                 value indicates success.
     */
	public long unpack(int getType)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"unpackFromFTP.unpack. " + getType);
        
        // The result of testAccess is only traced; the download goes ahead either way, and the
        // variable is reused below for the catalog transfer.
        boolean transferStatus;
        
        transferStatus = networkConnection().testAccess();
        if (transferStatus)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"unpackFromFTP.unpack. WORKED");
        }
        else
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"unpackFromFTP.unpack. FAILED");
        }
        
        LongKeyTable fileMap = null;
        
        String catFile = null;
        
		// A package type of 0 always uses the fixed custom catalog name. Any other type derives
		// the name from the block file, e.g. "/pkgs/app.blk" gives lastSlash 5, substring(6, 9) =
		// "app", so the catalog is "app.ct2".
		if (keywordsObject().getPackageType() == 0)
		{
			// custom package
			catFile = CUSTOM_PKG_CATALOG2;
		}
		else
		{
			// non-imported package, catalog is named after the package block file
			int lastSlash = packageBlockFile().lastIndexOf('/' );
			catFile = packageBlockFile().substring(lastSlash + 1, packageBlockFile().length() - 4)
             + NONIMPORTED_CATALOG_EXT;
		}
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,"unpackFromFTP.unpack. Catalog is " + catFile);
        try
        {
            // If the package directory cannot be entered, the listed package types count as having
            // nothing to unpack and succeed with 0; all other types report the failure and return
            // -1.
            if (!networkConnection().ftpConnection().changeDir(
                networkConnection().packageDir()))
            {
                // these package types may have no package directory
                int pkgType = keywordsObject().getPackageType();
                if (pkgType == 5
                	|| pkgType == 6
                	|| pkgType == 17
                	|| pkgType == 18
                	|| pkgType == 19
                	|| pkgType == 20)  
                {
					return 0;
                } 
                else
                {
                	TWGSwPackageEngine3_6.reportStatus(
						   -65007,null,null);
                	return -1;
                }

            }
            
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"unpackFromFTP.unpack. " + 
                             "Changed to dir " + networkConnection().packageDir());
            
            // Binary mode is set before any get so that the catalog and package files are
            // transferred byte for byte.
            networkConnection().ftpConnection().binary();
            
            transferStatus = networkConnection().ftpConnection().get(catFile,
                                                  networkConnection().bandwidth());
            if (transferStatus)
            {
                if (TWGRas.isTraceSW_DIST)
                	TWGRas.debug(262144L,"unpackFromFTP.unpack. " + 
                             "Got catalog file."); 
                // getFilesMap opens the catalog locally under the same name it was fetched with,
                // so the delete can only happen after parsing is finished.
                fileMap = getFilesMap(catFile, getType);
                // catalog has been processed, remove it
                File f = new File(catFile);
                f.delete();
                f = null;
            }
            else
            {
                // A missing catalog gives an empty map, so the loop below downloads nothing, but
                // the destination root is still created and unpack returns 0.
                fileMap = new LongKeyTable();  // no catalog file
            }
        }
        catch (TWGFtpException tfx)
        { 
            TWGRas.error(262144L,"unpackFromFTP.unpack. ", tfx);
            // The reported path joins resource name, package directory and catalog name with the
            // local separator, purely for the status message.
            String strCatalog = networkConnection().resourceName() +
                				File.separator + networkConnection().packageDir() +
                				File.separator + catFile;
            TWGSwPackageEngine3_6.reportStatus(
                                               -65008,
                                               strCatalog,null);
            return -1;
        }
        
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"unpackFromFTP.unpack. got files len = " + fileMap.Count());
        
        try
        {
            
            // We now have a map (key to catalog file entry); collect its keys
            // to drive the downloads.
            
            long[] keys = fileMap.GetAllKeys();
            // Keys are copied into a LongValueSet and then iterated by index, and each TWGFile is
            // looked up again by its key.
            LongValueSet fileKeys = new LongValueSet();
            fileKeys.InsertArray(keys,0,keys.length);
			
			// Create the root destination directory.
			
			String destDir = keywordsObject().getDestDirectory();
			// destDir keeps any trailing separator because entry names are appended to it
			// directly, e.g. "/opt/app/" + "bin/x".
			destDir = TWGSwPackageEngine3_6.expandMacros(destDir);
            if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,"unpackFromFTP.unpack. " +
							"destination dir = " + destDir);
			// remove any trailing slash
			String tempDir = destDir;			
			// The trailing separator is stripped only for the root directory check, e.g.
			// "/opt/app/" becomes "/opt/app", while "/" alone is left unchanged.
			if (destDir.endsWith(File.separator) && destDir.length() > 1)
				tempDir = destDir.substring(0,destDir.length() - 1);

			// create the root directory only if it does not exist yet
            File dirFile = new File(tempDir);
            // Only a root that does not exist yet is created, through the superclass mkdirs, with
            // the directory mode, uid and gid from the keywords; an existing root keeps its
            // attributes.
            if (!dirFile.exists())
			{
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "unpackFromFTP.unpack. " +
                    			 "Processing destination dir=" + tempDir);
				// set mode, uid, and gid
				if (!mkdirs(dirFile, keywordsObject().getDirectoryMode(),
					keywordsObject().getDirectoryUid(),
					keywordsObject().getDirectoryGid()))
				{
                    TWGRas.error(262144L,
                             "unpackFromFTP.unpack. Make destination Directory FAILED!");

 					TWGSwPackageEngine3_6.reportStatus(
                                           -65136,
                                           tempDir,null);
                 	return -1;
				}

			}

            TWGFile file = null;
			String strPath = null;
            
            for (int i = 0; i < fileKeys.Length(); i++)
            {
               file = (TWGFile)fileMap.FindObject(fileKeys.GetValue(i));
			   if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"unpackFromFTP.unpack. Base dir=" + destDir + 
                                 " file=" + file.getName().replace('\\','/'));

				// Every entry is checked before anything is created or downloaded, and a name that
				// resolves outside destDir, e.g. one containing "../", stops the whole unpack with
				// -1.
				if (!isInsideDir(destDir, destDir + file.getName().replace('\\','/')))
				{
					TWGRas.error(262144L,
							"unpackFromFTP.unpack. Path outside destination directory: "
							+ file.getName());
					TWGSwPackageEngine3_6.reportStatus(-65008,
														file.getName(),null);
					return -1;
				}

				// Find the directory (or, for pre programs, the parent directory)
				// and create it if it doesn't exist, since we cannot guarantee
				// that directory entries will preceed file entries in the catalog.

				if (file.isDirectory() || getType == PRE_PROGS)
				{
					// In PRE_PROGS mode every entry, file or not, has its parent directory made
					// here, because the catalog order does not guarantee that the directory entry
					// comes first.
					strPath = destDir + file.getName().replace('\\','/');
					File fDir = new File(strPath);
					if(getType == PRE_PROGS)
					{
						fDir = new File(fDir.getParent());	
					}
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "unpackFromFTP.unpack. Processing dir=" + fDir.getName());
					if (!fDir.exists())
					{
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "unpackFromFTP.unpack. Made directory=" + fDir.getName());
						if (!fDir.mkdirs())
						{
							TWGRas.error(262144L,"unpackFromFTP.unpack. Make Directory FAILED!");
							String strDir = fDir.getName();
 							TWGSwPackageEngine3_6.reportStatus(
														-65136,
														strDir,null);
							return -1;
						}
					}
					// Directory entries in PKG_FILES mode get their attributes set and then skip
					// the download. In PRE_PROGS mode no entry skips it, and attributes are set
					// only after the download.
					if(getType != PRE_PROGS)
					{
						if(!TWGSwPackageEngine3_6.setFileAttributes(keywordsObject(),
											 cmdsObject(),
						                        strPath,
								                file.getMode(),
									            file.getUid(),
										        file.getGid()))           
				                return -1;
					}
					// directory entries need no download
					if(getType != PRE_PROGS)
						continue;
				}
				String strFile;

				strFile = file.getName().replace('\\','/');


				// strPath is rebuilt here because it was set only on the directory branch above.
				strPath = destDir + strFile;
				// Grab a file.
				long index = fileKeys.GetValue(i);

				// Keys of zero or more came from a "bmN=name" catalog entry and are fetched as the
				// remote file "bmN". Negative keys were assigned by getFilesMap to entries without
				// that form and are fetched by their own relative name.
				boolean ftpRet = false;
				// entries without a bmXXX key have negative indexes
				if (index >= 0)
				{
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debugH(262144L, "unpackFromFTP.unpack. unpacking custom package");
						ftpRet = networkConnection().ftpConnection().get("bm"+index, strPath, 
																networkConnection().bandwidth());
				}
				else
				{
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debugH(262144L, "unpackFromFTP.unpack. unpacking non custom package");
					ftpRet = 			
						networkConnection().ftpConnection().get(strFile, strPath,
                                  networkConnection().bandwidth());
				}
				// A single failed transfer aborts the remaining entries, so files that were
				// already downloaded stay in place.
				if (!ftpRet)
				{
                    TWGRas.error(262144L,
                             "unpackFromFTP.unpack. Error getting file " + strPath);
					TWGSwPackageEngine3_6.reportStatus(-65008,
														strFile,null);
					return -1;
				}
					if (TWGRas.isTraceSW_DIST)
                TWGRas.debugH(262144L,
                             "unpackFromFTP.unpack. Got file " + strPath);
				// Paths are classed by substring, so any path containing "before_in" or
				// "removal_in" anywhere, including in a directory name, goes to the input list.
				if(getType == PRE_PROGS)
				{
					// detect input files and regular programs by their names
					if (strPath.indexOf("before_in") != -1 
							|| strPath.indexOf("removal_in") != -1)						
					{
						if(preInputList == null)
							preInputList = new Vect();
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, 
								"unpackFromFTP.unpack. Adding pre input :" + strPath);
						preInputList.addElement(strPath);
					}
					else
					{
						if(preProgList == null)
							preProgList = new Vect();
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, 
								"unpackFromFTP.unpack. Adding pre prog :" + strPath);
						preProgList.addElement(strPath);
	
					}
				}

						boolean attrstat; 
						// A failed attribute update returns -1 without a status report, unlike the
						// failed transfers above.
						attrstat = TWGSwPackageEngine3_6.setFileAttributes(keywordsObject(),
																  cmdsObject(),
																  strPath,
																  file.getMode(),
																  file.getUid(),
																  file.getGid());
						if (!attrstat)
                        {
	                        if (TWGRas.isTraceSW_DIST)
		                        TWGRas.debug(262144L,"unpackFromFTP.unpack() - error 99");
                            return -1;
                        }
				}
            // Moves back up out of the package directory, and this is reached only when every
            // entry succeeded; the early returns leave the FTP session in the package directory.
            networkConnection().ftpConnection().changeDir("..");
        }
        catch (TWGFtpException tfx)
        { 
            TWGRas.error(262144L,"unpackFromFTP.unpack. error", tfx);

            // Any FTP exception during the downloads is reported with an empty string instead of a
            // file name.
            TWGSwPackageEngine3_6.reportStatus(-65007,
                                               new String(),null);
            return -1; 
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"unpackFromFTP.unpack.");
        return 0;
    }

	/**
	 * Compares canonical paths, so ".." parts and links are resolved before the prefix test. The
	 * separator is appended so that "/opt/app" does not match "/opt/appx/f". An IOException counts
	 * as outside, which makes unpack fail.
	 */
	private static boolean isInsideDir(String baseDir, String path)
	{
		try
		{
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			if (target.equals(base))
				return true;
			if (!base.endsWith(File.separator))
				base = base + File.separator;
			return target.startsWith(base);
		}
		catch (IOException iox)
		{
			return false;
		}
	}

	@Override
	public Vect getPreProgs()
	{
		// Null unless unpack ran in PRE_PROGS mode and downloaded at least one path not matching
		// the input-file names.
		return preProgList;
	}
	
	@Override
	public Vect getPreInputs()
	{
		return preInputList;
	}
    
    /**
     The catalog file consists of a 4-byte header, an 8 byte size, a
     4 byte major version, a 4 byte minor version and 8 bytes of fill,
     followed by file entries:
     
     entry:
     4 bytes        - length of entry
     8 bytes long   - Inode
     8 bytes long   - Mode
     8 bytes long   - User id
     8 bytes long   - Group id
     8 bytes long   - nlinks
     8 bytes long   - modification time
     8 bytes long   - size
     2 bytes        - file name length
     n bytes        - file name
     
     @param  catFileName  The catalog file name.
     @param  getType      PRE_PROGS or PKG_FILES.
     
     @return  Returns a mapping of catalog file data to remote bmXXX
     file name.
     */
    
    public LongKeyTable getFilesMap(String catFileName, int getType)
    {
        // Parses the local catalog named catFileName into a table keyed by bmXXX number, or by a
        // negative counter, with a TWGFile holding each entry's name and attributes.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"unpackFromFTP.getFilesMap. " + catFileName );
        
        long fileSize = 0,
        bytesRead = 0;
        boolean done = false;
        RandomAccessFile catFile = null;
        long key = 0L,
        nonCustomKey = 0L;
        int majorVer = 0,
        minorVer = 0,
        	progCount = 0;
        
        try
        {
            // A header that cannot be read sets done, so the loop is skipped and an empty table is
            // returned.
            catFile = new RandomAccessFile(catFileName,"r");
            
            // Header layout: skip 4, read size (8), major (4), minor (4), skip fill (8), which
            // leaves the file pointer and bytesRead at 28.
            catFile.seek(SIZEOF_INT); // skip over header
            fileSize = catFile.readLong();
            majorVer = catFile.readInt();
            minorVer = catFile.readInt();
            catFile.seek(catFile.getFilePointer() + SIZEOF_LONG); // skip over fill
            
            bytesRead = catFile.getFilePointer();
            
        }
        catch (IOException iox)
        {
            done = true;
        }
        
        // Process entries.
        
        LongKeyTable returnObj = new LongKeyTable();
        int eLen = 0;
        long inode = 0L,
        mode = 0L,
        uid = 0L,
        gid = 0L,
        nlink = 0L,
        modtime = 0L,
        size = 0L;
        String name = null;
        
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debug(262144L, "unpackFromFTP.getFilesMap. " +
                         "Size of cat file, " + catFileName + ", is " + fileSize);
            TWGRas.debug(262144L, "unpackFromFTP.getFilesMap. " +
                         "Major version is " + majorVer +
                         " minor version is " + minorVer );
        }
        
        // fileSize comes from the header and bytesRead includes the 28 header bytes, so the loop
        // stops once the header plus the summed entry lengths reach that size.
        while ( (!done) && (bytesRead <  fileSize) )
        {
            try
            {
                // The 4-byte length, seven 8-byte longs and readUTF's 2-byte length plus the name
                // bytes match the entry layout in the method comment. An entry that cannot be
                // fully read ends the loop and keeps the entries read so far.
                eLen  =  catFile.readInt();
                inode = catFile.readLong();
                mode  = catFile.readLong();
                uid   = catFile.readLong();
                gid   = catFile.readLong();
                nlink = catFile.readLong();
                modtime = catFile.readLong();
                size  = catFile.readLong();
                name  = catFile.readUTF();
            }
            catch (IOException iox)
            {
                break;
            }
            if (TWGRas.isTraceSW_DIST)
            {
                TWGRas.debugH(262144L, "unpackFromFTP.getFilesMap. " +
                              "Path name is " + name + " and size is " + size);
                TWGRas.debugH(262144L, "unpackFromFTP.getFilesMap. " +
                              "Catalog entry is " + eLen + " mode is "
                              + Long.toHexString(mode));
            }
            
            // Progress is counted with the length stored in the entry, not with the bytes actually
            // consumed, which only decides when the loop stops.
            bytesRead += eLen;
            
            String fileName;
            
            try
            {
                // entries look like "bmXXX=file name"
                String keyStr = name.substring(2,name.indexOf('='));
                try
                {
                    // For "bm12=dir/file", substring(2, 4) gives "12", so key 12 and fileName
                    // "dir/file". A name with no '=' makes substring(2, -1) throw, and "bmab=x"
                    // fails parseLong, so both fall into the catch below.
                    key = Long.parseLong(keyStr);
                }
                catch (NumberFormatException nfx)
                {
                    // A non-numeric key means the entry is not a custom package entry.
                    throw new IndexOutOfBoundsException();
                }
                fileName = name.substring(name.indexOf('=')+1);
            }
            catch (IndexOutOfBoundsException iobex)
            {
                // not a custom package
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "unpackFromFTP.getFilesMap()" +
                                 " - cat file doesnthave bmxxx=packagename entry");
                            fileName = name;
                            // Entries without a numeric key get -1, -2 and so on, which cannot
                            // clash with the non-negative bmXXX keys; fileName is then the whole
                            // name, '=' included.
                            key = --nonCustomKey;
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debugH(262144L, "unpackFromFTP.getFilesMap. " +
                        "filename is " + fileName);
            if (fileName.indexOf("&BOSSDIR") != -1)
            {
                String rootDirectory = null;
                try
                {
                    // replace BOSSDIR variable with actual agent root directory
                    rootDirectory = keywordsObject().getAgentRootDirectory();
                    // A fixed 9 characters, the token and one separator, are cut from the front,
                    // so "&BOSSDIR/bin/x" becomes the root plus "bin/x". The token is expected at
                    // the start of the name. A name that is exactly "&BOSSDIR" throws and becomes
                    // the root directory itself.
                    fileName = rootDirectory +
                    		   fileName.substring("&BOSSDIR".length() + 1);
                }
                catch (StringIndexOutOfBoundsException siobx)
                {
                	fileName = rootDirectory;
                }
            }

            // mode, inode, nlink and size are narrowed to int for TWGStat, and modtime fills both
            // time slots.
            TWGStat stat = new TWGStat((int) mode,(int) inode,0,0,(int) nlink,uid,gid,modtime,
                                       modtime,1, (int) size, "","","");
            
            TWGFile file = new TWGFile(fileName,stat);

			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "unpackFromFTP.getFilesMap() - 3 filename = "
							 + fileName);

			if(getType == PRE_PROGS)
			{
				if (fileName.indexOf("TivoliCntlDir") == -1)
				{
					// In PRE_PROGS mode the first entry outside the control directory ends parsing
					// of the whole catalog, so later control entries are never read.
					break;
				}
				// check if we're in the current platform directory
        		if (fileName.indexOf(keywordsObject().getPlatformName() + "_") != -1)
				{
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "unpackFromFTP.getFilesMap() - 1 insert key into returnOBject key =  " 
							+ key);
					// Control entries for other platforms are read but not inserted; only names
					// containing the platform name followed by "_" are kept.
					returnObj.InsertObject(key,file);
				}
			}
			else
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "unpackFromFTP.getFilesMap() - skip inserting preprogs");
				// only exclude the pre program control files
				if (fileName.indexOf("TivoliCntlDir") == -1)
				{
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "unpackFromFTP.getFilesMap() - 2 insert key into returnObject key = " 
							+ key);
					// Any entry outside the control directory is kept, and an entry whose key is
					// already in the table is handled by LongKeyTable.InsertObject.
					returnObj.InsertObject(key,file);
				}
			}

        } // while
        
        // Close  connection
        
        try
        {
            // catFile may be null if the open failed, and a close error is ignored because the
            // table is already built.
            if (catFile != null)
                catFile.close();
        }
        catch (IOException iox)
        {
        } // don't care, we got the "important" data
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"unpackFromFTP.getFilesMap.");
        return returnObj;
    }
} // end unpackFromFTP.java
