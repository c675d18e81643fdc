package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.persistence.IPersistence;
import com.ibm.usmi.console.utils.persistence.PersistenceFactory;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.io.FileWriter;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
<p>
This class manages the lifecycle of the Filters object: locking, loading,
staleness checks and saving through the persistence layer.
</p>
*/
public abstract class AbstractFilterFactory
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
			+ "5724-I01\n"
			+ "5733-VE1\n"
			+ "5765-G28\n"
			+ "(C) Copyright Example Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	/** The persistence key for the filters business object */
	public static final String FILTERS_PERSISTENCE_KEY ="resource_filters";
	
	/**
	* Acquires an exclusive lock on the filters for the given session and
	* instance. The lock is released by calling unlock.
	*
	* @param sessionId The session Id of the lock requestor.
	* @param familyRef A reference to the lock owner object.
	* @exception MessageException if the lock is held by another session or
	*                             another instance.
	*/
	public synchronized void lock(String sessionId, Object familyRef)
		throws MessageException
	{
		// Re-entry is allowed only when both the session ID (compared with equals) and the owner
		// object (compared by identity) match the holder. There is no count, so one unlock
		// releases a lock taken several times. throwFiltersLockError must throw; if it returned,
		// the call would end without the lock.
		final String methodName = "lock";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		try
		{
			// Check if a lock is already held
			if (lockSessionID != null)
			{
				// Check if the requesting session is the same that owns the 
				// current lock.
				if (!lockSessionID.equals(sessionId))
				{
					if (Jsr47Log.logger.isTraceEnabled())
					{
						Jsr47Log.logger.trace(
							new TextLogEvent(
								this,
								methodName,
								"Lock denied for session ID {0}, locked by session ID {1}",
								sessionId,
								lockSessionID));
					}
					// Save the caller the trouble of having to know the msg key
					// for this error.
					throwFiltersLockError();
				}

				// If the locking object is not the owner object, throw.
				else if (lockInstance != familyRef)
				{
					if (Jsr47Log.logger.isTraceEnabled())
					{
						Jsr47Log.logger.trace(
							new TextLogEvent(
								this,
								methodName,
								"Lock denied for session ID {0}, locked by another instance",
								sessionId));
					}
					throwFiltersLockError();
				}
				else if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(
						new TextLogEvent(
							this,
							methodName,
							"Already locked by session ID {0}",
							sessionId));
				}
			} else // Acquire the lock
			{
				// No other session is holding the lock.
				lockSessionID = sessionId;
				// A null lockSessionID is the only marker for "unlocked", so locking with a null
				// sessionId leaves the lock free. unlock must later be passed this same owner
				// object.
				lockInstance = familyRef;
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(
						new TextLogEvent(this, methodName, "Lock successful for session ID {0}", sessionId));
				}
			}
		} finally
		{
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}

	/**
	* Releases the lock if it is held by the given session and instance.
	* @param sessionId The identifying session ID.
	* @param familyRef The lock owner object.
	*/
	public synchronized void unlock(String sessionId, Object familyRef)
	{
		final String methodName = "unlock";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

		// A release from anyone but the holder is ignored and only traced; no exception is raised.
		if (lockSessionID != null)
		{
			// Check if the requesting session is the same that owns the 
			// current lock. Also check that the locking object is the owner object
			if ((lockSessionID.equals(sessionId) )&& (lockInstance == familyRef))
			{
				// Both fields are cleared together so a later lock sees a fully free state.
				lockSessionID = null;
				lockInstance = null;
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(
							this, methodName,"Unlock successful for session ID {0}", sessionId));
				}
			} else
			{
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(
						new TextLogEvent(
							this,
							methodName,
							"Unlock failed for session ID {0}, locked by session ID {1}",
							sessionId,
							lockSessionID));
				}
			}
		} else
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "Not locked"));
			}
		}
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/* 
	* Determines whether a filters object is stale by checking the persisted timestamp
	* against the local copy in memory.
	*/
	public boolean isStale(Filters filters) throws MessageException
	{
			final String methodName = "isStale";
			if (Jsr47Log.logger.isTraceEnabled())
			{
				   Jsr47Log.logger.trace(
					   new TextLogEvent(
						   this,
						   methodName,
						   "Timestamp of local filters copy is {0}",
						   new Long(filters.getTimeStamp())));
			}

			/* 
			* The filters object is stale when the timestamp of the persisted
			* object is newer than the local copy's timestamp.
			*/
			boolean isStale = false;
			IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
			long lastModified = persistence.checkData(getPersistenceType(), getUserName(), FILTERS_PERSISTENCE_KEY);
			if (Jsr47Log.logger.isTraceEnabled())
			{
				   Jsr47Log.logger.trace(
					   new TextLogEvent(
						   this,
						   methodName,
						   "Timestamp of filters for user {0} is {1}",getUserName(),
						   new Long(lastModified)));
			}
			// A time of zero or less is taken as nothing persisted, and the local copy then counts
			// as current.
			if (lastModified > 0)
			{
				   // For example, persisted 2000 and local 1500 is stale; equal times are not. A
				   // local time newer than the persisted one is only logged as an error and
				   // reported as not stale.
				   if (lastModified > filters.getTimeStamp())
				   {
					   isStale = true;
					   if (Jsr47Log.logger.isTraceEnabled())
					   {
						   Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "Local copy of filters is stale"));
					   }
				   } else if (lastModified < filters.getTimeStamp()) // this should never happen
				   {
					   Jsr47Log.logger.error(
						   new TextLogEvent(
							   this,
							   methodName,
							   "Unexpected: Timestamp of filters for user {0} is less that of the local copy",
								getUserName()));
				   }
			}
			return isStale;
		}


	/**
	* Subclasses implement this method to supply their own user name.
	* @return A string containing the logged in user name.
	*/
	protected abstract String getUserName();

	/**
	* Subclasses implement this method to supply their own persistence type.
	* @return A int corresponding to a style of persistence.
	*/
	protected abstract int getPersistenceType();

	/**
	* Subclasses implement this method to locally construct a new reference
	* object.
	* @return A new Filters object, empty of any data.
	*/
	protected abstract Filters constructNewFiltersObject();

	/**
	* Subclasses implement this method to construct a Filters object from
	* an XML element.
	* @param rootElement The root element of a XML document.
	* @param timeStamp The last modification time of the object.
	*/
	protected abstract Filters constructNewFiltersObject(Element rootElement, long timeStamp) throws MessageException;

	/**
	* Throws a factory specific filters read failed message.
	*/
	protected abstract void throwFiltersReadError() throws MessageException;

	/**
	* Throws a factory specific filters write failed message.
	*/
	protected abstract void throwFiltersWriteError() throws MessageException;

	/**
	* Throws a factory specific filters lock failed message.
	*/
	protected abstract void throwFiltersLockError() throws MessageException;

	/**
	* Retrieves the current instance of the filters from persistence (or creates a new one).
	*/
	public Filters getFilters() throws MessageException
	{
		final String methodName = "getFilters";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		Filters filters = null;
		try
		{
			IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
			// See if the document has already been created
			Document doc = persistence.retrieveDomDocument(getPersistenceType(), getUserName(),FILTERS_PERSISTENCE_KEY);
			// A null document means nothing has been saved for this user yet, and an empty Filters
			// is returned instead of an error.
			if (doc != null)
			{
				// Extract a modtime so the persisted and cached filters instance can be compared for staleness
				long lastModified = persistence.checkData(getPersistenceType(), getUserName(), FILTERS_PERSISTENCE_KEY);
				filters = constructNewFiltersObject(doc.getDocumentElement(),lastModified);
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(
						new TextLogEvent(
							this,
							methodName,
							"Loaded filters for user {0}, timestamp is {1}",
							getUserName(),
							new Long(lastModified)));
				}
			} else // does not exist yet, so create empty filters
			{
				filters = constructNewFiltersObject();
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(
						new TextLogEvent(this, methodName, "Filters for user {0} not found, creating empty filter", getUserName()));
				}
			}
		} catch (Exception e)
		{
			// Any exception, including one thrown while building Filters, is logged and turned
			// into the subclass read error.
			Jsr47Log.logger.error(
				new ExceptionLogEvent(this, methodName),
				e);
			throwFiltersReadError();
		} finally
		{
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
		return filters;
	}
	
	/** saveFilters
	*  Converts the filters object to an XML DOM and saves it through the
	*  persistence layer.
	*  @param filters A container holding all of the filter data.
	*/
	public synchronized void saveFilters(Filters filters)
		throws MessageException
	{
		// Synchronized on the same monitor as lock and unlock, but lockSessionID is not checked
		// here.
		final String methodName = "saveGroups";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		FileWriter fw = null;
		DocumentBuilder docBuilder = null;
		try
		{
			// The builder is only needed to create an empty Document, so it goes back to the pool
			// at once. Setting it to null stops the finally block from returning it a second time.
			docBuilder = Utilities.borrowDocumentBuilder();
			Document doc = docBuilder.newDocument();
			Utilities.returnDocumentBuilder(docBuilder);
			docBuilder = null;
			doc.appendChild(filters.encode(doc));
			IPersistence persistence = PersistenceFactory.getInstance().getPersistence();
			persistence.saveDomDocument(getPersistenceType(), getUserName(), FILTERS_PERSISTENCE_KEY, doc);
			// The persisted time is read back after saving so that the in-memory copy matches what
			// isStale compares against; otherwise the next isStale could report the copy just
			// saved as stale.
			long timestamp = persistence.checkData(getPersistenceType(), getUserName(), FILTERS_PERSISTENCE_KEY);
			filters.setTimeStamp(timestamp);
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(
					new TextLogEvent(
						this,
						methodName,
						"Saved filters for user {0}, timestamp is {1}",
						getUserName(),
						new Long(timestamp)));
			}
		} catch (Exception e)
		{
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName), e);
			throwFiltersWriteError();
		} finally
		{
			if (docBuilder != null)
			{
				Utilities.returnDocumentBuilder(docBuilder);
			}
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}

	// The session ID of the lock owner
	protected String lockSessionID;

	// The lock owner object
	protected Object lockInstance;

}
