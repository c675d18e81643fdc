package com.syrerio.twg.guilibs;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JRadioButton;

/**
 * This is a subclass of JRadioButton.
 * It specializes the superclass in that the default
 * imitateClass is set to a JMenu indicating that
 * any component inheriting this class with changes
 * in its colors in reaction to change in L&F or just
 * general operation will be dramatically influenced
 * by the presence of this menu.
 * @see JRadioButton
 */
public class TWGDialogRadioButton extends JRadioButton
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
    // JRadioButton's constructor calls updateUI before imitator is assigned. The null check skips
    // that first call.
    super.updateUI();

    if (imitator != null)
      imitator.installColorsAndFont();
  }

  /** 
   * Creates a <code>TWGDialogRadioButton</code> with no set text.
   * It's an initially unselected button. 
   */
  public TWGDialogRadioButton()
  {
    super();
    // Every constructor must end with this call, or the menu colours are never applied.
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogRadioButton</code> with text
   * and specifies whether or not it is initially selected.
   * @param text  the string displayed on the radio button
   * @param selected  if true, the radio button is initially selected;
   * if false, the radio button is not initially selected
   */
  public TWGDialogRadioButton( String text, boolean selected )
  {
    super( text, selected );
    // Same as the no-argument constructor: the imitator is set up after the superclass is built.
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogRadioButton</code> that has the specified
   * text and image, and that is initially unselected.
   * @param text the text of the radio button
   * @param icon the image that the button should display
   */
  public TWGDialogRadioButton( String text, Icon icon )
  {
    super( text, icon );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogRadioButton</code> with the specified text,
   * image and selection state.
   * @param text  the text of the radio button
   * @param icon  the image that the button should display
   * @param selected  if true, the button is initially selected;
   * otherwise, the button is initially unselected
   */
  public TWGDialogRadioButton( String text, Icon icon, boolean selected )
  {
    super( text, icon, selected );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates an initially unselected radio button
   * with the specified text.
   * @param text  the string displayed on the radio button   
   */
  public TWGDialogRadioButton( String text )
  {
    super( text );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogRadioButton</code> where properties are taken from
   * the Action supplied.
   *
   * @param a the <code>Action</code> used to specify the new radio button
   */
  public TWGDialogRadioButton( Action a )
  {
    super( a );
    // The Action is applied by the superclass before the colours are set here.
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates an initially unselected radio button
   * with the specified image but no text.
   * @param icon the image that the button should display
   */
  public TWGDialogRadioButton( Icon icon )
  {
    super( icon );
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a <code>TWGDialogRadioButton</code> with the specified image
   * but no text and a specified initial state.
   * @param icon the image that the button should display
   * @param selected  if true, the button is initially selected
   */
  public TWGDialogRadioButton( Icon icon, boolean selected )
  {
    super( icon, selected );
    setClassToImitate(JMenu.class);
  }

}
