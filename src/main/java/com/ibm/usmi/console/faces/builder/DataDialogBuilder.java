package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.component.HtmlAjaxCommandExButton;
import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;

/**
 * DataDialog Builder base class.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class DataDialogBuilder extends Builder {
	
    /**
     * Constructor requires context and component parameters
     * 
     * @param context
     * @param component
     * @see com.ibm.usmi.console.faces.builder.Builder
     */
	protected DataDialogBuilder(FacesContext context, UIComponent component) {
        super(context, component);
    }
	
    /**
     * Builds the datatable dialog. Subclasses must implement buildDialogContent
     * 
     * @throws IOException
     * @see com.ibm.usmi.console.faces.builder.Builder#build()
     */
    @Override
    public void build() throws IOException {

        // tableId is required. It is checked before init, so a missing value throws FacesException
        // before any attribute is changed on the component.
        String tableId = (String) getComponent().getAttributes().get("tableId");
        
        if (null == tableId) {
            throw new FacesException("tableId is a required attribute");
        }
        
        // init puts the dialog attributes on the component before the dialog content is built.
        init();
		UIComponent dialog = buildDialog(tableId);
		getComponent().getChildren().add(dialog);
	}
	
	/**
	 * Creates an HtmlAjaxCommandExButton
	 * 
	 * @param id
	 * @param labelOnButton
	 * @return button
	 */
	private UIAjaxCommand buildButton(String id, String labelOnButton) {
	    
		// immediate makes the button's action run during apply request values, ahead of validation
		// of the dialog's inputs. The target and the ajax refresh flag are taken from the dialog
		// component, and dialogId ties the button to this dialog's id.
		HtmlAjaxCommandExButton button = new HtmlAjaxCommandExButton();
		button.setId(id);
        button.setValue(labelOnButton);
		button.setImmediate(true);
        button.setTarget(TargetUtils.getTargetAttribute(getComponent())); 
        button.setAjaxRefreshRequest(TargetUtils.isAjaxRefreshRequestSet(getComponent())); 
        button.setDialogId(getComponent().getId());
		return button;
	}
	
	/**
	 * Creates the cancel button
	 * 
	 * @return the Cancel button
	 */
	protected UIAjaxCommand buildCancelButton() {
        /** The label that appears for a button that the user can select to
         *  abort the current operation. */
        String LABEL_ON_CANCEL_BUTTON = DataTableMessages.getString("HtmlEnhancedDataTable.cancelButtonText");
		// The id is the component id plus "_cancelButton", for example "cols_cancelButton". The
		// label comes from the message bundle.
		return buildButton(getId() + "_cancelButton", LABEL_ON_CANCEL_BUTTON);
	}
	
	/**
	 * The id is the component id plus "_okButton", for example "cols_okButton".
	 */
	protected UIAjaxCommand buildOkButton() {
        /** The label that appears for a button that the user can select to
         * accept or commit the current operation. */
        String LABEL_ON_OK_BUTTON = DataTableMessages.getString("HtmlEnhancedDataTable.okButtonText");
		return buildButton(getId() + "_okButton", LABEL_ON_OK_BUTTON); 
	}
	
    /**
     * Creates the body of the dialog.
     * 
     * @return the dialog body
     * @throws IOException
     *  
     */
	private UIComponent buildDialog(String tableId) throws IOException {

	    init();
	    // The panel id is the component id plus "_contentPanel". The pageDirection layout stacks
	    // the children vertically.
	    HtmlPanelBox box = new HtmlPanelBox();
        box.setId(getId() + "_contentPanel");
        box.setLayout("pageDirection");
        
        // buildDialogContent is supplied by the subclass.
        UIComponent content = buildDialogContent(tableId);
        
        // Override the enter key event so that pressing
        // enter does not cause the onclick event of another button in the form. 
        UIUtils.nukeEnterKey(FacesContext.getCurrentInstance(), content);
        
        // The content goes first and the OK/Cancel panel second, so the buttons sit below the
        // content.
        box.getChildren().add(content);
        box.getChildren().add(buildOkCancelPanel());

        return box;
	}
	
	protected void init() {
	    Map componentAttributes = getComponent().getAttributes();
        // Turns off the close button in the dialog title.
        componentAttributes.put("showTitleCloseButton", Boolean.FALSE);
	    // This prevents the escape key from closing the dialog
        componentAttributes.put("noKeybindings", Boolean.TRUE);
	    
	}

    /**
     * Implemented by subclasses to build the component(s) that occupy
     * the content of this dialog.
     */
    protected abstract UIComponent buildDialogContent(String tableId);

	/**
     * Creates an InputHidden to be used to pass information to beans
     * @return the hidden input
     * @throws IOException
     */
    private UIInput buildInputHidden() throws IOException {
        HtmlInputHidden inputHidden = new HtmlInputHidden();
        inputHidden.setId(getId() + TargetUtils.HIDDEN_ACTION);
        return inputHidden;
    }
    /**
     * Creates the panel that contains the Ok and Cancel buttons for
     * the dialog.
     * 
     * @return the panel
     * @throws IOException
     */
    private UIPanel buildOkCancelPanel() throws IOException {
        // OK is added before Cancel, so it comes first in the panel.
        HtmlPanelBox okCancelPanel = new HtmlPanelBox();
        okCancelPanel.setId(getId() + "_okCancelPanel");
        okCancelPanel.getChildren().add(buildOkButton());
        okCancelPanel.getChildren().add(buildCancelButton());
        
        return okCancelPanel;
    }
}
