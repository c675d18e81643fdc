package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributeMetaDataSink;
import com.syrerio.twg.monitor.TWGMonAttributePath;

import java.util.Enumeration;

/**
 * Thread class to convert singular Metadata requests into bulk calls
 * by gathering the pending requests together per system.
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGMonBsmnMetadataGatherer extends Thread
{
    // number of milliseconds to sleep waiting to gather together MetaData gets
    private static final int GATHER_WAIT = 250;

    /**
     * Each addGatherRequest puts one token here only to wake run. The requests themselves live in
     * workList, so tokens are drained rather than counted.
     */
    private ObjectQueue workQueue = new ObjectQueue();
    /**
     * Keyed by system address. One key holds every pending WorkElement for that system, and
     * FindAll fetches them together.
     */
    private StringSortSet workList = new StringSortSet();
    /**
     * Addresses that have pending work. run walks this list to make one bulk call per system.
     */
    private StringList sysList = new StringList();
    private TWGMonBsmnSubSys subsys = null;

    /**
     * Set by shutdown before its wake-up token is queued, so the woken loop sees it after its
     * final pass.
     */
    private boolean shutdownInProgress = false;

    public String toString()
    {
        String newStr = "\n";
        String outStr = "  workList.Length    = " + workList.Length() + newStr;
        outStr = outStr + "  shutdownInProgress = " + shutdownInProgress + newStr;
        return outStr;
    }


    /**
     * helper class to add to the workList
     */
    static class WorkElement
    {
        String handle;
        TWGMonAttributePath path;
        TWGMonAttributeMetaDataSink attribute;

        /**
         * standard ctor
         * @param handle
         * @param path
         * @param attribute
         */
        public WorkElement(String handle,
                           TWGMonAttributePath path,
                           TWGMonAttributeMetaDataSink attribute)
        {
            this.handle = handle;
            this.path = path;
            this.attribute = attribute;
        }

        public String getHandle()
        { return handle; }

        public TWGMonAttributePath getPath()
        { return path; }

        public TWGMonAttributeMetaDataSink getAttribute()
        { return attribute; }
    }


    /**
     * main ctor.  Names thread accordingly.
     * @param subsys TWGMonBsmnSubSys owning subsys
     */
    public TWGMonBsmnMetadataGatherer(TWGMonBsmnSubSys subsys)
    {
        super("TWGMonBsmnMetadataGather");
        this.subsys = subsys;
    }


    /**
     * shutdown routine that should be called from TWGMonBsmnSubSys during its own shutdown
     */
    public void shutdown()
    {
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debugH(512L,"TWGMonBsmnMetadataGatherer.shutdown: going to enqueue work");

        shutdownInProgress = true;

        // Wakes a blocked dequeue. run then handles whatever is still pending once more before
        // leaving its loop.
        workQueue.enqueue(new Object());
    }


    /**
     * adds a Metadata request to the queue of pending requests.
     * @param handle String client handle of the client request
     * @param attributePath TWGMonAttributePath full path to the attribute
     * @param attribute TWGMonAttributeMetaDataSink the attribute passed finally to the gui client app.
     */
    public synchronized void addGatherRequest(String handle, 
                            TWGMonAttributePath attributePath,
                            TWGMonAttributeMetaDataSink attribute)
    {
        // addGatherRequest and run's removal both lock on this object. A request therefore lands
        // either in the batch being taken or in a later one, and never falls between FindAll and
        // RemoveValue.
        String tempAddress = null;
        String tempClientHandle = null;

        tempAddress = subsys.getAddressFromHandle(handle);
        tempClientHandle = subsys.getClientHandleFromHandle(handle);

        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.debugH(512L,
                "TWGMonBsmnMetadataGatherer.addGatherRequest: " +
                "adding work for handle = " + handle);

        // file the request under the system's address
        workList.InsertValue(tempAddress, 
                         new WorkElement(handle,
                                         attributePath,
                                         attribute));

        // record every system (address) that has pending work.
        sysList.InsertString(tempAddress);

        tempAddress = null;
        tempClientHandle = null;

        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.debugH(512L,
                "TWGMonBsmnMetadataGatherer.addGatherRequest: going to enqueue work");

        // One token per request. Many tokens in a row collapse into a single round after the drain
        // in run.
        workQueue.enqueue(new Object());
    }


    /**
     * run method for this Thread.  Will process the work queue by 
     * SLEEPING for [250] msecs whenever a piece of work is added 
     * in order to gather a bunch of requests up into one bulk call.
     */
    public void run()
    {
        int index = 0;
        Object tempObject = null;

        String handles[] = null;
        TWGMonAttributePath[] paths = null;
        TWGMonAttributeMetaDataSink[] attributes = null;

        String aSystem = null;
        Object[] workElements = null;
        String moidStr = null;
        Long moid = null;
        Enumeration e = null;

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnMetadataGatherer.run");

         while (true)
         {
             // The blocking dequeue below waits for the first token. An InterruptedException from
             // it ends the thread through the outer catch.
             try
             {
                 // wait for the next unit of work
                 tempObject = workQueue.dequeue();
                 tempObject = null;
     
                 // Drain any further queued notifications; the pending
                 // requests themselves are held in the workList.
                 while(true)
                 {
                     // keep the queue from building up
                     tempObject = workQueue.dequeue( 1 );
         
                     // If no object read, then stop
                     if ( tempObject == null )
                         break;
                 }

                 // An interrupt during the 250 ms gather sleep is swallowed. Only an interrupt
                 // while waiting on the queue ends the thread.
                 tempObject = null;
     
                 // SLEEP a reasonable period to allow the pending requests to queue up in order to reduce 
                 // the number of bulk calls that we send out.
                 try
                 {
                     // sleep for the number of milliseconds set in the constant
                     sleep( GATHER_WAIT );
                 }
                 catch (InterruptedException ie)
                 {
                 }
     
                 // process metadata requests for every system that currently has pending work.
                 e = sysList.GetStrings();
                 // Each system's requests are taken all at once. Requests that arrive during the
                 // bulk call wait for the next token.
                 while (e.hasMoreElements())
                 {
                     aSystem = null;
                     aSystem = (String)e.nextElement();

                     // once we get this (unchanging) list of handles, let go of 
                     // the workList as soon as possible in order to free up threads 
                     // calling addGatherRequest.
     
                     // scope the synchronized
                     {
                         workElements = null;

                         // The lock is held only to copy out and remove the system's entries, not
                         // during getMetaData2. Callers of addGatherRequest are not held up by the
                         // bulk call.
                         synchronized(this)
                         {
                             workElements = workList.FindAll(aSystem);

                             // Removing both the values and the address here keeps the same
                             // requests from being sent twice.
                             workList.RemoveValue(aSystem);
                             sysList.RemoveString(aSystem);

                             // Allocate arrays large enough to hold it
                             handles = null;
                             // These are parallel arrays: index i in handles, paths and attributes
                             // belongs to the same request.
                             handles = new String[workElements.length];
                             paths = null;
                             paths = new TWGMonAttributePath[workElements.length];
                             attributes = null;
                             attributes = new TWGMonAttributeMetaDataSink[workElements.length];
    
                             // Add the work element info to the arrays
                             for (index=0;index<workElements.length;index++)
                             {
                                handles[index] = ((WorkElement)workElements[index]).getHandle();
                                paths[index] = ((WorkElement)workElements[index]).getPath();
                                attributes[index] = ((WorkElement)
                                         workElements[index]).getAttribute();
                             }
                         }
                     }
    
                     //Get the subSys handle the server is using from the client handle
                     if (index > 0)
                     {
                         // The copy loop leaves index at workElements.length, so this runs only
                         // when the system had requests. The moid of the first handle is used for
                         // the whole batch.
                         moidStr = subsys.getMoidFromHandle(handles[0]);
                         moid = new Long(moidStr);

                         // Send this array of handles to get the attribute MetaData for
                         subsys.getMetaData2(moid, aSystem, handles, paths, attributes);
                         index=0;
                     }

                     handles = null;
                     attributes = null;
                     paths = null;
                     aSystem = null;
                     workElements = null;
                     moidStr = null;
                     moid = null;
                 } // end Enumeration of sysList
         
                 e = null;

                 // is this the last iteration of the while loop?
                 if (shutdownInProgress)
                 {
                     if (TWGRas.isDebugEnabled(512L))
                         TWGRas.debug(512L,"TWGMonBsmnMetadataGatherer.run: shutdownInProgress is set");

                     // Leaves only after the current round, so requests queued before shutdown are
                     // still sent.
                     break;
                 }
             } // end try
             catch(InterruptedException ie)
             {
                 // Exit
                    if (TWGRas.isDebugEnabled(512L))
                        TWGRas.debug(512L,
                            "TWGMonBsmnMetadataGatherer.run: Thread Interrupted, exit");
                    break;
             }
         } // end while(true)

    if (TWGRas.isDebugEnabled(512L))
        TWGRas.exit(512L, "Exiting TWGMonBsmnMetadataGatherer.run");

    } // end run()
} // end public class TWGMonBsmnMetadataGatherer
