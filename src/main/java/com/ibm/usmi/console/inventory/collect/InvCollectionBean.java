/*
 * Backs a page for defining a custom inventory collection. getAvailableValue rebuilds the
 * selectable category list from the Category property of every registered manageable-component
 * factory. The chosen categories, name and description are held in this bean until
 * doButtonOkAction turns them into a CollectionDiscovery task and registers it. Both the OK and
 * cancel paths clear the form state and relaunch the inventory view page.
 */
package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.view.ViewInventoryTask;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IRegistrationService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class InvCollectionBean {
	private static Logger m_logger       = Logger.getLogger("com.ibm.usmi.console.inventory");
	private List          chooserValue   = new ArrayList();
	public List           availableValue = new ArrayList();
	private String        collectName;
	private String        description;
	private int           count          = 0;
	private Locale        m_locale       = null;
	/**
	 * Collections created by this bean instance, keyed by their name; a second OK with the same
	 * name replaces the earlier entry.
	 */
	private Hashtable<String, CollectionDiscovery> customCollections = null;
	public InvCollectionBean()	{
		if(null == customCollections)	{
			customCollections = new Hashtable<String, CollectionDiscovery>();   		
		}
	}
	
	/**
	 * Rebuilds the list on every call and resets count, so ids restart at "id0" each time.
	 * Categories are deduplicated by label: factories with categories {A,B} and {B,C} yield A=id0,
	 * B=id1, C=id2. Factories without a Category property contribute nothing.
	 */
	public List getAvailableValue() {
		availableValue = new ArrayList();
		count=0;
		ExternalContext ec = FacesContext.getCurrentInstance().getExternalContext();
		m_locale = ec.getRequestLocale();
		
		List allMCFactories = UsmiService.ManageableElement.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
		Iterator it = allMCFactories.iterator();
		while(it.hasNext()) {
			IManageableComponentFactory mcf = (IManageableComponentFactory)it.next();
			if (mcf != null) {
				Property catProp = mcf.getProperty("Category", m_locale);	
				String catArray[] = null; 
				if (catProp != null) {
					catArray = (String[])catProp.getValueObject();
					for (int i=0; i < catArray.length; i++) {
						SelectItem childNode = findExistingChild(availableValue,catArray[i]);
						if (childNode == null) {
							SelectItem si = new SelectItem();
							si.setValue("id"+getNextId());
							si.setLabel(catArray[i]);
							availableValue.add(si);
						}
					}
				}
			}
		}
		return availableValue;
	}

	/**
	 * Linear search by exact, case-sensitive label; returns the first match or null.
	 */
	private SelectItem findExistingChild(List all,String label) {
		Iterator it = all.iterator();
		while(it.hasNext()) {
			SelectItem child = (SelectItem)it.next();
			if (child.getLabel().equals(label)) {
				return child;
			}
		}
		return null;
	}

	public void setAvailableValue(List availableItems) {
		availableValue = availableItems;
	}

	public List getChooserValue() {

		if(null == chooserValue){
			chooserValue = new ArrayList();
		}

		return chooserValue;
	}

	public void setChooserValue(List selectedItems) {
		chooserValue = selectedItems;
	}

	/**
	 * The task properties are set on cc before updateTask, and the task is added and registered
	 * afterwards. Failures in updateTask or registration are only logged or printed, so the form
	 * is still reset and the page relaunched.
	 */
	public void doButtonOkAction() {
		CollectionDiscovery cc = new CollectionDiscovery();
		cc.setTitle(collectName);
		cc.setDescription(description);
		cc.setCriteria(chooserValue);
		cc.setCollection(true);
		cc.setTaskID(collectName);
		// Uses collectName both as the map key and as the task id set above.
		customCollections.put(collectName, cc);
		try {
			Property taskid = new Property("TaskID",collectName);
			Property canDel = new Property("IsDeleteable",Boolean.valueOf(true));
			Property desc   = new Property("Description", description);
			cc.setProperty(taskid);
			cc.setProperty(canDel);
			cc.setProperty(desc);
			UsmiService.Task.updateTask(cc);
		} catch (ResourceCollectionException e1) {
			e1.printStackTrace();
		}

		UsmiService.Task.addTask(cc);
		try
	    {
	      ((IRegistrationService)UsmiService.ManageableElement).registerElement(cc);
	    } catch (DuplicateObjectIdException e) {
	      m_logger.severe("MLL in the DuplicateObjectIDExceptoin");
	      e.printStackTrace();
	    } catch (Exception e) {
	    m_logger.severe("MLL in the gerneal Exception "+e);
	    e.printStackTrace();
	    }
		// Clearing happens only after the task is built, because the fields are read into cc
		// above.
		collectName = "";
		description = "";
		chooserValue.clear();
		showCollectpanel();
	}
	
	public void doCancel() {
		collectName = "";
		description = "";
		chooserValue.clear();
		showCollectpanel();
	}
	/**
	 * Looks up the GUI service from the current thread context and opens the inventory view page;
	 * a missing context or service is only logged. The "can" result is returned in every case.
	 */
	public  String showCollectpanel(){
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		if(threadCtxt !=null)
		{
		INavGuiService gui = (INavGuiService)threadCtxt.getAttribute(INavGuiService.class.getName());
		if(gui != null){
			gui.launchPage(ViewInventoryTask.PAGE_UID,null);
		}
		else {	m_logger.severe("mll INavGuiService is null");}
                    }
	            else {m_logger.severe("mll IThreadContext is null");}
		return "can";	
	}

	/**
	 * Resolves the bean through the JSF expression #{invCollectionBean} in the current
	 * FacesContext, so it needs an active faces request.
	 */
	public static InvCollectionBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (InvCollectionBean)fc.getApplication().createValueBinding("#{invCollectionBean}").getValue(fc);
	} 

	/**
	 * Post-increment: returns the current value, then advances it, so the first id is 0.
	 */
	private int getNextId() {
		return count++;
	}

	public String getCollectName() {
		return collectName;
	}

	public void setCollectName(String cn) {
		collectName = cn;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
