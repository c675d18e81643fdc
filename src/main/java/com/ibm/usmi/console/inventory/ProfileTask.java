/*
 * Shows a confirmation dialog for deleting the profiles selected in the DiscoveryCollection, and
 * on confirmation deletes them through the discovery profile service and then from the collection.
 * getUIComponent builds the message and two buttons with this object as the listener, and the
 * dialog later calls buttonPressed. That method runs the deletion only for button id 0 and hides
 * the dialog for every button. The names shown come from the selection when the dialog is built,
 * while deletion reads the selection again when a button is pressed.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ProfileTask extends NavDialogTask implements IMessageDialogListener {

    
	
	private static final String DELETE_ID = "DELETE_ID";
	
    private static final String CANCEL_ID = "CANCEL_ID";
    
    private static final String DELETEMSG = "DELETEMSG";
    private static final String DELETEMSG1 = "DELETEMSG1";
    
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    private static final String CLASSNAME = ProfileTask.class.getName();
    
    private static final int BUTTON_ID_OK	= 0;
    
    private InvBundleActivator theClient;
  
    public ProfileTask(String id, ClassLoader loader) {
        super(id, loader,"com.ibm.usmi.console.inventory.InventoryResources");        
        
    }
    

    protected String getTitle() {
       
        return InvBundleActivator.getString("DELETEPROFILE");
    }

    public Object getUIComponent() {
        
        
        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        // Delete is listed first and Cancel second; buttonPressed treats id 0 (BUTTON_ID_OK) as
        // the delete request.
        buttons.add(new ButtonDescriptor (InvBundleActivator.getString("DELETE_ID"), true, true));
        buttons.add(new ButtonDescriptor (InvBundleActivator.getString("CANCEL_ID"), true, true));
        
        
        String names = "";
        DiscoveryCollection dc = DiscoveryCollection.getInstance();
        List<INavNode> profiles = dc.getCollectionSelection().getNodeContext();
        // Each selected node is cast to DiscoveryNode; for example, labels P1 and P2 give "P1, P2,
        // ", and the trim below turns that into "P1, P2".
        for (INavNode p: profiles){
            names = names + ((DiscoveryNode)p).getLabel()+", ";
        }

        int end = names.lastIndexOf(",");
        if (end >0){
            names = names.substring(0,end);
        }
        String msg;
        // The plural message key is used when more than one profile is selected, and the singular
        // key otherwise; the joined names are passed in as the message argument.
        if (profiles.size() > 1)
            msg = DELETEMSG;
        else
            msg = DELETEMSG1;

        String message = InvBundleActivator.getString( msg , ThreadContextService.getLocale(), new Object[]{ names });
        
        MessageDialog dialog = new MessageDialog(message, buttons, this);
        
       
        return dialog.getUIComponent();
    }
    
    /**
     * If no profile service is available, it logs and returns with nothing deleted. Otherwise it
     * deletes each profile id through the service, then removes the same node list from the
     * collection.
     */
    private void deleteProfiles(){
        
        IExtendedDiscoveryProfileService profileService = getClient().getProfileHandle();
        if (null == profileService){
            logger.severe("profileService is null");
            return;
        }
        DiscoveryCollection dc = DiscoveryCollection.getInstance();
        List<INavNode> profiles = dc.getCollectionSelection().getNodeContext();
        List deletedList = new ArrayList();
        for (INavNode p: profiles){
            profileService.delete(((DiscoveryNode)p).getProfileId());
            deletedList.add(p);
        }
        dc.deleteprofiles(profiles);
    }

    
	/**
	 * Returns true for every button after hiding the dialog; only id 0 deletes anything.
	 */
	public boolean buttonPressed(int buttonId) {
		
		if ( BUTTON_ID_OK == buttonId)
        {
			deleteProfiles();
        }
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();
		return true;
	}

	public int getUIWeight()
    { 
		return 75;
	}

	 public int getTaskType() {
	        return 4;
	    }
   
    /**
     * Fetches InvBundleActivator.getDefault() on first use and reuses it after that.
     */
    private InvBundleActivator getClient(){
       if (theClient == null){
           theClient = InvBundleActivator.getDefault();
       }
       return theClient;
    }

    public boolean isTaskMapEntry() {
        return false;
    }
   
    
    
}
