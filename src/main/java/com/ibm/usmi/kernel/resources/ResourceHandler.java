package com.ibm.usmi.kernel.resources;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.resources.IResourceLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 *
 * Handles the details for registered USMi extensions to be able to retrieve their resources
 *
 * <P>
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ResourceHandler {

	private static ResourceHandler instance = null;

	/* console image directory defined in console startup script */
	private String consoleImageDir = null;

	private Hashtable<String, IResourceLoader> extLoaders = null;
	private Bundle mcdefs = null;

	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.resources");
	private	static String CLASSNAME = "ResourceHandler";

	/**
	 * gets an instance of the resource handler
	 * @return the instance
	 */
	public static ResourceHandler getInstance() {
		// Creation is guarded so concurrent first callers share one instance.
		synchronized(ResourceHandler.class) {
			if (instance == null) {
				instance = new ResourceHandler();
			}
		}
		return instance;
	}

	private ResourceHandler() {
		// The directory is read once here, so later changes to the system property are not seen.
		consoleImageDir = findConsoleImageDir();
		extLoaders = new Hashtable<String, IResourceLoader>();
		// Null when that bundle is not installed; the fallback at the manageable component
		// definitions lookup checks for this.
		mcdefs = Platform.getBundle("com.ibm.usmi.manageablecomponentdefs");
	}

	private String findConsoleImageDir(){
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getConsoleImageDir", "Entering");

		String imageDir = null;
		String consoleProp = System.getProperty("com.ibm.usmi.console.images.contextRoot");
		if (consoleProp != null) {
			/* bundle namespace, optionally followed by '/' and a directory inside that bundle */
			String resourceDir = "";
			String namespace;

			// Only the first slash splits the property: "my.bundle/img/console" gives namespace
			// "my.bundle" and directory "img/console". Without a slash the bundle root itself is
			// used.
			int separatorLoc = consoleProp.indexOf('/');
			if (separatorLoc == -1) {
				namespace = consoleProp;
			} else{
				namespace = consoleProp.substring(0, separatorLoc);
				resourceDir = consoleProp.substring(separatorLoc+1);
			}
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "getConsoleImageDir", "attempting to get bundle for namespace "+namespace);
			Bundle imageBundle = Platform.getBundle(namespace);
			if (imageBundle != null) {
				try {
					// The result always ends in a separator because image names are appended to it
					// directly, e.g. consoleImageDir + "icons/a.gif".
					imageDir = FileLocator.resolve(imageBundle.getEntry("/")).getFile()+resourceDir+File.separator;
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, "getConsoleImageDir", "console image dir = "+imageDir);
				} catch (IOException ioe){
					logger.logp(Level.WARNING, CLASSNAME, "getConsoleImageDir", "IOException getting default bundle dir "+imageDir+", "+ioe.getStackTrace());
				}
			} else {
				logger.logp(Level.WARNING, CLASSNAME, "getConsoleImageDir", "Cannot get bundle for "+namespace+" at location "+resourceDir);
			}
		}
		// Warns only when the property is unset; an unknown bundle or an IOException also return
		// null but log their own warning.
		if (consoleProp == null)
			logger.logp(Level.WARNING, CLASSNAME, "getConsoleImageDir", "Console image directory property is null or malformed");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getConsoleImageDir", "Exiting");
		return imageDir; // may be null
	}

	/**
	 * Gets the console image directory.
	 */
	public String getConsoleImageDir(){
		return consoleImageDir;
	}

	private Bundle getImageBundle(String uniqueExtID) {
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getImageBundle", "Entering");
		Bundle testBundle = null;
		IExtensionRegistry extReg = Platform.getExtensionRegistry();
		if (extReg != null) {
			IExtension ext = extReg.getExtension(uniqueExtID);
			if (ext == null) {
				logger.logp(Level.WARNING, CLASSNAME, "getImageBundle", "Cannot get extension for "+uniqueExtID);
			} else {
				// The namespace identifier is used as the bundle symbolic name.
				String namespace = ext.getNamespaceIdentifier();
				if (namespace != null) {
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, "getImageBundle", "found namespace for extension "+uniqueExtID+" = "+namespace);
					testBundle = Platform.getBundle(namespace);
					if (testBundle == null)
						logger.logp(Level.WARNING, CLASSNAME, "getImageBundle", "Cannot get bundle for "+namespace);
				} else {
					logger.logp(Level.WARNING, CLASSNAME, "getImageBundle", "Namespace is null, cannot get bundle location for " + uniqueExtID);
				}
			}
		} else {
			logger.logp(Level.WARNING, CLASSNAME, "getImageBundle", "Cannot get a reference to the extension registry");
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getImageBundle", "Exiting");
		return testBundle;
	}

	/**
	 * Looks for and copies the images in the console image directory.
	 * <p>
	 * If you call this with null for a resourceLoader and/or null for an extension ID, it attempts to retrieve the images from
	 * the kernel bundle.
	 * <p>
	 * If both the resourceloader and extension ID are not null, the resourceloader is remembered for the extension's bundle,
	 * so subsequent calls for that same bundle can pass a null resourceloader.
	 * <p>
	 * @param resourceLoader the resource loader to use.
	 * @param extID the extension id.
	 * @param imageNames list of image names to copy across.
	 *
	 * @return true if the image files were copied over or not needed.
	 */
	public boolean findAndCopyImages( IResourceLoader resourceLoader, String extID, List<String>imageNames){

		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "findAndCopyImages", "Entering, resourceLoader = "+resourceLoader+" ext ID = "+extID);

		boolean returnResult = true;
		Bundle bundle = null;
		IResourceLoader tempResourceLoader = resourceLoader;

		// Returns before the loader is registered, so a loader passed with an empty list is not
		// remembered.
		if (imageNames == null || imageNames.isEmpty())
			return true;

		/* if a loader and extension are specified get a bundle and set the loader */
		if (resourceLoader!=null && extID!=null)
			returnResult = setExtResourceLoader(extID, resourceLoader);

		if (extID != null) {
			bundle = getImageBundle(extID);
			if (bundle == null) {
				logger.logp(Level.WARNING, CLASSNAME, "findAndCopyImages", "Can't get a reference to a bundle for extension "+extID);
			} else {
				// without a given loader, use the one registered earlier for this bundle
				if (tempResourceLoader == null)
					tempResourceLoader = extLoaders.get(bundle.getSymbolicName());
			}
		}

		// default to the kernel bundle
		if (bundle == null) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "findAndCopyImages", "Bundle is null, defaulting to use the kernel bundle");
			// The kernel bundle is the default when no extension ID is given or it does not
			// resolve to a bundle.
			bundle = CoreKernelBundleActivator.getBundleContext().getBundle();
			if (bundle == null)
				logger.logp(Level.WARNING, CLASSNAME, "findAndCopyImages", "Error getting the kernel bundle, bundle is null");
		}

		// all that really matters is that we have the directory - today it is only set by a system property
		if (consoleImageDir == null) {
			logger.logp(Level.WARNING, CLASSNAME, "findAndCopyImages", "Can't copy images for "+bundle.getSymbolicName()+", the USMi console images directory is not defined.");
			// Without a target directory nothing is copied and the call fails.
			returnResult = false;
		} else {

			// cycle through the list of image names
			for (int i = 0; i < imageNames.size(); i++){
				boolean result = false;
				String image = imageNames.get(i);
				if (image == null) {
					logger.logp(Level.WARNING, CLASSNAME, "findAndCopyImages", "Image name in position "+i+" in "+bundle.getSymbolicName()+" is null");
				} else {
					/* bundle entries are relative, so drop a leading slash */
					if (image.startsWith("/"))
						image = image.substring(1);

					if (bundle != null)
						result = copyImageFile(bundle, consoleImageDir, image);
					if (!result) {
						// Tried after the bundle search fails; with a null loader copy uses the
						// kernel classloader.
						result = copyImageFromClasspath(tempResourceLoader, image);

						/* fall back to the manageable component definitions plugin */
						if (!result && tempResourceLoader == null && image.startsWith("com/ibm/usmi/manageablecomponentdefs")) {
							if (logger.isLoggable(Level.FINEST))
								logger.logp(Level.FINEST, CLASSNAME, "findAndCopyImages", "Looking for image "+image+" for bundle "+bundle.getSymbolicName()+" in manageablecomponentdefs plugin" );
							if ((mcdefs != null) && (mcdefs.getEntry(image) != null )) {
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, "findAndCopyImages", "Found image "+image+" for bundle "+bundle.getSymbolicName()+" in manageablecomponentdefs plugin" );
								result = copyImageFile(mcdefs, consoleImageDir, image);
							}
						}
						if (!result)
							logger.logp(Level.WARNING, CLASSNAME, "findAndCopyImages",
									"Can't find image "+image+" for bundle "+bundle.getSymbolicName()+" on file system or by using resourceLoader "+
									(tempResourceLoader == null ? "null" : tempResourceLoader.toString()));
					}
				}
				// Each name is tried even after a failure; the call returns false if any name,
				// including a null one, was not copied.
				if ( !result && returnResult)
					returnResult = false;
			}
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "findAndCopyImages", "Exiting");
		return returnResult;
	}

	/*
	 * Copy the image, loaded through the resource loader or the kernel classloader, into the ConsoleImageDir
	 */
	public boolean copyImageFromClasspath(IResourceLoader resourceLoader, String image){
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "copyImageFromClasspath", "Entering");
		boolean result = false;
		// The image name is appended directly, so consoleImageDir must end with a separator.
		String copyToFileName = consoleImageDir+image;
		try {

			result = copy(resourceLoader, image, copyToFileName);
		} catch (IOException ioe) {
			logger.logp(Level.WARNING, CLASSNAME, "copyImageFromClasspath", "Cannot copy "+image+" to "+copyToFileName+", ", ioe);
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "copyImageFromClasspath", "Exiting");
		return result;
	}

	/*
	 * Copy the image found in the file system into the ConsoleImageDir
	 */
	public boolean copyImageFile(Bundle bundle, String consoleDir, String image) {
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "copyImageFile", "Entering, image = "+image+", bundle = "+bundle.getSymbolicName());
		boolean result = false;
		String copyFromFileName = null;
		URL imageURL = bundle.getEntry(image);

		if (imageURL != null) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "copyImageFile", "Entry file for image "+image+" in bundle "+bundle.getSymbolicName()+" = "+imageURL.getFile());
		} else {
			// the image is not at the given path, so look for it anywhere in the bundle
			Enumeration files = bundle.findEntries("/", "*"+image, true); // search subdirectories
			// if the path does not match, try the file name alone
			if (files == null) {
				// Retries with the last path segment, so "icons/a.gif" is searched as "a.gif"
				// anywhere in the bundle.
				String tempImage = image.substring(image.lastIndexOf("/")+1);
				if (logger.isLoggable(Level.FINE))
					logger.logp(Level.FINE, CLASSNAME, "copyImageFile", "Could not find image in bundle, looking for any image in bundle "+bundle.getSymbolicName()+" with the name "+tempImage);
				files = bundle.findEntries("/", tempImage, true);
			}
			// without a match the last entry found is used
			while (files != null && files.hasMoreElements()) {
				// match explicitly against the path
				imageURL = (URL)files.nextElement();
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "copyImageFile", "Found file URL " + imageURL);
				if (imageURL != null && imageURL.getFile().contains(image)) {
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, "copyImageFile", "URL "+imageURL+" contains the input string "+image);
					break; // match!
				}
			}
		}
		if (imageURL != null) {
			String copyToFileName = consoleDir+image;
			try {
				// Resolving gives a file URL whose path is on disk. copy gets no loader, so if
				// that path does not exist it falls back to the kernel classloader with the same
				// string.
				copyFromFileName = FileLocator.resolve(imageURL).getFile();
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "copyImageFile", "URL "+imageURL+" resolves to "+copyFromFileName);
				if (copyFromFileName != null) {
					result = copy(null, copyFromFileName, copyToFileName);
				} else {
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.WARNING, CLASSNAME, "copyImageFile", " copyFromFileName is null");
				}
			} catch (IOException ioe) {
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, "copyImageFile", "Cannot copy "+copyFromFileName+" to "+copyToFileName+", "+ioe.getMessage());
			}
		} else {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "copyImageFile", "Cannot locate "+image+" on file system");
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "copyImageFile", "Exiting");
		return result;
	}

	static final int BUFF_SIZE = 100000;
	/**
	 * One static buffer serves every copy, so each read and its write hold the lock together;
	 * parallel copies interleave chunk by chunk, each chunk at most 100000 bytes. A 250000-byte
	 * file takes reads of 100000, 100000 and 50000, then a read returning -1.
	 */
	static final byte[] buffer = new byte[BUFF_SIZE];

	/**
	 * Copies a file.
	 * @param resourceLoader loads the resources if they are not on the disk
	 * @param from the file to copy from, can be a resource we found or a fully qualified file pathname
	 * @param to the file to copy to, fully qualified file pathname
	 * @return true if it worked
	 */
	public static boolean copy(IResourceLoader resourceLoader, String from, String to) throws IOException {

		InputStream in = null;
		OutputStream out = null;
		boolean result = false;

		// on Windows drop the leading slash of the paths
		if( Platform.OS_WIN32.equals(Platform.getOS()) ){
			// Resolved file URLs start with a slash even on Windows, so "/C:/dir/a.gif" becomes
			// "C:/dir/a.gif" before java.io.File sees it.
			if (from.charAt(0)== '/')
				from = from.substring(1);
			if (to.charAt(0)== '/')
				to = to.substring(1);
		}

		try {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "copy", "Copying file name "+from+" to "+to);

			File tempFromFile = new File(from);
			File tempToFile = new File(to);

			File parent = tempToFile.getParentFile();
			if (parent == null) {
				// A target name with no directory part has no parent, so the root directory is
				// created or used instead.
				parent = new File(File.separator);
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASSNAME, "copy", "Parent directory to copy image files to is null, copying to root directory.");
			}
			// Creates any missing directories of the target path, so an image name such as
			// "icons/a.gif" lands in a subdirectory of the console image directory. The return
			// value is not checked; a failure shows up when the output stream is opened.
			parent.mkdirs();

			if (tempFromFile.exists() == true) {
				// A target at least as new as its disk source is kept and counts as success.
				// Streams from a loader or classloader carry no timestamp and are always
				// rewritten.
				if (tempToFile.exists() == true && tempToFile.lastModified() >= tempFromFile.lastModified()) {
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, "copy", "Image file "+to+" already exists and doesn't need to be copied");
					result = true;
				} else {
					in = new FileInputStream(tempFromFile);
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, "copy", "Getting image file "+from+" from file system");
				}
			} else if (resourceLoader != null) {		
				in = resourceLoader.getResourceAsStream(from);
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "copy", "Getting image file "+from+" from resourceLoader"+resourceLoader.toString());
			} else {
				// fall back to the kernel classloader
				in = CoreKernelBundleActivator.getClassLoader().getResourceAsStream(from);
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "copy", "Getting image file "+from+" from kernel classloader");
			}

			if (in != null) {
				out = new FileOutputStream(tempToFile);
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "copy", "created input and output streams ");
				if (out != null) {
					while (true) {
						synchronized (buffer) {
							if ( logger.isLoggable(Level.FINEST) )
								logger.logp( Level.FINEST, CLASSNAME, "copy", "reading info from "+in);
							int amountRead = in.read(buffer);
							if (amountRead == -1) {
								result = true;
								break;
							}
							if ( logger.isLoggable(Level.FINEST) )
								logger.logp( Level.FINEST, CLASSNAME, "copy", "writing output to  "+out);
							out.write(buffer, 0, amountRead);
						}
					}
					// make sure the target file was actually written
					if (!tempToFile.exists()) {
						logger.logp(Level.WARNING, CLASSNAME, "copy", "The copied file doesn't exist.");
						result = false;
					}
				} else {
					logger.logp(Level.WARNING, CLASSNAME, "copy", "Error opening output stream for file "+to);
				}
			} else {
				if (!result && logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "copy", "Could not find file "+from);
			}

		} finally {
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		}

		return result;
	}

	/**
	 * Returns null for a null ID, an ID that resolves to no bundle, or a bundle with no loader
	 * registered.
	 */
	public IResourceLoader getExtResourceLoader(String uniqueExtID){
		Bundle bundle;
		IResourceLoader resourceLoader = null;
		if (uniqueExtID != null) {
			bundle = getImageBundle(uniqueExtID);
			if (bundle != null) {
				resourceLoader = extLoaders.get(bundle.getSymbolicName());
			}
		}
		return resourceLoader;	
	}

	private boolean setExtResourceLoader(String uniqueExtID, IResourceLoader resourceLoader){
		boolean result = false;
		Bundle bundle;
		bundle = getImageBundle(uniqueExtID);

		if (bundle != null) {
			IResourceLoader oldResourceLoader = null;
			// A later loader replaces the earlier one for the same bundle; a warning is logged
			// only when the two are not equal.
			oldResourceLoader = extLoaders.put(bundle.getSymbolicName(), resourceLoader);
			result = true;
			if ( (oldResourceLoader != null) && (!(oldResourceLoader.equals(resourceLoader))) ) {
				// the new loader replaces the old one, but the conflict is reported
				logger.logp(Level.WARNING, CLASSNAME, "setExtResourceLoader", "Bundle "+bundle.getSymbolicName()+" has set two different classloaders for itself: "+
						oldResourceLoader.toString()+" and "+resourceLoader.toString());
			}
		} else {
			logger.logp(Level.WARNING,  CLASSNAME, "setExtResourceLoader", "The extension ID "+uniqueExtID+" cannot be resolved to a bundle");
			result = false;
		}
		return result;
	}
}
