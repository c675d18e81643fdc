package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	   "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Sample Vendor\n\n\n")
public class ActionDataCollection {

    /**
     * Names and beans are appended together in addToActionDataBeanCollection, so each recorded
     * name normally has one bean with that name.
     */
    private List <String>    actionNameSet = new ArrayList();
    public Vector <ActionDataBean> actionDataBeanSet = null;

    public ActionDataCollection (Logger mLogger) {
	actionDataBeanSet = new Vector();
    }

    /**
     * add the current event action into the collection. If there exists a 
     * event action with the same name, checks if they are equal, ie., all 
     * the data in the beans are the same. If equal, 
     * the event action will be reused by the events who name are the same.
     * @param adbean the event action to be created
     * @return creation status. possible return values are:
     * 0: the value is added into the collection
     * 1: the current event action is equal to the one with the same name in
     *    the collection. So, the current event action will be reused by 
     *    the events who name are the same.
     * -1: the current event action object is null
     * -2: the current event action object can't be found in the collection
     * 2: the current event action's name exisis in the collection,
     *    but the contents are not match.
     */
    public int addToActionDataBeanCollection(ActionDataBean adbean) {
	int result = 0;
	if(adbean != null) {//current event action object is not null
	    String actionName = adbean.getActionName();
	    // A name can be listed with no matching bean only if the name list was replaced through
	    // setActionNameSet. That case returns -2.
	    if(actionNameSet.contains(actionName)) {//there exits an obj with the same name
		ActionDataBean adb = getActionByName(actionName);
		if(adb != null) {//Is the object in the collection
		    // Contents are compared with ActionDataBean.equals. With result 1 or 2 the new bean is
		    // never added, so the first bean with a name wins.
		    if(!adb.equals(adbean)) {//equal test
			result = 2;
		    }
		    else {
			result = 1;
		    }
		}
		else {
		    result = -2;
		}
	    }
	    else{//there are no event action object with the specified name
		// Append the name and the bean together. If only one were added, later duplicate checks
		// would disagree with getActionByName.
		actionNameSet.add(actionName);
		actionDataBeanSet.add(adbean); 
		result = 0;
	    }
	}
	else {//current event action object is null.
	    System.err.println("The event action data bean is null");
	    result = -1;
	} 
	return result;
    }

    /**
     * Returns the first bean whose name equals actionName. A bean with a null name never matches.
     * Returns null when nothing matches or the bean vector is null.
     */
    public ActionDataBean getActionByName(String actionName) {
	ActionDataBean foundBean = null;
	if(actionDataBeanSet != null) {
	    Iterator itr = actionDataBeanSet.iterator();
	    ActionDataBean adb;
	    while(itr.hasNext()) {
		adb = (ActionDataBean)itr.next();
		if(adb.getActionName() != null && 
		   adb.getActionName().equals(actionName)) {
		    foundBean = adb;
		    break;
		}
	    }
	}
	return foundBean;
    }

    public List <String> getActionNameSet() {
	return this.actionNameSet;
    }
  
    public Vector <ActionDataBean> getActionDataBeanSet() { 
	return this.actionDataBeanSet;
    }

    /**
     * sets the action name set
     * @param names the action name set to be set
     */
    public void setActionNameSet(List <String> names) {
	this.actionNameSet = null;
	this.actionNameSet = names;
    }

    /**
     * sets action data bean.
     * @param beans the action data bean to be set.
     */
    public void setActionDataBeanSet(Vector <ActionDataBean> beans) {
	this.actionDataBeanSet = null;
	this.actionDataBeanSet = beans;
    }  // end setActionDataBeanSet
}
