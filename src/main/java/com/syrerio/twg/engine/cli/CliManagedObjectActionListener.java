/*
 * Collects the results of asynchronous actions on a set of object IDs and writes a localized line
 * for each failure to the client writer. A caller registers IDs with add, outcomes arrive through
 * actionResultNofication, and waitForCompletion blocks until every registered ID has reported. All
 * three share the ID set, the completion count and the receivedLast flag under the instance's
 * monitor, so IDs must be added before waiting starts; later adds are dropped.
 */
package com.syrerio.twg.engine.cli;

import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;

public class CliManagedObjectActionListener implements
TWGManagedObjectActionListener {
	/**
	 * Counts notifications accepted for registered IDs; completion is reached when it equals the
	 * set size.
	 */
	int complete = 0;
	boolean receivedLast = false;
	HashSet oidList = null;
	ResourceBundle nlsBundle = null;
	Locale locale = null;
	Writer clientOut = null;

	public CliManagedObjectActionListener(Writer out, Locale locale) {
		oidList = new HashSet();
		clientOut = out;
		try {
			nlsBundle = ResourceBundle.getBundle(
					"com.syrerio.twg.engine.cli.CliServiceNLS", locale);
		} catch (Exception e) {
			nlsBundle = ResourceBundle.getBundle(
					"com.syrerio.twg.engine.cli.CliServiceNLS", Locale.US);
		}
	}

	/**
	 * Ignored once waitForCompletion has begun, which keeps the set size fixed while the waiter
	 * compares it with the count; adding the same ID twice stores it once.
	 */
	public void add(long oid) {
		synchronized (this) {
			if (receivedLast == false) {
				oidList.add(new Long(oid));
			}
		} // end synchronize
	}

	@Override
	public void actionResultNofication(TWGManagedObject managedObject, 
			Object requestIdentifier,
			int result) {

		if (requestIdentifier instanceof Long == false) {
			TWGRas.error(
					4L,
					"ServerCli.RequestAccessListener.actionResultNofication() Invalid request identifier object class: "
							+ requestIdentifier);
			return;
		}

		synchronized (this) {

			Long oid = (Long) requestIdentifier;
			if (oidList.contains(oid) == false) {
				TWGRas.error(
						4L,
						"ServerCli.RequestAccessListener.actionResultNofication() Received notification for nonProcessed object "
								+ oid);
				return;
			}
			try {
				// Code 0 prints nothing; each other code writes its message plus the ID in
				// upper-case hex, e.g. ID 255 with code 2 gives the ERROR.RESULT_NOT_AVAIL text
				// followed by " FF".
				switch (result) {
				case 0:
					// success needs no output
					break;
	
				case 1:
					clientOut
					.write(nlsBundle.getString("ERROR.RESULT_UNSUPPORTED")
							+ " "
							+ Long.toHexString(oid.longValue()).toUpperCase() + "\n");
					break;
	
				case 2:
					clientOut.write(nlsBundle.getString("ERROR.RESULT_NOT_AVAIL")
							+ " "
							+ Long.toHexString(oid.longValue()).toUpperCase() + "\n");
					break;
	
				case 3:
					clientOut
					.write(nlsBundle.getString("ERROR.RESULT_NOT_ACCESSABLE")
							+ " "
							+ Long.toHexString(oid.longValue()).toUpperCase() + "\n");
					break;	
				case 4:
					clientOut
					.write(nlsBundle.getString("ERROR.RESULT_NOT_AUTHORIZED")
							+ " "
							+ Long.toHexString(oid.longValue()).toUpperCase() + "\n");
					break;
					
				default:
					clientOut.write(nlsBundle.getString("ERROR.RESULT_FAILED")
							+ " "
							+ Long.toHexString(oid.longValue()).toUpperCase() + "\n");
				break;
				}
			} catch (IOException ex) {}
	
			// Wakes the waiter only once it has set receivedLast; if every result came in earlier,
			// the waiter's loop test sees completion without waiting.
			if (++complete == oidList.size() && receivedLast == true)
				notifyAll();
		} // end synchronize
	}

	public boolean waitForCompletion() {
		synchronized (this) {
			while (complete < oidList.size()) {
				try {
					receivedLast = true;
					wait();
				} catch (InterruptedException ex) {
					TWGRas.error(
							4L,
							"ServerCli.RequestAccessListener.waitForCompletion() "
									+ ex);
					break;
				}
			}
		} // end synchronize
		return true;
	}
}
