package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Locale;

/**
 * OEM branding helpers for the Update Product label and icon  
 */
@Copyright(
	    "\n" + 
	    "\n" + 
	    "Licensed Materials - Property of IBM\n" + 
	    "\n" + 
	    "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" + 
	    "\n" + 
	    "US Government Users Restricted Rights - Use, duplication or\n" + 
	    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
	    "IBM Corp.\n" + 
	    "\n" + 
	    "\n"
)
public final class UpdateOEMUtility
{
    /**
     * Console image used when the branding service is absent or defines no custom icon.
     */
    private static final String IMAGE = "ge54_updatedirector_24.png";
    private static final String PRODUCT_KEY = "HOME_UPDATE_STEP_LABEL";
    private static final String PRODUCT_ICON = "HOME_UPDATE_STEP_ICON_IMAGE";
    
    /**
     * Check if this is an OEM environment
     * 
     * @return true if OEM environment
     */
    public static boolean isOEMEnvironment()
    {
        // Get branding service
        BrandingService branding = BrandingService.getInstance();
        
        // getInstance may return null. Without a branding service, the environment is treated as
        // non-OEM.
        if (branding != null)
        {
            return branding.isOEMEnv();
        }
        
        return false;
    }

    /**
     * Fetch localized product name.
     * 
     * @param locale locale to use for fetching label
     * 
     * @return String label
     */
    public static String getUpdateProductLabel(Locale locale)
    {
        // Get branding service
        BrandingService branding = BrandingService.getInstance();
        
        // Get OEM product string
        if (branding != null)
        {
            String oemlabel = branding.getGlobalizedString(locale, PRODUCT_KEY);
            
            // A result equal to the key itself means no OEM string is defined, so the product-name
            // message is used instead.
            if (oemlabel != null && !oemlabel.equals(PRODUCT_KEY))
            {
                return oemlabel;
            }
        }
        
        // Fallback label: the product name is substituted into the CONTEXTMENU_LISTUPDATES
        // message.
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);
        return UpdateStringFetcher.getString("CONTEXTMENU_LISTUPDATES", locale, product);
    }
    
    /**
     * Get file name for product icon.
     * 
     * @return full path for product icon file
     */
    public static String getUpdateProductIcon()
    {
        // Get branding service
        BrandingService branding = BrandingService.getInstance();
        
        if (branding != null) 
        {
            // See if OEM has custom image
            String name = branding.getImagePath(PRODUCT_ICON);
            
            // A null path yields null, not the default image, so callers must accept null.
            if (name == null)
            {
                return null;
            }
            
            // If path can't be found, default value returned
            if (!name.equals(PRODUCT_ICON))
            {
                // Reached only when the returned path differs from the key, meaning the OEM
                // supplies its own image.
                return NavUtil.getImageFileName(name);
            }
        }
        
        // Return default image
        return NavUtil.getImageFileName(NavImage.getConsoleImagePath(IMAGE));
    }
}
