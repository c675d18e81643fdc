package com.ibm.usmi.console.widgets.topology.toolbar.printdir;

import com.ibm.sysmgmt.utils.PropertiesHandler;

import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
* This class returns the print directory resolved from the Eclipse bundle
* named by the images context root property.
*
*/
public class EclipsePrintDir implements IPrintDir {

 private static String s_printDir;

 // intentionally hide constructor
 protected EclipsePrintDir()
 {

 }

  /**
   * Returns the print directory.
   * @return method returns null if the directory is not found
   */
  public String getPrintDir() {
    // The result is cached in a static field shared by every instance and is never recomputed once
    // set. While it stays null (property absent, bundle not found, or IOException) each call
    // repeats the lookup.
    if (s_printDir == null) {
        String imageCtxtRoot = PropertiesHandler.getProperty("com.ibm.usmi.console.images.contextRoot");
        if (imageCtxtRoot != null) {
            // context root is in the form of bundle_name/path_relative_to_root, or bundle_name
            String bundlePath = null;
            // Only the first slash splits the value: "plugin/a/b" gives bundle "plugin" and
            // relative path "a/b", and the result is the bundle root followed by "a/b/".
            int index = imageCtxtRoot.indexOf('/');
            String pluginName = null;
            if (index >= 0) {
                pluginName = imageCtxtRoot.substring(0, index);
                bundlePath = imageCtxtRoot.substring(index + 1);
            } else {
                pluginName = imageCtxtRoot;
            }
            try {
                Bundle eclipsePlugin = Platform.getBundle(pluginName);
                if (eclipsePlugin != null) {
                    URL url = eclipsePlugin.getEntry("/");
                    url = FileLocator.resolve(url);
                    s_printDir = url.getFile();
                    // With no path part, the bundle root's file path is returned unchanged.
                    if (bundlePath != null) {
                        s_printDir = s_printDir + bundlePath + "/"; 
                    }
                }
            } catch (IOException e) {
                // ignore
            }
        }
    }
    return s_printDir;

  }

}
