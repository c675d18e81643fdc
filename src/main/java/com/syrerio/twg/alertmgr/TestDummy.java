package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * This action can be used as a way to explore the data inter-play between the
 * Action Service Manager and an Action Service. It registers one parameter of
 * each kind and only writes debug output when it runs.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Holdings\n\n(C) Copyright Acme Holdings 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Holdings.\n\n\n")
public class TestDummy implements TWGEventHandler {

	private final static String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	/**
	 * This is the method that will be driven to retrieve information about the
	 * Action.
	 * 
	 * @param info   on the parms used
	 * 
	 * @return True if successful
	 *         False if information could not be obtained
	 *         Suggest using the info parameter to return a custom message if that is
	 *         the case
	 */
	public boolean GetInfo(TWGActionInfo info) {

		// Every label in this class is literal text and every bundle argument is null, while
		// TickerTape passes keys together with BUNDLE_NAME.
		info.setTitle("The mother of all action testing", null);

		// Parm indexes run 0 to 14 in the order added. ValidateParm switches on these numbers, so
		// renumbering changes which parm it inspects.
		info.addParm(new TWGActionParmTextBox(0,
		    "Text without a sublabel and a NULL default value",
		    null, null, null, null));
		info.addParm(new TWGActionParmTextBox(1,
		    "Text with a sublabel and a NULL default value",
		    null, "sublabel", null, null));
		info.addParm(new TWGActionParmTextBox(2,
		    "Text with a sublabel and a REAL default value",
		    null, "sublabel", null, "DEFAULT VALUE"));

		String[] comPorts =
		{"COM1", "COM2", "COM3", "COM4" };
		// Default selection for multi-select lists 10 and 12. Lists 9 and 11 use the constructor
		// without a default.
		int[] defaultComPorts =
		{1, 3 };
		// One default shared by drop downs 3 and 4 and string spinners 5 and 6, all built over
		// comPorts.
		int defaultComPort = 1;

		info.addParm(new TWGActionParmDropDown(3,
		    "Drop down without a sublabel and a real default value",
		    null, null, null, comPorts, null, defaultComPort));
		info.addParm(new TWGActionParmDropDown(4,
		    "Drop down with a sublabel and a real default value",
		    null, "sublabel", null, comPorts, null, defaultComPort));

		info.addParm(new TWGActionParmStringSpinner(5,
		    "String Spinner without a sublabel but a real default value",
		    null, null, null, comPorts, null, defaultComPort));
		info.addParm(new TWGActionParmStringSpinner(6,
		    "String Spinner with sublabel and a real default value",
		    null, "sublabel", null, comPorts, null, defaultComPort));

		// Spinners 7 and 8 take the same four numbers, so they differ only in their sublabel.
		info.addParm(new TWGActionParmLongSpinner(7,
		    "Long Spinner without a sublabel but real default value",
		    null, null, null, 0, 100, 10, 90));
		info.addParm(new TWGActionParmLongSpinner(8,
		    "Long Spinner with a sublabel and a default value", null,
		    "sublabel", null, 0, 100, 10, 90));

		info.addParm(new TWGActionParmMultiSelList(9,
		    "Multi Select list without a sublabel and a null default value",
		    null, null, null, comPorts, null));
		info.addParm(new TWGActionParmMultiSelList(10,
		    "Multi Select list without a sublabel and a real default value",
		    null, null, null, comPorts, null, defaultComPorts));
		info.addParm(new TWGActionParmMultiSelList(11,
		    "Multi Select list with a sublabel and a null default value",
		    null, "sublabel", null, comPorts, null));
		info.addParm(new TWGActionParmMultiSelList(12,
		    "Multi Select list with a sublabel and a real default value",
		    null, "sublabel", null, comPorts, null, defaultComPorts));
		
		// The three paths share their first two elements and differ only in the last one.
		String nittask1[] = {"Process Manager","Runnable Tasks","genevent"};
		String nittask2[] = {"Process Manager","Runnable Tasks","notepad"};
		String nittask3[] = {"Process Manager","Runnable Tasks","net send"};
		APSTreeElement[] stes = new APSTreeElement[3];
		stes[0] = new APSTreeElement(nittask1);
		stes[1] = new APSTreeElement(nittask2);
		stes[2] = new APSTreeElement(nittask3);
		info.addParm(new TWGActionParmStringTree(13,
		    "String tree with a sublabel and a real default value", null, "sublabel",
		    null, stes, null, 2));

		info.addParm(new TWGActionParmTextArea(14,
		    "Text Area with a sublabel and a REAL default value",
		    null, "sublabel", null, "DEFAULT VALUE"));

		return true;
	}

	/**
	 * @param event is the information corresponding to the event.
	 *              It is either the event that initiated this action,
	 *              or the input the action results from
	 * 
	 * @param info  information about the action.
	 * 
	 * @return True if successful
	 */
	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {

		TWGRas.debug(128, "\nTest Dummy: 'The mother of all action testing' is running !");

		return true;
	}

	/**
	 * @return True if successful
	 */
	// Action Service is responsible for handling any necessary initialization
	public boolean Init() {

		return true;
	}

	/**
	 * @return True if successful
	 */
	// Action Service is responsible for handling any necessary cleanup
	public boolean Term() {

		return true;
	}

	/**
	 * As each parameter is set it is sent to the Service for verification
	 * 
	 * @param ap The current state of the parm to validate
	 * 
	 * @return always null
	 */
	public TWGMessage ValidateParm(TWGActionParm ap) {
		// Only index 13 is inspected. Every other index skips the switch and is accepted.
		int index = ap.getIndex();

		switch( index )
		{
		case 13:
			int indexTreeValue = ((TWGActionParmStringTree)ap).getSelected();
			String value = ((TWGActionParmStringTree)ap).getItem(indexTreeValue);
			String label = ap.getLabel();				
			TWGRas.debug(128, "\tindex = "+ index + "\tlabel = " + label + "\tvalue = " + value);
			// Builds the same path as nittask3 in GetInfo and prints its encoded bytes, then the
			// received value's bytes, so the two can be compared in the trace.
			String nittask1[] = {"Process Manager", "Runnable Tasks", "net send"};
			APSTreeElement apste = new APSTreeElement(nittask1);
			IntelByteBuffer.printBytes(apste.encode().getBytes());
			TWGRas.debug(128," ");
			IntelByteBuffer.printBytes(value.getBytes());
			TWGRas.debug(128," ");
			// Splits the received value back into path elements, which are traced with their
			// position.
			String tasks[] = APSTreeElement.decode( value );
			for(int i=0;i<tasks.length;i++)
			{
				TWGRas.debug(128,"taskname "+i+"='"+tasks[i]+"'");
			}
			TWGRas.debug(128," ");
			break;
		}

		// Null for every parm, so this action never rejects a value.
		return null;
	}

}
