/*
 * Models a user's state as one of three integer values, LOCKED, OFFLINE and ACTIVE, with shared
 * constant instances and an optional count of active sessions. Label, message and tooltip all
 * return the same localized text, and ACTIVE uses a text that carries the count when there is more
 * than one session. Icon names and a filter expression of the form "STATE == value" are derived
 * from the value. getAllFilterableValues builds, once, a shared list of the three constants for
 * filtering.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractStatus;
import com.ibm.usmi.console.security.StringFetcher;

import java.util.ArrayList;
import java.util.List;

@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor Corp.\n\n\n")
public class UsmiUserStateStatus extends NavAbstractStatus {
	
	/** User is disabled, i.e. the account is locked */
	public static final int LOCKED = 0;
	
	/** User is offline */
	public static final int OFFLINE = 1;
	
	/** User is active */
	public static final int ACTIVE = 2;
	
	/** Locked object */
	public static final UsmiUserStateStatus USER_STATE_LOCKED = new UsmiUserStateStatus(LOCKED);
	
	/** Offline object */
	public static final UsmiUserStateStatus USER_STATE_OFFLINE = new UsmiUserStateStatus(OFFLINE);
	
	/** Active object with one session */
	public static final UsmiUserStateStatus USER_STATE_ACTIVE = new UsmiUserStateStatus(ACTIVE);
		
	/** value when user is in state of having one or more sessions. */
	private Integer m_numberOfActive;

	/**
	 * Constructor. An active state gets one session, 
	 * other states leave the number of active null.
	 */
	public UsmiUserStateStatus(int state) {
		super(state);
		// Only ACTIVE gets a count of 1 here; the other states keep a null count.
		if(state == ACTIVE) m_numberOfActive = 1;
	}

	
	/**
	 * Constructor. Used to create a user state active with number of sessions.
	 */
	public UsmiUserStateStatus(int state, int numberOfActive) {
		super(state);
		// The count is set whatever the state is. Example: (ACTIVE, 3) yields the
		// STATE_ACTIVE_NUMBER text filled with 3.
		m_numberOfActive = numberOfActive;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavStatus#getLabel()
	 */
	@Override
	public String getLabel() {
		String label = "";
		int value = getValue();
		
		// A value outside the three constants matches no case and returns an empty label.
		switch (value) {
        	case LOCKED: {
        		label = StringFetcher.getString("STATE_LOCKED");
        		break;
        	}
        	case OFFLINE: {
        		label = StringFetcher.getString("STATE_OFFLINE");
        		break;
        	}
	       	case ACTIVE: {
	       		// The count is set whenever the value is ACTIVE, because both constructors set it
	       		// in that case. A count of 0 or 1 shows the plain active text.
	       		if( m_numberOfActive.intValue() <= 1 )
	       			label = StringFetcher.getString("STATE_ACTIVE");
	       		else
	       			label = StringFetcher.getString("STATE_ACTIVE_NUMBER", m_numberOfActive); 	
            	break;
	       	 }
	    }
		return label;
	}
	
	public String getMessage() {
		return getLabel();
	}
	
	public String getTooltip() {
		return getLabel();
	}
	
	/**
	 * @return The filename of the icon that represents this user state
	 */
	public String getIcon() {
		int status = getValue();
		
		switch (status) {
        	case LOCKED: {
        		return "user_state_locked_16.gif";
        	}
        	case OFFLINE: {
        		return "user_state_offline_16.gif";
	       }
	       case ACTIVE: {
	       		return "user_state_active_16.gif";
	       }
		}
		
		// Values outside the three states have no icon.
		return null;
	}
	
	public String getSVGIcon() {
		int status = getValue();
        	
		switch (status) {
        	case LOCKED: {
        		return "user_state_locked.svg"; 
        	}
        	case OFFLINE: {
        		return "user_state_offline.svg"; 
	       }
	       case ACTIVE: {
	    		return "user_state_active.svg"; 
	       }
		}
		
		return null;
	}
	
	public String getExpression() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append(UsmiUserStateProperty.PROPID_USER_STATE);
		buffer.append(" == ");
		// Example: USER_STATE_OFFLINE produces "STATE == 1".
		buffer.append(getValue());
		
		return buffer.toString();
	}
	
	public INavTask getTask() {
		return null;
	}
	
	public boolean isVisibleInTopology() {
		return false;
	}
	
	private static List<INavStatus> s_allFilterableValues;
	public static List<INavStatus> getAllFilterableValues() {
		// Locking on the class makes concurrent first calls build the list only once. Every caller
		// gets the same list instance, in the order ACTIVE, OFFLINE, LOCKED.
		synchronized (UsmiUserStateStatus.class) {
			if (s_allFilterableValues == null) {
				s_allFilterableValues = new ArrayList<INavStatus>();
				s_allFilterableValues.add(USER_STATE_ACTIVE);
				s_allFilterableValues.add(USER_STATE_OFFLINE);
				s_allFilterableValues.add(USER_STATE_LOCKED);
			}
		}		
		return s_allFilterableValues;
	}
}
