package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Filter dialog tab that edits the filter's description text.
 */
public class TWGEventFilterDescriptionPane extends TWGEventFilterDialogPane implements WindowAttributeListener, ActionListener {

/**
 * Constructs a new TWGEventFilterDescriptionPane for the given dialog.
 */
public TWGEventFilterDescriptionPane(TWGEventFilterDialog dlg) {

	super(dlg);

	// Get main GUI
	main_console = TWGMainGUI.getMainConsole();
}

/**
 * This method is using to intialize the TWGEventFilterDescriptionPane
 */
public boolean init() {
	return true;
}

/**
 * Creates the description panel for this TWGEventFilterDescriptionPane
 */
public JComponent createPane(TWGEvent template)
{
	String evtext = null;

	// Set description text
	if (template != null)
	{
		evtext = template.getText();
	}
	else
	{
		evtext = dlg.getFilter().getDescription(TWGEventGUIServiceNode.getLocale());
	}

	setLayout(new BorderLayout());

	centerPanel = new JPanel();
	centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));
	centerPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(35, 50, 15, 50)));
	centerPanel.getAccessibleContext().setAccessibleName(getTabLabel());
	centerPanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrEventDescriptionPanelAccessibleDesc"));
	// Starts at 5 rows by 20 columns and wraps at word boundaries.
	jtb = new JTextArea(evtext, 5, 20);
	jtb.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrEventTextDescriptionFieldAccessibleName"));
	jtb.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrEventTextDescriptionFieldAccessibleDesc"));
	jtb.setLineWrap(true);
	jtb.setWrapStyleWord(true);
	centerPanel.add(new JScrollPane(jtb));

	add(centerPanel, BorderLayout.CENTER);

	// Enable the pane
	enablePane(true, false);

	// Apply window attributes and add window attribute change listener
	updateWithNewAttributes(main_console.getWindowAttributes());
	// Registered on every createPane call. cleanup removes it.
	main_console.addWindowAttributeChangeListener(this);

	return this;
}

/**
 * Notification that the properties were set in another console
 */
public void windowAttributesChanged(
                 WindowAttributeEvent event)
{
	updateWithNewAttributes(event.getWindowAttributes());
}

/**
 * Updates the panels with new attributes
 */
public void updateWithNewAttributes(WindowAttributes wa)
{
	// Apply new attributes
	JComponent[] consoles = new JComponent[0];
	ImageLabel[] labels = new ImageLabel[0];
	JComponent[] panels = new JComponent[1];
	panels[0] = centerPanel;
	wa.applyColors(consoles, labels, panels);

	// Update display
	invalidate();
	validate();
	repaint();
}

/**
 * This method will return the tab label that should be used for this TWGEventFilterDescriptionPane
 */
public String getTabLabel()
{
	return TWGEventGUIServiceNode.getFromBundle("EventmgrEventDescription");
}

/**
 * Enables standard pane or disables standard pane
 */
private void enablePane(boolean enable, boolean set) {

	jtb.setEnabled(enable);
}

/**
 * Invoked when an action occurs.
 */
public void actionPerformed(ActionEvent e) {
	// Make sure to send a modified event, if necessary
	if (jtb.getText().length() > 0) {
		dlg.setModified();
	}
}

/**
 * This method is to validated the TWGEventFilterDescriptionPane, if not valid then return the String else null
 */
public String validate(TWGSimpleEventFilter filter) {

	// Recreate new description
	if (jtb.getText().length() > 0)
	{
		filter.setDescription(jtb.getText());
	}
	else
	{
		filter.setDescription("");
	}
	return null;
}

/**
 * cleanup is used to free the memory
 */
public void cleanup()
{
	// main_console is set in the constructor, so this works even if createPane never ran.
	main_console.removeWindowAttributeChangeListener(this);

	// cleanup
	if (centerPanel != null)
	{
		centerPanel.removeAll();
		centerPanel = null;
	}
}

// Variables
private TWGMainGUI main_console = null;
private JTextArea jtb = null;
private JPanel centerPanel = null;
}
