package com.syrerio.twg.guilibs;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * The console's text field: its content model (createDocument) holds at most a given number of
 * characters (MaxLengthDocument.MAX_LENGTH by default), and it can select all its text when it
 * gains the focus.
 */
public class TWGTextField extends JTextField
{
   private static final long serialVersionUID = 1L;

   public TWGTextField()
   {
      this(null, 0, MaxLengthDocument.MAX_LENGTH, false);
   }

   public TWGTextField(String text)
   {
      this(text, 0, MaxLengthDocument.MAX_LENGTH, false);
   }

   public TWGTextField(int cols)
   {
      this(null, cols, MaxLengthDocument.MAX_LENGTH, false);
   }

   public TWGTextField(String text, int cols)
   {
      this(text, cols, MaxLengthDocument.MAX_LENGTH, false);
   }

   public TWGTextField(int cols, int maxNumChars)
   {
      this(null, cols, maxNumChars, false);
   }

   public TWGTextField(String text, int cols, int maxNumChars)
   {
      this(text, cols, maxNumChars, false);
   }

   /**
    * @param autoSelect whether the field selects all its text when it gains the focus
    */
   public TWGTextField(String text, int cols, int maxNumChars, boolean autoSelect)
   {
      super(null, null, cols);
      setDocument(createDocument(maxNumChars));
      if (text != null)
         setText(text);
      if (autoSelect)
         addFocusListener(new SelectFocusAdapter());
   }

   /** The content model of the field, holding at most maxNumChars characters. */
   protected Document createDocument(int maxNumChars)
   {
      return new MaxLengthDocument(this, maxNumChars);
   }
}
