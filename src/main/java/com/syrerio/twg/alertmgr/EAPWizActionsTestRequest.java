/*
 * Builds up to three test actions (email, cell and program) from the slots of a caller-supplied
 * vector. Each one is derived from a stored parent action, found by matching its hidden id to a
 * handler class name. The constructor stores the vector, the user id and the default locale, and
 * sets all three keys to -1. The setWizard* methods give the names that handles are matched and
 * renamed by, so they belong before createActions. createActions runs one get*Action method for
 * each non-null slot, and each of those goes through createActionHandle and then createAction.
 * Built actions collect in twgActions.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/*
 * EAPWizActionsTestRequest is a serializable request that builds the
 * actions the wizard tests.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n"
        + "(C) Copyright Example Systems 2005, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Systems.\n\n\n")
public class EAPWizActionsTestRequest implements Serializable {
    private static final long serialVersionUID = -797087802383243914L;
    //Locale of the instance
    Locale locale = null;
    /**
     * Passed to TWGActionManager.getAction for every action lookup.
     */
    long userid = 0; 
    /**
     * Layout read by createActions: index 0 holds the email parameters, index 1 the cell
     * parameters and index 2 the program parameters, each as a String[]. Index 3 holds the program
     * type String. The vector needs at least three elements, and a fourth whenever index 2 is
     * non-null.
     */
    Vector actions = null;
    String wizardSendCellTo = null; // is the # that the wizard sends cell to.
    String wizardSendEmailTo = null; // is the email address that the wizard sends email to
    String wizardStartProgram = null; // is the program that the wizard starts & tests.
  
   TWGAction emailAction = null;
   TWGAction cellAction = null;
   TWGAction programAction = null;
   String[] actionNames;
   /**
    * Keys of the email, cell and program actions, in that order. A slot keeps -1 when its action
    * is skipped or cannot be built. It holds 0 when makeChildAction derived a new child, because
    * that child's key is reset to 0.
    */
   long[] keys = new long[3];
    Vector twgActions = new Vector();
 /**
  * The vector is kept by reference, not copied, so later changes by the caller are seen by
  * createActions.
  */
 public EAPWizActionsTestRequest (Vector actions, long userID){
     keys[0] = -1;
     keys[1] = -1;
     keys[2] = -1;
	 actionNames = new String[3];
        locale = Locale.getDefault();
        userid = userID;
        this.actions = actions;
}
     /**
      * Each call appends to twgActions without clearing it, so a second call adds the actions
      * again.
      */
     public void createActions(){
    	if (actions.get(0) != null) {
			emailAction = getEmailAction((String[])actions.get(0));
			if (emailAction != null) {
				keys[0] = emailAction.getKey();
				twgActions.add(emailAction);
			}
		}
		if (actions.get(1) != null) {
			cellAction = getCellAction((String[])actions.get(1));
			if (cellAction != null) {
				keys[1] = cellAction.getKey();
				twgActions.add(cellAction);
			}
		}
		if (actions.get(2) != null)  {
			// Index 3 must be a non-null String, because getProgramAction calls equals on it.
			programAction = getProgramAction((String[])actions.get(2),(String)actions.get(3));
			if (programAction != null) {
				keys[2] = programAction.getKey();
				twgActions.add(programAction);
			}
		}
	  
    }
    
 /**
  * Returns null for null parms, for a handler class that cannot be loaded or instantiated, or when
  * no action results. Otherwise the returned action has logging and testing enabled and is named
  * after wizardSendEmailTo.
  */
 public TWGAction getEmailAction(String[] parms){
		if (parms == null)
			return null;
		TWGAction action = null;
		TWGEventHandler handler = null;
		String an = this.wizardSendEmailTo;
		try {
			// Loaded with Class.forName's default loader, unlike the program handlers, which come
			// from the OEM class loader.
			handler =(TWGEventHandler) Class.forName("com.syrerio.twg.itech.TWGSMTPActionHandler").newInstance();
			TWGActionHandle handle = createActionHandle( an,handler);
			action = createAction(  handle, parms,handler,0);
			if (action == null)
				return null;
			action.enableLogging();
			action.enableTesting();
		} catch (ClassNotFoundException cnfe) {
			return null;
		} catch (InstantiationException ie) {
			return null;
		} catch (IllegalAccessException iaae) {
			return null;
		}
		return action;
	}
	/**
	 * Follows the same steps and null returns as getEmailAction, but uses the MobileEmailAlert
	 * handler and the name from wizardSendCellTo.
	 */
	public TWGAction getCellAction(String[] parms) {
		if (parms == null)
			return null;
		TWGAction action = null;
		TWGEventHandler handler = null;
		String an = this.wizardSendCellTo;
		//create an action handler instance
		try {
			handler =(TWGEventHandler) Class.forName("com.syrerio.twg.itech.MobileEmailAlert").newInstance();
			TWGActionHandle handle = createActionHandle( an,handler);
			action = createAction(  handle, parms,handler,0);
			if (action == null)
				return null;
			action.enableLogging();
			action.enableTesting();
		} catch (ClassNotFoundException cnfe) {
			return null;
		} catch (InstantiationException ie) {
			return null;
		} catch (IllegalAccessException iaae) {
			return null;
		}
		return action;
	}
	/**
	 * Chooses the handler class by programType. PROG_ON_DIRECTOR_SERVER selects LocalCommand and
	 * PROG_ON_EVENT_SYSTEM selects NativeMpmRemoteCmd. Any other value, including PROG_ON_SYSTEM,
	 * selects RemoteCommand. A missing class or a failed instantiation is logged at level 128 and
	 * gives null.
	 */
	public TWGAction getProgramAction(String[] parms, String programType)
	{
		if (parms == null)
			return null;
		ClassLoader oemCL = TWGActionManager.getOEMClassLoader();
		
		TWGAction action = null;
		TWGEventHandler handler = null;
		TWGActionHandle handle;
		String an = this.wizardStartProgram;
		Class dlerclass = null;
		
		if (programType.equals(EAPWizConstants.PROG_ON_DIRECTOR_SERVER)) {
			try {
				// The false argument loads the class without initializing it; initialization
				// happens at newInstance.
				dlerclass = Class.forName("com.tivoil.twg.alertmgr.LocalCommand", false , oemCL);
			} catch (ClassNotFoundException e) {
				TWGRas.error(128L,"Can not find class com.tivoil.twg.alertmgr.LocalCommand");
			}
		} else if  (programType.equals(EAPWizConstants.PROG_ON_EVENT_SYSTEM)) {
			try {
				dlerclass = Class.forName("com.tivoil.twg.alertmgr.NativeMpmRemoteCmd", false, oemCL);
			} catch (ClassNotFoundException e) {
				TWGRas.error(128L,"Can not find class com.tivoil.twg.alertmgr.NativeMpmRemoteCmd");
			}
		} else {
			try {
				dlerclass = Class.forName("com.tivoil.twg.alertmgr.RemoteCommand", false, oemCL);
			} catch (ClassNotFoundException e) {
				TWGRas.error(128L,"Can not find class com.tivoil.twg.alertmgr.RemoteCommand");
			}
		}
		if (dlerclass != null) {
			try {
				handler = (TWGEventHandler)dlerclass.newInstance();
				handle = createActionHandle(an,handler);
				action = createAction(  handle, parms, handler,0);
				if (action == null)
					return null;
				// Testing stays off for event-system programs, while logging is enabled for all
				// three program types.
				if (!programType.equals(EAPWizConstants.PROG_ON_EVENT_SYSTEM))
					action.enableTesting();
				action.enableLogging();
			}catch (java.lang.IllegalAccessException iae) {
				TWGRas.error(128L,"illegal access exception from dlerclass.newInstance().");
				action = null;
			} catch (java.lang.InstantiationException ie) {
				TWGRas.error(128L,"instantionation exception dlerclass.newInstance().");
				action = null;
			}
		} else {
			action = null;
		}
		return action;
	}
              

/**
 * When the handle already has a non-zero parent key, it is an existing child and the stored action
 * is returned unchanged. Otherwise a child copy is made, and parms[start..] overwrite the
 * handler's default parameters at the same indexes. For example, start 0 with two parms sets
 * parameters 0 and 1. The child takes the handle's name, which createActionHandle set to the
 * wizard name. A null handle or a DataStoreException gives null.
 */
private TWGAction createAction( TWGActionHandle handle, String[] parms,TWGEventHandler handler,int start) {
		try {
			
			if (handle == null)
				return null;
			TWGAction action = TWGActionManager.getAction(handle.getKey(),locale,userid);
			if ((handle.getParentKey())!= 0) //this is a child action. no need to edit.
				return(action);
            action = makeChildAction(action);
			//define its new parms
			TWGActionInfo info = getInfo( handler );
			for (int i=start; i<parms.length; i++) {
				// Assumes that the handler's parameter at each of these indexes is a text
				// parameter; any other type fails the cast.
				TWGActionParmText text = (TWGActionParmText)info.getParm(i);
				text.setValue(parms[i]);
				action.setParm(i,text);
			}
			action.setName(handle.getName());
			return(action);
		} catch (DataStoreException dse) {
			return null;
		}
	}
	/**
	 * Finds the parent handle whose hidden id equals the handler's class name and renames it to
	 * name. It then prefers a child of that parent whose name matches case-insensitively. A
	 * matching child is reused unedited; without one, the parent is returned and createAction
	 * derives a new child.
	 */
	private TWGActionHandle createActionHandle( String name, TWGEventHandler handler ) {
		TWGActionHandle ph = this.getActionHandleFor( handler.getClass().getName() );
		if (ph == null)
			return null;
		ph.setName(name);
		TWGActionHandle ch = getActionHandleFor(name,ph.getKey());
		if (ch != null)
			return ch;
		return ph;
	}	
	private static final TWGActionInfo getInfo( TWGEventHandler handler ) {
		TWGActionInfo info = new TWGActionInfo();
		handler.GetInfo(info);
		return info;
	}
	/**
	 * Copies the parent and resets the key to 0. It links the copy back through parentKey and
	 * blanks its name. It keeps the parent's icon and hidden id, and targets this JVM's default
	 * locale and time zone.
	 */
	private static final TWGAction makeChildAction( TWGAction parent ) {
		TWGAction child = new TWGAction(parent);
		child.setKey(0);
		child.setParentKey(parent.getKey());
		child.setIconName(parent.getIconName());
		child.setName("");
		child.setTargetLocale(Locale.getDefault());
		child.setTargetTimeZoneID(TimeZone.getDefault().getID());
		child.setHiddenId(parent.getHiddenId());
		return child;
	}
	private Vector getParentActionHandles() {
		return TWGActionManager.getActionHandles(1, locale);
	}
	/**
	 * Linear scan that returns the first child with the given parent key and a case-insensitive
	 * name match, or null.
	 */
	private TWGActionHandle getActionHandleFor( String name, long parentKey ) {
		Vector handles = getChildActionHandles();
		if (handles == null)
			return null;
		for (int i=0; i<handles.size(); i++) {
			TWGActionHandle actionHandle = (TWGActionHandle)handles.elementAt(i);
			if ( parentKey == actionHandle.getParentKey() ) {
				if (name.equalsIgnoreCase( actionHandle.getName() ))
					return actionHandle;
			}
		}
		return null;
	}
	/**
	 * Returns the first handle whose hidden id equals className exactly. When debug level 128 is
	 * on, each examined handle is printed.
	 */
	private TWGActionHandle getActionHandleFor( String className ) {
		Vector handles = getParentActionHandles();
		if (handles == null)
			return null;
		for (int i=0; i<handles.size(); i++) {
			TWGActionHandle actionHandle = (TWGActionHandle)handles.elementAt(i);
			if (TWGRas.isDebugEnabledH(128L)) {
				TWGRas.debug(128L, "getAction Handle: ");
				actionHandle.print();
			}
			if ( actionHandle.getHiddenId().equals(className) )
				return actionHandle;
		}
		// Reached only when no handle matched; it logs the class name and how many handles were
		// searched.
		TWGRas.debug(128L, "No action found for className " + className + "from a list of size: " + handles .size());
		return null;
	}
	private Vector getChildActionHandles() {
		return TWGActionManager.getActionHandles( 2, locale );
	}	
    
    public  Locale  getLocale() {
       return locale; 
    }
    /**
     * These three names are used both as the handle names searched for and as the names given to
     * the built actions.
     */
    public void setWizardSendCellTo(String instring){
        this.wizardSendCellTo = instring;
        
    }
    public void setWizardSendEmailTo(String instring){
        this.wizardSendEmailTo = instring;
    }
    public void setWizardStartProgram(String instring){
        this.wizardStartProgram = instring;
    }
    public void setActionNames(String[] strings){
	    this.actionNames = strings;
    }
    /**
     * Returns the internal vector itself, so changes made by the caller affect this request.
     */
    public Vector getActions(){
	    return this.twgActions;
    }
}
