/*
 * Unpacks a block file into a target directory on its own thread and reports one result code to
 * registered listeners. The block opens with a header whose first six bytes give its total length
 * in decimal. After it come cpio-style entries with the ASCII 070702 magic and eight-hex-digit
 * header fields. The first entry is skipped, and each later one is processed until the entry named
 * TRAILER!!!. run performs the whole parse, while notifyListeners closes the block file, calls
 * each listener with the code and discards the list, so one instance serves one extraction.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

public class BlockExtractor extends Thread
{
    private String blockFilename;
    private String targetDir;
    private Vector myListeners;
    /**
     * pkgBlk is the block being read; aFile is the output file being written, held as a field so
     * the exception handlers can close it.
     */
    private RandomAccessFile pkgBlk = null, aFile = null;
    private int hdrLen = 0;
    /**
     * Width of both the header length field and the magic string, so hdrKey is reused for each.
     */
    private final static int HDR_KEY_SIZE = 6;
    private final static int HDR_MAX_SIZE = 256; //  Header length cannot be larger than 256

    private final static String CMS_CRC = new String("070702");

    /**
     * Largest chunk copied per read while extracting a regular file.
     */
    private final static int PACKET_SIZE = 2048;

    private static final String H_TRAILER = "TRAILER!!!";
    /**
     * POSIX mode bits. The file type field is masked and compared with the directory and regular-file values.
     */
    private static final long S_IFDIR = 0x4000;
    private static final long S_IFREG = 0x8000;
    private static final long S_IFMT = 0xF000;

    /**
     * Receives 0 once the trailer is reached, or a negative code when extraction fails.
     */
    public interface Listener
    {
        public void blockExtractComplete(int rc);
    }

    public BlockExtractor(String blockFilename, String targetDir)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "Entering BlockExtractor.BlockExtractor()" +
                         " blockFilename = " + blockFilename +
                         " targetDir = " + targetDir);
        this.blockFilename = blockFilename;
        this.targetDir = targetDir;
        myListeners = new Vector();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting BlockExtractor.BlockExtractor()");
    }

    /**
     * Listeners must be added before the run reports, since notifyListeners sets the list to null
     * afterwards.
     */
    public void addListener(Listener listener)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering BlockExtractor.addListener()");
        myListeners.addElement(listener);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting BlockExtractor.addListener()");
    }

    public void run()
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering BlockExtractor.run()");

        String pathName, finalFilePath, dirPath, tempKey;
        byte hdrKey[] = new byte[HDR_KEY_SIZE];
        byte E_ino[] = new byte[8];
        byte[] E_mode = new byte[8];
        byte[] E_uid = new byte[8];
        byte E_gid[] = new byte[8];
        byte E_nlink[] = new byte[8];
        byte E_mtime[] = new byte[8];
        byte E_filesize[] = new byte[8];
        byte E_namesize[] = new byte[8];
        int minBytes = 0;
        byte E_name[];
        long fileMode;
        byte fileBuffer[] = new byte[PACKET_SIZE];
        long fileSize;
        File tempfile;
        int remainingBytes = 0;
        // Byte widths skipped in each entry header: skipCpio1 * 3 + skipCpio2 is 48, the six
        // 8-byte fields before the file size. skipCpio3 is 32, the four fields between file size
        // and name size. skipCpio4 is the one field after the name size, making a 110-byte header
        // with the magic.
        int skipCpio1 = 8;
        int skipCpio2 = 8 * 3;
        int skipCpio3 = 8 * 4;
        int skipCpio4 = 8;
        int nameLen;



        try
        {



            //blockFilename is just a file name passed in.
            pkgBlk = new RandomAccessFile(blockFilename, "r");

            // The header length is at the start of the header.
            pkgBlk.read(hdrKey);
            tempKey = new String(hdrKey, "UTF8");
            // The six bytes are trimmed and read as decimal, so "   128" gives 128. Because the
            // count includes those six bytes, only hdrLen - 6 are skipped next. A non-numeric
            // value ends the run with -65019 through the NumberFormatException handler.
            hdrLen = Integer.valueOf(tempKey.trim()).intValue();

            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "BlockExtractor.run() - Block header length is " + hdrLen);

            // If the header is too long, error out.
            if (hdrLen > HDR_MAX_SIZE)
            {
                TWGRas.error(262144L, "BlockExtractor.run() - Error, Header is garbage. Header length > " + HDR_MAX_SIZE);
                notifyListeners(-65260);
                return;
            }

            // Skip over the rest of the header.
            pkgBlk.skipBytes(hdrLen - HDR_KEY_SIZE);



            // Read in the magic string, CMS_CRC
            pkgBlk.read(hdrKey);
            tempKey = new String(hdrKey, "UTF8");

            // Comparing with the CMS_CRC should yield equality.
            if (!tempKey.equals(CMS_CRC))
            {
                TWGRas.error(262144L, "BlockExtractor.run() - Error, Control header is bad. Read " + tempKey);
                notifyListeners(-65254);
                return;
            }

            // Get the size of the file to skip over it, then skip over
            // the file
            pkgBlk.skipBytes(skipCpio1 * 3 + skipCpio2);
            // Entry sizes are hex; the first entry's name and data are skipped here and never
            // written to the target.
            pkgBlk.read(E_filesize);
            fileSize = Long.valueOf(new String(E_filesize, "UTF8"), 16).longValue();
            pkgBlk.skipBytes(skipCpio3);
            pkgBlk.read(E_namesize);
            nameLen = Integer.valueOf(new String(E_namesize, "UTF8"), 16).intValue();
            pkgBlk.skipBytes(skipCpio4);

            // Skip over the file pathname and the file, they are currently packed together
            pkgBlk.skipBytes(nameLen);
            pkgBlk.skipBytes((int) fileSize);


            // Extract entries until the trailer is found
            for (;;)
            {
                // Read in the magic string, CMS_CRC
                pkgBlk.read(hdrKey);
                tempKey = new String(hdrKey, "UTF8");

                // Comparing with the CMS_CRC should yield equality.
                if (!tempKey.equals(CMS_CRC))
                {
                    TWGRas.error(262144L, "BlockExtractor.run() - Error, Control header is bad. Read " + tempKey);
                    notifyListeners(-65254);
                    return;
                }
                // I don't care about this info
                pkgBlk.read(E_ino);
                // These values are discarded, but parsing them still makes a non-hex field fail
                // with NumberFormatException.
                Long.valueOf(new String(E_ino, "UTF8"), 16).longValue();

                pkgBlk.read(E_mode);
                // Only the file-type bits of the mode are used, masked with S_IFMT below.
                fileMode = Long.valueOf(new String(E_mode, "UTF8"), 16).longValue();

                pkgBlk.read(E_uid);
                Long.valueOf(new String(E_uid, "UTF8"), 16).longValue();

                pkgBlk.read(E_gid);
                Long.valueOf(new String(E_gid, "UTF8"), 16).longValue();

                pkgBlk.read(E_nlink);
                Long.valueOf(new String(E_nlink, "UTF8"), 16).longValue();

                pkgBlk.read(E_mtime);
                Long.valueOf(new String(E_mtime, "UTF8"), 16).longValue();

                pkgBlk.read(E_filesize);
                fileSize = Long.valueOf(new String(E_filesize, "UTF8"), 16).longValue();

                pkgBlk.skipBytes(skipCpio3);

                pkgBlk.read(E_namesize);
                nameLen = Integer.valueOf(new String(E_namesize, "UTF8"), 16).intValue();

                pkgBlk.skipBytes(skipCpio4);



                // Get the name
                E_name = new byte[nameLen];
                // trim also drops the name's trailing NUL byte, since it strips every leading and
                // trailing character at or below space.
                pkgBlk.read(E_name);
                pathName = new String(E_name, "UTF8").trim();

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "BlockExtractor.run() - File name = " + pathName + " Size = " + fileSize);

                // The paths of each filename will be within
                // the target directory; create it if it doesn't exist.
                tempfile = new File(targetDir);
                // The target directory is created before the trailer check, so even an archive
                // holding only a trailer leaves it in place.
                if (!tempfile.exists())
                {
                    tempfile.mkdirs();
                }

                if (pathName.equals(H_TRAILER))
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "BlockExtractor.run() - Trailer detected. All files extracted");
                    notifyListeners(0);
                    return;
                }

                // Build the actual path name
                finalFilePath = targetDir + File.separator + pathName;

                // The entry must resolve to a location within the target directory
                if (!isWithinDirectory(new File(targetDir + File.separator), new File(finalFilePath)))
                {
                    // The IOException is caught below, so an entry such as ../x ends the run with
                    // -65019, while files already extracted remain on disk.
                    TWGRas.error(262144L, "BlockExtractor.run() - Error, entry path is outside the target directory: " + pathName);
                    throw new IOException("Entry path is outside the target directory: " + pathName);
                }

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "BlockExtractor.run() - final path = " + finalFilePath);

                // Handle the file depending on if it is a regular file or
                // a directory

                if ((fileMode & S_IFMT) == S_IFDIR)
                {
                    // Handle a directory
                    tempfile = new File(finalFilePath);
                    if (!tempfile.exists())
                    {
                        tempfile.mkdirs();
                    }
                }
                else if ((fileMode & S_IFMT) == S_IFREG)
                {


                    // Handle a regular file

                    // Create any directory in case the path isn't only
                    // a single filename.

                    // Cut out the filename at end of path
                    dirPath = finalFilePath.substring(0, finalFilePath.lastIndexOf(File.separator));
                    // Creates the directory
                    tempfile = new File(dirPath);
                    // dirPath is the entry path minus its last component, created so nested names
                    // like a/b/c.txt can be written.
                    if (!tempfile.exists())
                    {
                        tempfile.mkdirs();
                    }

                    // Opening with rw keeps existing bytes, so setLength(0) clears any older,
                    // longer content before writing.
                    aFile = new RandomAccessFile(finalFilePath, "rw");
                    aFile.setLength(0);

                    // Extract file 
                    remainingBytes = (int) fileSize;
                    // Copies at most PACKET_SIZE bytes per read and loops on short reads. A
                    // 5000-byte file takes 2048, 2048 and 904, and a size of 0 leaves an empty
                    // file.
                    while (remainingBytes != 0)
                    {
                        minBytes = (remainingBytes < PACKET_SIZE) ? remainingBytes : PACKET_SIZE;
                        minBytes = pkgBlk.read(fileBuffer, 0, minBytes);
                        // read returns -1 at end of file, which would otherwise leave
                        // remainingBytes unchanged and loop forever.
                        if (minBytes < 0)
                            throw new IOException("Unexpected end of block file: " + pathName);
                        aFile.write(fileBuffer, 0, minBytes);
                        remainingBytes -= minBytes;
                    }
                    aFile.close();
                }
                else
                {
                    // Other entry types are not extracted; their data is skipped.
                    pkgBlk.skipBytes((int) fileSize);
                }
            }

        }
        catch (IOException e)
        {
            // Both handlers close any open output file and report -65019; notifyListeners closes
            // the block file.
            TWGRas.error(262144L, "BlockExtractor.run() - Error IOException: " + e);
            e.printStackTrace();
            try
            {
                if (aFile != null)
                    aFile.close();
                notifyListeners(-65019);
            }
            catch (IOException iox2)
            {
                iox2.printStackTrace();
            }
        }
        catch (NumberFormatException e)
        {
            TWGRas.error(262144L, "BlockExtractor.run() - Error NumberFormatException: " + e);
            e.printStackTrace();
            try
            {
                if (aFile != null)
                    aFile.close();
            }
            catch (IOException iox3)
            {
                iox3.printStackTrace();
            }
            notifyListeners(-65019);
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting BlockExtractor.run()");
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. Adding the separator
     * to the prefix stops a sibling such as /tmp/outX from passing for base /tmp/out, while the
     * base itself still matches exactly.
     */
    private static boolean isWithinDirectory(File base, File target) throws IOException
    {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Closes and clears pkgBlk before the listeners run, calls them in the order they were added,
     * then sets the list to null, so each instance can report only once.
     */
    private void notifyListeners(int rc)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering BlockExtractor.notifyListeners()" +
                         " - rc = " + rc);

        // Close the blk file before notifying the listeners

        if (pkgBlk != null)
        {
            try
            {
                pkgBlk.close();
            }
            catch (IOException iox)
            {
                iox.printStackTrace();
            }
            pkgBlk = null;
        }



        for (int i = 0; i < myListeners.size(); i++)
        {
            ((Listener) myListeners.elementAt(i)).blockExtractComplete(rc);
        }

        myListeners.removeAllElements();
        myListeners = null;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "Exiting BlockExtractor.notifyListeners()");
    }
}
