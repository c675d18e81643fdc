package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Allows to generate correlators for responses that are sent to a Browser.
 * The general principle is that the browser creates the correlator,
 * sends it out in the request, and then when the request comes back this
 * class finds the correlator in its list, decrements its count, and when
 * 0 it is removed from the list as it is no longer needed.
 */
public class BrowserCorrelator implements Serializable
{
    /**
     * Count is how many more Find hits this entry survives, ID is unique per construction, and
     * Root is what Find hands back.
     */
    private int     Count;
    private long    ID;
    private Object  Root;

    private static long            RequestID = 0;
    private static Vector          Requests = new Vector ();

    /**
     * BrowserCorrelator will generate a new request ID.
     *
     * @param Count The number of times the request will either callback or be given back
     * @param Root the Object to be returned in the callback
     * @param CheckFirst whether to fail if a request for the same Root already exists
     */
    public BrowserCorrelator (int Count, Object Root, boolean CheckFirst)
      throws TWGSNMPException
    {
        // For a plain BrowserCorrelator this is the Class monitor that the static synchronized
        // Find also holds. That keeps the duplicate check and ID step from interleaving with a
        // Find.
        synchronized (getClass ())
        {
            if (CheckFirst)
            {
                // Go through all the requests to see if one already
                // exists that matches the root item. If we come across
                // this entry, throw an exception.
                Enumeration Walk = Requests.elements ();
                while (Walk.hasMoreElements () == true)
                {
                    try
                    {
                        BrowserCorrelator Work = (BrowserCorrelator) Walk.nextElement ();
                        // Roots match by identity, not equals. Two null Roots also count as a
                        // match.
                        if ((Work != null) &&
                            (Work.Root == Root))
                        {
                            // Thrown before an ID is taken, so a rejected request uses no ID and
                            // is never listed.
                            throw new TWGSNMPException ();
                        }
                    }
                    catch (NoSuchElementException err)
                    {
                        break;
                    }
                }
            }

            // IDs start at 0 and rise by one for every correlator built in this JVM, across all
            // Roots.
            ID = RequestID++;
        }

        // Count must be at least 1 for the entry ever to leave the list, because Find removes it
        // only when the decrement lands exactly on 0.
        this.Count = Count;
        this.Root = Root;
        
        Requests.addElement (this);
    }
    
	/**
	 * Returns the ID
	 */
	public long GetID ()
    {
        return (ID);
    }

    /**
     * Find the Object that represents this request.
     * This routine decrements the count, so the caller is likely to
     * clear its notion of a request when this is called.
     *
     * @param FindID The request ID to be found
     * @return The Object (null not found)
     */
    public static synchronized Object Find (Long FindID)
    {   
        Object  Returned = null;
        long    Find;

        // Do this because we really do not want to throw a null pointer exception,
        // which is what will happen if we attempt to call the next method.
        if (FindID != null)
        {
            // A null FindID, an unknown ID and an entry whose Root is null all give null, so
            // callers cannot tell them apart.
            Find = FindID.longValue ();
            Enumeration Walk = Requests.elements ();
            while (Walk.hasMoreElements () == true)
            {
                try
                {
                    BrowserCorrelator Work = (BrowserCorrelator) Walk.nextElement ();
                    if ((Work != null) &&
                        (Work.ID == Find))
                    {
                        Work.Count--;
                        if (Work.Count == 0)
                        {
                            // Removing while enumerating only works because the loop breaks
                            // straight after.
                            Requests.removeElement (Work);
                        }
                        // The Root is still returned on the call that removes the entry.
                        Returned = Work.Root;
                        break;
                    }
                }
                catch (NoSuchElementException err)
                {
                    break;
                }
            }
        }
        
        return (Returned);
    }
}
