/*
 * Tracks whether a named file is being read or written with one signed counter. A positive count
 * is the number of distinct reader proxies, a negative count is the number of writers, and zero
 * means free. Readers are kept in a set, so the same proxy joining or leaving twice changes the
 * count only once. The class does no locking itself; PersistenceReadProxy synchronizes on the
 * instance and uses wait and notifyAll around these calls.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashSet;

/**
 * Control readers and writers
 * 1. # of readers = 0, and # of writers = 0, the semaphore value = 0.
 * 2. # of readers > 0, and # of writer = 0, the semaphore value = # of readers
 * 3. # of readers = 0, and # of writer > 0, the semaphore value = - # of writers
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class PersistenceReadWriteProxySemaphore
{
	private String name;
	private int count;
	private HashSet<PersistenceReadProxy> readers;

	public PersistenceReadWriteProxySemaphore(String name)
	{
		this.name = name;
		count = 0;
		readers = new HashSet<PersistenceReadProxy>();
	}


	@Override
	public String toString()
	{
		return "[ PersistenceReadWriteProxySemaphore: " + name + ", status: " + status() + ", count: " + count + " ]";
	}


	public boolean isReadAvailable()
	{
		// Readers may join whenever no writer holds the file, so several readers can share it.
		return count >= 0;
	}

	public boolean hasReader()
	{
		return count > 0;
	}

	public void readerCome(PersistenceReadProxy proxy)
	{
		if (proxy == null) { return; };
		if (readers.add(proxy)) {
			add();
		}
	}

	public void readerGo(PersistenceReadProxy proxy)
	{
		if (proxy == null) { return; };
		if (readers.remove(proxy)) {
			sub();
		}
	}


	public boolean isWriteAvailable()
	{
		return count <= 0;
	}

	public boolean hasWriter()
	{
		return count < 0;
	}

	public void writerCome()
	{
		// Writers are not kept in a set, so each writerCome needs exactly one matching writerGo.
		sub();
	}

	public void writerGo()
	{
		add();
	}


	public boolean isAvailable()
	{
		// PersistenceReadProxy.releaseProxy wakes the threads waiting on this instance only when
		// the count returns to zero.
		return count == 0;
	}


	public void add()
	{
		count++;
	}


	public void sub()
	{
		count--;
	}

	public String status()
	{
		if (hasReader()) {
			return "READ";
		} else {
			if (hasWriter()) {
				return "WRITE";
			} else {
				if (isAvailable()) {
					return "AVAILABLE";
				} else {
					return "ERROR";
				}
			}
		}
	}


}
