package com.syrerio.twg.guilibs;

import javax.swing.JMenu;

/**
 * This is a subclass of TWGButtonGroup.
 * It specializes the superclass in that the default
 * imitateClass is set to a JMenu indicating that
 * any component inheriting this class with changes
 * in its colors in reaction to change in L&F or just
 * general operation will be dramatically influenced
 * by the presence of this menu.
 * 
 * @see TWGButtonGroup
 */
public class TWGDialogButtonGroup extends TWGButtonGroup
{
  /**
  * Creates a new <code>TWGDialogButtonGroup</code> instance with an imitateClass
  * of a JMenu.
  */
  public TWGDialogButtonGroup()
  {
    super();
    // Set after super() so JMenu colours apply to this group.
    setClassToImitate(JMenu.class);
  }

  /**
  * Creates a new <code>TWGDialogButtonGroup</code> instance with an imitateClass
  * of a JMenu and sets orientation to be <code>HORIZONTAL</code> or
  * <code>VERTICAL</code>. 
  * @param orientation an integer describing the orientation,
  * must be <code>HORIZONTAL</code> or <code>VERTICAL</code>
  */
  public TWGDialogButtonGroup(int orientation)
  {
    super(orientation);
    setClassToImitate(JMenu.class);
  }
}
