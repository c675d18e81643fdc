package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.LocalizedStringFetcher;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;

import org.w3c.dom.Element;

/**
 * Filter factory bound to one user. The name given at construction keys the persisted data and
 * fills the lock-denied message.
 */
public class FilterFactory extends AbstractFilterFactory
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
			+ "5724-I01\n"
			+ "5733-VE1\n"
			+ "5765-G28\n"
			+ "(C) Copyright Example Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	public FilterFactory(String user)
	{
		final String methodName = "FilterFactory(String user)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, user));
		this.user = user;
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	* Supplies the user name.
	* @return A string containing the logged in user name.
	*/
	protected String getUserName()
	{
		return user;
	}

	/**
	* Supplies the persistence type.
	* @return A int corresponding to a style of persistence.
	*/
	protected int getPersistenceType()
	{
		// Fixed persistence type; it is the same value the base class passes to checkData in
		// isStale.
		return (2);
	}

	/**
	* Locally constructs a new reference object.
	* @return A new Filters object, empty of any data.
	*/
	protected Filters constructNewFiltersObject()
	{
		return new Filters();
	}

	/**
	* Constructs a Filters object from an XML element.
	* @param element The root element of a XML document.
	* @param timeStamp The last modification time of the object.
	*/
	protected Filters constructNewFiltersObject(Element element, long timeStamp) throws MessageException
	{
		return new Filters(element, timeStamp);
	}

	/**
	* Throws a factory specific filters read failed message.
	*/
	protected void throwFiltersReadError() throws MessageException
	{
		Object params[] = null;
		// This message takes no inserts. The method always throws, which the base class relies on
		// to abort a failed read or write.
		throw new MessageException(new GlobalizedMessage("MESSAGE_FILTER_FETCH_ERROR",LocalizedStringFetcher.getBundle(),params));
	}

	/**
	* Throws a factory specific filters write failed message.
	*/
	protected void throwFiltersWriteError() throws MessageException
	{
		Object params[] = null;
		throw new MessageException(new GlobalizedMessage("MESSAGE_FILTER_WRITE_ERROR", LocalizedStringFetcher.getBundle(),params));
	}

	/**
	* Throws a factory specific filters lock failed message.
	*/
	protected void throwFiltersLockError() throws MessageException
	{
		// The user name is the single insert for the lock-denied message.
		throw new MessageException(new GlobalizedMessage("MESSAGE_FILTER_LOCK_DENIED", LocalizedStringFetcher.getBundle(),new Object[] { user }));
	}

	// The identifier of the user
	private String user;
}
