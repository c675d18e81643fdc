/*
 * Fills a navigator cell with a property's value as plain text and clears any image. The display
 * value is used for value types 0 and 11 or when the property requires it; otherwise the
 * controller converts the raw value. In the PROPERTIES view, display values with no whitespace are
 * truncated, and the full text becomes the cell's title when it was cut.
 */
package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.IOException;

import javax.faces.context.FacesContext;

/** Property renderer that renders primitive property values as plain text.
 */
public class NavPrimitivePropertyRenderer
    extends NavBaseOutputLinkPropertyRenderer {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example\n\n" +
        "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP " +
        "Schedule Contract with\nExample Corp.\n\n\n";

    public static final String RENDERER_TYPE =
        NavPrimitivePropertyRenderer.class.getName();

    public NavPrimitivePropertyRenderer() {
        super();
    }

    public boolean encodePropertyCell(
        FacesContext            context,
        UIImageLabelOutputLink  imageLabelCell,
        NavControllerBean       navController,
        Object                  collectionItem,
        INavProperty            property) throws IOException
    {
        boolean wasRendered = true;

        // Reset the image display (we're rendering a non-image value).
        imageLabelCell.setGraphicImage(null, null);
        // The title starts cleared and is set again only when truncation shortens the display
        // value.
        imageLabelCell.setOutputTextTitle(null);

        // Value types 0 and 11 are always shown through their display value.
        int valueType = property.getValueType();
        if (valueType == 0 ||
            valueType == 11 ||
            property.isDisplayValueRequired())
        {
            // Ok, we'll have to use the display value only.
            String valueAsString = property.getDisplayValue();

            // Keeps the untruncated text for the title, since valueAsString may be reassigned
            // below.
            final String titleAsString = valueAsString;

            // The literal text "null" is shown as an empty cell rather than printed.
            if (valueAsString.equals("null")) {
                valueAsString = "";
            }
            else if (navController.isCurrentView("PROPERTIES") &&
            !UIFacesUtils.containsWhiteSpace(valueAsString))
            {
                // Only text without whitespace is truncated, as it cannot wrap; the limit comes
                // from a system property under NavConstants.PROPERTIES_KEY, defaulting to 68.
                valueAsString =
                    NavUtil.getTruncatedString(
                            valueAsString,
                            MAX_CHARS_FOR_NON_WRAPPABLE_PROPERTIES_VIEW,
                            navController.getLocale());

                // A shorter result means text was cut, so the full value is offered as the title;
                // untouched values get no title.
                if (valueAsString.length() < titleAsString.length()) {
                    imageLabelCell.setOutputTextTitle(titleAsString);
                }
            }

            imageLabelCell.setOutputTextValue(valueAsString);
        }
        else {
            // Convert the value into its textual representation.
            String convertedValue =
                navController.convertValueWithoutConverter(property);
    
            imageLabelCell.setOutputTextValue(convertedValue);
            imageLabelCell.setOutputTextTitle(null);
        }

        // Every path renders something, so this is always true.
        return wasRendered;
    }

    /** The maximum number of charachters used for the pseudo-table properties view to 
    display a non-wrappable properties on web page. */
    private static final int MAX_CHARS_FOR_NON_WRAPPABLE_PROPERTIES_VIEW =
        UsmcUIUtils.retrieveIntegerSystemProperty(
                NavConstants.PROPERTIES_KEY,
                NavPrimitivePropertyRenderer.MAX_CHARS_FOR_NON_WRAPPABLE_PROPERTIES_VIEW_PROPERTY,
                68);

    /**
     * Being a compile-time constant, it is inlined into the int field above, so declaring it after
     * that field does not leave the key unset.
     */
    public static final String MAX_CHARS_FOR_NON_WRAPPABLE_PROPERTIES_VIEW_PROPERTY = "maxCharsForNonWrappablePropertiesViewProperty";
}
