/*
 * Implements an extended event handler that writes a system variable when an event fires. GetInfo
 * declares four text-box parameters whose indexes are the constants below. ValidateParm checks the
 * id and reset-period entries. Create registers a value type for the id. ProcessEvent expands each
 * parameter against the event, turns the value texts into typed objects with convertStringToValue,
 * hands them to TWGEventSysVar.writeValue and reports completion to TWGActionLogManager. The class
 * keeps no state of its own between calls.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;
import java.util.TimeZone;

/** This class provides an event handler for setting system variables
 *  when the event occurs.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGSetSysVarEventHandler implements TWGExtendedEventHandler {

	/**
	 * Parameter indexes. They must match the indexes passed to addParm in GetInfo, because Create,
	 * ValidateParm and ProcessEvent look parameters up by them and cast each one to
	 * TWGActionParmTextBox.
	 */
	private static final int SYSVAR_ID=0;
	private static final int VALUE=1;
	private static final int RESET_VALUE=2;
	private static final int AUTO_RESET_TIME=3;
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	public TWGSetSysVarEventHandler() {
	}

	public boolean Init() {
		return true;
	}

	public boolean Term() {
		return true;
	}

	public boolean Create(TWGActionInfo info) {

		TWGActionParmTextBox parmTB=(TWGActionParmTextBox)info.getParm(SYSVAR_ID);
		String id=parmTB.getValue();
		if (id!=null) {
			parmTB=(TWGActionParmTextBox)info.getParm(VALUE);
			String val=parmTB.getValue();
			// data type of the sysvar, string unless the value has a type prefix
			int type = 9;
			// The prefixes are the same ones convertStringToValue accepts. For example, "(long)42"
			// registers type 4, while an unprefixed or null value keeps type 9.
			if (val!=null) {
				if (val.startsWith("(int)"))        type = 3;
				else if (val.startsWith("(long)"))      type = 4;
				else if (val.startsWith("(boolean)"))   type = 5;
				else if (val.startsWith("(timestamp)")) type = 10;
			}
			// Runs only when the id parameter is non-null. Create returns true either way.
			TWGEventSysVar.setSysVarTemplate(id, type);
		}
		return true;
	}

	public void Destroy(TWGActionInfo info) {
	}

	public boolean PeriodicNote(int seconds) {
		return true;
	}

	public boolean GetInfo(TWGActionInfo info) {

		info.setTitle("TWGSetSysVarHandlerName",BUNDLE_NAME);

// Action Parms

		info.addParm(new TWGActionParmTextBox(SYSVAR_ID,			//parmIndex
			"SysVarIDFieldLabel",						//label
			BUNDLE_NAME,							//bundle
			"SysVarIDFieldSubLabel",					//sublabel
			BUNDLE_NAME,							//bundle
			""));

		info.addParm(new TWGActionParmTextBox(VALUE,				//parmIndex
			"SysVarValueFieldLabel",					//label
			BUNDLE_NAME,							//bundle
			"SysVarValueFieldSubLabel",					//sublabel
			BUNDLE_NAME,							//bundle
			""));

		info.addParm(new TWGActionParmTextBox(RESET_VALUE,			//parmIndex
			"SysVarResetValueFieldLabel",					//label
			BUNDLE_NAME,							//bundle
			"SysVarResetValueFieldSubLabel",				//sublabel
			BUNDLE_NAME,							//bundle
			""));

		info.addParm(new TWGActionParmTextBox(AUTO_RESET_TIME,			//parmIndex
			"SysVarAutoResetPeriodFieldLabel",				//label
			BUNDLE_NAME,							//bundle
			"SysVarAutoResetPeriodFieldSubLabel",				//sublabel
			BUNDLE_NAME,							//bundle
			"0"));

		return true;
	}

	public TWGMessage ValidateParm(TWGActionParm ap) {
		TWGActionParmTextBox parmTB;
		String value;

		int index=ap.getIndex();
		TWGMessage msg=null;
		switch (index) {
			case SYSVAR_ID:
				parmTB=(TWGActionParmTextBox)ap;
				value=parmTB.getValue();
				// A blank or whitespace-only id is rejected. A null result means the parameter is
				// valid.
				if (value==null || value.trim().length()==0) {
					msg=new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
				}
			break;

			case AUTO_RESET_TIME:
				parmTB=(TWGActionParmTextBox)ap;
				value=parmTB.getValue();
				// The period must parse as a long. "30" passes, "30s" gives VALIDATE_INVALID_PARM,
				// and blank input counts as missing. Indexes other than SYSVAR_ID and
				// AUTO_RESET_TIME fall through the switch and return null.
				if (value!=null && value.trim().length()!=0) {
					try {
						Long.valueOf(value);
					}
					catch (NumberFormatException nfx) {
						msg=new TWGMessage("VALIDATE_INVALID_PARM", BUNDLE_NAME);
					}
				}
				else {
					msg=new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
				}
			break;

		}
		return msg;
	}

	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {
		boolean result = false;
		long status = -2L;
		info.getTargetLocale();
		TimeZone timeZone=info.getTargetTimeZone();
		TWGActionParmTextBox parmTB;

		parmTB=(TWGActionParmTextBox)info.getParm(SYSVAR_ID);
		String id=event.expandString(parmTB.getValue(), timeZone);
		// An id that expands to null returns false without logging any completion.
		if (id==null) return false;

		parmTB=(TWGActionParmTextBox)info.getParm(VALUE);
		String value=event.expandString(parmTB.getValue(), timeZone);
		Object val_obj = null;
		// A blank value leaves val_obj null, and null is what is written.
		if (value!=null && value.trim().length()!=0) {
			val_obj=TWGSetSysVarEventHandler.convertStringToValue(value);
		}

		parmTB=(TWGActionParmTextBox)info.getParm(RESET_VALUE);
		String reset_value=event.expandString(parmTB.getValue(), timeZone);
		// The reset value has three cases: blank input stays the empty string, "*" becomes null,
		// and any other text is converted like the value.
		Object reset_val_obj = "";
		if (reset_value!=null && reset_value.trim().length()!=0) {
			if (reset_value.equals("*")) {
				reset_val_obj = null;
			}
			else {
				reset_val_obj=TWGSetSysVarEventHandler.convertStringToValue(reset_value);
			}
		}

		parmTB=(TWGActionParmTextBox)info.getParm(AUTO_RESET_TIME);
		String reset_time=event.expandString(parmTB.getValue(), timeZone);
		long reset_period = 0L;
		try {
			// The period is entered in seconds and stored in milliseconds, so "30" becomes 30000.
			// Null or non-numeric text throws NumberFormatException, which logs an error, records
			// status -2 and returns false before anything is written.
			reset_period = 1000L * Long.valueOf(reset_time).longValue();
		}
		catch (NumberFormatException nfx) {
			TWGRas.error(128L, "Format error in reset time : " + reset_time);
			TWGActionLogManager.actionComplete(new TWGActionEndInfo(info.getLogKey(),
				-2L, nfx.toString()));
			return false;
		}

		TWGEventSysVar.writeValue(id,val_obj,reset_val_obj,reset_period);
		// This runs only after a successful write, and it logs completion with status -1.
		TWGActionLogManager.actionComplete(new TWGActionEndInfo(info.getLogKey(), -1L));

		return true;
	}	

	/** Converts a value string with an optional type prefix such as "(int)" into
	 *  the matching object; the string itself is returned if no prefix matches
	 *  or the number cannot be parsed.
	 */
	public static Object convertStringToValue(String vs) {
		// Each substring skips exactly the prefix length, so "(int) 7" trims to "7" and yields
		// Integer 7. "(int)abc" fails to parse and returns the whole original string.
		// Boolean.valueOf never throws, so "(boolean)yes" gives false. A "(timestamp)" number is
		// taken as epoch milliseconds.
		Object val = null;
		try {
			if (vs.startsWith("(int)"))            val = Integer.valueOf(vs.substring(5).trim());
			else if (vs.startsWith("(long)"))      val = Long.valueOf(vs.substring(6).trim());
			else if (vs.startsWith("(boolean)"))   val = Boolean.valueOf(vs.substring(9).trim());
			else if (vs.startsWith("(timestamp)")) val = new Date(Long.valueOf(vs.substring(11).trim()).longValue());
			else                                   val = vs;
		}
		catch (NumberFormatException nfx) {
			val = vs;
		}
		return val;
	}

}
