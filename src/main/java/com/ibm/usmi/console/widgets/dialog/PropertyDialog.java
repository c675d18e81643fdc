package com.ibm.usmi.console.widgets.dialog;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.dialog.mb.PropertyDialogMethodBinding;
import com.ibm.usmi.console.widgets.dialog.vb.PropertyDialogListenerValueBinding;
import com.ibm.usmi.console.widgets.utils.IHasUIComponent;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.widgets.validators.LengthValidator;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * A Property Dialog in the the DataViewer Faces Components Library.
 */
public class PropertyDialog implements IHasUIComponent
{
	/** Prefix used for generation of property label ids. */
    public static final String LABEL_ID_PREFIX = "LABEL_";
	/** Prefix used for generation of property input field ids. */
    public static final String INPUT_TEXT_ID_PREFIX = "INPUTTEXT_";
	/** Prefix used for generation of button ids on the dialog. */
    public static final String BUTTON_ID_PREFIX = "BUTTON_";
    
	/** The default for the maximum length of text fields created for property dialogs */
    private static final int MAX_TEXT_LENGTH = 50;

	/** Panel Grid used as the root component. */
	public HtmlPanelGrid m_panelGrid;

	/**
	 * Creates a Property Dialog UI component containing the specified message, properties and buttons.
	 * Adds an outputText component and an input field for each property to the panelGrid
	 * and adds HtmlCommandButtons 
	 * to the panel grid with the specified types, labels, and client ids. 
	 * @param msg The message to display on the dialog.
	 * @param props The list of properties to edit on the dialog.
	 * @param buttons A list of ButtonDescriptors describing the buttons for this dialog.
	 * @param listener The callback to invoke based on a specific button push.
	 */
	public PropertyDialog(String msg, List<Property> props, List<ButtonDescriptor> buttons, IPropertyDialogListener listener)
	{
		// Each Property is wrapped. The listener's value binding receives these wrappers in the
		// same order.
		List<UsmiProperty> usmiProps = new ArrayList<UsmiProperty>(props.size());
		for (Property prop : props)
		{
			usmiProps.add(new UsmiProperty(prop));
		}
		m_panelGrid = new HtmlPanelGrid();
		m_panelGrid.setStyleClass("panelGrid");
		m_panelGrid.setId("PropertyDialogGrid");
		m_panelGrid.setColumns(1);
		m_panelGrid.setCellspacing("0");
		m_panelGrid.setCellpadding("5");
		{
	        HtmlOutputText msgText = new HtmlOutputText();
	        msgText.setStyleClass("ouputText");
	        msgText.setId("PropertyDialogMsg");
	        msgText.setValue(msg);
	        m_panelGrid.getChildren().add(msgText);
		}

		HtmlPanelGrid propGrid = new HtmlPanelGrid();
		propGrid.setStyleClass("panelGrid");
		propGrid.setId("PropertyDialogPropGrid");
		// Two columns: each property adds a label and then its input, so every row pairs the two.
		// Adding them in another order would misalign the rows.
		propGrid.setColumns(2);
		propGrid.setCellpadding("5");
		m_panelGrid.getChildren().add(propGrid);
		int propIndex = 0;
		// Create the components to display to the user.
		for (UsmiProperty usmiProp : usmiProps)
		{
			// Use a label to display the name of the property.
			UIUsmcOutputLabel label = new UIUsmcOutputLabel();
			label.setStyleClass("outputLabel");
			label.setId(LABEL_ID_PREFIX + propIndex);
			label.setValue(usmiProp.getLabel() + ":");
			propGrid.getChildren().add(label);
			// The size defaults to 50 characters and the accepted length to 100.
			Integer textLength = Integer.valueOf(MAX_TEXT_LENGTH);
			Integer maxTextLength = Integer.valueOf(MAX_TEXT_LENGTH * 2);
			Object maxLength = usmiProp.getValueMax();
			if (maxLength != null && maxLength instanceof Integer)
			{
				// An Integer maximum caps both values. A maximum of 20 gives size 20 and limit 20;
				// a maximum of 200 gives size 50 and limit 200. Any other type keeps 50 and 100.
				textLength = Integer.valueOf(Math.min(textLength.intValue(), ((Integer)maxLength).intValue()));
				maxTextLength = (Integer)maxLength;
			}
			if (usmiProp.isSensitive())
			{ // If this is sensitive information (e.g. password or other secret information).
				// Use an InputSecret component to perform validation as well as to mask the value as the user types.
				HtmlInputSecret secret = new HtmlInputSecret();
				secret.setStyleClass("inputText");
				secret.setId(INPUT_TEXT_ID_PREFIX + propIndex);
				secret.setValue(usmiProp.getValue());
				secret.setRequired(usmiProp.isRequired());
				secret.setSize(textLength);
				// The minimum length passed is 1 for required properties and 0 otherwise; the
				// maximum is maxTextLength.
				secret.addValidator(new LengthValidator(usmiProp.isRequired() ? 1 : 0, maxTextLength, null, usmiProp.getLabel()));
				// Select the text whenever the field is focused.
				secret.setOnfocus("this.select();");
				// Only the first property's field receives autofocus.
				if (propIndex == 0)
				{
					UIAutoFocus af = new UIAutoFocus();
					secret.getChildren().add(af);
				}
				// The label is tied to the field by its id, which is unique per property index.
				label.setFor(secret.getId());
				propGrid.getChildren().add(secret);
			}
			else
			{ // This is not sensitive information so use a regular text field.
				// Use an InputText component to perform validation.
				HtmlInputText input = new HtmlInputText();
				input.setStyleClass("inputText");
				// The ids share the property index with the labels. For example, index 2 gives
				// LABEL_2 and INPUTTEXT_2.
				input.setId(INPUT_TEXT_ID_PREFIX + propIndex);
				input.setValue(usmiProp.getValue());
				input.setRequired(usmiProp.isRequired());
				input.setSize(textLength);
				input.addValidator(new LengthValidator(usmiProp.isRequired() ? 1 : 0, maxTextLength, null, usmiProp.getLabel()));
				// Select the text whenever the field is focused.
				input.setOnfocus("this.select();");
				if (propIndex == 0)
				{
					UIAutoFocus af = new UIAutoFocus();
					input.getChildren().add(af);
				}
				label.setFor(input.getId());
				propGrid.getChildren().add(input);
			}
			++propIndex;
		}
		// Create listener value binding for the buttons.
		PropertyDialogListenerValueBinding vb = new PropertyDialogListenerValueBinding(listener, usmiProps);
		HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setStyleClass("panelBox");
		buttonBox.setId("PropertyDialogButtonBox");
		m_panelGrid.getChildren().add(buttonBox);
		FacesContext context = FacesContext.getCurrentInstance();
		int buttonIndex = 0;
		// Create the buttons to display when the dialog is displayed.
		for(ButtonDescriptor desc : buttons)
		{
			// A help button is created by the help button factory.
			if (desc.isHelpButton())
			{ // This is a help button.
				buttonBox.getChildren().add(UsmcUIUtils.createHelpButton(JavaScriptUtil.makeVariableName(PropertyDialog.BUTTON_ID_PREFIX + buttonIndex), desc.getHelpId()));
			}
			else	if( desc instanceof CancelButtonDescriptor)
			{ // 1 selects the cancel button type
				// Unlike MessageDialog, these buttons pass isImmediate to the method binding and
				// ignore isDefault, so no button gets autofocus.
				buttonBox.getChildren().add(UsmcUIUtils.createAjaxifiedPanelDialogButton(
						context, 1, JavaScriptUtil.makeVariableName(PropertyDialog.BUTTON_ID_PREFIX + buttonIndex), 
						desc.getLabel(), new PropertyDialogMethodBinding(buttonIndex, desc.isImmediate(), vb), desc.isAjax()));
			}
			else
			{ // This is a regular button to perform a specific action; 0 selects the OK button type.
				buttonBox.getChildren().add(UsmcUIUtils.createAjaxifiedPanelDialogButton(
						context, 0, JavaScriptUtil.makeVariableName(PropertyDialog.BUTTON_ID_PREFIX + buttonIndex),
							desc.getLabel(), new PropertyDialogMethodBinding(buttonIndex, desc.isImmediate(), vb), desc.isAjax()));
			}
			// Help buttons also advance the index, keeping button indexes equal to list positions.
			buttonIndex++;
		}
	}
	
	/**
	 * Returns the panelGrid used by the dialog as the UI component.
	 * 
	 * @return The panelGrid used by the dialog.
	 */
	public UIComponent getUIComponent()
	{
		return m_panelGrid;
	}
}
