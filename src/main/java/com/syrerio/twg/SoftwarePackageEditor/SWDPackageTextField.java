package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.guilibs.TWGTextField;

import javax.swing.text.Document;

/**
 * TWGTextField whose document is an SWDPackageDocument.
 * @see com.syrerio.twg.guilibs.TWGTextField
 * @see SWDPackageDocument
 */
public class SWDPackageTextField
    extends TWGTextField 
{
	/**
	 * Creates a new Software Package text field.
	 */
    public SWDPackageTextField()
        {       super();       }
    
	/**
	 * Creates a new Software Package text field with the 
     * specified default text. 
     * @param text - the text to insert into text field.
	 */
    public SWDPackageTextField(String text)
        {       super(text);       }
    
	/**
	 * Creates a new Software Package text field with the
     * specified default number of columns.
     * @param cols - the desired number of columns.
     */
    public SWDPackageTextField(int cols)
        {       super(cols);            }
    
	/**
	 * Creates a new Software Package text field with the 
     * specified default text and the specified default number 
     * of columns.
     * @param text - the text to insert into text field.
     * @param cols - the desired number of columns.
	 */
    public SWDPackageTextField(String text, int cols)
        {       super(text, cols);     }
    
	/**
	 * Creates a new Software Package text field with the 
     * specified default number of columns and specified max 
     * number of characters.
     * @param cols - the desired number of columns.
     * @param maxNumChars - maximum number of chars allowed.
	 */
    public SWDPackageTextField(int cols, int maxNumChars)
        {       super(cols, maxNumChars);         }
    
	/**
	 * Creates a new Software Package text field with the 
     * specified default text and the specified default number 
     * of columns and specified max number of characters.
     * @param text - the text to insert into text field.
     * @param cols - the desired number of columns.
     * @param maxNumChars - maximum number of chars allowed.
	 */
    public SWDPackageTextField(String text, int cols, int maxNumChars)
        {       super(text, cols, maxNumChars);     }    
    
	/**
	 * Creates a new Software Package text field with the 
     * specified default text and the specified default number 
     * of columns and specified max number of characters.
     * @param text - the text to insert into text field.
     * @param cols - the desired number of columns.
     * @param maxNumChars - maximum number of chars allowed.
	 * @param assumeNonNullContents - passed on to TWGTextField.
	 */
    public SWDPackageTextField(String text, int cols, int maxNumChars,
        boolean assumeNonNullContents)
    {
        // assumeNonNullContents is passed to TWGTextField unchanged. Every constructor here
        // delegates to the matching TWGTextField constructor. The only added behavior is
        // createDocument, which builds an SWDPackageDocument with this field and the given maximum
        // character count, so any document TWGTextField obtains through that method is an
        // SWDPackageDocument.
        super(text, cols, maxNumChars, assumeNonNullContents);
    }    

	/**
	 * Overridden so that an SWDPackageDocument is created.
     * @return the new document.
     * @see SWDPackageDocument
	 */    
    protected Document createDocument(int maxNumChars)
        {   return new SWDPackageDocument(this, maxNumChars);   }
    
}
