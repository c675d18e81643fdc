/*
 * Holds the editable state of one event action for a configuration dialog, built on top of
 * BaseEventResponse. getActionDetails copies the parent response's details and gives each of up to
 * eight slots a UI input type through setDetailType. It also records each slot's current value,
 * selection or spinner range in per-slot fields. A dialog reads and writes those slots through the
 * index-based dispatchers, and setupResponse then writes the stored values back onto the copied
 * details, so getActionDetails must run first. equals compares actions by name, class, history
 * status and slot types and values, and the nested factory copies a detail according to its raw
 * parameter type.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationBaseBean;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmKeyedDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmKeyedMultiSelList;
import com.syrerio.twg.alertmgr.TWGActionParmLongSpinner;
import com.syrerio.twg.alertmgr.TWGActionParmMultiSelList;
import com.syrerio.twg.alertmgr.TWGActionParmStringSpinner;
import com.syrerio.twg.alertmgr.TWGActionParmStringTree;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JList;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

/**
* This class represents a response from an action associated with an event. 
* 
*/

public class ActionDataBean 
extends BaseEventResponse {     

    /**
     * Holder of action type class for Actions. 
     */

public static Properties actionTypeClass = new Properties();

//Details Input types  

public static int ACTION_PARM_TEXTBOX = 1; 
/**
 * Types below 100 are the raw parameter types that details report through getType, and those same
 * numbers drive the branches of getActionDetails, setResponseDetail and the copy factory. The
 * larger values are only assigned by setDetailType and follow an offset pattern: 100 is added for
 * substitution variables, 200 for required and 300 for both. So the text box 1 becomes 101, 201
 * and 301, and the text area 8 becomes 108, 208 and 308.
 */
public static int ACTION_PARM_TEXTAREA = 8;
public static int ACTION_PARM_TEXTBOX_SUB_VAR = 101;
public static int ACTION_PARM_TEXTAREA_SUB_VAR = 108;
public static int ACTION_PARM_TEXTBOX_EMAIL_ADDR = 151;
public static int ACTION_PARM_TEXTBOX_IP_HOST = 152;
public static int ACTION_PARM_DROPDOWN = 3;
public static int ACTION_PARM_KEYED_DROPDOWN = 9; 
public static int ACTION_PARM_MULTI_SEL_LIST = 6;
public static int ACTION_PARM_KEYED_MULTI_SEL_LIST = 10;
public static int ACTION_PARM_LONG_SPINNER = 4;
public static int ACTION_PARM_STRING_SPINNER = 2; 
public static int ACTION_PARM_STRING_TREE = 7; 
public static int ACTION_PARM_TEXTBOX_REQ = 201;
public static int ACTION_PARM_TEXTAREA_REQ = 208;
public static int ACTION_PARM_TEXTBOX_SUB_VAR_REQ = 301;
public static int ACTION_PARM_TEXTAREA_SUB_VAR_REQ = 308;
public static int ACTION_PARM_TEXTBOX_EMAIL_ADDR_REQ = 351;
public static int ACTION_PARM_TEXTBOX_IP_HOST_REQ = 352;
public static int ACTION_PARM_TEXTBOX_MULT_IP_HOST_REQ = 353;
/**
 * The required variants of the long spinner (4), the multi-select list (6) and the keyed
 * multi-select list (10) use the same 200 offset.
 */
public static int ACTION_PARM_LONG_SPINNER_REQ = 204;
public static int ACTION_PARM_MULTI_SEL_LIST_REQ = 206;
public static int ACTION_PARM_KEYED_MULTI_SEL_LIST_REQ = 210;
/**
 * Values from 401 up stand outside the offset pattern; 402 is the type that setResponseDetail
 * treats as a dropdown that may carry a typed value instead of a selection index.
 */
public static int ACTION_PARM_TEXTBOX_PROTOCOL_IP_HOST_REQ = 401;
public static int ACTION_PARM_DROPDOWN_EMPTY = 402;
public static int ACTION_PARM_TEXTBOX_IP_HOST_AND_OID_REQ = 403;

/**
 * Class name used in log entries.
 */
private static String mClassName = ActionDataBean.class.getName(); 

protected BaseEventResponse mAction = null;

/**
 * Number of slots in use, set by getActionDetails from the copied detail count and capped at 8. It
 * stays 0 until then, and sameDetails, hashCode and setupResponse look only at slots below it.
 */
protected int mDetailsSize = 0;

/**
 * list of details types, interpreted in the gui to render the proper component for action detail edits
 */

protected int mDetailsType[] = new int[8]; 

/**
 * Each of the eight slots has four holders: a single selection index, a selection index array, a
 * single string and a string array. -1 marks a selection that was never set, and clear restores
 * these starting values. Slot n is reached through dispatchers such as setDetailsValue(value, n).
 */
protected int mDetail0SelectVal = -1;

protected int mDetail0SelectVals[] = null;

/**
 * The single string holds a text value, a keyed dropdown's selected key or a long spinner's number
 * in decimal form, depending on the slot's raw type.
 */
protected String mDetail0Val = null;

/**
 * getActionDetails fills the string array only for long spinners, where it carries the low bound,
 * high bound and increment in that order.
 */
protected String mDetail0Vals[] = null;

protected int mDetail1SelectVal = -1;

protected int mDetail1SelectVals[] = null;

protected String mDetail1Val = null;

protected String mDetail1Vals[] = null;

protected int mDetail2SelectVal = -1;

protected int mDetail2SelectVals[] = null;

protected String mDetail2Val = null;

protected String mDetail2Vals[] = null;

protected int mDetail3SelectVal = -1;

protected int mDetail3SelectVals[] = null;

protected String mDetail3Val = null;

protected String mDetail3Vals[] = null;

protected int mDetail4SelectVal = -1;

protected int mDetail4SelectVals[] = null;

protected String mDetail4Val = null;

protected String mDetail4Vals[] = null;

protected int mDetail5SelectVal = -1;

protected int mDetail5SelectVals[] = null;

protected String mDetail5Val = null;

protected String mDetail5Vals[] = null;

protected int mDetail6SelectVal = -1;

protected int mDetail6SelectVals[] = null;

protected String mDetail6Val = null;

protected String mDetail6Vals[] = null;

protected int mDetail7SelectVal = -1;

protected int mDetail7SelectVals[] = null;

protected String mDetail7Val = null;

protected String mDetail7Vals[] = null;

/**
 * Turned on by setDetailType whenever a slot gets a substitution-variable type. No shown code
 * turns it off again, and setupResponse checks it before re-applying the target time zone.
 */
protected boolean hasSubVarParm = false;

private String title = null;

/**
 * History status; switched to the enabled status when logging is enabled for the response.
 */

private String enableHistory = AutomationXMLConstants.HistoryStatus.get(0);

/**
 * List of action details configured for this action type, used by the gui
 */

private List<IEventResponseDetail> detailList = null;
    
    /**
     * Local logger.
     */
    private Logger mLogger	= null;

	/**
	 * Initializes the base response and picks the history status. It uses entry 1 of the history
	 * status list when the event response has logging enabled, and otherwise keeps the field's
	 * default of entry 0. The logger is dereferenced right away, so it must not be null.
	 */
	public ActionDataBean(IEventResponse ies,
			Logger mLogger, Locale mLocale, String className,
			String actionName) {
		super(ies,mLogger, mLocale,className,actionName);
		// Kept here because every method of this class logs through this field.
		this.mLogger = mLogger;
		

		   	if (mLogger.isLoggable(Level.FINER)){
	    	  mLogger.entering(mClassName,"ActionDataBean",className + " " + actionName); //$NON-NLS-1$
			}
		   	
		    if(ies.isLoggingEnabled() == true){
		  	    enableHistory = AutomationXMLConstants.HistoryStatus.get(1);
		  	  if (mLogger.isLoggable(Level.FINEST))
		  		  mLogger.finest("set history: " + enableHistory); //$NON-NLS-1$
		    }
		    

            if (mLogger.isLoggable(Level.FINEST)){
           	 mLogger.finest("history: " + enableHistory); //$NON-NLS-1$
            }
	}
	
	 /**
	  * Returns the slot count set by getActionDetails, which is 0 before that call and never more
	  * than 8.
	  */
	 public int getDetailsSize() {
	        String mMethod = "getDetailsSize"; //$NON-NLS-1$
	    	if (mLogger.isLoggable(Level.FINER)){
	    		mLogger.entering(mClassName, mMethod);
	    	}
	    	if (mLogger.isLoggable(Level.FINER)){
	    		mLogger.exiting(mClassName, mMethod,mDetailsSize);
	        }

			return mDetailsSize;
			
	 }
     
	
	 /**
	  * idx must lie from 0 to 7, because the type array has eight entries; any other index throws
	  * ArrayIndexOutOfBoundsException. A slot that setDetailType never touched holds 0.
	  */
	 public int getDetailsType(int idx) {
		 String mMethod = "getDetailsType";
	    	if (mLogger.isLoggable(Level.FINER)){
	    		mLogger.entering(mClassName, mMethod);
	    	}
	    	if (mLogger.isLoggable(Level.FINER)){
	    		mLogger.exiting(mClassName, mMethod,"The detail "+idx+" type is "+mDetailsType[idx]);
	        }

			return mDetailsType[idx];
			
	 }
     
     /**
     * Set the specified details type This is used by UI components to render the proper type
     * of component for adding/editing the event response detail.
     *
     * @param idx - Integer detail value
     * @param type - int value of the type
     * @param className - class name of this action handler
     */
	
	public void setDetailType(int idx, int type, String className) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setDetailType", new String[] {
			"" + idx, "" + type, className });
			mLogger.finest("The class name is |" + className + "|");
		}
		// The incoming type is stored first, so any class or index that no branch below matches
		// keeps the type it came with; the branches only overwrite it.
		mDetailsType[idx] = type;
		// className must not be null, since it is trimmed before the comparisons; trimming lets a
		// name with stray spaces still match.
		className = className.trim();

		if (className
				.equals("com.syrerio.twg.prob_mgr.TimedAlarmEventHandler")) {
			// For TimedAlarmEventHandler, slots 0 and 2 become required substitution-variable text
			// boxes (301), and slots 1 and 3 become plain required text boxes (201).
			if ((idx == 0) || (idx == 2)) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR_REQ;
				hasSubVarParm = true;
			} else if ((idx == 1) || (idx == 3)) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;

			}

		} else if (className
				.equals("com.syrerio.twg.prob_mgr.TimedAlarmLocalCommandEventHandler")) {
			// Slot 3 is first set to the required form and then relaxed to the optional one, so
			// idx 3 ends at 101 while idx 0 and 2 end at 301. All three mark the bean as using
			// substitution variables.
			if ((idx == 0) || (idx == 2) || (idx == 3)) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR_REQ;
				if (idx == 3) {
					mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR;
				}
				hasSubVarParm = true;
			} else if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.TWGTextLogEventHandler")) {
			// Every slot other than 2 becomes a required text box, whatever type was passed in.
			if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR;
				hasSubVarParm = true;
			} else {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}
		} else if (className
				.equals("com.syrerio.twg.itech.TWGNNTPActionHandler")) {
			// Slots 4 and 5 take substitution variables (4 required, 5 optional), slot 1 takes an
			// e-mail address and slot 2 a host, and every remaining slot becomes a required text
			// box.
			if (idx == 5) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR;
				hasSubVarParm = true;
			} else if (idx == 4) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR_REQ;
				hasSubVarParm = true;
			}
			else if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_EMAIL_ADDR_REQ;
			} else if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_IP_HOST_REQ;
			} else {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}

		} else if (className
				.equals("com.syrerio.twg.prob_mgr.ResendModifiedEventHandler")) {
			// Slot 1 becomes a plain dropdown; slots 3 and up keep their incoming type.
			if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR_REQ;
				hasSubVarParm = true;
			} else if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_DROPDOWN;
			} else if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR;
				hasSubVarParm = true;
			}

		} else if (className
				.equals("com.syrerio.twg.tec.ForwardToEifEventHandler")) {
		// From slot 3 on, every slot becomes an optional text box.
		if (idx == 0) {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX_IP_HOST_REQ;
		} else if (idx == 1) {
			mDetailsType[idx] = ACTION_PARM_LONG_SPINNER_REQ;
		}
		else if (idx == 2) {
			mDetailsType[idx] = ACTION_PARM_DROPDOWN;
		} else {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX;
		}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.SNMPEnhancedEventHandler")) {
		// Only slot 0 is changed, to the field that accepts several hosts; the next handler class
		// is treated the same way.
		if (idx == 0) {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX_MULT_IP_HOST_REQ;
		}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.SNMPEventHandler")) {
		if (idx == 0) {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX_MULT_IP_HOST_REQ;
		}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.NetViewSNMPEventHandler")) {
		// Unlike the two SNMP classes above, every slot after 0 becomes a required text box.
		if (idx == 0) {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX_MULT_IP_HOST_REQ;
		} else {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
		}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.TWGSetSysVarEventHandler")) {
			// Slot 0 is the only required substitution-variable field here. Slots 1 and 2 accept
			// variables but are optional, and slot 3 is a required text box.
			if (idx == 3) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			} else if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR_REQ;
				hasSubVarParm = true;
			} else if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR;
				hasSubVarParm = true;
			} else if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_SUB_VAR;
				hasSubVarParm = true;
			}
		} else if (className
				.equals("com.syrerio.twg.alertmgr.NumericalPager")) {
			// These are separate ifs rather than an else-if chain, but each tests a different
			// index, so at most one of them applies.
			if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_DROPDOWN;
			}

			if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}

			if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX;
			}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.AlphaNumericPager")) {
			if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_DROPDOWN;
			}

			// Slots 1 to 3 are required text boxes, slot 4 is optional and slot 0 is a dropdown.
			if ((idx == 1 || idx == 2 || idx == 3)) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}

			if (idx == 4) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX;
			}

		} else if (className
				.equals("com.syrerio.twg.engine.AddRemoveGroupToStaticGroupEventHandler")) {
			// Slot 2 becomes a dropdown and slots 0 and 1 required text boxes; the chosen type is
			// logged at finest level.
			if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_DROPDOWN;
			}

			if (idx == 1 || idx == 0) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger
						.finest("the class name is "
								+ className
								+ " and the type for "
								+ idx
								+ "th element is set to "
								+ mDetailsType[idx]);
			}
		} else if (className
				.equals("com.syrerio.twg.engine.AddRemoveStaticGroupMOIDEventHandler")) {
			if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_DROPDOWN;
			}

			if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}
			System.out
					.println("the class name is "
							+ className
							+ " and the type for "
							+ idx
							+ "th element is set to "
							+ mDetailsType[idx]);

			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger
						.finest("the class name is "
								+ className
								+ " and the type for "
								+ idx
								+ "th element is set to "
								+ mDetailsType[idx]);
			}
		}

		else if (className
				.equals("com.syrerio.twg.alertmgr.LocalCommand")) {
			// Here and for the next class, slot 0 is the required command field and slot 1 is
			// optional.
			if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX;
			}

			if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}
		} else if (className
				.equals("com.syrerio.twg.alertmgr.NativeMpmRemoteCmd")) {
			if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX;
			}

			if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}
		}

		else if (className
				.equals("com.syrerio.twg.itech.MobileEmailAlert")) {
			// Slots 0 and 1 take e-mail addresses, slot 2 a host, slot 3 a required long spinner
			// and slots 4 and 5 optional text. The next class gets the same layout.
			if (idx == 0 || idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_EMAIL_ADDR_REQ;
			} else if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_IP_HOST_REQ;
			} else if (idx == 3) {
				mDetailsType[idx] = ACTION_PARM_LONG_SPINNER_REQ;
			}

			else if (idx == 4 || idx == 5) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX;
			}
		}

		else if (className
				.equals("com.syrerio.twg.itech.TWGSMTPActionHandler")) {
			if (idx == 0 || idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_EMAIL_ADDR_REQ;
			} else if (idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_IP_HOST_REQ;
			} else if (idx == 3) {
				mDetailsType[idx] = ACTION_PARM_LONG_SPINNER_REQ;
			}

			else if (idx == 4 || idx == 5) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX;
			}
		}

		else if (className
				.equals("com.syrerio.twg.alertmgr.RemoteCommand")) {
		// first param combines protocol and server name/ip address
		if (idx == 0) {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX_PROTOCOL_IP_HOST_REQ;
		}

		else if (idx == 2) {
			// Slot 2 is optional text and slot 1 a required text box.
			mDetailsType[idx] = ACTION_PARM_TEXTBOX;
		}

		else if (idx == 1) {
			mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
		}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.TargetedTaskLauncher")) {
			// Slots 2 and 3 both accept a host together with an OID, slot 1 is required text and
			// slot 0 optional text.
			if (idx == 3 || idx == 2) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_IP_HOST_AND_OID_REQ;
			}

			else if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}

			else if (idx == 0) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX;
			}

		} else if (className
				.equals("com.syrerio.twg.alertmgr.TaskLauncher")) {

			if (idx == 1) {
				mDetailsType[idx] = ACTION_PARM_TEXTBOX_REQ;
			}

			else if (idx == 0) {
				// Slot 0 gets the empty-dropdown type, which setResponseDetail later uses to keep
				// a stored text value as a one-entry list.
				mDetailsType[idx] = ACTION_PARM_DROPDOWN_EMPTY;
			}
		}

			else if (className.equals("com.ibm.director.server.automation.evtact.syslog.SyslogEventHandler")){

	            // Slot 3 is an optional host and slot 0 a required one; other slots keep their
	            // incoming type.
	            if (idx == 3) {
	         	   mDetailsType[idx] = ACTION_PARM_TEXTBOX_IP_HOST;
	            }

	            else if (idx == 0) {
	         	   mDetailsType[idx] = ACTION_PARM_TEXTBOX_IP_HOST_REQ;
	            }
	            
	     }  

		// other action classes keep the type passed in

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setDetailType");
	}

	
	
	
	
	
	/**
	 * Copies the parent response's details and records their types and values,
	 * handling at most 8 details.
	 */
	 public void getActionDetails() { 

		 if (mLogger.isLoggable(Level.FINER))
	        	mLogger.entering(mClassName, "getActionDetails");	        
	        
	        // Calling this again replaces detailList with fresh copies of the parent's details.
	        // Any values written into the old copies by setupResponse are discarded with them.
	        List<IEventResponseDetail> parentDetails = mParentRsp.getResponseDetails();
	        /**
	         * Cloning parent details allows this object's details to differ from the parent's details.
	         */
	        detailList = new ArrayList<IEventResponseDetail>( parentDetails.size() );
	        for (IEventResponseDetail ied : parentDetails) {
	        	// Each parent detail must be a TWGActionParm whose type the copy factory knows.
	        	// Otherwise the cast throws ClassCastException or the factory throws
	        	// IllegalArgumentException, and detailList is left partly filled.
	        	TWGActionParm parm = (TWGActionParm)ied;
	        	detailList.add(AutoActionParm.copy(parm));
	        }
	        IEventResponseDetail detail;
	        // The locale is used to build the localized item lists of dropdowns.
	        Locale locale = AutomationBaseBean.getLocale();
	        if(detailList!=null) {
	        	// Example: a parent with 10 details yields an mDetailsSize of 8, a severe log
	        	// entry and filled slots 0 to 7. Details 8 and 9 stay in detailList, but no slot
	        	// holds their values.
	        	mDetailsSize = detailList.size(); 
	        	if( mDetailsSize > 8 ) {
	        		mDetailsSize = 8;
	        		mLogger.severe("Action dialog unable to handle more than 8 parameters, only the 1st 8 will be shown.");
	        	}
	        	for(int i=0;i<mDetailsSize;i++) {	    		
		    		detail = detailList.get(i);
		    		// The slot type is set from the raw type and the parent's class name before
		    		// the value is read, and setDetailType may overwrite it. The branches below
		    		// still dispatch on the detail's own raw type, not on the slot type.
		    		setDetailType(i, detail.getType(), mParentRsp.getClassName());
		            if (mLogger.isLoggable(Level.FINEST)){
           	           mLogger.finest("get act detail setup"+detail.getType());}
		    		String label = ""; //$NON-NLS-1$
		    		String tip = null;
		    		String value = null;
		    		// compares against the raw parameter types of the detail
		    		if( detail.getType()==1) {
		    			TWGActionParmTextBox tb = (TWGActionParmTextBox)detail;
		    			// Text box (1) and text area (8) values are stored as the slot's single
		    			// string.
		    			value = tb.getValue();	    			
		    			setDetailsValue(value,i);
		    		} 
		    		else if( detail.getType()==8) {
		    			TWGActionParmTextArea ta = (TWGActionParmTextArea)detail;
		    			value = ta.getValue();		    			
		    			setDetailsValue(value,i);
		    		}
		    		else if( detail.getType()==3) {
		    			TWGActionParmDropDown dropDown = (TWGActionParmDropDown)detail;
		    			// For a plain dropdown (3), the selected index and the localized item list
		    			// are handed to the slot setters; the slot's single string is left
		    			// untouched.
		    			String[] itemsList = dropDown.getListOfItems(locale); 
		    			int sel = dropDown.getSelected();
		    			setDetailsSelectValue(sel, i);
		    			setDetailsItems(itemsList, i);
		    		}
		    		else if( detail.getType()==9) {
		    			TWGActionParmKeyedDropDown dropDown = (TWGActionParmKeyedDropDown)detail;
		    			// The return of the localized list call is not used. Only the selected key
		    			// is stored, as the slot's single string, and setResponseDetail later
		    			// selects by that key.
		    			dropDown.getLocalizedListOfItems(locale);	    			
		    			value = dropDown.getSelectedKey();			    			
		    			setDetailsValue(value, i);
		    		}
		    		else if( detail.getType()==4) {
		    			if (mLogger.isLoggable(Level.FINEST)){
		        	           mLogger.finest("get act detail setup ACTION_PARM_LONG_SPINNER");}
			    		
			    		TWGActionParmLongSpinner spinner = (TWGActionParmLongSpinner)detail;
			    		// The value is stored in decimal form, for example 15 becomes "15", which
			    		// setResponseDetail parses back with Long.parseLong.
			    		long selection = spinner.getValue();
			    		value = ""+selection;
			    		if (mLogger.isLoggable(Level.FINEST)){
			        	    mLogger.finest("spinnerVal="+value);}
			    		setDetailsValue(value, i);
			    		// After its value is read, the copied spinner's range is set to 0 through
			    		// 100 in steps of 5, whatever range the parent had. The slot's string
			    		// array then holds the low bound, high bound and increment read back from
			    		// the spinner.
			    		spinner.setLowRange(0L);
			    		spinner.setHighRange(100L);
			    		spinner.setIncrement(5L);
			    		String[] minMax = new String[] {
			    			 ""+spinner.getLowRange(),
			    			 ""+spinner.getHighRange(),
			    			 ""+spinner.getIncrement()
			    		};
			    		setDetailsValues(minMax,i);
			    	}
			    	else {
			    		if (mLogger.isLoggable(Level.FINEST)){	
			        	      mLogger.finest("Details type not known: "+detail.getType());}
			    		    // Every other raw type (2, 5, 6, 7 and 10) is stored as the string
			    		    // form of its component value, and Java's concatenation turns a null
			    		    // component value into the text "null". Selections for these types are
			    		    // not read here, so their select holders keep -1 or null unless a
			    		    // caller sets them.
			    		    value = ""+detail.getComponentValue();	    		
			    		setDetailsValue(value,i);
			    	}
			    	
			    	if (mLogger.isLoggable(Level.FINEST)){
			    		// label stays empty in this method, so the entry logs only the value.
			    		mLogger.finest("Details: "+label+" = "+value); //$NON-NLS-1$ //$NON-NLS-2$
			    		
			    	}
		    	}
					    		
	    	}
		 
		 if (mLogger.isLoggable(Level.FINER))
	        	mLogger.exiting(mClassName, "getActionDetails");
	 }      
	     
	     /**
	      * Sets the detail value at the given index.
	      *
	      * @param value
	      * @param idx
	      */
	     public void setDetailsValue(String value, int idx) {
	    	if(mLogger.isLoggable(Level.FINER)){
	    		mLogger.entering(mClassName,"setDetailsValue",""+idx+":"+value);} 
	    	
	    	// Indices outside 0 to 7 match no branch and are ignored without an error; the next
	    	// three dispatchers behave the same way.
	    	if(idx==0) 
	    		setDetail0Value(value);
	    	else if(idx==1) 
	    		setDetail1Value(value);
	    	else if(idx==2) 
	    		setDetail2Value(value);
	    	else if(idx==3) 
	    		setDetail3Value(value);
	    	else if(idx==4) 
	    		setDetail4Value(value);
	    	else if(idx==5) 
	    		setDetail5Value(value);
	    	else if(idx==6) 
	    		setDetail6Value(value);
	    	else if(idx==7) 
	    		setDetail7Value(value);

	     }
	     
	     /**
	      * Sets the detail values specified for this object.
	      *
	      * @param value
	      * @param idx
	      */
	     public void setDetailsValues(String[] value, int idx) { 
	    	if(mLogger.isLoggable(Level.FINER)){
	    		mLogger.entering(mClassName,"setDetailsValues",idx);
	    		mLogger.entering(mClassName,"setDetailsValues",value);}
	    	if(idx==0) 
	    		setDetail0Values(value);
	    	else if(idx==1) 
	    		setDetail1Values(value);
	    	else if(idx==2) 
	    		setDetail2Values(value);
	    	else if(idx==3) 
	    		setDetail3Values(value);
	    	else if(idx==4) 
	    		setDetail4Values(value);
	    	else if(idx==5) 
	    		setDetail5Values(value);
	    	else if(idx==6) 
	    		setDetail6Values(value);
	    	else if(idx==7) 
	    		setDetail7Values(value);	    	
	     }
	     
	     /**
	      * Sets the selected detail value specified for this object.
	      *
	      * @param value
	      * @param idx
	      */
	     public void setDetailsSelectValue(int value, int idx) { 
	    	if(mLogger.isLoggable(Level.FINER)){
	    		mLogger.entering(mClassName,"setDetailsSelectValue",idx+":"+value);}
	    	
	    	
	    	if(idx==0) 
	    		setDetail0SelectValue(value);
	    	else if(idx==1) 
	    		setDetail1SelectValue(value);
	    	else if(idx==2) 
	    		setDetail2SelectValue(value);
	    	else if(idx==3) 
	    		setDetail3SelectValue(value);
	    	else if(idx==4) 
	    		setDetail4SelectValue(value);
	    	else if(idx==5) 
	    		setDetail5SelectValue(value);
	    	else if(idx==6) 
	    		setDetail6SelectValue(value);
	    	else if(idx==7) 
	    		setDetail7SelectValue(value);
	     }
	     
	     /**
	      * Sets the selected detail values specified for this object.
	      *
	      * @param value
	      * @param idx
	      */
	     public void setDetailsSelectValues(int[] value, int idx) { 
	    	if(mLogger.isLoggable(Level.FINER)){
	    		mLogger.entering(mClassName,"setDetailsSelectValues",idx);
	    		mLogger.entering(mClassName,"setDetailsSelectValues",value);}
	    	
	    	if(idx==0) 
	    		setDetail0SelectValues(value);
	    	else if(idx==1) 
	    		setDetail1SelectValues(value);
	    	else if(idx==2) 
	    		setDetail2SelectValues(value);
	    	else if(idx==3) 
	    		setDetail3SelectValues(value);
	    	else if(idx==4) 
	    		setDetail4SelectValues(value);
	    	else if(idx==5) 
	    		setDetail5SelectValues(value);
	    	else if(idx==6) 
	    		setDetail6SelectValues(value);
	    	else if(idx==7) 
	    		setDetail7SelectValues(value);
	    	
	     }
	     
	     public void setDetailsItems(String[] items, int idx) {
	    	
	     }
	     
	     public String getActionTitle() { 
	        
	    	 return title;
	        
	    }
	
	    
	
	/**
	 * Returns the detail value specified by the index.
	 *
	 * @param idx
	 * @return value
	 */
	public String getDetailsValue(int idx) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getDetailsValue", Integer
					.valueOf(idx));
		// An index outside 0 to 7 returns the empty string, while a valid slot that was never set
		// returns null, so callers can tell the two apart.
		String value = ""; //$NON-NLS-1$
		if (idx == 0)
			value = getDetail0Value();
		else if (idx == 1)
			value = getDetail1Value();
		else if (idx == 2)
			value = getDetail2Value();
		else if (idx == 3)
			value = getDetail3Value();
		else if (idx == 4)
			value = getDetail4Value();
		else if (idx == 5)
			value = getDetail5Value();
		else if (idx == 6)
			value = getDetail6Value();
		else if (idx == 7)
			value = getDetail7Value();
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getDetailsValue", value);

		return value;
	}

	/**
	 * Returns the detail values specified by the index.
	 *
	 * @param idx
	 * @return values
	 */
	public String[] getDetailsValues(int idx) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getDetailsValues", Integer
					.valueOf(idx));
		if (idx == 0)
			return getDetail0Values();
		else if (idx == 1)
			return getDetail1Values();
		else if (idx == 2)
			return getDetail2Values();
		else if (idx == 3)
			return getDetail3Values();
		else if (idx == 4)
			return getDetail4Values();
		else if (idx == 5)
			return getDetail5Values();
		else if (idx == 6)
			return getDetail6Values();
		else if (idx == 7)
			return getDetail7Values();
		// Out-of-range indices give null, the same result as an unset slot.
		return null;
	}

	/**
	 * Returns the selected detail value specified by the index.
	 *
	 * @param idx
	 * @return value
	 */
	public int getDetailsSelectValue(int idx) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getDetailsSelectValue", Integer
					.valueOf(idx));

		if (idx == 0)
			return getDetail0SelectValue();
		else if (idx == 1)
			return getDetail1SelectValue();
		else if (idx == 2)
			return getDetail2SelectValue();
		else if (idx == 3)
			return getDetail3SelectValue();
		else if (idx == 4)
			return getDetail4SelectValue();
		else if (idx == 5)
			return getDetail5SelectValue();
		else if (idx == 6)
			return getDetail6SelectValue();
		else if (idx == 7)
			return getDetail7SelectValue();
		// Out-of-range indices give 0, whereas an unset valid slot gives -1.
		return 0;
	}

	/**
	 * Returns the selected detail values specified by the index.
	 *
	 * @param idx
	 * @return values
	 */
	public int[] getDetailsSelectValues(int idx) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getDetailsSelectValues", Integer
					.valueOf(idx));
		if (idx == 0)
			return getDetail0SelectValues();
		else if (idx == 1)
			return getDetail1SelectValues();
		else if (idx == 2)
			return getDetail2SelectValues();
		else if (idx == 3)
			return getDetail3SelectValues();
		else if (idx == 4)
			return getDetail4SelectValues();
		else if (idx == 5)
			return getDetail5SelectValues();
		else if (idx == 6)
			return getDetail6SelectValues();
		else if (idx == 7)
			return getDetail7SelectValues();
		return null;
	}

	/**
	 * Set specified event response detail appropriate to detail type(IEventResponseDetail)
	 * @param detail
	 * @param i
	 */
	protected void setResponseDetail(IEventResponseDetail detail, int i) {
		
		if(mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName,"setResponseDetail",""+i+":"+detail);
		
		
		// Dispatches on the detail's raw type and writes this bean's stored slot i back into that
		// detail. i should be below 8, or every slot lookup returns its out-of-range default.
		if( detail.getType()==1) {
			TWGActionParmTextBox tb = (TWGActionParmTextBox) detail;
			String value = getDetailsValue(i);
			// A null slot value leaves the detail's current text in place; the text area branch
			// below does the same.
			if (value != null) {
				tb.setValue(getDetailsValue(i));
			}
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("The textbox value is " + value);
			}

		} else if (detail.getType() == 8) {
			TWGActionParmTextArea ta = (TWGActionParmTextArea) detail;
			String value = getDetailsValue(i);
			if (value != null) {
				ta.setValue(getDetailsValue(i));
			}
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("The text area value is " + value);
			}
		} else if( detail.getType()==3) {
			TWGActionParmDropDown dropDown = (TWGActionParmDropDown)detail;
			// The empty dropdown type (402, set for TaskLauncher index 0) may carry a stored text
			// value instead of a selection. When it does, the list is replaced with that one entry,
			// and index 0 is selected; otherwise the stored selection is applied.
			if(getDetailsType(i) == ACTION_PARM_DROPDOWN_EMPTY && getDetailsValue(i) != null){
				String selVal = getDetailsValue(i);
				if (mLogger.isLoggable(Level.FINEST)){
		    			mLogger.finest("ACTION_PARM_DROPDOWN_EMPTY val= "+selVal);}
	    			String names[] =new String[1];//create a dummy drop down list of 1
	    			names[0] =selVal;
	    			dropDown.setListOfItems(names);
	    			dropDown.setSelected(0);
	    			
			}else{
				if (mLogger.isLoggable(Level.FINEST)){
		    		mLogger.finest("ACTION_PARM_DROPDOWN= ");}
				// The selection index stored by getActionDetails or by the dialog is applied here;
				// a slot that was never set passes -1.
				dropDown.setSelected(getDetailsSelectValue(i)); 
			}
		}
		else if( detail.getType()==9) {
			TWGActionParmKeyedDropDown dropDown = (TWGActionParmKeyedDropDown)detail;
			// The stored key is passed as it is, null included.
			dropDown.setSelectedKey(getDetailsValue(i));

		}
		
		else if (detail.getType() == 6) {
			// Multi-select lists change only when an index array has been stored for the slot.
			TWGActionParmMultiSelList selList = (TWGActionParmMultiSelList) detail;
			int[] selVals = getDetailsSelectValues(i);
			if (selVals != null) {
				selList.setSelectedItems(selVals);
			}
		}
		
		else if (detail.getType() == 10) {
			
			TWGActionParmKeyedMultiSelList selList = (TWGActionParmKeyedMultiSelList) detail;
			int[] selVals = getDetailsSelectValues(i);
			if (selVals != null) {
				
				// The keyed list is updated through its GUI component: the indices are selected on
				// the JList, and then the parameter saves its values from that list, so
				// getGuiComponent must return a JList.
				JList list = (JList)selList.getGuiComponent();
				list.setSelectedIndices(selVals);
				selList.saveValues(list);
			}
		}
		else if( detail.getType()==4) {
			TWGActionParmLongSpinner spinner = (TWGActionParmLongSpinner)detail;
			// The slot must hold a decimal long. getActionDetails stores one, but a null or
			// non-numeric value makes Long.parseLong throw NumberFormatException.
			spinner.setValue(Long.parseLong(getDetailsValue(i)));
		}
		else if( detail.getType()==2) {
			TWGActionParmStringSpinner spinner = (TWGActionParmStringSpinner)detail;
			// -1 marks an unset selection, which leaves the copied spinner selection as it is.
			if (getDetailsSelectValue(i) != -1) {
				spinner.setSelected(getDetailsSelectValue(i));
			}
		}
		else if( detail.getType()==7) {
			// As with multi-select lists, a null index array leaves the tree selection unchanged.
			TWGActionParmStringTree treeList = (TWGActionParmStringTree)detail;
			int[] selVals = getDetailsSelectValues(i);
			if( selVals!=null ) treeList.setSelectedItems(selVals);
		}
		else {
			// Any type not matched above, 5 among them, is only logged and keeps the values it was
			// copied with.
			mLogger.warning("detailtype unknown:"+detail.getType()); //$NON-NLS-1$
		}
		
		
		if(mLogger.isLoggable(Level.FINER)){
			mLogger.exiting(mClassName,"setResponseDetail");
		}
	}
	

	/**
	 * Set data values for this action specific to this response based on what is
	 * returned from processing the gui details dialog. 
	 */
	protected void setupResponse() {
		
		// Must follow getActionDetails; before that call detailList is null and mDetailsSize is 0,
		// so no detail is written.
		if (mLogger.isLoggable(Level.FINER)){
       	     mLogger.entering(mClassName,"setupResponse");}
		   	
		// Apply the stored values to the copied details.
		if( detailList != null ) {
			// This walks only the details read by getActionDetails. Any past the eighth keep the
			// values copied from the parent.
			for( int i=0; i<mDetailsSize; i++ ) {
				IEventResponseDetail detail = detailList.get(i);
				setResponseDetail( detail, i);
			}
		}
		// When any slot takes substitution variables, the target time zone ID read through
		// getTargetTimeZoneID is set again through setTargetTimeZoneID.
		if(hasSubVarParm){
			setTargetTimeZoneID(getTargetTimeZoneID());
		}
		if (mLogger.isLoggable(Level.FINER)){
   	     mLogger.exiting(mClassName,"seuptResponse");}
	}

	// Methods to get/set the detail param values
	public String getDetail0Value() {
		// These accessors read and write the slot fields directly. The array forms hand back and
		// keep the caller's own array, so later changes to it show in this bean.
		return mDetail0Val;
	}

	public void setDetail0Value(String value) {
		mDetail0Val = value;
	}

	public String[] getDetail0Values() {
		return mDetail0Vals;
	}

	public void setDetail0Values(String[] value) {
		mDetail0Vals = value;
	}

	public int getDetail0SelectValue() {
		return mDetail0SelectVal;
	}

	public void setDetail0SelectValue(int value) {
		mDetail0SelectVal = value;
	}

	public int[] getDetail0SelectValues() {
		return mDetail0SelectVals;
	}

	public void setDetail0SelectValues(int[] value) {
		mDetail0SelectVals = value;
	}

	public String getDetail1Value() {
		return mDetail1Val;
	}

	public void setDetail1Value(String value) {
		mDetail1Val = value;
	}

	public String[] getDetail1Values() {
		return mDetail1Vals;
	}

	public void setDetail1Values(String[] value) {
		mDetail1Vals = value;
	}

	public int getDetail1SelectValue() {
		return mDetail1SelectVal;
	}

	public void setDetail1SelectValue(int value) {
		mDetail1SelectVal = value;
	}

	public int[] getDetail1SelectValues() {
		return mDetail1SelectVals;
	}

	public void setDetail1SelectValues(int[] value) {
		mDetail1SelectVals = value;
	}

	public String getDetail2Value() {
		return mDetail2Val;
	}

	public void setDetail2Value(String value) {
		mDetail2Val = value;
	}

	public String[] getDetail2Values() {
		return mDetail2Vals;
	}

	public void setDetail2Values(String[] value) {
		mDetail2Vals = value;
	}

	public int getDetail2SelectValue() {
		return mDetail2SelectVal;
	}

	public void setDetail2SelectValue(int value) {
		mDetail2SelectVal = value;
	}

	public int[] getDetail2SelectValues() {
		return mDetail2SelectVals;
	}

	public void setDetail2SelectValues(int[] value) {
		mDetail2SelectVals = value;
	}

	public String getDetail3Value() {
		return mDetail3Val;
	}

	public void setDetail3Value(String value) {
		mDetail3Val = value;
	}

	public String[] getDetail3Values() {
		return mDetail3Vals;
	}

	public void setDetail3Values(String[] value) {
		mDetail3Vals = value;
	}

	public int getDetail3SelectValue() {
		return mDetail3SelectVal;
	}

	public void setDetail3SelectValue(int value) {
		mDetail3SelectVal = value;
	}

	public int[] getDetail3SelectValues() {
		return mDetail3SelectVals;
	}

	public void setDetail3SelectValues(int[] value) {
		mDetail3SelectVals = value;
	}

	public String getDetail4Value() {
		return mDetail4Val;
	}

	public void setDetail4Value(String value) {
		mDetail4Val = value;
	}

	public String[] getDetail4Values() {
		return mDetail4Vals;
	}

	public void setDetail4Values(String[] value) {
		mDetail4Vals = value;
	}

	public int getDetail4SelectValue() {
		return mDetail4SelectVal;
	}

	public void setDetail4SelectValue(int value) {
		mDetail4SelectVal = value;
	}

	public int[] getDetail4SelectValues() {
		return mDetail4SelectVals;
	}

	public void setDetail4SelectValues(int[] value) {
		mDetail4SelectVals = value;
	}

	public String getDetail5Value() {
		return mDetail5Val;
	}

	public void setDetail5Value(String value) {
		mDetail5Val = value;
	}

	public String[] getDetail5Values() {
		return mDetail5Vals;
	}

	public void setDetail5Values(String[] value) {
		mDetail5Vals = value;
	}

	public int getDetail5SelectValue() {
		return mDetail5SelectVal;
	}

	public void setDetail5SelectValue(int value) {
		mDetail5SelectVal = value;
	}

	public int[] getDetail5SelectValues() {
		return mDetail5SelectVals;
	}

	public void setDetail5SelectValues(int[] value) {
		mDetail5SelectVals = value;
	}

	public String getDetail6Value() {
		return mDetail6Val;
	}

	public void setDetail6Value(String value) {
		mDetail6Val = value;
	}

	public String[] getDetail6Values() {
		return mDetail6Vals;
	}

	public void setDetail6Values(String[] value) {
		mDetail6Vals = value;
	}

	public int getDetail6SelectValue() {
		return mDetail6SelectVal;
	}

	public void setDetail6SelectValue(int value) {
		mDetail6SelectVal = value;
	}

	public int[] getDetail6SelectValues() {
		return mDetail6SelectVals;
	}

	public void setDetail6SelectValues(int[] value) {
		mDetail6SelectVals = value;
	}

	public String getDetail7Value() {
		return mDetail7Val;
	}

	public void setDetail7Value(String value) {
		mDetail7Val = value;
	}

	public String[] getDetail7Values() {
		return mDetail7Vals;
	}

	public void setDetail7Values(String[] value) {
		mDetail7Vals = value;
	}

	public int getDetail7SelectValue() {
		return mDetail7SelectVal;
	}

	public void setDetail7SelectValue(int value) {
		mDetail7SelectVal = value;
	}

	public int[] getDetail7SelectValues() {
		return mDetail7SelectVals;
	}

	public void setDetail7SelectValues(int[] value) {
		mDetail7SelectVals = value;
	}
	
	public void clear() {
		
		if (mLogger.isLoggable(Level.FINER)){
       	     mLogger.entering(mClassName,"clear");}

	 // Only the per-slot values return to their starting state of -1 or null. The slot count, slot
	 // types, copied details, substitution flag and history status are kept.
	 mDetail0SelectVal = -1;
	
	 mDetail0SelectVals = null;
	
	 mDetail0Val = null;

	 mDetail0Vals = null;
	
	 mDetail1SelectVal = -1;
	
	 mDetail1SelectVals = null;
	
	 mDetail1Val = null;

	 mDetail1Vals = null;
	
	 mDetail2SelectVal = -1;
	
	 mDetail2SelectVals = null;
	
	 mDetail2Val = null;

	 mDetail2Vals = null;
	
	 mDetail3SelectVal = -1;
	
	 mDetail3SelectVals = null;
	
	 mDetail3Val = null;

	 mDetail3Vals = null;
	
	 mDetail4SelectVal = -1;
	
	 mDetail4SelectVals = null;
	
	 mDetail4Val = null;

	 mDetail4Vals = null;
	
	 mDetail5SelectVal = -1;
	
	 mDetail5SelectVals = null;
	
	 mDetail5Val = null;

	 mDetail5Vals = null;
	
	 mDetail6SelectVal = -1;
	
	 mDetail6SelectVals = null;
	
	 mDetail6Val = null;

	 mDetail6Vals = null;
	 
	 mDetail7SelectVal = -1;
	
	 mDetail7SelectVals = null;
	
	 mDetail7Val = null;

	 mDetail7Vals = null;
	 
	 if (mLogger.isLoggable(Level.FINER)){
 	     mLogger.exiting(mClassName,"clear");}
	}

	/**
	 * Returns the copied list itself, which is null before getActionDetails; details changed
	 * through it are the same objects that setupResponse writes to.
	 */
	@Override
	public List<IEventResponseDetail> getResponseDetails() {
		
		return detailList;		
		
	}
	
	
	/**
	 * The value is stored without checks. The finest call is not guarded, but the logger still
	 * filters it by level.
	 */
	public void setHistory( String value ) {
		enableHistory = value;
		mLogger.finest("set history: " +  enableHistory); //$NON-NLS-1$
		
	}
	
	public String getHistory() {
		
		mLogger.finest("get history: " +  enableHistory); //$NON-NLS-1$
		return enableHistory;
		
	}
	
	/**
	 * Compare one action to another.  Actions are identical if action names, class names,
	 * history and detail values are identical, else actions differ.
	 * 
	 * @param obj
	 * @return whether two actions are equal
	 * 
	 */
	
	@Override
	public boolean equals(Object obj) {

		if (mLogger.isLoggable(Level.FINER)){
			mLogger.entering(mClassName,"actionEquals");}
		
		// A null obj fails instanceof, so it yields false.
		if( (obj instanceof ActionDataBean)==false ){
			if (mLogger.isLoggable(Level.FINER)){
				mLogger.finest("Not instance of ActionDataBean return false");}
			return false;
		}
		boolean result = true;

		ActionDataBean adb = (ActionDataBean)obj;

		
		// Names are compared first, and any difference returns at once. The other action's name
		// must not be null because equals is called on it, while a null name on this side simply
		// differs.
		if ( ( adb.getActionName().equals( getActionName() ) )==false ){
			if(result==true)
				result = false;
			if (mLogger.isLoggable(Level.FINEST)){
			     mLogger.finest("adb action name "+adb.getActionName()+
			    		 " is different from this action name "+getActionName());}
			return result;
		}
		// Class names follow the same rule: the other action's class name must not be null.
		if ( (adb.getClassName().equals( getClassName() )) ==false){
			if(result==true)
				result = false;
			
			if (mLogger.isLoggable(Level.FINEST)){
			  mLogger.finest("adb action class name "+adb.getClassName()+
					" is different from this action class name "+getClassName());}
			return result; 
		}
		
		// History uses sameStrings, so null and "" count as the same status.
		if (sameStrings(adb.getHistory(),getHistory()) == false) {
			if(result==true)
				result = false;
			if (mLogger.isLoggable(Level.FINEST))
				mLogger.finest("adb action history " + adb.getHistory()
						+ " is different from this action history "
						+ getHistory());
			return result;

		}

		// The slots are compared only after names, class and history all match.
		boolean sameDetails = sameDetails(adb);
		if ( sameDetails == false ) {
			if(result==true)
				result = false;
		}
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "actionEquals", result);
		
		return result;
	}
	
	private boolean sameStrings( String one, String two ) {
		// Example: ("", null) and (null, null) give true, ("a", null) gives false. Two non-null
		// strings fall through to equals, so "" against "a" gives false.
		boolean result = true;
		if( one==null && two==null ) {
			// same
		}
		else if( one!=null && one.length()==0 && two==null ) {
			//same
		}
		else if( two!=null && two.length()==0 && one==null ) {
			// same
		}
		else if( one!=null && two==null) {
			result = false;
		}
		else if( two!=null && one==null) {
			result = false;
		}
		else result = (one.equals(two));
		return result;
	}
	/**
	 * Compares this bean's slots with another's. Both should have been filled by getActionDetails;
	 * if neither was, both counts are 0 and the slots pass as the same.
	 */
	public boolean sameDetails( ActionDataBean adb ) {
		
		String mMethod = "sameDetails";
		
		if (mLogger.isLoggable(Level.FINEST))
       	     mLogger.entering(mClassName,mMethod,"adb="+adb);
		
		boolean result = true;
		// Slot counts must match first; a mismatch returns false without looking at any slot.
		int size = adb.getDetailsSize();
		if( size!=this.getDetailsSize() ) {
			if(result==true)
				result=false;
			
			if (mLogger.isLoggable(Level.FINEST))
			  mLogger.finest("adb size"+size+" is different from this details size "+this.getDetailsSize());	
			return result;
		}
		// statusCase only feeds the exit log: 1 means no difference was found, 2 a type mismatch
		// and 3 a value mismatch.
		int statusCase = 1;
		for( int i=0; i<size; i++ ) {
			 if (mLogger.isLoggable(Level.FINEST)){
					mLogger.finest("i="+i);}
		    // Types are compared slot by slot, so a type mismatch at any index ends the loop with
		    // false.
		    if( adb.getDetailsType(i)==this.getDetailsType(i) ) {
				
				// The both-null case only logs and counts as the same.
				if(adb.getDetailsValue(i)==null && this.getDetailsValue(i) == null ){	
					if (mLogger.isLoggable(Level.FINEST))
	   				   mLogger.finest("adb.detailsValue("+i+")="+adb.getDetailsValue(i)+
	   		    			" and  this.getDetailsValue(i) is "+this.getDetailsValue(i));
				}
				
					// Values differ only when both are non-null and unequal. A slot where just one
					// side is null passes, and select values and string arrays are never compared.
					// For example, "a" against null passes, while "a" against "b" stops the loop
					// with false.
					if( adb.getDetailsValue(i)!=null && this.getDetailsValue(i) != null && !adb.getDetailsValue(i).equals(this.getDetailsValue(i)) ) { //$NON-NLS-1$
					if (mLogger.isLoggable(Level.FINEST))
	    			   mLogger.finest("adb.detailsValue("+i+")"+adb.getDetailsValue(i)+" is different from this.getDetailsValue(i)"+
							this.getDetailsValue(i));
					if(result==true) {
					  statusCase = 3;
					  result=false;
					} 
					break;
				}
			}
			else {
				result = false;
				if (mLogger.isLoggable(Level.FINEST))
				  mLogger.finest("adb.detailsType("+i+")"+adb.getDetailsType(i)+" is different from this.getDetailsType(i)"+this.getDetailsType(i));
				statusCase = 2;
				break;
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)){
       	     mLogger.exiting(mClassName,mMethod,
       	    		"action name is "+adb.getActionName()+"result="+result+" and statusCase="+statusCase);}
		return result;
	}
	
	



/**
 * Extended Action parameter with a copy factory for use when cloning details to this object.
 */
public static abstract class AutoActionParm extends TWGActionParm {
	
	public AutoActionParm(TWGActionParm ap) {
		super(ap);
		
	}
	
	/**
	 * Builds a new detail through the copy constructor that matches the raw type, so
	 * getActionDetails works on new objects rather than the parent's own.
	 */
	public static TWGActionParm copy(TWGActionParm ap) throws IllegalArgumentException {
		switch (ap.getType()) {
		case 1:
			return new TWGActionParmTextBox( (TWGActionParmTextBox)ap);
		case 2:
			return new TWGActionParmStringSpinner( (TWGActionParmStringSpinner)ap);
		case 3:
			return new TWGActionParmDropDown( (TWGActionParmDropDown)ap);
		case 4:
			return new TWGActionParmLongSpinner( (TWGActionParmLongSpinner)ap);
		// Type 5 is copied as a long spinner too, so its detail must be a TWGActionParmLongSpinner
		// or the cast throws ClassCastException.
		case 5:
			return new TWGActionParmLongSpinner( (TWGActionParmLongSpinner)ap);
		case 6:
			return new TWGActionParmMultiSelList( (TWGActionParmMultiSelList)ap);
		case 7:
			return new TWGActionParmStringTree( (TWGActionParmStringTree)ap);
		case 8:
			return new TWGActionParmTextArea( (TWGActionParmTextArea)ap); 
		case 9:
			return new TWGActionParmKeyedDropDown( (TWGActionParmKeyedDropDown)ap);	
		case 10:
			return new TWGActionParmKeyedMultiSelList ( (TWGActionParmKeyedMultiSelList)ap);				
		// Any other type stops the copy with IllegalArgumentException, which getActionDetails does
		// not catch.
		default:
			throw new IllegalArgumentException("Please add the needed type to the switch statement in AutomationEventResponse.AutoActionParm");
		}
	}
}


/**
 * Action and class names are left out of the hash. Equal actions still hash alike, because equals
 * checks everything folded in here, but actions that differ only by name share a hash.
 */
@Override
public int hashCode()
{
	final int prime = 31;
	int result = 1;
	// Only what equals compares is folded in, each with the usual multiplier of 31. "" hashes
	// to 0 as null does, so histories that sameStrings treats as equal hash alike.
	result = prime * result + ((enableHistory == null) ? 0 : enableHistory.hashCode());
	result = prime * result + mDetailsSize;
	// Only the types below mDetailsSize are compared by sameDetails.
	for (int i = 0; i < mDetailsSize; i++) {
		result = prime * result + mDetailsType[i];
	}
	return result;
}

}
