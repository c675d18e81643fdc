/*
 * Multi-line text parameter stored under type 8 with flags 0; the parent holds the string and
 * serializes it. The GUI is a line-wrapping JTextArea of 5 rows and 50 columns inside a
 * JScrollPane, and wasModified expects that scroll pane back.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class provides a multi-line text parm.  It differs
 * from the usual text parm in that it needs text areas instead of
 * text boxes.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmTextArea extends TWGActionParmText {

  public TWGActionParmTextArea(
    int index,
    String label,       String labelBundle,
    String sublabel,    String sublabelBundle,
    String defaultValue)
  {
    super(index, 8, label, labelBundle, sublabel, sublabelBundle, defaultValue, 0);
  }

  public TWGActionParmTextArea(TWGActionParmTextArea apta){
    super(apta);
  }

  public TWGActionParmTextArea(IntelByteBuffer buf){
    super(buf, 8);
  }
  
  public Component getGuiComponent(){
    // A null stored value gives an empty text area.
    JTextArea textarea = new JTextArea(this.getValue(), 5, 50);
    textarea.setLineWrap(true);
    textarea.setSize(textarea.getSize().height, 50);
    return  new JScrollPane(textarea);
  }

  public void saveValues(Component textfield){
    // Accepts either the bare text area, whose text is trimmed, or the scroll pane from
    // getGuiComponent, whose view is unwrapped once the first cast fails.
    try{
          super.setValue(((JTextArea)textfield).getText().trim());
    } catch (java.lang.ClassCastException cce){
      // the component is the scroll pane wrapping the text area
      JTextArea textarea =(JTextArea)((JScrollPane)textfield).getViewport().getView();
      super.setValue(textarea.getText());
    }
  }

  public Object getComponentValue(){
    return this.getValue();
  }

  public boolean wasModified(Component scrollpane){
    JTextArea textarea =(JTextArea)((JScrollPane)scrollpane).getViewport().getView();
    String data = textarea.getText();
    // The text is compared untrimmed, and a null stored value counts as equal to empty text.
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
