package com.syrerio.twg.alertmgr;

import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.StringSortSet;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * One handler per listener interface serves several widgets, so every callback dispatches on the
 * event source before touching any control.
 */
public class TWGEventFilterDialog extends TWGEventFilterGUI implements ActionListener,
                                                                       CommandCompleteListener,
                                                                       WindowAttributeListener,
                                                                       ListSelectionListener,
                                                                       ItemListener,
                                                                       KeyListener
{
    private static String NULL_DETAIL = null;
    private JTree typeTree = null;
    private String updateKeyword = null;
    private String updateValue = null;
    private JPanel valuescombopanel = null;
    private JComboBox keywordsCombo = null;
    private JComboBox valuesCombo = null;
    private JComboBox operatorCombo = null;
    private JList detailsList = null;
    private JButton detailsDelete = null;
    private JButton detailsUpdate = null;
    private JCheckBox caseCheckbox = null;
    /**
     * Entry i holds the DetailItem shown at row i of detailsList, and selection indices are used
     * directly as indexes into it.
     */
    private Vector detailListData = new Vector();
    private JList iEventList = null;
    private JButton eventadd = null;
    private JButton eventdelete = null;
    private JTextField iEventTextField = null;
    /**
     * Prepended to the typed text before it is compared with the event list entries.
     */
    private String iIBMprefixKey = "OS/400.msgq";
    private JList xiEventList = null;
    private JButton xeventadd = null;
    private JButton xeventdelete = null;
    private JTextField xiEventTextField = null;
    /**
     * Position i holds the FilterDetail for entry i of keywordsCombo. Both are read with the same
     * index, so their order must agree.
     */
    private StringSortSet detailsSet = new StringSortSet();
    private ArrayList currentTypes = null;
    private Vector selectedSysVars = null;
    private JPanel sysvar_valuescombopanel = null;
    private JComboBox sysvar_keywordsCombo = null;
    private JComboBox sysvar_valuesCombo = null;
    private JList sysvarList = null;
    private JButton sysvarDelete = null;
    private JButton sysvarUpdate = null;
    private String updateSysvarKeyword = null;
    private String updateSysvarValue = null;
    private JComboBox sysvarOperatorCombo = null;
    private JCheckBox sysvar_caseCheckbox = null;
    /**
     * Entry i holds the DetailItem shown at row i of sysvarList.
     */
    private Vector sysvarListData = new Vector();

    public void keyTyped(KeyEvent e) {}

	/**
	 * Validity here is decided only by isValidCharacters.
	 */
	public boolean isValidateUnpublishedType(String input) {
		boolean charValid=isValidCharacters(input);

		if (!charValid) {return false;}

		return true;
	}

    public void keyPressed(KeyEvent e) {}

    /**
     * Any key release re-enables adding. The duplicate check in itemStateChanged may disable it
     * again.
     */
    public void keyReleased(KeyEvent e) {
        if (e.getSource()==iEventTextField)
        {
            eventadd.setEnabled(true);
        }
        if (e.getSource()==xiEventTextField)
        {
            xeventadd.setEnabled(true);
        }
    }

    public void itemStateChanged(ItemEvent ie)
    {
        if (ie.getSource()==iEventTextField)
        {
            eventadd.setEnabled(true);
            String input=null;
            if (iEventTextField.getText()!=null)
            {
                input=iIBMprefixKey+iEventTextField.getText().toString();
            }
            if (input!=null && input.trim().length()>0)
            {
                DefaultListModel eventModel = (DefaultListModel)iEventList.getModel();
                String names[] = new String[eventModel.size()];
                for (int i=0;i<names.length;i++)
                {
                    names[i]=(String)eventModel.getElementAt(i);
                }
                // The comparison is exact and case-sensitive against the prefixed text. A match
                // disables adding so the same entry cannot be listed twice.
                for (int i=0; i<names.length; i++)
                {
                    if (input.equals((String)names[i]))
                    {
                        eventadd.setEnabled(false);
                    }
                }
            }
        }
        if (ie.getSource()==xiEventTextField)
        {
            xeventadd.setEnabled(true);
            String input=null;
            if (xiEventTextField.getText()!=null)
            {
                input=iIBMprefixKey+xiEventTextField.getText().toString();
            }
            if (input!=null && input.trim().length()>0)
            {
                DefaultListModel eventModel = (DefaultListModel)xiEventList.getModel();
                String names[] = new String[eventModel.size()];
                for (int i=0;i<names.length;i++)
                {
                    names[i]=(String)eventModel.getElementAt(i);
                }
                for (int i=0; i<names.length; i++)
                {
                    if (input.equals((String)names[i]))
                    {
                        xeventadd.setEnabled(false);
                    }
                }
            }
        }
    }

    public void valueChanged(ListSelectionEvent e){
        if (e.getSource()==xiEventList)
        {
            if (xiEventList.getSelectedIndex()!=-1)
            {
                xeventdelete.setEnabled(true);
            }
        }
        else if (e.getSource() == iEventList)
        {
            if (iEventList.getSelectedIndex()!=-1)
            {
                eventdelete.setEnabled(true);
            }
            if (iEventList.getSelectedValues().length>0)
            {
                // The details panel is reloaded for any non-empty event selection, not just a
                // single one.
                loadDetails(typeTree);
            }

        }
        else if (e.getSource().equals(detailsList))
        {
            int [] indices = detailsList.getSelectedIndices();
            //Enable the buttons if enough objects are selected
            if (indices==null || indices.length==0)
            {
                detailsDelete.setEnabled(false);
            }
            else
            {
                detailsDelete.setEnabled(true);
            }

            clearValuesCombo();

            if (indices!=null && indices.length==1)
            {
                DefaultListModel detailsModel = (DefaultListModel)detailsList.getModel();
                // Only a single selection fills the editors, because one keyword, value and
                // operator can be shown at a time.
                DetailItem di = (DetailItem)detailListData.elementAt(detailsList.getSelectedIndex());
                String keyword = (String)di.getKeyword();
                for (int i=0;i<keywordsCombo.getItemCount();i++)
                {
                    if (keyword.equals((String)keywordsCombo.getItemAt(i)))
                    {
                        keywordsCombo.setSelectedIndex(i);
                        break;
                    }
                }

                // If the item's keyword is absent from keywordsCombo, the previous combo selection
                // stays and the detail read here belongs to that keyword.
                FilterDetail detail = (FilterDetail)detailsSet.GetObject(keywordsCombo.getSelectedIndex());
                String value = di.getValue();
                // Type 5 selects among the values already in the combo. The other types put the
                // stored value in the combo that clearValuesCombo just emptied.
                if (detail.getDataType()==5)
                {
                    for (int i=0;i<valuesCombo.getItemCount();i++)
                    {
                        if (value.equals((String)valuesCombo.getItemAt(i)))
                        {
                            valuesCombo.setSelectedIndex(i);
                            break;
                        }
                    }
                }
                else
                {
                    if (!value.equals(NULL_DETAIL))
                    {
                        valuesCombo.addItem(value);
                    }
                }
                operatorCombo.setSelectedItem(di.getOperator());
                caseCheckbox.setSelected(di.isCaseSensitive());

                //If the selected detail isn't a string type disable the case
                //sensitivity checkbox.
                if (detail.getDataType()!=9 && detail.getDataType()!=-1)
                {
                    caseCheckbox.setEnabled(false);
                }
                else
                {
                    caseCheckbox.setEnabled(true);
                }

                detailsUpdate.setEnabled(true);
                // Remembers the keyword and value being edited so a later update can find the
                // original entry.
                updateKeyword=keyword;
                updateValue=(String)valuesCombo.getSelectedItem();
            }
            else
            {
                detailsUpdate.setEnabled(false);
            }
        }

        else
        {
            // Any source not matched above is treated as sysvarList.
            int [] indices = sysvarList.getSelectedIndices();
            //Enable the buttons if enough objects are selected
            if (indices==null || indices.length==0)
            {
                sysvarDelete.setEnabled(false);
            }
            else
            {
                sysvarDelete.setEnabled(true);
            }

            if (indices!=null && indices.length==1)
            {
                // Needs at least one keyword, since getSelectedItem().toString() below assumes a
                // selection.
                if (sysvar_keywordsCombo.getItemCount() > 0)
                {
                    boolean foundit=false;
                    DefaultListModel detailsModel = (DefaultListModel)sysvarList.getModel();
                    DetailItem di = (DetailItem)sysvarListData.elementAt(sysvarList.getSelectedIndex());
                    String keyword = (String)di.getKeyword();
                    // Searches the combo only when the shown keyword differs from the item's
                    // keyword.
                    if (keyword.equals(sysvar_keywordsCombo.getSelectedItem().toString())==false)
                    {
                        for (int i=0;i<sysvar_keywordsCombo.getItemCount();i++)
                        {
                            if (keyword.equals((String)sysvar_keywordsCombo.getItemAt(i)))
                            {
                                sysvar_keywordsCombo.setSelectedIndex(i);
                                foundit=true;
                                break;
                            }
                        }
                    }
                    else
                    {
                        foundit=true;
                    }
                    if (foundit==true)
                    {
                        String value = di.getValue();
                        // The value is selected from the existing combo items only, and no item is
                        // added here.
                        if ((sysvar_valuesCombo.getItemCount() > 0) && (value.equals(sysvar_valuesCombo.getSelectedItem().toString())==false))
                        {
                            for (int j=0;j<sysvar_valuesCombo.getItemCount();j++)
                            {
                                if (value.equals((String)sysvar_valuesCombo.getItemAt(j)))
                                {
                                    sysvar_valuesCombo.setSelectedIndex(j);
                                    break;
                                }
                            }
                        }
                        sysvarOperatorCombo.setSelectedItem(di.getOperator());
                        sysvar_caseCheckbox.setSelected(di.isCaseSensitive());

                        sysvarUpdate.setEnabled(true);
                        updateSysvarKeyword=keyword;
                        updateSysvarValue=(String)sysvar_valuesCombo.getSelectedItem();
                    }
                    else
                    {
                        // An item whose keyword is not offered cannot be updated.
                        sysvarUpdate.setEnabled(false);
                    }
                }
            }
            else
            {
                sysvarUpdate.setEnabled(false);
            }
        }
    }

	/**
	 * Resets the values combo and relabels it with the data type of the selected keyword, or of
	 * type -1 when none is selected.
	 */
	private void clearValuesCombo()
	{
		//We want to keep any user-entered data, so copy the current
		//value in the combo box to the list of items in the combo.
		if (valuesCombo.getSelectedItem()!=null)
		{
			valuesCombo.addItem(valuesCombo.getSelectedItem());
		}
		valuesCombo.removeAllItems();

		//Reset the values label to reflect the new type of values being used.
        String valuescombotitle =TWGEventGUIServiceNode.getFromBundle("EventmgrValues") + " ("+dataTypeToString(-1) + ")";

		//If a detail keyword is selected then use its data type on the values label.
		if ((detailsSet!=null) && (detailsSet.Length()>0) && (keywordsCombo.getSelectedIndex() != -1))
		{
			// Uses the keywordsCombo index as a detailsSet position, which relies on the two
			// sharing one order.
			FilterDetail detail = (FilterDetail)detailsSet.GetObject(keywordsCombo.getSelectedIndex());
			valuescombotitle = TWGEventGUIServiceNode.getFromBundle("EventmgrValues")+" ("+dataTypeToString(detail.getDataType()) + ")";
			//If the selected detail isn't a string type disable the case
			//sensitivity checkbox.
			if (detail.getDataType() !=9 && detail.getDataType()!=-1)
			{
				caseCheckbox.setEnabled(false);
			}
			else
			{
				caseCheckbox.setEnabled(true);
			}
			// Choosing a keyword always clears the case checkbox, even for string types.
			caseCheckbox.setSelected(false);
		}
		else
		{
			//If a detail keyword is not selected then make sure the case sensitivity checkbox is enabled.
			caseCheckbox.setEnabled(true);
		}

        valuesCombo.getAccessibleContext().setAccessibleName(valuescombotitle);
		valuescombopanel.setBorder(new CompoundBorder(
										   	new TitledBorder(valuescombotitle),
										   	new EmptyBorder(0, 5, 0, 5)));
		// The border title changed, so the panel is laid out again and redrawn.
		valuescombopanel.invalidate();
		valuescombopanel.repaint();
		valuescombopanel.validate();
	}

	/**
	 * Returns true only when a new value was actually stored on detail. A duplicate (same
	 * operator, equal value), an unparsable value, or a blank value with nullValid false all
	 * return false, and only a parse failure shows a message.
	 */
	private boolean addValue(FilterDetail detail, JComboBox vc, String operString, boolean caseSensitive, boolean nullValid)
	{
        // Without function 1 the case-sensitive operator codes are never produced, so every
        // comparison below falls back to ignoring case.
        if (TWGEventGUIServiceNode.supportsFunction(1)==false)
        {
            caseSensitive=false;
        }
        boolean badinput=true;
        int oper=0;
        // Any operator text other than the EqualTo bundle string is coded as 2 (or its
        // case-sensitive form).
        if (operString.equals(TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo")))
        {
            if (caseSensitive==true)
            {
                // The case-sensitive codes are the plain codes with 0x2000000 added: 1 + 33554432
                // = 33554433, and 2 + 33554432 = 33554434.
                oper=33554433;
            }
            else
            {
                oper=1;
            }
        }
        else
        {
            if (caseSensitive==true)
            {
                oper=33554434;
            }
            else
            {
                oper=2;
            }
        }


        // The value is trimmed for parsing and duplicate checks, but the combo later receives the
        // untrimmed selected item.
        if (vc.getSelectedItem()!=null && ((String)vc.getSelectedItem()).trim().equals("")==false)
        {
            String value = ((String)vc.getSelectedItem()).trim();

            boolean match=false;
            for (int i=0;i<detail.getNumDetailValues();i++)
            {
                // A stored value only counts as a duplicate under the same operator code. The
                // comparison uses the trimmed string form from detailValueToString.
                if (detail.getOperator(i)==oper)
                {
        	      //Strings could be case-sensitive, so use a different comparison to do the equals if they are.
        	      if (caseSensitive ==true && (detail.getDataType() ==9 || detail.getDataType()==-1))
        	      {
        	        // Exact comparison happens only for types 9 and -1 with case sensitivity on.
        	        // Every other type compares ignoring case.
        	        if (value.equals(FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(i)).trim()))
        	        {
        		        match=true;
        		        break;
        	        }
        	      }
        	      //Other types are not case sensitive, so do a case insensitive comparison.
        	      else if (value.equalsIgnoreCase(FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(i)).trim()))
        	      {
        	        match=true;
        	        break;
        	      }
                }
            }
            if (match==false)
            {
                badinput=false;
                switch (detail.getDataType())
        		  {
        		    case 1:
        		    case 11:
        			  {
                                char[] chars = value.toCharArray();
        				// Types 1 and 11 take exactly one character: "ab" and a lone surrogate
        				// half both fail the length check differently, but any single char passes.
        				if(chars==null || chars.length !=1)
        				{
        				    badinput=true;
                            TWGOptionPane.showMessageDialog(this,
        				    TWGEventGUIServiceNode.getFromBundle("EventmgrBadCharFormat"),
        				    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
        				    JOptionPane.ERROR_MESSAGE);
        				}
                                else
                                {
                                    Character newvalue = new Character(chars[0]);
                                    detail.addDetailValue(oper, newvalue.charValue());
                                    vc.addItem(vc.getSelectedItem());
        			     }
        			  }
            		    break;
            		  case 2:
            		    try
            		    {
            			    // Short.valueOf rejects out-of-range text, so "40000" takes the error
            			    // path just as "abc" does.
            			    Short newvalue = Short.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.shortValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadShortFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 3:
            		    try
            		    {
            			    Integer newvalue = Integer.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.intValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadIntegerFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 4:
            		    try
            		    {
            			    Long newvalue = Long.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.longValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadLongFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 5:
                        // Accepts "true" or "false" in any case. Unlike the other branches,
                        // nothing is added to the combo here.
                        String nlsTrue=Boolean.TRUE.toString();
                        String nlsFalse=Boolean.FALSE.toString();
            		    if (value.equalsIgnoreCase(nlsTrue))
            		    {
            		      detail.addDetailValue(oper, true);
            		    }
            		    else if (value.equalsIgnoreCase(nlsFalse))
            		    {
            			    detail.addDetailValue(oper, false);
            		    }
            		    else
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadBooleanFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		    break;
            		  case 6:
            		    try
            		    {
            			    Float newvalue = Float.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.floatValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadFloatFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 7:
            		    try
            		    {
            			    Double newvalue = Double.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.doubleValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadDoubleFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 8:
            		    try
            		    {
            		      // The text must be hex; "ABC" is read as "0ABC" and stored as the two
            		      // bytes 0x0A, 0xBC.
            		      Byte[] newvalue = stringToByteArray(value);
            		      byte[] bytes = new byte[newvalue.length];
                                for (int i=0;i<bytes.length;i++)
                                {
                                    bytes[i]= newvalue[i].byteValue();
                                }
        			    detail.addDetailValue(oper, bytes);
        			    vc.addItem(vc.getSelectedItem());
        		    }
        		    catch(NumberFormatException ex)
        		    {
        			    badinput=true;
        			    TWGOptionPane.showMessageDialog(this,
        			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadOctetFormat"),
        			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
        			    JOptionPane.ERROR_MESSAGE);
        		    }
        		  break;
        		  // Type 10 stores nothing in detail or the combo, yet badinput is already false,
        		  // so the call reports success.
        		  case 10:
        		  break;
        		  case 12:
        		    {
        			 byte[] bytes=null;
        			 try
        		         {
        			       bytes=value.getBytes("UTF8");
        		         }
        		         catch(UnsupportedEncodingException ex)
        		         {
        			       //Should never get this.
        		         }
        		         // Only text whose UTF-8 form is a single byte passes. "A" gives one byte,
        		         // while "é" encodes to two and is rejected.
        		         if(bytes==null || bytes.length !=1)
        		         {
        			       badinput=true;
        			       TWGOptionPane.showMessageDialog(this,
        			       TWGEventGUIServiceNode.getFromBundle("EventmgrBadByteFormat"),
        			       TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
        			       JOptionPane.ERROR_MESSAGE);
        		         }
                                 else
                                 {
                                     Byte newvalue = new Byte(bytes[0]);
                                     detail.addDetailValue(oper, newvalue.byteValue());
                                     vc.addItem(vc.getSelectedItem());
        			  }
        		       }
        		    break;
        		  // Types 9, -1 and any unlisted type store the trimmed text unparsed.
        		  default:
        		   detail.addDetailValue(oper, value);
        		   vc.addItem(vc.getSelectedItem());
        		  break;
        		}//end of switch
            }
        }
        else if (nullValid==true)
        {
            // A blank entry means a null detail value, added at most once per operator code.
            boolean match=false;
            for (int i=0;i<detail.getNumDetailValues();i++)
            {
                if (detail.getValue(i)==null && detail.getOperator(i)==oper)
                {
        	        match=true;
        	        break;
                }
            }

            if (match==false)
            {
                badinput=false;
                detail.addNullDetailValue(oper);
            }
        }
        else
        {
            return false;
        }

        return !badinput;
	}

	private void clearSysvarValuesCombo()
	{
		//We want to keep any user-entered data, so copy the current
		//value in the combo box to the list of items in the combo.
		if (sysvar_valuesCombo.getSelectedItem()!=null)
		{
			sysvar_valuesCombo.addItem(sysvar_valuesCombo.getSelectedItem());
		}
		sysvar_valuesCombo.removeAllItems();

		//Reset the values label to reflect the new type of values being used.
        String valuescombotitle = TWGEventGUIServiceNode.getFromBundle("EventmgrValues")+" ("+")";

		//If a detail keyword is selected then use its data type on the values label.
        if ((selectedSysVars!=null) && (selectedSysVars.size()>0) && (sysvar_keywordsCombo.getSelectedIndex() != -1))
		{
			// selectedSysVars must follow the order of sysvar_keywordsCombo, as both use the same
			// index.
			FilterDetail detail = (FilterDetail)selectedSysVars.elementAt(sysvar_keywordsCombo.getSelectedIndex());
            valuescombotitle = TWGEventGUIServiceNode.getFromBundle("EventmgrValues") + " ("+dataTypeToString(detail.getDataType()) + ")";

			//If the selected detail isn't a string type disable the case
			//sensitivity checkbox.
			if (detail.getDataType() !=9 && detail.getDataType()!=-1)
			{
				// Unlike clearValuesCombo, the checkbox is unticked here only for non-string
				// types.
				sysvar_caseCheckbox.setEnabled(false);
				sysvar_caseCheckbox.setSelected(false);
			}
			else
			{
				sysvar_caseCheckbox.setEnabled(true);
			}
		}
		else
		{
			//If a detail keyword is not selected then make sure the case sensitivity checkbox is enabled.
			sysvar_caseCheckbox.setEnabled(true);
		}

		// With no keyword selected, the title ends in empty parentheses.
		sysvar_valuescombopanel.setBorder(new TitledBorder(valuescombotitle));
		sysvar_valuescombopanel.invalidate();
		sysvar_valuescombopanel.repaint();
		sysvar_valuescombopanel.validate();
	}

	/**
	 * Converts a hex string to bytes, padding an odd-length string with a leading zero.
	 *
	 * @throws NumberFormatException if the string is not valid hex
	 */
	@SuppressWarnings("deprecation")
    public static Byte[] stringToByteArray(String s) throws NumberFormatException
	{
		if ((s.length() % 2) != 0)
		{
			s = "0" + s;
		}

		Byte[] bytes = new Byte[s.length() / 2];

		for (int i = 0; i < bytes.length; i++)
		{
			String stringbyte = s.substring(i * 2, (i + 1) * 2);
			// Each pair parses as 0..255 and is narrowed to a byte, so "FF" becomes -1.
			bytes[i]=new Byte((byte)Integer.parseInt(stringbyte, 16));
		}

		return bytes;
	}

    /**
     * Builds each type name by joining the NamePair qualifiers from the node up to, but not
     * including, the root. For root > "a" > "b" it returns "a.b". Every ancestor below the root
     * must hold a NamePair or the cast fails. Returns null when nothing usable is selected.
     */
    private String[] getSelectedUglyTypes(JTree tree, boolean getLeadOnly)
    {
        String [] types = null;
        if (getLeadOnly)
        {
            // With getLeadOnly the tree must have a lead selection path, since
            // getLeadSelectionPath returning null is not handled.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLeadSelectionPath().getLastPathComponent();
            if (node!=null && node.getUserObject() instanceof NamePair)
            {
                types = new String[1];
                NamePair namepair = (NamePair)node.getUserObject();
                types[0] = namepair.getTypeQualifier();
                node=(DefaultMutableTreeNode)node.getParent();
                while (node!=tree.getModel().getRoot())
                {
                    namepair = (NamePair)node.getUserObject();
                    types[0] = namepair.getTypeQualifier()+"."+types[0];
                    node=(DefaultMutableTreeNode)node.getParent();
                    }
            }
        }
        else
        {
            TreePath [] paths = tree.getSelectionPaths();
            if (paths !=null)
            {
                Vector typevec = new Vector();
                for (int i=0;i<paths.length;i++)
                {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)paths[i].getLastPathComponent();
                    if (node!=null && node.getUserObject() instanceof NamePair)
                    {
                        NamePair namepair = (NamePair)node.getUserObject();
                        String type = namepair.getTypeQualifier();
                        node=(DefaultMutableTreeNode)node.getParent();
                        while (node!=tree.getModel().getRoot())
                        {
                            namepair = (NamePair)node.getUserObject();
                            type = namepair.getTypeQualifier()+"."+type;
                            node=(DefaultMutableTreeNode)node.getParent();
                        }
                        typevec.addElement(type);
                    }
                }
                // The result is null rather than empty when no selected node holds a NamePair.
                if (typevec.size()>0)
                {
                    types = new String[typevec.size()];
                    for (int i=0;i<typevec.size();i++)
                    {
                        types[i]=(String)typevec.elementAt(i);
                    }
                }
            }
        }
        return types;
    }

    /**
     * Returns false for a null array and true when there are no current types. If the lengths
     * differ it also returns true.
     */
    private boolean newTypes(IEventType[] newtypes)
    {
        boolean rc = true;
        if (newtypes==null)
        {
            rc = false;
        }
        else if (currentTypes!=null)
        {
            //If the lengths match, its possible the current types are a subset
            //of the new types.
            if (newtypes.length==currentTypes.size())
            {
                //Check each current type...
                rc=false;
                // With equal lengths the result is true only if some new type's key is absent from
                // the current types. Duplicates can mask a change: new {A,A} against current {A,B}
                // yields false.
                for (int i=0;i<newtypes.length;i++)
                {
                    //To see if its in the new type array.
                    boolean match = false;
                    for (int j=0;j<currentTypes.size();j++)
                    {
                        String currentTypeKey=getKey((IEventType)currentTypes.get(j));
                        String newTypeKey=getKey(newtypes[i]);
                        if (currentTypeKey.equals(newTypeKey))
                        {
                            //if it is, then set match to true and leave the loop.
                            match=true;
                            break;
                        }
                    }
                    if (match==false)
                    {
                        //if its not, then the new types aren't a subset of the current types.
                        rc=true;
                        break;
                    }
                }
            }
        }
        return rc;
    }

    /**
     * True when newtypes is no longer than currentTypes and at least one new type is also among
     * the current ones. One shared type is enough; the others are not checked.
     */
    private boolean newTypeSubset(IEventType[] newtypes)
    {
        //Assume the new types are not a subset
        boolean rc = false;

        //If the new array is null or longer than the old array, the new types
        //aren't a subset.
        if (newtypes!=null && currentTypes!=null && newtypes.length<=currentTypes.size())
        {
            //Loop through each of the new types.
            for (int i=0;i<newtypes.length;i++)
            {
                //Check for the type in the current type array.
                boolean match = false;
                for (int j=0;j<currentTypes.size();j++)
                {
                    getKey((IEventType)currentTypes.get(j));
                    getKey(newtypes[i]);
                    // Matching here uses equals on the IEventType objects themselves, not the
                    // getKey strings compared in newTypes.
                    if (currentTypes.get(j).equals(newtypes[i]))
                    {
                        //If its there, set match to true and leave the loop.
                        match=true;
                        break;
                    }
                }
                if (match==true)
                {
                    //If the type is shared b/w the two arrays set rc to true and leave the loop.
                    rc=true;
                    break;
                }
            }
        }
        return rc;
    }

}
