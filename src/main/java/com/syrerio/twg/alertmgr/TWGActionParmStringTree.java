package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;

import javax.swing.JComboBox;

/**
 * This parm is meant to display a tree of values.  The value to return when
 * this parm is part of an action is the selection the user made out of the
 * tree.  This class is incomplete: the GUI component is an empty combo box
 * and no value is returned.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmStringTree
  extends TWGActionParmListBox
{
 public TWGActionParmStringTree( 
  int index, 
  String label,          String labelBundle,
  String sublabel, String sublabelBundle,
  APSTreeElement[] choices,        String choicesBundle,
  int defaultChoice)
{
    // Tree elements are flattened with APSTreeElement.toStringArray before the parent stores them
    // as plain choices. Type code 7.
    super(index, 7, label, labelBundle,
          sublabel, sublabelBundle, 
          APSTreeElement.toStringArray(choices), choicesBundle, 
          defaultChoice);
}

public TWGActionParmStringTree( 
  int index, 
  String label,          String labelBundle,
  String sublabel, String sublabelBundle,
  APSTreeElement[] choices,        String choicesBundle)
{
    super(index, 7, label, labelBundle,
          sublabel, sublabelBundle,
          APSTreeElement.toStringArray(choices), choicesBundle);
}
  
public TWGActionParmStringTree(TWGActionParmStringTree apd) {
  super(apd);
}
 
public TWGActionParmStringTree(IntelByteBuffer buf){
  // Passes type 7 so a parm read from a buffer keeps the tree type.
  super(buf, 7);
}
 
public Component getGuiComponent(){
   Component combo = new JComboBox();
   return(combo);
}

public void saveValues(Component combo){
}
  
public Object getComponentValue(){
   return null;
}

public boolean wasModified(Component combo){
  return false;
}

}
