package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

/**
 * Maps a value in a range onto one of 21 progress bar images in 5% steps. The images come in a
 * small and a large size.
 */
public class NavPercentageBarUtil {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example\n\n" +
        "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP " +
        "Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * Index i shows i * 5 percent. Both arrays must keep the same 21 entries in the same order,
     * because one index is used for either.
     */
    private static final String[] PROGRESSBAR_IMAGES = {
	NavConstants.RES_PATH + "WnProgressBar0.gif",
	NavConstants.RES_PATH + "WnProgressBar05.gif",
	NavConstants.RES_PATH + "WnProgressBar10.gif",
	NavConstants.RES_PATH + "WnProgressBar15.gif",
	NavConstants.RES_PATH + "WnProgressBar20.gif",
	NavConstants.RES_PATH + "WnProgressBar25.gif",
	NavConstants.RES_PATH + "WnProgressBar30.gif",
	NavConstants.RES_PATH + "WnProgressBar35.gif",
	NavConstants.RES_PATH + "WnProgressBar40.gif",
	NavConstants.RES_PATH + "WnProgressBar45.gif",
	NavConstants.RES_PATH + "WnProgressBar50.gif",
	NavConstants.RES_PATH + "WnProgressBar55.gif",
	NavConstants.RES_PATH + "WnProgressBar60.gif",
	NavConstants.RES_PATH + "WnProgressBar65.gif",
	NavConstants.RES_PATH + "WnProgressBar70.gif",
	NavConstants.RES_PATH + "WnProgressBar75.gif",
	NavConstants.RES_PATH + "WnProgressBar80.gif",
	NavConstants.RES_PATH + "WnProgressBar85.gif",
	NavConstants.RES_PATH + "WnProgressBar90.gif",
	NavConstants.RES_PATH + "WnProgressBar95.gif",
	NavConstants.RES_PATH + "WnProgressBar100.gif"
    };
    /**
     * Pixel size of the small images, for callers that set image dimensions.
     */
    public static final int PROGRESS_BAR_IMAGE_WIDTH = 60;
    public static final int PROGRESS_BAR_IMAGE_HEIGHT = 14;

    private static final String[] PROGRESSBAR_IMAGES_LARGE = {
	NavConstants.RES_PATH + "WnProgressBar0_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar05_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar10_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar15_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar20_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar25_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar30_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar35_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar40_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar45_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar50_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar55_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar60_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar65_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar70_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar75_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar80_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar85_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar90_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar95_lg.gif",
	NavConstants.RES_PATH + "WnProgressBar100_lg.gif"
    };
    public static final int PROGRESS_BAR_IMAGE_LARGE_WIDTH = 109;
    public static final int PROGRESS_BAR_IMAGE_LARGE_HEIGHT = 20;

    public static final String getProgressBarImage(float value, float min, float max, boolean useLargeIcons) {
        return getIconString(getProgressBarIndex(value, min, max, useLargeIcons), useLargeIcons);
    }

    /**
     * The percentage here is a fraction from 0.0 to 1.0, not 0 to 100.
     */
    public static final String getProgressBarImage(float percentage, boolean useLargeIcons) {
	return getProgressBarImage(percentage, 0.0f, 1.0f, useLargeIcons);
    }

    /**
     * Returns 0 to numberOfImages - 1. The end images are kept for exactly empty and exactly full,
     * so any value in between gets 1 to numberOfImages - 2. With 21 images: 0.02 * 20 = 0.4 rounds
     * to 0 and is raised to 1, 0.98 * 20 = 19.6 rounds to 20 and is lowered to 19, and 0.5 gives
     * 10.
     */
    private final static int getProgressBarIndex(float value, float min, float max, boolean useLargeIcons) {
	// Figure out percentage
	double percentage = calculateProgressPercentage(value, min, max);
	int numberOfImages = getNumberOfImages(useLargeIcons);
	// By default use the first one (that's most appropriate in case of errors)
	int index = 0;

	if (percentage <= 0.0) {
	    // min or just past it
	    index = 0;
	}
	else if (percentage >= 1.0) {
	    // max or beyond it
	    index = numberOfImages - 1;
	}
	else {
	    // We're somewhere inbetween - let's find out where...
	    index = (int) Math.rint(percentage * (numberOfImages-1));

	    // just in case we've rounded up/down too much - don't use 0 or images.length-1 icons
	    if (index == 0) {
		index = 1;
	    } else if (index == (numberOfImages - 1) && percentage < 1.0) {
		index = numberOfImages -2;
	    }
	}

	return index;
    }

    /**
     * Returns 1.0 at or above max or when min equals max, and 0.0 at or below min. Otherwise it
     * returns (value - min) / (max - min), so 0.3 with min 0 and max 1 gives 0.3.
     */
    private final static double calculateProgressPercentage(float value, float min, float max) {
	// A reversed range is replaced by 0 to 100, so the value is then read on that scale.
	if (max < min) {
	    // Something wrong with the passed in values - simply assume 0-100
	    min = 0;
	    max = 100;
	}

	// Don't deal with negative numbers - we can't show them anyway
	if (value >= max || min == max) {
	    // can't really worry about rounding - 110 on max 100 should be full bar
	    return 1.0;
	}
	else if (value <= min) {
	    return 0.0;
	}
	else { // (value > min && max > min)
	    return ((value - (double) min) / ((double) max - (double) min));
	}
    }

    /**
     * The index must lie within the chosen array. getProgressBarIndex keeps it in 0 to length - 1.
     */
    private final static String getIconString(int index, boolean useLargeIcons) {
	if (useLargeIcons) {
	    return NavUtil.getImageFileName(PROGRESSBAR_IMAGES_LARGE[index]);
	}
	else {
	    return NavUtil.getImageFileName(PROGRESSBAR_IMAGES[index]);
	}
    }

    private final static int getNumberOfImages(boolean useLargeIcons) {
	if (useLargeIcons) {
	    return PROGRESSBAR_IMAGES_LARGE.length;
	}
	else {
	    return PROGRESSBAR_IMAGES.length;
	}
    }
}
