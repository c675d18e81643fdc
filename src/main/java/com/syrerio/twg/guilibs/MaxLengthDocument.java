package com.syrerio.twg.guilibs;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 **********************************************************************
 * Document class that does enforces lengths.  Documents using this class as
 * their content model should use the validateString method or override the
 * method and enforce the maximum length.  When the maximum capacity
 * has been reached, then the Document content will not be changed and a
 * BadLocationException will be thrown if anything is inserted.
 * 
 **********************************************************************
 */
public class MaxLengthDocument extends PlainDocument
{
  /**
   * The default maximum length of this document
   */
  public static final int MAX_LENGTH = 256;

  /**
   * A reference to the Component this document supports
   */
  protected JTextComponent _component;

  /**
   * The maximum length of this document
   */
  protected int _maxLength;

  /**
   *********************************************************************
   * MaxLengthDocument constuctor
   *********************************************************************
   */
  public MaxLengthDocument()
  {
    // Without a component the document beeps whenever it truncates.
    this(null);
  }/* MaxLengthDocument() */

  /**
   *********************************************************************
   * MaxLengthDocument constuctor
   * @param component the JTextComponent to which this document is coupled
   *********************************************************************
   */
  public MaxLengthDocument(JTextComponent component)
  {
    // Uses the default limit of 256 characters.
    this(component, MAX_LENGTH);
  }/* MaxLengthDocument() */

  /**
   *********************************************************************
   * MaxLengthDocument constuctor
   * @param component the JTextComponent to which this document is coupled
   * @param maxLength the maximum allowable length for this document
   *********************************************************************
   */
  public MaxLengthDocument(JTextComponent component, int maxLength)
  {
    _component = component;
    _maxLength = maxLength;
  }/* MaxLengthDocument() */

  /**
   *********************************************************************
   * 
   * See javax.swing.text.Document
   * @param offs the offset in the text document at which the string
   *        gets inserted
   * @param str the string to be inserted
   * @param a the set of attributes to apply to this string
   * @exception BadLocationException the given offset is not valid in the
   *            document model.
   *********************************************************************
   */
  public void insertString(int offs, String str, AttributeSet a)
      throws BadLocationException
  {
    // A null result means there is nothing to insert, and the document stays unchanged.
    str = validateString(offs, str);
    if (str == null)
    {
      return;
    }
    super.insertString(offs, str, a);
  }

  /**
   *********************************************************************
   * This method returns the validated string based upon the maximum allowable
   * length of this Document.  This method may return a null String when the
   * string to insert is null or empty.
   * <p>
   * When the maximum capacity has been reached, then the Document content will
   * not be changed, a BadLocationException will be thrown if anything is
   * inserted.
   * 
   * @param offset the offset into the document at which this string is to be
   *          inserted
   * @param str the string to be inserted into the document
   * @exception BadLocationException the given offset is not valid in the
   *            document model
   * @return the maximum allowable string to be inserted into the document, or
   *         null if no string can be entered
   *********************************************************************
   */
  protected String validateString(int offset, String str)
      throws BadLocationException
  {
    String returnStr = null;

    // Null or empty input yields null, not an exception.
    if (str != null && !str.equals(""))
    {
      int strLength = str.length();
      int docLength = getLength();
      // Only input that would pass the limit takes this branch and beeps. For
      // example, with max 10 and length 7, "abc" is kept whole, while "abcde" becomes "abc".
      if (docLength + strLength > _maxLength)
      {
        // A document that is already full rejects the insert instead of dropping it silently.
        if (docLength >= _maxLength)
        {
          throw new BadLocationException("String exceeds maximum allowed length",
                                         offset);
        }
        else
        {
          returnStr = str.substring(0, _maxLength - docLength);
          // Beeps only for a detached document or a component that is on screen.
          if (_component == null || _component.isShowing())
          {
            Toolkit.getDefaultToolkit().beep();
          }
        }
      }
      else
      {
        returnStr = str;
      }
    }
    return returnStr;
  }/* validateString() */
}
