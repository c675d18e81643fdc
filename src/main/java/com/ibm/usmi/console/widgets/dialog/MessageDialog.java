package com.ibm.usmi.console.widgets.dialog;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.dialog.mb.MessageDialogMethodBinding;
import com.ibm.usmi.console.widgets.dialog.vb.MessageDialogListenerValueBinding;
import com.ibm.usmi.console.widgets.utils.IHasUIComponent;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * A Message Dialog in the the DataViewer Faces Components Library.
 */
public class MessageDialog implements IHasUIComponent
{
	/** Prefix used for generation of button ids on the dialog. */
    public static final String BUTTON_ID_PREFIX = "MessageDialogButton_";

	/** Panel Grid used as the root component. */
	public HtmlPanelGrid m_panelGrid;

	/**
	 * Creates a MessageDialog UI component containing the specified message and buttons.
	 * Adds an outputText component to the panelGrid and invokes
	 * createButtons to add HtmlCommandButtons 
	 * to the panel grid with the specified types, labels, and client ids. 
	 * @param msg The message to display on the dialog.
	 * @param buttons A list of ButtonDescriptors describing the buttons for this dialog.
	 * @param listener The callback to invoke based on a specific button push.
	 */
	public MessageDialog(String msg, List<ButtonDescriptor> buttons, IMessageDialogListener listener)
	{
		// Each constructor builds a fresh grid: message first, then the button box below it.
		createPanelGrid();
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setStyleClass("outputText");
		msgText.setId("MessageDialogMsg");
		// HtmlOutputText escapes its value by default, so msg is shown as plain text.
		msgText.setValue(msg);
		m_panelGrid.getChildren().add(msgText);

		createButtons(buttons, listener);
	}

	/**
	 * Creates a MessageDialog UI component containing the specified component and buttons.
	 * Adds the component to the panelGrid and invokes
	 * createButtons to add HtmlCommandButtons 
	 * to the panel grid with the specified types, labels, and client ids. 
	 * @param msgComponent A UI component to display on the dialog.
	 * @param buttons A list of ButtonDescriptors describing the buttons for this dialog.
	 * @param listener The callback to invoke based on a specific button push.
	 */
	public MessageDialog(UIComponent msgComponent, List<ButtonDescriptor> buttons, IMessageDialogListener listener)
	{
		createPanelGrid();
		// The caller's component becomes a child of this grid.
		m_panelGrid.getChildren().add(msgComponent);
		
		createButtons(buttons, listener);
	}

	/**
	 * Creates a MessageDialog UI showing a list of messages with a scroll
	 * bar on the message area if all the messages cannot be displayed.  The height
	 * of the message area for the dialog it set
	 * via the msgHeight parameter.  The list of messages are rendered using
	 * an HTML unordered list.
	 * 
	 * @param msgs A list of message to display on the dialog.
	 * @param msgHeight A height of the message area for the dialog.
	 * @param buttons A list of ButtonDescriptors describing the buttons for this dialog.
	 * @param listener The callback to invoke based on a specific button push.
	 */
	public MessageDialog(List<String> msgs, int msgHeight, List<ButtonDescriptor> buttons, IMessageDialogListener listener)
	{
		createPanelGrid();
		StringBuilder buffer = new StringBuilder();
		// msgHeight is in pixels. For example, 120 gives "height: 120px", and messages beyond that
		// height scroll.
		buffer.append("<div style='height: " + msgHeight + "px; overflow: auto;'>");
		buffer.append("<ul>");
		// An empty list renders an empty list inside the sized div.
		for(String msg : msgs)
		{
			buffer.append("<li>");
			// Each message is escaped by hand because escaping is turned off below. A null message
			// yields null, which StringBuilder appends as the text "null".
			buffer.append(escapeHtml(msg));
			buffer.append("</li>");
		}
		buffer.append("</ul>");
		buffer.append("</div>");
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setStyleClass("oputputText");
		msgText.setId("MessageDialogMsg");
		// Escaping is off so the div and ul markup render as HTML. Only the messages themselves
		// are encoded.
		msgText.setEscape(false);
		msgText.setValue(buffer.toString());
		m_panelGrid.getChildren().add(msgText);

		createButtons(buttons, listener);
	}

	/**
	 * Encodes the characters of a plain text message that have a meaning in HTML.
	 * 
	 * @param text The plain text message.
	 * @return The message encoded for use as HTML content.
	 */
	private static String escapeHtml(String text)
	{
		// A null input is returned as null.
		if (text == null)
		{
			return null;
		}
		// Starts at the input length and grows as entities are added. For example, "a<b" becomes
		// "a&lt;b", which is 6 characters.
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Create a new PanelGrid.
	 */
	private void createPanelGrid()
	{
		m_panelGrid = new HtmlPanelGrid();
		m_panelGrid.setStyleClass("panelGrid");
		// All three constructors use the same grid id.
		m_panelGrid.setId("MessageBoxDialogGrid");
		m_panelGrid.setColumns(1);
		m_panelGrid.setCellspacing("0");
		m_panelGrid.setCellpadding("5");
	}
	
	/**
	 * Uses the <code>buttons</code> list to create HtmlCommandExButtons and add them to
	 * a button box in the <code>m_panelGrid</code>.  For help buttons uses createHelpButton(),
	 * for Cancel buttons creates a cancel dialog button and for all other buttons creates
	 * an OK dialog button.  A default button also gets an autofocus component.
	 * 
	 * @param buttons List of custom types to be created on the dialog.
	 * @param listener The callback to invoke based on a specific button push.
	 */
	private void createButtons(List<ButtonDescriptor> buttons, IMessageDialogListener listener)
	{
		// getCurrentInstance returns the context of the current request thread, so dialogs must be
		// built during a faces request.
		FacesContext context = FacesContext.getCurrentInstance();

		// One value binding is shared by all buttons. Each method binding carries its own button
		// index.
		MessageDialogListenerValueBinding vb = new MessageDialogListenerValueBinding(listener);
		HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setStyleClass("panelBox");
		buttonBox.setId("MessageDialogButtonBox");
		m_panelGrid.getChildren().add(buttonBox);
		int buttonIndex = 0;
		for(ButtonDescriptor desc : buttons)
		{
			HtmlCommandExButton button = null;
			if (desc.isHelpButton()){
				// A help button gets no method binding, so pressing it never reaches the listener.
				button = UsmcUIUtils.createHelpButton(JavaScriptUtil.makeVariableName(BUTTON_ID_PREFIX + buttonIndex), desc.getHelpId());
				buttonBox.getChildren().add(button);
			}else if(desc instanceof CancelButtonDescriptor){
				// 1 selects the cancel button type
				button = UsmcUIUtils.createAjaxifiedPanelDialogButton(context, 1, JavaScriptUtil.makeVariableName(BUTTON_ID_PREFIX + buttonIndex),
						desc.getLabel(), new MessageDialogMethodBinding(buttonIndex, vb), desc.isAjax(), desc.isDefault());
				buttonBox.getChildren().add(button);
			}else{
				// 0 selects the OK button type
				button = UsmcUIUtils.createAjaxifiedPanelDialogButton(context, 0, JavaScriptUtil.makeVariableName(BUTTON_ID_PREFIX + buttonIndex),
						desc.getLabel(), new MessageDialogMethodBinding(buttonIndex, vb), desc.isAjax(), desc.isDefault());
				buttonBox.getChildren().add(button);
			}
			//add autofocus component to focus the default button.
			if (desc.isDefault()){
				UIAutoFocus autoFocus = new UIAutoFocus();                     
				autoFocus.setId(UIFacesUtils.constructIdForChild(button, "autoFocus"));   
				button.getChildren().add(autoFocus);
			}
			// The index advances for every descriptor, help buttons included, so indexes match
			// list positions.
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
