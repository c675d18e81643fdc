package com.syrerio.twg.guilibs;

import javax.swing.JLabel;
import javax.swing.JMenu;

/** 
* TWGDialogTextAreaLabel is a component which is used to display text
* in long lines that must be wrapped at word boundaries.
* 
* @see TWGTextAreaLabel
*/
public class TWGDialogTextAreaLabel extends TWGTextAreaLabel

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
    // The superclass constructor may call updateUI before imitator is assigned. The null check
    // covers that call.
    super.updateUI();

    if (imitator != null)
      imitator.installColorsAndFont();
  }

  /**
  * Constructs a TWGDialogTextAreaLabel with the specified 
  * text.  
  *
  * @param   textStr  the text
  * @see     TWGTextAreaLabel#TWGTextAreaLabel(String)
  */
  public TWGDialogTextAreaLabel(String textStr)
  {
    super(textStr);
    pInit();
  }

  /**
   * Constructs a new TWGDialogTextAreaLabel.  You will not have any 
   * text showing, but the number of rows and columns allocated to the
   * TWGTextAreaLabel are specified by the rows and cols arguments.
   *
   * @param rows the number of rows to allocate
   * @param cols the number of columns to allocate for display
   */
  public TWGDialogTextAreaLabel(int rows, int cols)
  {
    super(rows, cols);
    pInit();
  }

  /**
   * Constructs a new TWGDialogTextAreaLabel displaying the text textStr
   * with the number of rows and columns specified by the int arguments
   * rows and cols.
   *
   * @param textStr The string displayed in the TWGTextAreaLabel
   * @param rows the number of rows to allocate
   * @param cols the number of columns to allocate
   */
  public TWGDialogTextAreaLabel(String textStr, int rows, int cols)
  {
    super(textStr, rows, cols);
    pInit();
  }

  /**
  * Constructs a TWGDialogTextAreaLabel with the default constructor.  No text has
  * been entered for display yet.
  *
  * @see      TWGTextAreaLabel#TWGTextAreaLabel()
  */
  public TWGDialogTextAreaLabel()
  {
    super();
    pInit();
  }

  /** 
   * Calls the set class to imitate method,
   * which sets the colors and font.
   *
   */
  private void pInit()
  {
    // Every constructor calls pInit last, so the imitator exists before any later updateUI.
    setClassToImitate(JMenu.class);
  }
}
