/*
 * Serializes a Pkg into package definition text and writes it as UTF-8 to a .fp file under a newly
 * chosen, unused base name in one directory. It then hands the same text and name to
 * BlkConstructor to build the matching .blk file, and records that .blk path. run drives the whole
 * sequence: genericFPFile fills thePkg, nextPkgFileName picks the name, fpBuilder writes the .fp
 * file, and BlkConstructor.localCreate runs last. Every failure is logged, reported through
 * FfdcLogger and rethrown wrapped in IPCDistributorException.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.pkg.Pkg;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgException;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class PkgWriter writes the IPCDistributor software package (.fp) file
 * and has the matching .blk file built.
 */

@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n"
)

class PkgWriter{

    static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");
    final String CLASS_NAME = this.getClass().getName();
    private static final String FP_EXT = ".fp";
    private static final String BLK_EXT = ".blk";

    private Pkg pkg = null;
    /**
     * Definition text built by genericFPFile. Both fpBuilder and BlkConstructor read it, so
     * genericFPFile must run before either of them.
     */
    private String thePkg = null;
    private String path_FP_BLK = null;
    /**
     * Stays null until a run reaches its last step, so getblkFilePath returns null on a fresh
     * instance whose run failed.
     */
    private StringBuffer blkFilePath = null;

    /**
     * Constructor for class PkgWriter
     * @param pkg - The Pkg object made up of generic package definition objects
     * @param pathFPBLK - The path to where the *.blk and *.fp files are located.
     */
    public  PkgWriter(Pkg pkg, String pathFPBLK){

        final String CONSTRUCTOR = "PkgWriter";
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS_NAME, CONSTRUCTOR, new Object[]{pkg,pkg});
        }

        this.pkg = pkg;
        // Paths are built by plain concatenation with no separator added, so this value needs its
        // own trailing separator. For example, "/tmp/pkgs/" yields files inside that directory,
        // while "/tmp/pkgs" yields files named like "/tmp/pkgsk3f9a0.fp".
        path_FP_BLK = pathFPBLK;

        if (Log.isLoggable(Level.FINE)) {
            Log.exiting(CLASS_NAME, CONSTRUCTOR);
        }
    }


    /**
     * Creates a software package string that will be serialized to a file later on
     * @return boolean - true if the package string was created
     * @throws IPCDistributorException if the package could not be saved
     */
    private boolean genericFPFile() throws IPCDistributorException {
        final String METHOD = "genericFPFile";
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ENTER_METHOD"));
        }

        try {

            TWGPackageDefinition def = new TWGPackageDefinition();
            // save fills the empty definition from the Pkg, and toString turns it into the text
            // that both output files are built from.
            pkg.save(def);
            thePkg = def.toString();

        } catch (PkgException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_FP"), e);
            FfdcLogger.log(e, this, 133, new Object[]{"ERROR_FP", pkg});
            // Wrapping gives run and its callers a single checked exception type for every
            // failure.
            IPCDistributorException t =  new IPCDistributorException(e);

            if (Log.isLoggable(Level.FINE)) {
                Log.logp(Level.WARNING, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_FALSE"));
            }
            throw t;

        }

        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_TRUE"));
        }

        // The failure path throws instead of returning, so this is the only return and its value
        // is always true.
        return true;
    }

    /**
     * Writes the software package string to a .fp file to be used later on.
     * @param  filename - base name of the .fp file
     * @return true for successful creation
     * @throws IPCDistributorException if the file could not be written
     */
    private boolean fpBuilder(String filename) throws IPCDistributorException {
        final String METHOD = "fpBuilder";
        if (Log.isLoggable(Level.FINE)) {
            Log.entering(CLASS_NAME, METHOD, new Object[]{filename});
        }

        // With path "/tmp/pkgs/" and base name "2k9ab0", this becomes "/tmp/pkgs/2k9ab0.fp".
        StringBuffer newFPFile = new StringBuffer();
        newFPFile.append(path_FP_BLK);
        newFPFile.append(filename);
        newFPFile.append(FP_EXT);

        try{

            // FileOutputStream creates the file or truncates an existing one. It throws
            // FileNotFoundException if the directory is missing or the file cannot be opened for
            // writing.
            BufferedOutputStream fost = new BufferedOutputStream(new FileOutputStream(newFPFile.toString()));
            try {

            // "UTF8" is a charset name Java accepts. UnsupportedEncodingException is only thrown
            // when a runtime lacks that charset.
            PrintWriter pw = new PrintWriter (new OutputStreamWriter(fost, "UTF8"));

            // println adds the platform line separator after the text.
            pw.println(thePkg);

            pw.flush();
            fost.flush();

            pw.close();
            // PrintWriter never throws on write failures and only records an error flag. Checking
            // that flag after close turns any such failure into an IOException, which the catch
            // below then handles.
            if (pw.checkError()) {
                throw new IOException("Error writing " + newFPFile);
            }
            } finally {
                // The underlying stream is closed on every path, including when building the
                // writer failed before pw was created.
                fost.close();
            }

        }catch (FileNotFoundException e) {
            // FileNotFoundException and UnsupportedEncodingException are subclasses of
            // IOException, so Java requires their catches to come before the IOException catch.
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_BLK"), e);
            FfdcLogger.log(e, this, 193, new Object[]{"ERROR_BLK", newFPFile});
            IPCDistributorException t = new IPCDistributorException(e);
            throw t;
        } catch (UnsupportedEncodingException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("UTF8_ERROR"), e);
            FfdcLogger.log(e, this, 202, new Object[]{"UTF8_ERROR", newFPFile});
            IPCDistributorException t =  new IPCDistributorException(e);

            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_FALSE"), e);
            throw t;
        } catch (IOException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_BLK"), e);
            FfdcLogger.log(e, this, 214, new Object[]{"ERROR_BLK", newFPFile});
            IPCDistributorException t = new IPCDistributorException(e);
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_FALSE"));
            throw t;
        }
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.INFO, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_TRUE"));
        }
        return true;
    }

    public void run() throws IPCDistributorException{
        final String METHOD = "run";
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.INFO, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ENTER_METHOD"));
        }

        // genericFPFile never returns false, because it throws instead, so this early return is
        // never taken.
        if( !genericFPFile() ) { return; }

        String filename = nextPkgFileName();
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.INFO, CLASS_NAME, METHOD,IPCDistributorUtils.getResourceString("FP_BLK_NAME") + filename);
        }

        try{
            if (Log.isLoggable(Level.FINE)) {
                Log.logp(Level.FINE, CLASS_NAME, METHOD,IPCDistributorUtils.getResourceString("START_FP_CONSTRUCTION"));
            }

            // Failures here arrive already wrapped as IPCDistributorException and leave run
            // without passing through the catch blocks below.
            fpBuilder(filename);

            if (Log.isLoggable(Level.FINE)) {
                Log.logp(Level.FINE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("FP_OK"));
            }
            Log.logp(Level.INFO, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("START_BLK_CONSTRUCTION"));

            // The .blk file gets the same directory and base name as the .fp file, so the pair
            // differs only by extension.
            new BlkConstructor(thePkg, path_FP_BLK, filename).localCreate();

            Log.logp(Level.INFO, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("BLK_OK"));

            Log.logp(Level.INFO,  this.getClass().getName(), METHOD,  IPCDistributorUtils.getResourceString("ADDING_INSTALLABLE_FILE"));

            // Set only after localCreate returns. If any step throws, the field keeps its earlier
            // value, and the catch blocks below log that earlier value.
            blkFilePath = new StringBuffer(path_FP_BLK);
            blkFilePath.append(filename);
            blkFilePath.append(BLK_EXT);

        } catch (InterruptedException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_BLK"), e);
            FfdcLogger.log(e, this, 303, new Object[]{"ERROR_BLK", blkFilePath});
            IPCDistributorException t = new IPCDistributorException(e);
            throw t;
        } catch (NoSuchAlgorithmException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_BLK"), e);
            FfdcLogger.log(e, this, 312, new Object[]{"ERROR_BLK", blkFilePath});
            IPCDistributorException t = new IPCDistributorException(e);
            throw t;
        } catch (FileNotFoundException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_BLK"), e);
            FfdcLogger.log(e, this, 324, new Object[]{"ERROR_BLK", blkFilePath});
            IPCDistributorException t = new IPCDistributorException(e);
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_FALSE"));
            throw t;
        } catch (UnsupportedEncodingException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_BLK"), e);
            FfdcLogger.log(e, this, 336, new Object[]{"ERROR_BLK", blkFilePath});
            IPCDistributorException t = new IPCDistributorException(e);
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_FALSE"));
            throw t;
        } catch (IOException e) {
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("ERROR_BLK"), e);
            FfdcLogger.log(e, this, 348, new Object[]{"ERROR_BLK", blkFilePath});
            IPCDistributorException t = new IPCDistributorException(e);
            Log.logp(Level.SEVERE, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN_FALSE"));
            throw t;
        }finally {
            // Runs whether run succeeds or throws, so the exit message is always logged at INFO.
            Log.logp(Level.INFO, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("EXIT_METHOD"));
        }
    }


    /**
     * Returns the next available FP/BLK filename.
     * @return The next available FP/BLK filename.
     */
    private String nextPkgFileName(){
        final String METHOD = "nextPkgFileName";
        Log.logp(Level.INFO, CLASS_NAME, METHOD, "ENTER_METHOD");

        String newfileName = null;
        String fileName = null;
        // Milliseconds since the epoch in base 36. The substring below needs at least six digits,
        // which holds for any clock value of 36^5 ms or more.
        fileName = Long.toString(System.currentTimeMillis() , 36);

        // base-36 time stamp without its last digit
        fileName =fileName.substring(fileName.length()-6,fileName.length()-1);
        // Collision counter appended in base 36. 0 to 9 give "0" to "9", 10 gives "a", and 36
        // gives "10", so the name grows by one character after 36 tries.
        int i=0;
        while (true){
            // Both extensions are tested, so a new name is taken only when neither a .fp nor a
            // .blk file of that name exists. This keeps either file of an existing pair from being
            // overwritten.
            File fpFile = checkIfFileExists(path_FP_BLK + fileName + Integer.toString(i,36) + BLK_EXT );
            File blkFile = checkIfFileExists(path_FP_BLK + fileName + Integer.toString(i,36) + FP_EXT );

            if (fpFile.exists() || blkFile.exists()){
                i=i+1;
            }else{
                // For a stamp "lx2k9ab3" (length 8), substring(2, 7) keeps "2k9ab". With i = 0,
                // the result is "2k9ab0".
                newfileName = fileName + Integer.toString(i,36);
                Log.logp(Level.INFO, CLASS_NAME, METHOD, IPCDistributorUtils.getResourceString("RETURN") + newfileName);
                return newfileName;
            }
        }
    }
    /**
     * Returns a File object for the given path; callers check its existence.
     * @param  path - The path and file name
     * @return A File object describing the path and file
     */
    private File checkIfFileExists(String path){
        // Only builds a File object and does not touch the disk. The existence check happens in
        // the caller.
        final String METHOD = "checkIfFileExists";
        Log.logp(Level.INFO, CLASS_NAME, METHOD, "ENTER_METHOD");
        File fileCheck = null;
        fileCheck = new File(path);
        Log.logp(Level.INFO, CLASS_NAME, METHOD, "EXIT_METHOD");
        return fileCheck;
    }

    /**
     * Returns the field itself rather than a copy, so it reflects the last completed run or is
     * null.
     */
    public StringBuffer getblkFilePath(){
        return blkFilePath;
    }
}
