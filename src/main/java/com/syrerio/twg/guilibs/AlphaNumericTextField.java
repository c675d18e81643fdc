package com.syrerio.twg.guilibs;

import javax.swing.text.Document;

/**
 * Text field whose model is an AlphaNumericDocument tied to this field. Every constructor only
 * passes its arguments on to TWGTextField.
 */
public class AlphaNumericTextField extends TWGTextField
{
    /**
     * Construct a AlphaNumericTextField object.
     */
    public AlphaNumericTextField() {}

    /**
     * Construct an AlphaNumericTextField object with default value.
     * 
     * @param	value	Initial value for the text field.
     */
    public AlphaNumericTextField(String value) {
        super(value);
    }

    /**
     * Construct an AlphaNumericTextField object with capacity.
     * 
     * @param	capacity	Length that can be typed into the field.
     */
    public AlphaNumericTextField(int capacity) {
        super(capacity);
    }

    /**
     * Construct an AlphaNumericTextField object with default value and capacity.
     * 
     * @param	value		Initial value for the text field.
     * @param	capacity	Length that can be typed into the field.
     */
    public AlphaNumericTextField(String value, int capacity) {
        super(value, capacity);
    }

    /**
     * Construct an AlphaNumericTextField object with capacity.
     * 
     * @param	capacity	Length that can be typed into the field.
     * @param	maxLength	Maximum length of text for the field.
     */
    public AlphaNumericTextField(int capacity, int maxLength) {
        super(capacity, maxLength);
    }

    /**
     * Construct an AlphaNumericTextField object with default value and capacity.
     * 
     * @param	value		Initial value for the text field.
     * @param	capacity	Length that can be typed into the field.
     * @param	maxLength	Maximum length of text for the field.
     */
    public AlphaNumericTextField(String value, int capacity, int maxLength) {
        super(value, capacity, maxLength);
    }

    /**
     * Construct an AlphaNumericTextField object.
     * 
     * @param	value		Initial value for the text field.
     * @param	capacity	Length that can be typed into the field.
     * @param	maxLength	Maximum length of text for the field.
     * @param	autoSelect	Auto select on focus.
     */
    public AlphaNumericTextField(String value, int capacity, int maxLength, boolean autoSelect) {
        super(value, capacity, maxLength, autoSelect);
    }

    /**
     * Set the spaces allow flag.  By setting the spaces allowed
     * to true spaces are allowed.
     */
    public void setAllowsSpaces(boolean allowsSpaces) {
        ((AlphaNumericDocument) getDocument()).setAllowsSpaces(allowsSpaces);
    }

    /**
     * Creates a default model to be used for the field.
     * @param	maxLength	Maximum length of the text in the model.
     * @return	Field model that has only alphanumeric characters.
     */
    protected Document createDocument(int maxLength) {
        // Returning this document type is what lets setAllowsSpaces cast getDocument().
        return new AlphaNumericDocument(this, maxLength);
    }
}
