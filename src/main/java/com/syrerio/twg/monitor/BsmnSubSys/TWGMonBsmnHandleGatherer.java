package com.syrerio.twg.monitor.BsmnSubSys;

import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributeHandleSink;
import com.syrerio.twg.monitor.TWGMonAttributePath;

import java.util.Enumeration;

/**
 * This class is used to gather a queue of work and issue an acquire handle
 * call for each system with all of its attribute paths. It does this by putting
 * all of the work in a queue and then using a separate thread to remove the
 * work and group it by system. This allows the calling thread to enqueue work
 * and then continue without waiting on the acquire handle call.
 */
public class TWGMonBsmnHandleGatherer extends Thread
{
    /** Length of time to wait before acting on a Gather request. */
    private final static int  GATHER_WAIT = 250;  // Wait 0.25 seconds.

    /** Dynamically allocated buffer used to gather work */
    private ObjectQueue workQueue  = new ObjectQueue();
    /**
     * workList maps a system key to every WorkElement queued for it, and sysList records which
     * keys run has yet to visit. Both are shared with callers and are changed only while holding
     * this object's lock.
     */
    private StringSortSet workList = new StringSortSet();
    private StringList    sysList  = new StringList();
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
    TWGMonBsmnHandleGatherer(TWGMonBsmnSubSys subsys)
    {
        super("TWGMonBsmnHandleGather");
        this.subsys = subsys;
    } // Constructor


    /** Causes this object to exit. */
    public void
    shutdown()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.debugH(512L,
                "TWGMonBsmnHandleGatherer.shutdown: going to enqueue work");
        }

        //----------------
        // Send pulse to the worker thread to cause it to exit.
        //----------------
        shutdownInProgress = true;
        // The flag is set before the pulse is queued, so the worker sees it once the pulse wakes
        // it. The flag is checked only after a full pass, so work already gathered is still issued
        // before the thread exits.
        workQueue.enqueue(new Object());
    } // shutdown

    
    /**
     * Synchronized on the same monitor run() holds while it takes a system's entries. moids[i] is
     * paired with attributeArray[i], so attributeArray must be at least as long as moids. All
     * entries share the one path. An empty moids array adds nothing and sends no pulse.
     */
    synchronized public void
    addGatherRequest(long[] moids, TWGMonAttributePath path, TWGMonAttributeHandleSink[] attributeArray)
    {
        int index;
        
        for (index = 0; index < moids.length; index++)
        {
            if (TWGRas.isDebugEnabledH(512L))
            {
                TWGRas.debugH(512L,
                    "TWGMonBsmnHandleGatherer.addGatherRequest: add request for moid = " + moids[index] +
                    ", path = " + path);
            }

            // The key is the moid in decimal, for example 42 becomes "42". run() turns it back
            // into a long with Long.parseLong.
            workList.InsertValue(moids[index] + "", new WorkElement(path, attributeArray[index]));
            sysList.InsertString(moids[index] + "");
        }
        
        //----------------
        // Only signal the work thread if something was actually added.
        //----------------
        if (index > 0)
        {
            if (TWGRas.isDebugEnabledH(512L))
            {
                TWGRas.debugH(512L,
                    "TWGMonBsmnHandleGatherer.addGatherRequest: going to enqueue work");
            }

            // One pulse per call. The worker throws away any extra pulses, so many calls made
            // within one gather wait turn into a single pass.
            workQueue.enqueue(new Object());        
        }
    }


    public void
    run()
    {
        int                        index = 0;
        Object                     tempObject = null;
        TWGMonAttributePath[]      paths = null;
        TWGMonAttributeHandleSink[]    attributes = null;
        String                     aSystem = null;
        Object[]                   workElements = null;
        long                       moid = -1;
        Enumeration                e = null;
        
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L,
                "Entering TWGMonBsmnHandleGatherer.run");
        }

        while (true)
        {
            try
            {
                //----------------
                // Wait here until a pulse is received, then gather the work
                // before allocating.
                //   1) wait for a pulse.
                //   2) Don't wait on the dequeue. Then throw away any additional
                //      pulse's that might be in the queue.
                //   3) Wait 0.25 seconds.
                //----------------
                tempObject = null;
                // Blocks until at least one pulse arrives.
                tempObject = workQueue.dequeue();
                do
                {
                    tempObject = null;
                    // Drains the remaining pulses until the queue returns null. The pass below
                    // handles everything gathered so far, so those pulses carry no extra meaning.
                    tempObject = workQueue.dequeue(1);
                } while (tempObject != null);

                tempObject = null;
                try
                {
                // The pause lets requests that arrive in the next 250 ms join this batch. An
                // interrupt here only cuts the pause short.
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
                    try
                    {
                        // Keys are only ever made from longs in addGatherRequest, so this parse
                        // reverses that conversion.
                        moid = Long.parseLong(aSystem);
                    }
                    catch (NumberFormatException nfe)
                    {
                        // should never see this
                    }
                    
                    // The entries for one system are taken, removed and copied under the lock. A
                    // concurrent addGatherRequest therefore lands either in this batch or in the
                    // next one, never half in each. The acquire call below runs outside the lock,
                    // so callers are not held up by it.
                    synchronized(this)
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
                        paths = new TWGMonAttributePath[workElements.length];
                        attributes = new TWGMonAttributeHandleSink[workElements.length];
                        // After this loop, index equals the number of entries. The test below uses
                        // it to skip a system that had none.
                        for (index = 0; index < workElements.length; index++)
                        {
                            paths[index]       = ((WorkElement)workElements[index]).getPath();
                            attributes[index]  = ((WorkElement)workElements[index]).getAttribute();
                        }
                    }
                        
                    //----------------
                    // Now issue the acquire handle call.
                    //----------------
                    if (index > 0)
                    {
                        // One call per system with all of its gathered paths. paths[i] and
                        // attributes[i] come from the same request.
                        subsys.acquireHandleAsynch2(moid, paths, attributes);
                        index = 0;
                    }
                    paths = null;
                    attributes = null;
                    aSystem = null;
                    workElements = null;
                } // while e.hasMoreElements
            }
            catch(InterruptedException ie)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L,
                        "TWGMonBsmnHandleGatherer.run: Thread Interrupted, exit");
                }
                // An interrupt outside the sleep ends the thread at once. Anything still in the
                // lists is then never issued.
                break;
            }
            e = null;

            
            //----------------
            // If shutdown requested, break out of the while loop to exit.
            //----------------
            if (shutdownInProgress)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L,
                        "TWGMonBsmnHandleGatherer.run: shutdownInProgress is set");
                }
                break;
            }
        } // while (true) 


        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L,
                "Exiting TWGMonBsmnHandleGatherer.run");
        }
    } // run

    /**
     * Keeps a path and its sink together under one moid key until the batch is built.
     */
    private static class
    WorkElement
    {
        TWGMonAttributePath m_path;
        TWGMonAttributeHandleSink m_attribute;


        public
        WorkElement(TWGMonAttributePath path,
                    TWGMonAttributeHandleSink    attribute)
        {
            m_path = path;
            m_attribute = attribute;
        } // WorkElement()


        public TWGMonAttributePath
        getPath()
        {
            return m_path;
        }  // getPath


        public TWGMonAttributeHandleSink
        getAttribute()
        {
            return m_attribute;
        }
    } // class WorkElement
} // class TWGMonBsmnHandleGatherer
