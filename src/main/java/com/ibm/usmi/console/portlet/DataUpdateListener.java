package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.refresh.util.RefreshController;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;

/**
 * Implementation of the ISessionListener interface which recieves notifications of when data that has been seen by a user has been refreshed.
 *
 */
public class DataUpdateListener
    implements ISessionListener
{
    public static final String COPYRIGHT =
                               "Licensed Materials - Property of Sample Vendor\n" +
                               "(C) Copyright Sample Vendor 2000, 2005.  " +
                               "All Rights Reserved. " +
                               "US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure" +
                               "restricted by GSA ADP Schedule " +
                               "Contract with Sample Vendor.";

	/**
	 * The two prefixes keep item and navigation updates apart when they share a number. For
	 * example, itemId 7 gives "msc_itemid_7" and navigationId 7 gives "msc_navid_7".
	 */
	public static final String MSC_ITEM_ID_PREFIX = "msc_itemid_";
	public static final String MSC_NAVLIST_PREFIX = "msc_navid_";

	/**
	 * Fixed at construction. Every update this listener reports is recorded against this session
	 * id.
	 */
	private String m_sessionId;


	/**Constructs a DataUpdateListener that uses the String sessionId as in identifier
	 */
	public DataUpdateListener(String sessionId) 
	{
		m_sessionId = sessionId;
	}
	
	/**
	 * Lets the DataUpdateListener know that the data represented by itemId has been updated.
	 * 
	 * @param itemId		An identifier of the item that has been updated
	 */
	public void updateItem(int itemId)
	{
        final String METHOD  = "updateItem";
        Jsr47Log.logger.debug(new EntryLogEvent(this, METHOD, "" + itemId));

		// Plain concatenation, so a negative id gives "msc_itemid_-3".
		RefreshController.setUpdated(m_sessionId, MSC_ITEM_ID_PREFIX+itemId);

        Jsr47Log.logger.debug(new ExitLogEvent(this, METHOD));
	}
	
	/**
	 * Lets the DataUpdateListener know that the list of data represented by navigationId has been updated.
	 * 
	 * @param navigationId		An identifier of the item whose list hs been updated
	 */
	public void updateItemList(int navigationId)
	{
        final String METHOD  = "updateItemList";
        Jsr47Log.logger.debug(new EntryLogEvent(this, METHOD, "" + navigationId));

		// Uses the navigation prefix, so this never marks the item entry with the same number.
		RefreshController.setUpdated(m_sessionId, MSC_NAVLIST_PREFIX + navigationId);

        Jsr47Log.logger.debug(new ExitLogEvent(this, METHOD));
	}
	
	
	/** 
	 * Notifies the DataUpdateListener that all of the data items that were loaded by the console for the user associated with this
	 * DataUpdateListener will no longer need to be tracked. Does nothing.
	 */
	public void cleanUp() 
	{
	}
}
