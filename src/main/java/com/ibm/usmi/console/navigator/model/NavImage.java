package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.PropertiesHandler;

/**
 * Builds image servlet resource keys from a context root and a console path. Both are read once
 * from properties when the class loads.
 */
public class NavImage
{
	public static final String IMAGE_SERVLET_CONTEXT_ROOT_PROP = "com.ibm.usmi.console.images.servletContextRoot";
	
	public static final String IMAGE_SERVLET_CONSOLE_PATH_PROP = "com.ibm.usmi.console.images.servletConsolePath";
	
	public static final String DEFAULT_IMAGE_SERVLET_CONTEXT_ROOT = "com.ibm.usmi.console.images/.ibmjsfres";
	
	public static final String DEFAULT_IMAGE_SERVLET_CONSOLE_PATH = "com/ibm/usmi/console";
	
	private static String s_contextRoot;
	
	private static String s_consolePath;
	
	static
	{
		// Get the configured image servlet context root
		s_contextRoot = PropertiesHandler.getProperty(IMAGE_SERVLET_CONTEXT_ROOT_PROP);
		
		//the console path is needed for resources from com.ibm.usmi.console.images, which are
		//accessed from under the console path
		s_consolePath = PropertiesHandler.getProperty(IMAGE_SERVLET_CONSOLE_PATH_PROP);

		// Either property may be absent. The matching default applies then.
		if ( s_contextRoot == null )
		{
			s_contextRoot = DEFAULT_IMAGE_SERVLET_CONTEXT_ROOT;
		}
		
		// Both parts are made to end in "/" so that plain concatenation in the getters always
		// yields a separated path.
		if ( ! s_contextRoot.endsWith("/") )
		{
			s_contextRoot += "/";
		}

		if ( s_consolePath == null )
        {
			s_consolePath = DEFAULT_IMAGE_SERVLET_CONSOLE_PATH;
        }
        
        if ( ! s_consolePath.endsWith("/") )
        {
            s_consolePath += "/";
        }

	}
	
    /**
     * This provides the correct resourcekey, which when read from the image servlet will return the image from
     * USMI.
     * 
     * @param fileName
     * @return
     */
    public static String getConsoleImagePath(String fileName)
    {
        // With the defaults, "x.gif" becomes
        // "com.ibm.usmi.console.images/.ibmjsfres/com/ibm/usmi/console/x.gif". A null file name
        // returns null.
        return ( fileName != null ) ? s_contextRoot + s_consolePath + fileName : null;
    }

    /**
     * This provides the correct resourcekey which when read from the image servlet will return the specific image
     * from bundles that use an image servlet context extension point.
     * 
     * @param fileName
     * @return
     */
    public static String getImagePath(String fileName) 
    {
        return ( fileName != null ) ? s_contextRoot + fileName : null;
    }
    
    /**
     * Returns the filenames of the default resource images in this bundle.
     * 
     * @return a String array of the default resource image filenames
     */
    public static String[] getDefaultResourceImages()
    {
        // Fixed order: indexes 0 and 1 hold the two gif images, and index 2 holds the svg. Callers
        // may rely on these positions.
        String[] images= new String[3];
        images[0] = getConsoleImagePath("unknownrsc16.gif");
        images[1] = getConsoleImagePath("unknownrsc32.gif");
        images[2] = getConsoleImagePath("unknownresource.svg");
        return images;
    }
}
