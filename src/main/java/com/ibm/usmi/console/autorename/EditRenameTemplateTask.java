/*
 * Builds the modal dialog that edits the auto-rename template of the first selected
 * RenameTemplateNode, and applies the result. getUIComponent reads the node's stored and default
 * templates and lays out a JSF panel. The panel holds a read-only template field, a drop-down of
 * %Property% tokens taken from matching endpoint factories, insert and reset buttons that run page
 * scripts, hidden fields and a yes/no radio group, all wrapped in a MessageDialog that calls this
 * class back. buttonPressed writes the hidden template and the radio choice to the node, and as
 * properties to the collected factories and their abstract children. getUIComponent must run
 * before buttonPressed, because theNode, hiddenTemplate, htmlSelectOneRadio and chosenFactories
 * are set only there.
 */
package com.ibm.usmi.console.autorename;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtilsHelpButtonMethodBinding;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 *  Represents a NavTask for a EditRenameTemplate for the AutoRename feature of Endpoints View
 * 
 *
 */
public class EditRenameTemplateTask extends NavDialogTask implements IMessageDialogListener  {
	
	
	/** Class name. */
	private static final String	CLASSNAME	= EditRenameTemplateTask.class.getName();
	
	/**
	 * Token name shown to the user; getUIComponent turns the factory property IPv4Address into
	 * %IPAddresses% in the drop-down, and buttonPressed turns %IPAddresses% back into
	 * %IPv4Address% before the template is stored on factories.
	 */
	static final String KEY_UI_IP_ADDRESSES = "IPAddresses";
	static final String KEY_MEP_IPV4_ADDRESSES = "IPv4Address";
	
    /**
     * Compared against the buttonId given to buttonPressed; the buttons are added to the dialog in
     * the same order, OK first and Cancel second.
     */
    private final static int     OK_ID		   				=	0;
    private final static int     CANCEL_ID		   			=	1;	
    
    /**
     * Supplies the selected nodes and the faces context, and is told to refresh via
     * fireCollectionChanged after OK.
     */
    private AutoRenameCollection m_collection 				=	null;
    /**
     * Set from the selection in getUIComponent; buttonPressed writes the new template and
     * run-after-discovery text back to this node.
     */
    private RenameTemplateNode theNode;
    private String 				m_title		 		      	=	null;
   
    private FacesContext m_context;
    /**
     * Visible read-only copy of the template; buttonPressed reads hiddenTemplate instead, so both
     * start with the stored template.
     */
    private HtmlInputText template;
    private HtmlInputText hiddenTemplate;
    private HtmlAccessibleSelectOneRadio htmlSelectOneRadio;
    /**
     * Rebuilt on each getUIComponent call and null before the first one; buttonPressed writes
     * properties only to the factories listed here.
     */
    private List<IManageableEndpointFactory> chosenFactories = null;
    
    /* Logger for the Auto Rename plugin */
    private static Logger logger  = Logger.getLogger("com.ibm.usmi.console.autorename");
    
    /**
     * Factories are chosen only when this property exists and its value equals "true", ignoring
     * case.
     */
    private static String PROPAUTONAME 			= 		"AutoNaming";
    
    /**
     *  Returns a NavTask for a EditRenameTemplate for the AutoRename feature of Endpoints View
     *  
     * @param id The id of this EditRenameTemplateTask
     * @param loader Class Loader
     * @param bundle Resource Bundle
     * @param _collection the Collection of AutoRename info
     */
    public EditRenameTemplateTask(String id, ClassLoader loader, String bundle, AutoRenameCollection _collection) {
    	
        super(id, loader, bundle);
        
        if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, "EditRenameTemplateTask");
        
        m_collection = _collection;
        // Reads the collection's field directly, so _collection must not be null.
        m_context = _collection.m_facesContext;
        // The title is resolved once, in the locale of the thread that builds the task; later
        // locale changes do not alter it.
        m_title = AutoRenameStringFetcher.getString("popup_Edit_Template_Title", ThreadContextService.getLocale(), null);
    }
    
    /**
     * Build the dialog for Edit Template
     * 
     * @return UIComponent the Edit Template's popup
     */
    public Object getUIComponent(){
    	
       final String METHOD_NAME = "getUIComponent";
        
        if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, METHOD_NAME);
        
        // Starting a new list makes a second opening of the dialog drop the factories gathered by
        // an earlier one.
        chosenFactories = new ArrayList<IManageableEndpointFactory>(); 
        
        // retrieve the selected item from the table
        List<INavNode> listOfSelectedNodes =  m_collection.getSelectedNodes();
        // The selection must be non-empty and its first element a RenameTemplateNode, or this line
        // throws.
        theNode = (RenameTemplateNode)listOfSelectedNodes.get(0); // only the first selected node is used
        String storedTemplate = theNode.getTemplate();
        // Kept only for the hidden default field, so the reset script can restore it.
        String defaultTemplate = theNode.getDefaultTemplate();                                         
        
        // One column, so each child added below becomes its own row.
        HtmlPanelGrid m_targetPanelGrid = new HtmlPanelGrid();
        m_targetPanelGrid.setId("edit_mainPanel");
        m_targetPanelGrid.setCellpadding("4");
        m_targetPanelGrid.setCellspacing("0");
        m_targetPanelGrid.setColumns(1);
        m_targetPanelGrid.setWidth("200");

        HtmlOutputText  instructions = new HtmlOutputText ();
        instructions.setId("instructions");             
        // The branded product name fills the substitution argument of the instructions text.
        String productName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME");
        instructions.setValue(AutoRenameStringFetcher.getString("popup_Edit_Instructions",ThreadContextService.getLocale(), productName));
        
        HtmlOutputText  type = new HtmlOutputText ();
        type.setId("type");             
        // Shows the localized type label, a space, then the node's profile name.
        type.setValue(AutoRenameStringFetcher.getString("popup_Type_Label",ThreadContextService.getLocale(), null) + " " + theNode.getProfileName());

        // Lays the template label and the help icon and link out on one line.
        HtmlPanelBox labelAndEuaPanelBox = new HtmlPanelBox();
        labelAndEuaPanelBox.setCellpadding("0");
        labelAndEuaPanelBox.setCellspacing("0");
        labelAndEuaPanelBox.setId("labelEuaBox");
        labelAndEuaPanelBox.setLayout("lineDirection");
              
        HtmlOutputText  templateLabel = new HtmlOutputText ();
        templateLabel.setId("templateLabel");             
        templateLabel.setValue(AutoRenameStringFetcher.getString("popup_Template_Label",ThreadContextService.getLocale(), null));
        labelAndEuaPanelBox.getChildren().add(templateLabel);
             
        HtmlPanelBox euaPanelBox =  new HtmlPanelBox ();
        euaPanelBox.setId("euaPanelBox");
        euaPanelBox.setLayout("lineDirection");
        euaPanelBox.setStyle("margin-left: 6px");
        labelAndEuaPanelBox.getChildren().add(euaPanelBox);
            
        HtmlGraphicImageEx image =  new HtmlGraphicImageEx();
        image.setId("euaImage");
        image.setStyleClass("graphicImageEx");
        // Built from the request context path, so the image path is resolved from the web
        // application root.
        image.setUrl(FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath()+"/images/HelpIcon.gif");
        image.setAlt(AutoRenameStringFetcher.getString("learn_more_alt", ThreadContextService.getLocale()));              
        euaPanelBox.getChildren().add(image);
          
        String label = AutoRenameStringFetcher.getString("variableEUALink", ThreadContextService.getLocale());
        INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.director.console.discoverymanager.eua.variables");
        UIPanel ajaxContainer = UIUsmcForm.getJavascriptContainer();
        // The help link is created against the outer grid and the form's script container; its
        // action is a help-button binding for the variables help id, so clicking it opens that
        // help topic.
        UIComponent learnLinkComp = UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
               "euaLinkComp", m_targetPanelGrid, ajaxContainer, label, label,
                new UsmcUIUtilsHelpButtonMethodBinding(helpId), Boolean.valueOf(true),Boolean.valueOf(true));
        // add to the panel component
        euaPanelBox.getChildren().add(learnLinkComp);

        HtmlPanelGrid m_editPanelGrid = new HtmlPanelGrid();
        m_editPanelGrid.setId("edit_templatePanel");
        m_editPanelGrid.setCellspacing("0");
        m_editPanelGrid.setCellpadding("0");
        // Holds the template field, the token drop-down and the insert button, in that order.
        m_editPanelGrid.setColumns(4); 
       
        template = new HtmlInputText();
        // The user cannot type here; the field's content is changed by the page scripts named in
        // the insert and reset buttons' onclick.
        template.setReadonly(true);
        template.setId("template");
        template.setSize(100);
        template.setValue(storedTemplate);
       
        HtmlSelectOneMenu listBox = new HtmlSelectOneMenu();
        listBox.setReadonly(true);
        listBox.setId("lBox");
        listBox.setStyle("margin-left: 5px");

        ArrayList listBoxOptionsList = new ArrayList();                     
        // find all factories for this resourceType that have a particular Autoname property
        Iterator iter = UsmiService.ManageableEndpoint.getManageableEndpointFactories().iterator();
  
        // Ensures the drop-down is filled from the first matching factory only. If two factories
        // of the node's type both have AutoNaming true, both go into chosenFactories, but only the
        // first one's properties become tokens.
        boolean bUISet = false;

        while (iter.hasNext())
        {
        	IManageableEndpointFactory element = (IManageableEndpointFactory) iter.next();
        	String resType = element.getResourceType();
   			
        	// A factory matches when AutoNaming is present with value "true" and its resource type
        	// equals the node's type, both compared ignoring case.
        	Property autoRenameProperty = element.getProperty(PROPAUTONAME, ThreadContextService.getLocale());
        	element.getProperty("isAbstract", ThreadContextService.getLocale());
     		
        	if (  autoRenameProperty != null && 
        		  autoRenameProperty.getValue().equalsIgnoreCase("true") && 
        		  resType.equalsIgnoreCase(theNode.getRscType())
        		) 
        	{
        		chosenFactories.add(element);

        		// Add a drop down item for every unique property for this resource type.
        		// The format should be %Property_Name% Example %Computername%
        		if (!bUISet) {
        			// All supported properties of this first matching factory, in the factory's
        			// own order.
        			List l = element.getAllSupportedProperties(ThreadContextService.getLocale());
        			String propName = "";
        			int propType;

        			// Sort all properties alphabetically into this SortedSet
        			SortedSet sortedSet = new TreeSet();

        			Iterator iterator = l.iterator();
        			while (iterator.hasNext()) {
        				Property aProperty = (Property) iterator.next();

        				if (aProperty != null) {
        					propName = aProperty.getName();
        					propType = aProperty.getType();
        					logger.finest("The propName is : " + propName);

        					// skip properties of type 15 and the SourceTokens property
        					if ( (! (propType == 15)) && (!propName.equalsIgnoreCase("SourceTokens"))) {
        						sortedSet.add(propName);
        					}
        				}
        			}

        			// Now add every remaining property to the dropdown
        			Iterator it = sortedSet.iterator();
        			while (it.hasNext()) {
        				String name = (String)it.next();
        				//Translate KEY_MEP_IPV4_ADDRESSES to KEY_UI_IP_ADDRESSES
        				if (name.equalsIgnoreCase(KEY_MEP_IPV4_ADDRESSES)) {
        					// For example, IPv4Address is listed as %IPAddresses%; it keeps the
        					// sort position of its original name.
        					name = KEY_UI_IP_ADDRESSES;
        				}
        				// Value and label are the same, e.g. a property ComputerName yields the
        				// item %ComputerName%.
        				listBoxOptionsList.add(new SelectItem(new String("%" + name + "%"), "%"+ name + "%"));
        			}
        			bUISet = true;
        		}
        	} 
        }
         	
        // %Text% and %Clear% are always appended last, so the list has at least these two items
        // even when no factory matched.
        listBoxOptionsList.add(new SelectItem(new String("%Text%"),"%Text%"));
        listBoxOptionsList.add(new SelectItem(new String("%Clear%"),"%Clear%"));
        UISelectItems listBoxOptions = new UISelectItems();
        listBoxOptions.setValue(listBoxOptionsList);
        listBox.getChildren().add(listBoxOptions);

        // Hidden with display:none; it only carries the localized prompt text into the page for
        // the scripts.
        HtmlInputText hiddenPopupPrompt = new HtmlInputText();
        hiddenPopupPrompt.setId("hiddenPopupPrompt");
        hiddenPopupPrompt.setStyle("display:none");
        String thePrompt = AutoRenameStringFetcher.getString("Popup_Instructions",ThreadContextService.getLocale(), null);
        hiddenPopupPrompt.setValue(thePrompt);

        HtmlCommandButton insertBtn = new HtmlCommandButton();
        insertBtn.setValue(AutoRenameStringFetcher.getString("popup_Insert_btn_Label",ThreadContextService.getLocale(), null));                            
        insertBtn.setId("insertBtn");
        // Type "button" makes a click run the onclick script without submitting the form.
        insertBtn.setType("button");
        insertBtn.setOnclick("onInsertClick();");
        insertBtn.setStyle("margin-left: 5px");
        
        m_editPanelGrid.getChildren().add(template);
        m_editPanelGrid.getChildren().add(listBox);
        m_editPanelGrid.getChildren().add(insertBtn);
         
        htmlSelectOneRadio = new HtmlAccessibleSelectOneRadio();
        htmlSelectOneRadio.setId("radio");        
        htmlSelectOneRadio.setLayout("pageDirection");        
                
        ArrayList radioBtnOptionsList = new ArrayList();
        // Value "1" means yes and "2" means no; buttonPressed relies on these exact values.
        radioBtnOptionsList.add(new SelectItem(new String("1"),AutoRenameStringFetcher.getString("popup_Radio_YES",ThreadContextService.getLocale(), null)));
        radioBtnOptionsList.add(new SelectItem(new String("2"),AutoRenameStringFetcher.getString("popup_Radio_NO",ThreadContextService.getLocale(), null)));
        
        UISelectItems radioBtnOptions = new UISelectItems();
        radioBtnOptions.setValue(radioBtnOptionsList);
        htmlSelectOneRadio.getChildren().add(radioBtnOptions);
        String autoRun = theNode.getRunAfterDiscoveryString();
        // The node stores the localized yes or no label, so it is compared with the current
        // locale's yes label ignoring case; any other text, including a yes label stored in
        // another locale, selects "2".
        if (autoRun.equalsIgnoreCase(AutoRenameStringFetcher.getString("popup_Radio_YES",ThreadContextService.getLocale(), null)))
        {
            htmlSelectOneRadio.setValue(new String("1"));
        }
        else
        {
            htmlSelectOneRadio.setValue(new String("2"));
        }
         
        HtmlOutputText  doYouWantToQuestion = new HtmlOutputText ();
        doYouWantToQuestion.setId("doYouWantTo");             
        doYouWantToQuestion.setValue(AutoRenameStringFetcher.getString("popup_Radio_Prompt",ThreadContextService.getLocale(), null));
                      
        // This hidden field, not the visible one, is what buttonPressed reads as the new template.
        hiddenTemplate = new HtmlInputText();
        hiddenTemplate.setId("hiddenTemplate");
        hiddenTemplate.setValue(storedTemplate);
        hiddenTemplate.setStyle("display:none");
            
        // Holds the node's default template so the reset script can restore it in the page.
        HtmlInputText hiddenDefaultTemplate = new HtmlInputText();
        hiddenDefaultTemplate.setId("hiddenDefaultTemplate");
        hiddenDefaultTemplate.setValue(defaultTemplate);
        hiddenDefaultTemplate.setStyle("display:none");
           
        HtmlCommandButton resetBtn = new HtmlCommandButton();
        resetBtn.setValue(AutoRenameStringFetcher.getString("popup_Reset_Button",ThreadContextService.getLocale(), null));                            
        resetBtn.setId("resetBtn");
        resetBtn.setType("button");
        resetBtn.setOnclick("onResetClick();");
        resetBtn.setStyleClass("commandExButton");

        // Rows appear in the order added: instructions, type, label and help link, edit row,
        // question, radio group, reset button, then the hidden fields.
        m_targetPanelGrid.getChildren().add(instructions);
        m_targetPanelGrid.getChildren().add(type);
        m_targetPanelGrid.getChildren().add(labelAndEuaPanelBox);
        m_targetPanelGrid.getChildren().add(m_editPanelGrid);
        m_targetPanelGrid.getChildren().add(doYouWantToQuestion);
        m_targetPanelGrid.getChildren().add(htmlSelectOneRadio);
        m_targetPanelGrid.getChildren().add(resetBtn);

        HtmlPanelGrid hiddenPanelGrid = new HtmlPanelGrid();
        hiddenPanelGrid.setId("hiddenPanelGrid");
        hiddenPanelGrid.setColumns(2);
        hiddenPanelGrid.getChildren().add(hiddenTemplate);
        hiddenPanelGrid.getChildren().add(hiddenDefaultTemplate);
        
        m_targetPanelGrid.getChildren().add(hiddenPanelGrid);
        m_targetPanelGrid.getChildren().add(hiddenPopupPrompt);
        	       
        List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
        buttonNames.add(new ButtonDescriptor(AutoRenameStringFetcher.getString("popup_OK_Button",ThreadContextService.getLocale(), null)));
        buttonNames.add(new CancelButtonDescriptor(AutoRenameStringFetcher.getString("popup_Cancel_Button",ThreadContextService.getLocale(), null),true));
        // Passing this as the listener makes the dialog call buttonPressed when a button is
        // clicked.
        MessageDialog dialog =
            new MessageDialog(m_targetPanelGrid, buttonNames,
                              this); 
        
        if (logger.isLoggable(Level.FINEST)) logger.exiting(CLASSNAME, METHOD_NAME);
        // Returns the dialog's component, which wraps the outer grid with the OK and Cancel
        // buttons.
        return dialog.getUIComponent();
       
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed
	 * (int)
	 */
    public boolean buttonPressed(int buttonId)
    {

        int rc = -1;
        // Used to close the dialog after both OK and Cancel.
        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();

        if (buttonId == OK_ID)
        {
            // write out new template to collection
            theNode.setTemplate((String)hiddenTemplate.getValue());
            // set the radio button value
            String radioVal = (String)htmlSelectOneRadio.getValue();
            // Only "1" counts as yes; any other value stores the no label.
            if (radioVal.equals("1"))
                theNode.setRunAfterDiscoveryString(AutoRenameStringFetcher.getString("popup_Radio_YES",ThreadContextService.getLocale(), null));
            else
                theNode.setRunAfterDiscoveryString(AutoRenameStringFetcher.getString("popup_Radio_NO",ThreadContextService.getLocale(), null));

            // Only the factory writes are guarded; the node has already been updated. On a
            // ResourceCollectionException the factories may be partly updated, yet the collection
            // is still refreshed and the dialog hidden.
            try
            {
                // Set the custom property and run
                String templatevalue = (String)hiddenTemplate.getValue();
                // For example "%IPAddresses%-%Text%" becomes "%IPv4Address%-%Text%", and replace
                // changes every occurrence; the node keeps the %IPAddresses% form.
                if (templatevalue.contains("%IPAddresses%")) {
                	templatevalue = templatevalue.replace("%IPAddresses%", ("%" + KEY_MEP_IPV4_ADDRESSES + "%"));
                }
                Property propTemplate = new Property("AutoNamingCustomTemplate", templatevalue, 1);
                
                Property propRenameAfterDisc = null;
                // The same Boolean property object is reused for every factory and abstract child
                // below.
                if (radioVal.equals("1")) {
                    propRenameAfterDisc = new Property("AutoNamingAfterDiscovery", Boolean.valueOf(true), 15);
                    if (logger.isLoggable(Level.FINEST)) logger.finest("EditRenameTemplate - buttonPressed() Setting rename after discovery to true on the factory");
                } else {
                    propRenameAfterDisc = new Property("AutoNamingAfterDiscovery", Boolean.valueOf(false), 15);
                    if (logger.isLoggable(Level.FINEST)) logger.finest("EditRenameTemplate - buttonPressed() Setting rename after discovery to false on the factory");
                }
                               
                // If getUIComponent found no matching factory, this loop writes nothing and only
                // the node changes.
                for (int i = 0; i< chosenFactories.size(); i++)
                {            
                	IManageableEndpointFactory factory = chosenFactories.get(i);
                	// Each chosen factory gets the template whether or not it has children.
                	factory.setProperty(propTemplate);
                            
                	List<IManageableComponentFactory> kids = factory.getChildFactories();
                	Iterator iter;
                           
                	// The after-discovery flag is written to the factory only inside this branch,
                	// so a factory whose getChildFactories returns null gets the template but not
                	// the flag.
                	if (kids != null) {
                		// set the template on the abstract child factories
                		for (iter=kids.iterator(); iter.hasNext();)
                		{
                			IManageableComponentFactory element = (IManageableComponentFactory) iter.next();
                			// get whether the factory in abstract
                			Property prop = element.getProperty("isAbstract", ThreadContextService.getLocale());
                			// The isAbstract property value is unboxed from a Boolean; only
                			// abstract children receive the template.
                			boolean isAbstract = (Boolean)prop.getValueObject();

                			if (isAbstract) {
                				if (logger.isLoggable(Level.FINEST)) logger.finest("EditRenameTemplate - buttonPressed() Setting custom template on - " + element.getClass().getName());
                				element.setProperty(propTemplate);
                			}
                		} 

               			// now set the rename after discovery option
               			factory.setProperty(propRenameAfterDisc);
                	

               			// A second pass over the same children writes the flag, after the template
               			// pass and after the parent factory has received it.
               			iter = kids.iterator();
               			while (iter.hasNext())
               			{
               				IManageableComponentFactory element = (IManageableComponentFactory) iter.next();
               				// get whether the factory in abstract
               				Property prop = element.getProperty("isAbstract", ThreadContextService.getLocale());
               				boolean isAbstract = (Boolean)prop.getValueObject();
                    	
               				if (isAbstract)
               				{
               					if (logger.isLoggable(Level.FINEST)) logger.finest("EditRenameTemplate - buttonPressed() Setting rename after discovery on abstract factory children: " + element.getClass().getName());
               					element.setProperty(propRenameAfterDisc);

               				}
               			}

                	}
                }
                    
            }
            catch (ResourceCollectionException e)
            {    
            	// The exception is logged and printed, not rethrown, so the OK path carries on to
            	// refresh and close.
            	logger.severe("EditRenameTemplate - buttonPressed() - unexpected exception setting properties on factories");
            	e.printStackTrace();

            }
            
            // update the table with new data
            m_collection.fireCollectionChanged();
            // The collection is notified before the dialog closes, so the table shows the new
            // template and run-after-discovery value.
            guiService.hideDialog();
        }
        else if (buttonId == CANCEL_ID) {
            // Cancel leaves the node and the factories unchanged.
            guiService.hideDialog();
        }
        // Returns true for every buttonId, including ids other than OK and Cancel, which do
        // nothing.
        return true;
    }
    /**
     * Returns the title of the dialog.
     */
    protected String getTitle()
    {

        // The title resolved in the constructor.
        return m_title;
    }

	/** Task Type from ITask
	 * 
	 * @return 4 - dialog to be displayed with buttons
	 */
	public int getTaskType() {
		return 4;
	}

	/**
	 * Get the UI Weight of this task
	 * @return int - the UI weight
	 */
	public int getUIWeight() {
		return 75;
	}
	
	/**
	 * Find the UI Component with the id in the current context
	 * 
	 * @param String - id to resolve for a UI component
	 * @return UIComponent - null if nothing found
	 */
    public static UIComponent findComponentInRoot(String id) {
        UIComponent ret = null;
        FacesContext context = FacesContext.getCurrentInstance();
        // Without a current FacesContext there is no view root to search, so null is returned.
        if (context != null) {
            UIComponent root = context.getViewRoot();
            ret = findComponent(root, id);
        }
        return ret;
    } 	  

    /**
     * Find the UI Component in the given UI Tree
     * @param base Parent Component
     * @param id String to uniquely identify component
     * @return UIComponent component at or under the base with the ID. null if not found
     */
    public static UIComponent findComponent(UIComponent base, String id) {
        // The base itself is checked first, so a search from a matching root returns the root.
        if (id.equals(base.getId())) {
            return base;
        }

        UIComponent kid = null;
        UIComponent result = null;
        // Walks facets and children depth-first; when several components share the id, the first
        // one found in iteration order is returned.
        Iterator kids = base.getFacetsAndChildren();
        while (kids.hasNext() && (result == null)) {
            kid = (UIComponent)kids.next();
            // A matching kid is returned without searching inside it.
            if (id.equals(kid.getId())) {
                result = kid;
                break;
            }
            // Searches the kid's subtree; null means no match there, so the loop goes on to the
            // next sibling.
            result = findComponent(kid, id);
            if (result != null) {
                break;
            }
        }
        // Null when neither base nor any component below it has the id.
        return result;
    }    
}
