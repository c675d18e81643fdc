/*
 * Turns an asynchronous attribute lookup into a blocking one: the lookup thread hands its list to
 * attributesLocated, which wakes any caller waiting in getAttrs under the shared lock. The list is
 * set once per lookup and then returned to every caller.
 */
package com.ibm.usmi.client.cas.setup;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.slp.Attribute;
import com.syrerio.twg.engine.slp.LocateAttributesListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Attributes listener whose {@link #getAttrs()} blocks until the attributes have been located.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BlockingAttributesListener implements LocateAttributesListener {

	private List<Attribute> mAttrs = null;
	private Object lock = new Object();

	public BlockingAttributesListener() {
		super();
	}

	public List<Attribute> getAttrs() {
		synchronized(lock) {
			//	BLOCK
			while(mAttrs == null) {
				try {
					lock.wait();
				} catch (InterruptedException ie) {
					// Ignored
				}
			}
		}
		return mAttrs;
	}

	public void attributesLocated(List attrs) {
		synchronized(lock) {
			// A null result is stored as an empty list because getAttrs keeps waiting while the
			// field is null, so it still wakes and returns.
			if (attrs == null) {
				this.mAttrs = new ArrayList<Attribute>(0);
			} else {
				this.mAttrs = attrs;
			}
			lock.notifyAll();
		}
	}
}
