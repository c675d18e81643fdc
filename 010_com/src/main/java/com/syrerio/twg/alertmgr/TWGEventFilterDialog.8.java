package com.syrerio.twg.alertmgr;

import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class TWGEventFilterDialog
	extends TWGEventFilterGUI
	implements
		ActionListener,
		CommandCompleteListener,
		WindowAttributeListener,
		ListSelectionListener,
		ItemListener,
		KeyListener
{
	private TWGEventTaskFrame parentFrame = null;
	
	private TWGSimpleEventFilter filter = null;
	private boolean newFilter = false;
	private boolean newName = false;
	
	private JCheckBox xtypeAnyCB = null;
	private boolean modified = false;
	
	/**
	 * IBM i events
	 */
	private JCheckBox typeIAnyCB = null;
	private JCheckBox xtypeIAnyCB = null;
	private JList iEventList = null;
	/**
	 * This set mirrors the model of iEventList, in the same order, and is used to find insertion
	 * positions.
	 */
	private StringSortSet iEventListSortSet = new StringSortSet();
	private JScrollPane iEventlistScrollpane = null;
	private JButton eventadd = null;
	private JButton eventdelete = null;
	private JButton buttons[] = null;
	private JTextField iEventTextField = null;
	/**
	 * Excluded names that start with this key are shown with displayPrefix in its place.
	 */
	private String iIBMprefixKey  = "OS/400.msgq";
	/**
	 * family and msgq are read when this initializer runs, which is after the superclass
	 * constructor.
	 */
	private String displayPrefix = family + "." + msgq;
	
	private JList xiEventList = null;
	private StringSortSet xiEventListSortSet = new StringSortSet();
	private JScrollPane xiEventlistScrollpane = null;
	private JButton xeventadd = null;
	private JButton xeventdelete = null;
	private JButton xbuttons[] = null;
	private JTextField xiEventTextField = null;
	/**
	 * This is scratch output for findSelectedComponentType. It is valid only right after
	 * getSelectedTypes resets it and calls that method.
	 */
	private ArrayList currentComponentTypeNodes = null;
	
	/**
	 * IBM i Events Pane
	 * @param selectedEventTypes the event types selected in the filter
	 * @return the pane
	 */
	public JPanel createiEventPane(List<IEventType> selectedEventTypes)
	{
		JPanel iEventPane = new JPanel();
		iEventPane.setLayout(new BorderLayout());
		
		JPanel iAnyPanel = new JPanel();
		iAnyPanel.setLayout(new BorderLayout());
		
		typeIAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle(
				"EventTypePaneIBMiEventsText"), false);
		
		typeIAnyCB.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));
		typeIAnyCB.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));
		
		JLabel eventIBMiLabel = new JLabel();
		eventIBMiLabel.setText(TWGEventGUIServiceNode
				.getFromBundle("EventIBMiEventsText"));
		
		iAnyPanel.add(typeIAnyCB, BorderLayout.NORTH);
		iAnyPanel.add(eventIBMiLabel, BorderLayout.CENTER);
		typeIAnyCB.setActionCommand("TypeIAny");
		typeIAnyCB.addActionListener(this);
		
		JLabel ibmLabel = new JLabel(displayPrefix);
		
		iEventTextField = new JTextField();

		iEventTextField.addKeyListener(this);
		iEventTextField.setEnabled(false);
		iEventList = new JList(new DefaultListModel());
		iEventList.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));
		iEventList.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));

		iEventList.addListSelectionListener(this);
		
		DefaultListModel iEventModel = (DefaultListModel) iEventList.getModel();
		String[] selectedIEvent = null;

		// Build the list of IBM i events from the selected event types.
		if ((selectedEventTypes == null) || (selectedEventTypes.size() == 0))
			selectedIEvent = new String[0];
		else if ((selectedEventTypes != null) && (selectedEventTypes.size() > 0)) {
			ArrayList items = new ArrayList();
			
			for (int j = 0; j < selectedEventTypes.size(); j++) {
				IEventType selType = selectedEventTypes.get(j);
				if (selType != null) {
					String[] uglyCats = selType.getComponentCategory();
					// This requires getComponentCategory to return at least one element for every
					// non-null type. Types under any other first category are left out of this
					// pane.
					if ((uglyCats[0]).equals("OS/400")) {
						String eventType = displayPrefix;
						// Index 0 is the "OS/400" marker and index 1 is skipped, so only
						// categories from index 2 on are appended. For example, categories
						// {"OS/400", "x", "A", "B.C"} with component type "T" give displayPrefix +
						// ".A.\"B.C\".T".
						for (int o = 2; o < uglyCats.length; o++) {
							// Quote names that contain a dot.
							if (uglyCats[o].contains("."))
								uglyCats[o] = "\"" + uglyCats[o] + "\"";
							
							eventType +=  "." + uglyCats[o];
						}
						// The component type is appended only when there is more than one category
						// element, and is skipped when it is null.
						if (uglyCats.length > 1) {
							String compType = selType.getComponentType();
							if (compType != null) {
								if (compType.contains("."))
									compType = "\"" + compType + "\"";	
								eventType += "." + compType;
							}
						}
						items.add(eventType);
					}
				}
			}
	
			selectedIEvent = new String[items.size()];
			for (int i = 0; i < items.size(); i++) {
				selectedIEvent[i] = (String) items.get(i);
			}
	
		} 

		if (selectedIEvent != null && selectedIEvent.length > 0) {
			for (int i = 0; i < selectedIEvent.length; i++) {
				// The sort set is keyed on the upper-cased name, and Find returns that key's
				// position, which is used as the model index. The insert must come before the Find
				// so the list stays in the set's case-insensitive order.
				iEventListSortSet.InsertValue(selectedIEvent[i].toUpperCase(),
						selectedIEvent[i]);
				iEventModel.add(iEventListSortSet.Find(selectedIEvent[i]
						.toUpperCase()), selectedIEvent[i]);
			}
			// The checkbox is checked and the text field enabled only when the filter already
			// holds at least one IBM i event.
			typeIAnyCB.setSelected(true);
			iEventTextField.setEnabled(true);
		}
		
		iEventlistScrollpane = new JScrollPane(iEventList);

		JPanel bigpanel = new JPanel();
		bigpanel.setLayout(new BoxLayout(bigpanel, BoxLayout.Y_AXIS));
		bigpanel.setBorder(new CompoundBorder(new EtchedBorder(),
				new EmptyBorder(10, 10, 10, 10)));

		eventdelete = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrDelete"));
		eventdelete.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventTypePaneIBMiEventsText"));
		eventdelete.setActionCommand("DeleteEvent");
		eventdelete.addActionListener(this);
		eventdelete.setEnabled(false);

		eventadd = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrAdd"));
		eventadd.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventTypePaneIBMiEventsText"));
		eventadd.setActionCommand("AddEvent");
		eventadd.addActionListener(this);
		eventadd.setEnabled(false);

		buttons = new JButton[2];
		buttons[0] = eventdelete;
		buttons[1] = eventadd;
		// The array holds both buttons so they can be given equal sizes.
		UFButton.setButtonSizesEqual(buttons);

		JPanel inputEventPanel = new JPanel();
		inputEventPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.insets = new Insets(5, 0, 0, 5); // top and right padding
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		inputEventPanel.add(ibmLabel, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 0;
		// The text field and the list both span columns 1 to 4. This keeps them the same width,
		// with the buttons in column 5.
		c.gridwidth = 4;
		inputEventPanel.add(iEventTextField, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 0;
		c.gridwidth = 1;
		inputEventPanel.add(eventadd, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 4;
		Dimension preferredSize = new Dimension(400, 100);
		iEventlistScrollpane.setPreferredSize(preferredSize);
		inputEventPanel.add(iEventlistScrollpane, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 1;
		c.gridwidth = 1;
		// The constraints object is reused for every cell, so insets and fill apply to all of
		// them. The anchor is set last so that only the delete button gets it.
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		inputEventPanel.add(eventdelete, c);
		
		bigpanel.add(iAnyPanel);
		bigpanel.add(inputEventPanel);

		iEventPane.add(bigpanel, BorderLayout.CENTER);
		
		return iEventPane;
	}
	
	/**
	 * IBM i Event Exception Pane
	 * @param selectedEventTypes the excluded event type names
	 * @return the pane
	 */
	public JPanel createXiEventPane(List selectedEventTypes)
	{
		JPanel iEventPane = new JPanel();
		iEventPane.setLayout(new BorderLayout());
		
		JPanel iAnyPanel = new JPanel();
		iAnyPanel.setLayout(new BorderLayout());
		
		xtypeIAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle(
				"EventxTypePaneIBMiEventsText"), false);
		
		xtypeIAnyCB.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xtypeIAnyCB.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		
		JLabel eventIBMiLabel = new JLabel();
		eventIBMiLabel.setText(TWGEventGUIServiceNode
				.getFromBundle("EventxIBMiEventsText"));
		
		iAnyPanel.add(xtypeIAnyCB, BorderLayout.NORTH);
		iAnyPanel.add(eventIBMiLabel, BorderLayout.CENTER);
		xtypeIAnyCB.setActionCommand("xTypeIAny");
		xtypeIAnyCB.addActionListener(this);
		
		JLabel ibmLabel = new JLabel(displayPrefix);
	
		xiEventTextField = new JTextField();

		xiEventTextField.addKeyListener(this);
		xiEventTextField.setEnabled(false);
		xiEventList = new JList(new DefaultListModel());
		xiEventList.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xiEventList.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));

		xiEventList.addListSelectionListener(this);
		
		DefaultListModel xiEventModel = (DefaultListModel) xiEventList.getModel();
		String[] selectedIEvent = null;

		// Build the list of IBM i events from the selected event type names.
		if ((selectedEventTypes == null) || (selectedEventTypes.size() == 0))
			selectedIEvent = new String[0];
		else if ((selectedEventTypes != null) && (selectedEventTypes.size() > 0)) {
			ArrayList items = new ArrayList();
			
			for (int j = 0; j < selectedEventTypes.size(); j++) {
				// Each entry must be a String or null, because the cast fails on any other type.
				String selType = (String) selectedEventTypes.get(j);
				
				//Replace namespace
				if (selType != null && selType.startsWith(iIBMprefixKey)) {
					selType = selType.replace(iIBMprefixKey, displayPrefix);
					items.add(selType);
				}
			}
			selectedIEvent = new String[items.size()];
			for (int i = 0; i < items.size(); i++) {
				selectedIEvent[i] = (String) items.get(i);
			}
	
		} 
		
		// selectedIEvent is never null here. A size mismatch means at least one excluded name did
		// not start with iIBMprefixKey.
		if (selectedEventTypes != null && selectedEventTypes.size() != selectedIEvent.length)
			xtypeAnyCB.setEnabled(true);
		

		if (selectedIEvent != null && selectedIEvent.length > 0) {
			for (int i = 0; i < selectedIEvent.length; i++) {
				xiEventListSortSet.InsertValue(selectedIEvent[i].toUpperCase(),
						selectedIEvent[i]);
				xiEventModel.add(xiEventListSortSet.Find(selectedIEvent[i]
						.toUpperCase()), selectedIEvent[i]);
			}
			// The checkbox is checked and the text field enabled only when at least one excluded
			// IBM i name was found.
			xtypeIAnyCB.setSelected(true);
			xiEventTextField.setEnabled(true);
		}
		
		xiEventlistScrollpane = new JScrollPane(xiEventList);

		JPanel bigpanel = new JPanel();
		bigpanel.setLayout(new BoxLayout(bigpanel, BoxLayout.Y_AXIS));
		bigpanel.setBorder(new CompoundBorder(new EtchedBorder(),
				new EmptyBorder(10, 10, 10, 10)));

		xeventdelete = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrDelete"));
		xeventdelete.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xeventdelete.setActionCommand("xDeleteEvent");
		xeventdelete.addActionListener(this);
		xeventdelete.setEnabled(false);

		xeventadd = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrAdd"));
		xeventadd.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xeventadd.setActionCommand("xAddEvent");
		xeventadd.addActionListener(this);
		xeventadd.setEnabled(false);

		xbuttons = new JButton[2];
		xbuttons[0] = xeventdelete;
		xbuttons[1] = xeventadd;
		UFButton.setButtonSizesEqual(xbuttons);

		JPanel inputEventPanel = new JPanel();
		inputEventPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.insets = new Insets(5, 0, 0, 5); // top and right padding
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		inputEventPanel.add(ibmLabel, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 4;
		inputEventPanel.add(xiEventTextField, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 0;
		c.gridwidth = 1;
		inputEventPanel.add(xeventadd, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 4;
		Dimension preferredSize = new Dimension(400, 100);
		xiEventlistScrollpane.setPreferredSize(preferredSize);
		inputEventPanel.add(xiEventlistScrollpane, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		inputEventPanel.add(xeventdelete, c);
		
		bigpanel.add(iAnyPanel);
		bigpanel.add(inputEventPanel);

		iEventPane.add(bigpanel, BorderLayout.CENTER);
		
		return iEventPane;
	}
	
	// Collects the selected component type nodes (type 2) below the given node.
	private void findSelectedComponentType(TWGEventTypeTreeObj parent)
	{
		if(parent.getType()==2){
			if (currentComponentTypeNodes == null)
				currentComponentTypeNodes = new ArrayList();
			currentComponentTypeNodes.add(parent);
		}
		else{
			Enumeration aEnum = parent.children();
			while(aEnum.hasMoreElements()){
				TWGEventTypeTreeObj child = (TWGEventTypeTreeObj)aEnum.nextElement();
				if(child != null && child.isSelected())
					findSelectedComponentType(child);
			}
		}
	}
	
	/**
	 * This builds one event type per selected component type (type 2) under each selected
	 * top-level node. It returns an empty array, never null, when nothing is selected. Every node
	 * below the root must be a TWGEventTypeTreeObj for the casts to hold.
	 */
	private IEventType[] getSelectedTypes(JTree tree)
	{
		ArrayList<IEventType> ieTypeList = new ArrayList<IEventType>();
		IEventType type;
		
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)(tree.getModel()).getRoot(); 
		Enumeration aEnum = parent.children();
		while(aEnum.hasMoreElements()){
			TWGEventTypeTreeObj child = (TWGEventTypeTreeObj)aEnum.nextElement();
			
			if(child != null  && child.isSelected()){
				// The reset keeps component types found under one top-level node from carrying
				// over to the next.
				currentComponentTypeNodes = null;
				findSelectedComponentType(child);

				if(currentComponentTypeNodes != null && currentComponentTypeNodes.size() > 0){
					for(int c = 0; c < currentComponentTypeNodes.size(); c++){
						
						ArrayList<String> categories = new ArrayList<String>();
						TWGEventTypeTreeObj componentTypeNode = (TWGEventTypeTreeObj)currentComponentTypeNodes.get(c);
						if(componentTypeNode != null)
						{
							type = (IEventType)componentTypeNode.getUserObject();
							if(type != null)
							{
								// category nodes (type 1) on the path to the root
								TreeNode[] pathToRoot = componentTypeNode.getPath();
								if(pathToRoot != null){
									for(int i = 0; i < pathToRoot.length; i++)
									{
										TreeNode pathNode = pathToRoot[i];
										if(pathNode instanceof TWGEventTypeTreeObj )
										{
											if(((TWGEventTypeTreeObj)pathNode).getType() == 1)
												categories.add(((TWGEventTypeTreeObj)pathNode).getUglyName());
										}
									}
								}
								
								// condition and value
								ArrayList<IEventConditionType> ecTypes = new ArrayList<IEventConditionType>();
								for(int i = 0; i < componentTypeNode.getChildCount(); i++)
								{
									TWGEventTypeTreeObj childNode = (TWGEventTypeTreeObj)componentTypeNode.getChildAt(i);
									// Only selected condition (type 3) children count. A condition
									// with no selected values is still added, with an empty value
									// set.
									if(childNode.isSelected() && childNode.getType() == 3)
									{
										IEventConditionType treeConditionType = (IEventConditionType)childNode.getUserObject();
										String condTypeName = treeConditionType.getConditionType();
										
										DefaultConditionType ecType = new DefaultConditionType(condTypeName);
										
										String label = childNode.getName();
										// A null node name becomes an empty label.
										if(label == null)
											label = "";
										ecType.setLabel(label);
										
										for(int j = 0; j < childNode.getChildCount(); j++)
										{
											TWGEventTypeTreeObj valNode = (TWGEventTypeTreeObj)childNode.getChildAt(j);
											if(valNode.isSelected() && valNode.getType() == 4)
											{
												DefaultConditionValue defCondValue = new DefaultConditionValue((IEventConditionValue)valNode.getUserObject());
												label = valNode.getName();
												if(label == null)
													label = "";
												defCondValue.setLabel(label);
												ecType.addValue(defCondValue);
											}
										}
										ecTypes.add(ecType);
									}
								}
								// The copy keeps the tree's type data, but its categories and
								// conditions are replaced by what is selected in the tree.
								DefaultEventType myType = new DefaultEventType(type);
								myType.setComponentCategory(categories.toArray(new String[categories.size()]));
								myType.setConditionTypes(ecTypes);
								ieTypeList.add(myType);
							}
						}
					}
				}
			}
		}
		return ieTypeList.toArray(new IEventType[ieTypeList.size()]);
	}
	
	
	
	private void saveFilter() {
		try {
			// A new filter or a renamed filter is sent as an add command. Otherwise the existing
			// filter is replaced.
			if (newFilter || newName) {
				// New filter or new name: send an add command.
				TWGEventGUIServiceNode.debug(
					"TWGEventFilterDialog() sending AddFilterCommand");
				
				List<IEventType> selTypes = filter.getIEventTypes();
				if (selTypes != null)
				{
					System.out.println("eventtypes size: " + selTypes.size());
					if (!selTypes.isEmpty())
					{
						IEventType selType = selTypes.get(0);
						selType.getComponentCategory();
						selType.getComponentType();
					}
				}
				
				// An added filter is always stored as neither read-only nor default.
				filter.setReadOnlyFlag(false);
				filter.setDefaultFlag(false);

				TWGAddEventFilterCommand cmd =
					new TWGAddEventFilterCommand(
						filter,
						TWGEventGUIServiceNode.getLocale());
				cmd.setCommandCompleteListener(this);
				cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
				// The send is asynchronous, and completion is reported back to this dialog as the
				// CommandCompleteListener.
				parentFrame.conn.SendAsynchCommand(cmd);

			} else {
				/* send a replacefiltercommand */
				sendReplaceFilterCommand(0);
			}
			// This is reached only when sending did not throw. If either exception is caught,
			// modified keeps its previous value.
			modified = false;
		} catch (ServiceNodeException ex) {
			TWGRas.debug(
				128L,
				"TWGEventFilterDialog.saveFilter(): exception!",
				ex);
		} catch (InterruptedException ex) {
			TWGRas.debug(
				128L,
				"TWGEventFilterDialog.saveFilter(): exception!",
				ex);
		
		}
	}

	@Override
	public void processWindowEvent(WindowEvent e)
	{
		switch(e.getID()){
		case WindowEvent.WINDOW_CLOSING:
			// cleanup runs only when consoleClose returns true. Other window event IDs are
			// ignored, and super.processWindowEvent is not called.
			if(consoleClose())
				cleanup();
			break;
		}
	}
	
	/**
	 * This is the overridden WindowAttributeListener method.
	 * It is called when the watched window changes attributes.
	 * @param	event	the event object containing window attributes.
	 */
	public void windowAttributesChanged(WindowAttributeEvent event)
	{
		updateWithNewAttributes(event.getWindowAttributes());
	}
}
