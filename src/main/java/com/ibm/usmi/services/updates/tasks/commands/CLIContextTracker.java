package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.CLIContext;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This class tracks CLIContexts by mapping a unique CLIContext with a Integer.
 */
@Copyright(
   "\n\nLicensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n")
   
public final class CLIContextTracker {
	static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * Keys start at context.hashCode(). On a key collision the next free higher integer is used.
	 */
	private static HashMap<Integer, CLIContext> m_cliContexts = new HashMap<Integer, CLIContext>(); // CLIContext hashed by Integer unique ID
    /**
     * 0 means no global context is set.
     */
    private static Integer                    m_globalContextId = new Integer(0); // ID of a global context CLIContext instance (0 means no global context) 
   
	private CLIContextTracker() {
	}

	/**
	 * Returns the existing key when an equal context is already stored, so repeated calls with the
	 * same context yield the same key. Null gives null. Example: hashCode 42 with key 42 held by
	 * another context stores at 43, or at the first free key above.
	 */
	public synchronized static Integer putCLIContext(CLIContext context) {
		if (context == null)
			return null;

		int id = context.hashCode();
		Integer wid = new Integer(id);
		// check hash
		if (m_cliContexts.containsValue(context)) {
			// found
			// verify value at key
			if (context.equals(m_cliContexts.get(wid)))
				return wid;
			// look for the correct context
			Iterator<Integer> i = m_cliContexts.keySet().iterator();
			while (i.hasNext()) {
				Integer key = i.next();
				if (context.equals(m_cliContexts.get(key)))
					return key;
			}
		}
		// not found, put in
		if (m_cliContexts.containsKey(wid)) {
			Integer nKey;
			do {
				nKey = new Integer(++id);
			} while (m_cliContexts.containsKey(nKey));
			m_cliContexts.put(nKey, context);
			return nKey;
		} else {
			m_cliContexts.put(wid, context);
			return wid;
		}
	}

	public synchronized static CLIContext getCLIContext(Integer wid) {
		return m_cliContexts.get(wid);
	}

	/**
	 * Get the ID of the global context, if one is set.
	 * 
	 * @return the global context ID, 0 if no global context is set
	 */
	public static Integer getGlobalContextId() {
		return m_globalContextId;
	}

	/**
	 * Set the ID of the global context.
	 */
	public static void setGlobalContextId(Integer id) {
		m_globalContextId = id;
	}

	/**
	 * Ensure that the global context is not set
	 */
	public static void clearGlobalContextId() {
		m_globalContextId = new Integer(0);
	}

	/**
	 * Any nonzero ID counts as a global context.
	 */
	public static boolean isGlobalContext() {
		if (m_globalContextId.intValue() == 0)
			return false;
		else
			return true;
	}

	public synchronized static void removeCLIContext(Integer wid) {
		m_cliContexts.remove(wid);
	}
}
