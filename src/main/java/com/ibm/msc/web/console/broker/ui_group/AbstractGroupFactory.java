package com.ibm.msc.web.console.broker.ui_group;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.persistence.IPersistence;
import com.ibm.usmi.console.utils.persistence.PersistenceFactory;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class provides methods which serve as basic functionality for concrete group 
 * factories that provide methods for obtaining objects of type 
 * {@link com.ibm.msc.web.console.broker.ui_group.Groups}. This includes fetching
 * and writing groups, as well as lock and unlock mechanisms to maintain consistency
 * of the data.
 * 
 * @see com.ibm.msc.web.console.broker.ui_group.Groups
 * @see com.ibm.msc.web.console.broker.ui_group.IGroupXMLTagNames
 */
public abstract class AbstractGroupFactory implements IGroupXMLTagNames 
{
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";
	  
    /**
     * The persistence key under which the group data is stored.
     */
    public static final String GROUPS_PERSISTENCE_KEY =
        "resource_groups"; //$NON-NLS-1$
    
    /**
     * The XML data's current lock session ID. This value is one of
     * the indicators which locks the data. It is set together with
     * {@link #lockInstance}.
     */
    protected String lockSessionID = null;

    /**
     * The XML data's current lock instance object. This value is one of
     * the indicators which locks the data. It is set together with
     * {@link #lockSessionID}.
     */
    protected Object lockInstance = null;


    /**
     * Locks write access for the group data to the passed in 
     * session ID and instance object. Some operations require locking
     * to assure the integrity of the group data. Therefore, this
     * method should be called, then the XML edited, then the XML saved
     * to the console repository, then it should be unlocked (see 
     * {@link #unlock}). Each lock should be used for only a single 
     * operation.
     * @param sessionID The session ID to which the lock shall be 
     * performed.
     * @param instance The instance for which the lock shall be 
     * performed.
     */
    public synchronized void lock(String sessionID, Object instance)
    throws MessageException
    {
        String methodName = "lock"; //$NON-NLS-1$
        
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
        
        // The try/finally logs the exit even when the lock is denied by an exception.
        try
        {
            // The lock can be re-entered only by the same session ID and the same instance. Any
            // other caller is denied while it is held.
            if (lockSessionID != null)
            {
                // Session IDs are compared with equals. A null sessionID against a held lock is
                // always denied.
                if (!lockSessionID.equals(sessionID))
                {
                    if (Jsr47Log.logger.isTraceEnabled())
                    {
                        Jsr47Log.logger.trace(
                                new TextLogEvent(this, methodName, 
                                "Lock denied for " + //$NON-NLS-1$
                                "session ID {0}, " + //$NON-NLS-1$
                                "locked by session ID {1}",  //$NON-NLS-1$
                                sessionID, lockSessionID));
                    }
                    
                    // This relies on throwGroupsLockError throwing. If it returned, lock would
                    // return as though the lock had been granted.
                    throwGroupsLockError();
                }
                else if (lockInstance != instance)
                {
                    if (Jsr47Log.logger.isTraceEnabled())
                    {
                        Jsr47Log.logger.trace(
                                new TextLogEvent(this, methodName, 
                                "Lock denied for " + //$NON-NLS-1$
                                "session ID {0}, " + //$NON-NLS-1$
                                "locked by another instance", //$NON-NLS-1$
                                sessionID));
                    }
                    
                    throwGroupsLockError();
                }
                else if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(
                            new TextLogEvent(this, methodName, 
                            "Already locked " + //$NON-NLS-1$
                            "by session ID {0}",  //$NON-NLS-1$
                            sessionID));
                }
            }
            else
            {
                // A null sessionID records no lock, because lockSessionID stays null. The next
                // lock call from anyone then succeeds.
                lockSessionID = sessionID;
                lockInstance = instance;
                
                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(
                            new TextLogEvent(this, methodName, 
                            "Lock successful " + //$NON-NLS-1$
                            "for session ID {0}",  //$NON-NLS-1$
                            sessionID));
                }
            }
        }
        finally
        {
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
        }
    }
    

    /**
     * Removes the write lock on the group data, if any exists.
     * @param sessionID The session ID to which the lock was set.
     * @param instance The instance object for which the lock was set.
     */
    public synchronized void unlock(String sessionID, Object instance)
    {
        String methodName = "unlock"; //$NON-NLS-1$
        
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
        
        if (lockSessionID != null)
        {
            // Only the exact holder (equal session ID and identical instance) releases the lock. A
            // mismatch is ignored silently, with no exception.
            if (lockSessionID.equals(sessionID) && lockInstance == instance)
            {
                lockSessionID = null;
                lockInstance = null;

                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(
                            new TextLogEvent(this, methodName, 
                            "Unlock successful " + //$NON-NLS-1$
                            "for session ID {0}",  //$NON-NLS-1$
                            sessionID));
                }
            }
            else
            {
                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(
                            new TextLogEvent(this, methodName, 
                            "Unlock failed " + //$NON-NLS-1$
                            "for session ID {0}, " + //$NON-NLS-1$
                            "locked by session ID {1}",  //$NON-NLS-1$
                            sessionID, lockSessionID));
                }
            }
        }
        else
        {
            if (Jsr47Log.logger.isTraceEnabled())
            {
                Jsr47Log.logger.trace(
                        new TextLogEvent(this, methodName,  
                        "Not locked"));  //$NON-NLS-1$
            }
        }
        
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }


    /**
     * Checks on the group data in the console repository, indicating
     * whether the local copy of the group data passed in is stale
     * relative to that which exists in the console repository.
     * @param groups The local copy of the group data.
     * @return True if the local copy of the group data passed in is 
     * stale; this is determined by comparing its timestamp with the
     * console-repository timestamp.
     */
    public boolean isStale(Groups groups)
    throws MessageException
    {
        String methodName = "isStale"; //$NON-NLS-1$

        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
        
        if (Jsr47Log.logger.isTraceEnabled())
        {
            Jsr47Log.logger.trace(
                    new TextLogEvent(this, methodName, 
                    "Timestamp of local groups copy " + //$NON-NLS-1$
                    "is {0}",  //$NON-NLS-1$
                    new Long(groups.getTimeStamp())));
        }
        
        // groups must be non-null. It is dereferenced whenever tracing is enabled or the
        // repository timestamp is positive.
        boolean stale = false;
        
        IPersistence persistence = PersistenceFactory.getInstance().
        getPersistence();
        
        long timeStamp = persistence.checkData(
                getPersistenceType(), 
                getUserName(), GROUPS_PERSISTENCE_KEY);

        if (Jsr47Log.logger.isTraceEnabled())
        {
            Jsr47Log.logger.trace(
                    new TextLogEvent(this, methodName, 
                    "Timestamp of groups " + //$NON-NLS-1$
                    "for user {0} is {1}",  //$NON-NLS-1$
                    getUserName(), new Long(timeStamp)));
        }
        
        // A repository timestamp of zero or less never marks the local copy stale. For example,
        // with a local timestamp of 100: a repository value of 120 gives stale, 100 gives not
        // stale, and 90 logs an error and gives not stale.
        if (timeStamp > 0)
        {
            if (timeStamp > groups.getTimeStamp())
            {
                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(
                            new TextLogEvent(this, methodName, 
                            "Local copy of groups is stale"));  //$NON-NLS-1$
                }
                
                stale = true;
            }
            else if (timeStamp < groups.getTimeStamp())
            {
                Jsr47Log.logger.error(
                        new TextLogEvent(this, methodName, 
                        "Unexpected: Timestamp of groups " + //$NON-NLS-1$
                        "for user {0} is less that of the local copy",  //$NON-NLS-1$
                        getUserName()));
            }
        }
        
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName, stale));

        return stale;
    }    
    
    
    /**
     * Constructs a new internal representation of the group data from 
     * scratch. Must be implemented in concrete classes.
     * @return The internal representation of the group data.
     */
    protected abstract Groups constructNewGroupsObject();


    /**
     * Constructs a new internal representation of the group data by
     * parsing and loading it from the corresponding XML DOM element. 
     * Must be implemented in concrete classes.
     * @param root The root XML DOM element for the group data.
     * @param timeStamp The group data repository's timestamp of the
     * repository data as of the time of the call.
     * @return The internal representation of the group data.
     */
    protected abstract Groups constructNewGroupsObject(Element root, 
            long timeStamp)
    throws MessageException;


    /**
     * Throws a MessageException when the group data cannot be read.
     * This method must be implemented in concrete classes.
     * @throws MessageException The thrown exception.
     */
    protected abstract void throwGroupsReadError()
    throws MessageException;


    /**
     * Throws a MessageException when the group data in the console
     * repository cannot be written. 
     * This method must be implemented in concrete classes.
     * @throws MessageException The thrown exception.
     */
    protected abstract void throwGroupsWriteError() 
    throws MessageException;


    /**
     * Throws a MessageException when the group data cannot be locked
     * because it is locked by another session or instance. 
     * This method must be implemented in concrete classes.
     * @throws MessageException The thrown exception.
     */
    protected abstract void throwGroupsLockError()
    throws MessageException;


    /**
     * Returns the name of the user for the current "session" from which
     * this factory was constructed.
     * @return The current user, or null if the current user is not
     * applicable.
     */
    protected abstract String getUserName();


    /**
     * Returns the persistence type in to which the groups are to be saved.
     * @return The persistence type.
     */
    protected abstract int getPersistenceType();
    
    
	/**
     * Retrieves the group data from the repository.
	 * @return The group data, or an empty group data object if none
     * is stored.
	 */
	public Groups getGroups()
	throws MessageException
	{
        String methodName = "getGroups"; //$NON-NLS-1$
        
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
        
        Groups groups = null;
        
        try
        {
            IPersistence persistence = PersistenceFactory.getInstance().
            getPersistence();
            
            Document doc = persistence.
            retrieveDomDocument(getPersistenceType(), 
                    getUserName(), GROUPS_PERSISTENCE_KEY);
            
            // When nothing is stored, an empty groups object is returned and no repository
            // timestamp is fetched.
            if (doc != null)
            {
                // The timestamp is read after the document and becomes the baseline that isStale
                // compares against.
                long timeStamp = persistence.checkData(
                        getPersistenceType(), 
                        getUserName(), GROUPS_PERSISTENCE_KEY);

                groups = constructNewGroupsObject(doc.getDocumentElement(),
                        timeStamp);

                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(
                            new TextLogEvent(this, methodName, 
                            "Loaded groups " + //$NON-NLS-1$
                            "for user {0}, timestamp is {1}",  //$NON-NLS-1$
                            getUserName(), new Long(timeStamp)));
                }
            }
            else
            {
                groups = constructNewGroupsObject();

                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(
                            new TextLogEvent(this, methodName, 
                            "Groups for user {0} not found" + //$NON-NLS-1$
                            ", creating empty group",  //$NON-NLS-1$
                            getUserName()));
                }
            }
        }
        catch (Exception ex)
        {
            Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName), ex);
            
            throwGroupsReadError();
        }
        finally
        {
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
        }
        
        // Reached only on success or when nothing is stored, as long as throwGroupsReadError
        // throws.
        return groups;
	}

    
    /**
     * Saves the group data to the repository.
     * @param groups The groups object to be saved.
     * @throws MessageException
     */
    public synchronized void saveGroups(Groups groups)
    throws MessageException
    {
        String methodName = "saveGroups"; //$NON-NLS-1$
        
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
        
        DocumentBuilder builder = null;
        
    	try
    	{
            // The pooled builder is needed only to create an empty document, so it goes back to
            // the pool immediately.
            builder = Utilities.borrowDocumentBuilder();
            
            Document doc = builder.newDocument();

            Utilities.returnDocumentBuilder(builder);
            // Clearing the reference stops the finally block from returning the same builder a
            // second time.
            builder = null;
            
            // The root is built against doc so that it is owned by the same document. appendChild
            // rejects nodes created by another document.
            Element root = groups.getRootElement(doc);
            doc.appendChild(root);

            IPersistence persistence = PersistenceFactory.getInstance().
            getPersistence();

            persistence.saveDomDocument(getPersistenceType(), 
                    getUserName(), GROUPS_PERSISTENCE_KEY, doc);

            // The timestamp is re-read after writing so that this copy is not later reported stale
            // against its own save.
            long timestamp = persistence.checkData(
                    getPersistenceType(), 
                    getUserName(), GROUPS_PERSISTENCE_KEY);
            
            groups.setTimeStamp(timestamp);
            
            if (Jsr47Log.logger.isTraceEnabled())
            {
                Jsr47Log.logger.trace(
                        new TextLogEvent(this, methodName, 
                        "Saved groups for user {0}, " + //$NON-NLS-1$
                        "timestamp is {1}",  //$NON-NLS-1$
                        getUserName(), 
                        new Long(timestamp)));
            }
    	}
        catch (Exception ex)
        {
            Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName), ex);
            
            throwGroupsWriteError();
        }
        finally
        {
            // Non-null only when newDocument failed before the builder was handed back.
            if (builder != null)
            {
                Utilities.returnDocumentBuilder(builder);
            }
            
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
        }
    }


}
