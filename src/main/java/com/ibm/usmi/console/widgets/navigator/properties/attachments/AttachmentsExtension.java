/*
 * Serves the attachments collection to the navigator model under the single id ATTACHMENTS. It
 * builds an AttachmentsCollection for the endpoint whose object id arrives as the first parameter.
 * Every failure path logs the problem and returns null instead of throwing.
 */
package com.ibm.usmi.console.widgets.navigator.properties.attachments;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsExtension extends NavModelExtensionAdapter {

	public static final String MODEL_ID = "USMI";

	public static final String ATTACHMENTS = "ATTACHMENTS";

	/**
	 * The only collection id offered; getCollection only traces the requested id and does not
	 * compare it with this one.
	 */
	private static final String[] IDS = {ATTACHMENTS};

	public String[] getCollectionIds() {
		return IDS;
	}

	public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
		final String methodName = "getCollection";

		INavCollection collection = null;

		if (Log.logger.isEnabled(Level.FINE)) {
			Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** requesting Id=" + collectionId);
		}

		// parms[0] must be a decimal long object id, for example "42" becomes 42L; any further
		// parameters are ignored.
		if (parms.length > 0) {
			try {
				List<Long> oids = new ArrayList<Long>(1);
				oids.add(Long.parseLong(parms[0]));

				List<IManageableElement> meList = UsmiService.ManageableElement.getByID(oids);
				if (meList.size() > 0) {
					// The first element found is cast to an endpoint, so the id must name an
					// endpoint rather than another kind of element.
					collection = new AttachmentsCollection((IManageableEndpoint)meList.get(0));

				} else if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** could not locate MEP with oid=" + oids.get(0));
				}
			} catch (NumberFormatException nfe) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** unexpected exception:", nfe);
				}
			}
		} else {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** no OID was provided");
			}
		}

		// Null when no id was given, the id did not parse, or no element matched it.
		return collection;
	}
}
