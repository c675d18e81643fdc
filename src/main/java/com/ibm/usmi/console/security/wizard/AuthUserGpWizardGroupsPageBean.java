package com.ibm.usmi.console.security.wizard;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.AuthUserGpBean;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.StringFetcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

/**
 * Backing bean for the Authorize User Groups Wizard groups page.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class AuthUserGpWizardGroupsPageBean extends SecurityBaseBean implements IWizardPage
{
    /**
     * The state machine's isGroupsStepSelected compares its current step name against this value,
     * so changing it changes which step that check matches.
     */
    public static final String PAGE_NAME ="AuthUserGpWizardGroupsPageBean";

    /**
     * Id of the panel grid that buildUserGroupsCheckBox looks up. If no component with this id is
     * found in the view root, no check boxes are built.
     */
    private static final String USER_GROUPS_CHECKBOX_ID = "userGroupsCheckBox";
    /**
     * Each generated check box id is this prefix followed by a number.
     */
    private static final String USER_GROUPS_CHECKBOX_ID_PREFIX = "userGroupsCheckBoxPrefix";

    private String m_userGroups= null;
    private List<String> m_userGroupsList = null;
     
    private HtmlPanelGrid panelGrid = null;
  
 
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
     */
    public String getWizardTOCTitle()
    {
        return StringFetcher.getString("USER_GROUPS");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
     */
    public String getWizardTitle()
    {
        return StringFetcher.getString("USER_GROUPS");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
     */
    public String getWizardDescription()
    {
        return StringFetcher.getString("USER_GROUPS");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
     */
    public String getPageName()
    {
        return PAGE_NAME;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
     */
    public void reset()
    {
        // Handle the reset property of the page bean.
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
     */
    public void performPreProcessing()
    {
        // This method is called before the page is shown.
		buildUserGroupsCheckBox();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
     */
    public void performPostProcessing()
    {
        // This method is called after page validation.
        clearDisplayMessages();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
     */
    public PageStatus validate(boolean displayMessages)
    {
        // Implement any business rules to validate the data.
        List<String> chk = getUserGroupsList();  // Get typed and checked groups
                                                
        // An empty combined list, with no typed names and no checked boxes, fails the page before
        // the duplicate and per-group checks run.
        if (chk.size() == 0)
        {
            displayMessage(displayMessages, "ID_MESSAGE_505");	// Must choose at least one	
            return PageStatus.ERROR;
        }
                
        // Now verify there are no duplicates

        for (int x=0; x<chk.size(); x++)
        {
            // Compares every pair once. String.equals is exact and case-sensitive, so "Admins" and
            // "admins" do not count as duplicates.
            for (int y=x+1; y<chk.size(); y++)
            {
                if ((chk.get(x)).equals(chk.get(y)))
                {
                    displayMessage(displayMessages, "ID_MESSAGE_504");	//duplicates
                    return PageStatus.ERROR;
                }
            }
        }

         // Each name must also pass the authorization service's check. The first name that fails
         // stops the loop and fails the page with the same message id as a duplicate.
         for (String g : chk)
         {
            if (!UsmiService.Authorization.validateUserGroup(g))
            {
                displayMessage(displayMessages, "ID_MESSAGE_504");
                return PageStatus.ERROR;
            }
            
         }

        return PageStatus.VALID;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
     */
    public boolean isHidden()
    {
        // Specify to show or hide this page.
        return false;
    }

    /**
     * Used to get the bean instance.
     *
     * @return page bean instance
     */
    public static AuthUserGpWizardGroupsPageBean getInstance()
    {
        // Resolves the managed bean by name through the faces application, so a current
        // FacesContext is required and the instance returned is whatever the faces configuration
        // registers under that name.
        FacesContext fc = FacesContext.getCurrentInstance();
        AuthUserGpWizardGroupsPageBean bean = (AuthUserGpWizardGroupsPageBean)
        		fc.getApplication().createValueBinding("#{authUserGpWizardGroupsPageBean}").getValue(fc);
        return bean;
    }

    /**
     * Get the value for the list of user groups.
     * @return  String   Groups.
     */    
    public String getUserGroups()
    {
        return m_userGroups;
    }

    /**
     * Set the list of groups to the value given.
     * @param userGroups   Groups.
     */
    
    public void setUserGroups(String userGroups)
    {
        m_userGroups = userGroups;
    }

    /**
     * Returns a list of parsed user groups and checked user groups.
     * @return List<String> list of typed and checked Groups.
     */
  
    public List<String> getUserGroupsList()
    {
         // parse the typed groups
         String [] delimited = parseDelimitedList( m_userGroups );
         
         // get the checked groups
         List <String> checked = checkSelected();

         // The list is rebuilt on every call from the current text value and check box states.
         // Typed names come first in their parsed order, then checked names in display order.
         m_userGroupsList = new ArrayList<String>();

         for (String item : delimited)
         {
            m_userGroupsList.add(item);
         }

         for (String item : checked)
         {
             m_userGroupsList.add(item);
         }

        return m_userGroupsList;
    }

   /**
    * Parse a list of information delimited by commas.
    * Information can be delimited by \n and \r
    * or comma.
    *
    * @param sList delimited list of information.
    * @return String[] list of information parsed from comma
    * separated list.
    */
    public static String[] parseDelimitedList(String sList)
    {
        // check for \n or \r
        if ((sList.indexOf("\n") != -1) || (sList.indexOf("\r") != -1))
        {
            // When any line break is present, the text is split into lines and each line is parsed
            // by commas. For example, "a,b\nc" gives ["a", "b", "c"], and a blank line adds
            // nothing.
            return parseDelimitedLists(parseEOL(sList));
        }

        // otherwise parse based comma
        List<String> valLst = new ArrayList<String>();
        StringBuffer sbList = new StringBuffer(sList);

        char ch;

        int mrk1 = 0;
        int mrk2 = mrk1;

        while (mrk2 < sbList.length() )
        {
            ch = sbList.charAt(mrk2);

            // parse a value to be added to the list when you
            // find an unescaped comma
            if (ch == ',')
            {
                // only parse a non escaped comma
                if (mrk2 > 0 && sbList.charAt(mrk2 - 1) == '\\')
                {
                    sbList.deleteCharAt(mrk2 - 1);
                }
                else
                {
                    // marker 1 starts at the last
                    // unmatched character successfully
                    // parsed.  Marker 2 is used to find
                    // the next match.  So capture that value.
                    valLst.add(
                            sbList.substring(mrk1, mrk2).trim());
                    // keep track of the start of
                    // each last unmatched character
                    mrk1 = mrk2 + 1;
                    mrk2 = mrk1;
                }
            }
            else
            {
                mrk2++;
            }
        }

        // Text after the last separating comma becomes a value only if it is non-empty after
        // trimming. So "a,b," gives ["a", "b"], while "a,,b" keeps an empty value and gives ["a",
        // "", "b"]. An empty input gives an empty array.
        String val = sbList.substring(mrk1).trim();

        if (val.length() > 0)
        {
            valLst.add(val);
        }

        return valLst.toArray(new String[valLst.size()]);
    }

    public static String[] parseEOL(String sList)
    {
        // The two-character breaks come before the single characters in the pattern so that "\r\n"
        // counts as one separator instead of leaving an empty line between. String.split also
        // drops trailing empty strings.
        return sList.split("\r\n|\n\r|\n|\r");
    }

    /**
     * Concatenates the comma-parsed values of each line, in line order.
     */
    public static String[] parseDelimitedLists(String[] delims)
    {
        List<String> values = new ArrayList<String>();

        for (int i = 0; i < delims.length; i++)
        {
            String [] tList = parseDelimitedList(delims[i]);
            values.addAll(Arrays.asList(tList));
        }

        return (values.toArray(new String[values.size()]));
    }

    //************************************************************
    // Builds the check box list of user groups that are not yet authorized.
    // checkSelected() reads back the names of the selected ones.
     private void buildUserGroupsCheckBox()
     {
         // If the grid is not found, panelGrid keeps whatever it held before.
         UIComponent panelGridComponent = PageCodeBase.findComponentInRoot(USER_GROUPS_CHECKBOX_ID);
         if (panelGridComponent != null)
         {
             panelGrid = (HtmlPanelGrid)panelGridComponent;
             // Clearing before rebuilding stops repeated visits from piling up boxes. It also
             // drops any earlier check states.
             panelGrid.getChildren().clear();
             
             // Unauthorized User Groups List
             AuthUserGpBean authUserGpBean = AuthUserGpBean.getInstance();
             List<String> unAuthUserGp = authUserGpBean.getUnAuthUserGp();
             // Only the first ten unauthorized groups get a check box. Any other group has to be
             // typed in.
             int size;
            
             // display at most 10
             if (unAuthUserGp.size() < 10)
               size = unAuthUserGp.size();
             else
                 size = 10;
             
             for (int i = 0; i < size; i++)
             {
                 String userGpName = unAuthUserGp.get(i);
                 HtmlPanelBox panelBox = new HtmlPanelBox();

                 // Group checkBox
                 HtmlSelectBooleanCheckbox groupCheckBox = new HtmlSelectBooleanCheckbox();
                 
                 // Group name
                 HtmlOutputText groupText = new HtmlOutputText();

                 // Component Id - must be unique
                 long allUserGpNameId = System.currentTimeMillis() + i;
                 // The id is the prefix plus the current time in milliseconds plus the index. With
                 // a time of 1000, the boxes get ...1000, ...1001 and so on, so ids within one
                 // build differ by index.
                 groupCheckBox.setId(USER_GROUPS_CHECKBOX_ID_PREFIX + allUserGpNameId);
                 
                 // Title for the same component
                 groupCheckBox.setTitle(userGpName);
                 // The group name is stored in the title because checkSelected reads the name back
                 // from the check box. The text beside the box is only for display.
                 groupText.setValue(userGpName);

                 // Add check box and text to Panel Box and the box to panelGrid
                 panelBox.getChildren().add(groupCheckBox);
                 panelBox.getChildren().add(groupText);
                 // Each grid child is a panel box whose first child is the check box.
                 // checkSelected casts on that layout, so the order of these adds matters.
                 panelGrid.getChildren().add(panelBox);
             }
         }
     }
      
     //
     // Checks for selected user groups and returns their names
     // 
     private List<String> checkSelected()
     {
         List <String> sel = new ArrayList<String>();
         
         // Depends on the layout built by buildUserGroupsCheckBox: every grid child is an
         // HtmlPanelBox with the check box at index 0. Names come back in display order.
         for(int i =0; i<panelGrid.getChildren().size(); i++)
         {
             HtmlPanelBox panelBox = (HtmlPanelBox)panelGrid.getChildren().get(i);
             HtmlSelectBooleanCheckbox  chkBox = (HtmlSelectBooleanCheckbox)panelBox.getChildren().get(0);
             if(chkBox.isSelected()) 
             {
            	 sel.add(chkBox.getTitle());
             }
         }
         
         return sel;

     }

}
