/*
 * Builds the sender-name page of an event filter dialog: the user types names into an editable
 * combo box and adds them to a sorted list, or checks Any to match any sender. init sends an
 * asynchronous request for the known sender names, and CommandComplete stores them and reports the
 * pane ready to the dialog; createPane then fills the combo from them and fills the list from the
 * dialog's filter or from a template event. The list model and a sort set keyed by uppercased
 * names are changed together on every insert and delete. The Add and Delete buttons follow the
 * combo text, the list selection and the Any box. validate copies the list, or null when Any is
 * checked, into a filter, and cleanup detaches listeners and drops references.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TWGEventFilterSenderNamePane extends TWGEventFilterDialogPane
        implements WindowAttributeListener, CommandCompleteListener, ActionListener, ListSelectionListener, ItemListener, KeyListener
{
    static public final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    public TWGEventFilterSenderNamePane(com.syrerio.twg.alertmgr.TWGEventFilterDialog dlg)
    {
        super(dlg);
	// The same console object is used to add this pane as a window-attribute listener in
	// createPane and to remove it in cleanup.
	main_console = TWGMainGUI.getMainConsole();
    }

    public boolean init()
    {
        TWGEventGUIServiceNode.debug("TWGEventFilterSenderNamePane() sending GetAllSenderNamesCommand");
            TWGGetSenderNamesCommand cmd = new TWGGetSenderNamesCommand();
            cmd.setCommandCompleteListener(this);
            cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
            // The pane's result is the inverse of sendAsynchCommand's result, so init returns true
            // exactly when the send call returns false.
            boolean rc = dlg.sendAsynchCommand(cmd);
            return (rc == false);

    }

    public void updateUI()
    {
        super.updateUI();
        // buttons stays null until createPane builds the Add and Delete buttons, so an earlier
        // call skips the resizing.
        if (buttons != null)
            UFButton.setButtonSizesEqual(buttons);
    }

    public JComponent createPane(TWGEvent template)
    {
        setLayout (new BorderLayout());

        sendernameList = new JList(new DefaultListModel());
        sendernameList.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNameSelectionsAccessibleName"));
        sendernameList.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNameSelectionsAccessibleDesc"));
        sendernameList.addListSelectionListener(this);

        DefaultListModel sendernameModel = (DefaultListModel)sendernameList.getModel();

        // Preselected names come from one of two sources: with no template, the dialog's current
        // filter; with a template event that has a non-empty sender name, that single name.
        // Otherwise the array stays null and the Any box starts checked.
        String [] selectedSenderNames = null;
        if (template==null)
            selectedSenderNames = dlg.getFilter().getSenderNames();
        else if (template.getSenderName() != null && template.getSenderName().length() > 0)
        {
            selectedSenderNames = new String[1];
            selectedSenderNames[0] = template.getSenderName();
        }

        if (selectedSenderNames != null)
        {
		for (int i=0; i<selectedSenderNames.length; i++)
            	{
			// The uppercased name is the sort key and the original spelling is the value. Find's
			// result for that key is used as the model index, so the list shows names in the set's
			// order rather than in input order.
			sendernameSortSet.InsertValue(selectedSenderNames[i].toUpperCase(), selectedSenderNames[i]);
                	sendernameModel.add(sendernameSortSet.Find(selectedSenderNames[i].toUpperCase()), selectedSenderNames[i]);
            	}
	}

        sendernamelistScrollpane = new JScrollPane(sendernameList);

        bigpanel = new JPanel();
        bigpanel.getAccessibleContext().setAccessibleName(this.getTabLabel());
        bigpanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNamePanelAccessibleDesc"));
        bigpanel.setLayout (new BoxLayout(bigpanel, BoxLayout.Y_AXIS));
        bigpanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(10,10,10,10)));

        inputPanel = new JPanel();
        inputPanel.getAccessibleContext().setAccessibleName(this.getTabLabel());
        inputPanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNamePanelAccessibleDesc"));
        inputPanel.setBorder(new EmptyBorder(10,10,10,0));
        inputPanel.setLayout(new GridLayout(1, 2));

        senderNameComboBox = new JComboBox();
        senderNameComboBox.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNameComboAccessibleName"));
        senderNameComboBox.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNameComboAccessibleDesc"));
        senderNameComboBox.setEditable(true);
	// senderNames is filled only by a successful CommandComplete with at least one name, so the
	// combo starts empty if the request failed or found nothing.
	if (senderNames != null)
	{
	    	// On an editable combo, setSelectedItem puts the first server name into the editor
	    	// before any items are added.
	    	senderNameComboBox.setSelectedItem(senderNames[0]);
            	for (int i=0; i<senderNames.length; i++)
	    	   senderNameComboBox.addItem(senderNames[i]);
	}
        // The item listener is registered after the combo is filled, so filling it does not run
        // itemStateChanged.
        senderNameComboBox.addItemListener(this);

        // Key events come from the editor's text component, not the combo itself, so typed text is
        // seen before any item change fires.
        senderNameComboBox.getEditor().getEditorComponent().addKeyListener(this);

        sndelete = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrDelete"));
        sndelete.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrDeleteAccessibleDesc"));
        sndelete.setActionCommand("DeleteSenderName");
        sndelete.addActionListener(this);
        // Delete starts disabled because the new list has no selection yet.
        sndelete.setEnabled(false);

        snadd = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrAdd"));
        snadd.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrFilterAddSenderNameAccessibleDesc"));
        snadd.setActionCommand("AddSenderName");
        snadd.addActionListener(this);

        buttons = new JButton[2];
        buttons[0] = sndelete;
        buttons[1] = snadd;
        // Both buttons are given one size here, and again in updateUI whenever the look and feel
        // is refreshed.
        UFButton.setButtonSizesEqual(buttons);

        buttonPanel = new JPanel();
        buttonPanel.getAccessibleContext().setAccessibleName(this.getTabLabel());
        buttonPanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNamePanelAccessibleDesc"));
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(snadd);
        buttonPanel.add(sndelete);

        comboBoxPanel = new JPanel(new BorderLayout());
        comboBoxPanel.getAccessibleContext().setAccessibleName(this.getTabLabel());
        comboBoxPanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderNamePanelAccessibleDesc"));
        comboBoxPanel.setBorder(new EmptyBorder(0,0,0,15));
        comboBoxPanel.add(senderNameComboBox, BorderLayout.NORTH);

        inputPanel.add(comboBoxPanel);
        inputPanel.add(sendernamelistScrollpane);

        bigpanel.add(inputPanel);
        bigpanel.add(buttonPanel);

        add(bigpanel, BorderLayout.CENTER);

        // Any is checked exactly when no names were preselected, so a filter with an empty list
        // opens in the "any sender" state.
        if (selectedSenderNames==null || selectedSenderNames.length==0)
            sendernameAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
        else
            sendernameAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), false);

        anyLabel = new TWGTextAreaLabel(TWGEventGUIServiceNode.getFromBundle("SenderPaneAnyText"), 10, 10);
        anyLabel.setLineWrap(true);
        anyLabel.setEditable(false);
        anyLabel.setWrapStyleWord(true);
        anyLabel.setOpaque(false);

        String[] tmparray = new String[1];
        tmparray[0] = this.getTabLabel();

        // The tab label is passed as argument 0 to the bundle pattern, so the accessible texts
        // name this page.
        sendernameAnyCB.getAccessibleContext().setAccessibleDescription(MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));
        anyLabel.getAccessibleContext().setAccessibleDescription(MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("SenderPaneAnyText"), tmparray));


        sendernameAnyCB.setActionCommand("SenderNameAny");
        sendernameAnyCB.addActionListener(this);

        sendernameAnyCBPanel = new JPanel();
        sendernameAnyCBPanel.getAccessibleContext().setAccessibleName(sendernameAnyCB.getAccessibleContext().getAccessibleName());
        sendernameAnyCBPanel.getAccessibleContext().setAccessibleDescription(sendernameAnyCB.getAccessibleContext().getAccessibleDescription());
        sendernameAnyCBPanel.setLayout(new BorderLayout());
        sendernameAnyCBPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0,20,0,20)));
        sendernameAnyCBPanel.add(sendernameAnyCB, BorderLayout.NORTH);
        sendernameAnyCBPanel.add(anyLabel, BorderLayout.CENTER);

        add(sendernameAnyCBPanel, BorderLayout.WEST);

        // This must run after the combo, list and both buttons exist, because enablePane reads and
        // changes all of them.
        enablePane(!sendernameAnyCB.isSelected());

        // Current colors are applied once, and later changes arrive through
        // windowAttributesChanged until cleanup unregisters the listener.
        updateWithNewAttributes(main_console.getWindowAttributes());
        main_console.addWindowAttributeChangeListener(this);

        return this;
    }

    public void windowAttributesChanged(WindowAttributeEvent event)
    {
        updateWithNewAttributes(event.getWindowAttributes());
    }

    public void updateWithNewAttributes(com.syrerio.twg.guilibs.WindowAttributes wa)
    {
        // Only the four panels are recolored; empty console and label arrays are passed for the
        // other two groups.
        JComponent[] consoles = new JComponent[0];
        ImageLabel[] labels = new ImageLabel[0];
        JComponent[] panels = {bigpanel, inputPanel, buttonPanel, comboBoxPanel};
        wa.applyColors(consoles, labels, panels);
        // The no-argument Container validate is meant here, not validate(TWGSimpleEventFilter);
        // together with invalidate and repaint it re-lays out and redraws the pane.
        invalidate();
        validate();
        repaint();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
       // Any key release in the combo's editor enables Add without the duplicate test that
       // itemStateChanged and enablePane apply; the Add action repeats its own case-insensitive
       // check.
       if (e.getSource() == senderNameComboBox.getEditor().getEditorComponent())
       {
          System.out.println(senderNameComboBox.getEditor().getEditorComponent());
          snadd.setEnabled(true);
       }
    }

    public String getTabLabel()
    {
        return TWGEventGUIServiceNode.getFromBundle("EventmgrSenderName");
    }

    private void enablePane(boolean enable)
    {
        // When disabled, the combo, Add and Delete are all turned off. When enabled, Delete
        // follows the list selection and Add follows the combo text.
        senderNameComboBox.setEnabled(enable);

        if (enable)
        {
            snadd.setEnabled(true);
            if (sendernameList.getSelectedIndex()==-1)
                sndelete.setEnabled(false);
            else
                sndelete.setEnabled(true);
        }
        else
        {
            snadd.setEnabled(false);
            sndelete.setEnabled(false);
        }

        // Add is turned off when the combo text exactly equals a list entry. The test is
        // case-sensitive: with "Srv1" listed, "Srv1" disables Add but "srv1" leaves it on, and the
        // Add action then ignores it because the uppercased keys match.
        if (enable)
        {
              String input = null;
              if (senderNameComboBox.getSelectedItem() != null)
                      input = senderNameComboBox.getSelectedItem().toString();
              if (input != null && input.trim().length() > 0)
              {
                     DefaultListModel sendernameModel = (DefaultListModel)sendernameList.getModel();
                     String[] names = new String[sendernameModel.size()];
                     for (int i=0; i<names.length; i++)
                        names[i] = (String)sendernameModel.getElementAt(i);
                     for (int i=0; i<names.length; i++)
                     {
                        if (input.equals(names[i]))
                        {
                                snadd.setEnabled(false);
                        }
                     }
              }
        }
    }

    public void CommandComplete(Command cmd)
    {
        // The command code is narrowed to int for the switch. Only the one code below is handled,
        // and any other completed command is only logged.
        int cc = (int) cmd.CommandCode();
        TWGEventGUIServiceNode.debug("CommandComplete() : cmd_code = " + cmd.CommandCode() + ", rc = " + cmd.ReturnCode());

        switch(cc)
        {

        // get sender names command
        case 168428803:
            TWGEventGUIServiceNode.debug("GetSenderNamesCommand complete");
            if (cmd.ReturnCode() == 0L)
            {
                int numNames = ((TWGGetSenderNamesCommand)cmd).getNumNames();
                if (numNames > 0)
                    senderNames = ((TWGGetSenderNamesCommand)cmd).getNames();
                // names are put into the senderNameComboBox when the pane is created
                dlg.paneReady(this);
            } else
                TWGRas.debug(128L, "TWGEventFilterSenderNamePane: CommandComplete() : cmd_code = "+
                Long.toHexString(cmd.CommandCode())+", rc = "+Long.toHexString(cmd.ReturnCode()));
            break;
        }
        cmd = null;
    }

    public void itemStateChanged(ItemEvent ie)
    {
        if (ie.getSource()==senderNameComboBox)
        {
                // Add is switched on first and switched off again only if the new combo text
                // exactly matches a listed name, the same rule as in enablePane.
                snadd.setEnabled(true);

                String input = null;
                if (senderNameComboBox.getSelectedItem() != null)
                        input = senderNameComboBox.getSelectedItem().toString();
                if (input != null && input.trim().length() > 0)
                {
                        DefaultListModel sendernameModel = (DefaultListModel)sendernameList.getModel();
                        String[] names = new String[sendernameModel.size()];
                        for (int i=0; i<names.length; i++)
                        	names[i] = (String)sendernameModel.getElementAt(i);
                        for (int i=0; i<names.length; i++)
                        {
                        	if (input.equals(names[i]))
                        	{
                                	snadd.setEnabled(false);
                        	}
                        }
                }

       }
    }

    public void valueChanged(ListSelectionEvent lse)
    {
        if (lse.getSource() == sendernameList)
        {
            // Delete is only ever enabled here; deselecting does not disable it, so the delete
            // action must cope with an empty selection.
            if (sendernameList.getSelectedIndex()!=-1)
                sndelete.setEnabled(true);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getActionCommand().equals("DeleteSenderName"))
        {
            // getSelectedIndices returns indices in ascending order. Walking them from the end
            // removes higher rows first, so lower indices stay valid: with rows 1 and 3 selected,
            // row 3 goes, then row 1.
            int[] senderNamesInt = sendernameList.getSelectedIndices();
            DefaultListModel sendernameModel = (DefaultListModel)sendernameList.getModel();
            for (int i=senderNamesInt.length-1; i>=0; i--)
            {
		// The sort-set key is built from the row's value, so it must be removed before the model
		// row that supplies it.
		sendernameSortSet.RemoveValue(((String)sendernameModel.elementAt(senderNamesInt[i])).toUpperCase());
                sendernameModel.remove(senderNamesInt[i]);
            }
            dlg.setModified();
            sndelete.setEnabled(false);
            if (sendernameModel.isEmpty())
                snadd.setEnabled(true);

            // Add is re-enabled after every delete, then switched off below only if the combo text
            // still exactly matches a remaining entry.
            snadd.setEnabled(true);

             String input = null;
              if (senderNameComboBox.getSelectedItem() != null)
                      input = senderNameComboBox.getSelectedItem().toString();
              if (input != null && input.trim().length() > 0)
              {
                     DefaultListModel sendernameModel1 = (DefaultListModel)sendernameList.getModel();
                     String[] names = new String[sendernameModel1.size()];
                     for (int i=0; i<names.length; i++)
                        names[i] = (String)sendernameModel1.getElementAt(i);
                     for (int i=0; i<names.length; i++)
                     {
                        if (input.equals(names[i]))
                        {
                                snadd.setEnabled(false);
                        }
                     }
              }

        } else if (e.getActionCommand().equals("AddSenderName"))
        {
            // Text that is null, empty or only blanks is ignored, and the list stays unchanged.
            String input = null;
            if (senderNameComboBox.getSelectedItem() != null)
                    input = senderNameComboBox.getSelectedItem().toString();
            if (input != null && input.trim().length() > 0)
            {
                DefaultListModel sendernameModel = (DefaultListModel)sendernameList.getModel();
                String[] names = new String[sendernameModel.size()];
                for (int i=0; i<names.length; i++)
                    names[i] = (String)sendernameModel.getElementAt(i);
                for (int i=0; i<names.length; i++)
                {
                    // A match with an existing entry's sort key ends the action without changing the
                    // list or marking the dialog modified.
                    if (input.trim().toUpperCase().equals(names[i].toUpperCase()))
		    {
                        return;
		    }
                }
                // The trimmed text is stored, and the duplicate check above compares its
                // uppercased form against the keys of the stored names.
                sendernameSortSet.InsertValue(input.trim().toUpperCase(), input.trim());
                sendernameModel.add(sendernameSortSet.Find(input.trim().toUpperCase()), input.trim());
                dlg.setModified();
                // Add is switched off because the combo text is now in the list. Delete's state is
                // recomputed because the model insert can leave the selection as it was.
                snadd.setEnabled(false);

                if (sendernameList.getSelectedIndex()==-1)
                    sndelete.setEnabled(false);
                else
                    sndelete.setEnabled(true);
            }
        } else if (e.getActionCommand().equals("SenderNameAny"))
        {
            // Checking Any disables the editing controls, and unchecking restores them according
            // to the combo text and list selection. Either toggle counts as a change to the
            // dialog.
            enablePane(!sendernameAnyCB.isSelected());
            dlg.setModified();

        }

    }

    public String validate(TWGSimpleEventFilter filter)
    {
        String validateStr = null;
        // With Any checked, the filter gets null sender names whatever the list holds, so entries
        // left in the list are not saved.
        if (sendernameAnyCB.isSelected())
            filter.setSenderNames(null);
        else
        {
            DefaultListModel sendernameModel = (DefaultListModel)sendernameList.getModel();

            String[] names = new String[sendernameModel.size()];
            for (int i=0; i<names.length; i++)
                names[i] = (String)sendernameModel.getElementAt(i);
            // Names are copied in list order, which is the sort-set order set up on insert.
            filter.setSenderNames(names);

            // An empty list with Any unchecked still sets an empty array on the filter, and it
            // also returns a newline plus this page's label. A null return means this page found
            // nothing to report.
            if (sendernameModel.size()==0)
                validateStr = "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrSenderName");
        }

        return validateStr;
    }

    public void cleanup()
    {
	// Removing the console listener stops window-attribute events from reaching this pane after it
	// is discarded. It is unregistered first, before the panels it recolors are set to null.
	main_console.removeWindowAttributeChangeListener(this);


        if (sendernameAnyCB != null)
        {
            sendernameAnyCB.removeActionListener(this);
            sendernameAnyCB = null;
        }

        if (snadd != null)
        {
            snadd.removeActionListener(this);
            snadd = null;
        }
        if (sndelete != null)
        {
            sndelete.removeActionListener(this);
            sndelete = null;
        }

        if (sendernameList != null)
            sendernameList.removeListSelectionListener(this);

	// The key listener sits on the editor component, not the combo, so it has to be removed from
	// there as well.
	if (senderNameComboBox != null)
        {
            senderNameComboBox.removeItemListener(this);
            senderNameComboBox.getEditor().getEditorComponent().removeKeyListener(this);
        }

        if (bigpanel != null)
        {
            bigpanel.removeAll();
            bigpanel = null;
        }
        if (sendernameAnyCBPanel!=null)
        {
            sendernameAnyCBPanel.removeAll();
            sendernameAnyCBPanel = null;
        }
        if (inputPanel!=null)
        {
            inputPanel.removeAll();
            inputPanel = null;
        }
        if (comboBoxPanel!=null)
        {
            comboBoxPanel.removeAll();
            comboBoxPanel = null;
        }
        if (buttonPanel!=null)
        {
            buttonPanel.removeAll();
            buttonPanel = null;
        }
        // Once these references are cleared, including the sort set, no other method of this pane
        // may be called; createPane or any event handler would hit a null field.
        senderNameComboBox = null;
        sendernameAnyCB = null;

        sendernameList = null;
        snadd = null;
        sndelete = null;
        sendernameSortSet = null;
	senderNames = null;
    }

    private com.syrerio.twg.console.TWGMainGUI main_console = null;
    private JPanel sendernameAnyCBPanel = null;
    private JScrollPane sendernamelistScrollpane = null;
    private JPanel bigpanel = null;
    private JPanel inputPanel = null;
    private JPanel comboBoxPanel = null;
    private JPanel buttonPanel = null;
    private JComboBox senderNameComboBox = null;
    private JCheckBox sendernameAnyCB = null;
    private TWGTextAreaLabel anyLabel = null;
    private JButton snadd = null;
    private JButton sndelete = null;
    private JButton[] buttons = null;
    private JList sendernameList = null;
    /**
     * Created with the pane and filled in step with the list model. Each entry's key is the name
     * uppercased, and its value is the name as entered.
     */
    private StringSortSet sendernameSortSet = new StringSortSet();
    /**
     * Names from the sender-names command; they stay null unless that command succeeds with at
     * least one name.
     */
    private String[] senderNames = null;

}
