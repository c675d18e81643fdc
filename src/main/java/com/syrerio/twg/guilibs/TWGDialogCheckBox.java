package com.syrerio.twg.guilibs;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;

/**
 * This is a subclass of JCheckBox.
 * It specializes the superclass in that the default
 * imitateClass is set to a JMenu indicating that
 * any component inheriting this class with changes
 * in its colors in reaction to change in L&F or just
 * general operation will be dramatically influenced
 * by the presence of this menu.
 * @see JCheckBox
 */
public class TWGDialogCheckBox extends JCheckBox
{
  private TWGImitator imitator = null;

  /**
   * Colours and font follow JMenu, but the foreground comes from JLabel instead.
   */
  private void setClassToImitate(Class classToImitate)
  {
    imitator = new TWGImitator(classToImitate, this);
    imitator.overrideForeground(JLabel.class);
  }

  public void updateUI()
  {
    // JCheckBox's constructor calls updateUI before imitator is assigned. The null check skips
    // that first call.
    super.updateUI();

    if (imitator != null)
      imitator.installColorsAndFont();
  }

  public TWGDialogCheckBox()
  {
    super();
    // Every constructor must end with this call, or the menu colours are never applied.
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogCheckBox</code> with the specified text
   * and an initial state.
   * @param text  the string displayed on the button
   * @param selected  if true, the checkbox is initially selected
   */
  public TWGDialogCheckBox( String text, boolean selected )
  {
    super( text, selected );
    // Same as the no-argument constructor: the imitator is set up after the superclass is built.
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates an initially unselected checkbox with the specified text and icon.
   * @param text  the string displayed on the left side of the button
   * @param icon  image displayed on the right side of the button
   */
  public TWGDialogCheckBox( String text, Icon icon )
  {
    super( text, icon );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogCheckBox</code> with the specified text, icon, 
   * and initial state.
   * @param text      the string displayed on the left side of the button
   * @param icon      image displayed on the right side of the button
   * @param selected  if true, the checkbox is initially selected
   */
  public TWGDialogCheckBox( String text, Icon icon, boolean selected )
  {
    super( text, icon, selected );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates an initially unselected checkbox with text.
   * @param text  the string displayed on the checkbox
   */
  public TWGDialogCheckBox( String text )
  {
    super( text );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogCheckBox</code> where properties are taken from 
   * the Action supplied.
   * @param a the <code>Action</code> used to specify the new button
   */
  public TWGDialogCheckBox( Action a )
  {
    super( a );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates an initially unselected checkbox with an image.
   * @param icon  the image displayed on the checkbox
   */
  public TWGDialogCheckBox( Icon icon )
  {
    super( icon );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogCheckBox</code> with an image and an initial state.
   * @param icon      the image displayed on the checkbox
   * @param selected  if true, the checkbox is initially selected
   */
  public TWGDialogCheckBox( Icon icon, boolean selected )
  {
    super( icon, selected );
    setClassToImitate(JMenu.class);
  }

}
