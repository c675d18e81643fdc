package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.pkg.Tokenizer;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.libs.TWGFileException;
import com.syrerio.twg.libs.TWGUtils;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGSwPackageEngine3_6 extends TWGSwPackageEngine {

    private static final String OS400_RSTLIB_TEMP_DIR = TWGSwDistAgent.WORKDIR_PATH;
    private String packageFile;
    private long packageSize;
    private TWGSwDistAgent swdAgent = null;
    private RandomAccessFile pkgBlk = null;
    private RandomAccessFile aFile = null;
    private boolean existsFlag = false;
    private boolean canWriteFlag = false;
    private boolean connectedFlag = false;
    private boolean pkgDirExistsFlag = false;
    private boolean pkgDirMakeFlag = false;
    private long logCorr;
    private int pkgReadCount = 0;
    private int pkgType;
    private String platform;
    private int platformMask;
    private Class platformClass = null;
    private TWGsdaParser platKeys = null;
    private TWGsdaCmds platCmds = null;
    private static Vector statListeners = null;
    private long currentBlkOffset = 0;
    private long currentFilePtr = 0;
    private boolean firstTimeThru = true;
    private Class _unpackFromClass = null;
    private unpackFrom _unpackFrom = null;
    private int delimiter = 0;
    private int counter = 100;
    private int hdrLen, nameLen, remainingBytes, minBytes;
    private int fileMode, lastModTime;
    private long msTimePerPacket, t1, t2, fileSize;
    private boolean testShareAccessAndCreateDirs = true;
    private String tempKey;
    private String pathName, finalPath, accessPath;
    private String tempFile = null;
    private String tempPath, catEntry;
    private boolean abortFlag = true;
    private TWGSwDistNetConnect _netConnect = null;
    private Vector sysDisk;
    private SwDAgentVolProps volumeInfo;
    private static StringValueSet pkgFiles;
    private boolean ftpRedirector = false;

    /**
     * Default constructor for TWGSwPackageEngine3_6.
     */
    public TWGSwPackageEngine3_6() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entryExit(262144L,
                    "TWGSwPackageEngine3_6.TWGSwPackageEngine3_6 (default).");
        }
    }

    /**
     * Constructor for TWGSwPackageEngine3_6.
     *
     * @param swdAgent the software distribution agent
     * @param packagePath path of the package file
     * @param size size of the package in bytes
     */
    public TWGSwPackageEngine3_6(TWGSwDistAgent swdAgent, String packagePath, long size) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.TWGSwPackageEngine3_6.");
        }

        this.swdAgent = swdAgent;
        this.packageFile = packagePath;
        this.packageSize = size;
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                    "TWGSwPackageEngine3_6.TWGSwPackageEngine3_6 Package file = " + packageFile);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                    "TWGSwPackageEngine3_6.TWGSwPackageEngine3_6 Package size = " + packageSize);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.TWGSwPackageEngine3_6.");
        }
    }

    /**
     * Resets the package file path.
     */
    public void setPackageFile(String packagePath) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.setPackageFile.");
        }

        packageFile = packagePath;

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.setPackageFile.");
        }
    }

    @Override
    public void addStatusListener(PkgEngListener l) {
        if (statListeners == null) {
            statListeners = new Vector();
        }
        statListeners.addElement(l);
    }

    @Override
    public void removeStatusListener(PkgEngListener l) {
        statListeners.removeElement(l);
    }

    /**
     * This method saves the network connection just in case the ftp methods are
     * needed.
     */
    @Override
    public boolean initPackageEngine(TWGSwDistNetConnect netConnect) {

        _netConnect = netConnect;

        return initPackageEngine();
    }

    /**
     * This method extracts the control file and decides what type of platform to
     * interface with.
     */
    @Override
    public boolean initPackageEngine() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.initPackageEngine.");
        }

        boolean retVal = true;

        // Retrieve relevant information from control file
        try {
            pkgBlk = new RandomAccessFile(packageFile, "r");

            // Read the file
            TWGcpioHeader cpio = new TWGcpioHeader();

            pkgBlk.read(cpio.hdrKey);
            tempKey = new String(cpio.hdrKey, "UTF8");
            hdrLen = (Integer.valueOf(tempKey.trim())).intValue();
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGSwPackageEngine3_6.initPackageEngine. Block Header length is " + hdrLen);
            }
            if (hdrLen > 256) {     // This is garbage
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.initPackageEngine. Header is garbage!");
                }
                cleanUp();
                reportStatus(-65260, new String(), null);
                return false;
            }
            pkgBlk.skipBytes(hdrLen - 6);   // Skip to the first control header
            pkgBlk.read(cpio.hdrKey);
            if (!(new String(cpio.hdrKey, "UTF8").equals("070702"))) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.initPackageEngine. Control header is garbage!");
                }
                cleanUp();
                reportStatus(-65260, new String(), null);
                return false;
            } else {
                pkgBlk.skipBytes(8);
                pkgBlk.read(cpio.E_mode);
                fileMode = (Integer.valueOf(new String(cpio.E_mode, "UTF8"), 16)).intValue();

                pkgBlk.skipBytes(24);                        // Skip to the mtime header
                pkgBlk.read(cpio.E_mtime);
                lastModTime = (Integer.valueOf(new String(cpio.E_mtime, "UTF8"), 16)).intValue();

                pkgBlk.read(cpio.E_filesize);
                fileSize = (Long.valueOf(new String(cpio.E_filesize, "UTF8"), 16)).longValue();

                pkgBlk.skipBytes(32);                        // Skip to the namesize header
                pkgBlk.read(cpio.E_namesize);
                nameLen = (Integer.valueOf(new String(cpio.E_namesize, "UTF8"), 16)).intValue();

                pkgBlk.skipBytes(8);
                pkgBlk.skipBytes(nameLen);                        // Skip to the first packet of data

                if (fileSize < 0
                        || fileSize > pkgBlk.length() - pkgBlk.getFilePointer()
                        || fileSize > Integer.MAX_VALUE) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.initPackageEngine. Control file size is garbage!");
                    }
                    cleanUp();
                    reportStatus(-65260, new String(), null);
                    return false;
                }

                // Read it into memory
                byte[] buff = new byte[(int) fileSize];

                pkgBlk.read(buff);
                currentBlkOffset = pkgBlk.getFilePointer();
                ByteArrayInputStream is = new ByteArrayInputStream(buff);    // Needed because the constructor wants a stream

                // Now build the TWGPkgCfg (class containing the inputstream)
                TWGPkgCfg controlInfo = new TWGPkgCfg(is);
                pkgKeywords = new TWGsdaKeywords(controlInfo);
            }
        } catch (IOException iox) {
            TWGRas.error(262144L,
                    "TWGSwPackageEngine3_6.initPackageEngine. IO error ", iox);
            cleanUp();
            reportStatus(-65272, new String(), null);
            return false;
        }

        String name = System.getProperty("os.name").trim().toUpperCase(Locale.ROOT);
        String arch = System.getProperty("os.arch");
        String version = System.getProperty("os.version");

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                    "TWGSwPackageEngine3_6.initPackageEngine.\n"
                    + "                               OS Name: " + name
                    + "\n                               OS Arch: " + arch
                    + "\n                               OS Version: " + version);
        }

        // Map the OS
        if (name.startsWith("AIX")) {
            platform = "AIX";
            platformMask = 64;
        } else if (name.startsWith("HP-UX")) {
            platform = "HPUX";
            platformMask = 128;
        } else if (name.startsWith("LINUX")) {
            platform = "Linux";
            platformMask = 256;
        } else if (name.startsWith("OS/400")) {
            platform = "AS400";
            platformMask = 32;
        } else if (name.startsWith("SOLARIS") || name.startsWith("SUNOS")) {
            platform = "Solaris";
            platformMask = 512;
        } else if (name.startsWith("WIND")) {
            platform = "Wind";
        } else {
            platform = "";
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                    "TWGSwPackageEngine3_6.initPackageEngine.  Using "
                    + platform + " for the OS " + name);
        }

        boolean gotError = false;

        try {
            platformClass = Class.forName("com.syrerio.twg.swdagent.TWGsdaParser"
                    + platform);
        } catch (ClassNotFoundException cnfx) {
            TWGRas.error(262144L,
                    "TWGSwPackageEngine3_6.initPackageEngine. Got class not found exception",
                    cnfx);
            gotError = true;
        }

        if (!gotError) {
            try {
                platKeys = (TWGsdaParser) platformClass.newInstance();
            } catch (InstantiationException ix) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.initPackageEngine. Got instantiation exception", ix);
                gotError = true;
            } catch (IllegalAccessException iax) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.initPackageEngine. Got illegal access exception", iax);
                gotError = true;
            }
        }

        if (!gotError) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGSwPackageEngine3_6.initPackageEngine. Destination for "
                        + name + " is " + platKeys.getDestDirectory());
            }

            pkgType = platKeys.getPackageType();
            swdAgent.setPackageType(pkgType);
            // For Unix packages created from AMP, switch to the Unix keyword parser.
            if ((platKeys.getPlatformType() & 0x10) != 0
                    && platKeys.isCreatedFromAMP()) {
                platKeys = null;
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "Reinstantiating keyword parser class to Unix");
                }
                platform = "Unix";
                platformMask = 16;

                try {
                    platformClass = Class.forName("com.syrerio.twg.swdagent.TWGsdaParser"
                            + platform);
                } catch (ClassNotFoundException cnfx) {
                    TWGRas.error(262144L,
                            "TWGSwPackageEngine3_6.initPackageEngine. Got class not found exception"
                            ,
                            cnfx);
                    gotError = true;
                }

                if (!gotError) {
                    try {
                        platKeys = (TWGsdaParser) platformClass.newInstance();
                    } catch (InstantiationException ix) {
                        TWGRas.error(262144L,
                                "TWGSwPackageEngine3_6.initPackageEngine. Got instantiation exception", ix);
                        gotError = true;
                    } catch (IllegalAccessException iax) {
                        TWGRas.error(262144L,
                                "TWGSwPackageEngine3_6.initPackageEngine. Got illegal access exception", iax);
                        gotError = true;
                    }
                }
            }
        }

        if (!gotError) {
            try {
                platformClass = Class.forName("com.syrerio.twg.swdagent.TWGsdaCmds"
                        + platform);
            } catch (ClassNotFoundException cnfx) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.initPackageEngine. Got class not found exception");
                gotError = true;
            }
        }

        if (!gotError) {
            try {
                platCmds = (TWGsdaCmds) platformClass.newInstance();
            } catch (InstantiationException ix) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.initPackageEngine. Got instantiation exception");
                gotError = true;
            } catch (IllegalAccessException iax) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.initPackageEngine. Got illegal access exception");
                gotError = true;
            }
        }

        if (gotError) {
            cleanUp();
            reportStatus(-65273, new String(), null);
            return false;
        }

        // Get list of disk volumes on the system
        sysDisk = platCmds.getSysDisk();

        // Read the volume info Property file
        volumeInfo = new SwDAgentVolProps(platCmds);

        TWGsdaCmds.setStdErrOutputLen(volumeInfo.stdErrOutputLines());

        // Verify there is enough disk space for the unpacking of the package files.
        // The AS/400 platform is not checked here.
        if (platformMask != 32) {
            String stagingDir = TWGSwDistAgent.WORKDIR_PATH;
            File stagingDirFile = new File(stagingDir);
            String destinationDir = platKeys.getDestDirectory();
            File destinationDirFile = new File(destinationDir);

            TWGsdaCmds.diskSpace stagingVol = directoryVolInfo(stagingDirFile.getAbsolutePath(), sysDisk);
            TWGsdaCmds.diskSpace destinationVol = directoryVolInfo(destinationDirFile.getAbsolutePath(), sysDisk);

            long stagingVolResKb = volumeInfo.reserveOnVol(stagingVol.getMountPoint()) * 1024;
            long pkgSizeKb = packageSize / 1024;        // package size is bytes
            long stagingFreeKb = stagingVol.getFreeMbytes() * 1024;
            String errVolume = null;
            int[] errSize = null;

            if (stagingVol.equals(destinationVol)) {
                // if Staging directory is on the same volume as the destination,
                // then require AT LEAST twice the package size plus volume reserve space
                if ((stagingFreeKb - (2 * pkgSizeKb)) <= stagingVolResKb) {
                    gotError = true;
                    errVolume = stagingVol.getMountPoint();
                    errSize = new int[1];
                    errSize[0] = (int) volumeInfo.reserveOnVol(errVolume);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.initPackageEngine. Not enough space; staging == dest.");
                    }
                }
            } else { // staging and destination are on different volumes; both must hold the package
                // test staging first
                if ((stagingFreeKb - pkgSizeKb) <= stagingVolResKb) {
                    gotError = true;
                    errVolume = stagingVol.getMountPoint();
                    errSize = new int[1];
                    errSize[0] = (int) volumeInfo.reserveOnVol(errVolume);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.initPackageEngine. Not enough space; staging.");
                    }
                }
                //  if still good, test the destination volume
                if (!gotError && (destinationDir.length() > 0)) {   // Don't check for destination if length = 0
                    long destFreeKb = destinationVol.getFreeMbytes() * 1024;
                    long destVolResKb = volumeInfo.reserveOnVol(destinationVol.getMountPoint()) * 1024;

                    if ((destFreeKb - pkgSizeKb) <= destVolResKb) {
                        gotError = true;
                        errVolume = destinationVol.getMountPoint();
                        errSize = new int[1];
                        errSize[0] = (int) volumeInfo.reserveOnVol(errVolume);
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L,
                                    "TWGSwPackageEngine3_6.initPackageEngine. Not enough space; dest.");
                        }
                    }
                }
            }

            if (gotError) {
                cleanUp();
                reportStatus(-65006, errVolume, errSize);
                return false;
            }
        }

        pkgFiles = new StringValueSet();

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.initPackageEngine.");
        }

        return retVal;
    }

    TWGsdaCmds.diskSpace directoryVolInfo(String dir, Vector vols) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.directoryVolInfo. Checking:" + dir);
        }

        TWGsdaCmds.diskSpace returnVal = null;
        int maxMatch = -1;

        for (int z = 0; z < vols.size(); z++) {
            TWGsdaCmds.diskSpace d = (TWGsdaCmds.diskSpace) vols.elementAt(z);
            String volume = d.getMountPoint();

            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debugH(262144L,
                        "TWGSwPackageEngine3_6.directoryVolInfo. Processing " + volume);
            }
            if (dir.equals(volume)) {
                //If that's really it, then just use it!
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debugH(262144L,
                            "TWGSwPackageEngine3_6.directoryVolInfo. Exact match on volume " + volume);
                }
                returnVal = d;
                z = sysDisk.size();
            } else if (dir.indexOf(volume) != -1) {   // If we found a match, then verify the size is
                // bigger than what is stored already.
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debugH(262144L,
                            "TWGSwPackageEngine3_6.directoryVolInfo. Match on volume " + volume);
                }
                if (volume.length() > maxMatch) {
                    maxMatch = volume.length();
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.directoryVolInfo. New maximum match of "
                                + maxMatch);
                    }
                    returnVal = d;
                }
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.directoryVolInfo. ");
        }

        return returnVal;
    }

    public void setFTPDistribution() {
        this.ftpRedirector = true;
    }

    /**
     * This method moves the file pointer across the package until it has
     * reached that which does not need to be staged Note: This method is only
     * used by the stream redirector.  In the ftp redirectory, there is no real
     * limit.
     */
    @Override
    public int prereqProcessingInit() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.prereqProcessingInit.");
        }
        if (firstTimeThru) {
            currentFilePtr = currentBlkOffset;   // Start after the control file on the first pass
            firstTimeThru = false;
        }

        int blocksNeeded = 0;

        long sizeOfBlkData = 0;
        // size holds the cpio header size and the program size
        long size[] = new long[]{0L, 0L};

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                    "TWGSwPackageEngine3_6.prereqProcessingInit. Size of data to process = "
                    + sizeOfBlkData);
        }

        boolean needMoreData = false;

        if (platKeys.isPreDistProgramFromSrc() && !ftpRedirector) {
            try {
                sizeOfBlkData = pkgBlk.length() - currentFilePtr;
            } catch (IOException iox) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.prereqProcessingInit. IO Exception", iox);
                cleanUp();
                reportStatus(-65247, new String(), null);
                return -1;
            }

            // Just need to get the size of all the preprog files.
            //  This is easily got from the header information right before the
            //  first file.
            while (!needMoreData && ((size = getPreProgSize(currentFilePtr))[1] > 0)) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.prereqProcessingInit. cpio header size is "
                            + size[0] + " preprog size is " + size[1]);
                }
                if (size[1] > sizeOfBlkData) {  // Not enough data here, more blocks are needed
                    needMoreData = true;
                    blocksNeeded = (int) ((size[1] - sizeOfBlkData) / 49152L) + 1;
                } else {
                    sizeOfBlkData -= size[1];
                }
                currentFilePtr += size[0] + size[1];  // Move to the next file if there is one
            }
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.prereqProcessingInit. Need blocks..." + blocksNeeded);
        }
        return blocksNeeded;
    }

    /**
     * This method returns the size of the pre program This is needed to know
     * how much data to grab before calling "unpackStreamPreProgs for the precog
     * file specifically.
     *
     * @param loc long containing the file pointer at the location necessary to
     * get the size.
     */
    private long[] getPreProgSize(long loc) {

        /**
         * index 0 = size of cpio header index 1 = size of data in file.
         */
        long size[] = new long[]{0L, 0L};
        long progSize = 0;
        long cpioSize = 0;

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.getPreProgSize. Seek to file location " + loc);
        }

        // Set up the file pointer
        TWGcpioHeader cpiohdr = new TWGcpioHeader();

        try {
            RandomAccessFile file = new RandomAccessFile(packageFile, "r");

            file.seek(loc);
            file.read(cpiohdr.hdrKey);
            if (!(new String(cpiohdr.hdrKey, "UTF8").equals("070702"))) {
                // This is garbage.  If there is no fileheader, then we have
                //              a problem with the disk.  Let's just tell the user to retry.
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.getPreProgSize. Control header is garbage!");
                file.close();
                cleanUp();
                reportStatus(-65260, new String(), null);
                return size;
            } else {
                file.skipBytes(8);
                file.read(cpiohdr.E_mode);
                file.skipBytes(24);
                file.read(cpiohdr.E_mtime);
                file.read(cpiohdr.E_filesize);      // Get the filesize
                progSize = (Long.valueOf(new String(cpiohdr.E_filesize, "UTF8"), 16)).longValue();

                file.skipBytes(32);
                file.read(cpiohdr.E_namesize);      // get the length of the name
                int nameLen = (
                        Integer.valueOf(new String(cpiohdr.E_namesize, "UTF8"), 16)).intValue();

                file.skipBytes(8);
                if (nameLen < 0 || nameLen > file.length() - file.getFilePointer()) {
                    TWGRas.error(262144L,
                            "TWGSwPackageEngine3_6.getPreProgSize. Name size is garbage!");
                    file.close();
                    cleanUp();
                    reportStatus(-65260, new String(), null);
                    return size;
                }
                cpiohdr.E_name = new byte[nameLen];
                file.read(cpiohdr.E_name);          // get the file name
                cpioSize = file.getFilePointer() - loc;   // Size of the header
                file.close();
            }
        } catch (IOException iox) {
            TWGRas.error(262144L,
                    "TWGSwPackageEngine3_6.getPreProgSize. IO Exception", iox);
            cleanUp();
            reportStatus(-65247, new String(), null);
            return size;
        }
        try {
            String path = new String(cpiohdr.E_name, "UTF8").trim();

            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGSwPackageEngine3_6.getPreProgSize. The path is determined to be = " + path);
            }
            if (path.indexOf("TivoliCntlDir/") != -1 && path.indexOf("_after") == -1) {
                size[0] = cpioSize;
                size[1] = progSize;
            }
        } catch (UnsupportedEncodingException uex) {
            TWGRas.error(262144L,
                    "TWGSwPackageEngine3_6.getPreProgSize. Encoding Exception", uex);
            cleanUp();
            reportStatus(-65237, new String(), null);
            return size;
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.getPreProgSize. Size of pre program = " + size[1]);
        }
        return size;
    }

    /**
     * This method executes the pre-program
     */
    @Override
    public boolean doPrereqProcessing() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.doPrereqProcessing.");
        }

        if ((platKeys.getPlatformType() & platformMask) == 0) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGSwPackageEngine3_6.doPrereqProcessing. Platform type failed");
            }
            int v[] = new int[]{platformMask};

            reportStatus(-65200, platform, v);
            return false;
        }

        int reqMem = platKeys.getRequiredMemory();

        // Only go further if there is a required memory parm in the control file
        if (reqMem > 0) {

            int sysMem = platCmds.getSysMemory();

            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debugH(262144L,
                        "TWGSwPackageEngine3_6.doPrereqProcessing. Memory prereq test...requires: "
                        + reqMem + " has: " + sysMem);
            }
            if (reqMem > sysMem) {

                int v[] = new int[]{sysMem, reqMem};

                reportStatus(-65199, new String(), v);
                return false;
            }
        }

        String reqDiskStr = platKeys.getRequiredDiskSpace();

        int reqDisk = 0;

        try {
            reqDisk = Integer.parseInt(reqDiskStr.substring(reqDiskStr.indexOf(",") + 1));
        } catch (NumberFormatException nfx) {
            reqDisk = 0;
        }

        // Only go further if there is a required disk parm in the control file
        if (reqDisk > 0) {

            String path = platKeys.getDestDirectory();
            int maxMatch = 0;
            String volumeDir = "";
            int volumeSize = 0;

            for (int z = 0; z < sysDisk.size(); z++) {
                TWGsdaCmds.diskSpace d = (TWGsdaCmds.diskSpace) sysDisk.elementAt(z);
                String volume = d.getMountPoint();

                if (path.equals(volume)) {    //If that's really it, then just use it!

                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debugH(262144L,
                                "TWGSwPackageEngine3_6.doPrereqProcessing. Exact match on volume " + volume);
                    }
                    volumeSize = d.getFreeMbytes();
                    volumeDir = volume;
                    z = sysDisk.size();   // Exit the loop
                } else if (path.indexOf(volume) != -1) {   // If we found a match, then verify the size is
                    // bigger than what is stored already.
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debugH(262144L,
                                "TWGSwPackageEngine3_6.doPrereqProcessing. Match on volume " + volume);
                    }
                    if (volume.length() > maxMatch) {
                        maxMatch = volume.length();
                        volumeSize = d.getFreeMbytes();
                        volumeDir = volume;
                    }
                }
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debugH(262144L,
                        "TWGSwPackageEngine3_6.doPrereqProcessing. Disk prereq test...requires: "
                        + reqDisk + " has: " + volumeSize);
            }
            // We must factor in the volume reserve size here in the prereq!
            //     disk prereq is not simply size requried!  size required MUST
            //     also have the volume reserve size free
            int volReserve = (int) volumeInfo.reserveOnVol(volumeDir);
            if ((volumeSize - volReserve) <= reqDisk) {

                int[] v = new int[]{(volumeSize - volReserve), reqDisk};
                // Report one less than required when exactly equal
                if ((volumeSize - volReserve) == reqDisk) {
                    v[0]--;
                }
                reportStatus(-65198, new String(), v);
                return false;
            }
        }

        int upperMajorVer = platKeys.getUpperMajorVer();
        int upperMinorVer = platKeys.getUpperMinorVer();
        String upperRevision = platKeys.getUpperRevision();
        int lowerMajorVer = platKeys.getLowerMajorVer();
        int lowerMinorVer = platKeys.getLowerMinorVer();
        String lowerRevision = platKeys.getLowerRevision();
        int agentMajorVer = platCmds.getMajorOSVer();
        int agentMinorVer = platCmds.getMinorOSVer();
        String agentRevision = platCmds.getOSRevision();

        if (upperMajorVer != -1 && lowerMajorVer != -1) {

            String s = new String();
            int v[] = new int[0];

            if (upperMajorVer < lowerMajorVer && upperMajorVer != 0) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.doPrereqProcessing. OS Ver bogus info.");
                }
                reportStatus(-65197, s, v);
                return false;
            }
            if (agentMajorVer < lowerMajorVer
                    || (agentMajorVer > upperMajorVer && upperMajorVer >= lowerMajorVer)) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.doPrereqProcessing. OS Ver major outside bounds.");
                }
                reportStatus(-65197, s, v);
                return false;
            }
            if (agentMajorVer == lowerMajorVer) {
                if (agentMinorVer < lowerMinorVer
                        || agentRevision.compareTo(lowerRevision) < 0) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPacakgeEngine3_6.doPrereqProcessing. OS Ver minor or rev too low.");
                    }
                    reportStatus(-65197, s, v);
                    return false;
                }
            }
            if (agentMajorVer == upperMajorVer) {
                if ((upperMinorVer != -1 && agentMinorVer > upperMinorVer)
                        || (upperRevision.length() > 0 && agentRevision.compareTo(upperRevision) > 0)) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPrereqProcessing. OS Ver minor or rev too high.");
                    }
                    reportStatus(-65197, s, v);
                    return false;
                }
            }
        }

        // Check for a set of files that must exist on the box
        String existList = platKeys.getFileExistanceList();

        if (existList.length() > 0) {

            StringTokenizer st = new StringTokenizer(existList, ",");

            while (st.hasMoreElements()) {
                String file = (String) st.nextElement();

                // Check whether the file starts with a File.separator - if it does not, then
                // it is relative to the destination directory.
                if (file.startsWith(File.separator)) {
                    File f = new File(file);

                    if (!f.exists()) {
                        reportStatus(-65196, new String(), null);
                        return false;
                    }
                } else {
                    String path = platKeys.getDestDirectory();
                    File f = new File(path + file);

                    if (!f.exists()) {
                        reportStatus(-65196, new String(), null);
                        return false;
                    }
                }
            }
        }

        // Check for a set of files that must not exist on the box
        String excludeList = platKeys.getFileExclusionList();

        if (excludeList.length() > 0) {

            StringTokenizer st = new StringTokenizer(excludeList, ",");

            while (st.hasMoreElements()) {
                String file = (String) st.nextElement();

                // Check to see if the file begins with a separator (absolute path)
                if (file.startsWith(File.separator)) {
                    File f = new File(file);

                    if (f.exists()) {
                        reportStatus(-65194, new String(), null);
                        return false;
                    }
                } else {    // If the file does not begin with a separator, it is relative
                    // to the destDirectory.
                    String path = platKeys.getDestDirectory();
                    File f = new File(path + file);

                    if (f.exists()) {
                        reportStatus(-65194, new String(), null);
                        return false;
                    }
                }
            }
        }

        String strPreDistPgm = new String(),
                strCmdParms = new String(),
                strUID = new String(),
                strPassword = new String();
        boolean pgmFromSrc = false,
                inputFromSrc = false;

        Integer[] os400NativePgm = new Integer[0];
        int execRC = 0;
        boolean gotError = false;

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                    "TWGSwPackageEngine3_6.doPrereqProcessing. Package type is " + pkgType);
        }
        switch (pkgType) {

            case 0: // First select the user ID to run under

                strPreDistPgm = platKeys.getPreDistProgram();
                if (platKeys.isCreatedFromAMP()) {
                    strCmdParms = platKeys.getPreDistInput();
                } else {
                    strCmdParms = platKeys.getPreDistCmdLine();
                }
                pgmFromSrc = platKeys.isPreDistProgramFromSrc();
                inputFromSrc = platKeys.isPreDistInputFromSrc();
                if (platformMask == 32) {
                    os400NativePgm = parseProgramTypes(((TWGsdaParserAS400) platKeys).getPreDistProgType());
                }
                strUID = platKeys.getPreDistProgUID();
                strPassword = platKeys.getPreDistProgUIDPassword();

                break;

            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20: // None of these have a prereq process

                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.doPrereqProcessing. Package type "
                            + pkgType + " does not support a prereq program.");
                }
                break;

            case 5:

                strPreDistPgm = platKeys.getPreRemovalProgram();
                if (platKeys.isCreatedFromAMP()) {
                    strCmdParms = platKeys.getPreRemovalInput();
                } else {
                    strCmdParms = platKeys.getPreRemovalCmdLine();
                }
                pgmFromSrc = platKeys.isPreRemovalProgramFromSrc();
                inputFromSrc = platKeys.isPreRemovalInputFromSrc();
                if (platformMask == 32) {
                    os400NativePgm = parseProgramTypes(((TWGsdaParserAS400) platKeys).getPreRemovalProgType());
                }
                strUID = platKeys.getPreRemovalProgUID();
                strPassword = platKeys.getPreRemovalProgUIDPassword();

                break;

            default:

                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.doPrereqProcessing. Unknown package type:" + pkgType);
                cleanUp();
                reportStatus(-65243, new String(), null);
                return false;
        }

        if (strPreDistPgm.length() > 0) {

            if (strUID.length() == 0) {

                strUID = "SWDIST";
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.doPrereqProcessing. Setting the user context to TWGUserContext.UC_SWD");
                }
            } else {
                if (strPassword.length()
                        > 0) // SWDIST user only needs to decrypt if it used the password
                // from the package
                {
                    strPassword = PkgLibs.decrypt(strPassword);
                } else {
                    strPassword = null;
                }
            }

            String strCurWrkDir = null;

            try {
                strCurWrkDir = Registry.getString("CurrentVersion", "SwPkInst");
            } catch (RegistryException rx) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.doPrereqProcessing. Error reading registry...using default path...", rx);
                strCurWrkDir = ".";
            }

            // Parse the pre programs and inputs
            if (pgmFromSrc || inputFromSrc) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.doPrereqProcessing. Before Prog is from source");
                }
                String tempPgm[] = parsePrograms(strPreDistPgm, "");
                String tempInput[] = parseInputs(strCmdParms, tempPgm.length);
                unpackFrom unpacker = null;

                if (ftpRedirector) {
                    unpacker = new unpackFromFTP(_netConnect, platKeys, platCmds);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPrereqProcessing. FTP: Files to get: "
                                + tempPgm.length);
                    }
                } else {
                    unpacker = new unpackFromStream(packageFile, currentBlkOffset, platKeys, platCmds);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPrereqProcessing. STREAM: File pointer is : "
                                + currentBlkOffset);
                    }
                }

                currentBlkOffset = unpacker.unpackPreProgFiles();   //  set the offset to the end of the file

                if (currentBlkOffset == -1) {
                    TWGRas.error(262144L,
                            "TWGSwPackageEngine3_6.doPrereqProcessing. could not read pre-distribution program from the package");
                    cleanUp();
                    reportStatus(-65247, new String(), null);
                    return false;
                }

                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L,
                            "TWGSwPackageEngine3_6.doPrereqProcessing. Now, file pointer is : "
                            + currentBlkOffset);
                }

                // Get the programs
                Vect vPreDistPgms = unpacker.getPreProgs();
                Vect vPreCmdParms = unpacker.getPreInputs();

                for (int i = 0; i < tempPgm.length; i++) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPrereqProcessing. Accessing preprogram "
                                + i);
                    }

                    String program = null;
                    if (pgmFromSrc) {
                        program = (String) vPreDistPgms.elementAt(i);
                    } else {
                        program = tempPgm[i];
                    }

                    String input = null;
                    if (inputFromSrc) {
                        try {
                            input = (String) vPreCmdParms.elementAt(i);
                        } catch (NullPointerException npx) {
                            TWGRas.error(262144L, "TWGSwPackageEngine3_6.doPrereqProcessing. NULL input vector, using nothing input");
                            input = "";
                        }
                    } else {
                        input = tempInput[i];
                    }

                    String theProg;

                    // Check to see if config file had been specified as input.
                    if (platKeys.isCreatedFromAMP()
                            && tempPgm[i].toUpperCase().indexOf(
                            "CONFGLOC") != -1) {
                        File f = new File(program);

                        theProg = f.getAbsolutePath();
                        input = "before " + input;	// add keyword 'before' to the input.
                    } else if (os400NativePgm.length > 0 && os400NativePgm[i].intValue() == 0) {
                        int strip = program.lastIndexOf(47);    // 47 = /
                        String strTemp;
                        if (strip == -1) {
                            strTemp = program;
                        } else {
                            try {
                                strTemp = program.substring(strip + 1);
                            } catch (StringIndexOutOfBoundsException siobX) {
                                strTemp = "";
                            }
                        }

                        theProg = "export -s QIBM_MULTI_THREADED=N;system \"" + strTemp;
                        input = input + "\"";
                    } else {
                        File f = new File(program);
                        theProg = f.getAbsolutePath();

                        // Make sure execute bit is set on the program if it's not an AS/400.
                        setProgramExecute(program);
                    }

                    execRC = platCmds.execProgram(theProg, input, strUID, strPassword, strCurWrkDir, true);

                    switch (execRC) {
                        case -637530367:
                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPrereqProcessing. change to current working directory "
                                    + strCurWrkDir + " failed!");
                            reportStatus(
                                    -65238, strCurWrkDir, null);
                            gotError = true;
                            break;

                        case -637530352:
                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPrereqProcessing. set user context failed");
                            reportStatus(
                                    -65147, strUID, null);
                            gotError = true;
                            break;

                        case 0:
                            int progRC = platCmds.getProgramReturnCode();

                            if (progRC != 0) {

                                int rc[] = new int[]{progRC};

                                reportStatus(4096, null, null);
                                reportStatus(
                                        -65256, program, rc);
                                gotError = true;
                            }
                            break;
                    }
                    // Delete the staged files
                    if (pgmFromSrc) {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debugH(262144L,
                                    "TWGSwPackageEngine3_6.doPrereqProcessing. Deleting preprog "
                                    + program);
                        }
                        deleteDownPath(program);
                    }
                    if (inputFromSrc) {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debugH(262144L,
                                    "TWGSwPackageEngine3_6.doPrereqProcessing. Deleting preinput "
                                    + input);
                        }
                        deleteDownPath(input);
                    }
                    if (gotError) {
                        break;
                    }    // Get out of the for loop because of the error.
                }
            } else {
                String destDir = "";
                // For install and uninstall processing, use the destdir to
                // find the prereq/postreq.
                if (pkgType == 0
                        || pkgType == 5) {
                    destDir = platKeys.getDestDirectory();
                }

                String program[] = parsePrograms(strPreDistPgm, destDir);
                String input[] = parseInputs(strCmdParms, program.length);

                for (int i = 0; i < program.length; i++) {
                    String theProgram = program[i];
                    String theParms = input[i];

                    // Check to see if config file had been specified as input.
                    if (platKeys.isCreatedFromAMP()
                            && program[i].toUpperCase().indexOf("CONFGLOC")
                            != -1) {
                        theParms = "before " + input[i];	// add keyword 'before' to the input.
                    } else if (os400NativePgm.length > 0 && os400NativePgm[i].intValue() == 0) {
                        int strip = program[i].lastIndexOf(47);    // 47 = /
                        String strTemp;

                        if (strip == -1) {
                            strTemp = program[i];
                        } else {
                            try {
                                strTemp = program[i].substring(strip + 1);
                            } catch (StringIndexOutOfBoundsException siobX) {
                                strTemp = "";
                            }
                        }

                        theProgram = "export -s QIBM_MULTI_THREADED=N;system \"" + strTemp;
                        theParms = input[i] + "\"";
                    } else {
                        // Make sure execute bit is set on the program if it's not an AS/400.
                        setProgramExecute(theProgram);
                    }

                    execRC = platCmds.execProgram(theProgram, theParms, strUID,
                            strPassword, strCurWrkDir, true);

                    switch (execRC) {

                        case -637530367:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPrereqProcessing. change to current working directory "
                                    + strCurWrkDir + " failed!");
                            reportStatus(
                                    -65238, strCurWrkDir, null);
                            gotError = true;
                            break;

                        case -637530352:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPrereqProcessing. set user context failed");
                            reportStatus(
                                    -65147, strUID, null);
                            gotError = true;
                            break;

                        case 0:
                            int progRC = platCmds.getProgramReturnCode();

                            if (progRC != 0) {
                                int rc[] = new int[]{progRC};

                                reportStatus(4096, null, null);
                                reportStatus(
                                        -65256, theProgram, rc);
                                gotError = true;
                            }
                            break;
                    }
                }
            }
        } else {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGSwPackageEngine3_6.doPrereqProcessing. Nothing to execute, exiting...");
            }
        }
        if (gotError) {
            cleanUp();
            return false;
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.doPrereqProcessing.");
        }
        return true;
    }

    /**
     * This method locates the specified files and expands them onto the
     * destination.
     */
    @Override
    public boolean unpackFiles(String type) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.unpackFiles. Unpack type: " + type);
        }

        boolean success = true;

        try {
            _unpackFromClass
                    = Class.forName("com.syrerio.twg.swdagent.unpackFrom" + type);
        } catch (ClassNotFoundException cnfx) {
            TWGRas.error(262144L,
                    "TWGSwPackageEngine3_6.unpackFiles. Got class not found exception", cnfx);
            success = false;
        }

        if (success) {
            try {
                _unpackFrom = (unpackFrom) _unpackFromClass.newInstance();
            } catch (InstantiationException ix) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.unpackFiles. Got instantiation exception", ix);
                success = false;
            } catch (IllegalAccessException iax) {
                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.unpackFiles. Got illegal access exception", iax);
                success = false;
            }
        }

        if (success) {
            _unpackFrom.setPackageBlockFile(packageFile);
            _unpackFrom.setCurrentBlockOffset(currentBlkOffset);
            _unpackFrom.setKeywordsObject(platKeys);
            _unpackFrom.setCmdsObject(platCmds);
            _unpackFrom.setNetworkConnection(_netConnect);
            currentBlkOffset = _unpackFrom.unpackPackageFiles();

            if (currentBlkOffset == -1) {
                cleanUp();
                success = false;
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.unpackFiles.");
        }

        return success;
    }

    /**
     * Nothing is done here beyond tracing.
     */
    @Override
    void installPackage() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.installPackage.");
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.installPackage.");
        }
    }

    /**
     * This method executes the post-program
     */
    @Override
    public int doPostProcessing() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.doPostProcessing.");
        }
        int iRc = 0;

        abortFlag = false;

        boolean progFromSrc = platKeys.isPostDistProgramFromSrc();
        boolean inputFromSrc = platKeys.isPostDistInputFromSrc();
        Integer[] os400NativePgm = new Integer[0];
        int execRC = 0;
        boolean gotError = false;

        // Expand macros to honor $(<Variable>) keywords in the destination directory.
        String strCurWrkDir = expandMacros(platKeys.getDestDirectory());
        String straProgram[], straParms[];
        String strPostDistPgm = null;

        switch (pkgType) {

            case 0: // First select the user ID to run under
            {
                strPostDistPgm = platKeys.getPostDistProgram();
                if (strPostDistPgm.length() == 0) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Nothing to execute, exiting...");
                    }
                    break;
                }

                String[] straTempProgs, straTempParms;

                straTempProgs = parsePrograms(strPostDistPgm, strCurWrkDir);
                String strTmp;
                if (platKeys.isCreatedFromAMP()) {
                    strTmp = platKeys.getPostDistInput();
                } else {
                    strTmp = platKeys.getPostDistCmdLine();
                }
                straTempParms = parseInputs(strTmp, straTempProgs.length);
                Vect vPostProgs, vPostParms;
                vPostProgs = _unpackFrom.getPostProgs();
                vPostParms = _unpackFrom.getPostInputs();

                if (platformMask == 32) {
                    os400NativePgm = parseProgramTypes(((TWGsdaParserAS400) platKeys).getPostDistProgType());
                }

                String strUID = platKeys.getPostDistProgUID();
                String strPassword = platKeys.getPostDistProgUIDPassword();

                if (strUID.length() == 0) {
                    strUID = "SWDIST";
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Setting the user context to TWGUserContext.UC_SWD");
                    }
                } else {
                    if (strPassword.length()
                            > 0) // SWDIST user only needs to decrypt if it used the password
                    // from the package
                    {
                        strPassword = PkgLibs.decrypt(strPassword);
                    } else {
                        strPassword = null;
                    }
                }

                for (int i = 0; i < straTempProgs.length; i++) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Accessing postprogram "
                                + straTempProgs[i]);
                    }
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Accessing param "
                                + straTempParms[i]);
                    }

                    String postProgram = null;
                    if (progFromSrc) {
                        postProgram = (String) vPostProgs.elementAt(i);
                    } else {
                        postProgram = straTempProgs[i];
                    }

                    String postParms = null;
                    if (inputFromSrc) {
                        try {
                            postParms = (String) vPostParms.elementAt(i);
                        } catch (NullPointerException npx) {
                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. NULL input vector, using nothing input");
                            postParms = "";
                        }
                    } else {
                        postParms = straTempParms[i];
                    }

                    if (os400NativePgm.length > 0 && os400NativePgm[i].intValue() == 0) {
                        int strip = postProgram.lastIndexOf(47);    // 47 = /
                        String strTemp;
                        if (strip == -1) {
                            strTemp = postProgram;
                        } else {
                            try {
                                strTemp = postProgram.substring(strip + 1);
                            } catch (StringIndexOutOfBoundsException siobX) {
                                strTemp = "";
                            }
                        }

                        postProgram
                                = "export -s QIBM_MULTI_THREADED=N;system \"" + strTemp;
                        postParms = postParms + "\"";
                    } else {
                        if (progFromSrc) {
                            File f = new File(postProgram);
                            postProgram = f.getAbsolutePath();
                        }
                        // Make sure execute bit is set on the program if it's not an AS/400.
                        setProgramExecute(postProgram);
                    }

                    execRC = platCmds.execProgram(postProgram, postParms, strUID,
                            strPassword, strCurWrkDir, true);

                    switch (execRC) {

                        case -637530367:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. change to current working directory "
                                    + strCurWrkDir + " failed!");
                            reportStatus(
                                    -65238, strCurWrkDir, null);
                            gotError = true;
                            break;

                        case -637530352:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. set user context failed");
                            reportStatus(
                                    -65147, strUID, null);
                            iRc = -65147;
                            gotError = true;
                            break;

                        case 0:
                            int progRC = platCmds.getProgramReturnCode();

                            // A return code of 171 is not treated as an error.
                            if (progRC == 171) {
                                if (TWGRas.isTraceSW_DIST) {
                                    TWGRas.debug(262144L,
                                            "TWGSwPackageEngine3_6.doPostProcessing() - consider rc 171 to be good. no error");
                                }
                                break;
                            }

                            if (progRC != 0) {
                                TWGRas.error(262144L,
                                        "TWGSwPackageEngine3_6.doPostProcessing. Custom program, " + postProgram + ", failed with rc=" + progRC);
                                int rc[] = new int[]{progRC};

                                reportStatus(4096, null, null);
                                reportStatus(-65250, postProgram, rc);
                                iRc = -65250;
                                gotError = true;
                            }
                            break;
                    }
                    // Delete the staged files
                    if (progFromSrc) {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debugH(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. Deleting postprog "
                                    + postProgram);
                        }
                        deleteDownPath(postProgram);
                    }
                    if (inputFromSrc) {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debugH(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. Deleting postinput "
                                    + postParms);
                        }
                        deleteDownPath(postParms);
                    }

                    if (gotError) {
                        break;
                    }    // get out of the for loop
                }
                break;
            }

            case 5:
            {
                progFromSrc = platKeys.isPostRemovalProgramFromSrc();
                strPostDistPgm = platKeys.getPostRemovalProgram();

                if (strPostDistPgm.length() == 0) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Nothing to execute, exiting...");
                    }
                    break;
                }

                Vect vPostProgs = _unpackFrom.getPostProgs();

                straProgram = parsePrograms(strPostDistPgm, platKeys.getDestDirectory());
                if (platKeys.isCreatedFromAMP()) {
                    straParms = parseInputs(platKeys.getPostRemovalInput(), straProgram.length);
                } else {
                    straParms = parseInputs(platKeys.getPostRemovalCmdLine(), straProgram.length);
                }

                if (platformMask == 32) {
                    os400NativePgm = parseProgramTypes(((TWGsdaParserAS400) platKeys).getPostRemovalProgType());
                }

                String strUID = platKeys.getPostRemovalProgUID();
                String strPassword = platKeys.getPostRemovalProgUIDPassword();

                if (strUID.length() == 0) {
                    strUID = "SWDIST";
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Setting the user context to TWGUserContext.UC_SWD");
                    }
                } else {
                    if (strPassword.length()
                            > 0) // SWDIST user only needs to decrypt if it used the password
                    // from the package
                    {
                        strPassword = PkgLibs.decrypt(strPassword);
                    } else {
                        strPassword = null;
                    }
                }

                for (int i = 0; i < straProgram.length; i++) {
                    String theProgram = straProgram[i];
                    String theParms = straParms[i];

                    if (progFromSrc) {
                        theProgram = (String) vPostProgs.elementAt(i);
                    }

                    if (os400NativePgm.length > 0 && os400NativePgm[i].intValue() == 0) {
                        int strip = theProgram.lastIndexOf(47);    // 47 = /
                        String strTemp;
                        if (strip == -1) {
                            strTemp = theProgram;
                        } else {
                            try {
                                strTemp = theProgram.substring(strip + 1);
                            } catch (StringIndexOutOfBoundsException siobX) {
                                strTemp = "";
                            }
                        }

                        theProgram
                                = "export -s QIBM_MULTI_THREADED=N;system \"" + strTemp;
                        theParms = theParms + "\"";

                    } else {
                        // Make sure execute bit is set on the program if it's not an AS/400.
                        setProgramExecute(theProgram);
                    }

                    execRC = platCmds.execProgram(theProgram, theParms, strUID,
                            strPassword, ".", true);

                    switch (execRC) {

                        case -637530367:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. change to current working directory "
                                    + strCurWrkDir + " failed!");
                            reportStatus(
                                    -65238, strCurWrkDir, null);
                            gotError = true;
                            break;

                        case -637530352:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. set user context failed");
                            reportStatus(
                                    -65147, strUID, null);
                            iRc = -65147;
                            gotError = true;
                            break;

                        case 0:
                            int progRC = platCmds.getProgramReturnCode();

                            if (progRC != 0) {
                                TWGRas.error(262144L,
                                        "TWGSwPackageEngine3_6.doPostProcessing. Custom uninstall program, " + theProgram + ", failed with rc=" + progRC);
                                int rc[] = new int[]{progRC};

                                reportStatus(4096, null, null);
                                reportStatus(
                                        -65251, theProgram, rc);
                                iRc = -65251;
                                gotError = true;
                            }
                            break;
                    }
                }
                break;
            }

            case 7:
            case 8:

                iRc = -2004353023;   // A distinct non-zero value, since 0 is taken as success
                break;

            case 9:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            {
                strPostDistPgm = platKeys.getPostDistProgram();
                if (strPostDistPgm.length() == 0) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Nothing to execute, exiting...");
                    }
                    break;
                }

                straProgram = parsePrograms(strPostDistPgm, "");
                if (platKeys.isCreatedFromAMP()) {
                    straParms = parseInputs(platKeys.getPostDistInput(), straProgram.length);
                } else {
                    straParms = parseInputs(platKeys.getPostDistCmdLine(), straProgram.length);
                }

                String strUID = platKeys.getPostDistProgUID();
                String strPassword = platKeys.getPostDistProgUIDPassword();

                if (strUID.length() == 0) {
                    strUID = "SWDIST";
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Setting the user context to TWGUserContext.UC_SWD");
                    }
                } else {
                    if (strPassword.length()
                            > 0) // SWDIST user only needs to decrypt if it used the password
                    // from the package
                    {
                        strPassword = PkgLibs.decrypt(strPassword);
                    } else {
                        strPassword = null;
                    }
                }

                for (int i = 0; i < straProgram.length; i++) {
                    execRC = platCmds.execProgram(straProgram[i], straParms[i],
                            strUID, strPassword, strCurWrkDir, true);

                    switch (execRC) {

                        case -637530367:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. change to current working directory "
                                    + strCurWrkDir + " failed!");
                            reportStatus(
                                    -65238, strCurWrkDir, null);
                            gotError = true;
                            break;

                        case -637530352:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. set user context failed");
                            reportStatus(
                                    -65147, strUID, null);
                            iRc = -65147;
                            gotError = true;
                            break;

                        case 0:
                            int progRC = platCmds.getProgramReturnCode();

                            if (progRC != 0) {
                                TWGRas.error(262144L,
                                        "TWGSwPackageEngine3_6.doPostProcessing. Program, " + straProgram[i] + ", failed with rc=" + progRC);
                                int rc[] = new int[]{progRC};

                                reportStatus(4096, null, null);
                                reportStatus(
                                        -65250, straProgram[i], rc);
                                iRc = -65250;
                                gotError = true;
                            }
                            break;
                    }
                    File f = new File(straParms[i]);

                    f.delete();
                }

                // now delete the 'tmp' directory that was created on the target node.
                File dtemp = new File(PkgLibs.getAgentTempDirectory());
                delete(dtemp);
                break;
            }

            case 10:
            case 11:
            case 12:
            {
                strPostDistPgm = platKeys.getPostDistProgram();

                if (strPostDistPgm.length() == 0) {
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Nothing to execute, exiting...");
                    }
                    break;
                }

                straProgram = parsePrograms(strPostDistPgm, "");
                if (platKeys.isCreatedFromAMP()) {
                    straParms = parseInputs(platKeys.getPostDistInput(), straProgram.length);
                } else {
                    straParms = parseInputs(platKeys.getPostDistCmdLine(), straProgram.length);
                }

                String strUID = platKeys.getPostDistProgUID();
                String strPassword = platKeys.getPostDistProgUIDPassword();

                if (strUID.length() == 0) {
                    strUID = "SWDIST";
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L,
                                "TWGSwPackageEngine3_6.doPostProcessing. Setting the user context to TWGUserContext.UC_SWD");
                    }
                } else {
                    if (strPassword.length()
                            > 0) // SWDIST user only needs to decrypt if it used the password
                    // from the package
                    {
                        strPassword = PkgLibs.decrypt(strPassword);
                    } else {
                        strPassword = null;
                    }
                }

                for (int i = 0; i < straProgram.length; i++) {

                    execRC = platCmds.execProgram(straProgram[i], straParms[i],
                            strUID, strPassword, ".", true);

                    switch (execRC) {

                        case -637530367:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. change to current working directory "
                                    + strCurWrkDir + " failed!");
                            reportStatus(
                                    -65238, strCurWrkDir, null);
                            gotError = true;
                            break;

                        case -637530352:

                            TWGRas.error(262144L,
                                    "TWGSwPackageEngine3_6.doPostProcessing. set user context failed");
                            reportStatus(
                                    -65147, strUID, null);
                            iRc = -65147;
                            gotError = true;
                            break;

                        case 0:
                            int progRC = platCmds.getProgramReturnCode();

                            if (progRC != 0) {
                                int rc[] = new int[]{progRC};
                                String strTmp
                                        = straParms[i].substring(1,
                                        straParms[i].lastIndexOf("\""));

                                TWGRas.error(262144L,
                                        "TWGSwPackageEngine3_6.doPostProcessing. Program, " + strTmp + ", failed with rc=" + progRC);
                                reportStatus(4096, null, null);
                                reportStatus(
                                        -65227, strTmp, rc);
                                iRc = -65227;
                                gotError = true;
                            }
                            break;
                    }
                }

                // now delete the 'rstlib' directory that was created on the target node.
                File dtemprstlib = new File(OS400_RSTLIB_TEMP_DIR);
                delete(dtemprstlib);
                break;
            }

            default:

                TWGRas.error(262144L,
                        "TWGSwPackageEngine3_6.doPostProcessing. Unknown package type" + pkgType);
                reportStatus(-65243, new String(), null);
                iRc = -65243;
                gotError = true;
                break;
        }

        if (gotError) {
            cleanUp();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.doPostProcessing. rc = " + iRc);
        }
        return iRc;
    }

    /**
     * This method executes the Agent upgrade programs
     */
    public void doAgentUpgrade() {

        String strInstallPgm = platKeys.getInstallerExeName();

        if (strInstallPgm.length() == 0) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGSwPackageEngine3_6.doAgentUpgrade. Nothing to execute, exiting...");
            }
            return;
        }

        String strParms = platKeys.getCommandLineParms();
        String strUID = platKeys.getInstallerUID();
        String strPassword = platKeys.getInstallerUIDPassword();

        if (strUID.length() == 0) {
            strUID = "SWDIST";
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGSwPackageEngine3_6.doAgentUpgrade. Setting the user context to TWGUserContext.UC_SWD");
            }
        } else {
            if (strPassword.length()
                    > 0) // SWDIST user only needs to decrypt if it used the password from
            // the package
            {
                strPassword = PkgLibs.decrypt(strPassword);
            } else {
                strPassword = null;
            }
        }

        String strCurWrkDir = null;

        try {
            strCurWrkDir = Registry.getString("CurrentVersion", "SwPkInst");
        } catch (RegistryException rx) {
            TWGRas.error(262144L,
                    "TWGSwPackageEngine3_6.doAgentUpgrade. Error reading registry...using default path...", rx);
            strCurWrkDir = ".";
        }

        // Relative installer names are resolved against the working directory
        if (!strInstallPgm.startsWith("export LD_ASSUME_KERNEL=")
                && !strInstallPgm.startsWith("/") && !strInstallPgm.startsWith("./")) {
            strInstallPgm = strCurWrkDir + strInstallPgm;
        }
        if (!strInstallPgm.startsWith("export LD_ASSUME_KERNEL=")) {
            strInstallPgm = "export LD_ASSUME_KERNEL=;" + strInstallPgm; // unset LD_ASSUME_KERNEL before running the installer
        }

        platCmds.execProgram(strInstallPgm, strParms, strUID, strPassword,
                strCurWrkDir, false);
    }

    /**
     * Indicates whether or not the AMP/SWD agent should be aborted
     */
    @Override
    boolean doAbort() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGSwPackageEngine3_6.doAbort.");
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGSwPackageEngine3_6.doAbort.");
        }
        return abortFlag;
    }

    /**
     * Returns the number of bytes the string takes when encoded as UTF-8
     */
    private int UTF8Length(String str) {
        int strlen = str.length();
        int utflen = 0;

        int c;

        for (int i = 0; i < strlen; i++) {
            c = str.charAt(i);
            if ((c >= 0x0001) && (c <= 0x007F)) {
                utflen++;
            } else if (c > 0x07FF) {
                utflen += 3;
            } else {
                utflen += 2;
            }
        }
        return utflen;
    }

    /**
     * Cleans up any remaining open objects and files
     */
    private void cleanUp() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGSwPackageEngine3_6.cleanUp.");
        }

        try {
            if (pkgBlk != null) {
                pkgBlk.close();
            }
            if (aFile != null) {
                aFile.close();
            }
        } catch (IOException iox) {
            TWGRas.error(262144L,
                    "TWGSwPackageEngine3_6.cleanUp. IO Exception", iox);
        }
        platformClass = null;

        // Package type 7 keeps its keyword parser
        if (pkgType != 7) {
            platKeys = null;
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGSwPackageEngine3_6.cleanUp.");
        }
        pkgFiles = null;
    }

    public void destroy() {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "TWGSwPackageEngine3_6.destroy.");
        }
        cleanUp();
    }

    static String[] parsePrograms(String pgm, String destDir) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.parsePrograms. " + pgm);
        }

        String aPgm[] = new String[0];
        StringTokenizer st = new StringTokenizer(pgm, "\u0006", false);
        int count = st.countTokens();

        if (count != 0) {
            aPgm = new String[count];

            for (int i = 0; i < count; i++) {
                aPgm[i] = st.nextToken().trim();
                aPgm[i] = expandMacros(aPgm[i]);

                if (!aPgm[i].startsWith("/")
                        && !aPgm[i].startsWith(".")
                        && !aPgm[i].startsWith("$")
                        && !aPgm[i].startsWith("\"")
                        && destDir.length()
                        > 0
                        && !aPgm[i].startsWith( "export LD_ASSUME_KERNEL=")) {   // add fully-qualified destination directory
                    aPgm[i] = destDir + aPgm[i];
                }
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.parsePrograms. programs found " + count);
        }
        return aPgm;
    }

    /**
     * Splits the program inputs; always returns minLength entries, using empty
     * strings where there are fewer inputs than programs.
     *
     * @param inputs java.lang.String
     * @param minLength int
     * @return java.lang.String[]
     */
    static String[] parseInputs(String inputs, int minLength) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.parseInputs. " + inputs
                    + " Minimum length " + minLength);
        }

        Tokenizer st = new Tokenizer(inputs, '\u0006');
        String values[] = new String[minLength];
        String token = null;

        for (int i = 0; i < minLength; i++) {
            token = st.nextToken();
            values[i] = (token != null ? token.trim() : "");
            if (token != null) {
                values[i] = expandMacros(values[i]);
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.parseInputs. inputs found " + minLength);
        }
        return values;
    }

    /**
     * Determine if variables need to be inserted into the string
     */
    static String expandMacros(String str) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.expandMacros. before " + str);
        }
        String strRet = new String(str);
        String strRootDir = null;

        // First locate the index of &BOSSDIR
        // if found, insert the agent root directory
        if (str.indexOf("&BOSSDIR") != -1) {

            int iIndex = str.indexOf("&BOSSDIR");

            if (iIndex != -1) {
                try {
                    strRootDir = TWGsdaParser.getAgentRootDirectory();
                    strRet = strRootDir + str.substring("&BOSSDIR".length() + 1) + File.separator;
                } catch (StringIndexOutOfBoundsException siobX) {
                    strRet = strRootDir + File.separator;
                }
            }
        } else if (str.indexOf("$(WORKDIR_PATH)") != -1) {

            int iIndex = str.indexOf("$(WORKDIR_PATH)");

            if (iIndex != -1) {
                try {
                    strRet = str.substring(0, iIndex) + TWGSwDistAgent.WORKDIR_PATH;    // Get everything before the variable
                } catch (StringIndexOutOfBoundsException siobX) {
                    strRet = TWGSwDistAgent.WORKDIR_PATH;
                }

                // Capture anything that might follow the variableName
                if (iIndex + "$(WORKDIR_PATH)".length() < str.length()) {
                    try {
                        strRet = strRet + str.substring(iIndex + "$(WORKDIR_PATH)".length());
                    } catch (StringIndexOutOfBoundsException siobX) {
                        TWGRas.error(262144L,
                                "TWGSwPackageEngine3_6.expandMacros. failed to expand " + str);
                    }
                }
            }
        } // Expand the value given by $(<Variable>) for any variable
        else if (str.indexOf("$(") >= 0) {
            StringTokenizer tokens = new StringTokenizer(str, "$(");

            StringBuffer strBuf = new StringBuffer();
            tokens.countTokens();

            for (int i = 0; tokens.hasMoreTokens(); i++) {
                String nextToken = tokens.nextToken();

                // if nextToken is not the first one OR if the string starts with '$', it has been chopped off by the 'tokenizer'
                String envVal = null;

                if ((i == 0 && str.startsWith("$")) || i > 0) {

                    int indx = nextToken.indexOf(")");

                    if (indx >= 0) {
                        String strng = nextToken.substring(0, indx);

                        try {
                            envVal = Registry.getString("CurrentVersion", strng);

                            if (TWGRas.isTraceSW_DIST) {
                                TWGRas.debug(262144L,
                                        "TWGSwPackageEngine3_6.expandMacros. value of " + strng +
                                        " from Registry is " + envVal);
                            }
                        } catch (RegistryException rexc) {
                            envVal = TWGUtils.getEnvVarValue(strng);
                            if (TWGRas.isTraceSW_DIST && envVal != null) {
                                TWGRas.debug(262144L,
                                        "TWGSwPackageEngine3_6.expandMacros. value of " + strng +
                                        " from native call is " + envVal);
                            }
                            if (envVal == null) {
                                envVal = strng;
                            }
                        } // append expanded value

                        strBuf.append(envVal).append(nextToken.substring(indx + 1));
                    } else // append as-is
                    {
                        strBuf.append(nextToken);
                    }
                } else // append as-is
                {
                    strBuf.append(nextToken);
                }
            }
            strRet = new String(strBuf);

        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGSwPackageEngine3_6.expandMacros. after " + strRet);
        }
        return strRet;
    }

    /**
     * This method will set file attributes for a file or directory that has been
     * unpacked.
     *
     * @param keywords reference to the keyword parser
     * @param cmds reference to the command system
     * @param file name of the file whose attributes are to be set
     * @param mode permissions for the file
     * @param uid numeric user id for the file/directory
     * @param gid numeric group id for the file/directory
     * @return boolean indicating success/failure
     */
    static boolean setFileAttributes(TWGsdaParser keywords,
            TWGsdaCmds cmds, String file, int mode, long uid, long gid) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.setFileAttributes.");
        }

        if (keywords.getPackageType() == 5) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.setFileAttributes. Uninstall exit.");
            return true;
        }

        boolean bGotError = false;

        // Determine if we are setting directory information or file information
        boolean workingOnDir = false;
        int rcData[] = new int[0];
        int destMode = -1;
        String destUid = "", destGid = "";

        if ((mode & 0x4000L) != 0L) {
            workingOnDir = true;
            // get a value for the directory mode
            if ((destMode = keywords.getDirectoryMode()) == -1) {
                destMode = (mode & 07777);
            }
            // get a value for the directory uid
            if ((destUid = keywords.getDirectoryUid()).equals("")) {
                destUid = Long.toString(uid);
            }
            // get a value for the directory gid
            if ((destGid = keywords.getDirectoryGid()).equals("")) {
                destGid = Long.toString(gid);
            }
        } else {
            // Add the file to the list, because if it is part of the TCD dir,
            //	 then it needs the execute permissions.
            pkgFiles.InsertValue(file);
            // get a value for the file mode
            if ((destMode = keywords.getFileMode()) == -1) {
                destMode = (mode & 07777);
            }
            // get a value for the file uid
            if ((destUid = keywords.getFileUid()).equals("")) {
                destUid = Long.toString(uid);
            }
            // get a value for the file gid
            if ((destGid = keywords.getFileGid()).equals("")) {
                destGid = Long.toString(gid);
            }
        }

        int rc = cmds.setFileAttributes(file, destMode, destUid, destGid);

        switch (rc) {
            case 1:
                TWGRas.error(262144L, "Unable to change mode of " + file);
                reportStatus(workingOnDir
                        ? -65021
                        : -65024, file, rcData);
                bGotError = true;
                break;

            case 2:
                TWGRas.error(262144L, "Unable to change owner or group of " + file);
                reportStatus(workingOnDir
                        ? -65020
                        : -65023, file, rcData);
                bGotError = true;
                break;

            case 3:
            case 6:
                TWGRas.error(262144L, "Unable to stat " + file);
                reportStatus(workingOnDir
                        ? -65000
                        : -65003, file, rcData);
                bGotError = true;
                break;

            case 4:
                TWGRas.error(262144L, "Unable to read value of symbolic link " + file);
                reportStatus(workingOnDir
                        ? -65002
                        : -65005, file, rcData);
                bGotError = true;
                break;

            case 5:
                TWGRas.error(262144L, "Unable to set the time of " + file);
                reportStatus(workingOnDir
                        ? -65001
                        : -65004, file, rcData);
                bGotError = true;
                break;

            default:
                break;
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGSwPackageEngine3_6.setFileAttributes.");
        }
        if (bGotError) {
            return false;
        }
        return true;
    }

    /**
     * This method takes a path and deletes each part of it from the bottom up,
     * using java.io.File's delete.
     */
    private static void deleteDownPath(String path) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entryH(262144L,
                    "TWGSwPackageEngine3_6.deleteDownPath. ");
        }

        int tp = 1;   // kickstart the process

        if (path.length() > 0) {
            while (tp > 0) {
                TWGRas.debugH(262144L,
                        "TWGSwPackageEngine3_6.deleteDownPath. " + path);
                File fp = new File(path);

                fp.delete();
                tp = path.lastIndexOf(File.separator);
                if (tp > 0) {
                    path = path.substring(0, tp);
                }
            }
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exitH(262144L,
                    "TWGSwPackageEngine3_6.deleteDownPath. ");
        }
    }

    /**
     * This method is used to purely track what progress is achieved at certain
     * points thruout the process.
     */
    static void reportStatus(int code, String detail, int[] values) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.reportStatus.");
        }

        for (int i = 0; i < statListeners.size(); i++) {
            PkgEngListener l = (PkgEngListener) statListeners.elementAt(i);

            l.statusUpdate(code, detail, values);
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                    "TWGSwPackageEngine3_6.reportStatus.");
        }
    }

    private void delete(File file) {

        if (file.isDirectory()) {
            File f = null;
            String files[] = file.list();

            for (int i = 0; i < files.length; i++) {
                f = new File(file.getAbsolutePath() + File.separator + files[i]);
                if (f.isFile()) {
                    f.delete();
                } else {
                    delete(f);
                }
            }
        }
        if (file.exists()) {
            file.delete();
        }
    }

    private Integer[] parseProgramTypes(String progType) {

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                    "TWGSwPackageEngine3_6.parseProgramTypes. " + progType);
        }

        Integer aType[] = new Integer[0];
        StringTokenizer st = new StringTokenizer(progType, ",");
        int count = st.countTokens();

        if (count != 0) {
            aType = new Integer[count];

            for (int i = 0; i < count; i++) {
                try {
                    aType[i] = new Integer((st.nextToken().trim()));
                } catch (NumberFormatException nbrX) {
                    aType[i] = new Integer(-1);
                }
            }
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGSwPackageEngine3_6.parseProgramTypes. count = " + count);
        }
        return aType;
    }

    /**
     * This method sets the owner bit for execute on a file being attributed
     * during unpack processing.
     */
    private static void setProgramExecute(String prog) {

        // Files under TivoliCntlDir, or files unpacked from the package,
        //  get the owner execute bit.
        try {
            if (prog.indexOf("TivoliCntlDir") != -1) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "Setting execute bit on " + prog);
                }
                TWGFile f = new TWGFile(prog);

                f.setMode(f.getMode() | 0100);
                f.flush();
            } else {
                String file = null;
                for (int i = pkgFiles.Length() - 1; i >= 0; i--) {
                    file = pkgFiles.GetValue(i);
                    if (file.equals(prog)) {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L, "Setting execute bit on " + prog);
                        }
                        TWGFile f = new TWGFile(prog);

                        f.setMode(f.getMode() | 0100);
                        f.flush();
                    }
                }
            }
        } catch (TWGFileException e) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "Cannot set owner execute bit on " + prog, e);
            }
        }
    }
}
