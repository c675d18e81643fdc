/*
 * Asks the user for one line of text in a dialog that shows a question icon, a message and a text
 * field, and hands back what was typed. showInputDialog finds a UFFrame among the parent's
 * ancestors, builds the dialog, sets its title, initial text and message, shows it, and returns
 * inputText once setVisible returns. onOK copies the field's text into inputText and onCancel sets
 * it to null, so the caller gets null on cancel or when no UFFrame is found. The OK button is
 * enabled only while the field holds text, which the document listener methods keep current, and
 * pressing Enter in the field acts as OK.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TWGInputDialog extends TWGDialog
    implements ActionListener, ComponentListener,  DocumentListener {
    /**
     * Taken from the preferred size right after the view is built; componentResized never lets the
     * dialog shrink below it.
     */
    private Dimension minimumSize = null;
    private TWGDialogPanel clientPanel = null;
    private TWGDialogPanel messageBorderPanel = null;
    private TWGDialogPanel messagePanel = null;
    private TWGDialogTextAreaLabel messageArea = null;
    private String inputText = null;
    private QuestionIcon icon = null;
    private InputTextField inputField = null;
    /**
     * Guards pCleanUp so a second call does nothing.
     */
    private boolean cleaningup = false;

    private static String generalResourcesBundleName =
        "com.syrerio.twg.guilibs.GeneralResources";
    private ResourceBundle generalResources = null;

    protected TWGInputDialog(UFFrame parent) {

	super(parent, true);

    // Loaded before QuestionIcon is constructed, because that inner class reads generalResources
    // for its accessible texts.
    generalResources = ResourceBundle.getBundle(generalResourcesBundleName,
                Locale.getDefault());

	icon = new QuestionIcon();
	inputText = null;
	addClient(buildView());
	minimumSize = getPreferredSize();
	addComponentListener(this);

    }

    /**
     * Picks the message area size from the plain font's height: above 30 gives 730 by 210, above
     * 20 gives 580 by 175, above 15 gives 450 by 155, and otherwise 410 by 140; a height of 18,
     * for instance, selects 450 by 155. Nothing is sized until buildView has created
     * messageBorderPanel.
     */
    protected void updateComponentPaneUI() {
	if (messageBorderPanel != null) {
	    FontMetrics fm =
			getFontMetrics(NLSUtilities.getPlainFont());

	    Dimension dim = new Dimension(410, 140);

		if (fm.getHeight() > 30) {
	        dim = new Dimension(730, 210);
	    }
	    else if (fm.getHeight() > 20) {
	        dim = new Dimension(580, 175);
	    }
	    else if (fm.getHeight() > 15) {
	        dim = new Dimension(450, 155);
	    }

	    messageBorderPanel.setPreferredSize(dim);
	}
	super.updateComponentPaneUI();
    }

    /**
     * The icon sits west of the message panel, which stacks the message above the input field; the
     * field also gets the initial focus.
     */
    protected JPanel buildView() {

	clientPanel = new TWGDialogPanel(new BorderLayout());
	clientPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

	messageArea = new TWGDialogTextAreaLabel("", 3, 20);

    inputField = new InputTextField();
    inputField.getDocument().addDocumentListener(this);

	inputField.addActionListener(this);

	messagePanel = new TWGDialogPanel(new BorderLayout());
	messagePanel.setBorder(new EmptyBorder(20, 20, 20, 20));
	messagePanel.add(messageArea, BorderLayout.CENTER);
	messagePanel.add(inputField, BorderLayout.SOUTH);
	messageBorderPanel = new TWGDialogPanel(new BorderLayout());
	messageBorderPanel.setBorder(new EmptyBorder(10, 10, 0, 10));
	messageBorderPanel.add(icon, BorderLayout.WEST);
	messageBorderPanel.add(messagePanel, BorderLayout.CENTER);
	clientPanel.add(messageBorderPanel, BorderLayout.CENTER);

	setDefaultFocusComponent(inputField);

	return(clientPanel);

    }

    /**
     * A null or empty text leaves the field as it is and disables OK; any other text goes into the
     * field and enables OK.
     */
    public void setInputFieldText(String text) {

	if (text != null && text.length() > 0) {
	    inputField.setText(text);
	    getOKButton().setEnabled(true);
	} else {
	    getOKButton().setEnabled(false);
	}

    }

    /**
     * Null or empty messages are ignored; otherwise the field's accessible name is set to the
     * message, so the message is announced as the field's label.
     */
    public void setMessageText(String text) {

	if (text != null && text.length() > 0) {
	    messageArea.setText(text);
	    inputField.getAccessibleContext()
			    .setAccessibleName(messageArea.getText());
	}

    }

    /**
     * Each loop pass checks the component and its direct parent for a UFFrame, then climbs one
     * level; with a null parent or no UFFrame ancestor, no dialog is shown and null is returned.
     */
    public static String showInputDialog(Component parent, String title_text, String message_text, String initial_text) {

    UFFrame frame = null;
    Component myParent = parent;  // Hold reference to original parent so can toFront at completion
	while (frame == null && parent != null) {
	    if (parent instanceof UFFrame) {
		frame = (UFFrame) parent;
	    } else if (parent.getParent() instanceof UFFrame) {
		frame = (UFFrame)parent.getParent();
	    } else {
		parent = parent.getParent();
	    }
	}

	if (frame != null) {
	    TWGInputDialog dlg = new TWGInputDialog(frame);
	    dlg.setTitle(title_text);
	    dlg.setInputFieldText(initial_text);
	    dlg.setMessageText(message_text);
	    dlg.setVisible(true);
	    // Only a JDialog parent is brought back to the front after the dialog closes.
	    if(myParent instanceof JDialog)
	    	((JDialog)myParent).toFront();
	    return(dlg.inputText);
	}

	return(null);

    }

    /**
     * Listeners are removed while inputField is still set, since the field is nulled afterwards.
     */
    public void pCleanUp() {
	if(!cleaningup) {
	   cleaningup = true;
	   removeComponentListener(this);
	   inputField.getDocument().removeDocumentListener(this);
	   inputField.removeActionListener(this);

	   getContentPane().removeAll();

	   clientPanel.removeAll();
	   clientPanel = null;

	   messageBorderPanel.removeAll();
	   messageBorderPanel = null;

	   messagePanel.removeAll();
	   messagePanel = null;

	   messageArea = null;
	   inputField = null;

	   super.pCleanUp();
	}

    }

    protected void onCancel() {

	inputText = null;
	super.onCancel();

    }

    protected void onOK() {

	inputText = inputField.getText();
	super.onOK();

    }

    /**
     * Enter in the field counts as OK only while OK is enabled; the event is passed on to the
     * superclass in every case.
     */
    public void actionPerformed(ActionEvent e) {

	String cmd = null;


	if (e.getSource() == inputField) {
		if (getOKButton().isEnabled())
		    onOK();
	}

	super.actionPerformed(e);

    }

    //ComponentListener interface methods

    public void componentHidden(ComponentEvent cevt) {}

    public void componentMoved(ComponentEvent cevt) {}

    /**
     * Example: with a minimum of 450 by 155, a resize to 300 by 200 is set back to 450 by 200.
     */
    public void componentResized(ComponentEvent cevt) {

	if (cevt.getComponent() == this) {
	    Dimension newDim = getSize();
	    if (minimumSize != null)
	    {
		if (newDim.width < minimumSize.width)
		{
		    newDim.width = minimumSize.width;
		    setSize(newDim);
		}
		if (newDim.height < minimumSize.height)
		{
		    newDim.height = minimumSize.height;
		    setSize(newDim);
		}
	    }
	}

    }

    public void componentShown(ComponentEvent cevt) {}

	/**
	 * Uses the look and feel's option pane question icon and sizes itself to exactly the icon's
	 * width and height.
	 */
	class QuestionIcon extends JLabel {

	public QuestionIcon() {
	    super(UIManager.getIcon("OptionPane.questionIcon"));
	    this.getAccessibleContext().setAccessibleName(
		NLSUtilities.getNLSString(
		TWGInputDialog.generalResourcesBundleName,
		generalResources, "QuestionIconAccessibleName"));
	    this.getAccessibleContext().setAccessibleDescription(
		NLSUtilities.getNLSString(
		TWGInputDialog.generalResourcesBundleName,
		generalResources, "QuestionIconAccessibleDesc"));
	}

	public Dimension getPreferredSize() {

		return new Dimension(super.getIcon().getIconWidth(),super.getIcon().getIconHeight());

	    }

	}

    /**
     * Insert and remove events both come here, so every edit re-evaluates whether OK may be
     * enabled.
     */
    public void changedUpdate(DocumentEvent e) {

	String new_text = inputField.getText();
	if ((new_text == null) || (new_text.length() == 0)) {
	    getOKButton().setEnabled(false);
	} else {
	    getOKButton().setEnabled(true);
	}

    }

    public void insertUpdate(DocumentEvent e) {

	changedUpdate(e);

    }

    public void removeUpdate(DocumentEvent e) {

	changedUpdate(e);

    }

    /**
     * A 20-column field whose width follows the message area and whose height is the plain font
     * height plus 5, for example 21 for a 16-pixel font; when messageArea is null, as after
     * pCleanUp, the JTextField width is kept.
     */
    private class InputTextField extends JTextField {

	public InputTextField() {
	    super(20);
	}

	public Dimension getMinimumSize() {

	    Dimension dim = super.getMinimumSize();
	    FontMetrics fm = getFontMetrics(
	       NLSUtilities.getPlainFont());

	    if (messageArea != null) {
	        dim.width =
		    messageArea.getMinimumSize().width;
		}
	    dim.height = fm.getHeight() + 5;
	    return dim;

	}

	public Dimension getPreferredSize() {

	    Dimension dim = super.getPreferredSize();
	    FontMetrics fm = getFontMetrics(
	       NLSUtilities.getPlainFont());

	    if (messageArea != null) {
	        dim.width =
		    messageArea.getPreferredSize().width;
		}
	    dim.height = fm.getHeight() + 5;
	    return dim;

	}

    }

}
