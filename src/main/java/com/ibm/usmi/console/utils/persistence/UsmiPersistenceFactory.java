/*
 * Supplies one UsmiPersistence shared by every caller. It is created lazily on the first
 * getPersistence call, and the classLoader argument is ignored.
 */
package com.ibm.usmi.console.utils.persistence;

public class UsmiPersistenceFactory extends PersistenceFactory	{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM\n" + 
		"(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static IPersistence m_persistence = null;	
		
	// ----------------------------------------------------------------
	// getPersistence
	// ----------------------------------------------------------------
	@Override
	public IPersistence getPersistence(ClassLoader classLoader) {
		// Locking on the class makes the null check and the creation a single step, so concurrent
		// first callers still share one instance.
		synchronized (UsmiPersistenceFactory.class) {
			if (m_persistence == null)
				m_persistence = new UsmiPersistence();
		}
		
		return m_persistence;
	}
}
