/*
 * Copies one content-info bean's settings out of a binary shadow record and exposes them through
 * getters, and can also load and cache that bean's event handler class. The caller passes the
 * record buffer to UpdateUsingShadowRecord, which fills the instance ID, sort weight, menu label
 * and the two handler class names. getEventHandler later reads the stored event handler class
 * name, so it returns a handler only after an update has supplied that name. toString lists the
 * same fields after the inherited description.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.beans.Beans;
import java.io.IOException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGConContentInfoBeans extends TWGConObject {
	/**
	 * Byte positions of the fixed header fields, measured from the start of this record. Each slot
	 * holds a 4-byte little-endian value read with ReadLONG.
	 */
	private static final int SREC_HDRLEN_OFF = 0;
	private static final int SREC_OFFINSTID_OFF = 4;
	private static final int SREC_SORTWEIGHT_OFF = 8;
	private static final int SREC_OFFMENULBL_OFF = 12;
	private static final int SREC_OFFOBJHDLNAME_OFF = 16;
	private static final int SREC_OFFEVTHDLNAME_OFF = 20;
	private static final int SREC_HDRLEN = 24;

	private String instance_id = null;
	private String menu_label = null;
	private String ci_object_handler = null;
	private String ci_event_handler = null;
	private TWGContentInfoEventHandler ci_handler_event;
	private int sort_weight;

	public TWGConContentInfoBeans(long obj_id) throws DuplicateObjectIDException {
		super(obj_id);
	}

	/**
	 * Each string slot holds an offset measured from the record start, so rec_off is added before
	 * the string is read. For example, with rec_off 100 and a stored label offset of 40, the menu
	 * label is read at byte 140.
	 */
	public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
		int off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFINSTID_OFF)
				+ rec_off;
		instance_id = IntelByteBuffer.ReadCompUnicode(rec, off);

		// Unlike the four string slots, the sort weight is stored directly in its slot rather than
		// through an offset.
		sort_weight = IntelByteBuffer.ReadLONG(rec, rec_off
				+ SREC_SORTWEIGHT_OFF);

		off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFMENULBL_OFF)
				+ rec_off;
		menu_label = IntelByteBuffer.ReadCompUnicode(rec, off);

		off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFOBJHDLNAME_OFF)
				+ rec_off;
		ci_object_handler = IntelByteBuffer.ReadCompUnicode(rec, off);

		off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFEVTHDLNAME_OFF)
				+ rec_off;
		ci_event_handler = IntelByteBuffer.ReadCompUnicode(rec, off);

	}

	public String toString() {
		StringBuffer s = new StringBuffer(super.toString());

		s.append(", bean_id=");
		s.append(instance_id);

		s.append(", sort_weight=");
		s.append(sort_weight);

		s.append(", menu_label=");
		s.append(menu_label);

		s.append(", obj_handler_name=");
		s.append(ci_object_handler);

		s.append(", evt_handler_name=");
		s.append(ci_event_handler);

		return s.toString();

	}

	public String getInstanceID() {
		return instance_id;
	}

	public String getMenuLabel() {
		return menu_label;
	}

	public String getContentInfoObjectHandler() {
		return ci_object_handler;
	}

	public String getContentInfoEventHandler() {
		return ci_event_handler;
	}

	public int getSortingWeight() {
		return sort_weight;
	}

	/**
	 * Loads the handler lazily and caches it only when the created object implements
	 * TWGContentInfoEventHandler. A failed or non-matching load leaves the field null, so the next
	 * call tries again. initializeHandler runs once, with this object's ID, on the load that
	 * succeeds.
	 */
	public TWGContentInfoEventHandler getEventHandler() {
		// if event handler may be loaded but is null, try again
		if (ci_handler_event == null) {
			try {
				Object obj = Class.forName(ci_event_handler);

				// The class is resolved first so that Beans.instantiate can create it through the
				// same class loader that found it.
				ClassLoader cl = ((Class) obj).getClassLoader();

				Object handler = Beans.instantiate(cl, ci_event_handler);

				if (handler instanceof TWGContentInfoEventHandler) {
					ci_handler_event = (TWGContentInfoEventHandler) handler;
					ci_handler_event.initializeHandler(ObjectID());
				}

			} catch (java.lang.ClassNotFoundException cnfe) {
				// Both failures are logged and the method falls through to return null.
				TWGRas.error(1L,
						"TWGContentInfoEventHandler.getEventHandler(), Class not found exception");
			} catch (IOException ioe) {
				TWGRas.error(1L,
						"TWGContentInfoEventHandler.getEventHandler(), IO exception");
			}
		}
		return ci_handler_event;
	}
}
