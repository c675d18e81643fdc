/*
 * Supplies Swing icons and AWT images for the GUI library by loading GIF files from the class path
 * and giving each a localized accessible description. Every public getter goes through
 * loadImageIcon, which resolves a class-path resource name and looks up a description key in one
 * shared resource bundle. Image getters unwrap the icon's image, and Toolbar getters delegate to
 * the plain getters, so a toolbar variant shows the same file and description as its base. The
 * bundle name is the only state held, so each call builds a new ImageIcon.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Image;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * All members are static, so callers never create an instance. A missing GIF yields a null icon
 * from an Icon getter and a NullPointerException from the matching Image getter, because that
 * getter calls getImage() on the null.
 */
public class TWGImages {

	/**
	 * Base name of the bundle holding the description texts. It is both passed to
	 * ResourceBundle.getBundle and handed to NLSUtilities together with the loaded bundle, so
	 * changing it moves every description lookup at once.
	 */
	private static String ivGuilibsResourceBundleName =
		"com.syrerio.twg.guilibs.TWGGUILibsResources";

	/**
	 * Builds one icon from imagename, a slash-separated class-path resource name, and sets the
	 * icon's description from the text under key. Returns null when the resource is absent;
	 * otherwise it returns a new ImageIcon, so two calls never return the same object.
	 */
	private static ImageIcon loadImageIcon(
		String imagename,
		String key) {
		// Looked up on every call in the default locale. ResourceBundle.getBundle throws
		// MissingResourceException if no bundle of this name exists, and does so before the image
		// is looked for, even when the image itself would load.
		ResourceBundle guilibsResources =
			ResourceBundle.getBundle(ivGuilibsResourceBundleName);
		// Stays null unless the class loader finds the resource, which gives the null return
		// described above.
		ImageIcon icon = null;
		ImageIcon imageIcon = new ImageIcon();
		// ClassLoader resource names are relative to the class-path root and take no leading
		// slash, unlike Class.getResource; e.g. "com/syrerio/twg/guilibs/images/save24.gif".
		java.net.URL url =
			TWGImages.class.getClassLoader().getResource(imagename);
		// When the resource is not found, the description lookup is skipped too, so a bad key is
		// only reached for images that exist.
		if (url != null) {
			// ImageIcon(URL) waits for the image to finish loading before it returns, so the
			// icon's size is known to callers right away.
			icon = new ImageIcon(url);
			// Swing's accessible context for an ImageIcon reports this description, so the key
			// chosen by each getter decides what assistive tools read for the icon.
			icon.setDescription(
				NLSUtilities.getNLSString(
					ivGuilibsResourceBundleName,
					guilibsResources,
					key));
		}
		return icon;
	}

	/**
	 * Paired Icon and Image getters follow one pattern: the Icon getter names the file and key,
	 * and the Image getter unwraps that result.
	 */
	public static ImageIcon getChecked16Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/checkd16.gif",
			"CheckedIconAccessibleDesc");
	}
	/**
	 * Example: if checkd16.gif is not on the class path, getChecked16Icon returns null and this
	 * line throws NullPointerException.
	 */
	public static Image getChecked16() {
		return getChecked16Icon().getImage();
	}

	public static ImageIcon getDelete24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/delete24.gif",
			"Delete24IconAccessibleDesc");
	}

	public static Image getDelete24() {
		return getDelete24Icon().getImage();
	}

	/**
	 * The rollover form has its own GIF and its own description key, separate from the plain
	 * delete icon.
	 */
	public static ImageIcon getDeleteRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/delet24r.gif",
			"DeleteRollover24IconAccessibleDesc");
	}

	/**
	 * Calls loadImageIcon directly instead of going through getDeleteRollover24Icon, but passes
	 * the same name and key, so the result equals getDeleteRollover24Icon().getImage().
	 */
	public static Image getDeleteRollover24() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/delet24r.gif",
			"DeleteRollover24IconAccessibleDesc")
			.getImage();
	}

	/**
	 * Toolbar variants add no file of their own. This returns exactly what getDelete24Icon
	 * returns, a new icon built from delete24.gif.
	 */
	public static ImageIcon getDeleteToolbar24Icon() {
		return getDelete24Icon();
	}

	public static Image getDeleteToolbar24() {
		return getDelete24();
	}

	public static ImageIcon getDeleteToolbarRollover24Icon() {
		return getDeleteRollover24Icon();
	}

	public static Image getDeleteToolbarRollover24() {
		return getDeleteRollover24();
	}

	/**
	 * Loaded from the console package's images folder, not the guilibs one. The class loader
	 * resolves either folder as long as both are on the class path.
	 */
	public static ImageIcon getEServerPointSize10Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/eServer.gif",
			"EServer10IconAccessibleDesc");
	}

	public static Image getEServerPointSize10() {
		return getEServerPointSize10Icon().getImage();
	}

	/**
	 * Save follows the same four-way set as delete: plain, rollover, and a Toolbar alias for each.
	 */
	public static ImageIcon getFileSave24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/save24.gif",
			"FileSave24IconAccessibleDesc");
	}

	public static Image getFileSave24() {
		return getFileSave24Icon().getImage();
	}

	public static ImageIcon getFileSaveRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/save24r.gif",
			"FileSaveRollover24IconAccessibleDesc");
	}

	public static Image getFileSaveRollover24() {
		return getFileSaveRollover24Icon().getImage();
	}

	public static ImageIcon getFileSaveToolbar24Icon() {
		return getFileSave24Icon();
	}

	/**
	 * Toolbar Image getters go through the Toolbar Icon getter, so each call still builds a fresh
	 * icon before unwrapping its image.
	 */
	public static Image getFileSaveToolbar24() {
		return getFileSaveToolbar24Icon().getImage();
	}

	public static ImageIcon getFileSaveToolbarRollover24Icon() {
		return getFileSaveRollover24Icon();
	}

	public static Image getFileSaveToolbarRollover24() {
		return getFileSaveToolbarRollover24Icon().getImage();
	}

	/**
	 * Save-as uses the same pattern, with separate files for the plain and rollover forms.
	 */
	public static ImageIcon getFileSaveAs24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/saveas24.gif",
			"FileSaveAs24IconAccessibleDesc");
	}

	public static Image getFileSaveAs24() {
		return getFileSaveAs24Icon().getImage();
	}

	public static ImageIcon getFileSaveAsRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/savas24r.gif",
			"FileSaveAsRollover24IconAccessibleDesc");
	}

	public static Image getFileSaveAsRollover24() {
		return getFileSaveAsRollover24Icon().getImage();
	}

	public static ImageIcon getFileSaveAsToolbar24Icon() {
		return getFileSaveAs24Icon();
	}

	public static Image getFileSaveAsToolbar24() {
		return getFileSaveAsToolbar24Icon().getImage();
	}

	public static ImageIcon getFileSaveAsToolbarRollover24Icon() {
		return getFileSaveAsRollover24Icon();
	}

	public static Image getFileSaveAsToolbarRollover24() {
		return getFileSaveAsToolbarRollover24Icon().getImage();
	}

	/**
	 * Find and find-next images come from the console images folder, and their rollover files
	 * carry an underscore-r suffix.
	 */
	public static ImageIcon getFindInPage24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/find24.gif",
			"FindInPage24IconAccessibleDesc");
	}

	public static Image getFindInPage24() {
		return getFindInPage24Icon().getImage();
	}

	public static ImageIcon getFindInPageRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/find24_r.gif",
			"FindInPageRollover24IconAccessibleDesc");
	}

	public static Image getFindInPageRollover24() {
		return getFindInPageRollover24Icon().getImage();
	}

	public static ImageIcon getFindInPageToolbar24Icon() {
		return getFindInPage24Icon();
	}

	public static Image getFindInPageToolbar24() {
		return getFindInPageToolbar24Icon().getImage();
	}

	public static ImageIcon getFindInPageToolbarRollover24Icon() {
		return getFindInPageRollover24Icon();
	}

	public static Image getFindInPageToolbarRollover24() {
		return getFindInPageToolbarRollover24Icon().getImage();
	}

	public static ImageIcon getFindNextInPage24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/findnext24.gif",
			"FindNextInPage24IconAccessibleDesc");
	}

	public static Image getFindNextInPage24() {
		return getFindNextInPage24Icon().getImage();
	}

	public static ImageIcon getFindNextInPageRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/findnext24_r.gif",
			"FindNextInPageRollover24IconAccessibleDesc");
	}

	public static Image getFindNextInPageRollover24() {
		return getFindNextInPageRollover24Icon().getImage();
	}

	public static ImageIcon getFindNextInPageToolbar24Icon() {
		return getFindNextInPage24Icon();
	}

	public static Image getFindNextInPageToolbar24() {
		return getFindNextInPageToolbar24Icon().getImage();
	}

	public static ImageIcon getFindNextInPageToolbarRollover24Icon() {
		return getFindNextInPageRollover24Icon();
	}

	public static Image getFindNextInPageToolbarRollover24() {
		return getFindNextInPageToolbarRollover24Icon().getImage();
	}

	/**
	 * The folder images come in sizes named 16 and 32 for the closed, open and opening states,
	 * with no rollover or Toolbar forms.
	 */
	public static ImageIcon getFolderClosed16Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/fldrc16.gif",
			"FolderClosed16IconAccessibleDesc");
	}

	public static Image getFolderClosed16() {
		return getFolderClosed16Icon().getImage();
	}

	public static ImageIcon getFolderClosed32Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/fldrc32.gif",
			"FolderClosed32IconAccessibleDesc");
	}

	public static Image getFolderClosed32() {
		return getFolderClosed32Icon().getImage();
	}

	public static ImageIcon getFolderOpen16Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/fldro16.gif",
			"FolderOpen16IconAccessibleDesc");
	}

	public static Image getFolderOpen16() {
		return getFolderOpen16Icon().getImage();
	}

	public static ImageIcon getFolderOpen32Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/fldro32.gif",
			"FolderOpen32IconAccessibleDesc");
	}

	public static Image getFolderOpen32() {
		return getFolderOpen32Icon().getImage();
	}

	public static ImageIcon getFolderOpening16Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/fldrq16.gif",
			"FolderOpening16IconAccessibleDesc");
	}

	public static Image getFolderOpening16() {
		return getFolderOpening16Icon().getImage();
	}

	public static ImageIcon getFolderOpening32Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/fldrq32.gif",
			"FolderOpening32IconAccessibleDesc");
	}

	public static Image getFolderOpening32() {
		return getFolderOpening32Icon().getImage();
	}

	/**
	 * Index follows the same plain, rollover and Toolbar set, loaded from the console images
	 * folder.
	 */
	public static ImageIcon getIndex24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/index24.gif",
			"Index24IconAccessibleDesc");
	}

	public static Image getIndex24() {
		return getIndex24Icon().getImage();
	}

	public static ImageIcon getIndexRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/index24_r.gif",
			"IndexRollover24IconAccessibleDesc");
	}

	public static Image getIndexRollover24() {
		return getIndexRollover24Icon().getImage();
	}

	public static ImageIcon getIndexToolbar24Icon() {
		return getIndex24Icon();
	}

	public static Image getIndexToolbar24() {
		return getIndexToolbar24Icon().getImage();
	}

	public static ImageIcon getIndexToolbarRollover24Icon() {
		return getIndexRollover24Icon();
	}

	public static Image getIndexToolbarRollover24() {
		return getIndexToolbarRollover24Icon().getImage();
	}

	/**
	 * The lock images are also read from the console images folder, with 16 and 32 forms.
	 */
	public static ImageIcon getLock16Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/accden16.gif",
			"Lock16IconAccessibleDesc");
	}

	public static Image getLock16() {
		return getLock16Icon().getImage();
	}

	public static ImageIcon getLock32Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/accden32.gif",
			"Lock16IconAccessibleDesc");
	}

	public static Image getLock32() {
		return getLock32Icon().getImage();
	}

	/**
	 * Next and previous form a matching pair of four-way sets from the console images folder.
	 */
	public static ImageIcon getNext24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/next24.gif",
			"Next24IconAccessibleDesc");
	}

	public static Image getNext24() {
		return getNext24Icon().getImage();
	}

	public static ImageIcon getNextRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/next24_r.gif",
			"NextRollover24IconAccessibleDesc");
	}

	public static Image getNextRollover24() {
		return getNextRollover24Icon().getImage();
	}

	public static ImageIcon getNextToolbar24Icon() {
		return getNext24Icon();
	}

	public static Image getNextToolbar24() {
		return getNextToolbar24Icon().getImage();
	}

	public static ImageIcon getNextToolbarRollover24Icon() {
		return getNextRollover24Icon();
	}

	public static Image getNextToolbarRollover24() {
		return getNextToolbarRollover24Icon().getImage();
	}

	public static ImageIcon getPrevious24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/previous24.gif",
			"Previous24IconAccessibleDesc");
	}

	public static Image getPrevious24() {
		return getPrevious24Icon().getImage();
	}

	public static ImageIcon getPreviousRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/previous24_r.gif",
			"PreviousRollover24IconAccessibleDesc");
	}

	public static Image getPreviousRollover24() {
		return getPreviousRollover24Icon().getImage();
	}

	public static ImageIcon getPreviousToolbar24Icon() {
		return getPrevious24Icon();
	}

	public static Image getPreviousToolbar24() {
		return getPreviousToolbar24Icon().getImage();
	}

	public static ImageIcon getPreviousToolbarRollover24Icon() {
		return getPreviousRollover24Icon();
	}

	/**
	 * Calls getPreviousRollover24Icon directly instead of getPreviousToolbarRollover24Icon.
	 * Because that alias only delegates, the image is the same.
	 */
	public static Image getPreviousToolbarRollover24() {
		return getPreviousRollover24Icon().getImage();
	}

	public static ImageIcon getPrint24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/print24.gif",
			"Print24IconAccessibleDesc");
	}

	public static Image getPrint24() {
		return getPrint24Icon().getImage();
	}

	public static ImageIcon getPrintRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/print24_r.gif",
			"PrintRollover24IconAccessibleDesc");
	}

	public static Image getPrintRollover24() {
		return getPrintRollover24Icon().getImage();
	}

	public static ImageIcon getPrintToolbar24Icon() {
		return getPrint24Icon();
	}

	public static Image getPrintToolbar24() {
		return getPrintToolbar24Icon().getImage();
	}

	public static ImageIcon getPrintToolbarRollover24Icon() {
		return getPrintRollover24Icon();
	}

	public static Image getPrintToolbarRollover24() {
		return getPrintToolbarRollover24Icon().getImage();
	}

	/**
	 * Refresh comes from the guilibs images folder, and its rollover file uses a different base
	 * name, not just a suffix.
	 */
	public static ImageIcon getRefresh24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/refrsh24.gif",
			"Refresh24IconAccessibleDesc");
	}

	public static Image getRefresh24() {
		return getRefresh24Icon().getImage();
	}

	public static ImageIcon getRefreshRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/rfrsh24r.gif",
			"RefreshRollover24IconAccessibleDesc");
	}

	public static Image getRefreshRollover24() {
		return getRefreshRollover24Icon().getImage();
	}

	public static ImageIcon getRefreshToolbar24Icon() {
		return getRefresh24Icon();
	}

	public static Image getRefreshToolbar24() {
		return getRefreshToolbar24Icon().getImage();
	}

	public static ImageIcon getRefreshToolbarRollover24Icon() {
		return getRefreshRollover24Icon();
	}

	public static Image getRefreshToolbarRollover24() {
		return getRefreshToolbarRollover24Icon().getImage();
	}

	/**
	 * Search completes the console-folder sets, with the same plain, rollover and Toolbar getters.
	 */
	public static ImageIcon getSearch24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/search24.gif",
			"Search24IconAccessibleDesc");
	}

	public static Image getSearch24() {
		return getSearch24Icon().getImage();
	}

	public static ImageIcon getSearchRollover24Icon() {
		return loadImageIcon(
			"com/syrerio/twg/console/images/search24_r.gif",
			"SearchRollover24IconAccessibleDesc");
	}

	public static Image getSearchRollover24() {
		return getSearchRollover24Icon().getImage();
	}

	public static ImageIcon getSearchToolbar24Icon() {
		return getSearch24Icon();
	}

	public static Image getSearchToolbar24() {
		return getSearchToolbar24Icon().getImage();
	}

	public static ImageIcon getSearchToolbarRollover24Icon() {
		return getSearchRollover24Icon();
	}

	public static Image getSearchToolbarRollover24() {
		return getSearchToolbarRollover24Icon().getImage();
	}

	
	/**
	 * Xnot is a single image sized 16 from the guilibs folder, with no rollover or Toolbar form.
	 */
	public static ImageIcon getXnot16Icon() {
		return loadImageIcon(
			"com/syrerio/twg/guilibs/images/xnot16.gif",
			"XnotIconAccessibleDesc");
	}

	/**
	 * Throws NullPointerException if xnot16.gif is missing, as every Image getter here does for
	 * its own file.
	 */
	public static Image getXnot16() {
		return getXnot16Icon().getImage();
	}

}
