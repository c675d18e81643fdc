package com.syrerio.twg.monitor.BsmnSubSys;

import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * This class is used to gather a queue of work and issue a release handle
 * call for each system with all of its handles. It does this by putting
 * all of the work in a queue and then using a separate thread to remove the
 * work and group it by system address. This allows the calling thread to
 * enqueue work and then continue without waiting on the release handle call.
 */
public class TWGMonBsmnHandleReleaseGatherer
    extends Thread
{
    /** Length of time to wait before acting on a Gather request. */
    private final static int GATHER_WAIT = 250; // Wait 0.25 seconds.
    /** Dynamically allocated buffer used to gather work */
    private ObjectQueue workQueue = new ObjectQueue();
    /**
     * Here the key is the system address taken from the handle, not a moid. Handles for different
     * moids at the same address are therefore gathered together.
     */
    private StringSortSet workList = new StringSortSet();
    private StringList sysList = new StringList();
    private TWGMonBsmnSubSys subsys = null;

    /** Declare a shutdown flag. */
    private boolean shutdownInProgress = false;


    /**
     * toString method: creates a String representation of this object
     *
     * @return the String representation
     * @see java.lang.Object#toString()
     */
    public String
    toString()
    {
        String newStr = "\n";
        String outStr = "  workList.Length    = " + workList.Length() + newStr;
        outStr += "  shutdownInProgress = " + shutdownInProgress + newStr;
        return outStr;
    } // toString

    /** 
     * The constructor for this object. The internal flags are initialized
     * before the thread is actually started.
     * @param subsys The subsystem.
     */
    public
    TWGMonBsmnHandleReleaseGatherer(TWGMonBsmnSubSys subsys)
    {
        super("TWGMonBsmnHandleReleaseGather");
        this.subsys = subsys;
    } // Constructor


    /** Causes this object to exit. */
    public void
    shutdown()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.debugH(512L,
                "TWGMonBsmnHandleReleaseGatherer.shutdown: going to enqueue work");
        }

        //----------------
        // Send pulse to the worker thread to cause it to exit.
        //----------------
        shutdownInProgress = true;
        workQueue.enqueue(new Object());
    } // shutdown


    /**
     * Synchronized on the same monitor run() holds while it takes an address's entries. The
     * address is worked out from the handle before it is queued.
     */
    synchronized public void
    addGatherRequest(String handle)
    {
        String tempAddress = null;
        String tempClientHandle = null;

        tempAddress = subsys.getAddressFromHandle(handle);
        tempClientHandle = subsys.getClientHandleFromHandle(handle);
        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.debugH(512L,
                "TWGMonBsmnHandleReleaseGatherer.addGatherRequest: adding work for handle =" + handle);
        }

        // Each call queues exactly one handle under its address.
        workList.InsertValue(tempAddress, new WorkElement(handle));

        sysList.InsertString(tempAddress);

        tempAddress = null;
        tempClientHandle = null;

        //----------------
        // Signal the work thread.
        //----------------
        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.debugH(512L,
                "TWGMonBsmnHandleReleaseGatherer.addGatherRequest: going to enqueue work");
        }

        // Every call sends a pulse. The worker drains extra pulses, so a burst of calls becomes
        // one pass.
        workQueue.enqueue(new Object());
    }


    public void
    run()
    {
        int index = 0;

        Object tempObject = null;
        String[] handles = null;
        String aSystem = null;
        Object[] workElements = null;
        String moidStr = null;
        Long moid = null;
        Enumeration e = null;

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L,
                "Entering TWGMonBsmnHandleReleaseGatherer.run");
        }

        for (;;)
        {
            try
            {
                //----------------
                // Wait here until a pulse is received, then gather the work
                // before releasing.
                //   1) wait for a pulse.
                //   2) Don't wait on the dequeue. Then throw away any additional
                //      pulse's that might be in the queue.
                //   3) Wait 0.25 seconds.
                //----------------
                tempObject = null;
                tempObject = workQueue.dequeue();
                do
                {
                    tempObject = null;
                    // Drains the remaining pulses until the queue returns null. One pass handles
                    // all queued work no matter how many pulses there were.
                    tempObject = workQueue.dequeue(1);
                }
                while (tempObject != null);

                tempObject = null;
                try
                {
                    // The pause lets further release requests within 250 ms join this batch. An
                    // interrupt here only shortens it.
                    sleep(GATHER_WAIT);
                }
                catch (InterruptedException ie)
                {
                    //----------------
                    // no worries
                    //----------------
                }


                //----------------
                // For every element in the system list, move then into the 
                // private lists and remove them from the shared list. This
                // synchronize block should be quick.
                //----------------
                e = sysList.GetStrings();
                while (e.hasMoreElements())
                {
                    aSystem = (String)e.nextElement();
                    // Takes, removes and copies the handles for one address under the lock. The
                    // release call itself runs outside the lock.
                    synchronized (this)
                    {
                        workElements = workList.FindAll(aSystem);

                        //----------------
                        // Remove the work entries.
                        //----------------
                        workList.RemoveValue(aSystem);
                        sysList.RemoveString(aSystem);


                        //----------------
                        // Add the new work elements to the internal lists.
                        //----------------
                        handles = new String[workElements.length];
                        for (index = 0; index < workElements.length; index++)
                        {
                            handles[index] = ((WorkElement)workElements[index]).getHandle();
                        }
                    }

                    //----------------
                    // Now issue the release handle call, using the moid of
                    // the first handle.
                    //----------------
                    if (index > 0)
                    {
                        // The moid comes from the first handle only, so every handle gathered
                        // under this address is released with that moid. A moid string that is not
                        // a number throws NumberFormatException, which the catch below does not
                        // handle.
                        moidStr = subsys.getMoidFromHandle(handles[0]);
                        moid = new Long(moidStr);

                        subsys.releaseHandleAsynch2(moid, aSystem, handles);

                        index = 0;
                    }
                    handles = null;
                    aSystem = null;
                    workElements = null;
                    moidStr = null;
                    moid = null;
                } // while e.hasMoreElements
            }
            catch(InterruptedException ie)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L,
                        "TWGMonBsmnHandleReleaseGatherer.run: Thread Interrupted, exit");
                }
                // An interrupt outside the sleep ends the thread at once. Handles still queued are
                // left unreleased.
                break;
            }
            e = null;


            //----------------
            // If shutdown requested, break out of the while loop to exit.
            //----------------
            if (shutdownInProgress)
            {
                // The flag is checked only after a full pass, so releases queued before shutdown
                // are issued first.
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L,
                        "TWGMonBsmnHandleReleaseGatherer.run: shutdownInProgress is set");
                }
                break;
            }
        } // while (true) 


        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L,
                "Exiting TWGMonBsmnHandleReleaseGatherer.run");
        }
    } // run


    static class WorkElement
    {
        String handle;


        public WorkElement(String handle)
        {
            this.handle = handle;
        } // WorkElement()


        public String
        getHandle()
        {
            return handle;
        }

    } // class WorkElement
} // class TWGMonBsmnHandleReleaseGatherer
