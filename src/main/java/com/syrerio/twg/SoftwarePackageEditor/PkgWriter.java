/*
 * Saves a software package to the package task server through service-node commands, records the
 * package's category, and reports a result code to registered listeners. Configuration comes in
 * through a constructor and two setters, and run, usually on its own thread, does the work. It
 * first rejects a duplicate title, then turns a Pkg object into definition text when only the
 * object was given. It then calls one of four routines by mode and path: import a server-side
 * file, create on the server asynchronously, upload a locally packed block file, or build an
 * uninstall block. The shared fields taskId, sn and srv_sn carry state between these steps and the
 * callbacks, and results reach listeners through firePkgWriteFinished.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.Pkg;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgException;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.PackageMisc;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGBlockFuncs;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGFilePackContext;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;

import javax.swing.event.EventListenerList;

/**
 * Runnable so the save runs off the caller's thread; the three listener interfaces let it receive
 * asynchronous command completions, inbound server commands, and the end of a block extraction it
 * starts during run. Each constructor fixes the mode and whether the definition arrives as text
 * (thePkg) or as an object (pkg). Constructors taking a taskId also set isEditWrite, which
 * switches every routine to its edit command variant.
 */
class PkgWriter implements Runnable, CommandCompleteListener, CommandReceivedListener,
    BlockExtractor.Listener
{
    /**
     * Result codes handed to Listener.pkgWriteFinished; SUCCESS is the only code reported with a
     * task id, and each failure branch in the class maps to exactly one of the FAIL values.
     */
    public static final int SUCCESS                       = 0;
    public static final int FAIL_COMMUNICATION            = 1;
    public static final int FAIL_GENERAL                  = 2;
    public static final int FAIL_IOEXCEPTION              = 3;
    public static final int FAIL_FILE_SIZE_LIMIT_EXCEEDED = 6;
    public static final int FAIL_CATEGORY                 = 7;
    public static final int FAIL_DUPLICATE_PKG_NAME       = 8;
    public static final int FAIL_PACKAGE_NOT_AVAIL        = 9;
    /**
     * Chunk size, in bytes, for localSendLargeFile; every chunk except possibly the last has
     * exactly this length.
     */
    private static final int    SEND_BLOCK_SIZE                 = 24576;
    /**
     * Block files of this many bytes or more go through the chunked path; 49152 is two full send
     * blocks, so a 49151-byte file is still sent in a single command.
     */
    private static final int    LARGE_FILE_SIZE                 = 49152;
    /**
     * sendCommandWithRetry loops attempt 0 through RETRY_COUNT inclusive, so a chunk is sent at
     * most four times.
     */
    private static final int    RETRY_COUNT                     = 3;
    /**
     * Values compared against mode in run; the uninstall constructors set
     * UNINSTALL_TO_SERVER_CREATE themselves rather than taking it from the caller.
     */
    protected static final byte SERVER_CREATE                   = 0;
    protected static final byte LOCAL_TO_SERVER_CREATE          = 1;
    protected static final byte UNINSTALL_TO_SERVER_CREATE      = 2;
    /**
     * Every constructor overwrites this -1 default with the mode it is given or fixes.
     */
    private int                 mode                            = -1;
    /**
     * Sent as an Integer with the import command and with every create and chunked-finish command,
     * but not with the uninstall command; only the fullest Pkg constructor sets a value other than
     * 0.
     */
    private int                 pkgReboot                       = 0;
    /**
     * Both flags are sent as 1 or 0 Integers, and only together with XMLData on a new (non-edit)
     * create; avoidVMs is also passed to PkgCategory.put.
     */
    private boolean             SWHealthCheck                   = false;
    private boolean             avoidVMs                        = false;
    private boolean             cliCall                         = false;
    /**
     * Exactly one of pkg and thePkg is set by a constructor; run serializes pkg into thePkg when
     * thePkg is null, and every later step reads only thePkg.
     */
    private Pkg                 pkg                             = null;
    private String              thePkg                          = null;
    private String              pkgCat                          = null;
    private String              pkgTitle                        = null;
    private String              path                            = null;
    /**
     * Holds TWGBlockFuncs.CpioHeader entries; uninstallCreate casts each element and writes its
     * header text into the new block, so it must be non-null in uninstall mode.
     */
    private ArrayList           uninstallHeaders                = null;
    /**
     * Set only by the constructors that take a taskId; it selects the edit command codes, adds
     * taskId as the first input parameter, and suppresses the XML parameters.
     */
    private boolean             isEditWrite                     = false;
    private char[]              XMLData                         = null;
    /**
     * pkgId is derived from taskId by PkgUtilities.taskIdToPkgId. taskId stays null for a new
     * package until the server returns one; grabTaskIdFromOutputParm and CommandReceived fill it
     * only while it is still null.
     */
    private String              pkgId                           = null;
    private String              taskId                          = null;
    /**
     * sn is the main node for a run; firePkgWriteFinished closes it. srv_sn is a separate node
     * named "CatWriter", created on demand in CommandReceived for the category write and closed by
     * finish and CommandComplete.
     */
    private ServiceNode         sn                              = null;
    private ServiceNode         srv_sn                          = null;
    /**
     * EventListenerList stores entries as class/listener pairs; each base constructor creates it,
     * and the chained constructors rely on that.
     */
    private EventListenerList   listeners                       = null;
    /**
     * run waits on LOCK until blockExtractComplete sets extractComplete and calls notifyAll; the
     * wait sits in a loop that re-checks the flag, so run continues only once the flag is true.
     */
    private boolean             extractComplete                 = false;
    private Object              LOCK                            =
        new Object();

    /**
     * Constructor used for new pkg creation, blk file already exists.
     *
     * @param pkgTitle   the package title
     * @param thePkg     file definition information
     */
    PkgWriter(String pkgTitle, String thePkg, int mode, String pkgCat)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, thePkg, mode, pkgCat)  - ** 1 ** \n\t\tpkgTitle = " + pkgTitle);
        // The definition arrives already serialized, so pkg stays null and run skips the Pkg save
        // step.
        this.pkgTitle = pkgTitle;
        this.mode = mode;
        this.thePkg = thePkg;
        this.pkgCat = pkgCat;
        this.avoidVMs = avoidVMs;
        // Created here so that every constructor chaining through this one has a list before
        // listeners are added.
        listeners = new EventListenerList();
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, thePkg, mode, pkgCat)");
    }

    /**
     * Constructor used while the edit is being done locally (before save)
     *
     * @param pkgTitle   the title of the package
     * @param thePkg     definition
     * @param mode       server_create or local_to_server
     * @param taskId     the hex number, used to retreive the blk file
     */
    PkgWriter(String pkgTitle, String thePkg, int mode, String taskId, String pkgCat)
    {
        // Delegates title, definition, mode and category, then adds the edit-specific state below.
        this(pkgTitle, thePkg, mode, pkgCat);

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, thePkg, mode, taskId, pkgCat) - ** 2 **\n\t\tpkgTitle = " + pkgTitle);
        this.taskId = taskId;
        // The task id identifies the package being edited; with isEditWrite true, the server
        // commands carry it and use their edit codes.
        this.pkgId = PkgUtilities.taskIdToPkgId(taskId);
        isEditWrite = true;
        this.avoidVMs = avoidVMs;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, thePkg, mode, taskId, pkgCat)");
    }

    /**
     * Constructor used for import from server and local file to server
     *
     * @param pkgTitle   the title of the package
     * @param thePkg     definition of server_create type
     * @param path       the .spb file to read
     * @param mode       server_create or local_to_server
     */
    PkgWriter(String pkgTitle, String thePkg, String path, int mode, String pkgCat)
    {
        this(pkgTitle, thePkg, mode, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, thePkg, path, mode, pkgCat) - ** 3 **\n\t\tpkgTitle = " + pkgTitle);
        // With a path set, run sends SERVER_CREATE to importFromServer, while
        // LOCAL_TO_SERVER_CREATE makes localCreate unzip this .spb and rebase the file sources in
        // the definition.
        this.path = path;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, thePkg, path, mode, pkgCat)");
    }// end method

    /**
     * Constructor used for import from server and local file to server
     * (with XML)
     *
     * @param pkgTitle   the title of the package
     * @param thePkg     definition of server_create type
     * @param path       the .spb file to read
     * @param mode       server_create or local_to_server
     * @param XMLData    array representing inventory info
     */
    PkgWriter(String pkgTitle, String thePkg, String path, int mode, String pkgCat,
        char[] XMLData)
    {
        this(pkgTitle, thePkg, mode, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, thePkg, path, mode, pkgCat, XMLData) - ** 11 **\n\tpkgTitle = " + pkgTitle);
        this.path = path;
        // The inventory array is sent only on new creates, together with the health-check and
        // avoid-VM flags.
        this.XMLData = XMLData;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, thePkg, path, mode, pkgCat, XMLData)");
    }// end method
    
    /**
     * Constructor used for import from server and local file to server
     * (with XML)
     *
     * @param pkgTitle   the title of the package
     * @param thePkg     definition of server_create type
     * @param path       the .spb file to read
     * @param mode       server_create or local_to_server
     * @param XMLData    array representing inventory info
     * @param healthCheck software health check flag
     */
    PkgWriter(String pkgTitle, String thePkg, String path, int mode, String pkgCat,
        char[] XMLData, boolean healthCheck)
    {
        this(pkgTitle, thePkg, mode, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, thePkg, path, mode, pkgCat, XMLData, canPerformHelathCheck) - ** 11 **\n\tpkgTitle = " + pkgTitle);
        this.path = path;
        this.XMLData = XMLData;
        // The health-check flag has an effect only when XMLData is non-null and the write is not
        // an edit.
        this.SWHealthCheck = healthCheck;
        this.avoidVMs = avoidVMs;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, thePkg, path, mode, pkgCat, XMLData, canPerformHealthCheck)");
    }// end method

    /**
     * Constructor used for package uninstall creation, blk file already exists.
     *
     * @param pkgTitle   the package title
     * @param thePkg     file definition information
     * @param headers   the existing pkg's cpio headers
     */
    PkgWriter(String pkgTitle, String thePkg, ArrayList headers, String pkgCat)
    {
        // Mode is fixed to uninstall; the given headers are later written verbatim into the block
        // that uninstallCreate packs.
        this(pkgTitle, thePkg, UNINSTALL_TO_SERVER_CREATE, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, thePkg, headers, pkgCat) - ** 4 **\n\t\tpkgTitle = " + pkgTitle);
        uninstallHeaders = headers;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, thePkg, headers, pkgCat)");
    }// end method

    /**
     * Constructor used for package uninstall creation, blk file already exists.
     *
     * @param pkgTitle   the package title
     * @param thePkg     file definition information
     * @param taskId     the hex number, used to retreive the blk file
     * @param headers   the existing pkg's cpio headers
     */
    PkgWriter(String pkgTitle, String thePkg, ArrayList headers, String taskId,
        String pkgCat)
    {
        // Same as the previous uninstall constructor, but chained through the taskId constructor,
        // so the uninstall command uses its edit code and carries taskId.
        this(pkgTitle, thePkg, UNINSTALL_TO_SERVER_CREATE, taskId, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, thePkg, headers, taskId, pkgCat) - ** 5 **\n\t\tpkgTitle = " + pkgTitle);
        uninstallHeaders = headers;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, thePkg, headers, taskId, pkgCat)");
    }// end method

    /**
     * Constructor used for new pkg creation, blk file does not exist.
     *
     * @param pkgTitle    the package title
     * @param pkg          file definition information
     */
    PkgWriter(String pkgTitle, Pkg pkg, int mode, String pkgCat)
    {
        // thePkg stays null here, so run first saves pkg into a TWGPackageDefinition and
        // serializes it before any mode routine runs.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, pkg, mode, pkgCate) -  ** 6 **\n\t\tpkgTitle = " + pkgTitle);
        this.pkgTitle = pkgTitle;
        this.mode = mode;
        this.pkg = pkg;
        this.pkgCat = pkgCat;
        listeners = new EventListenerList();
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, pkg, mode, pkgCat)");
    }
    
    /**
     * Constructor used for new pkg creation, blk file does not exist. but
     * has XML data
     *
     * @param pkgTitle    the package title
     * @param pkg          file definition information with XML Data
     */
    PkgWriter(String pkgTitle, Pkg pkg, int mode, char[] XMLData, String pkgCat)
    {
        // Chains to the base Pkg constructor, then keeps the inventory array for new-package
        // commands.
        this(pkgTitle, pkg, mode, pkgCat);
        if(TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, pkg, mode, pkgCat, XMLData) - ** 7 **\n\t\tpkgTitle = " + pkgTitle);
        this.XMLData = XMLData;
        this.avoidVMs = avoidVMs;
        if(TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, pkg, mode, pkgCat, XMLData)");
    }// end method

    /**
     * Constructor used while the edit is being done locally (before save)
     *
     * @param pkgTitle   the title of the package
     * @param pkg        file definition information
     * @param mode       server_create or local_to_server
     * @param taskId     the hex number, used to retreive the blk file
     * @param pkgCat     catoegory
     */
    PkgWriter(String pkgTitle, Pkg pkg, int mode, String taskId, String pkgCat)
    {
        // The edit form of the Pkg constructor; run may also fetch and extract the stored block
        // when pkg.validate fails.
        this(pkgTitle, pkg, mode, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, pkg, mode, taskId, pkgCat) - ** 8 **\n\t\tpkgTitle = " + pkgTitle + "\n\t\ttaskId = " + taskId);
        this.taskId = taskId;
        this.pkgId = PkgUtilities.taskIdToPkgId(taskId);
        isEditWrite = true;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, pkg, mode, taskId, pkgCat)");
    }

    /**
     * Constructor used for package uninstall creation, blk file already exists.
     *
     * @param pkgTitle   the package title
     * @param pkg    file definition information
     * @param headers   the existing pkg's cpio headers
     */
    PkgWriter(String pkgTitle, Pkg pkg, ArrayList headers, String pkgCat)
    {
        // Pkg-based uninstall creation with no task id, so the server is sent the new-package
        // uninstall command.
        this(pkgTitle, pkg, UNINSTALL_TO_SERVER_CREATE, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, pkg, headers, pkgCat) - ** 9 **\n\t\tpkgTitle = " + pkgTitle);
        uninstallHeaders = headers;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, pkg, headers, pkgCat)");
    }// end method

    /**
     * Constructor used for package uninstall creation, blk file already exists.
     *
     * @param pkgTitle   the package title
     * @param pkg    file definition information
     * @param taskId     the hex number, used to retreive the blk file
     * @param headers   the existing pkg's cpio headers
     */
    PkgWriter(String pkgTitle, Pkg pkg, ArrayList headers, String taskId,
        String pkgCat)
    {
        // Pkg-based uninstall creation that edits the package identified by taskId.
        this(pkgTitle, pkg, UNINSTALL_TO_SERVER_CREATE, taskId, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, pkg, headers, taskId, pkgCat) - ** 10 **\n\t\tpkgTitle = " + pkgTitle);
        uninstallHeaders = headers;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, pkg, headers, taskId, pkgCat)");
    }// end method

    /**
     * The fullest Pkg constructor: on top of the XML constructor it sets the reboot value and the
     * health-check flag sent to the server.
     */
    PkgWriter(String pkgTitle, Pkg pkg, int mode, 
              char[] XMLData, int reboot, boolean SWHealthCheck, String pkgCat)
    {
        this(pkgTitle, pkg, mode, XMLData, pkgCat);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, 
                      "Entering PkgWriter.PkgWriter(pkgTitle, pkg, mode, XMLData, pkgReboot, pkgCat) - ** 11 **\n\t\tpkgTitle = " + pkgTitle);
        // reboot is passed through unchanged as the Integer parameter of each create command.
        this.pkgReboot = reboot;
        this.SWHealthCheck = SWHealthCheck;
        this.avoidVMs = avoidVMs;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.PkgWriter(pkgTitle, pkg, mode, XMLData, pkgReboot, pkgCat)");
    }

    /**
     * Passed to PkgUtilities.pkgNameExists in run, so it must be set before run starts.
     */
    public void setCliCall(boolean cli)
    {
        this.cliCall = cli;
    }

    /**
     * Read when command parameters are built and when the category is written, so it takes effect
     * only if set before run.
     */
    public void setAvoidVMFlag(boolean avoidVMs)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "Entering PkgWriter.setAvoidVMFlag(" + avoidVMs + ")");
        this.avoidVMs = avoidVMs;
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.setAvoidVMFlag()");
    }

    /**
     * Registered under the Listener.class key, which is the only key firePkgWriteFinished
     * notifies.
     */
    public void addPkgWriterListener(Listener l)
    {
        listeners.add(Listener.class, l);
    }

    /**
     * Removes one registration made under the same key.
     */
    public void removePkgWriterListener(Listener l)
    {
        listeners.remove(Listener.class, l);
    }

    /**
     * Does the work involved in saving package to server, thread main method
     */

    @Override
    public void run()
    {
        // The duplicate-title check comes before any server work; on a match, listeners get
        // FAIL_DUPLICATE_PKG_NAME with a null task id and nothing else runs.
        if (PkgUtilities.pkgNameExists(taskId, pkgTitle, cliCall))
        {
            firePkgWriteFinished(null, PkgWriter.FAIL_DUPLICATE_PKG_NAME);
            return;
        }
        /*
         * If doing a multiple package save add/edit, thePkg has not been 'saved yet' so do so 
         */
        if (thePkg == null && pkg != null)
        {
            // Declared outside the try so the finally block can close the stream whatever the
            // outcome.
            BufferedOutputStream bos = null;
            try
            {
                // pkg.save fills this definition, and its text becomes thePkg at the end of the
                // try.
                TWGPackageDefinition def = new TWGPackageDefinition();
                // check to see if the package is now available in the case where it is in error
                if (isEditWrite && !pkg.validate())
                {
                    // When an edited package fails validation, its stored block is fetched from
                    // the server and unpacked locally before saving; blkfile is the package id
                    // that taskId maps to.
                    String blkfile = PkgUtilities.taskIdToPkgId(taskId);
                    // This named node serves only the fetch; the dispatch step below replaces sn
                    // with a fresh node.
                    sn = new ServiceNode("PkgWriter");
                    Command cmd = new Command(53L);
                    cmd.SetTimeOut(60000);
                    cmd.SetDestinationAddress("TWGPackageTaskServer");
                    cmd.AddObjectAsInputParm(blkfile);
                    // If the send itself fails, nothing is fetched and the save continues with pkg
                    // as it is.
                    if (sn.SendCommand(cmd))
                    {
                        int rc = (int) cmd.ReturnCode();
                        // Return code 1 means the block bytes are in output parameter 0; they are
                        // written to <temp>/<blkfile>.blk and unpacked into the same temp
                        // directory.
                        if (rc == 1)
                        {
                            String tempPath = PackageMisc.getConTempDir();
                            File tempDir = new File(tempPath);
                            // mkdir creates only the last directory level, so the parent of the
                            // console temp directory must already exist.
                            if (!tempDir.exists())
                            {
                                tempDir.mkdir();
                            }
                            bos = new BufferedOutputStream(new FileOutputStream(tempPath + File.separator + blkfile
                                + ".blk"));
                            byte[] blkBytes = cmd.OutputParm(0);
                            bos.write(blkBytes);
                            bos.flush();
                            // The extractor runs as its own thread at priority 4 and calls
                            // blockExtractComplete on this object when it ends.
                            BlockExtractor unpacker = new BlockExtractor(tempPath + File.separator + blkfile + ".blk",
                                tempPath);
                            unpacker.setName("export_" + blkfile);
                            unpacker.addListener(this);
                            unpacker.setPriority(4);
                            // Reset before start so an earlier extraction cannot satisfy this
                            // wait.
                            extractComplete = false;
                            unpacker.start();
                            synchronized (LOCK)
                            {
                                try
                                {
                                    while (!extractComplete)
                                    {
                                        // An interrupt ends the wait early and is swallowed, so
                                        // saving then goes on without waiting for the extraction.
                                        LOCK.wait();
                                    }
                                }
                                catch (InterruptedException intexc)
                                {
                                    /*do nothiong*/}
                            }

                        }
                        // Return code 15 stops the save and reports FAIL_PACKAGE_NOT_AVAIL; codes
                        // other than 1 and 15 fall through to saving, and the finally block still
                        // closes bos.
                        if (rc == 15)
                        {
                            TWGRas.debug(262144L, "PkgWriter.run. Set Package Not Available");
                            firePkgWriteFinished(null, FAIL_PACKAGE_NOT_AVAIL);
                            return;
                        }
                    }
                    sn.Close();
                }
                // From here on the object form is no longer used; the routines below read only
                // thePkg.
                pkg.save(def);
                thePkg = def.toString();

            }
            catch (PkgException e)
            {
                // Errors while serializing map to codes: PkgException gives FAIL_GENERAL,
                // IOException gives FAIL_IOEXCEPTION, and service-node or interrupt failures give
                // FAIL_COMMUNICATION, each with a null task id.
                e.getTargetException().printStackTrace();
                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PkgWriter.run. PkgException");
                firePkgWriteFinished(null, FAIL_GENERAL);
                return;
            }
            catch (IOException ioExc)
            {
                ioExc.printStackTrace();
                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PkgWriter.run. IOException");
                firePkgWriteFinished(null, FAIL_IOEXCEPTION);
                return;
            }
            catch (ServiceNodeException snExc)
            {
                snExc.printStackTrace();
                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PkgWriter.run. ServiceNodeException");
                firePkgWriteFinished(null, FAIL_COMMUNICATION);
                return;
            }
            catch (InterruptedException intExc)
            {
                intExc.printStackTrace();
                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PkgWriter.run. InterruptedException");
                firePkgWriteFinished(null, FAIL_COMMUNICATION);
                return;
            }
            finally
            {
                // Closes the block stream after success or any failure; an error during close is
                // ignored.
                if (bos != null)
                {
                    try
                    {
                        bos.close();
                    }
                    catch (IOException ie)
                    {
                        //do nothing, finally block
                    }
                }
            }
        }// end if

        try
        {
            // A fresh node for whichever routine runs; firePkgWriteFinished closes it when a
            // result is reported.
            sn = new ServiceNode();
            // A path combined with SERVER_CREATE means the file already sits on the server; a path
            // with LOCAL_TO_SERVER_CREATE is handled inside localCreate instead.
            if (path != null && mode == SERVER_CREATE)
                // importing package
            {
                importFromServer();
            }
            else if (mode == SERVER_CREATE)
            {
                serverCreate();
            }
            else if (mode == LOCAL_TO_SERVER_CREATE)
            {
                localCreate();
            }
            else if (mode == UNINSTALL_TO_SERVER_CREATE)
            {
                uninstallCreate();
            }
        }// end try
        catch (InterruptedException e)
        {
            // Exceptions escaping a routine are reported here: an interrupt or service-node
            // failure gives FAIL_COMMUNICATION, and an IOException gives FAIL_IOEXCEPTION.
            e.printStackTrace();
            firePkgWriteFinished(null, FAIL_COMMUNICATION);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            firePkgWriteFinished(null, FAIL_IOEXCEPTION);
        }
        catch (ServiceNodeException e)
        {
            e.printStackTrace();
            firePkgWriteFinished(null, FAIL_COMMUNICATION);
        }
    }// end method

    /**
     * Import an existing package from the server
     *
     * @exception  InterruptedException if the communication is interrupted
     * @exception  IOException if the file input/ouput stream porblems occur
     * @exception  ServiceNodeException not able to communicate with endpoint
     */
    protected void importFromServer()
        throws InterruptedException, IOException, ServiceNodeException
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering PkgWriter.importFromServer()");

        // The server reads the file at path itself, so only the title, the path and the reboot
        // value are sent; the timeout is ten times the 60000 used by the other commands.
        Command cmd = new Command(27L);
        cmd.AddObjectAsInputParm(pkgTitle);
        cmd.AddObjectAsInputParm(path);
        cmd.AddObjectAsInputParm(new Integer(pkgReboot));
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.SetTimeOut(10 * 60000);

        // Both a delivered command and return code 1 are needed; anything else is reported as
        // FAIL_GENERAL.
        if (sn.SendCommand(cmd) && cmd.ReturnCode() == 1L)
        {
            // Takes the new task id from output parameter 0 unless one is already set; a
            // deserialization failure is reported as FAIL_CATEGORY.
            if (!grabTaskIdFromOutputParm(cmd))
            {
                firePkgWriteFinished(null, FAIL_CATEGORY);
            }
            else
            {
                // Both branches report SUCCESS with taskId; when put returns true, the report goes
                // through finish, which closes srv_sn first.
                if (!PkgCategory.put(sn, taskId, pkgCat, pkgTitle, avoidVMs))
                    firePkgWriteFinished(taskId, SUCCESS);
                else
                    finish();
            }
        }
        else
        {
            firePkgWriteFinished(null, FAIL_GENERAL);
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.importFromServer()");
    }// end method

    /**
     * Closes the category node if one was created, printing any close failure, then reports
     * SUCCESS with the current taskId field.
     */
    private void finish()
    {
        if (srv_sn != null)
        {
            try
            {
                srv_sn.Close();
            }
            catch (ServiceNodeException e)
            {
                e.printStackTrace();
            }
        }
        firePkgWriteFinished(taskId, SUCCESS);
    }

    /**
     * Create a package by transferring the file from te local drive through
     * the GUI
     *
     * @exception  InterruptedException if the communication is interrupted
     * @exception  IOException if the file input/ouput stream porblems occur
     * @exception  ServiceNodeException not able to communicate with endpoint
     */
    protected void localCreate()
        throws InterruptedException, IOException, ServiceNodeException
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering PkgWriter.localCreate()");
        int rc = FAIL_COMMUNICATION;
        TWGFilePackContext fpc = null;
        // The pack output is named from tempPath/tmp, and the block is read back from tmp.blk in
        // that directory; the whole directory is deleted in the finally block.
        String tempPath = PkgUtilities.getTempSwdDir();
        String pkgFileName = tempPath + File.separator + "tmp";
        // For a .spb import, file sources under the console temp directory are rebased onto the
        // new temp directory. Example: with oldTmpDir /c/temp and newTmpDir /d/swd, the source
        // /c/temp/a.bin becomes /d/swd/a.bin with the same destination, and sources elsewhere stay
        // as they are.
        if (path != null)
        {
            TWGPackageDefinition def = new TWGPackageDefinition(thePkg);
            Iterator defFileIterator = def.getFiles().iterator();
            // Backslashes are turned into slashes in both prefixes so the startsWith test works on
            // slash-separated source strings.
            String oldTmpDir = PackageMisc.getConTempDir().replace('\\', '/');
            String newTmpDir = tempPath.replace('\\', '/');
            while (defFileIterator.hasNext())
            {
                TWGPackageDefinition.FileEntry fileEntry = (TWGPackageDefinition.FileEntry) defFileIterator.next();
                String src = fileEntry.source;
                if (src.startsWith(oldTmpDir))
                {
                    StringBuffer strBuf = new StringBuffer(src);
                    strBuf.replace(0, oldTmpDir.length(), newTmpDir);
                    def.replaceFile(new String(strBuf), fileEntry.dest);
                }
            }
            thePkg = def.toString();
        }
        try
        {
            // The definition is fed as UTF-8 bytes; the pack context reads it and writes the block
            // under pkgFileName.
            fpc = new TWGFilePackContext(
                new ByteArrayInputStream(thePkg.getBytes("UTF8")), pkgFileName);
        }
        catch (UnsupportedEncodingException e)
        {
            TWGRas.debug(262144L, "PkgWriter.localCreate() Error \n"
                + DumpStackTrace.getStackTraceAsString(e));
            // Every Java platform supports UTF-8, so this path is turned into an Error rather than
            // a result code.
            throw new Error("UTF8 Encoding not found!!!");
        }
        BufferedInputStream biStream = null;
        if (TWGRas.isTraceSW_DIST) 
            TWGRas.debug(262144L, "PkgWriter.localCreate() - path = " + path);
        try
        {
            if (path != null)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "PkgWriter.localCreate() - importing the pkg from a spb file");
                // The .spb contents are unzipped into the temp directory before packing starts.
                PkgUtilities.unzip(path, tempPath);
            }
            else
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "PkgWriter.localCreate() - creating new pkg");
            }
            File toSend = new File(pkgFileName + ".blk");
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "PkgWriter.localCreate() - blk file name = " + toSend);
            // The file length is read after fp_operation so it measures the block that was just
            // packed; result 2 means the size limit was exceeded, 1 is a general failure, and any
            // other value goes on to sending.
            int fpcRC = fpc.fp_operation();
            long fileLength = toSend.length();
            biStream = new BufferedInputStream(new FileInputStream(toSend));
            if (fpcRC == 2)
            {
                rc = FAIL_FILE_SIZE_LIMIT_EXCEEDED;
            }
            else if (fpcRC == 1)
            {
                rc = FAIL_GENERAL;
            }
            else
            {
                // For an import, the definition sent is the PackDef.fp extracted from the .spb,
                // with its package_title keyword replaced by the chosen title.
                if (path != null)
                {
                    TWGPackageDefinition origPkg = null;
                    origPkg = new TWGPackageDefinition(
                        new FileInputStream(tempPath + File.separator + "PackDef.fp"));
                    origPkg.keywords.put("package_title", pkgTitle);
                    thePkg = origPkg.toString();
                }
                // Example: a 30000-byte block goes out in one command, while a 49152-byte block
                // goes out as two chunks of 24576.
                if (fileLength < LARGE_FILE_SIZE)
                    rc = localSendSmallFile(biStream, fileLength);
                else
                    rc = localSendLargeFile(biStream, fileLength);
            }
        }
        finally
        {
            try
            {
                // Closes the pack output and the block stream, then deletes the temp directory
                // whatever the outcome, so all sending must be finished by this point.
                if (fpc != null)
                {
                    fpc.op.close();
                }
                if (biStream != null)
                {
                    biStream.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            if (TWGRas.isTraceSW_DIST) 
                TWGRas.debug(262144L, "PkgWriter.localCreate() - deleting temp directory");
            PkgUtilities.deleteDir(new File(tempPath));
        }
        // On SUCCESS the category is written exactly as in importFromServer; any other rc goes to
        // listeners with a null task id.
        if (rc == SUCCESS)
        {
            if (!PkgCategory.put(sn, taskId, pkgCat, pkgTitle, avoidVMs))
                firePkgWriteFinished(taskId, SUCCESS);
            else
                finish();
        }
        else
        {
            firePkgWriteFinished(null, rc);
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.localCreate()");
    }// end method

    /**
     * Chunked upload. An opening command (7 with taskId when editing, else 3) carries the
     * definition, reboot and optional XML values, and its reply names a writer node. The chunks
     * are then sent to that node with packet ids, followed by a code 2 command carrying the title
     * and reboot, or a code 3 command when a chunk failed. Returns a result code and does not
     * notify listeners itself.
     */
    protected int localSendLargeFile(BufferedInputStream in, long fileLength)
        throws InterruptedException, IOException, ServiceNodeException
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering PkgWriter.localSendLargeFile()");
        Command cmd = null;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "PkgWriter.localSendLargeFile() - In write large ");
        //set the pkgTitle and thePkg data
        if (isEditWrite) //changing an existing package
        {
            cmd = new Command(7L);
            cmd.AddObjectAsInputParm(taskId);
        }
        else
        {
            cmd = new Command(3L);
        }
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.SetTimeOut(60000);
        // The definition travels as a char array, as in the other create commands.
        cmd.AddObjectAsInputParm(thePkg.toCharArray());
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "PkgWriter.localSendLargeFile() - Adding the pkg reboot value");
        cmd.AddObjectAsInputParm(new Integer(pkgReboot));
        // The parameter order is fixed: XMLData, then the health-check flag, then the avoid-VM
        // flag, each flag as a 1 or 0 Integer; none is sent when editing.
        if (XMLData != null && !isEditWrite)
        {
            //So we have a xml file to send
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "PkgWriter.localSendLargeFile() - Adding the XML data ");
            cmd.AddObjectAsInputParm(XMLData);
            int swHealth = this.SWHealthCheck ? 1 : 0;
            int avoid = avoidVMs ? 1 : 0;
            cmd.AddObjectAsInputParm(new Integer(swHealth));
            cmd.AddObjectAsInputParm(new Integer(avoid));
        }
        // A failed send gives FAIL_COMMUNICATION, and a return code other than 1 gives
        // FAIL_GENERAL; in both cases no chunk is sent.
        if (!sn.SendCommand(cmd))
        {
            return FAIL_COMMUNICATION;
        }
        else if (cmd.ReturnCode() != 1L)
        {
            TWGRas.error(262144L, 
                          "PkgWriter.localSendLargeFile() - Error, Inital large send command fialed. rc = " + cmd.ReturnCode());
            return FAIL_GENERAL;
        }
        //retrieve the write serviceNode
        String writerSnName = null;
        try
        {
            // Output parameter 0 is cast to String and used as the destination address for every
            // chunk and for the last command.
            writerSnName = (String) cmd.GetObjectFromOutputParm(0);
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
            return FAIL_COMMUNICATION;
        }
        //begin to send the file in chunks to the writer thread
        long packetId = 0;
        int total = 0;
        int num = 0;
        int rc = SUCCESS;
        // One 8-byte buffer is reused; sendCommandWithRetry writes each packet id into it before
        // attaching it.
        byte[] pid = new byte[8];

        // The chunk buffer is reused, and for the last partial chunk it is replaced by an array of
        // the remaining length. Example: 60000 bytes go out as 24576, 24576 and 10848, with packet
        // ids 1, 2 and 3.
        byte[] blkFile = new byte[SEND_BLOCK_SIZE];
        // The same Command object is retargeted at the writer node and rebuilt for each chunk.
        cmd.SetDestinationAddress(writerSnName);
        // Stops once every byte has been counted or once a chunk returns something other than
        // SUCCESS.
        while (fileLength > 0 && rc == SUCCESS)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "PkgWriter.localSendLargeFile() - Available bytes = " + in.available());
            if (fileLength < SEND_BLOCK_SIZE)
                blkFile = new byte[(int) fileLength];
            total = 0;
            // read may return fewer bytes than requested, so this loops until the buffer is full
            // or the stream ends.
            while (total < blkFile.length)
            {
                num = in.read(blkFile, total, blkFile.length - total);
                if (num == -1)
                    break;
                else
                {
                    total = total + num;
                }
            }
            // fileLength drops by the bytes actually read; packetId is incremented before sending,
            // so the first packet is 1.
            fileLength = fileLength - (long) total;
            packetId++;
            rc = sendCommandWithRetry(sn, cmd, blkFile, pid, packetId);
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "PkgWriter.localSendLargeFile() - Available bytes = " + in.available());
        //done sending file, tell the writer to close up
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, 
                          "PkgWriter.localSendLargeFile() - Finished file send, sending finished command");
        if (rc == SUCCESS)
        {
            // Clears the chunk parameters left from the last send before the same command is
            // reused.
            cmd.ResetInput();
            cmd.SetTimeOut(60000);
            cmd.SetCommandCode(2L);
            cmd.AddObjectAsInputParm(pkgTitle);
            cmd.AddObjectAsInputParm(new Integer(pkgReboot));

            if (sn.SendCommand(cmd))
            {
                if (cmd.ReturnCode() == 1L)
                {
                    // Return code 1 still fails with FAIL_CATEGORY if no task id can be read; 6
                    // maps to FAIL_IOEXCEPTION and any other code to FAIL_GENERAL.
                    if (!grabTaskIdFromOutputParm(cmd))
                    {
                        rc = FAIL_CATEGORY;
                    }
                    else
                    {
                        rc = SUCCESS;
                    }
                }
                else if (cmd.ReturnCode() == 6L)
                {
                    rc = FAIL_IOEXCEPTION;
                }
                else
                {
                    rc = FAIL_GENERAL;
                }
            }
            else
            {
                rc = FAIL_COMMUNICATION;
            }
        }
        else
        {
            // send kill command to thread
            cmd.ResetInput();
            cmd.SetTimeOut(60000);
            // Sent only after a chunk failure; its outcome is ignored, and rc keeps the chunk's
            // failure code.
            cmd.SetCommandCode(3L);
            sn.SendCommand(cmd);
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, 
                                      "Exiting PkgWriter.localSendLargeFile() rc = " + rc);
        return rc;
    }// end method

    /**
     * Sends the whole block in one command (6 with taskId when editing, else 2) with title,
     * definition, attached block, reboot and the optional XML values. Return code 1 gives SUCCESS
     * or FAIL_CATEGORY, 6 gives FAIL_IOEXCEPTION, and any other code or a failed send leaves
     * FAIL_COMMUNICATION.
     */
    protected int localSendSmallFile(BufferedInputStream in, long fileLength)
        throws InterruptedException, IOException, ServiceNodeException
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry(262144L, "Entering PkgWriter.localSendSmallFile()");
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "PkgWriter.localSendSmallFile() - In small write");
        }
        Command cmd = null;

        // The int cast fits because localCreate routes only blocks under LARGE_FILE_SIZE here.
        byte blkFile[] = new byte[(int) fileLength];
        DataInputStream dis = new DataInputStream(in);
        try
        {
            // readFully throws EOFException if the stream holds fewer than fileLength bytes;
            // closing dis also closes in, which localCreate closes again in its finally block.
            dis.readFully(blkFile);
        }
        finally
        {
            dis.close();
        }
        if (isEditWrite)
        {
            if (TWGRas.isTraceSW_DIST) 
                TWGRas.debug(262144L, "PkgWriter.localSendSmallFile() - Saving existing pkg");
            //changing an existing package
            cmd = new Command(6L);
            cmd.AddObjectAsInputParm(taskId);
        }
        else
        {
            if (TWGRas.isTraceSW_DIST) 
                TWGRas.debug(262144L, "PkgWriter.localSendSmallFile() - Creating a new pkg ");
            cmd = new Command(2L);
        }
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.SetTimeOut(60000);
        // Title comes before the definition here, the reverse of localSendLargeFile, where the
        // title goes only in the last command.
        cmd.AddObjectAsInputParm(pkgTitle);
        cmd.AddObjectAsInputParm(thePkg.toCharArray());
        cmd.AttachInputParm(blkFile);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "PkgWriter.localSendSmallFile() - Adding the package reboot value");
        cmd.AddObjectAsInputParm(new Integer(pkgReboot));
        
        // Same XML, health-check and avoid-VM trailer as in the large path, and likewise only for
        // new packages.
        if (XMLData != null && !isEditWrite)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "PkgWriter.localSendSmallFile() - Adding XML data ");
            cmd.AddObjectAsInputParm(XMLData);
            int swHealth = this.SWHealthCheck ? 1 : 0;
            cmd.AddObjectAsInputParm(new Integer(swHealth));
            int avoid = avoidVMs ? 1 : 0;
            cmd.AddObjectAsInputParm(new Integer(avoid));
        }
        // Stays FAIL_COMMUNICATION for a failed send and for any return code other than 1 or 6.
        int rc = FAIL_COMMUNICATION;
        if (sn.SendCommand(cmd))
        {
            if (cmd.ReturnCode() == 1L)
            {
                if (!grabTaskIdFromOutputParm(cmd))
                {
                    rc = FAIL_CATEGORY;
                }
                else
                {
                    rc = SUCCESS;
                }
            }
            else if (cmd.ReturnCode() == 6L)
            {
                rc = FAIL_IOEXCEPTION;
            }
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, 
                   "Exiting PkgWriter.localSendSmallFile() return code = " + rc);
        return rc;
    }// end method

    /**
     * Create a package from scratch
     * @exception  InterruptedException if the communication is interrupted
     * @exception  IOException if the file input/ouput stream porblems occur
     * @exception  ServiceNodeException not able to communicate with endpoint
     */
    protected void serverCreate()
        throws InterruptedException, IOException, ServiceNodeException
    {
        // Creates the package on the server without sending a file. Command 5 with taskId is used
        // when editing, otherwise command 1. It is sent asynchronously, so the result reaches
        // listeners later through CommandReceived or CommandComplete and not through this method
        // or run.
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering PkgWriter.serverCreate()");
        Command cmd = null;
        if (isEditWrite)
            //changing an existing package
        {
            cmd = new Command(5L);
            cmd.AddObjectAsInputParm(taskId);
        }
        else
        {
            cmd = new Command(1L);
        }
        cmd.AddObjectAsInputParm(pkgTitle);
        cmd.AddObjectAsInputParm(thePkg.toCharArray());
        if (TWGRas.isTraceSW_DIST) 
            TWGRas.debug(262144L, "PkgWriter.serverCreate() - Adding package reboot value");
        cmd.AddObjectAsInputParm(new Integer(pkgReboot));
        if (XMLData != null && !isEditWrite)
        {
            if (TWGRas.isTraceSW_DIST) 
                TWGRas.debug(262144L, "PkgWriter.localSendSmallFile() - Adding XML data ");
            cmd.AddObjectAsInputParm(XMLData);
            int swHealth = this.SWHealthCheck ? 1 : 0;
            cmd.AddObjectAsInputParm(new Integer(swHealth));
            int avoid = avoidVMs ? 1 : 0;
            cmd.AddObjectAsInputParm(new Integer(avoid));
        }
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.SetTimeOut(60000);
        // Registered before the send so a reply arriving at once finds this object as its
        // listener.
        sn.RegisterDefaultCommandListener(this);
        // Returns right away; run then ends, and sn stays open until a callback reports the
        // result.
        sn.SendAsynchCommand(cmd);
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.serverCreate()");
    }// end method

    /**
     * Create a package while uninstalling a package
     *
     * @exception  InterruptedException if the communication is interrupted
     * @exception  IOException if the file input/ouput stream porblems occur
     * @exception  ServiceNodeException not able to communicate with endpoint
     */
    protected void uninstallCreate()
        throws InterruptedException, IOException, ServiceNodeException
    {
        // Packs an uninstall block locally from the definition plus the saved cpio headers, then
        // uploads it in one command. All outcomes are reported to listeners from here, and
        // temporary files are removed in the finally block.
        if (TWGRas.isTraceSW_DIST) 
            TWGRas.entry(262144L, "Entering PkgWriter.uninstallCreate()");
        TWGFilePackContext.IChannel ic = null;
        TWGFilePackContext.OChannel oc = null;
        DataInputStream fis = null;
        byte[] blkFile = null;
        // A temp base name; the .blk and .fp files derived from it are deleted in the finally
        // block.
        String pkgFileName = PkgUtilities.getTempFile();
        try
        {
            // The pack context is wired by hand instead of through fp_operation: an input channel
            // on the definition bytes, an output channel on the .blk file, and fixed type and
            // modifier values.
            TWGFilePackContext fpc = new TWGFilePackContext();
            ByteArrayInputStream bais = new ByteArrayInputStream(thePkg.getBytes("UTF8"));
            ic = new TWGFilePackContext.IChannel(bais);
            fpc.setIChannel(ic);
            // The fp name is the last path component, so a base such as /tmp/swd/abc gives abc.
            fpc.setFpName(pkgFileName.substring(pkgFileName
                .lastIndexOf(File.separator) + 1));
            oc = new TWGFilePackContext.OChannel(pkgFileName + ".blk");
            fpc.setOChannel(oc);
            fpc.setPType(10);
            fpc.setDType(1);
            fpc.modifiers = 7L;
            // Keywords are read from the definition before any node is packed.
            fpc.read_keywords();
            //pack things
            fpc.pack_node((byte) 1, null, null, null);
            // Nodes are written in a fixed order: node 1, then node 4, then the raw headers, then
            // node 3 as the trailer.
            fpc.pack_node((byte) 4, null, null, null);
            //write out the headers we had before
            String headerString;
            // Each header's text is written through the print writer and flushed before the 0
            // separator byte goes out through the raw stream, so the text precedes the byte.
            // outlen grows by the text length plus one; a 110-character header adds 111.
            for (int i = 0; i < uninstallHeaders.size(); i++)
            {
                headerString = ((TWGBlockFuncs.CpioHeader) uninstallHeaders.get(i)).headerString();
                fpc.op.pw.print(headerString);
                fpc.op.pw.flush(); //write out XML data
                //write out a barrier
                fpc.op.os.write(0);
                fpc.op.os.flush();
                fpc.outlen += headerString.length() + 1; //add in offst for filePak
            }
            //end of package trailer
            fpc.pack_node((byte) 3, null, null, null);
            // Channels are closed so the .blk is fully written before it is read back, and set to
            // null so the finally block does not close them again.
            ic.close();
            ic = null;
            oc.close();
            oc = null;
            File toSend = new File(pkgFileName + ".blk");
            // The whole block is held in memory and attached to a single command.
            blkFile = new byte[(int) toSend.length()];
            fis = new DataInputStream(new FileInputStream(toSend));
            fis.readFully(blkFile);
            //create the command
            Command cmd = null;
            // Command 28 with taskId when editing, otherwise 24; unlike the create commands, no
            // reboot or XML values are sent.
            if (isEditWrite)
            {
                cmd = new Command(28L);
                cmd.AddObjectAsInputParm(taskId);
            }
            else
            {
                cmd = new Command(24L);
            }
            cmd.SetDestinationAddress("TWGPackageTaskServer");
            cmd.SetTimeOut(60000);
            cmd.AddObjectAsInputParm(pkgTitle);
            cmd.AddObjectAsInputParm(thePkg.toCharArray());
            cmd.AttachInputParm(blkFile);
            if (sn.SendCommand(cmd))
            {
                // Return code 1 goes on to the task id and category steps; another code gives
                // FAIL_GENERAL, and a failed send gives FAIL_COMMUNICATION.
                if (cmd.ReturnCode() == 1L)
                {
                    if (!grabTaskIdFromOutputParm(cmd))
                    {
                        firePkgWriteFinished(null, FAIL_CATEGORY);
                    }
                    else
                    {
                        if (!PkgCategory.put(sn, taskId, pkgCat, pkgTitle, avoidVMs))
                            firePkgWriteFinished(taskId, SUCCESS);
                        else
                            finish();
                    }
                }
                else
                {
                    firePkgWriteFinished(null, FAIL_GENERAL);
                }
            }
            else
            {
                firePkgWriteFinished(null, FAIL_COMMUNICATION);
            }
        }// end try
        finally
        {
            // Runs on every exit: closes whatever is still open, deletes both temp files, logs
            // whether each delete worked, and then deletes the temp directory.
            boolean fpDeleted = false;
            boolean blkDeleted = false;
            try
            {
                if (ic != null)
                {
                    ic.close();
                }
                if (oc != null)
                {
                    oc.close();
                }
                if (fis != null)
                {
                    fis.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            fpDeleted = (new File(pkgFileName + ".fp")).delete();
            blkDeleted = (new File(pkgFileName + ".blk")).delete();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, 
                          "PkgWriter.uninstallCreate() - Cleaning up temp files:\n\t .fp file: " +
                          pkgFileName + "=" + fpDeleted + "\n" + "\t .blk file: " + pkgFileName + "=" +
                          blkDeleted);
            // File.delete removes a directory only when it is empty, so this succeeds only once
            // nothing else remains in it.
            PkgUtilities.getTempDirectory().delete();
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.uninstallCreate()");
    }// end method

    /**
     * CommandComplete is called when the asynchronous command completes
     */
    public void CommandComplete(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(
                                      262144L, 
                                      "Entering PkgWriter.CommandComplete() - Command return code = " + cmd.ReturnCode());
                
        // Closes the category node if CommandReceived created one, before reporting.
        if(srv_sn != null)
        {
            try
            {
                srv_sn.Close();
            }
            catch(ServiceNodeException e)
            {
                e.printStackTrace();
            }
        }
        
        // Here return code 0 means success, unlike the synchronous commands, which test for 1; any
        // other code is reported as FAIL_CATEGORY.
        if (cmd.ReturnCode() == 0L)
        {
            firePkgWriteFinished(taskId, SUCCESS);
        }
        else
        {
            firePkgWriteFinished(null, FAIL_CATEGORY);
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.CommandComplete()");
    }// end method

    /**
     * Handles a command sent to this node while the asynchronous create is pending. Code 1 carries
     * the task id in input parameter 0, which is used only if none is set yet, and triggers the
     * category write on srv_sn; any other code is reported as FAIL_GENERAL. Every path returns
     * true.
     */
    public boolean CommandReceived(ServiceNode sn, Command cmd)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering PkgWriter.CommandReceived()");
        
        if(cmd.CommandCode() == 1L)
        {
            // An edit already has its taskId, so the id in the command is read only for new
            // packages; failing to read it is reported as FAIL_CATEGORY.
            if(taskId == null)
            {
                try
                {
                    taskId = (String)cmd.GetObjectFromInputParm(0);
                }
                catch(ClassNotFoundException e)
                {
                    TWGRas.error(262144L, "PkgWriter.CommandReceived(). ClassNotFoundException\n" + 
                            DumpStackTrace.getStackTraceAsString(e));
                    firePkgWriteFinished(null, FAIL_CATEGORY);
                    return true;
                }
                catch(ObjectStreamException e)
                {
                    TWGRas.error(262144L, "PkgWriter.CommandReceived(). ObjectStreamException\n" + 
                            DumpStackTrace.getStackTraceAsString(e));
                    firePkgWriteFinished(null, FAIL_CATEGORY);
                    return true;
                }
            }
            
            // -1 marks that nothing is reported here; it stays -1 when put returns true, because
            // finish has already reported SUCCESS.
            int rc = -1;
            try
            {
                // The node is created on first use and must pass Create before the category write;
                // if Create fails, the result is FAIL_CATEGORY.
                if(srv_sn == null)
                {
                    srv_sn = new ServiceNode("CatWriter");
                }

                if(!srv_sn.Create())
                {
                    rc = FAIL_CATEGORY;
                }
                else
                {
                    if(!PkgCategory.put(srv_sn, taskId, pkgCat, pkgTitle, avoidVMs))
                        rc = SUCCESS;
                    else
                        finish();
                }
                if(srv_sn != null)
                {
                    srv_sn.Close();
                }
            }
            catch(InterruptedException e)
            {
                TWGRas.error(262144L, "PkgWriter.CommandReceived(). InterruptedException\n" + 
                    DumpStackTrace.getStackTraceAsString(e));
                rc = FAIL_CATEGORY;
            }
            catch(ServiceNodeException e)
            {
                TWGRas.error(262144L, "PkgWriter.CommandReceived(). ServiceNodeException\n" + 
                    DumpStackTrace.getStackTraceAsString(e));
                rc = FAIL_CATEGORY;
            }

            // On failure taskId is cleared, so listeners get null, matching the other failure
            // paths.
            if(rc != -1)
            {
                if(rc != SUCCESS)
                {
                    taskId = null;
                }
                firePkgWriteFinished(taskId, rc);
            }
        }
        else
        {
            firePkgWriteFinished(null, FAIL_GENERAL);
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.CommandReceived()");
        return true;
    }
    
    /**
     * Closes sn and then notifies listeners on whichever thread called it. The taskId parameter
     * shadows the field, so listeners get the argument, not the field.
     */
    protected void firePkgWriteFinished(String taskId, int rc)
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry(262144L, "Entering PkgWriter.firePkgWriteFinished()");
        }
        
        try
        {
            if(sn != null)
            {
                sn.Close();
            }
        }
        catch(ServiceNodeException e)
        {
            e.printStackTrace();
        }
        
        // The array holds class/listener pairs. Example: with A registered before B it is
        // [Listener.class, A, Listener.class, B]; i starts at 2 for B, then 0 for A.
        Object[] l = listeners.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested
        for (int i = l.length - 2; i >= 0; i -= 2)
        {
            if (l[i] == Listener.class)
            {
                ((Listener) l[i + 1]).pkgWriteFinished(taskId, rc);
            }
        } //end for loop
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "Exiting PkgWriter.firePkgWriteFinished()");
        }
    }//end method
    

    /**
     * Keeps an existing taskId, as in the edit case, and reads output parameter 0 only when it is
     * null; returns false only when that read fails to deserialize.
     */
    protected boolean grabTaskIdFromOutputParm(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry(262144L, "Entering PkgWriter.grabTaskIdFromOutputParm()");
        }
        if (taskId == null)
        {
            try
            {
                taskId = (String) cmd.GetObjectFromOutputParm(0);
            }
            catch (ClassNotFoundException e)
            {
                TWGRas.error(262144L, 
                          "PkgWriter.grabTaskIdFromOutputParm() Error \n"
                    + DumpStackTrace.getStackTraceAsString(e));
                return false;
            }
            catch (ObjectStreamException e)
            {
                TWGRas.error(262144L, 
                          "PkgWriter.grabTaskIdFromOutputParm() Error \n"
                    + DumpStackTrace.getStackTraceAsString(e));
                return false;
            }
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "Exiting PkgWriter.grabTaskIdFromOutputParm()");
        }
        return true;
    }//end method
    
    /**
     * Rebuilds the command as a code 1 chunk carrying the data and the packet id, then sends it up
     * to RETRY_COUNT + 1 times. Return code 1 gives SUCCESS and 6 gives FAIL_IOEXCEPTION, and
     * either ends the loop at once. Any other code clears the output and retries, a failed send
     * retries as it is, and running out of attempts gives FAIL_COMMUNICATION.
     */
    protected int sendCommandWithRetry(ServiceNode sn, Command cmd, byte[] buf,
                                        byte[] pid, long packetId)
        throws InterruptedException, ServiceNodeException
    {
        if(TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering PkgWriter.sendCommandWithRetry()");

        cmd.ResetInput();
        cmd.SetTimeOut(60000);
        cmd.SetCommandCode(1L);
        cmd.AttachInputParm(buf);
        // The packet id fills all 8 bytes of pid from offset 0, and pid is attached as the second
        // input parameter.
        IntelByteBuffer.WriteLong64(pid, packetId, 0);
        cmd.AttachInputParm(pid);
        
        int rc = FAIL_COMMUNICATION;
        for(int attempt = 0; attempt <= RETRY_COUNT; attempt++)
        {
            if(sn.SendCommand(cmd))
            {
                if(cmd.ReturnCode() == 1L)
                {
                    rc = SUCCESS;
                    break;
                }
                else if (cmd.ReturnCode() == 6L)
                {
                    rc = FAIL_IOEXCEPTION;
                    break;
                }
                //the packet was not accepted, reset the output and try again
                cmd.ResetOutput();
            }
        }
        
        if(TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.sendCommandWithRetry() rc = " + rc);
        return rc;
    }
    
    /**
     * @see com.syrerio.twg.SoftwarePackageEditor.BlockExtractor.Listener
     */
    public void blockExtractComplete(int rc)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering PkgWriter.blockExtractComplete() rc = " + rc);
        // The extractor's rc is ignored; setting the flag before notifyAll lets run's wait loop
        // see it and exit.
        extractComplete = true;
        synchronized(LOCK)
        {
            LOCK.notifyAll();
        }
        if(TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting PkgWriter.blockExtractComplete()");
    }
    
    /**
     * The one callback a caller receives: the task id, which is null on every failure path in this
     * class, and one of the result codes above.
     */
    public interface Listener extends EventListener
    {
        public void pkgWriteFinished(String taskId, int rc);
    }
    
}// end class
