/*
 * Single-line text parameter stored under type 1 with flags 0; the parent holds the string and the
 * password flag and does the serialization. The GUI is a 30-column text field, masked when the
 * password flag is set, and saveValues and wasModified both trim its text.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * This class implements a simple text parameter.  This parm returns
 * the contents of a text entry box.  It doesn't have to return a string,
 * because the data can be cast in later times.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmTextBox
  extends TWGActionParmText
{
  public TWGActionParmTextBox( 
    int index, 
    String label,       String labelBundle,
    String sublabel,    String sublabelBundle,
    String defaultValue)
  {
    super(index, 1, label, labelBundle,
          sublabel, sublabelBundle, defaultValue, 0);
  }

  public TWGActionParmTextBox(TWGActionParmTextBox aptb){
    super(aptb);
  }
  
  public TWGActionParmTextBox(IntelByteBuffer buf){
    super(buf, 1);
  }
  
  public Component getGuiComponent(){
    // JPasswordField extends JTextField, so the JTextField casts in saveValues and wasModified
    // work for either kind.
    if (this.isaPassword()){
      JPasswordField textfield = new JPasswordField(this.getValue(), 30);
      // Scroll offset 0 shows the start of a long value.
      textfield.setScrollOffset(0);
      return(textfield);
    }
    JTextField textfield = new JTextField(this.getValue(), 30);
    textfield.setScrollOffset(0);
    return(textfield);
  }

  public void saveValues(Component textfield){
    super.setValue(((JTextField)textfield).getText().trim());
  }
  
  public Object getComponentValue(){
    return this.getValue();
  }
  
  public boolean wasModified(Component textfield){
    // Trimming here matches saveValues, so a stored "abc" against a field holding "abc  " is not a
    // change; a null stored value equals an empty field.
    String data = ((JTextField)textfield).getText().trim();
    if (this.getValue()!=null){
      if (this.getValue().equals(data)){
        return false;
      } else return true;
    } else {
      if (data == null || data.length() == 0) return false;
      else return true;
    }
  }
}
