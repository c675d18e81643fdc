package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.wizard.DiscoveryWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Class DeleteProfile - Provides UI component to delete discovery profiles.
 * 
 */

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" +
              "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + 
              "US Government Users Restricted Rights - Use, duplication or\n" +
              "disclosure restricted by GSA ADP Schedule Contract with\n" + 
              "IBM Corp.\n\n\n" )
public class DeleteProfile extends NavDialogTask implements IMessageDialogListener {
    // Matches the Delete button only because that button is added first in getUIComponent. Any
    // other pressed id, including the Cancel button at position 1, skips deletion.
    private static final int OK_ID = 0; //CANCEL_ID = 1

    private String m_title = null;
    
    //Logger
    static String CLASSNAME = DeleteProfile.class.getName();
    public static Logger logger = 
	            Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
    protected static final String NLS =
        "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";
    
    /**
     * Constructor
     *  
     * @param id - the navigation task ID.
     * @param loader - the class loader.
     */
    public DeleteProfile( String id, ClassLoader loader) {
        super( id, loader, NLS);

        // The title is resolved once, when the task is constructed, in the locale current at that
        // moment. getTitle returns this cached value.
        m_title = DiscoveryCollection.getStringForKey("confirm_delete_title");
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getUIComponent()
     */
    public Object getUIComponent() {
    	
    	//define the entering method name
        final String METHOD_NAME = "getUIComponent";
        if (logger.isLoggable(Level.FINEST))  {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        
        //Define the MessageDialog display text (i.e. question to user)
        String msg = DiscoveryCollection.getStringForKey("delete_profile_question");
        
        //Define the OK and Cancel button labels
        List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>(); 
        // Order matters: position 0 must stay the delete button so that a press of it equals OK_ID
        // in buttonPressed.
        buttonNames.add(new ButtonDescriptor(DiscoveryCollection.getStringForKey("Delete_OK_Button_Label")));
        buttonNames.add(new ButtonDescriptor(DiscoveryCollection.getStringForKey("Delete_Cancel_Button_Label")));
        
        // This task is passed as the listener, so the user's choice comes back through
        // buttonPressed.
        MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
        
        return dialog.getUIComponent();
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
     */
    public boolean buttonPressed(int buttonId) {
        
        if (buttonId == OK_ID) {
            //Since the user pressed OK, delete the nodes.
            deleteNodes();
            
        }
        
        // The dialog is hidden whether or not deletion ran, and the method always returns true.
        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        guiService.hideDialog();

        
        return true;
    }
    
    /**
     * Go through the list of selected nodes in the UI and delete them
     */
    private void deleteNodes() {

        //define entering method name
        final String METHOD_NAME = "deleteNodes"; 
        if (logger.isLoggable(Level.FINER))  {
            logger.entering(CLASSNAME, "deleteNodes");
        }
        
        //Get a handle to the selected nodes
        List<INavNode> nodes = DiscoveryCollection.getInstance().getSelectedNodes();
        
        // A null or empty selection deletes nothing and returns before the exiting log entry.
        if ((nodes == null) || (nodes.size() < 1)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                        "nothing to delete bugging out");
            }
            return;
        }
                
        // Fetched once for the whole loop. If it is null, identity cleanup still runs for every
        // node but no profile is deleted.
        IBasicDiscoveryProfileService profileService = MgrDiscoveryConsoleBundleActivator.getProfileHandle();
                   
        // Every selected node must be a DiscoveryNode. Any other INavNode makes the cast throw,
        // which stops the loop after earlier profiles were already deleted.
        DiscoveryNode dn = null;
        //walk the selected nodes and delete the profile
        for (int i = 0; i < nodes.size(); i++) {
            //cast the node
            dn = (DiscoveryNode)nodes.get(i);
            
            //first remove the identity information
            DiscoveryWizardStateMachine.cleanupIdentityFromProfile(dn.getProfileID());

            
            //delete the profile
    	    if (profileService != null ) {
    	        // Runs after the identity cleanup for the same profile ID, so the identity data is
    	        // gone before the profile itself.
    	        profileService.delete(dn.getProfileID());
    	    }
    	    
        }
        
        if (logger.isLoggable(Level.FINER))  {
            logger.exiting(CLASSNAME, "deleteNodes");
        }
    }
    
    /**
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getTitle()
     */
    protected String getTitle() {
        return m_title;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getTaskType()
     */
    public int getTaskType() {
        return 4;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getUIWeight()
     */
    public int getUIWeight() {
        return 75;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.NavAbstractTask#getDescription()
     */
    public String getDescription() {
        return DiscoveryCollection.getStringForKey("deleteProfile_desc");
    }
    
}
