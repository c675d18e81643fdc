/*
 * Sends system-variable values to the event server. Each addSysVarValueSet call serializes one
 * TWGEventDetail and attaches it as the next input parameter, in call order. After the command
 * runs, sysVarsOK and sysVarsNotSupported read its return code.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

import java.util.Date;

/** The SetSysVarValues command sets one or more system variable instances.
 *
 * @see com.syrerio.twg.alertmgr.TWGEventDetail
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
	
public class TWGSetSysVarValuesCommand extends Command {

	public TWGSetSysVarValuesCommand() {
		super(168428810L);
		SetDestinationAddress("TWGEventServer");
	}

	public void addSysVarValueSet(String id,Object val) {

		TWGEventDetail det;

		if (val==null) {
			det = new TWGEventDetail(id,"");	// Null sysvar reset marker
		}
		else if (val instanceof Long) {
			det = new TWGEventDetail(id,((Long)val).longValue());
		}
		else if (val instanceof Integer) {
			det = new TWGEventDetail(id,((Integer)val).intValue());
		}
		else if (val instanceof Short) {
			det = new TWGEventDetail(id,((Short)val).shortValue());
		}
		else if (val instanceof String) {
			det = new TWGEventDetail(id,(String)val);
		}
		else if (val instanceof Double) {
			det = new TWGEventDetail(id,((Double)val).doubleValue());
		}
		else if (val instanceof Float) {
			det = new TWGEventDetail(id,((Float)val).floatValue());
		}
		else if (val instanceof Date) {
			det = new TWGEventDetail(id,(Date)val);
		}
		else if (val instanceof Character) {
			det = new TWGEventDetail(id,((Character)val).charValue());
		}
		else if (val instanceof Byte) {
			det = new TWGEventDetail(id,((Byte)val).byteValue());
		}
		else {
			// Types are matched in the order listed. Any type not listed, such as Boolean, is sent
			// as its toString text, so Boolean.TRUE goes as "true".
			det = new TWGEventDetail(id,val.toString());
		}

		// Each call adds one more input parameter, so the command carries one detail per call.
		AttachInputParm(det.toIntelByteBuffer().GetBuffer());
	}

	/**
	 * Zero means success. 4099 is reported by sysVarsNotSupported, and any other code makes both
	 * methods return false.
	 */
	public boolean sysVarsOK() {
		return (ReturnCode() == 0L);
	}
	public boolean sysVarsNotSupported() {
		return (ReturnCode() == 4099L);
	}
}
