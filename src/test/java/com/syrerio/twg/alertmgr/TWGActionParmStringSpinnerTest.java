/*
 * Builds a string spinner parm over three port names with selected index 2 and expects its
 * JSpinner to start at the third, COM3.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import javax.swing.JSpinner;
import org.junit.Test;

public class TWGActionParmStringSpinnerTest
{
  @Test
  public void spinnerStartsAtTheSelectedChoice()
  {
    TWGActionParmStringSpinner parm = new TWGActionParmStringSpinner(0, "Port", null, null, null,
        new String[] { "COM1", "COM2", "COM3" }, null, 2);
    assertEquals("COM3", ((JSpinner) parm.getGuiComponent()).getValue());
  }
}
