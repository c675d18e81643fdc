/*
 * Keeps a list of string items with any number of selected indices and shows it as a Swing JList
 * with a lowered bevel border. The parent stores the items and the selected index array and
 * handles serialization. This class passes type 6 in every constructor and maps between the stored
 * indices and the list's selection.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.border.BevelBorder;

/**
 * This parm is a list that enables multiple selections.  For the most part,
 * it acts just like the TWGActionParmListBox, except it takes an array of
 * defaults, and the name reflects different type data.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmMultiSelList
  extends TWGActionParmListBox
{
  public TWGActionParmMultiSelList( 
  int index,
  String label,          String labelBundle, 
  String sublabel, String sublabelBundle,
  String[] choices,        String choicesBundle)
{
    //This parm just calls super with a predetermined type of listbox
    //which marks it as a multiple selection parm.
    super(index, 6, label, labelBundle, sublabel, sublabelBundle,
          choices, choicesBundle);
}

public TWGActionParmMultiSelList( 
    int index,
    String label,          String labelBundle, 
    String sublabel, String sublabelBundle,
    String[] choices,        String choicesBundle,
    int[] defaultChoices)
{
  super(index, 6, label, labelBundle, sublabel, sublabelBundle, 
        choices, choicesBundle, defaultChoices);
}

public TWGActionParmMultiSelList(TWGActionParmMultiSelList apd) {
  super(apd);
}

/**
 * Passing 6 lets the parent set the type when the object is read from a buffer.
 */
public TWGActionParmMultiSelList(IntelByteBuffer buf){
  super(buf, 6);
}

  public Component getGuiComponent(){
    JList list = new JList(new DefaultListModel());
    list.setBorder(new BevelBorder(BevelBorder.LOWERED));
    DefaultListModel model = (DefaultListModel) list.getModel();
    
    // Items are added in stored order, so a list index equals an item index and selections map one
    // to one.
    for (int i=0;i<super.getListOfItems().length;i++){
      model.addElement(super.getListOfItems()[i]);
    }
    int selecteditems[] = getSelectedItems();
    // A selection is applied only when at least one index is stored; otherwise the list starts
    // with nothing selected.
    if (selecteditems != null && selecteditems.length > 0)
      list.setSelectedIndices(selecteditems);
    return(list);
  }

  public void saveValues(Component list){
    // JList.getSelectedIndices gives the indices in ascending order, and an empty array when
    // nothing is picked.
    super.setSelectedItems(((JList)list).getSelectedIndices());
  }

  public Object getComponentValue(){
    int[] ivals = this.getSelectedItems();
    Integer[] intvalue = new Integer[ivals.length] ;
    for (int i=0 ; i< ivals.length ; ++i){
      intvalue[i] = new Integer(ivals[i]); 
    }
    // Returns the stored int[] of indices itself.
    return ivals;
  }

  public boolean wasModified(Component list){
    int[] indices = ((JList)list).getSelectedIndices();
    int[] selecteditems = this.getSelectedItems();
    // With indices stored, the list counts as changed if it is empty, holds a different count, or
    // holds fewer than all stored indices; e.g. stored {1,3} and selected {1,4} gives count 1, not
    // 2, so true.
    if (selecteditems != null && selecteditems.length != 0) {
      if (indices == null || indices.length == 0) return true;
      if (selecteditems.length != indices.length) return true;
      int count = 0;
      for (int i=0; i< indices.length; i++){
        for (int j=0; j<selecteditems.length ; j++)
          if (selecteditems[j] == indices[i]){
            count ++;
            break;
          }
      }
      if (count == selecteditems.length) return false;
      else return true;
    } else {
      // With nothing stored, any selection counts as a change.
      if (indices == null || indices.length == 0) return false;
      else return true;
    }
  }
}
