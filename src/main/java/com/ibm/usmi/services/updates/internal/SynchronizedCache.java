/*
 * Decorates an ICache so that each of its operations runs inside a synchronized block on a private
 * lock object. Calls made through one wrapper instance therefore run one at a time, and a
 * multi-step operation of the wrapped cache cannot interleave with another call through the same
 * wrapper. Two wrappers around the same cache each have their own lock.
 */
package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.ICache;

import java.io.Serializable;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@SuppressWarnings("deprecation")
public class SynchronizedCache implements ICache
{

	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * A private lock object, unlike this, cannot be locked by outside code holding a reference to
	 * the wrapper.
	 */
	private final Object LOCK = new Object();
	/**
	 * Every method delegates here, so a null cache fails only when a method is called.
	 */
	private ICache m_cache = null;

	public SynchronizedCache(ICache cache)
	{
		m_cache = cache;
	}

	@Override
	public void deleteCache() throws UpdateServiceException
	{
		synchronized(LOCK)
		{
			m_cache.deleteCache();
		}
	}

	@Override
	public Serializable getValue(String key) throws UpdateServiceException
	{
		synchronized(LOCK)
		{
			// Only the lookup is serialized; any later use of the returned value happens after the
			// lock is released.
			return m_cache.getValue(key);
		}
	}

	@Override
	public void removeValue(String key) throws UpdateServiceException
	{
		synchronized(LOCK)
		{
			m_cache.removeValue(key);
		}
	}

	@Override
	public void setValue(String key, Serializable value) throws UpdateServiceException
	{
		synchronized(LOCK)
		{
			m_cache.setValue(key, value);
		}
	}

	@Override
	public void setValues(Map<String, ? extends Serializable> keyToValues) throws UpdateServiceException
	{
		synchronized(LOCK)
		{
			m_cache.setValues(keyToValues);
		}
	}

	@Override
	public boolean exists(String key) throws UpdateServiceException
	{
		synchronized(LOCK)
		{
			return m_cache.exists(key);
		}
	}

}
