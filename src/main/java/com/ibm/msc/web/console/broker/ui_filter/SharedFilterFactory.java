package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.LocalizedStringFetcher;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;

import org.w3c.dom.Element;

/**
 * A factory class for accessing shared filter data in the filter data
 * table of the console repository. A shared filter is a filter whose
 * definition is not bound to a single user. See {@link Filters} for
 * more information on filters.
 * 
 * <p> Once you have a reference to the factory instance, you can 
 * call the various methods to perform different types of operations,
 * which are documented in the {@link AbstractFilterFactory} class.
 * 
 * @see AbstractFilterFactory
 */
public class SharedFilterFactory extends AbstractFilterFactory
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";
    
    
    /**
     * Constructs a new SharedFilterFactory instance.
     */
    public SharedFilterFactory()
    {
        String methodName = "SharedFilterFactory()"; //$NON-NLS-1$
        
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
    
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }


    /* (non-Javadoc)
     * @see com.ibm.msc.web.console.broker.ui_filter.AbstractFilterFactory#getUserName()
     */
    protected String getUserName()
    {
        // Shared filters are not bound to a user
        return null;
    }
    
    
    /* (non-Javadoc)
     * @see com.ibm.msc.web.console.broker.ui_filter.AbstractFilterFactory#getPersistenceType()
     */
    protected int getPersistenceType()
    {
        // Fixed persistence type code for shared filter data, which does not vary with a user
        // because getUserName always returns null.
        return 2;
    }


    /**
     * Constructs a new internal representation of the filter data from 
     * scratch.
     * @return The internal representation of the filter data.
     */
    protected Filters constructNewFiltersObject()
    {
        // Builds empty filter data; no repository timestamp is involved.
        return new Filters();
    }


    /**
     * Constructs a new internal representation of the filter data by
     * parsing and loading it from the corresponding XML DOM element.
     * @param root The root XML DOM element for the filter data.
     * @param timeStamp The filter data repository's timestamp of the
     * repository data as of the time of the call.
     * @return The internal representation of the filter data.
     */
    protected Filters constructNewFiltersObject(Element root, 
            long timeStamp)
    throws MessageException
    {
        // A MessageException raised while parsing the element passes straight to the caller.
        return new Filters(root, timeStamp);
    }


    /**
     * Throws a MESSAGE_SHARED_FILTER_FETCH_ERROR MessageException when
     * the filter data cannot be read.
     * @throws MessageException The thrown exception.
     */
    protected void throwFiltersReadError()
    throws MessageException
    {
        // The message takes no substitution arguments, so a null argument array is passed.
        Object[] ob = null;
                
        // Always throws; this method never returns normally.
        throw new MessageException(new GlobalizedMessage(
                "MESSAGE_SHARED_FILTER_FETCH_ERROR", //$NON-NLS-1$
                LocalizedStringFetcher.getBundle(),
                ob));
    }


    /**
     * Throws a MESSAGE_SHARED_FILTER_WRITE_ERROR MessageException when
     * the filter data in the console repository cannot be written.
     * @throws MessageException The thrown exception.
     */
    protected void throwFiltersWriteError()
    throws MessageException
    {
        // The message takes no substitution arguments, so a null argument array is passed.
        Object[] ob = null;
                
        // Always throws; this method never returns normally.
        throw new MessageException(new GlobalizedMessage(
                "MESSAGE_SHARED_FILTER_WRITE_ERROR", //$NON-NLS-1$
                LocalizedStringFetcher.getBundle(),
                ob));
    }


    /**
     * Throws a MESSAGE_SHARED_FILTER_LOCK_DENIED MessageException when
     * the filter data cannot be locked for writing.
     * @throws MessageException The thrown exception.
     */
    protected void throwFiltersLockError()
    throws MessageException
    {
        // The message takes no substitution arguments, so a null argument array is passed.
        Object[] ob = null;
                
        // Always throws; this method never returns normally.
        throw new MessageException(new GlobalizedMessage(
                "MESSAGE_SHARED_FILTER_LOCK_DENIED", //$NON-NLS-1$
                LocalizedStringFetcher.getBundle(),
                ob));
    }
}
