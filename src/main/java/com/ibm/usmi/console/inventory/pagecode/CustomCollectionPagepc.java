package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.inventory.collect.CollectionDiscovery;
import com.ibm.usmi.console.inventory.collect.InvCollectionBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiTaskNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;

import java.util.List;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;

/**
 * This is a PageCode for the custom collection panel.
 */
public class CustomCollectionPagepc extends PageCodeBase {
	protected HtmlScriptCollector scriptCollector4;
	protected HtmlCommandExButton cancelButton;
	protected HtmlCommandExButton okButton;
	protected HtmlInputText collectname;//Input Request name for Custom Collection panel
	protected HtmlInputText descrip;// Input description for Custom Collection panel
	protected UIComponent form4;
	protected HtmlPanelBox pbdlc;
	protected HtmlPanelBox collectnamepb;
	protected HtmlPanelBox pbone;
	protected HtmlPanelBox pbfour;
	protected UIDualListChooser CustomDualList;
	private InvCollectionBean mInvCollectionBean;
	// Component ids used on this page
	private final String OKBUTTON_ID 				= "buttonok";
	private final String CANCELBUTTON 				= "can";
	private final String SCRIPTCOLLECTOR 			= "scriptCollectorCC";
	private final String FORMCC 					= "formCC";
	private final String CONTEXTCHOOSER 			= "customCollectionChooser";
	private final String COLLECTNAME 				= "collectname";
	private final String DESC 						= "description";
	private final String PBDLC 						= "pbDLC";
	private final String COLLECTNAMEPB 				= "collectnamePB";
	private final String PB1 						= "pb1";
	private final String PB4 						= "pb4";
	
	/**
	 * The request name field starts enabled.
	 */
	private boolean disableName = false;
	private static Logger m_logger = Logger.getLogger("com.ibm.usmi.console.inventory");

	public static CustomCollectionPagepc getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean customCollectionPagepc, which is named differently from the
		// pc_CollectTablePage binding used by CollectTablePage.
		return (CustomCollectionPagepc)fc.getApplication().createValueBinding("#{customCollectionPagepc}").getValue(fc);
	}

	/**
	 * This function finds out the selected collection on the panel and return it's 
	 * element for the updation on the button click.
	 * @return a CollectionDiscovery object. This is a reference of selected element
	 * on the panel.
	 */
	private CollectionDiscovery getSelected() {
		// Get a reference to the main collection navigator
		CollectTablePage collectpage = CollectTablePage.getInstance();
		// The navigator comes from the collection table page bean, so this panel only sees a
		// selection when that bean can find navwidgetCollect.
		UINavigator collectTable = collectpage.getNavwidgetCollect();

		// First check whether we can get the table
		if (null == collectTable) {
			return null;
		}
		// get the INavController.
		INavController nb = collectTable.getNavController(); 
		// get the selected nodes
		List<INavNode> selectedItems = nb.getSelectedNodes();
		// The casts below require the single selected node to be a UsmiTaskNode whose task is a
		// CollectionDiscovery. Any other node type throws ClassCastException.
		CollectionDiscovery custcol=null;
		// Unless exactly one node is selected, return null
		if (nb.getSelectedCount() != 1)
			return null;
		//Get the only selection, it must be a UsmiTaskNode
		UsmiTaskNode item = (UsmiTaskNode)selectedItems.get(0);  
		//The task of the node is the custom collection.
		custcol = (CollectionDiscovery)item.getTask();
		try {
		
			// Reading the selection also clears it, so a second call in the same state returns
			// null. A NavException here is only printed, and the collection is still returned.
			nb.deselectAll("");
			
		} catch (NavException e)
		{
			e.printStackTrace();
		}
		return custcol;
	}

	/**
	 * This function provides a reference to the InvCollectionBean object.
	 * @return InvCollectionBean object referece.
	 */
	public InvCollectionBean getInvCollectionBean(){
		// Created on first request and reused by this page bean afterwards.
		if (null ==mInvCollectionBean ){
			mInvCollectionBean = new InvCollectionBean();
		}
		// Called for its effect. When exactly one node is selected, each call to this getter
		// clears the navigator selection. The selected collection is not stored in the bean.
		getSelected();
		return mInvCollectionBean;
	}
	
	/**
	 * This is a getter for 'Request name' get propery for this Input
	 * text field. 
	 * @return HtmlInputText getter for request name.
	 */
	public HtmlInputText getcollectname()
	{
		if (collectname == null )
		{
			// As with the other getters here, the field is set only once a component is found. A
			// component of another type under this id throws ClassCastException.
			collectname = (HtmlInputText)findComponentInRoot(COLLECTNAME);
		}
		return this.collectname;
	}
	
	
	public HtmlInputText getdescription()
	{
		if (descrip == null )
		{
			descrip = (HtmlInputText)findComponentInRoot(DESC);
		}
		return this.descrip;
	}
	
	
	// Getter method for Id scriptCollectorCC
	public HtmlScriptCollector getScriptCollectorCC()
	{
		if (scriptCollector4 == null )
		{
			scriptCollector4 = (HtmlScriptCollector)findComponentInRoot(SCRIPTCOLLECTOR);
		}
		return this.scriptCollector4;
	}
	
	
	// Getter method for Id formCC
	public UIComponent getFormCC()
	{
		if (form4 == null )
		{
			form4 = findComponentInRoot(FORMCC);
		}
		return this.form4;
	}
	
	/**
	 * This is a getter for dual list chooser group.
	 * @return dual list chooser group panel.
	 */
	public HtmlPanelBox getpbDLC()
	{
		if (null == pbdlc)
			pbdlc = (HtmlPanelBox)findComponentInRoot(PBDLC);
		return pbdlc;
	}
	
	/**
	 * Return the panel box with id collectnamePB for the
	 * custom collection panel.
	 * @return HtmlPanelBox for the collection name.
	 */
	public HtmlPanelBox getcollectnamePB()
	{
		if (null == collectnamepb)
			collectnamepb = (HtmlPanelBox)findComponentInRoot(COLLECTNAMEPB);
		return collectnamepb;
	}
	
	public HtmlPanelBox getpb1()
	{
		if (null == pbone)
			pbone = (HtmlPanelBox)findComponentInRoot(PB1);
		return pbone;
	}
	public HtmlPanelBox getpb4()
	{
		if (null == pbfour)
			pbfour = (HtmlPanelBox)findComponentInRoot(PB4);
		return pbfour;
	}
	
	
	
	/**
	 * This is a getter for the custom collection dual list chooser.
	 * @return UIDualListChooser reference.
	 */
	protected UIDualListChooser getCustomCollectionChooser()
	{
		if (CustomDualList== null )
		{
			CustomDualList = (UIDualListChooser) findComponentInRoot(CONTEXTCHOOSER);
		}
		return this.CustomDualList;
	}
		
	/**
	 * This is a getter for Cancel button for 'Custom collection' panel
	 * @return HtmlCommandExButton reference.
	 */
	public HtmlCommandExButton getCan(){
		if (cancelButton == null )
		{
			cancelButton = (HtmlCommandExButton) findComponentInRoot(CANCELBUTTON);
		}
		return this.cancelButton;
	}
	
	/**
	 * This is a getter for Ok button for 'Custom collection' panel.
	 * @return HtmlCommandExButton reference.
	 */
	public HtmlCommandExButton getButtonok()
	{
		if (okButton == null )
		{
			okButton = (HtmlCommandExButton) findComponentInRoot(OKBUTTON_ID);
		}
		return this.okButton;
	}
	
	
	
	

	/**
	 * A flag which decides to disable or enable the request name
	 * text field.
	 * @return boolean value to disable/enable the request name.
	 */
	public boolean isDisableName() {
		return disableName;
	}

	/**
	 * A setter for disable/enable request name field flag.
	 * @param disName boolean value to set the flag.
	 */
	public void setDisableName(boolean disName) {
		this.disableName = disName;
	}
	
	
	/**
	 * This is predefined method of page code base. This is called at pre processing
	 * phase of JSF model.
	 */
	public void performPreProcessing(){
		// Resolving the binding makes JSF create the CollectTablePage bean if it is not yet in
		// scope. The returned reference is not kept.
		CollectTablePage collectpage = CollectTablePage.getInstance();
	}
	
	
	
		
}
