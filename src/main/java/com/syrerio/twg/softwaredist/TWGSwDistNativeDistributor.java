package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGCRC32;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGPingCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * TWGSwDistNativeDistributor
 *
 * This class distributes the supplied software package to the supplied managed
 * object.
 * One instance of this class per client to distribute to.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGSwDistNativeDistributor extends TWGSwDistDistributor implements CommandCompleteListener, TWGManagedObjectStateListener
{
    /**
     * Shared by all instances; it seeds the per-distributor cookie that getSecretCookie derives
     * and the agent info command sends to the agent.
     */
    private static final SecureRandom cookieRandom = new SecureRandom();

    /**
     * Sequence number put in every status command. The status reply handler advances it by the
     * number of status entries received, so the next request picks up after the last status
     * already seen.
     */
    private int statusSeq;
    private String cookie;
    private String pkgPath = new String();
    private String pkgTitle = new String();
    /**
     * UTF-8 bytes of the package file name without its directory, built once in the constructor.
     * They are added to the stream init, stream, resume, end and abort commands.
     */
    private IntelByteBuffer pkgNameBB;
    private IntelByteBuffer pkgFileLenBB;
    /**
     * One 4-byte buffer, rewritten from position 0 for every stream command with the file offset
     * of the block being sent.
     */
    private IntelByteBuffer offsetBB;
    /**
     * Stays null until the agent info reply arrives; buildStreamResumeCommand substitutes an empty
     * buffer in that case.
     */
    private IntelByteBuffer maxDataBlockSizeBB;
    private long pkgFileLen;
    private long clientID;
    private String clientName;
    private String address;
    private TWGSwDistJobTemplate jobReference;
    private TWGSwDistJobServiceNode jobServiceNode;
    private String distDestinationAddress;
    private int pkgType = -1;
    /**
     * Self-reference handed to the server and the cache manager. It is also the monitor that the
     * start and stop service replies lock and notify.
     */
    private TWGSwDistNativeDistributor me;
    private byte[] pkgBuffer;
    /**
     * Set by a successful start-service reply and cleared by any stop-service reply. When it is
     * false and the package type is known, nDWorker treats the pass as an install time-out.
     */
    private boolean clientServiceStarted;
    private boolean packageFileOpened;
    private int clientExtendedStatus;
    /**
     * True while a data-path command is outstanding. cancelDistribution and processStatus only
     * drive nDWorker themselves when it is false; otherwise the pending reply's CommandComplete
     * does it.
     */
    private boolean commandToClientPending;
    /**
     * Latched true the first time nDWorker handles a final state. It keeps the shutdown work from
     * repeating and is the condition SwDistDistributor waits on.
     */
    private boolean enteredCompleteState;
    /**
     * True when readBuffer holds a block already read from the package file but not yet sent.
     */
    private boolean readBufferFull;
    private int loopCount;
    private long bytesRead;
    /**
     * File position of the next block to send. offsetSentToAgent keeps the start of the last block
     * sent, so a glitch recovery can go back to it.
     */
    private long offset;
    private int maxDataBlockSize;
    private byte[] readBuffer;
    private RandomAccessFile filePkg;
    /**
     * Makes only the first status command ask for a held session; sendStatus clears it after that
     * use.
     */
    private boolean holdSession;
    /**
     * Set by processStatus for the out-of-space, access-denied and redirector-in-use codes. Every
     * later status command then asks for the session to be released.
     */
    private boolean killSession;
    /**
     * Set once the agent has been restarted after a suspend. It steers the info reply to
     * DISTRIBUTION_RESUMED and makes redirector data commands carry a one-byte placeholder instead
     * of data.
     */
    private boolean isThisResumed;
    private boolean poinging;
    /**
     * Counts suspend rounds. Once it exceeds 5, a send failure or timeout fails the distribution;
     * glitch recovery and a resume reset it.
     */
    private int suspendRetries;
    private long lastAckedOffset;
    private long offsetSentToAgent;
    private int agentMajorVersion;
    private int agentMinorVersion;
    private int agentReserved;
    private boolean agentStreamFromRedir;
    private int fileSizeClientHas;
    private int crcClientFile;
    private int crcClientFileMinus;
    private String redirectorToUse;
    private String pkgPathOnRedirector;
    private IntelByteBuffer pkgPathOnRedirectorBB;
    /**
     * True while data goes from this server straight to the agent. It is false while a redirector
     * init or a redirector transfer is in use.
     */
    private boolean streamToClient = true;
    /**
     * Result of requestToStream, which always grants. The gate in nDWorker therefore passes on the
     * first call and stays passed.
     */
    private boolean authorizedToStream;
    /**
     * True from the moment a redirector distribution is requested from the package cache manager
     * until the final state reports completion to it. While it is set, the reply handlers do not
     * call nDWorker themselves.
     */
    private boolean redirectorQueued;
    private long pkgID;
    private boolean clientPrefActivation;
    /**
     * Two-step flag for the client preference states 4 and 5. The first pass starts the agent and
     * sets it; the start-service reply then calls nDWorker again, which sees it set and sends the
     * preference command.
     */
    private boolean issuedStartToClient;
    /**
     * Layout of the info buffer that goes with each status entry. A 4-byte detail count sits at 0;
     * each detail then has a 4-byte type and a 4-byte length (together TYPELEN_LEN) followed by
     * its data, so the first detail's type is at 4, its length at 8 and its data at 12. INTEGER
     * and STRING are the detail types processStatus decodes.
     */
    static final int COUNT_OFFSET = 0;
    static final int TYPE_OFFSET = 4;
    static final int LEN_OFFSET = 8;
    static final int DATA_OFFSET = 12;
    static final int TYPELEN_LEN = 8;
    static final int INTEGER = 1;
    static final int STRING = 2;
    /**
     * Time the last throttled stream command was built, or 0 when no stream rate is in force. A
     * stream acknowledgement that finds t1 set delays the next block.
     */
    private long t1 = 0;
    private long t2 = 0;
    /**
     * Target interval between blocks, derived from the stream rate and block size in the agent
     * info reply.
     */
    private long msTimePerPacket = 0;
    /**
     * Effective bytes-per-second limit: the smaller of the agent and server rates, counting only a
     * rate of at least 256. A value of 0 means unlimited.
     */
    private long streamRate = 0;
    private long serverStreamRate = 0;
    private long agentStreamRate = 0;
    private int minPacketSize = 0;
    /**
     * Makes the first read-ahead allocate a fresh buffer of the agent's block size instead of
     * reusing the array of the block just sent.
     */
    private boolean firstBlock = true;
    private boolean redirectorStream = false;
    private boolean authorizedToRedirect = false;
    private boolean sentRedirInit = false;
    private boolean streamOnlyAgent = true;
    /**
     * Consecutive failed or timed-out status sends, reset by any successful reply. After 4, the
     * status handler pings the object on a send failure or fails the distribution on a timeout.
     */
    private int offlineStatusCount = 0;
    private boolean startKludge = false;
    /**
     * Set when a cancel sends the abort command and cleared by the abort reply. While it is set,
     * nDWorker does nothing past its start-up checks.
     */
    private boolean abortPending = false;
    private String secretCookie;
    /**
     * Set when the agent reports an install in progress. cancelDistribution then fails the
     * distribution and wakes that waiting thread instead of sending an abort.
     */
    private WaitForAgentToFinish waitAgent = null;
    /**
     * Reads since the package file was last reopened; the read-ahead reopens the file at the same
     * position every ten reads.
     */
    private int pkgReadCount = 0;
    private boolean securityCheck = false;
    private boolean logStreamedPackets;
    private boolean startDistribution = false;
    private Long updateId;
    /**
     * Monitor on which SwDistDistributor sleeps until nDWorker's final-state handling calls
     * notifyAll.
     */
    private Object waitForFinishLock = new Object();
    private boolean UpgradeToCAS = false;
    private InetAddress MepInetAddress = null;
    /**
     * Cleared when the client comes back online after a reboot. The timeout thread started for
     * package type 7 fails the distribution if the flag is still set when its wait runs out.
     */
    private boolean waitForNativeBorgToFinish = true;

    /**
     * Records when the client last went from online to offline, so the matching offline-to-online
     * change can be checked against MIN_STATE_CHANGE_NOTIFICATION_TIME.
     */
    private class StateChangeCounter{
        int offlineCount = 0;
        Date offlineChangeDate = new Date();
    }

    /**
     * Keyed by clientID, so it holds at most this client's entry. The entry is replaced on every
     * online-to-offline change and removed once a reboot is accepted.
     */
    private Map<Long,StateChangeCounter> stateChangeMap= new HashMap<Long,StateChangeCounter>();

    //Minimum delay between messages indicating that client has gone offline then online...  ms
    private static final long MIN_STATE_CHANGE_NOTIFICATION_TIME = 30000;

    /**
     * Sets up everything the state machine needs and leaves clientState at DISTRIBUTER_STARTED.
     * The managed object is cast to TWGNativeManagedObject, and its IPv4Address property must hold
     * a String array whose first entry becomes the agent address. Construction ends early, with
     * most fields at their defaults, if the service node cannot be constructed or the package file
     * cannot be opened.
     */
    public TWGSwDistNativeDistributor(TWGManagedObject twgMo, Long updateId, String blkFilePath, boolean CASupgrade)
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry(262144L, "TWGSwDistNativeDistributor.start. MOID " + twgMo.getObjectID());
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start. Update Id " + updateId);
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start. BLK File Path " + blkFilePath);
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start. Upgrade To CAS " + CASupgrade);
        }

        this.pkgPath = blkFilePath;
        this.updateId = updateId;
        this.UpgradeToCAS = CASupgrade;
        this.MepInetAddress = ((TWGNativeManagedObject)twgMo).getInetAddress();

        Property prop = twgMo.getProperty("IPv4Address", Locale.getDefault());
        // For a first address A this gives "TCPIP::A"; the distribution address built later is
        // "TCPIP::A::SoftwareDist".
        address = "TCPIP::" +((String[])prop.getValueObject())[0];
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start TWGMO " + address);
        prop = twgMo.getProperty("DisplayName", Locale.getDefault());
        clientName = (String)prop.getValueObject();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start TWGMO " + clientName);
        clientID = twgMo.getObjectID();

        //Setup a ServiceNode for communicating with this client
        try{
            // One service node per client, named after the object ID. Its 30-second periodic
            // callback is set only when Create succeeds, and a failed Create is logged without
            // stopping construction.
            jobServiceNode = new TWGSwDistJobServiceNode("NativeDistributor_" + clientID);
            if(jobServiceNode.Create()){
                //set callback time of the service node, every 30 seconds
                jobServiceNode.SetPeriodicCallback(30000);
            }
            else{
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.start. Failed to create SN..");
            }
        }
        catch(ServiceNodeClosedException snClExc){
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.start. SN Closed exception", snClExc);
        }
        catch (ServiceNodeException snExc){
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.start. SN exception", snExc);
        }
        finally{
            // jobServiceNode stays null only when the TWGSwDistJobServiceNode constructor itself
            // threw. Returning from finally then abandons construction before any state is set.
            if(jobServiceNode == null)
                return;
        }

        clientState = 8193; // DISTRIBUTER_STARTED
        // Generated once per instance and sent to the agent in the info command. The abort reply
        // also passes it on when the agent keeps using a share.
        secretCookie = getSecretCookie();

        me = this;
        clientServiceStarted = false;
        packageFileOpened = false;
        clientExtendedStatus = 0;
        commandToClientPending = false;
        enteredCompleteState = false;
        readBufferFull = false;
        loopCount = 0;
        bytesRead = 0;
        offset = 0;
        maxDataBlockSize = 0;
        filePkg = null;
        agentMajorVersion = -1;
        agentMinorVersion = -1;
        agentReserved = -1;
        // The first status command asks for the session to be held.
        holdSession = true;
        killSession = false;
        isThisResumed = false;
        poinging = false;
        suspendRetries = 0;
        lastAckedOffset = 0;
        offsetSentToAgent = 0;
        streamToClient = true;
        authorizedToStream = false;
        redirectorQueued = false;
        clientPrefActivation = false;
        issuedStartToClient = false;
        statusSeq = 1;
        serverStreamRate = 0;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start " + clientID + " has address: " + address);
        // The data-path commands and the status and info commands go to the SoftwareDist service
        // at this address. The start and stop commands go to SvcMgr at the same base address.
        distDestinationAddress = address + "::SoftwareDist";
        File pkgFile = new File(pkgPath);
        // File.length gives 0 for a file that does not exist, and opening it then fails below.
        pkgFileLen = pkgFile.length();
        try
        {
            filePkg = new RandomAccessFile(pkgFile, "r");
        }
        catch (IOException openpkgfile)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.start " + clientID + " Error opening package file: " + pkgPath, openpkgfile);
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
        } finally{
            // Runs after both a failed and a successful open. Only when filePkg is still null is
            // the service node closed and construction abandoned, leaving clientState at
            // DISTRIBUTION_COMPLETE_FAIL.
            if (filePkg == null)
            {
                try{
                    jobServiceNode.Close();
                }
                catch(ServiceNodeException snExc){
                    //ignore
                }
                return;
            }
        }
        packageFileOpened = true;
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start " + clientID + " Package file "
                                              + pkgPath + " has size " + pkgFileLen + " bytes.");
        }
        String fileName = new String(pkgFile.getName());
        // The buffer is sized to the UTF-8 length of the name and then filled from position 0 with
        // the name bytes.
        pkgNameBB = new IntelByteBuffer(IntelByteBuffer.GetUTF8Length(fileName));
        IntelByteBuffer.WriteUTF8(pkgNameBB.GetBuffer(), fileName, 0);
        // The package length is sent to the agent as a 4-byte value in the stream init, resume and
        // redirector init commands.
        pkgFileLenBB = new IntelByteBuffer(4);
        pkgFileLenBB.WriteLONG((int)pkgFileLen);
        offsetBB = new IntelByteBuffer(4);
        logStreamedPackets = false;
        // Enables the no-argument nDWorker, so timer threads and reply handlers can only drive a
        // distributor whose package file opened.
        startDistribution = true;
        // The package configuration sits beside the package with an .fp extension; for example,
        // /dist/pkg.blk gives /dist/pkg.fp.
        String fpFileString = new String(pkgPath.substring(0, pkgPath.lastIndexOf('.')) + ".fp");
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start. fp file is " + fpFileString);
        File fp = new File(fpFileString);
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(fp);
            TWGPkgCfg pc = new TWGPkgCfg(fis);
            // If the .fp file does not exist or cannot be read, pkgType stays -1, which nDWorker
            // treats as unknown. nDWorker then skips the redirector gate, the agent start and the
            // service-started check.
            pkgType = ((Integer)pc.get("package_type")).intValue();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.start. Package Type is: " + pkgType);
        }
        catch (FileNotFoundException fnfExc)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.start. FileNotFound Exception reading .fp file", fnfExc);
        }
        catch (IOException ioExc)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.start. FileNotFound Exception reading .fp file", ioExc);
        }

        if (fis != null)
        {
            try
            {
                 fis.close();
            }
            catch (IOException iox)
            {
                 TWGRas.error(262144L,"TWGSwDistNativeDistributor.start IO Exception while closing FP file.", iox);
            }
        }

        // From here on, every managed object state change reaches managedObjectStateChange, which
        // ignores other objects. The listener is removed in nDWorker's final-state handling.
        TWGManagedObject.RegisterStateListener(this);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.start. " + pkgPath + ", " + clientID);
    }

    /**
     * Creates the cookie on first use from a non-negative random long written in base 36 and
     * upper-cased. Later calls return the same value.
     */
    private String getSecretCookie()
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.getSecretCookie.");

        if (cookie == null || cookie.length() == 0)
        {
            String str = "";
            // Masking with Long.MAX_VALUE clears the sign bit, so the text has no minus sign. A
            // 63-bit value takes at most 13 base-36 digits.
            str = Long.toString(cookieRandom.nextLong() & Long.MAX_VALUE, 36).toUpperCase();

            // Keep only the trailing characters of the base-36 value
            int len = str.length();
            // For a 13-character string this takes the characters at indexes 5 to 11: seven
            // characters that stop one short of the end. Strings shorter than 8 characters are
            // kept whole.
            cookie = (len < 8) ? str : str.substring(len - 8, (len - 1));
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.getSecretCookie.");
        return cookie;
    }

    private int getPkgType()
    {
        return pkgType;
    }

    /**
     * Always grants, so the stream authorization gate in nDWorker never holds a distributor back.
     */
    private boolean requestToStream(TWGSwDistDistributor distributor)
    {
        //Distributors are not serialized; every request to stream is granted.
        return true;
    }

    /**
     * Entry point run by the caller. It drives the first state, then blocks until nDWorker reaches
     * a final state and sets enteredCompleteState; the rest of the distribution proceeds on reply
     * and timer threads.
     */
    @Override
    public void SwDistDistributor()
    {
        nDWorker(clientState);

        if (!enteredCompleteState)
        {
            //now sleep on our worker object until finished...
            synchronized (waitForFinishLock)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.SwDistDistributor. waiting for distribution to complete");
                try
                {
                    // The loop guards against spurious wakeups. An interrupt ends the wait early,
                    // and the method then returns even though the distribution may still be
                    // running.
                    while (!enteredCompleteState)
                        waitForFinishLock.wait();
                }
                catch (InterruptedException intExc)
                {
                    //ignore and continue
                }
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.SwDistDistributor. distribution completed");
            }
        }
    }

    /**
     * Implement TWGManagedObjectStateListener to check for state changes of objects.
     * @param twgmo The Managed Object who has undergone a state change
     * @param oldState The state the Managed Object is coming from
     * @param newState The state the Managed Object is entering
     */
    @Override
    public void managedObjectStateChange(TWGManagedObject twgmo, int oldState, int newState){
        // Called for every managed object in the system. For this client it handles two
        // transitions. Going offline: in a CAS upgrade it polls until the CAS service is found and
        // then ends the distribution, and for package type 7 it starts a timeout thread. Coming
        // back online for package type 7: it completes the distribution once the client has been
        // offline for over 30 seconds.
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. " + twgmo.getObjectID());
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. " + twgmo.getName());
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. State change from " + oldState
                         + " to " + newState);
        }

        // Changes for other objects are ignored.
        if (clientID != twgmo.getObjectID())
        {
            if(TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. Different client.");
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. " + twgmo.getObjectID());
            return;
        }
        // Going from online (5, 4) to offline (3, 2, 0)
        if((oldState == 5 || oldState == 4)
            && (newState == 3 || newState == 2 || newState == 0))
        {
            // A fresh counter replaces any earlier one, so offlineCount is 1 and the date is the
            // moment this offline change was seen.
            StateChangeCounter stateChangeCounter = new StateChangeCounter();
            stateChangeCounter.offlineCount++;
            stateChangeCounter.offlineChangeDate = new Date();
            stateChangeMap.put(clientID, stateChangeCounter);

            // Runs on the notifying thread and blocks it for as long as the polling takes, which
            // can be about 30 minutes.
            if(UpgradeToCAS){
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. CAS Upgrade ");

                //Reboot has occurred, we need to verify if the CAS service has
                //started on this MO.  Once it has started the distribution can be completed.
                long pollTime = 60000; //60 seconds
                // Up to 30 lookups, 60 seconds apart. A lookup that finds at least one service of
                // casServiceType at the client's address ends the loop.
                int maxPollCount = 30; //how many minutes to poll before time out
                int pollCount = 0;
                String casServiceType = "service:management-software.IBM:usma";
                boolean serviceFound = false;
                IUserAgent userAgent = null;

                try{

                    userAgent = TWGSwDistPlugin.getUserAgentService();
                    if (userAgent != null){

                        for (pollCount = 0; pollCount < maxPollCount; pollCount++){
                            if(TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. Looking for services...");
                
                            //lookup a CAS.  If we find one the remote system has been bounced and CAS is running.
                            Service services[] = userAgent.locateServices(MepInetAddress, casServiceType, null);
                            // Any non-empty result is taken as proof that the client rebooted and
                            // the CAS service is running.
                            if (services != null && services.length > 0){
                                serviceFound = true;
                                if(TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. Total Services located: " + services.length);
                                break;
                            }
                            else{
                                if(TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. NO Services located");
                
                                // An interrupt during this sleep ends the polling with
                                // serviceFound still false, so the distribution fails.
                                Thread.sleep(pollTime);
                            }
                        }
                    }
                    else{
                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. UserAgent Service is NULL");
                    }
                } catch (InterruptedException e){
                    //Clear the interrupt bit
                    Thread.interrupted();
                } catch (Exception e){
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. IP or hostname could not be resolved" + e);
                }

                // Both outcomes are final states; the nDWorker call below then performs the
                // shutdown for whichever one was set.
                if (serviceFound){
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. CAS service found");
                    setClientState(8202); // DISTRIBUTION_COMPLETE_SUCCESS
                }
                else{
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. CAS service NOT found");
                    //Timed out waiting for CAS to start on the MO.  This is an error and
                    //we will fail the distribution.
                    if(userAgent != null){
                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. Unable to find CAS service within the "
                                     + maxPollCount + " minute time out.  Failing the install request.");
                    }
                    setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                }
                //worker will cover the final state and then remove the listener...
                nDWorker(clientState);
            }
            else if(getPkgType() == 7){
                //A native package is rebooting the system; wait for it to come back
                waitForNativeBorgToFinish = true;
                // 15 * 60 = 900 seconds. The thread checks waitForNativeBorgToFinish once a second
                // and fails the distribution if it is still true after that.
                WaitForNativeBorgInstallCompletion thrd = new WaitForNativeBorgInstallCompletion(15*60); //Wait up to 15 minutes
                thrd.start();
            }
        }

        //An offline to online change of a native package client means the reboot of the install has finished.
        if((oldState == 3 || oldState == 2 || oldState == 0)
            && (newState == 5 || newState == 4)
            && getPkgType() == 7
            && stateChangeMap.containsKey(clientID)){
            StateChangeCounter stateChangeCounter = stateChangeMap.get(clientID);
            // Always true for an entry put in by the offline branch.
            if(stateChangeCounter.offlineCount > 0){
                Calendar lastUpdate = GregorianCalendar.getInstance();
                lastUpdate.setTime(stateChangeCounter.offlineChangeDate);
                Calendar currentTime = GregorianCalendar.getInstance();
                currentTime.setTime(new Date());

                // Milliseconds since the client was seen going offline. Coming back online 45
                // seconds later gives 45000, which is over the 30000 minimum, so the reboot counts
                // as finished; coming back after 10 seconds is ignored and the entry is kept.
                long diff = currentTime.getTimeInMillis() - lastUpdate.getTimeInMillis();
                if(TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. Time between offline and online notifications: " + diff);
                if (diff > MIN_STATE_CHANGE_NOTIFICATION_TIME){
                    if(TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. A reboot/restart has occurred");
                    //The reboot has completed and the install is complete.
                    stateChangeMap.remove(clientID);
                    // Clearing the flag ends the timeout thread's loop and keeps that thread from
                    // failing the distribution.
                    waitForNativeBorgToFinish = false;
                    setClientState(8202); // DISTRIBUTION_COMPLETE_SUCCESS
                    nDWorker(clientState);
                }else{
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. Online notification sent too early");
                }
            }
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.managedObjectStateChange. " + twgmo.getObjectID());
    }

    //pass time in seconds
    class WaitForNativeBorgInstallCompletion extends Thread {

        /**
         * Seconds to wait; count holds the seconds already waited.
         */
        long waitTime;
        long count = 0;

        public WaitForNativeBorgInstallCompletion(long waitSeconds){
            waitTime = waitSeconds;
        }

        @Override
        public void run(){

            Thread.currentThread();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.WaitForNativeBorgInstallCompletion.run. Wait Time is " + waitTime + " secs");

            // Sleeps one second per pass, so the wait ends after waitTime passes or within about a
            // second of the flag being cleared. Interrupts are swallowed and still count as a
            // pass.
            while(count < waitTime
                  && waitForNativeBorgToFinish == true){
                try
                {
                   Thread.sleep(1000);
                } catch (InterruptedException ix){}
                count++;
            }

            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.WaitForNativeBorgInstallCompletion.run. Done waiting. Count is " + count + " secs");

            // A flag still true means no accepted online notification arrived in time, so the
            // distribution fails and nDWorker shuts it down.
            if(waitForNativeBorgToFinish == true){
                //timed out waiting for the install to finish, fail the distribution
                setClientState(8204);
                nDWorker(clientState);
            }
        }
    }

    /**
     * Only traces the reported state: in process, cancel complete, any final state (with a
     * sub-trace for fail and skipped), or suspended. Anything else is logged as an error, and no
     * state changes.
     */
    private void reportClientInfo(int clientState)
    {
        switch (clientState)
        {
            case 8197: { // DISTRIBUTION_DATA_TRANSFERED
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.reportClientInfo() - client status = DISTRIBUTOR_INPROCESS");
                break;
            }
            case 8200: { // DISTRUTOR_CANCEL_COMPLETE
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.reportClientInfo() - client status = DISTRUTOR_CANCEL_COMPLETE");
                break;
            }
            case 8202: // DISTRIBUTION_COMPLETE_SUCCESS
            case 8204: // DISTRIBUTION_COMPLETE_FAIL
            case 8206: // DISTRIBUTION_INSTALL_TIME_OUT
            case 8209: // CLIENT_TASK_FAILED_ERROR
            case 8211:
            case 8212: { // CLIENT_TASK_SKIPPED
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.reportClientInfo() - reached a final state - most likely DISTRIBUTION_COMPLETE_SUCCESS");
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.reportClientInfo. Client " + clientID + " reports state " + Integer.toHexString(clientState));
                // The inner switch only picks the trace text for DISTRIBUTION_COMPLETE_FAIL and
                // CLIENT_TASK_SKIPPED.
                switch (clientState)
                {
                    case 8204: {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.reportClientInfo() - client task status = CLIENT_TASK_FAILED_ERROR");
                        break;
                    }
                    case 8212: {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.reportClientInfo() - client task status = CLIENT_TASK_SKIPPED ");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 8203: { // DISTRIBUTION_COMPLETE_SUSPENDED
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.reportClientInfo() - client status = DISTRIBUTOR_COMPLETE_SUSPENDED");
                break;
            }
            default: {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.reportClientInfo. Unhandled state: " + " client "
                                                  + clientID + " reports " + Integer.toHexString(clientState) + ".");
                break;
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.reportClientInfo.");
    }

    /**
     * Used by reply handlers and timer threads to re-run the state machine with the current
     * clientState. It does so only once the constructor has opened the package file.
     */
    public void nDWorker()
    {
        if (startDistribution)
        {
            nDWorker(clientState);
        }
    }

    //Master state machine controls the distribution on a per client basis.
    public synchronized void nDWorker(int nextState)
    {
        // Data-transfer passes happen for every block, so they are traced only when
        // logStreamedPackets is set.
        if (TWGRas.isTraceSW_DIST && (nextState != 8197 || (nextState == 8197 && logStreamedPackets)))
        {
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID + " Worker called with state "
                                              + Integer.toHexString(nextState));
            TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.nDWorker() -  1 enteredCompleteState = " + enteredCompleteState);
        }

        // Before any non-final state that streams from this server, asks for permission to stream.
        // requestToStream always grants, so after the first pass authorizedToStream stays true.
        if (streamToClient && !authorizedToStream && nextState != 8202 // DISTRIBUTION_COMPLETE_SUCCESS
             && nextState != 8209 // CLIENT_TASK_FAILED_ERROR
             && nextState != 8211 // CLIENT_TASK_FAILED_FORCE_REBOOT_TO_CONTINUE
             && nextState != 8203 // DISTRIBUTION_COMPLETE_SUSPENDED
             && nextState != 8204 // DISTRIBUTION_COMPLETE_FAIL
             && nextState != 8200 // DISTRUTOR_CANCEL_COMPLETE
             && nextState != 8206) // DISTRIBUTION_INSTALL_TIME_OUT
        {
            authorizedToStream = requestToStream(me);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID + " now authorized to stream "
                                                  + authorizedToStream);
            if (!authorizedToStream)
            {
                return;
            }
        }

        // For redirector delivery, the server hands out redirector-init turns; without a turn the
        // call returns and leaves the state unchanged. This gate applies only while the package
        // type is known and the init has not yet been sent.
        if (!streamToClient && !authorizedToRedirect && !sentRedirInit && getPkgType() != -1 && nextState != 8202 // DISTRIBUTION_COMPLETE_SUCCESS
             && nextState != 8209 // CLIENT_TASK_FAILED_ERROR
             && nextState != 8211 // CLIENT_TASK_FAILED_FORCE_REBOOT_TO_CONTINUE
             && nextState != 8203 // DISTRIBUTION_COMPLETE_SUSPENDED
             && nextState != 8204 // DISTRIBUTION_COMPLETE_FAIL
             && nextState != 8200 // DISTRUTOR_CANCEL_COMPLETE
             && nextState != 8206) // DISTRIBUTION_INSTALL_TIME_OUT
        {
            authorizedToRedirect = TWGSwDistServer.requestToRedirect(me);
            if (!authorizedToRedirect)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                      + " waiting for turn to do redir init.");
                return;
            }
        }

        // Happens once per instance: starts the agent service and waits up to 60 seconds for the
        // start reply, which sets clientServiceStarted and calls notifyAll on this object. Because
        // nDWorker is synchronized, wait releases the monitor so the reply thread can get in.
        if (!startKludge && getPkgType() != -1)
        {
            startKludge = true;
            if (address == null)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor. Client " + clientID + " must be unavailable");
                clientServiceStarted = false;
            }
            else
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor. Client " + clientID + " address " + address);
                startClientAgent(address + "::" + "SvcMgr");
                try
                {
                    wait(60000); //sixty seconds
                }
                catch (InterruptedException ix)
                {
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                      + " Attempted to start client agent after suspend.", ix);
                }

            }
        }

        // Checked on every pass. If the service is not marked started (the start failed, timed
        // out, or a stop reply has since cleared the flag), the pass becomes
        // DISTRIBUTION_INSTALL_TIME_OUT and is handled as a final state below.
        if (!clientServiceStarted && getPkgType() != -1)
        {
            setClientState(8206); // DISTRIBUTION_INSTALL_TIME_OUT
            nextState = 8206; // DISTRIBUTION_INSTALL_TIME_OUT
        }

        // While an abort is outstanding every pass stops here. The abort reply clears abortPending
        // and calls nDWorker again.
        if (abortPending)
            return; //don't do anything while an abort is outstanding

        // A fresh command object is built each pass, with this distributor as its completion
        // listener. The cases below fill in the command code and parameters before it is sent.
        Command distCmd = new Command(4097L, me);

        distCmd.SetDestinationAddress(distDestinationAddress);
        // TCP/IP addresses get session mode 2, the same mode the status and info commands use.
        if (distDestinationAddress.startsWith("TCPIP"))
            distCmd.SetSessionMode((byte) 2);

        //Clear the state machine and release client.
        if (clientExtendedStatus < 0)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. "
                                              + clientID + " FAILS! with error code "
                                              + Integer.toHexString(clientExtendedStatus));
            // A negative extended status is an agent error code recorded by processStatus. The
            // first time it fails the distribution; once the final state has been handled, later
            // passes become NO_ACTION.
            if (!enteredCompleteState)
            {
                nextState = 8204; // DISTRIBUTION_COMPLETE_FAIL
            }
            else
            {
                nextState = 8205; // NO_ACTION
            }
        }
        // First resume after a suspend: restarts the agent and waits, with no time limit, for the
        // start reply to notify. On success the pass becomes DISTRIBUTER_STARTED, which re-sends
        // status and info. The info reply then sees isThisResumed and sets DISTRIBUTION_RESUMED;
        // that later pass skips this branch and sends the stream resume command.
        if (nextState == 8196 && !isThisResumed) // DISTRIBUTION_RESUMED
        {
            streamToClient = true;
            //Have to stream on resume
            suspendRetries = 0;
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.nDWorker() - setting enteredCompleteState to false");
            enteredCompleteState = false;
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                  + " Attempting to start agent after suspend.");
            startClientAgent(address + "::" + "SvcMgr");
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.nDWorker() - 1 before sync(this)");
            synchronized (this)
            {
                try
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.nDWorker() - 1 before wait");
                    // This block re-enters the monitor already held by this synchronized method,
                    // and wait releases it for the start reply thread.
                    wait();
                }
                catch (InterruptedException ix)
                {
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                      + " Attempted to start client agent after suspend.", ix);
                }
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.nDWorker() - 1 after wait");
            if (!clientServiceStarted)
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. Unable to start service for client " + clientID);
                setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            }
            else
            {
                //Success starting service!
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                      + " Start after suspend successful.");
                nextState = 8193; // DISTRIBUTER_STARTED
            }
            // Set whether or not the restart worked, so this branch runs only once.
            isThisResumed = true;
        }
        // Set after a poing reply, since the last block sent may not have arrived. The file is
        // moved back to that block's start and the pass continues as a data transfer that sends it
        // again. For example, if the last block went at 65536 and offset had moved on to 98304,
        // offset returns to 65536.
        if (nextState == 8208) // GLITCH_RECOVERY
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                  + " Recovery from communication glitch. Setting offset back to "
                                                  + offsetSentToAgent);
            suspendRetries = 0;
            offset = offsetSentToAgent;
            nextState = 8197;  // DISTRIBUTION_DATA_TRANSFERED
            try
            {
                filePkg.seek(offset);
            }
            catch (IOException iox)
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker." + clientID
                                                  + " Error on glitch SEEK at offset " + offset, iox);
                buildAbortCommand(distCmd);
                sendCommandToClient(distCmd);
                nextState = 8204; // DISTRIBUTION_COMPLETE_FAIL
            }
            readBufferFull = false;
            // Forces a fresh read at the recovered position instead of sending a stale read-ahead
            // block.
            readBuffer = new byte[maxDataBlockSize];
        }

        // Dispatches on the possibly replaced next state. Each case sends at most one command to
        // the agent, except the final-state case, which shuts down.
        switch (nextState)
        {
            case 4: // get the client preferences, starting the agent first
            {
                // States 4 and 5 serve client preference requests. Each runs twice: first to start
                // the agent, then, called from the start-service reply, to send the request.
                if (issuedStartToClient)
                {
                    issuedStartToClient = false;
                    buildGetClientPrefsCommand(distCmd);
                    sendCommandToClient(distCmd);
                }
                else
                {
                    issuedStartToClient = true;
                    startClientAgent(address + "::" + "SvcMgr");
                }
                break;
            }
            case 5: // set the client preferences, starting the agent first
            {
                if (issuedStartToClient)
                {
                    issuedStartToClient = false;
                    buildSetClientPrefsCommand(distCmd);
                    sendCommandToClient(distCmd);
                }
                else
                {
                    issuedStartToClient = true;
                    startClientAgent(address + "::" + "SvcMgr");
                }
                break;
            }
            // Sends a status request and an agent info request together. The info reply supplies
            // the agent version and block size and then moves the machine to DISTRIBUTER_START,
            // DISTRIBUTION_RESUMED or the security check.
            case 8193: // DISTRIBUTER_STARTED
            {
                streamOnlyAgent = true;
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. Agent Stream Only Pref: " + streamOnlyAgent);
                sendStatus(distDestinationAddress);
                sendInfoRequest(distDestinationAddress);
                break;
            }
            // A resume after suspend drops any redirector queueing and restarts as a direct
            // stream, then shares the DISTRIBUTER_START code below.
            case 8207: // FIRST_RESUME_AFTER_SUSPEND
            {
                streamToClient = true;
                redirectorQueued = false;
                //Fall through
            }
            case 8194: // DISTRIBUTER_START: Issue command to start distribution
            {
                // Direct streaming sends a stream init; otherwise a redirector init is sent, and
                // sentRedirInit keeps nDWorker from asking the server for another redirect turn.
                if (streamToClient)
                {
                    buildStreamInitCommand(distCmd);
                }
                else
                {
                    sentRedirInit = true;
                    buildRedirInitCommand(distCmd);
                }
                sendCommandToClient(distCmd);
                commandToClientPending = true;
                break;
            }
            case 8195: // DISTRIBUTION_START_FAIL_TASK: communication with the client is suspended
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - DISTIBUTOR_SUSPENED " + " pkgType =  "
                                                      +   getPkgType()
                                                      +  " pkg title = " +  pkgTitle);

                // Each suspend round increments suspendRetries, pings the managed object and sends
                // a poing to the agent. A successful poing reply leads to GLITCH_RECOVERY.
                suspendRetries++;
                pingManagedObjects(clientID);

                poinging = true;
                buildPoingCommand(distCmd);
                sendCommandToClient(distCmd);
                break;
            }
            case 8196: // DISTRIBUTION_RESUMED: Resume distribution
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - DISTRIBUTOR_RESUMED - pkgType = "
                                                      +   getPkgType() + " package title = " +  pkgTitle );
                // The reply to the stream resume command says how to continue: fail, a CRC-based
                // partial resume, a redirected resume, or wait for status.
                buildStreamResumeCommand(distCmd);
                sendCommandToClient(distCmd);
                // Only traces the in-process state.
                reportClientInfo(8197); // DISTRIBUTION_DATA_TRANSFERED
                commandToClientPending = true;
                break;
            }
            case 8197: // DISTRIBUTION_DATA_TRANSFERED: Continue pumping data to agent
            {
                if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                {
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - entering DISTRIBUTOR_INPROCESS");
                }

                //read the data in
                if (!readBufferFull)
                {
                    if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                    {
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - in  !readBufferFull 1");
                    }
                    try
                    {
                        // With throttling on and an agent block size below 32768, this read
                        // fetches 32768 bytes instead of the agent's block size.
                        if ((streamRate > 0) && (maxDataBlockSize < 32768))
                        {
                            // Throughput limiting is on and the block size is small
                            if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                            {
                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. Limit first block...Stream rate="
                                                                  + streamRate);
                            }

                            // Use a block size of 32768 for this read.
                            readBuffer = new byte[32768];
                        }
                        else
                        {
                            // A limit wasn't set, or it is large enough, so allocate the byte
                            // array to the block size given by the agent.
                            if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                            {
                                TWGRas.debug(262144L,
                                             "TWGSwDistNativeDistributor.nDWorker. No stream limit, or it is big enough. BlkSize="
                                             + maxDataBlockSize);
                            }
                            // maxDataBlockSize comes from the agent info reply; a size of 0 here
                            // gives a 0-byte read.
                            readBuffer = new byte[maxDataBlockSize];
                        }
                        // RandomAccessFile.read returns -1 at end of file; otherwise it returns
                        // the number of bytes read, which can be less than the buffer size.
                        bytesRead = filePkg.read(readBuffer);
                    }
                    catch (IOException readPkgFile)
                    {
                          TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker." + clientID
                                                            + " Error on READ at offset " + offset, readPkgFile);
                        buildAbortCommand(distCmd);
                        sendCommandToClient(distCmd);
                        break;
                    }
                    // Marked full even at end of file, so the read-ahead below is skipped until a
                    // block is sent.
                    readBufferFull = true;
                }
                // -1 means the end of the package was reached and no block is sent. Nothing
                // further is triggered from here, so the next move comes from agent status.
                if (bytesRead != -1)
                {
                    if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                    {
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                          + " Read in " + bytesRead + " bytes.");
                    }

                    // A short read, such as the last block, is copied into an exactly sized array
                    // so the command carries only the bytes read. For example, 10000 bytes read
                    // into a 32768-byte array give a 10000-byte pkgBuffer.
                    if (readBuffer.length == bytesRead)
                    {
                        // Buffer read all the way in, so just use it the way it is.
                        pkgBuffer = readBuffer;
                    }
                    else
                    {
                        // The number of bytes read is less than what was desired.
                        // Copy only what was read so that only that is sent across the wire.
                        pkgBuffer = new byte[(int)bytesRead];
                        try 
                        {
                            System.arraycopy(
                                // from
                                readBuffer,
                                // Start at beginning of source
                                0,
                                // to
                                pkgBuffer,
                                // Start at beginning of destination
                                0,
                                // Copy as much as we read in
                                (int)bytesRead);
                        }
                        catch(ArrayIndexOutOfBoundsException aiobx)
                        {
                            TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID 
                                         + " Array index out of bounds exception.", aiobx);
                            buildAbortCommand(distCmd);
                            sendCommandToClient(distCmd);
                            break;
                        }
                        catch(ArrayStoreException asex)
                        {
                            TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID 
                                         + " Array store exception.", asex);
                            buildAbortCommand(distCmd);
                            sendCommandToClient(distCmd);
                            break;
                        }
                    }

                    // Once the agent reports that it is using a redirector, blocks go out in
                    // redirector data commands rather than stream commands.
                    if (redirectorStream)
                        streamToClient = false;

                    if (streamToClient)
                    {
                        if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                        {
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - in streamToClient 3");
                        }

                        buildStreamDistCommand(distCmd, offset, pkgBuffer);
                    }
                    else
                        buildRedirDistCommand(distCmd, offset, pkgBuffer);
                    // offsetSentToAgent keeps the start of this block for glitch recovery, and
                    // offset then moves past it. With offset 32768 and 32768 bytes read, the block
                    // is sent at 32768 and offset becomes 65536.
                    offsetSentToAgent = offset;
                    offset += bytesRead;
                    if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID + " Sending stream...."
                                                          + "block = " + loopCount);
                    loopCount++;
                    if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                    {
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - sendCommandToClinet 4");
                    }
                    // Sent asynchronously. The acknowledgement arrives in CommandComplete, which
                    // clears commandToClientPending and calls nDWorker, at once or after the
                    // throttle delay, to send the block read ahead below.
                    sendCommandToClient(distCmd);
                    commandToClientPending = true;
                    readBufferFull = false;
                }
                else
                {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID + " Reached end of file");
                }
                // Read-ahead: while the agent handles the block just sent, the next one is read so
                // it is ready when the acknowledgement arrives.
                if (!readBufferFull)
                {
                    if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID + " Reading ahead.");
                    try
                    {
                        // Every ten reads the file is closed and reopened at the same position,
                        // taken from getFilePointer.
                        if (pkgReadCount >= 10)
                        {
                            // Reopen the package file every ten reads
                            long cfp = filePkg.getFilePointer();
                            filePkg.close();
                            filePkg = null;
                            filePkg = new RandomAccessFile(new File(pkgPath), "r");
                            filePkg.seek(cfp);
                            pkgReadCount = 0;
                        }

                        // Only the first read-ahead swaps in a new array of the agent's block
                        // size, separate from the one just handed to pkgBuffer and from any
                        // 32768-byte throttled buffer.
                        if (firstBlock)
                        {
                            readBuffer = new byte[maxDataBlockSize];
                            firstBlock = false;
                        }

                        // The result is consumed on the next data-transfer pass, where
                        // readBufferFull being true skips the first read.
                        bytesRead = filePkg.read(readBuffer);

                        pkgReadCount++;
                    }
                    catch (IOException readPkgFile)
                    {
                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                          + " Error on READ processing at offset " + offset, readPkgFile);
                        buildAbortCommand(distCmd);
                        sendCommandToClient(distCmd);
                        break;
                    }
                    readBufferFull = true;
                }
                break;
            }

            case 8198: // DISTRIBUTION_COMPLETE_OFFLINE: Send end
            {
                // DISTRIBUTION_COMPLETE_OFFLINE, set by processStatus for IAGENT_RETCODE_BADDATA,
                // sends a stream end command.
                buildStreamEndCommand(distCmd);
                sendCommandToClient(distCmd);
                commandToClientPending = true;
                break;
            }
            case 8199: // DISTRIBUTOR_CANCEL_REQUEST: Send command to abort
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - case - DISTRIBUTOR_CANCEL_REQUEST ");
                // Marking the abort pending makes later passes stop early until the abort reply
                // arrives. The state moves to cancel complete, which setClientState allows from a
                // cancel request.
                abortPending = true;
                setClientState(8200); // DISTRUTOR_CANCEL_COMPLETE
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.nDWorker() - building and sending abort command to client");
                buildAbortCommand(distCmd);
                sendCommandToClient(distCmd);
                break;
            }
            case 8200: // DISTRUTOR_CANCEL_COMPLETE
            case 8209: // CLIENT_TASK_FAILED_ERROR
            case 8211:
            case 8202: // DISTRIBUTION_COMPLETE_SUCCESS
            case 8206: // DISTRIBUTION_INSTALL_TIME_OUT
            case 8204: // DISTRIBUTION_COMPLETE_FAIL
            case 8203: // DISTRIBUTION_COMPLETE_SUSPENDED
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                      + " We have reached final state.");
                // Shared handling for every final state. packageFileOpened guards the close, so
                // the package file is closed at most once.
                if (packageFileOpened)
                {
                    try
                    {
                        filePkg.close();
                    }
                    catch (IOException iox)
                    {
                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                          + " Error closing package file " + pkgPath, iox);
                    }
                    packageFileOpened = false;
                }

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.nDWorker() -  2 enteredCompletState = " + enteredCompleteState);
                // The shutdown steps run only the first time; a second final-state pass only
                // traces.
                if (!enteredCompleteState)
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - setting enteredCompleteState to true");
                    // Set before the steps below, so any nested nDWorker call they trigger sees
                    // the distribution as complete.
                    enteredCompleteState = true;
                    //Stop the client agent
                    if (clientState != 8200)
                    {
                        // The agent service is stopped unless the state is cancel complete. After
                        // a cancel it is stopped here only when the distribution was resumed;
                        // cancelDistribution already sends a stop on the plain cancel path.
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - DISTRIBUTION_CANCEL_COMPLETE - calling stopClientAgent");
                        stopClientAgent(address + "::" + "SvcMgr");
                    }
                    else if (isThisResumed)
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker() - isThisResumeed = true calling stopClientAgent");
                        stopClientAgent(address + "::" + "SvcMgr");
                    }
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. Client " + clientID
                                                          + " Reporting complete = " + Integer.toHexString(nextState));
                    // reportClientInfo only traces. setClientState then records nextState, subject
                    // to its rule that a locked state is not replaced.
                    reportClientInfo(nextState);
                    setClientState(nextState);
                    try
                    {
                        // Closing the service node ends further commands from this distributor;
                        // errors are ignored.
                        jobServiceNode.Close();
                    }
                    catch (ServiceNodeException snExc)
                    {
                        //ignore
                    }
                    //Remove from share if needed.
                    if (redirectorQueued)
                    {
                        // Tells the package cache manager that the redirector share chosen for
                        // this client is done with.
                        jobReference.getPkgCacheMgr().distributionComplete(redirectorToUse);
                        redirectorQueued = false;
                    }
                    //notify that this client is complete...
                    synchronized (waitForFinishLock)
                    {
                        // Wakes SwDistDistributor, which is waiting for enteredCompleteState.
                        waitForFinishLock.notifyAll();
                    }
                    // From here on, managed object state changes no longer reach this distributor.
                    TWGManagedObject.UnregisterStateListener(this);
                }
                else
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                          + " Hit final state twice. Startup is likely.");
                }
                break;
            }
            case 8205: // NO_ACTION
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.nDWorker. NO-OP");
                break;
            }
            case 8210: // PERFORM_SECURITY_CHECK
            {
                // The security data comes from the job, which must be a TWGSwDistJob. The reply to
                // this check calls nDWorker with the current clientState to continue.
                buildSecurityCommand(distCmd, ((TWGSwDistJob)jobReference).pkgSecurityDataU(), ((TWGSwDistJob)jobReference).pkgSecurityDataP());
                sendCommandToClient(distCmd);
                commandToClientPending = true;
                break;
            }
            default:
            {
                // Any unrecognized code is logged and nothing is sent.
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.nDWorker. " + clientID
                                                  + " TWGSwDistNativeDistributor.nDWorker INVALID STATE = " + Integer.toHexString(nextState));
                break;
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.nDWorker. MOID " + clientID);
    }

    /**
     * Applies the transition rules. While clientState is not locked (a final state or
     * DISTRIBUTOR_CANCEL_REQUEST), any new state is taken. From a locked state only three changes
     * happen: cancel request to cancel complete, any move to DISTRIBUTION_RESUMED, and a suspend
     * into a different locked state, which becomes DISTRIBUTION_COMPLETE_FAIL. For example,
     * success followed by suspend gives fail, while success followed by data transfer leaves
     * success. The method is synchronized, so it cannot interleave with nDWorker.
     */
    @Override
    public synchronized void setClientState(int state)
    {
        if (TWGRas.isTraceSW_DIST && (state != 8197 || (state == 8197  && logStreamedPackets)))
        {
            TWGRas.entryExitH(262144L,"TWGSwDistNativeDistributor.setClientState. old " + Integer.toHexString(clientState)
                              + " new " + Integer.toHexString(state));
        }
        //A final state may not be changed
        if (clientState != 8202 // DISTRIBUTION_COMPLETE_SUCCESS
             && clientState != 8209 // CLIENT_TASK_FAILED_ERROR
             && clientState != 8211 // CLIENT_TASK_FAILED_FORCE_REBOOT_TO_CONTINUE
             && clientState != 8203 // DISTRIBUTION_COMPLETE_SUSPENDED
             && clientState != 8204 // DISTRIBUTION_COMPLETE_FAIL
             && clientState != 8199 // DISTRIBUTOR_CANCEL_REQUEST
             && clientState != 8200) // DISTRUTOR_CANCEL_COMPLETE
        {
            // Not locked, so any new state is accepted, including DISTRIBUTION_INSTALL_TIME_OUT,
            // which is not in the locked list.
            clientState = state;
        }
        else if (state == 8200 && clientState == 8199)
        {
            // Cancel request may become cancel complete
            clientState = state;
        }
        else if (state == 8196)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.setClientState. " + clientID
                                                  + " Setting state to resume...");
            // Allowed from any state, so a suspended distribution can be restarted.
            clientState = state; //Needed for restart after suspend
        }
        else if (clientState != state)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.setClientState. " + clientID
                                                  + " Attempt to reset final state.");
            if (state == 8203) // DISTRIBUTION_COMPLETE_SUSPENDED
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.setClientState. " + clientID
                                                      + " failing a complete distribution trying to suspend.");
                // A locked state other than suspended that receives a suspend is turned into a
                // failure.
                clientState = 8204;  // DISTRIBUTION_COMPLETE_FAIL
            }
        }
    }

    @Override
    public long getClientID()
    {
        return clientID;
    }

    @Override
    public TWGSwDistJobTemplate getJobReference()
    {
        return jobReference;
    }

    @Override
    public String getClientName()
    {
        return clientName;
    }

    /**
     * Has no effect for this distributor.
     */
    @Override
    public void addClientDistributor(long d)
    {
    }

    /**
     * Three cancel paths. While waiting for an agent that is busy with another install, it fails
     * and wakes the wait thread. A category cancel goes straight to cancel complete. Otherwise it
     * records a cancel request and stops the agent service. If no command is pending the worker
     * runs at once; otherwise the reply to the pending command picks up the request in
     * CommandComplete.
     */
    @Override
    public void cancelDistribution(boolean isCategory)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.cancelDistribution. " + clientID + " setting state to cancel requested.");
        //First set the client state to abort
        //then wait for the worker to get there...
        if (waitAgent != null)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.cancelDistribution() - waitAgent not null, setting client state to DISTRIBUTION_COMPLETE_FAIL");
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            synchronized (waitAgent)
            {
                // The wait thread sleeps on waitAgent's own monitor, so notifyAll ends its
                // five-minute wait early; it then drives nDWorker with the failed state.
                waitAgent.notifyAll(); //wake the waiting thread
            }
        }
        else if (isCategory)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.cancelDistribution() - is category. set state to DISTRIBUTOR_CANCEL_COMPLETE");
            setClientState(8200); // DISTRUTOR_CANCEL_COMPLETE
        }
        else
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.cancelDistribution() - setting client state to DISTRIBUTOR_CANCEL_REQUEST");
            setClientState(8199); // DISTRIBUTOR_CANCEL_REQUEST
            stopClientAgent(address + "::" + "SvcMgr");
        }
        if (!commandToClientPending)
            nDWorker();
    }

    /**
     * Receives the asynchronous reply to every command built by nDWorker, since each is created
     * with this distributor as its listener. A pending cancel is handled first; after that the
     * return code decides. Success is dispatched by command code, send failures lead to a delayed
     * retry or a suspend, and agent unavailability and error codes lead to failure. Most branches
     * set clientState and call nDWorker to take the next step.
     */
    public void CommandComplete(Command cmd)
    {
        int blocksSent = 0;
        int numParms;
        byte[] outBuf = null;
        byte[] b;
        int code = 0;
        CRC32CalcThread t;

        // Stream acknowledgements arrive once per block, so they are traced only with
        // logStreamedPackets.
        if (TWGRas.isTraceSW_DIST && (cmd.CommandCode() != 4098 // IAGENT_CMD_WORKER_STREAM
                                      || (cmd.CommandCode() == 4098 && logStreamedPackets)))
        {
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.CommandComplete. MOID " + clientID);
        }
        long cmdCode = cmd.CommandCode();
        long cmdReturnCode = cmd.ReturnCode();
        if (TWGRas.isTraceSW_DIST && ((cmd.CommandCode() != 4098 // IAGENT_CMD_WORKER_STREAM
                                      || (cmd.CommandCode() == 4098 && logStreamedPackets))))
        {
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " CC cmd = "
                                              + Long.toHexString(cmdCode) + " RC = " + Long.toHexString(cmdReturnCode));
        }


        //Allow abort to happen
        if (clientState == 8199 // DISTRIBUTOR_CANCEL_REQUEST
                && cmdCode != 4109 ) // IAGENT_CMD_WORKER_ABORT

        {
            // A cancel request overrides whatever this reply was. The pending flag is cleared and
            // nDWorker runs with clientState still DISTRIBUTOR_CANCEL_REQUEST; clientState is then
            // set to DISTRUTOR_CANCEL_COMPLETE directly, bypassing setClientState. The abort reply
            // itself is excluded, so it is processed normally.
            commandToClientPending = false;
            nDWorker();
            clientState = 8200; // DISTRUTOR_CANCEL_COMPLETE
            return;
        }
        switch ((int)cmdReturnCode)
        {
            case 0: // success
            {
                if (TWGRas.isTraceSW_DIST && ((cmd.CommandCode() != 4098 // IAGENT_CMD_WORKER_STREAM
                                              || (cmd.CommandCode() == 4098 && logStreamedPackets))))
                {
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " CCSuccess");
                }

                // Any successful reply shows the agent is reachable, so the status retry count
                // restarts.
                offlineStatusCount = 0;
                switch ((int)cmdCode)
                {
                    case 4097: // IAGENT_CMD_WORKER_STREAM_INIT
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Stream INIT");

                        // The stream init was accepted: the machine moves to data transfer and
                        // sends the first block.
                        setClientState(8197); // DISTRIBUTION_DATA_TRANSFERED
                        commandToClientPending = false;
                        nDWorker(clientState);
                        break;
                    }
                    case 4098: // IAGENT_CMD_WORKER_STREAM
                    {
                        blocksSent++;
                        if (TWGRas.isTraceSW_DIST && logStreamedPackets)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Blocks sent = "
                                                              + blocksSent);

                        setClientState(8197); // DISTRIBUTION_DATA_TRANSFERED
                        // The acknowledged block is the last one sent.
                        lastAckedOffset = offsetSentToAgent;
                        commandToClientPending = false;

                        if (t1 != 0)
                        {
                            t2 = System.currentTimeMillis();
                            // Throttle: the next block waits out whatever remains of
                            // msTimePerPacket since the last block was built. With 500 ms per
                            // packet, an acknowledgement after 120 ms gives a 380 ms delay, and
                            // one after 700 ms gives 0.
                            long delay = msTimePerPacket - (t2 - t1);
                            delay = delay < 0 ? 0 : delay;

                            // The delay runs on its own thread, so this reply thread is released.
                            // MicroThread then calls nDWorker only if the state is still data
                            // transfer or suspended.
                            MicroThread m = new MicroThread(delay);
                            m.setName("StreamGovernor");
                            m.start();
                        }
                        else
                        {
                            // Without throttling, the next block goes out on this reply thread.
                            nDWorker(clientState);
                        }
                        break;
                    }
                    case 4099: // IAGENT_CMD_WORKER_STREAM_END
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Stream END");
                        // Nothing more is sent; the final result comes from agent status.
                        commandToClientPending = false;
                        break;
                    }
                    case 4100: // IAGENT_CMD_WORKER_STREAM_RESUME
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Stream RESUME");
                        numParms = cmd.NumOutputParms();
                        outBuf = cmd.DetachOutputParm(0);
                        commandToClientPending = false;
                        if (outBuf != null)
                        {
                            // The first output parameter holds the agent's verdict on the resume,
                            // expressed as one of the distribution state codes.
                            code = (int)IntelByteBuffer.ReadULONG(outBuf, 0);

                            switch (code)
                            {
                                case 8195: // DISTRIBUTION_START_FAIL_TASK
                                {
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Resume failed by client.");
                                    setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                                    break;
                                }
                                case 8194: // DISTRIBUTER_START
                                {
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Attempting resume.");
                                    // Partial resume: the state becomes NO_ACTION, so the nDWorker
                                    // call below does nothing. A separate thread compares file
                                    // CRCs, repositions the file and sets data transfer before
                                    // calling nDWorker itself.
                                    setClientState(8205); // NO_ACTION
                                    
                                    t = new CRC32CalcThread(cmd);
                                    t.setName("CRC32CalcThread");
                                    t.start();
                                    break;
                                }
                                case 8196: // DISTRIBUTION_RESUMED
                                {
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Attempting resume redirected stream. ");
                                    //Send RESUME command to Redir
                                    b = cmd.OutputParm(1);
                                    // Output parameter 1 names the redirector the agent resumes
                                    // from. The resume then continues as a redirector
                                    // distribution, queued with the package cache manager.
                                    redirectorToUse = IntelByteBuffer.ReadUTF8(b, 0);
                                    redirectorStream = true;
                                    setClientState(8197); // DISTRIBUTION_DATA_TRANSFERED
                                    // The package path on the redirector is the redirector name, a
                                    // backslash and pkgID in base 36; pkgID 100, for example,
                                    // gives "<redirector>\2s".
                                    pkgPathOnRedirector = redirectorToUse + "\\" + Long.toString(pkgID, 36);
                                    jobReference.getPkgCacheMgr().requestRedirDist(me, redirectorToUse);
                                    TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(), "redirStreamResumeGood|" + clientName
                                                              + '|' + pkgTitle + '|' + redirectorToUse, 200, clientID);
                                    redirectorQueued = true;
                                    break;
                                }
                                case 8197: // DISTRIBUTION_DATA_TRANSFERED
                                {
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Resume after agent went into power mgmt. suspend. Wait for status.");
                                    //Wait until the agent sends status.
                                    break;
                                }
                                default:
                                    break;
                            }
                            // When the resume was handed to the cache manager, the worker is not
                            // run here.
                            if (!redirectorQueued)
                                nDWorker(clientState);
                        }
                        else
                        {
                            TWGRas.error(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " No code on RESUME");
                            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                        }
                        break;
                    }
                    case 4101: // IAGENT_CMD_WORKER_REDIR_INIT
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Redirector INIT");
                        // The redirector-init turn is handed back to the server before the reply
                        // is examined.
                        authorizedToRedirect = false;
                        TWGSwDistServer.completedRedirect();
                        numParms = cmd.NumOutputParms();
                        outBuf = cmd.DetachOutputParm(0);
                        commandToClientPending = false;
                        if (outBuf != null)
                        {
                            // Number of redirector results. 0 means output parameter 1 carries a
                            // single code that says how to proceed.
                            int count = (int)IntelByteBuffer.ReadULONG(outBuf, 0);
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,clientID + "TWGSwDistNativeDistributor.CommandComplete. count is "
                                                                  + Integer.toHexString(count));
                            if (count == 0)
                            {
                                //Inspect reserved flags from result for direction
                                code = IntelByteBuffer.ReadLONG(cmd.OutputParm(1), 0);
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L,clientID + "TWGSwDistNativeDistributor.CommandComplete. code is "
                                                                      + Integer.toHexString(code));
                                // Codes 0x3003 and 0x3004 both switch to direct streaming through
                                // DISTRIBUTER_START, except that 0x3004 fails instead when the
                                // server forbids reverting to streaming. Any other code leaves the
                                // state unchanged.
                                if (code == 0x00003003)    //IAGENT_REDIR_COMMAND_READY
                                {
                                    streamToClient = true;
                                    setClientState(8194); // DISTRIBUTER_START
                                }
                                else if (code == 0x00003004)    //IAGENT_STREAM
                                {
                                    if (TWGSwDistServer.doNotRevertToStream())
                                    {
                                        if (TWGRas.isTraceSW_DIST)
                                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Do NOT stream.");
                                        setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                                        TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                                  "doNotStreamFailure|" + clientName + '|' + pkgTitle, 100, clientID);
                                    }
                                    else
                                    {
                                        streamToClient = true;
                                        setClientState(8194); // DISTRIBUTER_START
                                    }
                                }
                            }
                            else
                            {
                                // With results present, output parameter 1 holds count pairs of
                                // redirector index and reachability code. Input parameter 1 is the
                                // redirector list this command sent, so each index can be mapped
                                // to a share name.
                                outBuf = cmd.DetachOutputParm(1);
                                redirResultStruct redir = new redirResultStruct(count, outBuf);
                                TWGStringArray straServerShares = new TWGStringArray();
                                straServerShares.readDataValue(cmd.InputParm(1), 0);
                                // Indexes of the redirectors the agent reported reachable; every
                                // tested redirector is logged along the way.
                                int uNCIndexes[] = redir.getReachableUNCRefs(straServerShares.getValue());
                                if (uNCIndexes == null)
                                {
                                    if (TWGSwDistServer.doNotRevertToStream())
                                    {
                                        if (TWGRas.isTraceSW_DIST)
                                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Do NOT stream.");
                                        setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                                        TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                                  "doNotStreamFailure|" + clientName + '|' + pkgTitle, 100, clientID);
                                    }
                                    else
                                    {
                                        streamToClient = true;
                                        setClientState(8194); // DISTRIBUTER_START
                                    }
                                }
                                else
                                {
                                    String clientRedirList[] = new String[uNCIndexes.length];
                                     
                                    // The indexes refer to positions in the server's filtered
                                    // redirector list, which is fetched again for each entry.
                                    for (int i = 0; i < uNCIndexes.length; i++)
                                        clientRedirList[i] = TWGSwDistServer.getFilteredRedirectorList()[uNCIndexes[i]];

                                    Vector failedRedirectors = new Vector();
                                    // The cache manager picks one of the reachable redirectors for
                                    // this package. It returns null when none can be used and
                                    // fills failedRedirectors with the ones logged as out of disk
                                    // space.
                                    redirectorToUse = jobReference.getPkgCacheMgr().requestShare(jobReference, pkgID, pkgTitle,
                                                                                                 clientRedirList,
                                                                                                 jobReference.getPkgType(),
                                                                                                 failedRedirectors);
                                    // may return null
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Use Redir: "
                                                                          + redirectorToUse + ".");
                                    // No redirector was chosen: each failed one is logged, then
                                    // the distribution reverts to direct streaming, or fails when
                                    // reverting is forbidden.
                                    if (redirectorToUse == null)
                                    {
                                        if(failedRedirectors != null)
                                        {
                                            Enumeration e = failedRedirectors.elements();
                                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete.Getting redirectors that are out of disk space");
                                            while( e.hasMoreElements() )
                                            {
                                                String failedRedir = (String) e.nextElement();
                                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete.Redirector " + failedRedir + " is out of disk space" );
                                                TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                                              "redirOutOfSpace|" + failedRedir, 200, clientID);
                                            }  
                                        }

                                        TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                                  "redirPkgClientBad|" + clientName + '|' + pkgTitle, 200, clientID);
                                        if (TWGSwDistServer.doNotRevertToStream())
                                        {
                                            if (TWGRas.isTraceSW_DIST)
                                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Do NOT stream.");
                                            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                                      "doNotStreamFailure|" + clientName + '|' + pkgTitle, 100, clientID);
                                        }
                                        else
                                        {
                                            streamToClient = true;
                                            setClientState(8194); // DISTRIBUTER_START
                                        }
                                    }
                                    else
                                    {
                                        // A redirector was chosen: the state becomes data transfer
                                        // and the cache manager is asked to start the redirector
                                        // distribution. redirectorQueued then keeps the worker
                                        // call below from running.
                                        setClientState(8197); // DISTRIBUTION_DATA_TRANSFERED
                                        TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                                  "redirPkgClientGood|" + clientName + '|' + pkgTitle + '|' + redirectorToUse, 200,
                                                                  clientID);

                                        pkgPathOnRedirector = redirectorToUse + "\\" + Long.toString(pkgID, 36);
                                        jobReference.getPkgCacheMgr().requestRedirDist(me, redirectorToUse);
                                        redirectorQueued = true;
                                    }
                                }
                            }
                        }
                        else
                        {
                            TWGRas.error(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " No code on Redir INIT");
                            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                        }
                        // Runs only when the distribution was not handed to the cache manager: it
                        // starts streaming, fails, or re-runs the current state.
                        if (!redirectorQueued)
                            nDWorker(clientState);
                        break;
                    }
                    case 4102: // IAGENT_CMD_WORKER_REDIR
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Redirector Distribute.");
                        // A redirector data command was acknowledged. The state stays at data
                        // transfer, but no next block is sent from here.
                        setClientState(8197); // DISTRIBUTION_DATA_TRANSFERED
                        commandToClientPending = false;
                        break;
                    }
                    case 4106: // IAGENT_CMD_WORKER_POING
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Poing");
                        // The agent answered the poing, so the link is back; GLITCH_RECOVERY makes
                        // nDWorker resend the last block.
                        setClientState(8208); // GLITCH_RECOVERY
                        poinging = false;
                        nDWorker(clientState);
                        break;
                    }
                    case 4107: // IAGENT_CMD_WORKER_GET_CLIENT_PREFS
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " GET Client Prefs");
                        // The preference reply data goes back to the job, and NO_ACTION then makes
                        // nDWorker a no-op.
                        jobReference.tellGUIData(cmd.OutputParm(0), cmd.OutputParm(1)); //return the data to the job to show to user
                        setClientState(8205); // NO_ACTION
                        nDWorker(clientState);
                        break;
                    }
                    case 4108: // IAGENT_CMD_WORKER_SET_CLIENT_PREFS
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " SET Client Prefs");
                        // Reports success to the job with result 0, stops the agent that was
                        // started for the request, and idles the machine with NO_ACTION.
                        jobReference.tellGUIResult(clientID, clientName, 0);
                        setClientState(8205); // NO_ACTION
                        stopClientAgent(address + "::" + "SvcMgr");
                        nDWorker(clientState);
                        break;
                    }
                    case 4109: // IAGENT_CMD_WORKER_ABORT
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID + " Abort");
                        // Clearing abortPending lets the nDWorker call below reach the final-state
                        // handling for the cancel.
                        abortPending = false;
                        outBuf = cmd.DetachOutputParm(0);
                        if (outBuf != null)
                            code = (int)IntelByteBuffer.ReadULONG(outBuf, 0);
                        String msg = "agentAbort";

                        // Codes 3 and 4 are soft aborts in which the agent goes on to finish the
                        // install. With code 4 the server is told the agent still uses the
                        // redirector share, passing the cookie and the package ID in base 36.
                        if ((code == 4) || (code == 3))
                        {
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID
                                                                  + "Soft abort -- agent will complete install...code " + code);
                            msg += "2|";
                        }
                        else
                        {
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID
                                                                  + " Hard abort -- agent completely cleaning up...code " + code);
                            msg += "1|";
                        }
                        if (code == 4)
                            TWGSwDistServer.agentUsingShare(distDestinationAddress,
                                                            redirectorToUse,
                                                            secretCookie,
                                                            Long.toString(pkgID,36));

                        nDWorker(clientState);
                        break;
                    }
                    case 4110: // IAGENT_CMD_WORKER_SECURITY_CHECK
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Security check passed.");
                        nDWorker();
                        break;
                    }
                    default:
                    {
                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID
                                                          + " Unknown cmdCode = " + Long.toHexString(cmdCode)
                                                          + ".  RetCode = " + Long.toHexString(cmdReturnCode));
                        break;
                    }
                }
                break;
            }
            // The agent received the command and the real reply is still to come; only the pending
            // flag is cleared.
            case 4097: //The command was received, waiting on reply
            {
                commandToClientPending = false;
                break;
            }
            case -65536: //send failure
            case -65534: //send timeout
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete() - CMDRET_SEND_FAILURE or TIMEOUT");
                boolean delay = false;

                // Client preference runs report error 6 to the job and fail at once.
                if (clientPrefActivation == true)
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.CommandComplete() - calling tellGUIError and setCLientState to DISTRIBUTOR_COMPLETE_FAIL");
                    jobReference.tellGUIError(clientID, clientName, 6);
                    setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                }
                else
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.CommandComplete() - NOT clientPrefActivation redirectorStream = " + redirectorStream + " streamToClient = " + streamToClient);

                    // While a redirector is in use, a communication failure suspends the client
                    // with a delayed retry, and fails it once suspendRetries exceeds 5.
                    if (redirectorStream)
                    {
                        //Suspend; data transfer will fail where appropriate
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"REDIR LOST: Let it die... " + clientID);

                        synchronized (this)
                        {
                            if (suspendRetries > 5)
                                setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                            else if (clientState != 8203) // DISTRIBUTION_COMPLETE_SUSPENDED
                            {
                                setClientState(8195); // DISTRIBUTION_START_FAIL_TASK
                                delay = true;
                            }
                        }
                    }

                    else if (!streamToClient)
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debugH(262144L,"TWGSwDistNativeDistributor.CommandComplete() - NOT streamToClient");
                        // 4294901760 is 0xFFFF0000, the unsigned 32-bit form of -65536, so this
                        // comparison tells a send failure from a send timeout for the log message.
                        if (cmdReturnCode == 4294901760L)
                        {
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                      "sendOfflineFailure|" + clientName,
                                                      100, clientID);
                        }
                        else
                        {
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                      "sendTimeoutFailure|" + clientName,
                                                      100, clientID);
                        }
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete() - setting client state to DISTRIBUTOR_COMPLETE_FAIL");

                        setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                    }
                    else
                    {
                        // Suspend this client after a delay if communications are failing
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete() - comm error, will suspend this client 6");
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Client = " 
                                                              + clientID + ". Command = " + Long.toHexString(cmdCode) 
                                                              + " CommandComplete RC = " + Long.toHexString(cmdReturnCode));
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. It came from " 
                                                              + cmd.DestinationAddress() + " there are " + cmd.NumInputParms()
                                                              + " input parms and " + cmd.NumOutputParms() + " output parms.");

                        // Direct streaming follows the same suspend-or-fail rule: after 6 suspend
                        // rounds without recovery, the next failure fails the distribution.
                        synchronized (this)
                        {
                            if (suspendRetries > 5)
                                setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                            else if (clientState != 8203) // DISTRIBUTION_COMPLETE_SUSPENDED
                            {
                                setClientState(8195); // DISTRIBUTION_START_FAIL_TASK
                                delay = true;
                            }
                        }
                    }
                }
                // A failure runs the shutdown at once. Otherwise MicroThread waits 5 to 15 seconds
                // when a suspend was set (or does not wait at all) and then drives the suspended
                // state, which sends the poing.
                if (getClientState() == 8204) { // DISTRIBUTION_COMPLETE_FAIL
                    nDWorker(clientState);
                } else {
                    //delay before the worker processes the next step
                    MicroThread m = new MicroThread(delay);
                    // The thread name carries the current retry count.
                    m.setName("CommErrDelay_" + suspendRetries);
                    m.start();
                }
                break;
            }
            case -65535: //agent unavailable
            case -65533: //agent timeout, failing the task
            {
                // Agent unavailable or timed out: preference runs also report error 7 to the job,
                // and both paths fail the distribution.
                if (clientPrefActivation == true)
                {
                    jobReference.tellGUIError(clientID, clientName, 7);
                    setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                }
                else
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Client = " 
                                                          + clientID + ". Command = " + Long.toHexString(cmdCode) 
                                                          + " CommandComplete RC = " + Long.toHexString(cmdReturnCode));
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. It came from " 
                                                          + cmd.ReturnAddress() + " there are " + cmd.NumInputParms()
                                                          + " input parms and " + cmd.NumOutputParms() + " output parms.");
                    synchronized (this)
                    {
                        setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                    }
                }
                nDWorker(clientState);
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            {
                // Return codes 1 to 5 are passed to the job as the error code and fail the
                // distribution.
                jobReference.tellGUIError(clientID, clientName, (int)cmdReturnCode);
                setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                nDWorker(clientState);
                break;
            }
            case 1340:
            {
                // Return code 1340 fails the distribution without telling the job.
                setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                nDWorker(clientState);
                break;
            }
            default:
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.CommandComplete. Client = " + clientID + ". Command = "
                             + Long.toHexString(cmdCode) + " UNKNOWN CommandComplete RC = " + Long.toHexString(cmdReturnCode));

                // Any other return code fails the distribution.
                synchronized (this)
                {
                    setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                }
                nDWorker(clientState);
                break;
            }
        }
        // An agent error code recorded by processStatus triggers another worker pass, which turns
        // it into failure, or into NO_ACTION once the distribution is complete.
        if (clientExtendedStatus < 0)
        {
            nDWorker();
        }
        if (TWGRas.isTraceSW_DIST && (cmd.CommandCode() != 4098 // IAGENT_CMD_WORKER_STREAM
                                      || (cmd.CommandCode() == 4098 && logStreamedPackets)))
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.CommandComplete. MOID " + clientID);
    }

    /**
     * Security check command carrying the job's two security data buffers, in that order.
     */
    private void buildSecurityCommand(Command c, byte[] dataU, byte[] dataP)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entryExit(262144L,
                             "TWGSwDistNativeDistributor.buildSecurityCommand. " + clientID);
        c.SetCommandCode(4110L);
        c.AddInputParm(dataU);
        c.AddInputParm(dataP);
    }

    /**
     * Stream init parameters: package name, package length, and a 4-byte action that is 2 for
     * package types 5 and 6 and 1 otherwise.
     */
    private void buildStreamInitCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSWDistNativeDistributor.buildStreamInitCommand. MOID " + clientID + " Building Stream INIT Command.");

        cmd.SetCommandCode(4097L);
        cmd.AddInputParm(pkgNameBB.GetBuffer()); //Name of the file for agent state
        cmd.AddInputParm(pkgFileLenBB.GetBuffer()); //package length...
        IntelByteBuffer pkgActionBB = new IntelByteBuffer(4);
        // The same 1-or-2 action rule is used by the redirector init for agents before version 3.
        if(getPkgType() == 5 || getPkgType() == 6)
            pkgActionBB.WriteLONG(2);
        else
            pkgActionBB.WriteLONG(1);
        cmd.AttachInputParm(pkgActionBB.GetBuffer());

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildStreamInitCommand. MOID " + clientID);
    }

    /**
     * The redirector init lists the server's redirectors for the agent to test, followed by their
     * count, the package type (or the 1-or-2 action for agents before version 3) and the package
     * length. Version 3 agents not already streaming from a redirector also get the run-as user
     * and password, when the package type is neither 0 nor 5 and a user is set. With an empty list
     * the command becomes a stream init instead.
     */
    private void buildRedirInitCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildRedirInitCommand. " + clientID + " Building Redir INIT Command.");

        cmd.SetCommandCode(4101L);
        String redirList[] = TWGSwDistServer.getFilteredRedirectorList();
        // No redirectors are left: the redirect turn is returned and the distribution reverts to
        // streaming. The exception is when reverting is forbidden and the agent is not
        // stream-only; it then fails, and a poing command is built instead of a stream init.
        if(redirList.length == 0)
        { //Nothing left in the list, revert to stream.
            streamToClient = true;
            TWGSwDistServer.completedRedirect();
            authorizedToRedirect = false;
            if (TWGSwDistServer.doNotRevertToStream() && !streamOnlyAgent)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Do NOT stream.");
                setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),"doNotStreamFailure|" + clientName + '|' + pkgTitle, 100, clientID);
                buildPoingCommand(cmd);
            }
            else
                buildStreamInitCommand(cmd);
        }
        else
        {
            // Agents before version 3 get FTP share entries with their first four characters
            // removed.
            if (agentMajorVersion < 3)
            {
                for (int i = 0; i < redirList.length; i++)
                    if (TWGSwDistShare.isFtpShare(redirList[i]))
                            redirList[i] = redirList[i].substring(4);
            }
            // The list is serialized into an exactly sized buffer; a size mismatch is only logged.
            TWGStringArray r = new TWGStringArray(redirList);
            int listWriteLength = r.writeDataValueLength();
            byte[] redirectorBuf = new byte[listWriteLength];
            int wrote = r.writeDataValue(redirectorBuf, 0);
            if (wrote != listWriteLength)
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.buildRedirInitCommand. Wrote: "+ wrote+" Expected to write: "+listWriteLength);
            IntelByteBuffer redirListLengthBB = new IntelByteBuffer(4);
            redirListLengthBB.SetOffset(0);
            redirListLengthBB.WriteULONG(r.getLength());
            cmd.AttachInputParm(redirListLengthBB.GetBuffer());

            // The timeout allows six minutes per listed redirector, so 3 redirectors give 1080000
            // ms.
            cmd.SetTimeOut(r.getLength() * 360000); //give it six minutes per path
            cmd.AttachInputParm(redirectorBuf);

            int pkgType = getPkgType();
            // Version 3 agents receive the raw package type; older ones get the same 1-or-2 action
            // that the stream init sends.
            if(agentMajorVersion > 2)
            {
                byte[] pkgTypeBB = new byte[4];
                IntelByteBuffer.WriteULONG(pkgTypeBB,pkgType,0);
                cmd.AddInputParm(pkgTypeBB); //set package type for agent to execute properly
            } else {
                IntelByteBuffer pkgActionBB = new IntelByteBuffer(4);
                if(pkgType == 5 || pkgType == 6)
                    pkgActionBB.WriteLONG(2);
                else
                    pkgActionBB.WriteLONG(1);
                cmd.AttachInputParm(pkgActionBB.GetBuffer());
            }
            cmd.AddInputParm(pkgFileLenBB.GetBuffer()); //package length...

            if (agentMajorVersion > 2 && !agentStreamFromRedir)
            {
                if ((pkgType != 0) && (pkgType != 5))
                {
                    String userID = jobReference.getRunAsUid();

                    // Pass the run-as user and password when one is set.
                    if ((userID != null) && (userID.length() > 0))
                    {
                        // The user and password go as UTF-8 buffers, user first.
                        IntelByteBuffer uidBB = new IntelByteBuffer(IntelByteBuffer.GetUTF8Length(userID));
                        uidBB.WriteUTF8(userID);
                        cmd.AttachInputParm(uidBB.GetBuffer());
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGSWDistNativeDistributor.buildRedirInitCommand. User ID is " + userID);
                        IntelByteBuffer passwdBB = new IntelByteBuffer(IntelByteBuffer.GetUTF8Length(jobReference.getRunPassword()));
                        passwdBB.WriteUTF8(jobReference.getRunPassword());
                        cmd.AttachInputParm(passwdBB.GetBuffer());

                    }
                }
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildRedirInitCommand. MOID " + clientID + " Command: " + cmd.toString());
    }

    /**
     * Stream resume parameters: package name, package length and the agent's block size. The reply
     * carries the size and CRCs of what the client already has.
     */
    private void buildStreamResumeCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildStreamResumeCommand. MOID " + clientID + " Building RESUME Command.");

        cmd.SetCommandCode(4100L);
        cmd.AddInputParm(pkgNameBB.GetBuffer());
        cmd.AddInputParm(pkgFileLenBB.GetBuffer());
        // A resume before any agent info has arrived sends an empty block-size parameter.
        if (maxDataBlockSizeBB == null)
        {
            //no agent info received yet, send an empty block size
            maxDataBlockSizeBB = new IntelByteBuffer(0);
        }
        cmd.AddInputParm(maxDataBlockSizeBB.GetBuffer());

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildStreamResumeCommand. MOID " + clientID);
    }

    /**
     * Stream data command parameters: package name, the block's file offset as a 4-byte value, and
     * the block bytes.
     */
    private void buildStreamDistCommand(Command cmd, long blockOffset, byte[] buf)
    {
        if (TWGRas.isTraceSW_DIST && logStreamedPackets)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildStreamDistCommand. MOID " + clientID + " Building Stream Command.");
        cmd.SetCommandCode(4098L);
        cmd.AddInputParm(pkgNameBB.GetBuffer());
        offsetBB.SetOffset(0);
        offsetBB.WriteULONG((int)blockOffset);
        cmd.AddInputParm(offsetBB.GetBuffer());
        cmd.AttachInputParm(buf);
        // Stamps the build time when throttling, for the delay computed when the acknowledgement
        // arrives.
        if (streamRate > 0)
        {
            t1 = System.currentTimeMillis();
        }
        else
        {
            t1 = 0;
        }
        if (TWGRas.isTraceSW_DIST && logStreamedPackets)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildStreamDistCommand. MOID " + clientID);
    }

    /**
     * Redirector data command parameters: the package path on the redirector, the package name,
     * then the data buffer, or a one-byte placeholder after a resume. Agents before version 3 also
     * get the package type.
     */
    private void buildRedirDistCommand(Command cmd, long blockOffset, byte[] buf)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildRedirDistCommand. MOID " + clientID + " Building Redir Command.");
        cmd.SetCommandCode(4102L);
        // For agents before version 3, an FTP path loses its first four characters, and the
        // stripped path is stored back in pkgPathOnRedirector.
        if (agentMajorVersion < 3)
        {
            if (TWGSwDistShare.isFtpShare(pkgPathOnRedirector))
                    pkgPathOnRedirector = pkgPathOnRedirector.substring(4);
        }
        // The buffer is rebuilt on every call from the current pkgPathOnRedirector.
        pkgPathOnRedirectorBB = new IntelByteBuffer(IntelByteBuffer.GetUTF8Length(pkgPathOnRedirector));
        IntelByteBuffer.WriteUTF8(pkgPathOnRedirectorBB.GetBuffer(), pkgPathOnRedirector, 0);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.buildRedirDistCommand. " + clientID + " getting redir "
                                              + pkgPathOnRedirector);
        cmd.AddInputParm(pkgPathOnRedirectorBB.GetBuffer()); 
        cmd.AddInputParm(pkgNameBB.GetBuffer());
        if (isThisResumed)
        {
            cmd.AddInputParm(new byte[1]); //placeholder so agent won't try to verify files.
        }
        else
            cmd.AddInputParm(buf);
        if (agentMajorVersion < 3)
        {
            byte[] pkgTypeBB = new byte[4];
            IntelByteBuffer.WriteULONG(pkgTypeBB,getPkgType(),0);
            cmd.AddInputParm(pkgTypeBB);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildRedirDistCommand. MOID " + clientID);
    }

    /**
     * Poing command with a 30-second timeout and no parameters. It is sent while a client is
     * suspended, to test whether the agent is reachable again.
     */
    private void buildPoingCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildPoingCommand. MOID " + clientID + " Building POING Command.");

        cmd.SetCommandCode(4106L);
        cmd.SetTimeOut(30000);
         
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildPoingCommand. MOID " + clientID);
    }

    /**
     * Stream end command, carrying only the package name.
     */
    private void buildStreamEndCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildStreamEndCommand. MOID " + clientID + " Building Stream END Command.");

        cmd.SetCommandCode(4099L);
        cmd.AddInputParm(pkgNameBB.GetBuffer());
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildStreamEndCommand. MOID " + clientID);
    }

    /**
     * Abort command naming the package; its reply is handled in CommandComplete's abort case.
     */
    private void buildAbortCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildAbortCommand. MOID " + clientID + " Building Abort Command.");

        cmd.SetCommandCode(4109L);
        cmd.AddInputParm(pkgNameBB.GetBuffer());
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildAbortCommand. MOID " + clientID);
    }

    /**
     * Get-preferences command with no parameters; the reply's two output parameters go to the job.
     */
    private void buildGetClientPrefsCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildGetClientPrefsCommand. MOID " + clientID);

        cmd.SetCommandCode(4107L);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildGetClientPrefsCommand. MOID " + clientID);
    }

    /**
     * Set-preferences command carrying the job's preference data length and data buffers.
     */
    private void buildSetClientPrefsCommand(Command cmd)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.buildSetClientPrefsCommand. MOID " + clientID);

        cmd.SetCommandCode(4108L);
        cmd.AddInputParm(jobReference.getClientPrefDataLenBuff());
        cmd.AddInputParm(jobReference.getClientPrefDataBuff());
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.buildSetClientPrefsCommand. MOID " + clientID);
    }

    /**
     * Sends a data-path command, asynchronously unless asked otherwise. If the service node
     * throws, the client is marked suspended and nDWorker runs at once, inside this call, on that
     * state, which it handles as final.
     */
    public void sendCommandToClient(Command c, boolean asynch)
    {
        if (TWGRas.isTraceSW_DIST && (c.CommandCode() != 4098 // IAGENT_CMD_WORKER_STREAM
                                      || (c.CommandCode() == 4098 && logStreamedPackets)))
        {
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.sendCommandToClient. MOID " + clientID + " Sending Command.");
        }

        // Sets a 168000 ms timeout on the command just before sending.
        c.SetTimeOut(168000);
        try
        {
            if (asynch)
            {
                jobServiceNode.SendAsynchCommand(c);
            }
            else
            {
                jobServiceNode.SendCommand(c);
            }
        }
        catch (ServiceNodeClosedException snce)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendCommandToClient. " + clientID + " ServiceNodeClosed Exception", snce);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }
        catch (ServiceNodeException sne)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendCommandToClient. " + clientID + " ServiceNode Exception", sne);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }
        catch (InterruptedException ie)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendCommandToClient. " + clientID + " Interrupted Exception", ie);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);

        }
        if (TWGRas.isTraceSW_DIST && (c.CommandCode() != 4098 // IAGENT_CMD_WORKER_STREAM
                                      || (c.CommandCode() == 4098 && logStreamedPackets)))
        {
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.sendCommandToClient. MOID " + clientID);
        }
    }

    /**
     * Every command nDWorker sends goes through here asynchronously; the reply comes back through
     * CommandComplete.
     */
    public void sendCommandToClient(Command c) 
    {
        sendCommandToClient(c, true); 
    }

    /**
     * Sends a status request carrying statusSeq; the reply is processed by
     * SwDistStatusCommand.CommandComplete. Send errors mark the client suspended, as in
     * sendCommandToClient.
     */
    public void sendStatus(String destination)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.sendStatus. MOID " + clientID);

        //Send the status command to the client agent
        SwDistStatusCommand statusCmd = new SwDistStatusCommand(destination);
        // The session settings apply only to TCP/IP addresses.
        if (distDestinationAddress.startsWith("TCPIP")) //TCPIP support
        {
            // The first status command asks for the agent session to be held; later ones do not.
            if (holdSession)
            {
                statusCmd.SetSessionHold(holdSession);
                holdSession = false;
            }
            statusCmd.SetSessionMode((byte) 2);
            // Asks for the session to be released once processStatus has set killSession.
            statusCmd.SetSessionRelease(killSession);
        }
        try
        {
            jobServiceNode.SendAsynchCommand(statusCmd);
        }
        catch (ServiceNodeClosedException snce)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendStatus. " + clientID + " ServiceNodeClosed Exception", snce);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }
        catch (ServiceNodeException sne)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendStatus. " + clientID + " ServiceNode Exception", sne);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }
        catch (InterruptedException ie)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendStatus. " + clientID + " Interrupted Exception", ie);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.sendStatus. MOID " + clientID);
    }

    /**
     * Sends the agent info request. Its reply sets the version, block size and stream rate and
     * starts the distribution proper.
     */
    public void sendInfoRequest(String destination)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.sendInfoRequest. MOID " + clientID);

        // The command parameters are built in the SwDistAgentInfoCommand constructor.
        SwDistAgentInfoCommand infoCmd = new SwDistAgentInfoCommand(destination);
        if (distDestinationAddress.startsWith("TCPIP")) //TCPIP Support
        {
            infoCmd.SetSessionMode((byte) 2);
        }
        try
        {
            jobServiceNode.SendAsynchCommand(infoCmd);
        }
        catch (ServiceNodeClosedException snce)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendInfoRequest. " + clientID
                                              + " ServiceNodeClosed Exception", snce);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }
        catch (ServiceNodeException sne)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendInfoRequest. " + clientID + " ServiceNode Exception", sne);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }
        catch (InterruptedException ie)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.sendInfoRequest. " + clientID + " Interrupted Exception", ie);
            setClientState(8203); // DISTRIBUTION_COMPLETE_SUSPENDED
            nDWorker(clientState);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.sendInfoRequest. MOID " + clientID);
    }

    /**
     * Starts the agent's SoftwareDist service through the SvcMgr address; the reply is handled in
     * SwDistStartServiceCommand.CommandComplete. A send error fails the distribution at once.
     */
    public void startClientAgent(String destination)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.startClientAgent. MOID " + clientID);

        SwDistStartServiceCommand startSvcCmd = new SwDistStartServiceCommand(destination);
        try
        {
            jobServiceNode.SendAsynchCommand(startSvcCmd);
        }
        catch (ServiceNodeClosedException snce)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.startClientAgent. " + clientID + " ServiceNodeClosed Exception", snce);
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            nDWorker(clientState);
        }
        catch (ServiceNodeException sne)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.startClientAgent. " + clientID + " ServiceNode Exception", sne);
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            nDWorker(clientState);
        }
        catch (InterruptedException ie)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.startClientAgent. " + clientID + " Interrupted Exception", ie);
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            nDWorker(clientState);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.startClientAgent. MOID " + clientID);
    }

    /**
     * Stops the agent's SoftwareDist service. The reply clears clientServiceStarted whatever the
     * result, and a send error fails the distribution.
     */
    public void stopClientAgent(String destination)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.stopClientAgent. MOID " + clientID);

        SwDistStopServiceCommand stopSvcCmd = new SwDistStopServiceCommand(destination);
        try
        {
            jobServiceNode.SendAsynchCommand(stopSvcCmd);
        }
        catch (ServiceNodeClosedException snce)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.stopClientAgent. " + clientID + " ServiceNodeClosed Exception", snce);
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            nDWorker(clientState);
        }
        catch (ServiceNodeException sne)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.stopClientAgent. " + clientID + " ServiceNode Exception", sne);
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            nDWorker(clientState);
        }
        catch (InterruptedException ie)
        {
            TWGRas.error(262144L,"TWGSwDistNativeDistributor.stopClientAgent. " + clientID + " Interrupted Exception", ie);
            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
            nDWorker(clientState);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.stopClientAgent. MOID " + clientID);
    }

    public int getClientExtendedStatus()
    {
        return clientExtendedStatus;
    }

    /**
     * Status request built from the current statusSeq; its own CommandComplete unpacks the reply.
     */
    private class SwDistStatusCommand extends Command
    {
        IntelByteBuffer statusSeqBB;

        private SwDistStatusCommand(String destination)
        {
            super(4104L); // IAGENT_CMD_STATUS

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.SwDistStatusCommand. MOID " + clientID);

            SetDestinationAddress(destination);
            SetTimeOut(240000); 
            // The sequence number is the only input parameter.
            statusSeqBB = new IntelByteBuffer(4);
            statusSeqBB.SetOffset(0);
            statusSeqBB.WriteULONG(statusSeq);
            AttachInputParm(statusSeqBB.GetBuffer());

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.SwDistStatusCommand. MOID " + clientID);
        }

        /**
         * On success, walks the reply's output parameters in pairs (a status struct and its info
         * buffer) and passes each pair to processStatus. On a send failure it suspends a
         * redirector distribution and schedules a delayed worker pass, or else pings or re-sends
         * status. On a timeout it re-sends status up to 4 times and then fails. Anything else
         * fails the distribution.
         */
        public void CommandComplete()
        {
            long rc = 0;
            int numParms;
            byte[] outBuf;
            statusStruct statBuf = null;
            int index;
            byte[] infoBuf;
            boolean sendStatusMsg;

            rc = ReturnCode();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.statusCommandComplete. MOID " + clientID
                                                  + " Agent Status CC rc = " + Long.toHexString(rc));
            switch ((int)rc)
            {
                case 0: // success
                {
                    numParms = NumOutputParms();
                    // Each status takes two parameters, so 6 output parameters are 3 statuses and
                    // statusSeq goes up by 3.
                    statusSeq += numParms / 2;
                    sendStatusMsg = true;
                    for (index = 0; index < numParms; index += 2)
                    {
                        outBuf = DetachOutputParm(index);
                        statBuf = new statusStruct(outBuf);
                        infoBuf = DetachOutputParm(index + 1);
                        // processStatus returns false once one status has sent a fresh status
                        // request, so later entries in the same reply do not send another.
                        sendStatusMsg = processStatus(statBuf, infoBuf, sendStatusMsg);
                    }
                    offlineStatusCount = 0;
                    break;
                }

                case -65536: // send failure
                {
                    // A redirector distribution that loses contact is suspended and pinged;
                    // MicroThread then waits 5 to 15 seconds before running the suspended state's
                    // poing.
                    if (redirectorStream)
                    {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"REDIR LOST: Pinging managed object " + clientID);
                        setClientState(8195);  // DISTRIBUTION_START_FAIL_TASK
                        pingManagedObjects(clientID);
                        MicroThread m = new MicroThread(true);
                        m.setName("RedirSuspended");
                        m.start();
                    }
                    else
                    {
                        // Acts only when no stream command is outstanding, or when data does not
                        // go by direct stream.
                        if (!streamToClient || !commandToClientPending)   //Not already processing a request
                        {
                            if (clientState == 8193 // DISTRIBUTER_STARTED
                                 || clientState == 8195 // DISTRIBUTION_START_FAIL_TASK
                                 || clientState == 8203) // DISTRIBUTION_COMPLETE_SUSPENDED
                            {
                                    pingManagedObjects(clientID);
                            }
                            else if (getClientState() != 8204) // DISTRIBUTION_COMPLETE_FAIL
                            {
                                // In any other non-failed state, up to 4 more status requests are
                                // tried before falling back to a ping.
                                if (offlineStatusCount < 4) //Client may still be connected
                                {
                                    offlineStatusCount++;
                                    sendStatus(distDestinationAddress); //Keep it alive
                                }
                                else
                                    pingManagedObjects(clientID);
                            }
                        }
                    }
                    break;
                }
                case -65534: // send timeout
                {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.statusCommandComplete. " + clientID
                                                          + " StatusCC.CCSendTimeOut");
                    if (clientState != 8203) // DISTRIBUTION_COMPLETE_SUSPENDED
                    {
                        // Four timeouts in a row fail the distribution; a suspended client is left
                        // alone.
                        if (offlineStatusCount >= 4)
                        {
                            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                            nDWorker();
                        }
                        else
                        {
                            offlineStatusCount++;
                            sendStatus(distDestinationAddress);
                        }
                    }
                    break;
                }
                case -65535:
                case -65533:
                // Agent unavailable, agent timeout and any unknown code fail the distribution.
                default:
                {
                    setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                    nDWorker();
                    break;
                }
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.statusCommandComplete. MOID " + clientID);
        }
    }

    /**
     * Agent info request. Its parameters are a timeout scale factor, the server version 3.1, the
     * secret cookie, and a 12-byte buffer holding the client object ID followed by the service
     * node's local unique ID.
     */
    private class SwDistAgentInfoCommand extends Command
    {
        private SwDistAgentInfoCommand(String destination)
        {
            super(4105L /*IAGENT_CMD_INFO*/);

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.SwDistAgentInfoCommand. MOID " + clientID);

            SetDestinationAddress(destination);

            int scaleFactor = 1;
            int timeFactor = 100;
            // scale this timeout based on the current timeout factor computed by the SN
            ServiceNodeImplFactory snFact = ServiceNode.GetServiceNodeFactory();
            try
            {
                timeFactor = snFact.GetGlobalTimeout(destination, 100);
            }
            catch (ServiceNodeException sne)
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.SwDistAgentInfoCommand. " + clientID
                                                  + " ServiceNode exception trying to determine scale factor.  Scale to 1", sne);
                timeFactor = 100;
            }
            // Divides the service node's global timeout factor by 100, rounding up: 250 gives 3,
            // 200 gives 2, and the fallback of 100 gives 1.
            scaleFactor = (timeFactor % 100) == 0 ? (timeFactor / 100) : (timeFactor / 100) + 1;

            IntelByteBuffer scaleFactorBB = new IntelByteBuffer(4);
            scaleFactorBB.WriteLONG(scaleFactor);
            AttachInputParm(scaleFactorBB.GetBuffer());

            IntelByteBuffer majVerBB = new IntelByteBuffer(4);
            majVerBB.WriteULONG(3L);
            AttachInputParm(majVerBB.GetBuffer());

            IntelByteBuffer minVerBB = new IntelByteBuffer(4);
            minVerBB.WriteULONG(1L);
            AttachInputParm(minVerBB.GetBuffer());

            IntelByteBuffer cookieBB = new IntelByteBuffer(IntelByteBuffer.GetUTF8Length(secretCookie));
            cookieBB.WriteUTF8(secretCookie);
            AttachInputParm(cookieBB.GetBuffer());
            // 4 bytes of client ID followed by the unique ID characters. If fetching the ID fails,
            // the buffer goes out with only the client ID written.
            IntelByteBuffer prefOIDBB = new IntelByteBuffer(12);
            long prefOID = clientID;
            prefOIDBB.WriteULONG(prefOID);
            try
            {
                prefOIDBB.WriteCHARArray(TWGSwDistJobServiceNode.LocalUniqueID());
            }
            catch (ServiceNodeException snExc)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.SwDistAgentInfoCommand. ",snExc);
            }
            AttachInputParm(prefOIDBB.GetBuffer());
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.SwDistAgentInfoCommand. " + clientID
                                                  + " Scale factor = " + scaleFactor + " Server version = "
                                                  + 3 + "." + 1);

            SetTimeOut(168000);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.SwDistAgentInfoCommand. MOID " + clientID);
        }

        /**
         * Parses the agent's version, block size, stream rate and flags and derives the throttle.
         * It then moves to DISTRIBUTION_RESUMED after a resume or DISTRIBUTER_START otherwise,
         * running the security check first when the agent asked for one.
         */
        public void CommandComplete()
        {
            long rc = 0;
            int numParms;
            byte[] outBuf;
            infoStruct infoBuf = null;

            rc = ReturnCode();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.infoCommandComplete. MOID " + clientID
                                                  + " Agent Info CC rc = " + Long.toHexString(rc));
            // A reply that arrives after the distribution has already failed is ignored.
            if (clientState != 8204) // DISTRIBUTION_COMPLETE_FAIL
            {
                switch ((int)rc)
                {
                    case 0: // success
                    {
                        numParms = NumOutputParms();
                        outBuf = DetachOutputParm(0);
                        // Output parameter 0 is the agent info structure; its layout depends on
                        // the agent's major version.
                        infoBuf = new infoStruct(outBuf);
                        agentMajorVersion = infoBuf.getMajorVer();
                        agentMinorVersion = infoBuf.getMinorVer();
                        maxDataBlockSize = infoBuf.getMaxBufSize();
                        // Version 1 agents have no stream rate, so throttling is off; versions 2
                        // and 3 negotiate a rate; other versions keep whatever stream rate was set
                        // before.
                        switch (agentMajorVersion)
                        {
                            case 1:
                            {
                                agentReserved = infoBuf.getReserved();
                                streamRate = 0;
                                break;
                            }
                            case 2:
                            case 3:
                            {
                                agentStreamRate = infoBuf.getAgentStreamRate();

                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L,"Stream rate of agent " + agentStreamRate);
                                agentReserved = infoBuf.getReserved();
                                // A rate below 256 means not set; max integer means choose the other (agent, server)
                                agentStreamRate = (agentStreamRate < 256L) ? Integer.MAX_VALUE : agentStreamRate;
                                serverStreamRate = (serverStreamRate < 256L) ? Integer.MAX_VALUE : serverStreamRate;
                                // Set the stream rate to the lesser rate between the agent and the server
                                streamRate = Math.min(agentStreamRate, serverStreamRate);
                                // Neither side set a rate, so stream without a limit.
                                if (streamRate == Integer.MAX_VALUE)
                                    streamRate = 0;
                                // Example: an agent rate of 65536, a server rate of 0 and a block
                                // size of 32768 give streamRate 65536 and 1000 / (65536 / 32768) =
                                // 500 ms per packet. An agent rate of 10000 shrinks the block to
                                // 10000 and gives 1000 ms. Rates below 256 on both sides leave
                                // streamRate at 0, with no throttling.
                                if (streamRate > 0)
                                {
                                    // Shrink the block size to the stream rate if needed.
                                    maxDataBlockSize = (int)((streamRate < maxDataBlockSize) ? streamRate : maxDataBlockSize);
                                    // Time between packets to keep to the stream rate.
                                    msTimePerPacket = 1000 / (streamRate / maxDataBlockSize);
                                }
                                // Version 3 agents report whether they already stream from a
                                // redirector; if they do, the redirector init omits the run-as
                                // credentials.
                                if (agentMajorVersion >= 3)
                                {
                                    agentStreamFromRedir = infoBuf.isStreamingFromRedirector();
                                }
                                // A second output parameter equal to 1 asks for the security check
                                // before the distribution starts.
                                if (agentMajorVersion > 2 && NumOutputParms() > 1)
                                {
                                    int secInfo = IntelByteBuffer.ReadLONG(OutputParm(1), 0);
                                    if (secInfo == 1)
                                        securityCheck = true;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"stream rate---->" + streamRate);
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"ms per packet---->" + msTimePerPacket);
                        // Rebuilt from the possibly shrunk block size, for use in the stream
                        // resume command.
                        maxDataBlockSizeBB = new IntelByteBuffer(4);
                        maxDataBlockSizeBB.WriteLONG(maxDataBlockSize);

                        if (TWGRas.isTraceSW_DIST)
                        {
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.infoCommandComplete. " + clientID
                                                              + " MajVer " + agentMajorVersion
                                                              + " MinVer " + agentMinorVersion
                                                              + " BlkSz " + maxDataBlockSize
                                                              + " AgStrm " + agentStreamRate
                                                              + " Reserved " + agentReserved);
                        }

                        if (isThisResumed)
                        {
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete() - DISTRIBUTOR RESUMED 7");
                            setClientState(8196); // DISTRIBUTION_RESUMED
                        }
                        else
                        {
                            if (TWGRas.isTraceSW_DIST)
                                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete() - DISTRIBUTER_STARTED 8");
                            setClientState(8194); // DISTRIBUTER_START
                        }

                        // PERFORM_SECURITY_CHECK runs instead of the state just set; the reply to
                        // the check then runs nDWorker with that state.
                        if (securityCheck)
                            nDWorker(8210); // PERFORM_SECURITY_CHECK
                        else
                            nDWorker(clientState);
                        break;
                    }

                    // The agent is busy with another install, so this reply is dropped and the
                    // state is left unchanged.
                    case 128: // agent busy
                    {
                        if (TWGRas.isTraceSW_DIST)
                        {
                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. " + clientID
                                                              + " Agent info ignored...agent busy with prior install.");
                        }
                        break;
                    }
                    default:
                    {
                        setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                        nDWorker();
                        break;
                    }
                }
            }
            else
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CommandComplete. Early failure...ignore agent info " + clientID);
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.agentInfoCommandComplete. MOID " + clientID);
        }
    }

    /**
     * Start-service command for the SoftwareDist service, with a two-minute timeout.
     */
    private class SwDistStartServiceCommand extends Command
    {
        private SwDistStartServiceCommand(String destination)
        {
            super(257L); // IAGENT_CMD_START_SVC

            SetTimeOut(120000); 
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.SwDistStartServiceCommand. MOID " + clientID);

            String svcName = "SoftwareDist";
            SetDestinationAddress(destination);

            // The service name is sent as a zero-terminated ASCII string.
            byte[] svcNameBytes = new byte[IntelByteBuffer.GetASCIIZLength(svcName)];
            IntelByteBuffer.WriteASCIIZ(svcNameBytes, svcName, 0);
            AttachInputParm(svcNameBytes);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.SwDistStartServiceCommand. MOID " + clientID);
        }

        /**
         * Two callers share this reply. For client preference runs (issuedStartToClient set), a
         * failed start is reported to the job as error 6 and idles the machine; either way
         * nDWorker runs next, to send the preference command or to do nothing. Otherwise it
         * records whether the service started and wakes nDWorker, which waits on this same object
         * after starting the agent.
         */
        public void CommandComplete()
        {
            long rc = 0;

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.startCommandComplete. MOID " + clientID
                                                  + " Start service Command Complete");

            rc = ReturnCode();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.startCommandComplete. Client " + clientID + " start, RC = "
                                                  + Long.toHexString(rc));
            if (issuedStartToClient)
            {
                // if the agent failed to start, fail this activation
                if (rc != 0L)
                {
                    jobReference.tellGUIError(clientID, clientName, 6); 
                    setClientState(8205);
                    issuedStartToClient = false;
                }
                nDWorker();
            }
            else
            {
                if (rc == 0L)
                {
                    clientServiceStarted = true;
                }
                else
                {
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.startCommandComplete. Start client " + clientID + " service failed, RC =" + Long.toHexString(rc));
                }
                // me is this distributor, on which nDWorker waits after starting the agent;
                // notifyAll ends that wait whether the start worked or not.
                synchronized (me)
                {
                    me.notifyAll();
                }
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.startCommandComplete. MOID " + clientID);
        }
    }

    /**
     * Stop-service command for SoftwareDist, with a two-minute timeout; the reply only logs and
     * clears clientServiceStarted.
     */
    private class SwDistStopServiceCommand extends Command
    {
        private SwDistStopServiceCommand(String destination)
        {
            super(258L); // IAGENT_CMD_STOP_SVC

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.SwDistStopServiceCommand. MOID " + clientID);

            String svcName = "SoftwareDist";
            SetDestinationAddress(destination);
            SetTimeOut(120000); 
            byte[] svcNameBytes = new byte[IntelByteBuffer.GetASCIIZLength(svcName)];
            IntelByteBuffer.WriteASCIIZ(svcNameBytes, svcName, 0);
            AttachInputParm(svcNameBytes);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.SwDistStopServiceCommand. MOID " + clientID);
        }

        public void CommandComplete()
        {
            long rc = 0;

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.stopCommandComplete. MOID " + clientID
                                                  + " Stop service Command Complete");

            rc = ReturnCode();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGSwDistNativeDistributor.stopCommandComplete. Client " + clientID
                                                  + " stop RC = " + Long.toHexString(rc));
            if (rc == 0L)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.stopCommandComplete. Stop client " + clientID 
                                                      + " Command Complete, RC =" + Long.toHexString(rc));
            }
            else
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.stopCommandComplete. Stop client " + clientID 
                                                  + " service failed, RC =" + Long.toHexString(rc));
            }
            // Cleared even when the stop failed, so any later worker pass treats the agent as not
            // running.
            synchronized (me)
            {
                clientServiceStarted = false;
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.stopCommandComplete. MOID " + clientID);
        }
    }

    /**
     * Decodes one agent status. It reads the client details from the info buffer, then uses the
     * status code to set how many distribution details go into the status text, extended error
     * codes, session release and state changes. Finally it runs nDWorker when a state change needs
     * it, or when an agent error was recorded and nothing is pending. The return value says
     * whether later statuses in the same reply may still send a status request.
     */
    public boolean processStatus(statusStruct buf, byte[] info, boolean sendStatusMsg)
    {
        int statusCode;
        boolean callnDWorker = false;
        int statusDistDetailCount;
        String[] statusDistDetail;
        int statusClientDetailCount;
        int type = 0;
        String[] statusClientDetail;
        int len = 0;
        TWGStringArray stderr = null;

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,"TWGSwDistNativeDistributor.processStatus. MOID " + clientID + " Processing status reply");

        boolean returnVal = sendStatusMsg;

        // The distribution details are the client name and the package title; each status code
        // decides how many of them go into the status text.
        statusDistDetailCount = 0;
        statusDistDetail = new String[2];
        statusDistDetail[0] = clientName;
        statusDistDetail[1] = pkgTitle;

        statusClientDetailCount = 0;
        statusClientDetail = new String[0];
        // Extract the data from the structure.      
        statusCode = buf.getStatusCode();
        if (statusCode != 4096) // IAGENT_RETCODE_STDERR_MESSAGE
        {
            try
            {
                // The first 4 bytes of the info buffer hold the number of client details; a null
                // buffer gives 0.
                statusClientDetailCount = (int)IntelByteBuffer.ReadULONG(info, COUNT_OFFSET);
            }
            catch (NullPointerException npe)
            {
                TWGRas.error(262144L,"Info buffer reference was null, using 0 for client detail count");
                statusClientDetailCount = 0;
            }

            // Each detail needs at least 8 bytes of type and length after the 4-byte count, so a
            // 28-byte buffer allows at most (28 - 4) / 8 = 3. A count outside 0 to that maximum is
            // replaced by 0.
            int maxClientDetailCount = (info == null || info.length < TYPE_OFFSET) ? 0 : (info.length - TYPE_OFFSET) / TYPELEN_LEN;
            if (statusClientDetailCount < 0 || statusClientDetailCount > maxClientDetailCount)
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.processStatus." + clientID
                                                  + " Client detail count " + statusClientDetailCount
                                                  + " does not fit the info buffer, using 0");
                statusClientDetailCount = 0;
            }

            statusClientDetail = new String[statusClientDetailCount];

            // Offsets of the first detail: type at 4, length at 8, data at 12.
            int typeOffset = TYPE_OFFSET;
            int lenOffset = LEN_OFFSET;
            int dataOffset = DATA_OFFSET;
            for (int i = 0; i < statusClientDetailCount; i++)
            {
                // Stops at a detail whose data would start past the end of the buffer, keeping the
                // details read so far.
                if (dataOffset > info.length)
                {
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.processStatus." + clientID
                                                      + " Client detail " + i + " exceeds the info buffer");
                    statusClientDetailCount = i;
                    break;
                }
                // Read the type from the buffer.
                type = (int)IntelByteBuffer.ReadULONG(info, typeOffset);
                // Read the length from the buffer.
                len = (int)IntelByteBuffer.ReadULONG(info, lenOffset);
                // Also stops at a detail whose length runs past the buffer, or at an integer
                // detail with fewer than 4 data bytes left.
                if (len < 0 || len > info.length - dataOffset
                    || (type == INTEGER && info.length - dataOffset < 4))
                {
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.processStatus." + clientID
                                                      + " Client detail " + i + " length " + len + " exceeds the info buffer");
                    statusClientDetailCount = i;
                    break;
                }

                switch (type)
                {
                    case 1: // INTEGER
                        statusClientDetail[i] = Integer.toString((int)IntelByteBuffer.ReadULONG(info,
                                                                                                dataOffset));

                        break;
                    case 2: // STRING
                        statusClientDetail[i] = new String(IntelByteBuffer.ReadUTF8(info, dataOffset));

                        break;
                    default:
                        // An unknown type drops the count to 0, which also ends the loop, so no
                        // client details appear in the status text.
                        statusClientDetailCount = 0;

                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.processStatus." + clientID
                                                          + " Unknown client detail type: " + type);
                        break;
                }
                // The data is passed with the type and length prior to it.
                // Adjust the index so we can read the next portion.

                typeOffset = typeOffset + TYPELEN_LEN + len;
                // Each detail occupies 8 header bytes plus its data. With a 4-byte first detail,
                // the second has its type at 16, its length at 20 and its data at 24.
                lenOffset = lenOffset + TYPELEN_LEN + len;
                dataOffset = dataOffset + TYPELEN_LEN + len;
            }
        }
        else
        {
            // Standard-error status: the info buffer is a string array, the single client detail
            // is its line count, and the lines are traced further down.
            stderr = new TWGStringArray();
            stderr.readDataValue(info, 0);
            statusClientDetailCount = 1;
            statusClientDetail = new String[statusClientDetailCount];
            statusClientDetail[0] = Integer.toString(stderr.getLength());
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.processStatus. " + clientID + " Sequence = "
                                              + buf.getStatusSequence() + " Status code = " + Integer.toHexString(statusCode));
        // The negative codes in these lists are agent errors. They set clientExtendedStatus, which
        // later in this method drives the distribution to failure, and decide whether one or two
        // distribution details are logged.
        switch (statusCode)
        {
            // Agent error codes with one distribution detail
            case -65280: case -65279: case -65278: case -65277: case -65276:
            case -65275: case -65274: case -65273: case -65272: case -65271:
            case -65270: case -65269: case -65268: case -65267: case -65266:
            case -65265: case -65264: case -65263: case -65262:
            case -65257: case -65256: case -65255:
            case -65251: case -65250: case -65249:
            case -65242: case -65241: case -65240: case -65239: case -65238:
            case -65236: case -65235: case -65234: case -65233: case -65232: case -65231:
            case -65229:
            case -65227:
            case -65216: case -65215: case -65214: case -65213:
            case -65211: case -65210: case -65207:
            case -65197: case -65196: case -65195: case -65194: case -65193:
            case -65192: case -65191: case -65190: case -65189: case -65188:
            case -65168: case -65167: case -65166:
            case -65150:
            case -65136: case -65135:
            case -65024: case -65023: case -65021: case -65020:
            case -65008: case -65007:
            case -65005: case -65004: case -65003: case -65002: case -65001: case -65000:
            {
                statusDistDetailCount = 1;
                clientExtendedStatus = statusCode;
                break;
            }
            // Agent error codes with two distribution details
            case -65261: case -65260: case -65259: case -65258:
            case -65254: case -65253: case -65252:
            case -65248: case -65247: case -65246: case -65245: case -65244: case -65243:
            case -65237:
            case -65209: case -65208:
            case -65200: case -65199: case -65198:
            case -65152:
            case -65147:
            case -65006:
            {
                statusDistDetailCount = 2;
                clientExtendedStatus = statusCode;
                break;
            }
            // This error reports the redirector in use as the client detail, or a fixed pattern
            // when none was chosen.
            case -65212: // the redirector is reported as the client detail
            {
                statusDistDetailCount = 2;
                clientExtendedStatus = statusCode;
                statusClientDetail = new String[1];
                statusClientDetailCount = 1;
                if (redirectorToUse != null)
                    statusClientDetail[0] = redirectorToUse;
                else
                    statusClientDetail[0] = "\\\\*\\*";
                break;
            }
            // Statuses that only need the agent to be asked again send one more status request, at
            // most once per reply.
            case 1: // IAGENT_RETCODE_BADINFO
            {
                statusDistDetailCount = 2;
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                break;
            }
            case 2: // IAGENT_RETCODE_BADDATA
            {
                statusDistDetailCount = 2;
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                // IAGENT_RETCODE_BADDATA ends the transfer: the worker sends the stream end
                // command.
                setClientState(8198); // DISTRIBUTION_COMPLETE_OFFLINE
                callnDWorker = true;
                break;
            }
            case 3: // IAGENT_RETCODE_OUTOFSPACE
            {
                statusDistDetailCount = 2;
                // Out of space, access denied and redirector in use all set killSession, so later
                // status requests ask for the session to be released.
                killSession = true;
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                break;
            }
            case 4: // IAGENT_RETCODE_ALL_INSTALLED, auto exit
            {
                statusDistDetailCount = 2;
                // For package type 7 this status does not finish the distribution; the reboot
                // watch in managedObjectStateChange or a NATIVE_BORG_FINISHED status does. Other
                // package types succeed here.
                if (getPkgType() == 7)
                    returnVal = false;
                else
                {
                    setClientState(8202); // DISTRIBUTION_COMPLETE_SUCCESS
                    callnDWorker = true;
                }
                break;
            }
            case 5: // IAGENT_RETCODE_INSUFF_RIGHTS
            {
                statusDistDetailCount = 1;
                //May still be able to continue.
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                break;
            }
            case 6: // IAGENT_RETCODE_ACCESS_DENIED
            {
                statusDistDetailCount = 1;
                killSession = true;
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                break;
            }
            case 7: // IAGENT_RETCODE_REBOOT_CLIENT
            {
                statusDistDetailCount = 1;
                if (getPkgType() == 7)
                    returnVal = false;
                else
                {
                    setClientState(8202); // DISTRIBUTION_COMPLETE_SUCCESS
                    callnDWorker = true;
                }
                break;
            }
            case 8: // agent is using the redirector
            {
                statusDistDetailCount = 2;

                // The agent now fetches from the redirector, so data goes by redirector commands
                // and the status text names the redirector as the second detail.
                redirectorStream = true;
                statusDistDetail[1] = redirectorToUse;
                killSession = true;
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                break;
            }
            case 9: // IAGENT_RETCODE_BAD_SEQ_CHALLENGE
            {
                statusDistDetailCount = 2;

                // A bad sequence challenge fails the task.
                setClientState(8209); // CLIENT_TASK_FAILED_ERROR
                callnDWorker = true;
                break;
            }
            case 16: // IAGETN_RETCODE_STREAM_NOT_READY
            {
                statusDistDetailCount = 1;
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                break;
            }
            case 17: //IAGENT_RETCODE_READY
            {
                statusDistDetailCount = 2;
                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                setClientState(8197); // DISTRIBUTION_DATA_TRANSFERED
                callnDWorker = true;
                break;
            }
            case 18: //IAGENT_RETCODE_NATIVE_BORG_FINISHED
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.processStatus() - received NATIVE_BORG_FINISHED");
                statusDistDetailCount = 2;
                // NATIVE_BORG_FINISHED completes the distribution, while the REINSTALL_AGENT
                // variant below ends in CLIENT_TASK_FAILED_FORCE_REBOOT_TO_CONTINUE.
                setClientState(8202); // DISTRIBUTION_COMPLETE_SUCCESS
                callnDWorker = true;
                break;
            }
            case 19: //IAGENT_RETCODE_NATIVE_BORG_FINISHED_REINSTALL_AGENT
            {
                statusDistDetailCount = 2;
                setClientState(8211); // CLIENT_TASK_FAILED_FORCE_REBOOT_TO_CONTINUE
                callnDWorker = true;
                break;
            }

            case 128: // install in progress
            {
                statusDistDetailCount = 2;

                // Wait for the agent to finish before continuing
                waitAgent = new WaitForAgentToFinish();
                // Install in progress: a thread waits up to five minutes, or less if
                // cancelDistribution wakes it, and then runs nDWorker with the current state.
                Thread t = new Thread(waitAgent);
                t.setName("AgentWait_" + clientID);
                t.start();
                break;
            }
            case 4096: // IAGENT_RETCODE_STDERR_MESSAGE
            {

                if (sendStatusMsg)
                {
                    sendStatus(distDestinationAddress);
                    returnVal = false;
                }
                statusDistDetailCount = 2;
                break;
            }
            default:
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.processStatus. " + clientID + " Invalid:  Sequence = "
                             + buf.getStatusSequence() + " Status code = " + Integer.toHexString(statusCode));
                // An unknown code is recorded as the extended status; if it is negative, it then
                // fails the distribution like the listed errors.
                clientExtendedStatus = statusCode;
                break;
            }
        }
        StringBuffer statusStringBuf;
        // The status text is "agentErr" or "agentStat" plus the upper-case hex code, then the
        // chosen distribution details and the client details, each after a '|'. For example,
        // status 17 with two distribution details gives agentStat11|<client name>|<package title>,
        // and -65280 starts with agentErrFFFF0100.
        if (statusCode < 0)
            statusStringBuf = new StringBuffer("agentErr" + Integer.toHexString(statusCode).toUpperCase());
        else
            statusStringBuf = new StringBuffer("agentStat" + Integer.toHexString(statusCode).toUpperCase());
        for (int s = 0; s < statusDistDetailCount; s++)
        {
            statusStringBuf.append('|');
            statusStringBuf.append(statusDistDetail[s]);
        }
        for (int s = 0; s < statusClientDetailCount; s++)
        {
            statusStringBuf.append('|');
            statusStringBuf.append(statusClientDetail[s]);
        }
        String logData = statusStringBuf.toString();
        // The standard-error lines are written to the error trace only when tracing is on.
        if (statusCode == 4096)
        {
            for (int i = 0; i < stderr.getLength(); i++)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.processStatus. STDERR:" + stderr.getValueAt(i));
            }
        }

        if (callnDWorker)
        {
            nDWorker(clientState);
        }

        // A recorded agent error drives the worker now if no command is outstanding; otherwise the
        // pending reply's handler does it.
        if (clientExtendedStatus < 0)
        {
            if (!commandToClientPending)
                nDWorker();
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,"TWGSwDistNativeDistributor.processStatus. MOID " + clientID);

        return returnVal; // for further processing if more status to come.      
    }

    /**
     * Parsed redirector init results: for each redirector the agent tested, its index in the sent
     * list and a reachability code.
     */
    private class redirResultStruct
    {
        private int[] UNCRefIndex;
        private int[] reachableCode;

        public redirResultStruct(int size, byte[] buf)
        {
            // Each entry is two 4-byte values, so a 24-byte buffer holds at most 3 entries. A
            // negative count becomes 0, and a larger one is cut to that maximum.
            int maxEntries = (buf == null) ? 0 : buf.length / 8;
            if (size < 0 || size > maxEntries)
            {
                TWGRas.error(262144L,"TWGSwDistNativeDistributor.redirResultStruct. " + clientID
                                                  + " Result count " + size + " does not fit the result buffer");
                size = (size < 0) ? 0 : maxEntries;
            }
            UNCRefIndex = new int[size];
            reachableCode = new int[size];
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.redirResultStruct. MOID " + clientID);
            IntelByteBuffer bufBB = new IntelByteBuffer(buf);
            for (int i = 0; i < size; i++)
            {
                UNCRefIndex[i] = (int)bufBB.ReadULONG();
                reachableCode[i] = (int)bufBB.ReadULONG();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,clientID + " Index " + i + " RedirIndex " + UNCRefIndex[i]
                                                      + " UNC code " + Integer.toHexString(reachableCode[i]));
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.redirResultStruct. MOID " + clientID);
        }

        /**
         * Logs one line per tested redirector describing the agent's result, and returns the list
         * indexes of those with code 24589. Indexes outside shareNames are skipped, and a null
         * shareNames gives an empty array.
         */
        public int[] getReachableUNCRefs(String shareNames[])
        {
            int count = 0;

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.getReachableUNCRefs. MOID " + clientID);
            // Sized for the case where every entry is reachable, then trimmed to the reachable
            // count at the end.
            int tempIndexArray[] = new int[UNCRefIndex.length];

            if (shareNames != null)
            {
                for (int i = 0; i < UNCRefIndex.length; i++)
                {
                    if (UNCRefIndex[i] < 0 || UNCRefIndex[i] >= shareNames.length)
                    {
                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.getReachableUNCRefs. " + clientID
                                                          + " Invalid redirector index " + UNCRefIndex[i]);
                        continue;
                    }
                    switch (reachableCode[i])
                    {
                        case 2989:
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                      "redirShareClientBad|" + clientName + '|'
                                                      + shareNames[UNCRefIndex[i]], 200, clientID);
                            break;
                        case 12288:
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),	
                                                      "redirShareClientSkip|" + clientName 
                                                      + '|' + shareNames[UNCRefIndex[i]],
                                                      200, clientID);
                            break;
                        case 12289:
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                      "redirShareClientUnsupported|" + clientName
                                                      + '|' + shareNames[UNCRefIndex[i]],
                                                      200, clientID);
                            break;
                        case 12293:
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                      "redirShareClientLogonFailed" + '|'
                                                      + clientName + '|' 
                                                      + shareNames[UNCRefIndex[i]],
                                                      200, clientID);
                            break;
                        case 24589:
                            // The share is reachable by the client
                            tempIndexArray[count++] = UNCRefIndex[i];
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                      "redirShareClientGood" + '|'  
                                                      + clientName + '|'
                                                      + shareNames[UNCRefIndex[i]],
                                                      200, clientID);
                            break;
                        default:
                            TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                                      "redirShareClientBad|" + clientName + '|'
                                                      + shareNames[UNCRefIndex[i]], 200, clientID);
                            break;
                    }
                }
            }
            int idx[] = new int[count];
            System.arraycopy(tempIndexArray, 0, idx, 0, count);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,
                            "TWGSwDistNativeDistributor.getReachableUNCRefs. MOID " + clientID);
            return idx;
        }
    }

    /**
     * Status header from the agent: a sequence number followed by a status code, 4 bytes each.
     */
    private class statusStruct
    {
        private int sequence;
        private int code;

        public statusStruct(byte[] buf)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.statusStruct. MOID" + clientID);

            IntelByteBuffer bufBB = new IntelByteBuffer(buf);
            sequence = (int)bufBB.ReadULONG();
            code = (int)bufBB.ReadULONG();

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.statusStruct. MOID " + clientID);
        }

        // Allow hand-making
        public statusStruct(int s)
        {
            sequence = s;
            code = 0;
        }

        public int getStatusSequence()
        {
            return sequence;
        }

        public int getStatusCode()
        {
            return code;
        }

        public void setStatusSequence(int s)
        {
            sequence = s;
        }

        public void setStatusCode(int c)
        {
            code = c;
        }
    }

    /**
     * Agent information returned by the agent info command.
     */
    private class infoStruct
    {
        private int majorVersion;
        private int minorVersion;
        private int maxBufSize;
        private int agentStreamRate;
        private boolean streamFromRedir;
        private int reserved;

        /**
        * Initialize the infoStruct from the {@code buf} array.
        * @param buf byte[] array obtained from the agent
        */
        public infoStruct(byte[] buf)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGSwDistNativeDistributor.infoStruct. MOID " + clientID);

            // Layout by major version: major and minor as 2 bytes each and the block size as 4.
            // Then come the agent stream rate as 4 bytes for version 2 and up, a redirector flag
            // as 4 bytes for version 3 and up, and the reserved value as 4 bytes. For a version 3
            // agent these sit at bytes 0, 2, 4, 8, 12 and 16.
            IntelByteBuffer bufBB = new IntelByteBuffer(buf);
            majorVersion = bufBB.ReadUSHORT();
            minorVersion = bufBB.ReadUSHORT();
            maxBufSize = (int)bufBB.ReadULONG();
            if (majorVersion >= 2)
                agentStreamRate = (int)bufBB.ReadULONG();
            else
                agentStreamRate = 0;
            // For versions below 3, streamFromRedir keeps its default of false.
            if (majorVersion >= 3)
            {
                if (bufBB.ReadLONG() == 0)
                    streamFromRedir = false;
                else
                    streamFromRedir = true;
            }
            reserved = (int)bufBB.ReadULONG();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGSwDistNativeDistributor.infoStruct. MOID " + clientID);
        }

        public int getMajorVer()
        {
            return majorVersion;
        }

        public int getMinorVer()
        {
            return minorVersion;
        }

        public int getMaxBufSize()
        {
            return maxBufSize;
        }

        public int getAgentStreamRate()
        {
            return agentStreamRate;
        }

        public boolean isStreamingFromRedirector()
        {
            return streamFromRedir;
        }

        public int getReserved()
        {
            return reserved;
        }
    }

    /** Called in a suspend situation
    * @return the redirector share in use, or null when not streaming from a redirector
    */
    @Override
    public String getShare()
    {
        // Only a redirector distribution has a share to report.
        if (redirectorStream)
            return redirectorToUse;
        else
            return null;
    }

    /**
     * Suspendable whenever data goes by direct stream or the agent has reported using a
     * redirector.
     */
    @Override
    public boolean isSuspendable()
    {
        return streamToClient | redirectorStream; //if there is something to suspend.
    }

    /**
     * Sends a one-member ping for the managed object through the job service node without waiting
     * for a reply; errors are only printed or logged.
     */
    public void pingManagedObjects(long moid)
    {
        if (jobServiceNode == null)
            return;
        LongValueSet moidSet = new LongValueSet();
        moidSet.InsertValue(moid);

        // The ping command takes integer object IDs, so the long ID is narrowed first.
        TWGPingCommand cmd = new TWGPingCommand(translateLongToInt(moidSet));

        try
        {
            jobServiceNode.SendAsynchCommand(cmd); //fire and forget
        }
        catch (ServiceNodeClosedException sncx)
        {
            System.out.println("TWGSwDistNativeDistributor.pingManageObjects - " 
                               + "Unable to ping moid: " + moid + ".  Service Node is closed.");
        }
        catch (ServiceNodeException snx)
        {
            System.out.println("TWGSwDistNativeDistributor.pingManageObjects - " 
                               + "Unable to ping moid: " + moid);
            System.out.println(snx);
            snx.printStackTrace();

            TWGRas.error(262144L,"TWGSwDistNativeDistributor.pingManagedObjects - Error, ServiceNodeException " + snx);
        }
        catch (InterruptedException ix)
        {
            System.out.println(ix);
            ix.printStackTrace();
        }
    }

    /**
     * Copies the set's values into an int set of the same length, keeping the low 32 bits of each;
     * for example, 0x100000005 becomes 5.
     */
    private IntValueSet translateLongToInt(LongValueSet longMembers)
    {
        int setLength = longMembers.Length();
        IntValueSet intMembers = new IntValueSet(setLength);
        long[] longArray = longMembers.GetValues();
        int[] intArray = new int[setLength];

        for (int i = 0; i < setLength; i++)
        {
            // Grab the lower 4 bytes.
            intArray[i] = (int)longArray[i];
        }
        intMembers.InsertArray(intArray, 0, setLength);
        return intMembers;
    }

    // Simple thread
    class MicroThread extends Thread
    {
        /**
         * When false, the thread runs nDWorker without sleeping.
         */
        boolean waitAwhile;
        long delayTime;

        public MicroThread(boolean delayed)
        {
            // The delay is 5000 ms plus the current time modulo 10000, so between 5000 and 14999
            // ms, which makes the retry time vary from one thread to the next.
            waitAwhile = delayed;
            // Five seconds plus up to ten more
            delayTime = 5000 + (System.currentTimeMillis() % 10000);
        }

        /**
         * Fixed delay, used by the stream throttle.
         */
        public MicroThread(long delayMs)
        {
            waitAwhile = true;
            delayTime = delayMs;
        }

        @Override
        public void run()
        {
            Thread.currentThread();
            if (waitAwhile)
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.MicroThread.run " + clientID + ". Taking a bit of a delay....just about " + delayTime);
                try
                {
                    sleep(delayTime);
                }
                catch (InterruptedException ix)
                {
                    // ignore
                }
            }
            // The worker runs only if the state is still data transfer or suspended; a cancel or
            // final state reached during the delay is left alone.
            if (clientState == 8197 // DISTRIBUTION_DATA_TRANSFERED
                 || clientState == 8195) // DISTRIBUTION_START_FAIL_TASK
            {
                nDWorker();
            }
            else
            {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.run. " + clientID + " Skip calling worker, state is " + Integer.toHexString(clientState));
            }
        }
    }

    /**
     * Works out a partial resume off the reply thread. It reads the client's file size and two
     * CRCs from the resume reply, compares them with CRCs of the local package, and repositions
     * the file at the best matching point.
     */
    class CRC32CalcThread extends Thread
    {
        Command cmd = null;
        int i = 1;

        public CRC32CalcThread(Command c)
        {
            cmd = c;
        }

        @Override
        public void run()
        {
            byte[] outBuf = null;

            switch (i)
            {
                default:
                {
                    // Output parameters 1 to 3 hold the size the client already has, the CRC of
                    // everything it has, and a second CRC matched against the shorter local one.
                    // If any of them is absent, the distribution fails.
                    outBuf = cmd.DetachOutputParm(1);
                    if (outBuf != null)
                    {
                        fileSizeClientHas = (int)IntelByteBuffer.ReadULONG(outBuf, 0);
                        outBuf = cmd.DetachOutputParm(2);
                        if (outBuf != null)
                        {
                            crcClientFile = (int)IntelByteBuffer.ReadULONG(outBuf, 0);
                            outBuf = cmd.DetachOutputParm(3);
                            if (outBuf != null)
                            {
                                crcClientFileMinus = (int)IntelByteBuffer.ReadULONG(outBuf, 0);
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " + clientID
                                                                      + " Size " + fileSizeClientHas + " CRC all "
                                                                      + Integer.toHexString(crcClientFile)
                                                                      + " CRC all less 48k " + Integer.toHexString(crcClientFileMinus));
                                // Compare the CRCs to find the resume offset
                                try
                                {
                                    // TWGCRC32 returns two CRCs of the local package for the
                                    // client's size and block size. Element 1 is compared with the
                                    // client's full CRC and element 0 with its second CRC.
                                    int ck[] = TWGCRC32.getPartialFileCRC32(pkgPath, fileSizeClientHas, maxDataBlockSize);
                                    int ck1 = ck[1];
                                    int ck2 = ck[0];
                                    // A full match resumes right after what the client has. A
                                    // match on the second CRC backs off one block: 100000 bytes
                                    // held with a 32768-byte block resumes at 67232. No match
                                    // starts over at 0.
                                    if (ck1 == crcClientFile)
                                    {
                                        offset = fileSizeClientHas;
                                        if (TWGRas.isTraceSW_DIST)
                                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " 
                                                                              + clientID + " Best, resuming at " + offset);
                                    }
                                    else if (ck2 == crcClientFileMinus)
                                    {
                                        offset = fileSizeClientHas - maxDataBlockSize;
                                        if (TWGRas.isTraceSW_DIST)
                                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " 
                                                                              + clientID + " OK, resuming at " + offset);
                                    }
                                    else
                                    {
                                        offset = 0;
                                        if (TWGRas.isTraceSW_DIST)
                                            TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " 
                                                                              + clientID
                                                                              + " Partial resume failed, starting over.");
                                    }
                                    if (TWGRas.isTraceSW_DIST)
                                        TWGRas.debug(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. "
                                                                          + clientID + " CRC all " + Integer.toHexString(ck1)
                                                                          + " CRC all less 48k " + Integer.toHexString(ck2));

                                    // The file is positioned at the chosen offset before the state
                                    // becomes data transfer, so the nDWorker call at the end sends
                                    // from there.
                                    filePkg.seek(offset);
                                    setClientState(8197); // DISTRIBUTION_DATA_TRANSFERED
                                }
                                catch (IOException iox)
                                {
                                    TWGRas.error(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " 
                                                                      + clientID + " Resume failed CRC check.", iox);
                                    setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                                }
                            }
                            else
                            {
                                TWGRas.error(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " 
                                                                  + clientID + " Did not get second CRC on resume response");
                                setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                            }
                        }
                        else
                        {
                            TWGRas.error(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " 
                                                              + clientID + " Did not get first CRC on resume response");
                            setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                        }
                    }
                    else
                    {
                        TWGRas.error(262144L,"TWGSwDistNativeDistributor.CRC32CalcThread. " 
                                                          + clientID + " Did not get filesize on resume response");
                        setClientState(8204); // DISTRIBUTION_COMPLETE_FAIL
                    }
                    // Runs the worker for whatever state was set, data transfer or failure.
                    nDWorker();
                    return;
                }
            }
        }
    }

    /**
     * Used while the agent is busy with another install: waits five minutes on its own monitor, or
     * until notified, then runs nDWorker unless doNotRun was called.
     */
    class WaitForAgentToFinish implements Runnable
    {
        private boolean go = true;

        public void doNotRun()
        {
            go = false;
        }

        @Override
        public void run()
        {
            synchronized (this)
            {
                try
                {
                    // 5 * 60 * 1000 = 300000 ms; cancelDistribution's notifyAll ends the wait
                    // early.
                    wait(5 * 60 * 1000); //5 minutes
                }
                catch (InterruptedException ix)
                {}
            }
            // go stays true unless doNotRun was called before the wait ended.
            if (go)
            {
                nDWorker();
            }
        }
    }
}
