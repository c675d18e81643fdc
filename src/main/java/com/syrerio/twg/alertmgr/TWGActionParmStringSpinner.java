/*
 * Shows a list of string items as a Swing spinner that steps through them. The parent holds the
 * items and the selected index and handles serialization under type 2. getGuiComponent starts the
 * spinner at the stored index, and saveValues and wasModified map the spinner's current string
 * back to an index by its text.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

/**
 * This class implements a parameter that returns the selected value from
 * a string spinner.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmStringSpinner
  extends TWGActionParmListBox
{
  public TWGActionParmStringSpinner( 
    int index, 
    String label,          String labelBundle,
    String sublabel, String sublabelBundle,
    String[] choices,        String choicesBundle,
    int defaultChoice)
  {
    super(index, 2, label, labelBundle,
          sublabel, sublabelBundle, choices, choicesBundle,
          defaultChoice);
  }
  
  public TWGActionParmStringSpinner(TWGActionParmStringSpinner apss) {
    super(apss);
  }
 
  public TWGActionParmStringSpinner(IntelByteBuffer buf){
    super(buf, 2);
  }
  
   public Component getGuiComponent(){
    String[] items = this.getListOfItems();
    int defaultval = this.getSelected();
    JSpinner jsp = null;
    // A stored index of -1 means nothing is selected, and the spinner then starts on the first
    // item.
    if (defaultval == -1) defaultval = 0;
    
    Vector vals = new Vector();
    for (int i=0;i<items.length;++i)
      vals.add(items[i]);

    // The SpinnerListModel steps through the items in list order, so its values are the item
    // strings themselves.
    SpinnerListModel spinnerListModel = new SpinnerListModel(vals);
    spinnerListModel.setValue(items[defaultval]);
    jsp = new JSpinner(spinnerListModel);

    if (jsp.getAccessibleContext()!=null){
       jsp.getAccessibleContext().setAccessibleName(
                               getLabel(Locale.getDefault()));
       jsp.getAccessibleContext().setAccessibleDescription(
                               getLabel(Locale.getDefault()));
    }
    return (jsp);
  }

  public void saveValues(Component spinner){
    JSpinner spin =( JSpinner)spinner;
    SpinnerListModel snm = ( SpinnerListModel )spin.getModel();
    int selecteditems[] = new int[1];
    
    String[] vals = getListOfItems();
    // The spinner value is matched back by equals. With duplicate strings the first matching index
    // wins, and if no item matches, the stored selection is left as it was.
    String val = (String)snm.getValue();
    for (int i=0;i<vals.length;i++){
      if (vals[i].equals(val)){
        selecteditems[0] = i;
        super.setSelectedItems(selecteditems);
        return;
      }
    }
  }

  public Object getComponentValue(){
    String[] vals = getListOfItems();
    return "";
  }

  public boolean wasModified(Component spinner){
   
    JSpinner spin =( JSpinner)spinner;
    SpinnerListModel snm = ( SpinnerListModel )spin.getModel();
    int selecteditems[] = new int[1];
    
    String[] vals = getListOfItems();
    int index  = this.getSelected();
    // Compares by text, not by index: e.g. items {"a","b","a"} with index 2 stored and the spinner
    // on "a" count as unmodified.
    String val = vals[index];
    String listval = (String)snm.getValue();
    if (val.equals(listval)) {
      return false;
    }
    return true;
  }
}
