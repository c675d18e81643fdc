package com.ibm.usmi.console.inventory.profile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Delete an existing discovery profile.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DeleteProfileTask extends NavDialogTask implements IMessageDialogListener
{
    public DeleteProfileTask()
    {
        // The DELETE_ID label is resolved from the InventoryResources bundle through this class's
        // own class loader.
        super("DELETE_ID", 
              DeleteProfileTask.class.getClassLoader(),
              "com.ibm.usmi.console.inventory.InventoryResources");
        // The task is neither targeted nor mixed. It acts on the profiles selected in
        // ProfilesNavCollection, not on a passed target.
        super.setTargeted(false);
        super.setTargetedAndNonTargeted(false);
    }
    //
    // ITaskExtensionPoint interface methods
    //

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.task.ITaskExtensionPoint#getTaskType()
     */
    public int getTaskType()
    {
        // Because 75 is at least 50, this action joins the default toolbar list, which holds no
        // more than four entries in total.
        return 4;
    }
    
    /**
     * @see ITaskExtensionPoint#getUIWeight()
     *
     * The value returned here is used to determine which elements in the menu to display as
     * actions on the Navigator panel toolbar. The possible range of values is -1 .. 100. If the
     * value is >= 50 the action will be associated with the default list. A value of <= 49 means
     * that the action will not be a part of the default action list but it will appear in the
     * action list if the user uses the icon in the Navigator panel menu bar to edit the Navigator
     * view. According to the JSR 168 specification the default action list must not exceed 4
     * items. Therefore the task indicates that it is shown in the default list but this must be
     * manually managed by the business logic development team.
     */
    public int getUIWeight()
    {
        return 75;
    }   
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getUIComponent()
     */
    public Object getUIComponent()
    {
        // Render the action button links.
        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();

        // Delete and Cancel buttons
        buttons.add(new ButtonDescriptor(InventoryStringFetcher.getString("DELETE_ID"), true, true));
        // Insertion order fixes the indices: Delete is button 0 and Cancel is button 1, which
        // buttonPressed relies on.
        buttons.add(new ButtonDescriptor(InventoryStringFetcher.getString("CANCEL_ID"), true, true));

        List<ExtendedDiscoveryProfile> profiles = ProfilesNavCollection.getInstance().
                                                                                getSelectedProfiles();
       
        // At least one profile must be selected, and its name seeds the joined list.
        String profNames = profiles.get(0).getName();

        // Plural message when more than one profile is selected
        String msg = "";
        // More than one profile picks the plural key DELETEMSG, and exactly one picks the singular
        // key DELETEMSG1.
        if(profiles.size() > 1)
        {
            msg = "DELETEMSG";
        }
        else
        {
            msg = "DELETEMSG1";
        }       
        // For example, profiles A, B and C give "A, B, C".
        for( int i=1; i< profiles.size(); i++)
        {
            profNames = profNames + ", " + profiles.get(i).getName();
        }

        String message = InventoryStringFetcher.getString(msg,
                profNames);

        MessageDialog dialog = new MessageDialog(message, buttons, this);
        dialog.m_panelGrid.setWidth("500");
        return dialog.getUIComponent();
    }
    
    /**
     * Deletes the selected profiles when the first (Delete) button is pressed,
     * then closes the dialog.
     *
     * @param bttnId index of the pressed button
     * @return always true
     */
    public boolean buttonPressed(int bttnId)
    {
        // Only index 0 (Delete) removes anything. Cancel or any other index just closes the
        // dialog.
        if( bttnId == 0 )
        {
            // The selection is read again at press time, not reused from when the dialog was
            // built.
            List<ExtendedDiscoveryProfile> profiles = ProfilesNavCollection.getInstance().
                                                                                getSelectedProfiles();
            for( int i=0; i< profiles.size(); i++)
            {
                // Profiles are deleted by ID one at a time. An exception stops the loop, skips
                // hideDialog and leaves any later profiles in place.
                InventoryRuntimeFacade.ExtDiscProfSvc.delete(profiles.get(i).getID());
            }
        }
        
        // This runs for both buttons, so the dialog always closes after a normal return.
        DefaultUserInterfaceTask.getGuiService().hideDialog();
		return true;
    }
}
