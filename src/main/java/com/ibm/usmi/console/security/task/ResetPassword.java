/*
 * Builds and runs a one-column dialog that shows the first selected user's name and lets the
 * operator reset that user's password. getUIComponent assembles the panel from selectedNodes and
 * the displayExtra flag. The generate button's binding calls buttonPressed. buttonPressed gets a
 * new password through resetPassword, stores it in newPassword, sets displayExtra and reopens the
 * dialog, so the rebuilt panel also shows the password and a notice. The close button's binding
 * only hides the dialog. Both the panel and the service call read element 0 of selectedNodes, so
 * that list must be non-empty and hold a UsmiUserNode there.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n"
)
/**
 * Dialog task that resets the password of the selected user.
 * After a new password has been generated, the dialog is shown again with the new password.
 */
public class ResetPassword extends NavDialogTask implements IMessageDialogListener {
	private static final Class<ResetPassword> CLASS = ResetPassword.class;
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	public static final String ID = "Reset Password";

	/**
	 * Resource bundle base name, passed with this class's loader and ID to the superclass
	 * constructor.
	 */
	private static final String resBundle =
		"com.ibm.usmi.console.security.UsmiSecurityResources";
	private static ClassLoader loader = CLASS.getClassLoader();

	public static final String MESSAGE_ID = "RESET_PASSWORD_MSG";
	/**
	 * Button ids given to createAjaxifiedPanelDialogButton; buttonPressed acts only on
	 * GENERATE_PASSWORD_ID, and any other id returns true without doing anything.
	 */
	private static final int GENERATE_PASSWORD_ID = 0;
	private static final int CLOSE_ID = 1;

	private String m_title = null;
	/**
	 * Refreshed on each getUIComponent call from the first selected node; if that node has no user
	 * it keeps its previous value, which is "" on the first build.
	 */
	private String userName = "";
	private INavGuiService context = null;
	/**
	 * False on the first build; buttonPressed sets it true after a successful reset, so every
	 * later build includes the password row.
	 */
	private boolean displayExtra;
	/**
	 * Last password returned by resetPassword; null until then, or when the node had no user, and
	 * then shown as an empty field.
	 */
	private char[] newPassword = null;

	private List<INavNode> selectedNodes = null;

	/**
	 * @param context
	 * @param displayExtra
	 * @param selectedNodes
	 */
	public ResetPassword(INavGuiService context, boolean displayExtra,List<INavNode> selectedNodes) {
		super(ID, loader, resBundle);
		this.context = context;
		this.displayExtra = displayExtra;
		this.selectedNodes = selectedNodes;
	}
	
	/**
	 * Returns the user recorded in the current thread context, which differs from the target user
	 * read from selectedNodes.
	 */
	private String getUsernameFromSession() {
		return ThreadContextService.getCurrent().getUser();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getUIComponent()
	 */
	public Object getUIComponent() {
		final String METHOD_NAME = "getUIComponent";
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		
		// get user name
		UsmiUserNode selectedNavNode = (UsmiUserNode)selectedNodes.get(0);
		// The cast on element 0 needs a non-empty list holding a UsmiUserNode; with no user
		// attached, the name field and message fall back to userName's earlier value.
		if (selectedNavNode.getUser() != null)
		{
			userName = selectedNavNode.getUser().getName();
		}
		else {
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "No targets selected");
		}
		
		// A single column stacks the children in the order they are added: name box, then the
		// optional password box and notice, then the reset message, then the buttons.
		HtmlPanelGrid panelGrid = new HtmlPanelGrid();
		panelGrid.setColumns(1);
		
		// Text box with user name
		HtmlPanelBox panelBox1 = new HtmlPanelBox();
		// text field for user name label
		UIUsmcOutputLabel inputTextLabel = new UIUsmcOutputLabel();
		inputTextLabel = new UIUsmcOutputLabel();
		inputTextLabel.setId("resetPasswordId");
	    inputTextLabel.setValue("User name");
	    inputTextLabel.setStyleClass("outputLabel");
	    
	    // text field for user name
		HtmlInputText inputTextBox = new HtmlInputText();
		inputTextBox.setId("resetPasswordText");
		inputTextBox.setStyleClass("inputText");
		inputTextBox.setTitle("userName");
		// Shown through the submitted value in a disabled field, so the target name is
		// display-only and cannot be edited.
		inputTextBox.setSubmittedValue(userName);
		inputTextBox.setDisabled(true);
		inputTextBox.setSize(20);
		inputTextBox.setMaxlength(100);
		panelBox1.getChildren().add(inputTextLabel);
		panelBox1.getChildren().add(inputTextBox);
		panelGrid.getChildren().add(panelBox1);
		
		// Text box with new Password if displayExtra flag is set
		if(displayExtra){
			HtmlPanelBox panelBox2 = new HtmlPanelBox();
			// text field for new password label
			UIUsmcOutputLabel inputTextLabel2 = new UIUsmcOutputLabel();
			inputTextLabel2 = new UIUsmcOutputLabel();
			inputTextLabel2.setId("resetPasswordId2");
			inputTextLabel2.setValue("New password");
			inputTextLabel2.setStyleClass("outputLabel");
		    
		    // text field for new password
			HtmlInputText inputTextBox2 = new HtmlInputText();
			inputTextBox2.setId("resetPasswordText2");
			inputTextBox2.setStyleClass("inputText");
			inputTextBox2.setTitle("newPassword");
			// String.valueOf turns the char array into text, for example {'a','b'} becomes "ab"; a
			// null array shows "".
			inputTextBox2.setSubmittedValue(newPassword == null ? "" : String.valueOf(newPassword));
			inputTextBox2.setDisabled(true);
			inputTextBox2.setSize(20);
			inputTextBox2.setMaxlength(100);
			panelBox2.getChildren().add(inputTextLabel2);
			panelBox2.getChildren().add(inputTextBox2);
			panelGrid.getChildren().add(panelBox2);
			
			// text message if displayExtra is true
			HtmlOutputText message = new HtmlOutputText();
			message.setId(MESSAGE_ID);
			message.setValue(StringFetcher.getString("NEW_PASSWORD_MESSAGE"));
			panelGrid.getChildren().add(message);
		}
		
		// Text label for reset password message
		final String msg = StringFetcher.getString("RESET_PASSWORD_MESSAGE", new Object [] {userName});
		final HtmlOutputLabel  msgText = new HtmlOutputLabel ();
		msgText.setId("genPwdMsgId");
		msgText.setValue(msg);
		panelGrid.getChildren().add(msgText);
	
		
		// Buttons
		HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setStyleClass("panelBox");
		buttonBox.setId("generatePasswordButtonBox");
		
		 // Generate button; its OKButtonMethodBinding calls buttonPressed(GENERATE_PASSWORD_ID),
		 // which resets the password and redisplays the dialog.
		 HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
	      		  FacesContext.getCurrentInstance(), GENERATE_PASSWORD_ID, "generatePasswordButton", StringFetcher.getString("GENERATE_PASSWORD_BUTTON_TEXT"), new OKButtonMethodBinding(), true );
	        
	      buttonBox.getChildren().add((okButton));
	    
	      // Close button; its CancelButtonMethodBinding only hides the dialog and leaves
	      // newPassword and displayExtra as they are.
	      HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
	    		  FacesContext.getCurrentInstance(), CLOSE_ID, "generatePasswordCloseButton", StringFetcher.getString("CLOSE_BUTTON_TEXT"), new CancelButtonMethodBinding(), true );	    	      
	      buttonBox.getChildren().add((cancelButton));	      	
	      panelGrid.getChildren().add(buttonBox);
	
		return panelGrid;
	}
	
	public int getUIWeight() {
		return 75;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getTaskType()
	 */
	public int getTaskType() {
		return 4;
	}
	
	/**
	 * Gets the service from the registry singleton and asks it to reset the password of the first
	 * selected node's user, returning the new characters. When the node has no user it returns
	 * null without calling the service. Service failures propagate to buttonPressed, which catches
	 * them.
	 */
	private char[] resetPassword() throws UserManagementServiceException {
		final String METHOD_NAME = "resetPassword";
		char[] password = null;
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		
		// get user name
		UsmiUserNode selectedNavNode = (UsmiUserNode)selectedNodes.get(0);
		if (selectedNavNode.getUser() != null)
		{
			String userName = selectedNavNode.getUser().getName();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Resetting User Password " + userName );
			}
			UserManagementServiceRegistry serviceRegistry = UserManagementServiceRegistry.getInstance();
			IUserManagementService userService = serviceRegistry.getUserManagementService();
			password = userService.resetPassword(userName);
		}else {
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Multiple targets selected");
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return password;
	}
	
	public List<INavNode> getSelectedTargetNodes() {
		return selectedNodes;
	}
	public void setSelectedTargetNodes(List<INavNode> selectedNodes) {
		this.selectedNodes = selectedNodes;
	}
	
	/**
	 * Always returns true. For the generate id the order matters: reset first, then hide the
	 * current dialog, set displayExtra, and only then build and show the new panel. Because of
	 * this order, a failed reset leaves the open dialog untouched.
	 */
	public boolean buttonPressed(int buttonId) {
		final String METHOD_NAME = "buttonPressed";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
    	if (buttonId == GENERATE_PASSWORD_ID) {
    		 if (LOGGER.isLoggable(Level.FINEST)) {
	    		 LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Generate Password buttonPressed");
    		 }
	    	
	    	// call resetPassword method of UserManagementService
			try {
				// On failure newPassword keeps its previous value and the dialog is not rebuilt.
				newPassword = resetPassword();
			} catch (UserManagementServiceException e) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Exception while user password is reset " + e.getMessage());
				return true;
			}
			// display the new password set on the screen
			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			guiService.hideDialog();
			// Must precede getUIComponent, which runs eagerly as the showDialog argument; swapping
			// these lines would reopen the dialog without the password row.
			displayExtra = true;
			// Hiding goes through DefaultUserInterfaceTask's GUI service, while reopening uses the
			// context passed to the constructor.
			context.showDialog(getLabel(), getUIComponent());
    	} 
    	return true;
    }

	// Button to generate a new password
    class OKButtonMethodBinding extends BaseMethodBinding
    {
      // Context and parms are required by this method binding mechanism.
      public Object invoke(FacesContext context, Object[] parms)
                    throws EvaluationException, MethodNotFoundException
      {
      		// Runs the whole reset, hide and reopen sequence inside this action; the boolean from
      		// buttonPressed is discarded.
      		buttonPressed(GENERATE_PASSWORD_ID);
			return null;
      }
    }

    //Button to close the dialog
    class CancelButtonMethodBinding extends BaseMethodBinding
    {
      // Context and parms are required by this method binding mechanism.
      public Object invoke(FacesContext context, Object[] parms)
                    throws EvaluationException, MethodNotFoundException
      {
		// hide the dialog window
    	INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName()); 
	    // The GUI service comes from the thread context attribute keyed by INavGuiService's class
	    // name, not from the context field.
	    guiService.hideDialog();
		return null;
      }
    }

    
}
