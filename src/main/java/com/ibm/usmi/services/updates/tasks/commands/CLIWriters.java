package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class tracks Writers by mapping a unique Writer with a Integer.
 */
@Copyright(
   "\n\nLicensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n")
   
public class CLIWriters {
	static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * Keys start at out.hashCode(). On a key collision the next free higher integer is used.
	 */
	private static HashMap<Integer, Writer> writers = new HashMap<Integer, Writer>(); // Writer hashed by Integer unique ID

	/**
	 * Returns the existing key when an equal writer is already stored. Null gives null. Example:
	 * hashCode 7 with key 7 taken by another writer stores at 8, or at the first free key above.
	 */
	public synchronized static Integer putWriter(Writer out) {
		if (out == null)
			return null;

		int id = out.hashCode();
		Integer wid = new Integer(id);
		// check hash
		if (writers.containsValue(out)) {
			// found
			// verify value at key
			if (writers.get(wid).equals(out))
				return wid;
			// look for the correct writer
			Iterator<Integer> i = writers.keySet().iterator();
			while (i.hasNext()) {
				Integer key = i.next();
				if (out.equals((Writer) writers.get(key)))
					return key;
			}
		}
		// not found, put in
		if (writers.containsKey(wid)) {
			Integer nKey;
			do {
				nKey = new Integer(++id);
			} while (writers.containsKey(nKey));
			writers.put(nKey, out);
			return nKey;
		} else {
			writers.put(wid, out);
			return wid;
		}
	}

	/**
	 * Returns null for a key that was never registered.
	 */
	public synchronized static Writer getWriter(Integer wid) {
		return writers.get(wid);
	}

}
