package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGDbGetTablesCmd;
import com.syrerio.twg.engine.TWGDbTableReply;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class DetailsColumnUtilities
{
	/**
	* The display names of the columns retrieved from the database
	*/
	private static Hashtable colDisplayNameHash = null;


	/**
	* Shared variables for synchronizing with the command complete listener
	* for getting the column display names from the database
	*/
	private static Vector responseVector = null;
	private static Object LOCK = new Object();

	
	/**
	* The command complete listener for getting the column display names from
	* the database
	*/
	private static CommandCompleteListener listener
		= new MyCommandCompleteListener();

	
	/**
	* Display names for attribute columns are looked up in the
	* MainViewResources bundle.
	*/	
	private static final String viewResourcesBundleName
		= "com.syrerio.twg.console.MainViewResources";
	private static final ResourceBundle viewResources
		= ResourceBundle.getBundle(viewResourcesBundleName);
	public static String getAttrColumnDisplayName(String nlsKey) {
		return NLSUtilities.getNLSString
			(viewResourcesBundleName, viewResources, nlsKey);
	}


	/**
	* Retrieves the NLS String for the display name for the passed in column
	* using the following approach
	*   1) Look in the cache
	*      (colDisplayNameHash is acting as the cache)
	*   2) Query the database
	*   3) Add all the retrieved columns to the cache, not just the one
	*        we want, then grab the one we want and return it.
	*/
	public static String getInvColumnDisplayName
		(String tableToken, String columnToken, Locale locale)
	{
		// Step 1 - Look in the cache
		String hashKey = tableToken + "." + columnToken;
		// Keys are "table.column", e.g. table "T" and column "C" give "T.C"; this must match the
		// key built when caching replies.
		if ((colDisplayNameHash != null) &&
			(colDisplayNameHash.get(hashKey) != null)) {
			return (String) (colDisplayNameHash.get(hashKey));
		}
		if (colDisplayNameHash == null) {
			colDisplayNameHash = new Hashtable();
		}

		
		// Step 2 - Query the database
		TWGDbGetTablesCmd dbTableCmd = new TWGDbGetTablesCmd(tableToken);
		dbTableCmd.setDatabaseName("TWGSERVER");
		dbTableCmd.setLocale(locale);
		
		// 131081 is the database query command code
		Command getTableInfoCmd = new Command(131081L,
											  listener);
	    getTableInfoCmd.SetDestinationAddress("TWGDbQuery");
	    getTableInfoCmd.SetTimeOut(180000);
	    
		try {
			getTableInfoCmd.AddObjectAsInputParm((Object) dbTableCmd);
		} 
		catch(NotSerializableException x) {
			  TWGRas.error(1L, 
				  "DetailsColumnUtilities.getColumnDisplayName()", x);
		}
		  
		try {
			TWGConsoleServiceNode.getConsoleServiceNode()
				.SendAsynchCommand(getTableInfoCmd);
		}
		catch(InterruptedException ie) {
			  responseVector = new Vector();
			  TWGRas.error(1L,
				  "DetailsColumnUtilities.getColumnDisplayName() " +
				  "failed with InterruptedException " + ie);      
		}
		catch(ServiceNodeException sne) {  
			  TWGRas.error(1L, 
				  "DetailsColumnUtilities.getColumnDisplayName() " +
				  "failed with ServiceNodeException " + sne);
			  responseVector = new Vector();
		}

		// Waits in 5-second slices until the listener stores a reply; the loop ends only once
		// responseVector is set, or when an interrupt leaves it null.
		synchronized(LOCK) {
			try {
				do {
					if (responseVector != null) {
						break;
					}
					LOCK.wait(5000);
				} while (responseVector == null);
			} catch (InterruptedException e) {
			}
		}

		
		// Step 3 - Process the returned vector of TWGDbTableReplies
		//   if we got something back, add all the retrieved display names
		//   to the hash, then return the one we want
		if ((responseVector == null) || (responseVector.isEmpty())) {
			// An empty string, not null, is returned, and nothing is cached, so the next call
			// queries again.
			responseVector = null;
			return "";
		}
		
		Enumeration tableReplies = responseVector.elements();
		while (tableReplies.hasMoreElements()) {
			TWGDbTableReply tableReply = (TWGDbTableReply)
				(tableReplies.nextElement());
			String replyTableToken = tableReply.getTableTokenName();
			String[] colTokens = tableReply.getColumnTokenNames();
			String[] colDisplayNames = tableReply.getColumnDisplayNames();
			// Token and display-name arrays are paired by index, and every column of every
			// returned table is cached, so later lookups of sibling columns skip the query.
			for (int i = 0; i < colTokens.length; i++) {
				colDisplayNameHash.put(replyTableToken + "." + colTokens[i], colDisplayNames[i]);
			}
		}
		// Cleared so the next lookup waits for its own reply instead of reusing this one.
		responseVector = null;

		// Can still be null when the reply did not contain the requested column.
		return (String) (colDisplayNameHash.get(hashKey));
	}

	
	/**
	* CommandCompleteListener for retrieving display names of a column from
	* the database
	*/
	private static class MyCommandCompleteListener
		implements CommandCompleteListener
	{
		public void CommandComplete(Command cmd)
		{			   

			int cc = (int) cmd.CommandCode();
			int rc = (int) cmd.ReturnCode();

			switch (cc) {
			// Only replies to the query command code sent by getInvColumnDisplayName are handled;
			// other codes are ignored.
			case 131081:
				if (rc == 0) {
					try {
						responseVector = (Vector)
							(cmd.GetObjectFromOutputParm(0));
					}
					catch(Exception e){
						TWGRas.error(1L, 
							 "DetailsColumnUtilities.CommandComplete", e);
					}
				}
				else {
					TWGRas.error(1L, 
						"DetailsColumnUtilities.getColumnDisplayName() " +
						"failed, rc = " + cmd.ReturnCode());
				}

				synchronized(LOCK) {
					// Wakes the waiting lookup whether or not a reply was stored.
					if (responseVector == null) {
						responseVector = new Vector();
					}
					LOCK.notifyAll();
				}

				break;
			default:
				break;
			}
		}
	}

}
