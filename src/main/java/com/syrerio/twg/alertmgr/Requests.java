/*
 * Builds e-mail and pager alert actions for an event action plan from settings gathered up front:
 * the constructor flags and arrays, the filter keys, the recipient names, the locale and the user
 * id. getPagerAction and getEmailAction both go through createActionHandle and then createAction.
 * createActionHandle finds the parent handle whose hidden id is the handler's class name, then
 * looks under that parent's key for a child handle with the recipient name. createAction either
 * returns the stored child action or copies the parent into a new child and fills in its
 * parameters. addHandles then pairs every filter with every action in the plan; set the locale,
 * user id and recipient names before building actions, because every lookup reads them.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

@Copyright( "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class Requests implements Serializable
{
    private static final long serialVersionUID = -4274473996535135456L;

    boolean iDiscover, iAddAllSystems;
    String[] iEmail, iPager;
    boolean[] iSelectedFilters;
    /**
     * Passed as is to every TWGActionManager lookup, so it stays null unless setLocale is called
     * first.
     */
    Locale locale=null;
    /**
     * Passed with the locale to TWGActionManager.getAction when an action is loaded.
     */
    long    userid=0L;
    public void setUserid(long uid) {this.userid=uid;}
    public long getUserid()         {return this.userid;}
    public void setLocale(Locale loc){this.locale=loc;}
    public Locale getLocale(){return this.locale;}
    /**
     * The two recipient fields become the child handle names that the pager and e-mail lookups
     * search for and give to new actions.
     */
    String actionPlanName, wizardsendalphanumericpageto = null, wizardsendanemailto = null;
    /**
     * Returned by getFilterNames in this fixed order: hardware, environment, storage, security; an
     * unset key is added as null.
     */
    String hardwarefilterkey = null, envfilterkey=null, storagefilterkey=null, securityfilterkey=null;
    long   allsystemsfilterid;
    public void setsecurityfilterkey(String instring){securityfilterkey = instring;}
    public void setstoragefilterkey(String instring){storagefilterkey = instring;}
    public void setenvfilterkey(String instring){envfilterkey = instring;}
    public void sethardwarefilterkey(String instring){hardwarefilterkey = instring;}
    public void setwizardsendalphanumericpageto(String instring){wizardsendalphanumericpageto=instring;}
    public void setwizardsendanemailto(String instring){wizardsendanemailto=instring;}
    
    /**
     * Created lazily by createServiceNode and set back to null when Create fails, so a later call
     * tries again.
     */
    private  ServiceNode iSn;

    public Requests (boolean discover, boolean addAllSystems, String[] email, String[] pager, boolean[] selectedFilters)
    {
        iDiscover = discover; iAddAllSystems = addAllSystems; iEmail = email; iPager = pager;
        iSelectedFilters = selectedFilters;
    }

    // Add predefined and selected filter handles to the event action plan.
    public void addHandles (Vector filters, Vector actions, TWGEventActionPlan plan)
    {
        // Each filter gets its own TWGEventAction holding a fresh handle for every action, so 2
        // filters and 3 actions give 2 event actions of 3 handles each; an empty actions vector
        // still adds one event action per filter, with no handles.
        for (int i=0; i<filters.size(); i++) {
            TWGEventAction eventAction = new TWGEventAction((TWGEventFilterHandle)filters.elementAt(i));
            // Add the action handles(e-mail and pager) to the event-action handle.
            for (int j=0; j<actions.size(); j++) {
                TWGActionHandle actionHandle = new TWGActionHandle((TWGAction)actions.elementAt(j));
                eventAction.addActionHandle(actionHandle);
            }
            plan.addEventAction(eventAction);
        }
    }

    // Returns an action for the alphanumeric pager function.
    public TWGAction getPagerAction (String[] parms) {
        if (parms == null) {return null;}
        // Returns null for null parms or when the lookup or load fails.
        String an = this.wizardsendalphanumericpageto;
        TWGEventHandler handler = new AlphaNumericPager();
        TWGActionHandle handle = createActionHandle(an, handler);
        // Start index 1 keeps parms[0] for the port drop-down, so only the later entries fill text
        // parameters.
        TWGAction action = createAction(handle, parms, handler, 1);
        if (action == null) {return null;}
        // Reference to an existing AlphaNumericTWGAction
        if (handle.getParentKey() != 0L) {
            return action;
        }

        // parms[0] is a 1-based choice: "2" selects drop-down index 1, and non-numeric text throws
        // NumberFormatException.
        int comIndex = 0;
        TWGActionParmDropDown dd = (TWGActionParmDropDown)getInfo(handler).getParm(comIndex);
        dd.setSelected(Integer.parseInt(parms[comIndex]) - 1);
        action.setParm(comIndex, dd);
        return action;
    }

    public TWGAction getEmailAction (String[] parms)
    {
        if (parms == null) {return null;}
        String an = this.wizardsendanemailto;
        TWGEventHandler handler;
        try {
            // The handler is loaded by name through reflection, and each of the three reflective
            // failures returns null; start 0 makes every entry of parms a text parameter.
            handler = (TWGEventHandler)Class.forName("com.syrerio.twg.itech.TWGSMTPActionHandler").newInstance();
            TWGActionHandle handle = createActionHandle(an, handler);
            return createAction(handle, parms, handler, 0);
        } catch (ClassNotFoundException cnfe) {
            return null;
        } catch (InstantiationException ie) {
            return null;
        } catch (IllegalAccessException iaae) {
            return null;
        }
    }

    /**
     * selected must have at least four entries, or it throws ArrayIndexOutOfBoundsException; for
     * example {true, false, true, false} gives the hardware and storage keys.
     */
    public Vector getFilterNames (boolean[] selected)
    {
        Vector result = new Vector();
        if (selected == null) {return result;}
        if (selected[0]) { result.addElement(this.hardwarefilterkey); }
        if (selected[1]) { result.addElement(this.envfilterkey); }
        if (selected[2]) { result.addElement(this.storagefilterkey); }
        if (selected[3]) { result.addElement(this.securityfilterkey); }
        return result;
    }
    public long getAllSystemsFilterId() {return allsystemsfilterid;}
    public String getActionPlanName() {return actionPlanName;}
    public boolean getDiscover() {return iDiscover;}
    public boolean getAddAllSystems() {return iAddAllSystems;}
    public String[] getEmail() {return iEmail;}
    public String[] getPager() {return iPager;}
    public boolean[] getSelectedFilters() {return iSelectedFilters;}
    public void setActionPlanName(String name) {actionPlanName = name;}
    public void setAllSystemsFilterId(long id) {allsystemsfilterid = id;}

    /**
     * Returns true at once when a node already exists; the exit trace is written only when
     * creation was tried.
     */
    private boolean createServiceNode () throws ServiceNodeException
    {
        TWGRas.entry(128L, "Entering createServiceNode");
        boolean success=true;
        // If a ServiceNode has already been created don't create another one
        if (iSn == null)
        {
            iSn = new ServiceNode ();
            if (iSn.Create() == false) 
            {
                TWGRas.error(128L, "createServiceNode: Create failed");
                success = false;
                iSn=null;
            }
            TWGRas.exit(128L, "Exiting createServiceNode");
        }
        return success;
    }

    // Create an action handle for the requested action plan.
    private TWGActionHandle createActionHandle(String name, TWGEventHandler handler) {
        // A parent handle whose hidden id equals the handler's class name must exist. The lookup
        // returns null otherwise, and getKey then throws NullPointerException.
        TWGActionHandle ph = getActionHandleFor(handler.getClass().getName());

        // Looks up the child handle for this action and reuses it when it exists.
        TWGActionHandle ch = getActionHandleFor(name, ph.getKey());
        if (ch != null) {return ch;}
        // With no matching child, the parent handle is renamed and returned; when its parent key
        // is 0, createAction builds a new child action from it.
        ph.setName(name);
        return ph;
    }
    
    // Create an action for the requested action plan.
    private TWGAction createAction(TWGActionHandle handle, String[] parms,
            TWGEventHandler handler, int start) {
        try {
            // The key chosen by createActionHandle decides whether this is the reused child or the
            // parent template.
            TWGAction action = TWGActionManager.getAction(handle.getKey(), this.locale, this.userid);
            // A stored child is returned unchanged and parms is ignored, so its saved parameters
            // stay as they are.
            if (handle.getParentKey() != 0L) {
                return action;
            }
            action = makeChildAction (action);
            TWGActionInfo info = getInfo(handler);

            // parms[i] fills the handler's parameter slot i, so with start 1 and three parms only
            // slots 1 and 2 are set; each slot must be a TWGActionParmText or the cast throws
            // ClassCastException.
            for (int i=start; i < parms.length; i++) {
                TWGActionParmText text = (TWGActionParmText)info.getParm(i);
                text.setValue(parms[i]);
                action.setParm(i, text);
            }
            // Gives the new child the recipient name that createActionHandle put on the handle.
            action.setName(handle.getName());
            return action;
        } catch (DataStoreException dse) {
            // A data store failure becomes null, which both public builders pass on to their
            // callers.
            return null;
        }

    }   

    /**
     * Each call gets a fresh info object filled by the handler, so changes made to one result do
     * not show in the next.
     */
    private static final TWGActionInfo getInfo(TWGEventHandler handler) {
        TWGActionInfo info = new TWGActionInfo();
        handler.GetInfo(info);
        return info;
    }

    // Returns an action handle for the requested action plan.
    // The action handle(with parent key) is retrieved for the requested action handle name.
    private TWGActionHandle getActionHandleFor (String name, long parentKey)
    {
        // The first child handle with the same parent key and a case-insensitive name match wins;
        // a null name throws NullPointerException, so the recipient setters must run first.
        Vector handles = getChildActionHandles();
        if (handles == null) {return null;}
        for (int i=0; i<handles.size(); i++) {
            TWGActionHandle actionHandle = (TWGActionHandle)handles.elementAt(i);
            if (parentKey == actionHandle.getParentKey() && name.equalsIgnoreCase(actionHandle.getName())) {
                return actionHandle;
            }
        }
        return null;
    }   

    // Returns an action handle for the requested className.
    private TWGActionHandle getActionHandleFor (String className)
    {
        // The hidden id must equal the class name exactly; each handle is printed only when debug
        // tracing is on for this component.
        Vector handles = getParentActionHandles();
        if (handles == null) {return null;}
        for (int i=0; i<handles.size(); i++) {
            TWGActionHandle actionHandle = (TWGActionHandle)handles.elementAt(i);

            if (TWGRas.isDebugEnabledH(128L)) {
	            TWGRas.debug(128L, "getAction Handle: ");
            	actionHandle.print();
            }
            
            if (actionHandle.getHiddenId().equals(className)) {
                return actionHandle;
            }
        }     
        TWGRas.debug(128L, "No action found for className " + className + 
        		"from a list of size: " + handles.size());
        return null;
    }

    // Creates a new action based on its parent action.
    private static final TWGAction makeChildAction (TWGAction parent) {
        // The child starts as a copy of the parent, then takes key 0 and the parent's key as its
        // own parent key; its locale and time zone come from the JVM defaults, not from
        // this.locale, and createAction sets the blank name later.
        TWGAction child = new TWGAction(parent);
        child.setKey(0L); // Set the child action's key to 0.
        child.setParentKey(parent.getKey()); // Set the parent key to the parent action's key.
        child.setIconName(parent.getIconName());
        child.setName("");
        child.setTargetLocale(Locale.getDefault());
        child.setTargetTimeZoneID(TimeZone.getDefault().getID());
        child.setHiddenId(parent.getHiddenId());
        return child;
    }

    // Returns all parent action handles from DB.
    private Vector getParentActionHandles () {
        // Type 1 is the parent handle set matched by getActionHandleFor(String).
        return TWGActionManager.getActionHandles(1, this.locale);
    }

    // Returns all child action handles from DB.
    private Vector getChildActionHandles () {
        // Type 2 is the child handle set searched by name and parent key.
        return TWGActionManager.getActionHandles(2, this.locale);
    }
}
