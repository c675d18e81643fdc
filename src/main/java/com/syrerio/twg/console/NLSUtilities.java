package com.syrerio.twg.console;

import java.awt.Font;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.plaf.FontUIResource;

/**
 * utility class to do things that ResourceBundle should do, but doesn't
 */
public class NLSUtilities {
    
    /**
     * gets the localized string from the resource bundle
     * @param bundle resource bundle containing the String
     * @param key lookup key
     * @return the localized string from the resource bundle; returns the lookup key 
     * if not found
     */
    public static String getNLSString(ResourceBundle bundle, String key) {
        // Delegates with no bundle name, so a miss is logged with the bundle's class name instead.
        return getNLSString(null, bundle, key);
    }
 
  /**
   * gets the localized string from the resource bundle given a base name
   * @param bundle resource bundle containing the String
   * @param key lookup key
   * @param bundleName resource bundle name
   * @return the localized string from the resource bundle; returns the lookup key 
   * if not found
   */
    public static String getNLSString(String bundleName, ResourceBundle bundle, String key) {
        // Never returns null for a non-null key. A missing key or a null bundle both yield the key
        // itself, so the UI shows the key text. A null key is not caught: ResourceBundle.getString
        // throws NullPointerException for it.
        String resourceString = null;
        
        if (bundle != null) {
            try {
                resourceString = bundle.getString(key);
            } catch (MissingResourceException mre) {
                // The bundle name only changes the log message. Without it, the bundle's runtime
                // class name identifies the source.
                if (bundleName != null) {
                    System.out.println("NLSUtilities.getNLSString: unable to get string for key " + key + 
                                        " from resource bundle " + bundleName);
                }
                else {
                    System.out.println("NLSUtilities.getNLSString: unable to get string for key " + key + 
                                       " from resource bundle " + bundle.getClass().getName());
                }
                // Every miss prints a stack trace to standard output so the calling site can be
                // found. Frequent misses therefore flood the console.
                mre.printStackTrace();
                resourceString = key;
            }
	} else {
            if (bundleName != null) {
                System.out.println("NLSUtilities.getNLSString: unable to get string for key " + key + 
                                   " from null resource bundle " + bundleName );
            }
            else {
                System.out.println("NLSUtilities.getNLSString: unable to get string for key " + key + 
                                   " from null resource bundle" );
            }
            // The stack is dumped here because there is no exception to print.
            Thread.dumpStack();
            resourceString = key;
	}
        
	return resourceString;
    }

    /**
     * Get a bold font based on the default JLabel font.
     *
     * @return bold JLabel font
     */
    public static Font getBoldFont() {
        // A fresh JLabel carries the current look-and-feel label font, so the result follows the
        // installed look and feel.
        Font currentFont = (new JLabel()).getFont();
        return getBoldFont(currentFont);
    }
    
    /**
     * Get a bold font for the specified font. For Chinese, Japanese and
     * Korean, a regular font of at least 12 pt is returned instead.
     *
     * @param currentFont the current font
     * @return bold JLabel font for the specified font
     */
    public static Font getBoldFont(Font currentFont) {
        FontUIResource boldFont = null;
        
        int fontsize = currentFont.getSize();
        String lang = Locale.getDefault().getLanguage();
        // For Chinese, Japanese and Korean default languages, bold is replaced by plain and the
        // size is raised to at least 12. For example, 10 pt becomes plain 12 pt and 14 pt stays 14
        // pt plain. The locale is read on every call.
        if ( lang.equals("zh") || lang.equals("ja") || lang.equals("ko")) {
            if (fontsize < 12) fontsize = 12;
            // FontUIResource marks the font as look-and-feel supplied, so a later UI update may
            // replace it on a component.
            boldFont = new FontUIResource(currentFont.getName(), Font.PLAIN, fontsize);
        } else {
            boldFont = new FontUIResource(currentFont.getName(), Font.BOLD, fontsize);
        }
        
        return boldFont;
    }
    
    /**
     * Get a regular font based on the default JLabel font.
     *
     * @return plain JLabel font
     */
    public static Font getPlainFont() {
        Font currentFont = (new JLabel()).getFont();
        return getPlainFont(currentFont);
    }

    /**
     * Get a regular font for the specified font. For Japanese, Korean and
     * Chinese, we only allow the UI font to go down to 12 pt.
     *
     * @param currentFont the current font
     * @return plain JLabel font for the specified font
     */
    public static Font getPlainFont(Font currentFont) {
        FontUIResource plainFont = null;

        int fontsize = currentFont.getSize();
        String lang = Locale.getDefault().getLanguage();
        // Same 12 pt floor and language test as getBoldFont; keep both in step.
        if (lang.equals("zh") || lang.equals("ja") || lang.equals("ko")) {
            if (fontsize < 12) {
                fontsize = 12;
            }
        }
        plainFont = new FontUIResource(currentFont.getName(), Font.PLAIN, fontsize);

        return plainFont;
    }
  
    /**
     * Get the html charset corresponding to the current locale.
     *
     * @return the charset
     */
    
    public static String getHTMLEncodingString() {
        String lang = Locale.getDefault().getLanguage();
        String ctry = Locale.getDefault().getCountry();
        String contentString = null;

        // Japanese and Korean match on language alone. Chinese matches only with country CN or TW;
        // any other Chinese locale falls through to ISO-8859-1.
        if (lang.equals("ja")) {
            contentString = "SJIS";
        } else if (lang.equals("ko")) {
            contentString = "euc-kr";
        } else if (lang.equals("zh") &&  ctry.equals("CN")) {
            contentString = "GB2312";
        } else if (lang.equals("zh") && ctry.equals("TW")) {
            contentString = "Big5";
        }

        // Safe default is ISO-8859-1.

        if (contentString == null) {
            contentString = "ISO-8859-1";
        }

        return contentString;
    }
    
    
}
