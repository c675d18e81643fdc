/*
 * A text field for numeric input that adds no input handling of its own: every constructor only
 * hands its arguments to TWGTextField. The numeric rules belong to a NumericDocument, which
 * createDocument builds with this field and the given maximum length. setAllowsDecimalSeparator
 * passes its flag straight to that document, so it works only while the field's current document
 * is a NumericDocument.
 */
package com.syrerio.twg.guilibs;

import javax.swing.text.Document;

/**
 **********************************************************************
 * This is a text field that accepts numberic input
 **********************************************************************
 **/
public class NumericTextField
  extends TWGTextField
{
  /**
   **********************************************************************
   * Constructor
   **********************************************************************
   */
  public NumericTextField()
  {
    // Passes nothing on, so text, column count and length limit are whatever TWGTextField chooses
    // by default.
    super();
  }

  /**
   **********************************************************************
   * Constructor
   **********************************************************************
   */
  public NumericTextField(String text)
  {
    super(text);
  }

  /**
   **********************************************************************
   * Constructor
   **********************************************************************
   */
  public NumericTextField(int numColumns)
  {
    super(numColumns);
  }

  /**
   **********************************************************************
   * Constructor
   **********************************************************************
   */
  public NumericTextField(String text, int numColumns)
  {
    // Text and column count go to the superclass unchanged; no numeric check is made on the
    // initial text here.
    super(text, numColumns);
  }

  /**
   **********************************************************************
   * Constructor
   **********************************************************************
   */
  public NumericTextField(int numColumns, int maxLength)
  {
    // The maximum length is handed to TWGTextField; this class does not store it.
    super(numColumns, maxLength);
  }

  /**
   **********************************************************************
   * Constructor
   **********************************************************************
   */
  public NumericTextField(String text, int numColumns, int maxLength)
  {
    super(text, numColumns, maxLength);
  }

  /**
   **********************************************************************
   * Constructor
   **********************************************************************
   */
  public NumericTextField(String text, int numColumns, int maxLength, boolean autoSelect)
  {
    // autoSelect is handled entirely by TWGTextField; nothing in this class reads it.
    super(text, numColumns, maxLength, autoSelect);
  }

  /**
   **********************************************************************
   * Sets whether or not the decimal character is allowed
   **********************************************************************
   */
  public void setAllowsDecimalSeparator(boolean allow)
  {
    ((NumericDocument)getDocument()).setAllowsDecimalSeparator(allow);
  }/* setAllowsDecimalSeparator() */

  /**
   **********************************************************************
   * Creates the Document to be used as the content model for this component.
   * This method is overridden from the base implementation to return a
   * NumericDocument.
   **********************************************************************
   */
  protected Document createDocument(int maxLength)
  {
    // The field itself is passed as the document's component. If another document type is later
    // set on the field, setAllowsDecimalSeparator's cast throws ClassCastException.
    return new NumericDocument(this, maxLength);
  }/* createDocument() */
}
