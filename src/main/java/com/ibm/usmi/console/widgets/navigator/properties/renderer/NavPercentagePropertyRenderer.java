package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.io.IOException;

import javax.faces.context.FacesContext;

/** Property renderer that renders percentage numbers as progress bars.
 */
public class NavPercentagePropertyRenderer
    extends NavBaseOutputLinkPropertyRenderer {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example\n\n" +
        "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP " +
        "Schedule Contract with\nExample Corp.\n\n\n";

    public static final String RENDERER_TYPE =
        NavPercentagePropertyRenderer.class.getName();

    public NavPercentagePropertyRenderer() {
        super();
    }

    /**
     * Shows a Number property as a small progress bar next to its converted text. Any other value
     * is logged and the cell is left blank. Always returns true.
     */
    public boolean encodePropertyCell(
        FacesContext            context,
        UIImageLabelOutputLink  imageLabelCell,
        NavControllerBean       navController,
        Object                  collectionItem,
        INavProperty            property) throws IOException
    {
        final String methodName = "encodePropertyCell";

        boolean wasRendered = true;

        // Retrieve *RAW VALUE* (should be a Number not a String).
        Object propVal = property.getValue();

	if (propVal instanceof Number) {
	    // The number is read as a fraction from 0.0 to 1.0. For example, 0.45 picks the 45% image,
	    // and anything at or above 1.0 shows a full bar.
	    float percentage = ((Number) propVal).floatValue();

	    // now lets get the appropriate percentage icon - and store it in the cell
	    imageLabelCell.setGraphicImage(
                    NavPercentageBarUtil.getProgressBarImage(
                            percentage,
                            false),
                    // No alt text since the cell also shows the textual representation of the value
                    null);
	    // These dimensions must match the small image set chosen above (useLargeIcons is false).
	    imageLabelCell.setGraphicImageDimensions(
                    NavPercentageBarUtil.PROGRESS_BAR_IMAGE_WIDTH,
                    NavPercentageBarUtil.PROGRESS_BAR_IMAGE_HEIGHT);

	    // that's it - now let's also render the textual representation into the cell
            String value = navController.convertValueWithoutConverter(property);
            imageLabelCell.setOutputTextValue(value);
	}
	else {
	    if ( Log.logger.isEnabled(Level.ERROR) ) {
                LogUtils.severe(
                        Log.logger,
			getClass(),
			methodName,
			"propVal is not a NUMBER, propVal = " + propVal);
	    }

            // We couldn't retrieve a percentage object, so display an empty string instead.
            imageLabelCell.setGraphicImage(null, null);
            // Both image and text are cleared, so a non-numeric value shows as an empty cell.
            imageLabelCell.setOutputTextValue("");
	}

        return wasRendered;
    }
}
