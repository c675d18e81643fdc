package com.syrerio.twg.guilibs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * SelectFocusAdapter class
 *
 * Selects all text of a TWGTextField when it gains focus.
 */

class SelectFocusAdapter extends FocusAdapter
{
    public void focusGained (FocusEvent e)
    {
      // The cast throws ClassCastException if this adapter listens on any other component.
      TWGTextField f = (TWGTextField)e.getSource();
      f.selectAll();
    }
}
