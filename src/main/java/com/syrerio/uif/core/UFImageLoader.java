package com.syrerio.uif.core;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JApplet;

/**
 * UFImageLoader is a simple class that fetches images from the
 * classpath or the applet code base. To prevent duplication of effort,
 * a hash table keeps the Image objects around and returns the Image
 * requested if it is already there, or fetches it if not.
 */

public class UFImageLoader {

	  /**
	   * Static and shared by every caller in this class loader.
	   */
	  private static boolean isRunningAsApplet = false;
	  private static JApplet applet = null; // we may need access to the Applet object
	
	  public static void setRunningAsApplet( boolean bv,JApplet a ) {
		isRunningAsApplet = bv;
		applet = a;
	}

/**
 * Return the associated image, fetching it if needed.
 */
public static Image getImage( String ImagePath ) {
	return getImage( ImagePath, false );	// have no default image for missing resource
}

public static Image getImage( String ImagePath, boolean wantDefaultImage  ) {
	Image im = null;
	URL imageURL = null;

    // trim any leading slash from the path
    if( ImagePath.startsWith( "/" ) ) {
        // Class loader resource names take no leading slash, so "/img/a.gif" becomes "img/a.gif".
        ImagePath = ImagePath.substring( 1 );
    }

    if( isRunningAsApplet && applet != null ) {
        // In applet mode the path is resolved against the code base later, by applet.getImage.
        imageURL = applet.getCodeBase();	
    }
    else {
        imageURL = UFImageLoader.class.getClassLoader().getResource( ImagePath );
	}
	
	if( null != imageURL ) {
		String key = null;
		
		// as an applet the URL is the code base, so the path is part of the key
		if( isRunningAsApplet && applet != null ) {
		    // Example: protocol "http", host "h", path "img/a.gif" give key "httphimg/a.gif". The
		    // code base directory is not in the key.
		    key =	imageURL.getProtocol() +
					imageURL.getHost() +
					ImagePath;
		}
		else {
		    key =	imageURL.getProtocol() +
					imageURL.getHost() +
					imageURL.getFile();			
		}

		// Cached images are never evicted. Toolkit images load asynchronously, so a cached Image
		// may still be loading.
		im = (Image)ivImageHash.get( key );
		if( im == null ) {
		    if( isRunningAsApplet && applet != null ) {
		    	im = applet.getImage( imageURL, ImagePath );
		    }
		    else {
				im = Toolkit.getDefaultToolkit().getImage( imageURL );
			}
			ivImageHash.put( key, im );
		}
	}
    else if( true == wantDefaultImage ) {
        // The nested call passes false, so a missing default image cannot recurse again.
        im = getImage( "dat/com/syrerio/uif/Bitmaps/question.gif", false );	// no default, too!
    }
    else {
        // With no resource and no default requested, null is returned.
        System.err.println( "Unable to locate resource: " + ImagePath );
	}
	
	return im;
}

  private static Hashtable ivImageHash = new Hashtable();

}
