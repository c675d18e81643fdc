/*
 * Keeps a table of worker threads keyed by caller-chosen objects and hands work items to them,
 * either to the thread under a given key or to one picked by load. m_min and m_max bound the
 * table, with -1 meaning unset, and m_autoStart decides whether a missing thread is created on
 * demand. When a minimum is set, each queue call puts a drain request behind the work on the same
 * thread, so idle threads above the minimum are stopped and removed later. The public mutators are
 * synchronized on the pool, and the private addNewThread relies on that lock.
 */
package com.ibm.usmi.utils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ThreadPool {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Maps each key to its IMethodThread; stopped threads can stay here until a scan, a drain or a
	 * keyed lookup removes them.
	 */
	protected Hashtable m_threads = null;
	protected boolean m_autoStart = true;
	/**
	 * -1 means no minimum: no drain requests are queued, and a direct call to drain() removes
	 * every idle thread.
	 */
	protected int m_min = -1;
	/**
	 * -1 means unbounded; otherwise addNewThread and addThread refuse to grow the table past this
	 * count.
	 */
	protected int m_max = -1;
	/**
	 * Name prefix for created threads, built from this pool's identity hash in hex.
	 */
	protected String m_prefix = null;
	private final float LOAD_FACTOR = 0.6f;

	/**
	 * Leaves min and max at -1, so the pool is unbounded, creates keyed threads on demand and
	 * never queues drain requests.
	 */
	public ThreadPool() throws MessageException {
		m_prefix = new String("Pool@" + Integer.toHexString(this.hashCode()) + ":Thd@");
		m_threads = new Hashtable(51, LOAD_FACTOR);
	}

	/**
	 * Sets only the minimum, and max stays unbounded. No threads are started here, and any min of
	 * 0 or more makes queue calls append drain requests.
	 */
	public ThreadPool(int min) throws MessageException {
		if (min < 0) {
			String[] subs = new String[] { "1", Integer.toString(min), "ThreadPool", "com.ibm.usmi.utils.ThreadPool" };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		m_min = min;
		m_prefix = new String("Pool@" + Integer.toHexString(this.hashCode()) + ":Thd@");
		m_threads = new Hashtable(51, LOAD_FACTOR);
	}

	/**
	 * With drain true the minimum becomes 0, so queued drain requests can shrink the pool to
	 * empty; with drain false the minimum stays -1 and no drains are queued.
	 */
	public ThreadPool(boolean drain, int max) throws MessageException {
		if (max < 1) {
			String[] subs = new String[] { "2", Integer.toString(max), "ThreadPool", "com.ibm.usmi.utils.ThreadPool" };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		if (drain) {
			m_min = 0;
		}
		m_max = max;
		m_prefix = new String("Pool@" + Integer.toHexString(this.hashCode()) + ":Thd@");
		// Capacity twice max with load factor 0.6 keeps max entries under the resize threshold;
		// e.g. max 5 gives capacity 10 and threshold 6.
		m_threads = new Hashtable(m_max * 2, LOAD_FACTOR);
	}

	public ThreadPool(int min, int max, boolean autoStart) throws MessageException {
		// -1 is allowed for either bound as unset, while 0 as max and a min above a positive max
		// are rejected, so (3, 5) passes, (6, 5) fails and (6, -1) passes.
		if (min < -1 || max < -1 || max == 0 || (min > max && max > 0)) {
			String[] subs = new String[] { "2", Integer.toString(max), "ThreadPool",
					"com.ibm.usmi.utils.ThreadPool" };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		m_min = min;
		m_max = max;
		m_autoStart = autoStart;
		m_prefix = new String("Pool@" + Integer.toHexString(this.hashCode()) + ":Thd@");
		if (m_max > 0) {
			m_threads = new Hashtable(m_max * 2, LOAD_FACTOR);
		} else {
			m_threads = new Hashtable(51, LOAD_FACTOR);
		}
		// Prestarts keys Integer(min-1) down to Integer(0); for min 3 that is 2, 1, 0, the same
		// Integer keys that selectThread() probes from 0 upward.
		if (m_autoStart && m_min > 0) {
			for (int i = 0; i < m_min; i++) {
				addNewThread(new Integer(m_min - 1 - i));
			}
		}
	}

	/**
	 * Counts entries, including stopped threads not yet removed; this method is not synchronized.
	 */
	public int size() throws MessageException {
		return m_threads.size();
	}

	/**
	 * Adds a thread for each key not yet present and skips keys already in the table. If max is
	 * reached partway, addNewThread throws and the threads already added stay.
	 */
	public synchronized void fill(Vector keys) throws MessageException {
		if (keys == null) {
			String[] subs = new String[] { "1", "null", "fill", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		for (int i = 0; i < keys.size(); i++) {
			if (m_threads.get(keys.elementAt(i)) == null) {
				addNewThread(keys.elementAt(i));
			}
		}
	}

	/**
	 * Stops and removes every entry through removeThread, without regard to m_min.
	 */
	public synchronized void clean() throws MessageException {
		Enumeration keys = null;
		Object key = null;
		IMethodThread thread = null;
		keys = m_threads.keys();
		while (keys.hasMoreElements()) {
			key = keys.nextElement();
			removeThread(key);
		}
	}

	/**
	 * The first pass drops stopped or stopping threads so they do not count toward the minimum.
	 * The second pass removes idle threads, queueing a stop for each, until size is no longer
	 * above m_min; e.g. min 1 with three idle threads leaves one. Busy threads that are not
	 * stopping are kept.
	 */
	public synchronized void drain() throws MessageException {
		Enumeration keys = null;
		Object key = null;
		IMethodThread thread = null;
		keys = m_threads.keys();
		while (keys.hasMoreElements()) {
			key = keys.nextElement();
			thread = (IMethodThread) m_threads.get(key);
			if (thread.isStoppedOrStopping()) {
				m_threads.remove(key);
			}
		}
		keys = m_threads.keys();
		while (keys.hasMoreElements()) {
			key = keys.nextElement();
			if (m_min < m_threads.size()) {
				thread = (IMethodThread) m_threads.get(key);
				if (!thread.isBusy()) {
					if (!thread.isStoppedOrStopping()) {
						thread.queueStop();
					}
					m_threads.remove(key);
				}
			} else {
				break;
			}
		}
	}

	/**
	 * Keyed form of the trim: it removes only the thread under key, and only while the pool is
	 * above m_min and that thread is idle; an unknown key does nothing.
	 */
	public synchronized void drain(Object key) throws MessageException {
		IMethodThread thread = null;
		if (m_min < m_threads.size()) {
			thread = (IMethodThread) m_threads.get(key);
			if (thread != null && !thread.isBusy()) {
				if (!thread.isStoppedOrStopping()) {
					thread.queueStop();
				}
				m_threads.remove(key);
			}
		}
	}

	/**
	 * Creates a pool-made thread under a new key; a null or already used key throws, and a full
	 * pool throws from addNewThread.
	 */
	public synchronized IMethodThread addThread(Object key) throws MessageException {
		IMethodThread thread = null;
		if (key == null) {
			String[] subs = new String[] { "1", "null", "addThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		thread = (IMethodThread) m_threads.get(key);
		if (thread == null) {
			thread = addNewThread(key);
		} else {
			String[] subs = new String[] { "1", MessageException.parmStr(key), "addThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		return thread;
	}

	/**
	 * Registers a thread the caller built. Checks run in order: null key, null thread, stopped
	 * thread, then duplicate key before capacity, so a duplicate key in a full pool reports the
	 * key.
	 */
	public synchronized IMethodThread addThread(Object key, IMethodThread thread) throws MessageException {
		IMethodThread checkThread = null;
		if (key == null) {
			String[] subs = new String[] { "1", "null", "addThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		if (thread == null) {
			String[] subs = new String[] { "2", "null", "addThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		if (thread.isStoppedOrStopping()) {
			String[] subs = new String[] { "addThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		checkThread = (IMethodThread) m_threads.get(key);
		if (checkThread == null) {
			if (m_max != -1 && m_threads.size() >= m_max) {
				String[] subs = new String[] { "addThread", getClass().getName() };
				throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",
						"com.ibm.msc.utils.lang.UtilsResourceBundle",
						5, subs));
			}
			m_threads.put(key, thread);
		} else {
			String[] subs = new String[] { "1", MessageException.parmStr(key), "addThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		return thread;
	}

	/**
	 * The caller must hold the pool lock or be the constructor. The thread name is the prefix plus
	 * the key's hash in hex; e.g. Integer(3) gives a name ending in Thd@3, and keys with equal
	 * hashes get the same name.
	 */
	private IMethodThread addNewThread(Object key) throws MessageException {
		IMethodThread thread = null;
		if (m_max == -1 || m_threads.size() < m_max) {
			thread = new MethodThread(m_prefix + Integer.toHexString(key.hashCode()));
			m_threads.put(key, thread);
		} else {
			String[] subs = new String[] { "addThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		return thread;
	}

	/**
	 * Queues a stop unless one is already under way, then drops the entry; an absent key is
	 * ignored.
	 */
	public synchronized void removeThread(Object key) throws MessageException {
		IMethodThread thread = null;
		if (key == null) {
			String[] subs = new String[] { "1", "null", "removeThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		thread = (IMethodThread) m_threads.get(key);
		if (thread != null) {
			if (!thread.isStoppedOrStopping()) {
				thread.queueStop();
			}
			m_threads.remove(key);
		}
	}

	/**
	 * The drain request goes on the same thread right after the work item, so trimming is deferred
	 * to that thread's queue and is not done in the caller.
	 */
	public synchronized void queue(IMethod method) throws MessageException {
		IMethodThread thread = selectThread();
		thread.queue(method);
		if (m_min > -1) {

			UsmiMethod drainMethod = new UsmiMethod(this, "drain", null);
			thread.queue(drainMethod);
		}
	}

	/**
	 * Same as queue(method) but pinned to the key's thread; the drain request carries the key, so
	 * only that thread is considered for removal.
	 */
	public synchronized void queue(IMethod method, Object key) throws MessageException {
		IMethodThread thread = selectThread(key);
		thread.queue(method);
		if (m_min > -1) {
			Object[] args = new Object[] { key };
			UsmiMethod drainMethod = new UsmiMethod(this, "drain", args);
			thread.queue(drainMethod);
		}
	}

	/**
	 * Returns the first waiting thread found. Otherwise it removes stopped threads and keeps the
	 * one with the smallest size(), holding the earlier one on ties. If autoStart is on and the
	 * pool is under max, it creates a thread under the lowest free Integer key from 0 to m_max-1
	 * and prefers it over the least-loaded one; e.g. max 4 with busy threads at keys 0 and 1
	 * creates key 2. With no candidate it throws, naming the last key scanned.
	 */
	public synchronized IMethodThread selectThread() throws MessageException {
		Enumeration keys = null;
		Object key = null;
		IMethodThread thread = null;
		IMethodThread temp = null;
		keys = m_threads.keys();
		while (keys.hasMoreElements()) {
			key = keys.nextElement();
			temp = (IMethodThread) m_threads.get(key);
			if (temp.isWaiting()) {
				return temp;
			}
			if (temp.isStoppedOrStopping()) {
				m_threads.remove(key);
			} else {
				if (thread == null) {
					thread = temp;
				}
				if (thread.size() > temp.size()) {
					thread = temp;
				}
			}
		}
		if (m_autoStart && (m_max < 0 || m_threads.size() < m_max)) {
			for (int i = 0; i < m_max; i++) {
				Integer j = new Integer(i);
				temp = (IMethodThread) m_threads.get(j);
				if (temp == null) {
					thread = addNewThread(j);
					break;
				}
			}
		}
		if (thread == null) {
			String[] subs = new String[] { "1", MessageException.parmStr(key), "selectThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		return thread;
	}

	/**
	 * Returns the thread under key and creates it when absent and autoStart is on. A stopped or
	 * stopping thread is removed and the call throws, so a retry with autoStart creates a fresh
	 * thread.
	 */
	public synchronized IMethodThread selectThread(Object key) throws MessageException {
		IMethodThread thread = null;
		if (key == null) {
			String[] subs = new String[] { "1", "null", "selectThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		thread = (IMethodThread) m_threads.get(key);
		if (thread == null) {
			if (m_autoStart) {
				thread = addNewThread(key);
			} else {
				String[] subs = new String[] { "1", MessageException.parmStr(key), "selectThread",
						getClass().getName() };
				throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
						"com.ibm.msc.utils.lang.UtilsResourceBundle",
						5, subs));
			}
		}
		if (thread.isStoppedOrStopping()) {
			m_threads.remove(key);
			String[] subs = new String[] { "selectThread", getClass().getName() };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		return thread;
	}
}
