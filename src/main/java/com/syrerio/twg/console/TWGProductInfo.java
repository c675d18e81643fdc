package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConLicenses;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * The TWGProductInfo class provides for retrieval of all the text and images 
 * that identify the product name. The actual values are retrieved from a 
 * resource bundle based on the product, OEM, and featurelevel.
 * 
 */
public class TWGProductInfo {
	
	// Constants
	
	private static final String PROP_FILE_PREFIX = "prodinfo.ITDProductInfo";
	/**
	 * Joins the prefix, product ID, OEM ID and functionality level in getCurrentProductInfoFile.
	 */
	private static final String PROP_FILE_SEPARATOR = "-";
	
	/**
	 * Must be on the classpath. The constructor does not catch the MissingResourceException that
	 * getBundle throws when it is absent.
	 */
	public static final String DEFAULT_PROD_INFO = "prodinfo.ITDDefaultProductInfo";
	
	/* Argument constants for format message */
	
	public static final int PRODUCT_NAME = 1;
	/**
	 * These are the 4-bit argument codes read by formatMessage. Each must stay in 1..15, because a
	 * zero nibble ends the argument list.
	 */
	public static final int FULL_PRODUCT_NAME = 2;
	public static final int PRODUCT_SERVER_NAME = 3;
	public static final int PRODUCT_USER_GUIDE_NAME = 4;
	
	// Instance variables
	
	private String propFileName = null;
	private ResourceBundle defaultProductResources = null;
	private ResourceBundle defaultTextResources = null;
	private ResourceBundle productResources = null;
	private ResourceBundle textResources = null;
	private EventListenerList evtListeners = null;
	
	// Constructor
	
	/**
	 * This constructor loads the default product and text resources. In
	 * addition, the property file specified by the input parameter is loaded
	 * to serve as the basis of the property information about the product.
	 *
	 * @param propfile Name of the product properties file
	 */
	
	public TWGProductInfo(String propfile) {
		
		// Loaded before setProductInfoFile runs, so a missing product bundle always has something
		// to fall back to.
		defaultProductResources = ResourceBundle.getBundle(DEFAULT_PROD_INFO);
		
		String defaultTextResourcesBundleName = null;
		
		try {
			// The "NLSResourceBundle" key names the text bundle. If the key or that bundle is
			// missing, defaultTextResources stays null and the product text bundle has no
			// fallback.
			defaultTextResourcesBundleName = defaultProductResources.getString("NLSResourceBundle");
			defaultTextResources = ResourceBundle.getBundle(defaultTextResourcesBundleName);
		} catch (MissingResourceException mrx) {
			defaultTextResources = null;
			System.out.println("TWGProductInfo unable to locate defaultTextResource bundle name");
			Thread.dumpStack();
		}
		
		// Runs before evtListeners is created, so this first load fires no change event.
		setProductInfoFile(propfile);
		
		evtListeners = new EventListenerList();
		
	}
	
	// Public methods
	
	/**
	 * This method permits changing the properties file that is used as the basis
	 * of this object. If the properties file is not found, then the default
	 * properties are used as the existing values for this object.
	 *
	 * @param propfile Name of the product properties file
	 */
	
	public void setProductInfoFile(String propfile) {
		
		// The null check covers the first call. Passing the current name again neither reloads the
		// bundles nor notifies listeners. A null name reaches getBundle, which throws
		// NullPointerException.
		if (propFileName == null || (! propFileName.equals(propfile))) {
			
				propFileName = propfile;
				
				try {
					productResources = ResourceBundle.getBundle(propfile);
				} catch (MissingResourceException mrx) {
					// A missing product bundle falls back to the default product bundle. The text
					// bundle is then chosen by that bundle's own NLSResourceBundle key.
					productResources = defaultProductResources;
				}
			
				try {
					// The text bundle is named by the product bundle chosen above. If either the
					// key or that bundle is missing, the default text bundle is used.
					textResources = ResourceBundle.getBundle(productResources.getString("NLSResourceBundle"));
				} catch (MissingResourceException mrx) {
					textResources = defaultTextResources;
					if (defaultTextResources == null) {
						System.out.println("TWGProductInfo unable to locate textResources and cannot default");
						Thread.dumpStack();
					}
				}
			
			// Fired only when the file name actually changed.
			fireProductInfoChanged();
		}
	}
	
	/**
	 * The getSplashScreenImageName method returns the name of the GIF image 
	 * to display in the Splash Screen of the application.
	 *
	 * @return Splash Screen image name
	 */
	
	public String getSplashScreenImageName() {
		return loadImageName("SplashPanel.image");
	}
	
	/**
	 * The getSplashScreenAccessibilityDescription method returns the string
	 * to display as the Splash screen description for accessibility purposes.
	 * 
	 * @return Splash Screen accessibility description string
	 */

	public String getSplashScreenAccessibilityDescription() {
		return loadString("AboutDialogAccessibilityDesc");
	}
	
	/**
	 * The getConsoleFrameIcon method returns the name of the GIF image 
	 * to display in the lefthand corner of the main console window.
	 * 
	 * @return Main console window icon image name
	 */
	
	public String getConsoleFrameIcon() {
		return loadImageName("MainConsole.image");
	}

	/**
	 * The getLoginImageName method returns the name of the GIF image 
	 * to display in the Login Page.
	 *
	 * @return Login prompt page image name
	 */
	
	public String getLoginImageName() {
		return loadImageName("LoginPanel.image");
	}
	
	/**
	 * The getStatusIndicatorImageName method returns the name of the GIF 
	 * image that contains the animation to display in the status area.
	 *
	 * @return Status indicator animation image name
	 */
	
	public String getStatusIndicatorImageName() {
		return loadImageName("StatusIndicator.image");
	}
	
	/**
	 * The getSmallStatusIndicatorImageName method returns the name of the GIF
	 * animation image frames that are to be used for small status indicators.
	 *
	 * @return Small status indicator image name
	 */
	
	public String getSmallStatusIndicatorImageName() {
		return loadImageName("StatusIndicator.smallImage");
	}
	
	/**
	 * The getLargeStatusIndicatorImageName method returns the name of the GIF
	 * animation image frames that are to be used for large status indicators.
	 *
	 * @return Large status indicator image name
	 */
	
	public String getLargeStatusIndicatorImageName() {
		return loadImageName("StatusIndicator.largeImage");
	}
	
	/**
	 * The getExtraLargeStatusIndicatorImageName method returns the name of the
	 * GIF animation image frames that are to be used for extra large indicators.
	 *
	 * @return Extra large status indicator image name
	 */
	
	public String getExtraLargeStatusIndicatorImageName() {
		return loadImageName("StatusIndicator.extraLargeImage");
	}
	
	/**
	 * The getStatusIndicatorImageCount method returns the number of images 
	 * in the GIF image that contains the animation to display in the status area.
	 *
	 * @return Status indicator animation image count
	 */
	
	public int getStatusIndicatorImageCount() {
		// The count is looked up like an image name, in the product bundle and then the default.
		// parseInt throws NumberFormatException if the value is not an integer.
		String count = loadImageName("StatusIndicator.count");
		return Integer.parseInt(count);
	}
	
	/**
	 * Text getters read the NLS text bundle, falling back to the default text bundle. Image
	 * getters read the product bundle, falling back to the default product bundle.
	 */
	public String getConsoleTitleText() {
		return loadString("MainConsoleTitle");
	}
	
	public String getLoginTitleText() {
		return loadString("LoginDialogTitle");
	}
	
	public String getAboutTitleText() {
		return loadString("AboutDialogTitle");
	}
	
	public String getHelpTitleText() {
		return loadString("HelpNavigatorTitle");
	}
	
	public String getProductMenuText() {
		return loadString("ProductMenu");
	}
	
	public String getProductName() {
		return loadString("ProductName");
	}
	
	public String getFullProductName() {
		return loadString("FullProductName");
	}
	
	public String getProductServerName() {
		return loadString("ProductServerName");
	}
	
	public String getProductUserGuideName() {
		return loadString("UserGuideName");
	}
	
	public String getProductConsoleExtName() {
		return loadString("console.extension.name");
	}
	
	public static String getCurrentProductInfoFile() {
		String propName = null;
		// Returns null until the licenses report primary product info. Example: ID 1, OEM 0, level
		// 2 gives "prodinfo.ITDProductInfo-1-0-2".
		if (TWGConLicenses.receivedPrimaryProductInfo()) {
			propName = PROP_FILE_PREFIX +
        		   PROP_FILE_SEPARATOR +
        		   TWGConLicenses.getPrimaryProductID() +
        		   PROP_FILE_SEPARATOR +
        		   TWGConLicenses.getPrimaryProductOEMID() +
        		   PROP_FILE_SEPARATOR +
        		   TWGConLicenses.getPrimaryProductFunctionalityLevel();
		}
		return propName;
	}
	
	/**
	 * The addProductInfoChangeListener method allows the caller to register
	 * a listener so that it can be notified of changes in the data elements
	 * that control the product information that is available for display.
	 *
	 * @param l Listener requesting change notification from this object.
	 */
	
	public void addProductInfoChangeListener(ChangeListener l) {
		evtListeners.add(javax.swing.event.ChangeListener.class, l);
	}
	
	/**
	 * The removeProductInfoChangeListener method allows the caller to unregister
	 * a listener from being notified of changes in the data elements that
	 * control the product information that is available for display.
	 *
	 * @param l Listener currently requesting change notification from this object.
	 */
	
	public void removeProductInfoChangeListener(ChangeListener l) {
		evtListeners.remove(javax.swing.event.ChangeListener.class, l);
	}
	
	// Private utility methods
	
	private void fireProductInfoChanged() {
		if (evtListeners != null) {
			Object[] list = evtListeners.getListenerList();
			ChangeEvent evt = new ChangeEvent(this);
			// EventListenerList keeps flat (class, listener) pairs. Walking back from the last
			// pair notifies the newest listener first, and all listeners share one event.
			for (int i = (list.length - 2); i >= 0; i -= 2) {
				if (list[i] == ChangeListener.class) {
					((ChangeListener)list[i+1]).stateChanged(evt);
				}
			}
		}
	}
	
	private String loadImageName(String keyId) {
		String imgName = null;
		try {
			imgName = productResources.getString(keyId);
		} catch (MissingResourceException mrx) {
			// If the default product bundle also lacks the key, the MissingResourceException
			// reaches the caller.
			imgName = defaultProductResources.getString(keyId);
		}
		return imgName;
	}

	private String loadString(String keyId) {
		String imgName = null;
		try {
			imgName = textResources.getString(keyId);
		} catch (MissingResourceException mrx) {
			// Same order as loadImageName, but over the text bundles.
			imgName = defaultTextResources.getString(keyId);
		}
		return imgName;
	}
	
	/**
	 * Fills {0}, {1}, ... in source with product strings chosen by the 4-bit codes in flag.
	 * Returns null for a null or empty source or a zero flag.
	 */
	public static String formatMessage(String source, int flag) {
		
		/* If one of the parameters is not provided, then return null */
		
		if ((source == null) || (source.length() == 0) || (flag == 0)) {
			
			return null;
			
		/* Otherwise process the parameter information */
			
		} else {
			
			int[] flags = new int[10];
			int parmcount = 0;
			boolean valid;
			do {
				// Codes are read from the low nibble up and stop at the first zero nibble.
				// Example: 0x312 gives {0}=full name, {1}=product name, {2}=server name. With
				// 0x301 only {0} is filled.
				flags[parmcount] = (flag & 0xF);
				valid = (flags[parmcount] != 0);
				if (valid) {
					++parmcount;
					flag = flag >>> 4;
				}
			} while (valid);
			
			String[] parms = new String[parmcount];
			for (int inx = 0; inx < parmcount; ++inx) {
				
				// Strings come from the main GUI's current product info, not from any instance
				// this method was reached through.
				TWGProductInfo pi = TWGMainGUI.getProductInfo();
				
				switch (flags[inx]) {
					
					case PRODUCT_NAME:
						parms[inx] = pi.getProductName();
						break;
					case FULL_PRODUCT_NAME:
						parms[inx] = pi.getFullProductName();
						break;
					case PRODUCT_SERVER_NAME:
						parms[inx] = pi.getProductServerName();
						break;
					case PRODUCT_USER_GUIDE_NAME:
						parms[inx] = pi.getProductUserGuideName();
						break;
					default:
						// Codes 5 to 15 produce an empty string for their argument.
						parms[inx] = "";
						
				}
				
			}
			
			// MessageFormat treats single quotes as quoting, so a literal apostrophe in source
			// must be doubled.
			return MessageFormat.format(source, (Object[])parms);
			
		}
		
	}
	
	// Debug methods
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(this.getClass().getName());
		buf.append(" [ ");
		buf.append("Product Bundle=" + propFileName);
		buf.append(" ]\n");
		return buf.toString();
	}
	
}
