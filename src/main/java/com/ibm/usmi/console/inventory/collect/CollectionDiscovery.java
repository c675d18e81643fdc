/*
 * Defines a configurable page task that opens the same view page as the inventory view task, with
 * one target and no target spec. Its task ID, description, collection flag and criteria list are
 * fields that callers set, so each instance can be registered under a different ID.
 */
package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.view.ViewInventoryTask;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

public class CollectionDiscovery extends DefaultISCPageTask {



	/**
	 * Defaults to the older ViewInventoryTask ID.
	 */
	private String TASKID ="com.ibm.usmi.console.inv.navElm.collect";
	/**
	 * setTitle stores into this field, but getTitle reads the bundle's VIEWNOW entry and returns
	 * that.
	 */
	private String mTitle ="View Now";

	private String		description;
	public	static final String	TASK_FACTORY_ID	= "INVENTORY_COLLECT_FACTORY";
	private	boolean		collection	= true;

	private List criteria;

	public	String	getTaskID(){
		return TASKID;
	}

	public String getpageUID(IUserInterfaceActivationContext context){
		return ViewInventoryTask.PAGE_UID;
	}
	/**
	 * Sort weight 0 here, against 10, 20 and 30 in the copy, create and edit profile tasks; all
	 * four share UI weight 75.
	 */
	public int	getUISortWeight(){ return 0;}
	public int	getUIWeight(){return 75;}
	public int	isTargeted(){return 2;}
	public boolean	isMultiTargeted(){return false;}
	public ResourceListCriteria	getTargetSpec(){return null;}
	/**
	 * Returns null until setDescription has been called.
	 */
	public String getDescription ( Locale loc ) {
		return description;
	}

	public String getTitle(Locale loc){
		return	InvBundleActivator.getString("VIEWNOW");
	}
	public String getContextChooserDescription(Locale loc){return null;}

	public	void setDescription(String s){
		description = s;
	}

	public	boolean	isCollection(){
		return collection;
	}
	public void	setCollection(boolean b){
		collection = b;
	}

	public void setTitle(String tt) {

		mTitle = tt;
	}

	public String getLabel() {
		return "";
	}
	public	void	setTaskID(String id){

		TASKID	= id;
	}

	public List getCriteria() {
		return criteria;
	}

	public void setCriteria(List criteria) {
		this.criteria = criteria;
	}
	
	public boolean isTaskMapEntry(){
		return false;
	}
	
}
