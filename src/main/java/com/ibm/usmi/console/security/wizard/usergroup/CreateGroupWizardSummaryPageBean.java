/*
 * Builds the summary page of the create-group wizard by collecting what the other wizard page
 * beans hold and showing it as read-only labels. When pre-processing runs, it looks up a panel
 * grid in the view root, clears it, and adds one boxed label per item. The items are an optional
 * re-login notice, the general and LDAP property maps, parent groups, members, and
 * role-to-resource access. The looked-up grid is kept in a field, and the public summarize helpers
 * append to that field, so they depend on the lookup having run first.
 */
package com.ibm.usmi.console.security.wizard.usergroup;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreateGroupWizardSummaryPageBean implements IWizardPage{

	public static final String PAGE_NAME = "CreateUserWizardSummaryPage";
	/**
	 * Set only when buildSumaryPropertiesBox finds the grid component. Every helper that adds rows
	 * appends to whatever this field holds at that moment.
	 */
	private HtmlPanelGrid panelGrid = null;
	/**
	 * Passed whole as the component id to findComponentInRoot, not used as a prefix for other ids.
	 */
	private static final String SUMMARY_OUTPUT_TEXT_ID_PREFIX = "createGroupSummaryOutputText";
	
	/**
	 * Property metadata keyed by property id, reloaded on each pre-processing. If the service
	 * throws, it keeps its previous value, which is null before the first successful load. Only
	 * getLabelName reads it.
	 */
	private Map<String,UserAndUserGroupAttributes> propertiesMapFromService ;
	
	/**
	 * The getWizardTOCTitle method returns the label for this page to be 
	 * displayed in the table of contents (TOC) of the wizard.
	 * 
	 * @return a String value for the title for the TOC
	 */
	public String getWizardTOCTitle() {
		return StringFetcher.getString("SUMMARY_TITLE");
	}

	/**
	 * The getWizardTitle method returns the text that is displayed in bold
	 * at the top of the wizard page.
	 * 
	 * @return a String value representing the text that is displayed in bold
	 *         at the top of the wizard page
	 */
	public String getWizardTitle() {
		return StringFetcher.getString("SUMMARY_TITLE");
	}

	/**
	 * The getWizardDescription method returns the text that is displayed 
	 * under the title of the wizard page.
	 * 
	 * @return a String value representing the text that is displayed under
	 *         the title of the wizard page
	 */
	public String getWizardDescription() {
		return StringFetcher.getString("CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	public String getPageName() {
		return PAGE_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {
	
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	public void performPreProcessing() {
	     // Rebuilds the whole summary from the current state of the other page beans each time
	     // pre-processing runs.
	     buildSumaryPropertiesBox();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	public void performPostProcessing() {
	
	}

	public PageStatus validate(boolean displayMessages) {
		// Always VALID, whatever displayMessages is, since the page only displays data.
		return PageStatus.VALID;
	}

	
	/**
	 * @return the isHidden
	 */
	public boolean isHidden() {
		return false;
	}
	
	public static CreateGroupWizardSummaryPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean through an EL value binding, so the instance comes from the
		// bean's configured scope and is created by JSF on first use.
		return (CreateGroupWizardSummaryPageBean)fc.getApplication().createValueBinding("#{createGroupWizardSummaryPageBean}").getValue(fc);
	}
	 private void buildSumaryPropertiesBox() {

		final String methodName = "buildSummaryPropertiesBox"; 
		// A service failure is only logged; the summary is still built and
		// propertiesMapFromService keeps its earlier value.
		try {

			//get table data from service
			UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
			IUserManagementService service = registry.getUserManagementService();
			propertiesMapFromService = service.getUserPropertiesMetaData();

		} catch (UserManagementServiceException e) {
			Log.logger.log(Level.ERROR, getClass(), "buildSummaryPropertiesBox","Error in buildSummaryPropertiesBox::",e.getLocalizedMessage());
		}
		UIComponent panelGridComponent = findComponentInRoot(SUMMARY_OUTPUT_TEXT_ID_PREFIX);

		// If the grid is not in the current view, nothing is built and panelGrid keeps whatever it
		// held before.
		if(panelGridComponent != null)
		{
			panelGrid = (HtmlPanelGrid)panelGridComponent;
			// Clearing first stops repeated pre-processing from stacking duplicate rows onto
			// earlier ones.
			panelGrid.getChildren().clear();
		
		    CreateGroupWizardGeneralPageBean generalPageBean = CreateGroupWizardGeneralPageBean.getInstance();
            CreateGroupWizardLDAPGeneralPageBean ldapGeneralPageBean = CreateGroupWizardLDAPGeneralPageBean.getInstance();
            //Display  the informational page in summary page of create role
            PortletSession session =CreateGroupWizardGeneralPageBean.getPortletSession();
			// The re-login notice is added, as the first row, only when the portlet session
			// carries a selected navigation node name. Its message takes the branded full product
			// name as its single argument.
			if(session!=null && session.getAttribute("SELECTED_TARGET_NAVNODE_NAME")!= null)
			{
				HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
	            UIUsmcOutputLabel informationText = new UIUsmcOutputLabel();
	            informationText.setStyleClass("outputLabel");
	            informationText.setId("informationlabel");
				String productName = BrandingService.getInstance().getGlobalizedString(SecurityUtilities.getLocale(), "FULL_PRODUCT_NAME");
	            informationText.setTitle(StringFetcher.getString("MODIFY_ROLE_RELOGIN_INFORMATION", new Object[]{productName}));
	            informationText.setValue(StringFetcher.getString("MODIFY_ROLE_RELOGIN_INFORMATION", new Object[]{productName}));
	            panelBoxProperties.getChildren().add(informationText);
                panelGrid.getChildren().add(panelBoxProperties);
			}
			
            HashMap<String,Object> generalPagePropertiesMap = generalPageBean.getPropertiesMap();
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "buildSummaryPropertiesBox", "Map Size:::summary page:::"+generalPagePropertiesMap.size());
            // The general and LDAP property maps each add one row per displayable property,
            // general rows first.
            if(generalPagePropertiesMap!= null && generalPagePropertiesMap.size()>0)
            {
            	buildSummaryEntities(generalPagePropertiesMap, StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_TITLE"),"GENERAL_PAGE_ID");
            }
            HashMap<String,Object> ldapGeneralPagePropertiesMap = ldapGeneralPageBean.getPropertiesMap();
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "buildSummaryPropertiesBox", "Map Size:::LDAP summary page:::"+ldapGeneralPagePropertiesMap.size());
            if(ldapGeneralPagePropertiesMap!= null && ldapGeneralPagePropertiesMap.size()>0)
            {
            	buildSummaryEntities(ldapGeneralPagePropertiesMap, StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_TITLE"),"GENERAL_PAGE_ID");
            }
            StringBuilder grpNames = new StringBuilder();
			CreateGroupWizardGroupAssignmentPageBean groupAssignmentBean = CreateGroupWizardGroupAssignmentPageBean.getInstance();
			UsmiUserNode[] grpNodes = groupAssignmentBean.getSelectedTargets();
			// Names are joined with a trailing comma, and then the last comma is removed. For
			// example, groups A and B give "A,B," and then "A,B". The loop runs only for a
			// non-empty array, so a comma is always there to remove.
			if( grpNodes!= null && grpNodes.length>0)
			{
				for(int i=0;i<grpNodes.length;i++)
				{
					// Nodes from the group assignment page carry groups, so the user object is
					// cast to IUserGroup to read its name.
					IUserGroup userGp = (IUserGroup)grpNodes[i].getUser();
					grpNames.append(userGp.getName()+",");
				}
				summarizeGroupAssignmentData(grpNames.deleteCharAt(grpNames.lastIndexOf(",")));
			}

			StringBuilder userNames = new StringBuilder();
			CreateGroupWizardMembershipPageBean membershipBean = CreateGroupWizardMembershipPageBean.getInstance();
			UsmiUserNode[] userNodes = membershipBean.getSelectedTargets();
			if(userNodes!=null && userNodes.length>0)
			{	
				for(int i=0;i<userNodes.length;i++)
				{
					IUser user = userNodes[i].getUser();
					userNames.append(user.getName()+",");
				}
				summarizeMembershipData(userNames.deleteCharAt(userNames.lastIndexOf(",")));    
			}
			// Access rows are appended last, after the property, parent group and member rows.
			summarizeResourceGroups();
		}
    }	

	 /**
	  * Adds one boxed label per map key, except keys equal to "Password" in any letter case and
	  * keys whose value is null. Each label reads "<localized key>:  <value>" and has the id key +
	  * "Label". Rows follow HashMap iteration order, not the order in which values were entered.
	  */
	 public void buildSummaryEntities(HashMap<String, Object> propertiesMap, String label, String pageId)
	 {

			Iterator<String> itr = propertiesMap.keySet().iterator();
			while (itr.hasNext()) 
			{
				HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
				panelBoxProperties.setCellpadding("4");
				String key = itr.next();
				
				// The password check ignores case, so "PASSWORD" and "password" are also hidden.
				if(! key.equalsIgnoreCase("Password")  && propertiesMap.get(key)!= null ) 
				{
					UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
					outputText.setStyleClass("outputLabel");
					outputText.setId(key+"Label");
					outputText.setTitle(displayLabel(key)+":  "+propertiesMap.get(key));
					outputText.setValue(displayLabel(key)+":  "+propertiesMap.get(key));
					panelBoxProperties.getChildren().add(outputText);					
		            panelGrid.getChildren().add(panelBoxProperties);
				}
			}
	 }	
	 
	 
	 /**
	  * Appends a single row reading "Parent Groups:  " followed by the comma-joined names. The
	  * prefix is a literal string, not a localized one, and the id GroupAssignmentLabel is fixed,
	  * so only one such row is expected per build.
	  */
	 public void summarizeGroupAssignmentData(StringBuilder userGpNames)
	 {
		 
		 HtmlPanelBox panelBoxHeadingLabel = new HtmlPanelBox();
		 
		 HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
		 panelBoxProperties.setCellpadding("4");
		 UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
		 outputText.setStyleClass("outputLabel");
		 outputText.setId("GroupAssignmentLabel");
		 outputText.setTitle("Parent Groups:  "+userGpNames);
		 outputText.setValue("Parent Groups:  "+userGpNames);
		 panelBoxProperties.getChildren().add(outputText);
		 panelGrid.getChildren().add(panelBoxProperties);
	       
	 }

	 
	 
	 /**
	  * Appends a single row reading "Members:  " followed by the comma-joined user names, under
	  * the fixed id MembershipLabel.
	  */
	 public void summarizeMembershipData(StringBuilder userNames)
	 {
		 HtmlPanelBox panelBoxHeadingLabel = new HtmlPanelBox();
		 
		 HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
		 panelBoxProperties.setCellpadding("4");
		 UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
		 outputText.setStyleClass("outputLabel");
		 outputText.setId("MembershipLabel");
		 outputText.setTitle("Members:  "+userNames);
		 outputText.setValue("Members:  "+userNames);
		 panelBoxProperties.getChildren().add(outputText);
		 panelGrid.getChildren().add(panelBoxProperties);
	       
	 }

	 /**
	  * When the access page has any role entries, adds a bold heading row and then one row per
	  * role. Each role row reads "<role name>: <resource names>", with the names looked up by id
	  * on the access page bean.
	  */
	 public void summarizeResourceGroups()
	 {
		
		 CreateGroupWizardAssignAccessPageBean customAccessPageBean = CreateGroupWizardAssignAccessPageBean.getInstance();
		 HashMap<IRole,List<Long>> roleAndResourceMap = customAccessPageBean.getRoleAndResourceMap();
		 // With no roles, not even the heading is added.
		 if(!roleAndResourceMap.isEmpty())
		 {
			 HtmlPanelBox panelBoxHeadingLabel = new HtmlPanelBox();
			 UIUsmcOutputLabel headingText = new UIUsmcOutputLabel();
			 headingText.setStyleClass("outputLabel");
			 headingText.setStyle("font-family: Verdana; font-size: 10px; font-weight: bold; font-style: normal");
			 headingText.setTitle(StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE"));
			 headingText.setValue(StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE"));
			 headingText.setId("create_group");
			 panelBoxHeadingLabel.getChildren().add(headingText);
			 panelGrid.getChildren().add(panelBoxHeadingLabel);
			 
			 Iterator<IRole> roleResourceMapItr = roleAndResourceMap.keySet().iterator();
		     // The counter gives each role row a distinct id: outputLabelLabel0,
		     // outputLabelLabel1, and so on.
		     int index = 0; 
		     while (roleResourceMapItr.hasNext()) 
			 {
				
				 IRole selectedRole= roleResourceMapItr.next();
				 List<Long> resourceIDList = roleAndResourceMap.get(selectedRole);
				 long[] resourceIDListToArray = new long[resourceIDList.size()];
				 StringBuffer buffer = new StringBuffer(resourceIDList.size());
				 
				 for(int j= 0; j<resourceIDList.size();j++)
				 {
				
					 String resourceName = customAccessPageBean.getResourceName(resourceIDList.get(j));
					 buffer.append(resourceName);
					 // A comma goes between names but not after the last one; three ids give
					 // "r1,r2,r3".
					 if(j!=resourceIDList.size()-1)
						 buffer.append(",");
				 }
				 Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "buffer", "buffer1::::"+buffer.toString());
				 
				 
				 HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
				 panelBoxProperties.setCellpadding("4");
				 UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
				 outputText.setStyleClass("outputLabel");
				 outputText.setId("outputLabelLabel"+index);
				 outputText.setTitle(selectedRole.getName()+": "+buffer.toString());
				 outputText.setValue(selectedRole.getName()+": "+buffer.toString());
				 panelBoxProperties.getChildren().add(outputText);
				 panelGrid.getChildren().add(panelBoxProperties);
				 index++;
			 }
		 }
	 }
	 
	 private String displayLabel(String labelKey)
	    {
	    	// The property key itself is used as the string bundle key for its label.
	    	return StringFetcher.getString(labelKey);
	    }
	
    public static UIComponent findComponentInRoot(String id)
    {
          // Delegates the view-root search to PageCodeBase.
          return PageCodeBase.findComponentInRoot(id);
    }
    
	/**
	 * Returns the bundle key from the service metadata for a property id. Returns null when the
	 * metadata was never loaded or has no entry for that id.
	 */
	private String getLabelName(String id)
	{
		String labelName = null;
		
		if(propertiesMapFromService!= null )
		{
			UserAndUserGroupAttributes attr = propertiesMapFromService.get(id);
			if(attr!=null)
			  labelName = attr.getDisplayMetaData().getBundleKey();
		}
		return labelName;
	}
}
