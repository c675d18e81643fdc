package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is a <code>LongField</code> class that can display error messages
 * for invalid values. This class is for use with the TWG products.
 */
public class TWGLongField extends LongField {

    /**
     * Constructs a LongField with no initial value.
     */
    public TWGLongField() {
        super();
    } 

    /**
     * Constructs a LongField that has editable set to true, and a value of 'value'.
     */
    public TWGLongField(long value) {
        super(value);
    }

    /**
     * A Warning message will be displayed basd on the givent two string arguments which are keyword
     * of some given messages in the resource bundle.
     *
     * @param titleKey the message key of the title.
     * @param textKey the message key of the Warning message.
     */
    private void displayWarning(String titleKey, String textKey) {
        String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
        // The bundle is looked up on each warning, in the default locale current at that moment.
        ResourceBundle guilibsResources = ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
        TWGOptionPane.showMessageDialog(getParent(), NLSUtilities.getNLSString(guilibsResourcesBundleName,
                guilibsResources, textKey), NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, titleKey),
                2);
        // After the dialog closes, focus returns to this field so the value can be corrected.
        requestFocusInWindow();
    }

    /**
     * This method is to check whether or not the value is within the proper range.
     * <br>It compares the current value with the current range to determine if
     * the field is valid. If the field is invalid (ie. out of range) and the notify
     * parameter is set to true, then the LimitListeners will be notified.
     *
     * @param notify boolean value indicate if the value need comparation.
     * @return  boolean TRUE if invalid, FALSE if valid.
     */
    public boolean validateText(boolean notify) {
        // The warning is shown whenever the value fails, whatever notify is.
        boolean failure = super.validateText(notify);
        if (failure) {
            displayWarning("dialogTitle", "dialogTxtNumberInvalid");
        }
        return failure;
    }
}
