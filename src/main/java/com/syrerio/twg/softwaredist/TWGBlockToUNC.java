/*
 * Runs as a thread that reads a package block front to back and copies its entries to one of three
 * targets: an FTP server (any target path starting with "FTP:"), a local directory (when putToCD
 * is set) or a UNC path. The constructor only records settings and splits an FTP target into
 * server, share and package directory. run checks the block header, skips the first (control)
 * entry, tests access and creates the package directory and two catalog files, then streams each
 * file entry in 2048-byte chunks. As it goes, run writes one 32-bit record to the first catalog
 * and one 64-bit record to the second, whose header length cleanUp patches on success. Every exit
 * path calls cleanUp when anything may be open, notifies each registered Listener with uncPath and
 * a result code, and resets the user context.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.RndAccessFile;
import com.syrerio.twg.libs.TWGUserContext;
import com.syrerio.twg.libs.UNCFile;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.Properties;
import java.util.Vector;

/**
 * This object unpacks a package block file and writes its contents,
 * together with the package catalogs, to a UNC share, an FTP share
 * or a local (CD) target directory.
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class TWGBlockToUNC extends Thread
{

    /**
     * Entry names that contain this marker keep their '/' separators. In run and in every catalog
     * entry writer, all other names have '/' replaced, so the marker decides which form a path is
     * stored in.
     */
    private static final String TIVOLICNTLDIR = "TivoliCntlDir/";
    private static final String H_TRAILER = "TRAILER!!!";
    /**
     * Six-character magic that must open every archive entry header read by run, including the
     * first (control) entry and the trailer. Any other value, or a short read, ends the run with
     * -65254.
     */
    private static final String CMS_CRC = new String( "070702" );
    private static final String CUSTOM_PKG_CATALOG = "custpkg.cat";
    private static final String CUSTOM_PKG_CATALOG2 = "custpkg2.cat";
    private static final String CUSTOM_PREFIX = "bm";
    /**
     * Largest block header length accepted. The six-character decimal count at the start of the
     * block is compared against it, and a larger value is reported as -65260 before anything is
     * created.
     */
    private static final int HDR_MAX_SIZ = 256;
    private static final int HDR_KEY_SIZ = 6;
    /**
     * Chunk size for copying file data and the unit of the bandwidth calculation. At most this
     * many bytes are read and written per step, and each chunk is one packet when the throttle
     * computes msTimePerPacket.
     */
    private static final int PACKET_SIZE = 2048;
    /**
     * Octal literals: S_IFDIR is 16384 and S_IFREG is 32768. run tests the parsed mode with a
     * bitwise AND and checks the directory bit first, so a mode with neither bit set is rejected
     * as unknown with -65021.
     */
    private static final long S_IFDIR = 0040000;
    private static final long S_IFREG = 0100000;
    /**
     * Also the width, in characters, of each hexadecimal header field, which is why the E_ buffers
     * and the skipCpio offsets are multiples of it.
     */
    private static final int SIZEOF_LONG = 8;
    private static final int SIZEOF_INT = 4;
    /**
     * The two-byte length prefix that writeUTF puts before the encoded string. Both catalog record
     * lengths count it along with the bytes from UTF8Length.
     */
    private static final int UTF_LENGTH_FIELD = 2;
    /**
     * Listeners notified when run finishes. Each exit path walks the whole Vector in index order
     * and calls uNCOperationComplete once per element.
     */
    private Vector myListeners;
    private String blockName;
    private String uncPath;
    private int packageType;
    private long bandWidthLimit;
    private RandomAccessFile pkgBlk = null;
    private RndAccessFile catFile = null;
    private RndAccessFile catFile2 = null;
    private RndAccessFile aFile = null;
    /**
     * True from the moment the catalogs are opened. cleanUp and the IOException handler touch
     * catalog files only while it is set. The FTP part of cleanUp clears it after uploading, so
     * the later close section skips the catalogs.
     */
    private boolean catFilesAreOpen = false;
    /**
     * One flag shared by both makeCatFileHeader overloads. The first makeCatFileEntry2 call writes
     * the header, and it is cleared after that, so only the second catalog ever gets a header and
     * gets it exactly once.
     */
    private boolean writeCatFileHeader = true;
    /**
     * Running byte length of the second catalog. makeCatFileHeader sets it to 28, each 64-bit
     * record adds its own length, and cleanUp writes the total at offset 4 when the run succeeds.
     */
    private long catFileLen = 0;
    /**
     * Set when cleanUp could not write or store a catalog, or, on a local share, close the block, a
     * catalog or an unpacked file.
     */
    private boolean cleanUpFailed = false;
    /**
     * Path of the first catalog. For FTP it is a bare file name created in the process's working
     * directory and later uploaded by cleanUp. For the other targets it lies inside uncPath.
     */
    String catPath = null;
    String catPath2 = null;

    private RandomAccessFile catFileLocal = null;
    private RandomAccessFile catFileLocal2 = null;
    private RandomAccessFile aFileLocal = null;

    private String ftpUser = null;
    private String ftpUPwd = null;
    private String ftpHomeDir = null;
    private RandomAccessFile catFileFtp = null;
    private RandomAccessFile catFileFtp2 = null;

    /**
     * Remote directories already made during this run, held as paths relative to the package
     * directory with UNCFile.separator between elements. It is created only for FTP targets, and
     * only FTP code reads it.
     */
    private Vector directoryVect = null;
    /**
     * Number of remote directories entered while placing the current entry. It is reset for each
     * entry by the FTP walk, and after the entry is handled the loop issues that many "cd .."
     * calls to get back to the package directory.
     */
    private int dirDepthCount;

    private TWGFtpConnection ftp = null;
    private boolean ftpShare = false;
    private String ftpServer = null;
    private String ftpShareDir = null;
    private String ftpPkgDir = null;

    /**
     * Results of the share checks in run. Each is set on the first entry, and each failing flag
     * selects its own result code.
     */
    private boolean existsFlag = false;
    private boolean canWriteFlag = false;
    private boolean connectedFlag = false;
    private boolean pkgDirExistsFlag = false;
    private boolean pkgDirMakeFlag = false;
    
    private Socket ftpSocket = null;
    private DataOutputStream ftpDataOutStream = null;
    /**
     * Correlation value passed to TWGSwDistServer.SwDistFTPLOG with every FTP exception, so the
     * log records for one transfer can be tied together.
     */
    private long logCorr;
    
	/**
	 * Count of chunk reads since the block file was last opened. It is not reset between entries,
	 * so it counts across the whole block until run reopens the file at 240.
	 */
	private int pkgReadCount = 0;
	/**
	 * Selects the local-directory target. It is tested after ftpShare everywhere, so an FTP: path
	 * takes the FTP branches even when this is true. When set, the trailer path does not call the
	 * redirectors' storePkgInfo.
	 */
	private boolean putToCD;

    /**
     * A listener interface to allow asynchronous (non-blocking) calls if desired.
     */
    interface Listener
    {
        /**
         * Called once per listener at the end of run with uncPath. The second argument is 0 on
         * success and a negative code otherwise; a successful run whose cleanUp failed reports
         * -65021.
         */
        void uNCOperationComplete( String pkgPathName, int error );
    }

	/**
	 * Delegates with putToCDtmp false, so the target is a UNC path or, for a path starting with
	 * "FTP:", an FTP server.
	 */
	public TWGBlockToUNC( String fileNamePkg, String targetPathName, int packageType, int bwl, String ftpUser, String ftpPwd, String ftpHome, long logCorr )
	{
		this( fileNamePkg, targetPathName, packageType, bwl, ftpUser, ftpPwd, ftpHome, logCorr, false );
	}

    /**
     * Block file to UNC converter.
     * @param fileNamePkg fully qualified path and name to package
     * @param targetPathName fully qualified UNC target path
     * @param packageType package type
     * @param bwl a nonzero value is the maximum bandwidth (in KBPS) to use
     * @param ftpUser ftp user
     * @param ftpPwd  ftp password
     * @param ftpHome ftp home directory
     */
    public TWGBlockToUNC( String fileNamePkg, String targetPathName, int packageType, int bwl, String ftpUser, String ftpPwd, String ftpHome, long logCorr, boolean putToCDtmp )
    {
        // Performs no file or network I/O. It stores the arguments and, for FTP targets, parses
        // the server and directories, leaving all checks to run.
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "TWGBlockToUNC.TWGBlockToUNC. share is " + targetPathName );
        }
        blockName = fileNamePkg;
        uncPath = targetPathName;
        this.packageType = packageType;
        bandWidthLimit = bwl;
        this.ftpUser = ftpUser;
        this.ftpUPwd = ftpPwd;
        this.ftpHomeDir = ftpHome;
        this.logCorr = logCorr;
        putToCD = putToCDtmp;

    	//
    	// Check to see if pkg coming via FTP
    	//
    	// Note - uncPath will be something like
    	//
    	//      FTP://pkgserver.example/ftpbase/pkgshare/postoffice/SamplePackage_1/
    	// OR
    	//      FTP://pkgserver.example/Launcher
    	//
    	// In the second example, we don't need to create any kind
    	// of directory structure - - we just store the file in the
    	// directory specified in uncPath (/Launcher).
    	//
    	
        if( uncPath.toUpperCase().startsWith( "FTP:" ) )
        {
        	//
        	// Some OS's will use the '/' instead of the '\' to separate pathnames,
        	// so convert all '/'s here to '\'s.
        	//
        	String normalizedUNC = uncPath.replace( '/', '\\' );
        	
        	this.ftpShare = true;
        	int iShareSep = normalizedUNC.indexOf( "\\", 6 );
        	int iPkgDirSep = normalizedUNC.lastIndexOf( "\\" );
        	this.ftpServer = normalizedUNC.substring( 6, iShareSep );
        	
        	if( iShareSep != iPkgDirSep )
        	{
        		this.ftpShareDir = normalizedUNC.substring( iShareSep + 1, iPkgDirSep );
        	}
        	else
        	{
        		this.ftpShareDir = null;
        	}
        	
        	this.ftpPkgDir = normalizedUNC.substring( iPkgDirSep + 1 );
        	
        	
       		// Created only for FTP targets. The non-FTP branches of run never use it, so it stays
       		// null for UNC and CD targets.
       		directoryVect = new Vector();

        }


        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.debug( 262144L, "TWGBlockToUNC.TWGBlockToUNC Block name = " + fileNamePkg );
        }
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.debug( 262144L, "TWGBlockToUNC.TWGBlockToUNC UNC Path = " + targetPathName );
        }
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.debug( 262144L, "TWGBlockToUNC.TWGBlockToUNC Package type = " + Integer.toHexString( packageType ) );
        }
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.debug( 262144L, "TWGBlockToUNC.TWGBlockToUNC Bandwidth limit (KBPS) = " + Long.toString( bwl ) );
        }
        if(	TWGRas.isTraceSW_DIST )
        {
        	TWGRas.debug( 262144L, "TWGBlockToUNC.TWGBlockToUNC home dir is " + ftpHomeDir );
        }
        // Created last in the constructor. Listeners must be added with addListener before start,
        // because run only reads this Vector when it reports.
        myListeners = new Vector();
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.exit( 262144L, "TWGBlockToUNC.TWGBlockToUNC." );
        }
    }

    /**
     * Adds another listener.
     * @param listener object to notify when done.
     */
    public void addListener( Listener listener )
    {
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entryExit( 262144L, "TWGBlockToUNC.addListener." );
        }
        // Vector.addElement is synchronized, but a listener added after run has already reported
        // is never called.
        myListeners.addElement( listener );
    }

    /**
     * Thread run method.
     */
    @Override
    public void run()
    {
    	// catEntry and tempFile carry the name of the current entry between the copy step and the
    	// catalog step that follows it within one loop pass.
    	String catEntry = null;
        int delimiter = 0;
        // Counter for the generated names bm100, bm101 and so on. Directories and files share it,
        // so every cataloged custom entry consumes one number, even a directory that gets no file
        // of its own.
        int counter = 100;
        // Stays true until the first entry after the control entry has passed the access checks
        // and the catalogs are open, so those checks run only once per block.
        boolean testShareAccessAndCreateDirs = true;
        String tempFile = null;
        
        if( TWGRas.isTraceSW_DIST )
        {
            TWGRas.entry( 262144L, "TWGBlockToUNC.run." );
        }
        
        TWGOutput.println("Starting run method...");
        // The SWDIST context set here is undone on every return path below by uc.resetContext().
        TWGUserContext uc = TWGUserContext.newInstance();
        uc.setContext( "SWDIST" );
        
        try
        {

            // Opened read-only by name. run may close and reopen it mid-copy, so pkgBlk always
            // refers to the current handle.
            pkgBlk = new RandomAccessFile( blockName, "r" );
            
            byte[] hdrKey = new byte[HDR_KEY_SIZ];
            byte[] E_ino = new byte[SIZEOF_LONG];
            byte[] E_mode = new byte[SIZEOF_LONG];
            byte[] E_uid = new byte[SIZEOF_LONG];
            byte[] E_gid = new byte[SIZEOF_LONG];
            byte[] E_nlink = new byte[SIZEOF_LONG];
            byte[] E_mtime = new byte[SIZEOF_LONG];
            byte[] E_filesize = new byte[SIZEOF_LONG];
            byte[] E_namesize = new byte[SIZEOF_LONG];
            // Byte counts to skip over header fields that are not used. skipCpio1 and skipCpio4
            // are one field each, skipCpio2 is three fields and skipCpio3 is four. The first entry
            // skips skipCpio1 * 3 + skipCpio2, which is six fields or 48 bytes, to reach the file
            // size.
            int skipCpio1 = SIZEOF_LONG;
            int skipCpio2 = SIZEOF_LONG * 3;
            int skipCpio3 = SIZEOF_LONG * 4;
            int skipCpio4 = SIZEOF_LONG;
            int hdrLen   ;

            //Skip header size extracting it first
            pkgBlk.read( hdrKey );
			// The first six bytes hold the header length as decimal text, padded with spaces. For
			// example, "   128" is trimmed and parsed to 128. Text that does not parse throws
			// NumberFormatException, which the outer catch reports as -65254.
			String tempKey=new String( hdrKey, "UTF8" ) ;
            hdrLen = Integer.valueOf( tempKey.trim() ).intValue();
            if( TWGRas.isTraceSW_DIST )
            {
                TWGRas.debug( 262144L, "TWGBlockToUNC.run. Block Header length is " + hdrLen );
            }
            // Nothing but pkgBlk is open at this point, so it is closed directly rather than
            // through cleanUp.
            if( hdrLen > HDR_MAX_SIZ )
            {
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "TWGBlockToUNC.run. Header is garbage!" );
                }
                pkgBlk.close();
                for( int i = 0; i != myListeners.size(); i++ )
                {
                    ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65260 );
                }
                uc.resetContext();
                return;
            }
            // The six bytes just read count toward hdrLen, so skipping hdrLen - 6 leaves the file
            // pointer at offset hdrLen. With 128 that skips 122 bytes.
            pkgBlk.skipBytes( hdrLen - HDR_KEY_SIZ );

            //Read the crc key and compare it
            pkgBlk.read( hdrKey );
            // The first entry after the header is the control entry. Its magic is checked here,
            // and its name and data are skipped below without being written anywhere.
            if( !( new String( hdrKey, "UTF8" ) ).equals( CMS_CRC ) )
            {
                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "TWGBlockToUNC.run. Control header is garbage!" );
                }
                pkgBlk.close();
                for( int i = 0; i != myListeners.size(); i++ )
                {
                    ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65254 );
                }
                uc.resetContext();
                return;
            }

            //Skip six fields reading filesize to be able to
            //skip control file contents in case control file was stored
            pkgBlk.skipBytes( skipCpio1 * 3 + skipCpio2 );
            // File size is the seventh header field. It is read after the six fields from inode to
            // mtime have been skipped.
            pkgBlk.read( E_filesize );
            // Fields are hexadecimal text, so "00000400" gives 1024. The same parse is used for
            // every numeric field below, and bad text throws NumberFormatException, which is
            // reported as -65254.
            long fileSize =
                Long.valueOf( new String( E_filesize, "UTF8" ), 16 ).longValue();
            pkgBlk.skipBytes( skipCpio3 );
            pkgBlk.read( E_namesize );
            int nameLen = Integer.valueOf( new String( E_namesize, "UTF8" ), 16 ).intValue();
            pkgBlk.skipBytes( skipCpio4 );
            // The control entry's name and data are skipped together. The next read must land
            // exactly on the magic of the first real entry, or the loop reports -65254.
            pkgBlk.skipBytes( nameLen );
            pkgBlk.skipBytes( (int)( fileSize ) );

            String pathName;
            byte[] fileBuffer = new byte[PACKET_SIZE];
            long msTimePerPacket;
            boolean dummy = true;
            
            // Example: a limit of 100 KBPS gives 102400 / 2048 = 50 packets per second and so 20
            // ms per packet. A limit of 1 is raised to 2, because 1024 / 2048 is 0 in integer
            // math. Any limit from 2 up to 3 gives 1000 ms, because the packet count rounds down
            // to 1.
            if( bandWidthLimit > 0 )
            {
                if( bandWidthLimit < 2 )
                {
                    bandWidthLimit = 2; //to avoid dividing by zero
                }
                msTimePerPacket = 1000 / ( ( bandWidthLimit * 1024 ) / PACKET_SIZE );
            }
            else
            {
                msTimePerPacket = 0;
            }

            // dummy is never cleared, so the loop ends only through one of the return statements
            // inside it: on the trailer or on an error.
            while( dummy )
            {
                //Proceed to next section of pkg
                int keyRead = pkgBlk.read( hdrKey );
                // A short read at the end of the file counts as a bad header, so a block that ends
                // without a trailer entry is reported as -65254 after cleanUp(true).
                if( keyRead != HDR_KEY_SIZ || !( new String( hdrKey, "UTF8" ) ).equals( CMS_CRC ) )
                {
                    if( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. File header is garbage!" );
                    }
                    cleanUp( true );
                    for( int i = 0; i != myListeners.size(); i++ )
                    {
                        ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65254 );
                    }
                    uc.resetContext();
                    return;
                }

                //Read file attributes
                pkgBlk.read( E_ino );
                // All seven fields from inode to file size are kept, because the second catalog
                // records every one of them as a long.
                long fileInode = Long.valueOf( new String( E_ino, "UTF8" ), 16 ).longValue();
                pkgBlk.read( E_mode );
                long fileMode = Long.valueOf( new String( E_mode, "UTF8" ), 16 ).longValue();
                pkgBlk.read( E_uid );
                long fileUID = Long.valueOf( new String( E_uid, "UTF8" ), 16 ).longValue();
                pkgBlk.read( E_gid );
                long fileGID = Long.valueOf( new String( E_gid, "UTF8" ), 16 ).longValue();
                pkgBlk.read( E_nlink );
                long fileNLink = Long.valueOf( new String( E_nlink, "UTF8" ), 16 ).longValue();
                pkgBlk.read( E_mtime );
                long lastModTime =
                    Long.valueOf( new String( E_mtime, "UTF8" ), 16 ).longValue();
                pkgBlk.read( E_filesize );
                fileSize = Long.valueOf( new String( E_filesize, "UTF8" ), 16 ).longValue();
                // Skips the four fields that lie between the file size and the name size, then
                // reads the name size.
                pkgBlk.skipBytes( skipCpio3 );
                pkgBlk.read( E_namesize );
                nameLen = Integer.valueOf( new String( E_namesize, "UTF8" ), 16 ).intValue();
                pkgBlk.skipBytes( skipCpio4 );
                // The name size decides how many name bytes are read. trim() then strips every
                // leading and trailing character at or below U+0020, which includes a NUL
                // terminator stored in the name field.
                byte[] E_name = new byte[nameLen];
                pkgBlk.read( E_name );
                pathName = ( new String( E_name, "UTF8" ) ).trim();

                // Names that contain the marker keep '/'. All others switch to UNCFile.separator,
                // so later path joins and directory walks can split on that single character.
                if( pathName.indexOf( TIVOLICNTLDIR ) == -1 )
                {
                    pathName = pathName.replace( '/', UNCFile.separator.charAt( 0 ) );
                }

                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "TWGBlockToUNC.run. Filename = " + pathName + "    Size = " + fileSize );
                }

                //Look for end of archive indicator
                if( pathName.equals( H_TRAILER ) )
                {
                    // The trailer ends the archive. cleanUp(false) patches the second catalog's
                    // length and closes or uploads the catalogs before any listener hears of
                    // success.
                    if( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. Trailer detected ... exiting ..." );
                    }
                    TWGOutput.println("Trailer detected...exiting...");
                    cleanUp( false );
                    // Success is reported with uncPath and 0, or -65021 when cleanUp could not finish
                    // the catalogs, before the share redirectors are told to store package info.
                    for( int i = 0; i != myListeners.size(); i++ )
                    {
                        ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, cleanUpFailed ? -65021 : 0 );
                    }
                    if ( !putToCD )
                    {
					    // Only for share targets: each redirector stores package info in turn. The
					    // Properties returned by one call is passed to the next, starting from
					    // null.
					    TWGSwDistShare[] shares = TWGSwDistServer.getRedirectorObjectReferences();
					    
					    if( shares != null ) 
					    {
							Properties p = null;
							
							for(int i = 0; i < shares.length; i++)
							{
								p = shares[i].storePkgInfo( p );
							}
						}
                    }
                    
                    uc.resetContext();
                    return;
                }
                
                // Checked before finalPath is built, so an entry with a ".." element ends the run
                // with -65254 and nothing is written for it.
                if( hasParentReference( pathName ) )
                {
                    if( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. File name leaves the package directory: " + pathName );
                    }
                    cleanUp( true );
                    for( int i = 0; i != myListeners.size(); i++ )
                    {
                        ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65254 );
                    }
                    uc.resetContext();
                    return;
                }

                // Full destination of the entry for CD and UNC targets. The FTP branches use only
                // parts of it, because remote paths are reached by changing directory.
                String finalPath = uncPath + UNCFile.separator + pathName;

                if( TWGRas.isTraceSW_DIST )
                {
                    TWGRas.debug( 262144L, "TWGBlockToUNC.run. Final path = " + finalPath );
                }

                //Check access and create catalog if need be
                if( testShareAccessAndCreateDirs )
                {
                    // accessPath is the parent of the package directory, where the token file is
                    // expected, so uncPath must contain UNCFile.separator, or '/' on FTP. With
                    // "\\srv\share\Pkg" and a backslash separator, accessPath is "\\srv\share".
                    delimiter = ( ftpShare ? uncPath.replace( '/', UNCFile.separator.charAt( 0 ) ) : uncPath ).lastIndexOf( UNCFile.separator );

                    //Verify that share exists and directory too
                    String accessPath = uncPath.substring( 0, delimiter );
                    if( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. Access path = " + accessPath );
                    }
                    
                    // Open the connection to the server.
                    
                    if( ftpShare )
                    {
                    	//
                    	// We have ensured that ftpServer !=null,
                    	// so we don't need a null pointer check.
                    	//
                    	
                    	try
                    	{
                    		// Connects, logs in, switches to binary mode and, when a home
                    		// directory is given, changes to it. A TWGFtpException from any of
                    		// these steps is reported as -65024 after cleanUp.
                    		ftp = new TWGFtpConnection( ftpServer );
                    		connectedFlag = ftp.login( ftpUser, ftpUPwd );
							// The password is dropped right after the login call, so the object no
							// longer holds it for the rest of the transfer.
							ftpUPwd = null;
                    		connectedFlag = ftp.binary();
                    		
                    		if( ftpHomeDir != null && ftpHomeDir.length() > 0 )
                    		{
                    			connectedFlag = ftp.changeDir( ftpHomeDir );
                    		}
                    		
                    	}
                    	catch ( com.syrerio.twg.softwaredist.TWGFtpException tfx )
                    	{
                            TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                    		if( TWGRas.isTraceSW_DIST )
                    		{
                    			TWGRas.debug( 262144L, "Unable to open connection to FTP share", tfx );
                    		}
                    		
                    		cleanUp( true );
                            for( int i = 0; i != myListeners.size(); i++ )
                            {
                                ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65024 );
                            }

					        uc.resetContext();
                            return;
                    	}
                    	
                    	//
                    	// Once we get here, we are connected and logged in.
                    	//
                    	
                    	try
                    	{
                    		// The token file is fetched from the current remote directory (the
                    		// home directory when one was set) into the local file named by
                    		// REDIR_TOKEN_FILE_LOCAL. Sending that copy back below is the write
                    		// test.
                    		existsFlag = ftp.get( "qiviut", TWGSwDistConstants.REDIR_TOKEN_FILE_LOCAL );
                    	}
                    	catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
                    	{
                            TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );
                    		
                    		if( TWGRas.isTraceSW_DIST )
                    		{
                    			TWGRas.debug( 262144L, "Unable to read token file", tfx );
                    		}
                    		
                    		cleanUp( true );
                            for( int i = 0; i != myListeners.size(); i++ )
                            {
                                ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65024 );
                            }

					        uc.resetContext();
                            return;
                    	}
                    	
                    	//
                    	// Once we get here, we have read the token file from the FTP server
                    	// to the current local directory.  To test whether we have write
                    	// permissions, check to see if we can send it back to the server.
                    	//
                    	
                    	try
                    	{
                    		canWriteFlag = ftp.put( TWGSwDistConstants.REDIR_TOKEN_FILE_LOCAL, "qiviut" );
                    	}
                    	catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
                    	{
                            TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                    		if( TWGRas.isTraceSW_DIST )
                    		{
                    			TWGRas.debug( 262144L, "Unable to Write token file", tfx );
                    		}
                    		
                    		cleanUp( true );
                            for( int i = 0; i != myListeners.size(); i++ )
                            {
                                ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65023 );
                            }
                            
					        uc.resetContext();
                            return;
                    	}
                    }
                    else if( putToCD )
                    {
                    	// A CD target skips the token checks. All three flags are set so the
                    	// checks that follow pass.
                    	connectedFlag = true;
                    	existsFlag = true;
                    	canWriteFlag = true;
                    }
                    else
                    {
                    	connectedFlag = true;
                    	// The token file is looked up in accessPath, the parent of the package
                    	// directory. Its existence and writability decide -65024 or -65023.
                    	UNCFile secretFile = new UNCFile( accessPath, "qiviut" );

                    	existsFlag = secretFile.exists();
                    	canWriteFlag = secretFile.canWrite();
                    }

                    // The order of the checks fixes the reported code. No connection gives -65024,
                    // a missing token file gives -65024, and read-only access gives -65023, each
                    // reported with uncPath.
                    if( !connectedFlag )
                    {
                    	if( TWGRas.isTraceSW_DIST )
                    	{
                    		TWGRas.debug( 262144L, "TWGBlockToUNC.run. Unable to connect/login to FTP share!" );
                    	}
                    	
                    	cleanUp( true );
                    	for( int i = 0; i != myListeners.size(); i++ )
                    	{
                    		( (Listener) ( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65024 );
                    	}
                        
                        uc.resetContext();
                    	return;
                    }

                    if( !existsFlag )
                    {
                        if( TWGRas.isTraceSW_DIST )
                        {
                            TWGRas.debug( 262144L, "TWGBlockToUNC.run. Test file for share access is missing or deemed to not exist!" );
                        }

                        cleanUp( true );
                        for( int i = 0; i != myListeners.size(); i++ )
                        {
                            ( (Listener) ( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65024 );
                        }
                        
                        uc.resetContext();
                        return;
                    }

                    if( !canWriteFlag )
                    {
                        if( TWGRas.isTraceSW_DIST )
                        {
                            TWGRas.debug( 262144L, "TWGBlockToUNC.run. Share access is read only!" );
                        }

                        cleanUp( true );
                        for( int i = 0; i != myListeners.size(); i++ )
                        {
                            ( (Listener) ( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65023 );
                        }
                        
                        uc.resetContext();
                        return;
                    }
                      
                    //Verify that package destination directory is not already present
                    if( ftpShare )
                    {
                    	// A package directory found in the listing ends the run with -65022.
                    	// Otherwise it is created and entered, so every later relative FTP
                    	// operation works inside it.
                    	try
                    	{
                    		pkgDirExistsFlag = false;
                            
                    		//
                    		// List the current directory and look for the package directory.
                    		//
                    		ftp.dir();
                    		
                    		// getDirContents returns null for an empty listing. Each name is
                    		// trimmed before it is compared with ftpPkgDir.
                    		Vector d = ftp.getDirContents();
                    		
                    		// Is there anything in the directory?  If there is,
                    		// d will be non-null.
                    		
							if ( d != null )
							{
                    			for( int i = 0; i < d.size(); i++ )
                    			{
                    				// Is this directory equal to the one we are looking for?
                    				if( ((String)d.elementAt( i )).trim().equals( ftpPkgDir ) )
                    				{
                    					pkgDirExistsFlag = true;
                    				}
                    			}
							}

                    		// If the directory did not exist, create it.
                    		if( !pkgDirExistsFlag )
                    		{
                    			// After changeDir the package directory is the remote working
                    			// directory. The per-entry walk and the "cd .." loop both count
                    			// from here, so it must be entered before any entry is placed.
                    			pkgDirMakeFlag = ftp.mkdir( ftpPkgDir );
                    			ftp.changeDir( ftpPkgDir );
                    		}
                    	}
                    	catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
                    	{
                            TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                    		if( TWGRas.isTraceSW_DIST )
                    		{
                    			TWGRas.debug( 262144L, "TWGBlockToUNC.run. FTP Exception!!!", tfx );
                    		}
                    		
                    		cleanUp( true );
                            for( int i = 0; i != myListeners.size(); i++ )
                            {
                                ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65022 );
                            }
                            
					        uc.resetContext();
                            return;
                    	}
                    }
                    
                    else if( putToCD )
                    {
                        // exists() is read before mkdirs(). mkdirs returns false for a directory
                        // that already exists, so checking pkgDirExistsFlag first keeps that case
                        // as -65022 rather than -65021.
                        File dirFile = new File( uncPath );
                        pkgDirExistsFlag = dirFile.exists();
                        pkgDirMakeFlag = dirFile.mkdirs();
                    }
                    
                    else
                    {
                        UNCFile dirFile = new UNCFile( uncPath );
                        pkgDirExistsFlag = dirFile.exists();
                        pkgDirMakeFlag = dirFile.mkdirs();
                    }

                    // Checked before pkgDirMakeFlag, so a directory that already exists reports
                    // -65022 even though mkdirs also failed for it.
                    if( pkgDirExistsFlag )
                    {
                        if( TWGRas.isTraceSW_DIST )
                        {
                            TWGRas.debug( 262144L, "TWGBlockToUNC.run. Directory for package already exists!!!" );
                        }

                        cleanUp( true );
                        for( int i = 0; i != myListeners.size(); i++ )
                        {
                            ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65022 );
                        }
                        
                        uc.resetContext();
                        return;
                    }
                    if( !pkgDirMakeFlag )
                    {
                        if( TWGRas.isTraceSW_DIST )
                        {
                            TWGRas.debug( 262144L, "TWGBlockToUNC.run. Directory creation failed for " + uncPath );
                        }

                        cleanUp( true );
                        for( int i = 0; i != myListeners.size(); i++ )
                        {
                            ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                        }
                        
					    uc.resetContext();
                        return;
                    }
                    
                    TWGOutput.println("Custom package...opening catalog file...");

                    //Create catalog ... bail if necessary
                    if( TWGRas.isTraceSW_DIST )
                    {
                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. Catalog path = " + catPath );
                    }
                    // Type 0 uses fixed catalog names. Any other type names the catalogs after the
                    // block file with .cat and .ct2 extensions. For FTP the catalogs are written
                    // locally first and uploaded by cleanUp.
                    if( packageType == 0 )
                    {
                        if( ftpShare )
                        {
                            catPath = CUSTOM_PKG_CATALOG;  //TODO give a fully qualified temp path that's writable
                            catPath2 = CUSTOM_PKG_CATALOG2; //TODO give a fully qualified temp path for the debugging catalog.
                            catFileFtp = new RandomAccessFile( catPath, "rw" );
                            catFileFtp2 = new RandomAccessFile( catPath2, "rw" );
						}
                        else if ( putToCD )
                        {
                            catPath = uncPath + File.separator + CUSTOM_PKG_CATALOG;
                            catPath2 = uncPath + File.separator + CUSTOM_PKG_CATALOG2;
                            catFileLocal = new RandomAccessFile( catPath, "rw" );
                            catFileLocal2 = new RandomAccessFile( catPath2, "rw" );
                        }
                        else
                        {
                            catPath = uncPath + UNCFile.separator + CUSTOM_PKG_CATALOG;
                            catPath2 = uncPath + UNCFile.separator + CUSTOM_PKG_CATALOG2;
                            catFile = new RndAccessFile( catPath, "rw" );
                            catFile2 = new RndAccessFile( catPath2, "rw" );
                        }
                    }
                    else
                    {
                        if( ftpShare )
                        {
                        	//
                        	// The catalog files are created locally and are stored
                        	// in the package directory on the FTP server when done.
                        	//
                        	
                            catPath = blockName.substring( blockName.lastIndexOf( UNCFile.separator ) + 1, blockName.lastIndexOf( "." ) ) + ".cat"; 
                            // With blockName "C:\in\Pkg.blk" and '\' as separator, the base name
                            // is "Pkg", giving "Pkg.cat" and "Pkg.ct2". The file name must contain
                            // a '.', because lastIndexOf(".") sets the end of the substring.
                            catPath2 = blockName.substring( blockName.lastIndexOf( UNCFile.separator ) + 1, blockName.lastIndexOf( "." ) ) + ".ct2";
                            catFileFtp = new RandomAccessFile( catPath, "rw" );
                            catFileFtp2 = new RandomAccessFile( catPath2, "rw" );
                        }
                        else if( putToCD )
                        {
                            catPath = uncPath + File.separator + blockName.substring( blockName.lastIndexOf( File.separator ) + 1, blockName.lastIndexOf( "." ) ) + ".cat";
                            catPath2 = uncPath + File.separator + blockName.substring( blockName.lastIndexOf( File.separator ) + 1, blockName.lastIndexOf( "." ) ) + ".ct2";
                            catFileLocal = new RandomAccessFile( catPath, "rw" );
                            catFileLocal2 = new RandomAccessFile( catPath2, "rw" );
                        }
                        else
                        {
                            catPath = uncPath + UNCFile.separator + blockName.substring( blockName.lastIndexOf( UNCFile.separator ) + 1, blockName.lastIndexOf( "." ) ) + ".cat";
                            catPath2 = uncPath + UNCFile.separator + blockName.substring( blockName.lastIndexOf( UNCFile.separator ) + 1, blockName.lastIndexOf( "." ) ) + ".ct2";
                            catFile = new RndAccessFile( catPath, "rw" );
                            catFile2 = new RndAccessFile( catPath2, "rw" );
                        }
                    }
                    // From here on the loop only places entries. If the trailer comes before any
                    // real entry, this block never runs, the catalogs are never opened and cleanUp
                    // skips them.
                    catFilesAreOpen = true;
                    testShareAccessAndCreateDirs = false;
                }

                // For any nonzero package type on FTP, the remote parents of the entry are created
                // and entered one level at a time. dirDepthCount records how many levels the loop
                // must back out of afterwards.
                if ( ftpShare && packageType != 0 )
                {
                	// We are copying a non-custom package, and we need to save the control files
                	// in their original directory structure.
                	
                	TWGOutput.println("Imported package...preserve directory on FTP server" );
                	
                	int dirSep1 = 0;
                	int dirSep2 = 0;
                	dirDepthCount = 0;
                	String dir;
                	String dirUptoHere;
                	String tempPathName = pathName.replace( '/', UNCFile.separator.charAt( 0 ) );
                	
                	// For "a\b\c.txt", the first pass takes dirUptoHere "a" and dir "a", and the
                	// second takes "a\b" and "b". mkdir runs only for prefixes not yet in
                	// directoryVect, and changeDir runs for each. dirDepthCount ends at 2, and the
                	// final element is left for the entry itself.
                	while( ( dirSep2 = tempPathName.indexOf( UNCFile.separator.charAt( 0 ), dirSep1 ) ) != -1 )
                	{
                 		dirDepthCount++;
                		dirUptoHere = tempPathName.substring( 0, dirSep2 );
                		dir = tempPathName.substring( dirSep1, dirSep2 ); 	
                		TWGOutput.println("Processing dir..." + dir + " gleened from offsets " + dirSep1 + "," + dirSep2 );
                		if ( !directoryVect.contains( dirUptoHere ) )
                		{
                			TWGOutput.println("Adding dir " + dir );
                			try
                			{
                				ftp.mkdir( dir );
                			}
                			catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
                			{
                                TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                				TWGRas.error( 262144L, "FTP Exception ", tfx );
                				cleanUp( true );
                                for( int i = 0; i != myListeners.size(); i++ )
                                {
                                    ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                                }
                                
							    uc.resetContext();
                                return;
                			}
                			
                			directoryVect.addElement( dirUptoHere );
                		}
                		try
                		{
                			ftp.changeDir( dir );

                		}
                		catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
                		{
                            TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                			TWGRas.error( 262144L, "FTP Exception ", tfx );
                			cleanUp( true );
                            for( int i = 0; i != myListeners.size(); i++ )
                            {
                                ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                            }
                            
						    uc.resetContext();
                            return;
                		}
                		dirSep1 = dirSep2 + 1;
                		TWGOutput.println("Continue on to next dir...");
                	}
                	TWGOutput.println("Completed processing on this path." );
                }
                
                
                //Create directory entry
                if( ( fileMode & S_IFDIR ) != 0L )
                {
                    // Types 1, 4, 16 and 7 are kept in their own directory tree. Every other type
                    // is custom: directories produce only catalog records, with no directory
                    // created on the target.
                    if( packageType != 1
                    	&& packageType != 4
                    	&& packageType != 16
                    	&& packageType != 7 )
                    {
                        // For directory "docs" with counter 100 and '\' as separator, catEntry is
                        // "bm100=docs\". The trailing separator marks it as a directory in the
                        // catalog.
                        catEntry = CUSTOM_PREFIX + Integer.toString( counter ) + "=" + pathName + UNCFile.separator;
                        if( ftpShare )
                        {
                            makeCatFileEntry( catFileFtp, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                              catEntry );
                            makeCatFileEntry2( catFileFtp2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                               lastModTime, fileSize, catEntry );
                        }
                        else if( putToCD )
                        {
                            makeCatFileEntry( catFileLocal, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                              catEntry );
                            makeCatFileEntry2( catFileLocal2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                               lastModTime, fileSize, catEntry );
                        }
                        else
                        {
                            makeCatFileEntry( catFile, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                              catEntry );
                            makeCatFileEntry2( catFile2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                               lastModTime, fileSize, catEntry );
                        }
                        counter++;
                        if( TWGRas.isTraceSW_DIST )
                        {
                            TWGRas.debug( 262144L, "TWGBlockToUNC.run. Directory written to catalog = " + catEntry );
                        }
                    }
                    else
                    {
                        if( ftpShare )
                        {
                    		if( TWGRas.isTraceSW_DIST )
                        	{
                    			TWGRas.debug( 262144L, "TWGBlockToUNC.run() - ftpShare - Processing a directory for a non-custom package - pathName = " + pathName );
                        	}

                        	// On FTP, the walk above made and entered the parents of a non-custom
                        	// directory. The directory itself is made here unless a file's walk made
                        	// it already, and it is cataloged unconditionally.
                        	String dirPath = pathName.replace( '/', UNCFile.separator.charAt( 0 ) );
                        	// The walk above has already entered the parents, so only the last
                        	// element is created here. For "a\b", the walk makes and enters "a",
                        	// then "b" is made here and recorded. A directory recorded earlier by
                        	// a file's walk is not made again, but it is still cataloged.
                        	if( !directoryVect.contains( dirPath ) )
                        	{
                        		try
                        		{
                        			ftp.mkdir( dirPath.substring( dirPath.lastIndexOf( UNCFile.separator ) + 1 ) );
                        		}
                        		catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
                        		{
                                    TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                        			TWGRas.error( 262144L, "FTP Exception ", tfx );
                        			cleanUp( true );
                        			for( int i = 0; i != myListeners.size(); i++ )
                        			{
                        				( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                        			}
                        			uc.resetContext();
                        			return;
                        		}
                        		directoryVect.addElement( dirPath );
                        	}
                        	makeCatFileEntry( catFileFtp, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                              pathName );
                            makeCatFileEntry2( catFileFtp2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                               lastModTime, fileSize, pathName );
                            
                        }
                        else if( putToCD )
                        {
                            // On CD and UNC targets a directory that already exists is neither
                            // created nor cataloged. Only a directory made here gets catalog
                            // records.
                            File dirFile = new File( finalPath );
                            if( !dirFile.exists() )
                            {
                                if( !dirFile.mkdirs() )
                                {
                                    if( TWGRas.isTraceSW_DIST )
                                    {
                                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. Directory creation failed for " + finalPath );
                                    }
                                    cleanUp( true );
                                    for( int i = 0; i != myListeners.size(); i++ )
                                    {
                                        ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                                    }
                                    
								    uc.resetContext();
                                    return;
                                }
                                makeCatFileEntry( catFileLocal, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                                  pathName );
                                makeCatFileEntry2( catFileLocal2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                                   lastModTime, fileSize, pathName );
                            }
                        }
                        else
                        {
                            UNCFile dirFile = new UNCFile( finalPath );
                            if( !dirFile.exists() )
                            {
                                if( !dirFile.mkdirs() )
                                {
                                    if( TWGRas.isTraceSW_DIST )
                                    {
                                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. Directory creation failed for " + finalPath );
                                    }
                                    cleanUp( true );
                                    for( int i = 0; i != myListeners.size(); i++ )
                                    {
                                        ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                                    }
                                    
								    uc.resetContext();
                                    return;
                                }
                                makeCatFileEntry( catFile, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                                  pathName );
                                makeCatFileEntry2( catFile2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                                   lastModTime, fileSize, pathName );
                            }
                        }
                    }
                }
                //Stream out to a file
                else if ( ( fileMode & S_IFREG ) != 0 )
                {
                    if( packageType != 1
                    	&& packageType != 4
                    	&& packageType != 16
                    	&& packageType != 7 )
                    {
                        // Custom files are written flat into the package directory under the
                        // generated name. The catalog record written after the copy maps that name
                        // back to pathName.
                        tempFile = CUSTOM_PREFIX + Integer.toString( counter );
                        if ( ftpShare )
                        {
                            // The file is stored on the FTP server under the temporary
                            // name; open the data connection to the remote side now.
                            
							try
							{
	                            // Opens the data connection for the remote file in the current
	                            // directory, which for custom packages of type 0 is the package
	                            // directory. Chunks go to ftpDataOutStream until userPutEnd.
	                            ftpSocket = ftp.userPutStart( tempFile );
								ftpDataOutStream = new DataOutputStream( ftpSocket.getOutputStream() );
							}
							catch ( com.syrerio.twg.softwaredist.TWGFtpException tfx )
							{
                                TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                                TWGRas.error( 262144L, "FTP Exception ", tfx );
								// Inform the caller and close the FTP connection.
								
								cleanUp( true );
								for( int i = 0; i != myListeners.size(); i++ )
								{
									( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
								}
								
								uc.resetContext();
								return;
							}
                        }
                        else if( putToCD )
                        {
                        	// Custom files go straight into uncPath under the generated name, so
                        	// no parent directories need to be created.
                        	String tempPath = uncPath + File.separator + tempFile;
                        	aFileLocal = new RandomAccessFile( tempPath,"rw" );
                        }
                        else
                        {
                        	String tempPath = uncPath + UNCFile.separator + tempFile;
                        	aFile = new RndAccessFile( tempPath,"rw" );
                        }
                    }
                    else
                    {
                		if( TWGRas.isTraceSW_DIST )
                        {
                			TWGRas.debug( 262144L, "TWGBlockToUNC.run() - regular file category processing" );
                        }

                		if( ftpShare )
                		{
                        	//
                        	// For a non-custom package the directories were already
                        	// created above, so open the FTP connection for an outbound
                        	// file using only the file name part of finalPath.
                        	//                        
	                		try
	                		{
		                		// The walk has already entered the parent directories, so only the
		                		// last element of finalPath is sent as the remote name.
		                		ftpSocket = ftp.userPutStart( finalPath.substring( finalPath.lastIndexOf( UNCFile.separator ) + 1 ) );
		                		ftpDataOutStream = new DataOutputStream( ftpSocket.getOutputStream() );
	                		}
							catch ( com.syrerio.twg.softwaredist.TWGFtpException tfx )
							{
                                TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );
							    
                                TWGRas.error( 262144L, "FTP Exception ", tfx );
								// Inform the caller and close the FTP connection.
								
								cleanUp( true );
								for( int i = 0; i != myListeners.size(); i++ )
								{
									( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
								}
								
								uc.resetContext();
								return;
							}
	                		
                		}
                		else if( putToCD )
                		{
                    	    // The parent of finalPath is created only when missing. A failing
                    	    // mkdirs ends the run with -65021 before the file is opened.
                    	    delimiter = finalPath.lastIndexOf( File.separator );
                    	    String tempPath = finalPath.substring( 0, delimiter );
                    	    File dirFile = new File( tempPath );
                    	    if( !dirFile.exists() && !dirFile.mkdirs() )
                    	    {
                    		    if( TWGRas.isTraceSW_DIST )
                    		    {
                    			    TWGRas.debug( 262144L, "TWGBlockToUNC.run. Directory creation failed for " + tempPath );
                    		    }
                    		    cleanUp( true );
                    		    for( int i = 0; i != myListeners.size(); i++ )
                    		    {
                    			    ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                    		    }
                    		    
							    uc.resetContext();
                    		    return;
                    	    }
                    	    aFileLocal = new RandomAccessFile( finalPath, "rw" );
                		}
                		else
                		{
	                	    delimiter = finalPath.lastIndexOf( UNCFile.separator );
	                	    String tempPath = finalPath.substring( 0, delimiter );
	                	    UNCFile dirFile = new UNCFile( tempPath );
	                	    if( !dirFile.exists() && !dirFile.mkdirs() )
	                	    {
	                		    if( TWGRas.isTraceSW_DIST )
	                		    {
	                			    TWGRas.debug( 262144L, "TWGBlockToUNC.run. Directory creation failed for " + tempPath );
	                		    }
	                		    cleanUp( true );
	                		    for( int i = 0; i != myListeners.size(); i++ )
	                		    {
	                			    ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
	                		    }
	                		    
							    uc.resetContext();
	                		    return;
	                	    }
	                	    aFile = new RndAccessFile( finalPath,"rw" ); 
                		}
                    }

                    //Transfer the file stream to block file
                    int minBytes;
                    // A zero-length file skips the copy loop entirely, but the destination file is
                    // still created and cataloged.
                    int remainingBytes = (int)( fileSize );
                    while( remainingBytes != 0 )
                    {

                        // Every 240 reads the package block file is closed and
                        // reopened, then positioned back to where it was.
						if (pkgReadCount >= 240)
						{
							// The current position is saved first and restored with seek after
							// reopening, so the copy resumes at the same byte. pkgReadCount then
							// starts again from 0.
							long cfp = pkgBlk.getFilePointer();
							
							pkgBlk.close();
							pkgBlk = null;
							
							pkgBlk = new RandomAccessFile( blockName, "r" );
							pkgBlk.seek( cfp );
							pkgReadCount = 0;
						}
						
						//	When still remaining bytes is less than PACKET_SIZE, set minBytes
					    //	to the number of bytes remaining
						minBytes = remainingBytes < PACKET_SIZE ? remainingBytes : PACKET_SIZE;
                        // Reads at most PACKET_SIZE bytes, or fewer for the last chunk. For
                        // example, 5000 bytes are copied as 2048, 2048 and 904.
                        pkgBlk.read( fileBuffer, 0, minBytes );
                        pkgReadCount++;
                        
                        // t1 stays 0 without a bandwidth limit, which is how the throttle block
                        // below knows to skip.
                        long t1 = 0;
                        if( bandWidthLimit > 0 )
                        {
                            t1 = System.currentTimeMillis();
                        }
                        
 						if( ftpShare )
                        {                        	
                        	try
                        	{
                        		// Flushing each chunk pushes it onto the socket before the
                        		// throttle measures elapsed time. An IOException here is reported
                        		// as -65021, not as the outer -65019.
                        		ftpDataOutStream.write( fileBuffer, 0, minBytes );
                        		ftpDataOutStream.flush();
                        	}
                        	catch( IOException iox )
                        	{
                                TWGRas.error( 262144L, "IO Exception on FTP", iox );
                        		
                        		cleanUp( true );
                        		
                        		for( int i = 0; i != myListeners.size(); i++ )
                        		{
                        			( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                        		}
                        		
						        uc.resetContext();
                        		return;
                        	}
                        }
                        else if( putToCD )
                        {
                            aFileLocal.write( fileBuffer, 0, minBytes );
                        }
                        else
                        {
                        	aFile.write( fileBuffer, 0, minBytes );
                        }  
                                                 
                        	
                        // Only the time spent writing is measured. If a 20 ms packet was written
                        // in 5 ms, the thread sleeps 15 ms. An interrupt during the sleep ends the
                        // run with -65018.
                        if( t1 != 0 )
                        {
                            long t2 = System.currentTimeMillis();
                            if( t2 - t1 < msTimePerPacket )
                            {
                                try
                                {
                                    Thread.sleep( msTimePerPacket - ( t2 - t1 ) );
                                }
                                catch( InterruptedException ie )
                                {
                                    TWGRas.error( 262144L,
                                                      "TWGBlockToUNC.run. Interrupted Exception.", ie );
                                    cleanUp( true );
                                    for( int i = 0; i != myListeners.size(); i++ )
                                    {
                                        ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65018 );
                                    }
                                    
								    uc.resetContext();
                                    return;
                                }
                            }
                        }
                        // Data is consumed in step with the writes, so when the loop ends the
                        // block pointer sits at the next entry's magic.
                        remainingBytes -= minBytes;
                    }
                    
                	// Completing the FTP transfer or closing the local file must happen before the
                	// catalog record is written, so a failure here leaves no record for an
                	// incomplete file.
                	if( ftpShare )
					{
						try
						{
							ftp.userPutEnd( ftpSocket );
						}
						catch ( com.syrerio.twg.softwaredist.TWGFtpException tfx )
						{
                            TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                            TWGRas.error( 262144L, "FTP Exception ", tfx );
							// Inform the caller and close the FTP connection.
							
							cleanUp( true );
							for( int i = 0; i != myListeners.size(); i++ )
							{
								( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
							}
							
							uc.resetContext();
							return;
						}
					}
                    else if (putToCD)
                    {
                    	aFileLocal.close();
                    }
                    else
                    {
						aFile.close();                    	
                    }

                    //Create catalog entry
                    if( packageType != 1
                    	&& packageType != 4
                    	&& packageType != 16
                    	&& packageType != 7 )
                    {
                        // For "docs\readme.txt" stored as bm101, the record text is
                        // "bm101=docs\readme.txt". counter then advances to 102.
                        catEntry = tempFile + "=" + pathName;             
                        if( ftpShare )
                        {
                            makeCatFileEntry( catFileFtp, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                              catEntry );
                            makeCatFileEntry2( catFileFtp2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                               lastModTime, fileSize, catEntry );
                            
                        }
                        else if (putToCD)
                        {
                            makeCatFileEntry( catFileLocal, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                              catEntry);
                            makeCatFileEntry2( catFileLocal2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                               lastModTime, fileSize, catEntry );
                        }
                        else
                        {
                            makeCatFileEntry( catFile, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
                                              catEntry );
                            makeCatFileEntry2( catFile2, fileInode, fileMode, fileUID, fileGID, fileNLink,
                                               lastModTime, fileSize, catEntry );
                        }
                        counter++;
                        if( TWGRas.isTraceSW_DIST )
                        {
                            TWGRas.debug( 262144L, "TWGBlockToUNC.run. Regular file written to catalog = " + catEntry );
                        }
                    }
                    else
                    {
                    	// Non-custom packages are cataloged under their original path name.
                    	
                    	if( TWGRas.isTraceSW_DIST )
                    	{
                    		TWGRas.debug( 262144L, "TWGBlockToUNC.run() - file - add cat entry for non-custom catEntry = " + pathName );
                    	}
                    	
						// Non-custom files already sit at their real path, so the record holds
						// just pathName with no generated name.
						if( ftpShare )
						{
							makeCatFileEntry( catFileFtp, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
											  pathName );
							makeCatFileEntry2( catFileFtp2, fileInode, fileMode, fileUID, fileGID, fileNLink,
											   lastModTime, fileSize, pathName );
						}
						else if( putToCD )
						{
						    makeCatFileEntry( catFileLocal, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
						    								  pathName );
						    makeCatFileEntry2( catFileLocal2, fileInode, fileMode, fileUID, fileGID, fileNLink,
						    								   lastModTime, fileSize, pathName );
						}
                    	else
						{
                    		makeCatFileEntry( catFile, (int)( fileMode ), (int)( lastModTime ), (int)( fileSize ),
											  pathName );
                    		makeCatFileEntry2( catFile2, fileInode, fileMode, fileUID, fileGID, fileNLink,
											   lastModTime, fileSize, pathName );
						}
                    }
                }         
                else
                {
                	// Reached when the mode has neither the directory bit nor the regular-file bit
                	// set. The run stops with -65021 rather than skipping the entry's data.
                	if( TWGRas.isTraceSW_DIST )
                	{
                        TWGRas.debug( 262144L, "TWGBlockToUNC.run. " + pathName + " has unknown file mode!" );
                	}
                	
                    cleanUp( true );
                    for( int i = 0; i != myListeners.size(); i++ )
                    {
                        ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65021 );
                    }
                    uc.resetContext();
                    return;
                }
                //
                // If we are doing FTP, back up out of the remote directories we entered to get back to the
                // home package directory.
                //
                
				if ( ftpShare )
				{
					// Returns to the package directory after each entry. For custom packages of
					// type 0, dirDepthCount stays 0 and no "cd .." is sent.
					TWGOutput.println("Backing up " + dirDepthCount + " directories to get back to the home pkg dir." );
					
					for ( int i = 0; i < dirDepthCount; i++ )
					{
						try
						{
							ftp.changeDir( ".." );
								
						}
						catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
						{
                            TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );
                            
                            TWGRas.error( 262144L, "FTP Exception ", tfx );
							cleanUp( true );
							for( int z = 0; z != myListeners.size(); z++ )
							{
								( (Listener)( myListeners.elementAt( z ) ) ).uNCOperationComplete( uncPath, -65021 );
							}
							
							uc.resetContext();
							return;
						}
					}
				}
            }
			if ( ftpShare )
			{
				try
				{
					ftp.put( catPath );
					ftp.put( catPath2 );
					File f = new File( catPath );
					f.delete();
					f = new File( catPath2 );
					f.delete();
					
				}
				catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
				{
                    TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );
                    
                    TWGRas.error( 262144L, "FTP Exception ", tfx );
					cleanUp( true );
					for( int z = 0; z != myListeners.size(); z++ )
					{
						( (Listener)( myListeners.elementAt( z ) ) ).uNCOperationComplete( uncPath, -65021 );
					}
					
					uc.resetContext();
					return;
				}
				
				ftp.closeConnSocket();
			}
	    }
        catch( IOException iox )
        {
            // This handler closes resources itself instead of calling cleanUp, so no catalog is
            // uploaded and no length is patched. The FTP catalog copies are deleted locally, and
            // listeners get -65019.
            TWGRas.error( 262144L, "TWGBlockToUNC.run. IO Exception.", iox );
            try
            {
                if( pkgBlk != null )
                {
                    pkgBlk.close();
                }
                if( aFile != null )
                {
                    aFile.close();
                }
                if( aFileLocal != null )
                {
                	aFileLocal.close();
                }
                // The catalogs are closed only if they were opened, the same guard cleanUp uses.
                if( catFilesAreOpen )
                {
                	if( ftpShare )
                	{
                		if( catFileFtp != null )
                		{
                			catFileFtp.close();
                		}
                		if( catFileFtp2 != null )
                		{
                			catFileFtp2.close();
                		}
                		// For FTP the catalogs are local temporary files. Deleting them here keeps
                		// them from being left in the working directory after a failed run.
                		new File( catPath ).delete();
                		new File( catPath2 ).delete();
                	}
                	else if( putToCD )
                	{
                		if( catFileLocal != null )
                		{
                			catFileLocal.close();
                		}
                		if( catFileLocal2 != null )
                		{
                			catFileLocal2.close();
                		}
                	}
                	else
                	{
                		if( catFile != null )
                		{
                			catFile.close();
                		}
                		if( catFile2 != null )
                		{
                			catFile2.close();
                		}
                	}
                }
                if( ftpSocket != null )
                {
                	ftpSocket.close();
                }
            }
            catch( IOException oox )
            {
            }
            // Done outside the try, so the FTP connection is closed even when closing a file
            // threw.
            if( ftp != null )
            {
            	ftp.closeConnSocket();
            }
            for( int i = 0; i != myListeners.size(); i++ )
            {
                ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65019 );
            }
            uc.resetContext();
            return;
        }
        catch( NumberFormatException nfx )
        {
            // Raised when a header field or the header length is not valid number text.
            // cleanUp(true) closes everything, and listeners get -65254, the same code as a bad
            // magic.
            TWGRas.error( 262144L, "TWGBlockToUNC.run. Number Format Exception.", nfx );
            cleanUp( true );
            for( int i = 0; i != myListeners.size(); i++ )
            {
                ( (Listener)( myListeners.elementAt( i ) ) ).uNCOperationComplete( uncPath, -65254 );
            }
            uc.resetContext();
            return;
        }
        uc.resetContext();
    }
    
    /**
     * Tells whether an archive entry name contains a ".." path element.
     * @param name entry name, separated by '/' or '\'.
     * @return true if any element of the name is "..".
     */
    private static boolean hasParentReference( String name )
    {
        // Both separators are treated alike, and each element is trimmed. "a/../b" and "a\ ..\b"
        // match, but "a/..b" and "a/b.." do not.
        String[] parts = name.replace( '\\', '/' ).split( "/" );
        for( int i = 0; i < parts.length; i++ )
        {
            if( parts[i].trim().equals( ".." ) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Calculates length of utf strings.
     * @param s string to check encoding length.
     * @return UTF string size.
     */
    private int UTF8Length( String s )
    {
        // Counts the bytes DataOutput.writeUTF produces, without its two-byte prefix. Characters 1
        // to 127 take one byte, characters above 2047 take three, and everything else takes two,
        // including U+0000. "a" followed by "é" gives 1 + 2 = 3.
        int strlen = s.length();
        int c, utflen = 0;

        for( int i = 0; i < strlen; i++ )
        {
            c = s.charAt( i );

            if( ( c >= 0x0001 ) && ( c <= 0x007F ) )
            {
                utflen++;
            }
            else if( c > 0x07FF )
            {
                utflen += 3;
            }
            else
            {
                utflen += 2;
            }
        }
        return utflen;
    }
    
    /**
     * Creates a package catalog entry with 32-bit fields and writes it out
     * to the catalog.
     */
    private void makeCatFileEntry( RndAccessFile out, int mode, int modTime, int fileSize, String file )
        throws IOException
    {
        String stdFile = null;

        if( file.indexOf( TIVOLICNTLDIR ) == -1 )
        {
            stdFile = file.replace( '/', '\\' );
        }
        else
        {
            stdFile = file;
        }
        // The record length counts itself and the three ints (4 * 4), the UTF prefix and the name
        // bytes. Measuring file rather than stdFile gives the same count, because swapping '/' for
        // '\' keeps each character one byte. A name of 11 ASCII characters gives 29.
        out.writeInt( UTF8Length( file ) + 4 * SIZEOF_INT + UTF_LENGTH_FIELD );
        out.writeInt( mode );
        out.writeInt( modTime );
        out.writeInt( fileSize );
        out.writeUTF( stdFile );
    }
    
    /**
     * Creates a package catalog entry with 64-bit fields and writes it out
     * to the catalog, writing the catalog header first if not yet done.
     */
    private void makeCatFileEntry2( RndAccessFile out, long inode, long mode, long uid, long gid, long nlink, long modTime, long fileSize, String file )
        throws IOException
    {

        // The second catalog's header goes in front of its first record. That call also resets
        // catFileLen to 28 before this record's length is added.
        if( writeCatFileHeader )
        {
            makeCatFileHeader( out );

        }

        String stdFile = null;

        if( file.indexOf( TIVOLICNTLDIR ) == -1 )
        {
            stdFile = file.replace( '/', '\\' );
        }
        else
        {
            stdFile = file;
        }

        //Record length covers the int length field, seven longs and the UTF string.
        int entryLen = UTF8Length( file ) + SIZEOF_INT + SIZEOF_LONG * 7 + UTF_LENGTH_FIELD;
        // The record length covers the int length field, seven longs and the UTF string. An
        // 11-character ASCII name gives 11 + 4 + 56 + 2 = 73, and that amount is added to
        // catFileLen.
        catFileLen += entryLen;
        out.writeInt( entryLen );
        out.writeLong( inode );
        out.writeLong( mode );
        out.writeLong( uid );
        out.writeLong( gid );
        out.writeLong( nlink );
        out.writeLong( modTime );
        out.writeLong( fileSize );
        out.writeUTF( stdFile );

    }
    
    /**
     * Creates a package catalog entry with 32-bit fields and writes it out
     * to the catalog.
     */
    private void makeCatFileEntry(RandomAccessFile out, int mode,
            int modTime, int fileSize, String file)
            throws IOException
    {
        String stdFile = null;

        if (file.indexOf(TIVOLICNTLDIR) == -1)
            stdFile = file.replace('/', '\\');
        else
        	stdFile = file;

        // Same record layout as the RndAccessFile overload. This one serves the CD and FTP
        // catalogs, which are plain RandomAccessFile objects.
        out.writeInt(UTF8Length(file) + 4 * SIZEOF_INT + UTF_LENGTH_FIELD);
        out.writeInt(mode);
        out.writeInt(modTime);
        out.writeInt(fileSize);
        out.writeUTF(stdFile);
    }

    /**
     * Creates a package catalog entry with 64-bit fields and writes it out
     * to the catalog, writing the catalog header first if not yet done.
     */
    private void makeCatFileEntry2(RandomAccessFile out, long inode,
            long mode, long uid, long gid, long nlink, long modTime,
            long fileSize, String file) throws IOException
    {
        // Shares the writeCatFileHeader flag with the other overload. Only one kind of second
        // catalog is open in a run, so the header is written once.
        if (writeCatFileHeader)
        	makeCatFileHeader(out);

        String stdFile = null;

        if (file.indexOf(TIVOLICNTLDIR) == -1)
            stdFile = file.replace('/', '\\');
        else
        	stdFile = file;

        //Record length covers the int length field, seven longs and the UTF string.
        int entryLen = UTF8Length(file) + SIZEOF_INT + SIZEOF_LONG * 7
                + UTF_LENGTH_FIELD;
        catFileLen += entryLen;
        out.writeInt(entryLen);
        out.writeLong(inode);
        out.writeLong(mode);
        out.writeLong(uid);
        out.writeLong(gid);
        out.writeLong(nlink);
        out.writeLong(modTime);
        out.writeLong(fileSize);
        out.writeUTF(stdFile);
    }

    /**
     * Creates the custom pkg catalog header.
     */
    private void makeCatFileHeader( RndAccessFile out )
        throws IOException
    {

        // The header is 28 bytes: an int holding 28, a long holding the catalog length (written as
        // 0 here), an int 3, an int 1 and a long 0. The length long starts at offset 4, which is
        // where cleanUp seeks. After one 73-byte record, cleanUp would write 101 there.
        int hdrLen = SIZEOF_LONG * 2 + SIZEOF_INT * 3;
        catFileLen = hdrLen;
        out.writeInt( hdrLen );
        out.writeLong( 0L ); //catalog length, filled in by cleanUp
        out.writeInt( 3 ); //num resources
        out.writeInt( 1 ); //catalog version
        out.writeLong( 0L );
        writeCatFileHeader = false;
    }

    /**
     * Creates the custom pkg catalog header.
     */
	private void makeCatFileHeader(RandomAccessFile out)
    	throws IOException
	{

    	// Same 28-byte header as the RndAccessFile overload, written to a RandomAccessFile
    	// catalog.
    	int hdrLen = SIZEOF_LONG * 2 + SIZEOF_INT * 3;
    	catFileLen = hdrLen;
    	out.writeInt(hdrLen);
    	out.writeLong(0L); //catalog length, filled in by cleanUp
    	out.writeInt(3); //num resources
    	out.writeInt(1); //catalog version
    	out.writeLong(0L);
    	writeCatFileHeader = false;
	}
    
    /**
     * Cleanup method.
     */
    private void cleanUp( boolean error )
    {
    	// For FTP, cleanUp uploads the catalogs even on error, then closes the connection. After
    	// that it closes the block and the open files and, for CD and UNC targets, the catalogs.
    	// The length patch runs only when error is false. Any failure sets cleanUpFailed instead
    	// of throwing, so callers always go on to notify listeners.
    	if( ftpShare )
    	{
    		if( ftp != null )
    		{
    			try
    			{
    				try
    				{
    					if( catFileFtp != null )
    					{
    						if( TWGRas.isTraceSW_DIST )
    						{
    							TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Closing catFileFtp " + catFileFtp );
    						}
    						
    						catFileFtp.close();
    						catFileFtp = null;
    					}
    				}
    				catch( IOException iox )
    				{
						if( TWGRas.isTraceSW_DIST )
						{
							TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Caught IOX for catFile" );
						}
    				}
					// catPath is still null if the run failed before the catalogs were opened, so
					// nothing is uploaded then. The local copy is deleted once the upload returns.
					if( catPath != null )
					{
						if( TWGRas.isTraceSW_DIST )
						{
							TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Storing catPath " + catPath );
						}
						
						ftp.put( catPath );
						File f = new File( catPath );
						f.delete();
						f = null;
					}
					// The length is written before the second catalog is closed and uploaded, so
					// the uploaded copy carries the final total.
					if ( !error )
					{
						try
						{
							if( TWGRas.isTraceSW_DIST )
							{
								TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Catalog length = " + catFileLen );
							}
							
							catFileFtp2.seek( 4 );
							catFileFtp2.writeLong( catFileLen );
						}
						catch( IOException iox )
						{
							cleanUpFailed = true;
						}
					}
					try
					{
						if( catFileFtp2 != null )
						{
							if( TWGRas.isTraceSW_DIST )
							{
								TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Closing catFileFtp2 " + catFileFtp2 );
							}
							
							catFileFtp2.close();
							catFileFtp2 = null;
						}
					}
					catch( IOException iox )
					{
						if( TWGRas.isTraceSW_DIST )
						{
							TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Caught IOX for catFile2" );
						}
					}
					if( catPath2 != null )
					{
						if( TWGRas.isTraceSW_DIST )
						{
							TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Storing catPath2 " + catPath2 );
						}
						
						ftp.put( catPath2 );
						File f = new File( catPath2 );
						f.delete();
						f = null;
					}
					// Cleared only when every upload above succeeded. If ftp.put threw first, the
					// flag stays true and the close section below closes whichever catalog files
					// are still open.
					catFilesAreOpen = false;
    			}
    			catch( com.syrerio.twg.softwaredist.TWGFtpException tfx )
    			{
                    TWGSwDistServer.SwDistFTPLOG( logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0 );

                    TWGRas.error( 262144L, "FTP Exception ", tfx );
    				// The caller reports the failure; the files and the connection are still
    				// closed below.
    				cleanUpFailed = true;
    			}
    			
    			// Runs after any TWGFtpException from the uploads has been caught, so the
    			// connection is closed on every FTP cleanUp where ftp was created.
    			ftp.closeConnSocket();
    		}
    	}
		try
		{
			// These closes run for every target type. pkgBlk and the output files may already be
			// closed, or may never have been opened, so each is guarded only by a null check.
			if( pkgBlk != null )
			{
				pkgBlk.close();
			}
			if( aFile != null )
			{
				aFile.close();
			}
			if( aFileLocal != null )
			{
				aFileLocal.close();
			}

			// For FTP this section is reached with catFilesAreOpen true only after an upload
			// failure above. For CD and UNC it is the only place the catalogs are closed.
			if( catFilesAreOpen )
			{
				if( ftpShare )
				{
					if( catFileFtp != null )
					{
						catFileFtp.close();
					}
					// Patches the length only on success and only while the second FTP catalog is
					// still open here.
					if ( !error && catFileFtp2 != null )
					{
						if( TWGRas.isTraceSW_DIST )
						{
							TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Catalog length = " + catFileLen );
						}

						TWGOutput.println("Saving total length of catalog which is " + catFileLen);
						catFileFtp2.seek( 4 );
						catFileFtp2.writeLong( catFileLen );
					}
					if( catFileFtp2 != null )
					{
						catFileFtp2.close();
					}
				}
				else if ( putToCD )
				{
					// The first catalog is closed first. On success the second catalog is patched
					// at offset 4 with catFileLen, and then it is closed.
					catFileLocal.close();
					if ( !error )
					{
					    if( TWGRas.isTraceSW_DIST )
					    {
					        TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Catalog length = " + catFileLen );
					    }

					    TWGOutput.println("Saving total length of catalog which is " + catFileLen);
					    catFileLocal2.seek( 4 );
					    catFileLocal2.writeLong( catFileLen );
					}
					catFileLocal2.close();
				}
				else
				{
					// The same order is used for the UNC catalogs: close the first, patch the
					// second's length on success, then close the second.
					catFile.close();
						if ( !error )
						{
							if( TWGRas.isTraceSW_DIST )
							{
								TWGRas.debug( 262144L, "TWGBlockToUNC.cleanUp. Catalog length = " + catFileLen );
							}

							TWGOutput.println("Saving total length of catalog which is " + catFileLen);
							catFile2.seek( 4 );
							catFile2.writeLong( catFileLen );

						}
						catFile2.close();
				}	
			}
		}
		catch ( IOException iox )
		{
			// Any close or seek failure lands here and stops the remaining closes in this try.
			// cleanUpFailed is then set, which turns a trailer-time success into -65021.
			cleanUpFailed = true;
		}
	}
}
