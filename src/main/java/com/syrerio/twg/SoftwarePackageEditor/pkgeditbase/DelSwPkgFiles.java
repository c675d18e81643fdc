package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;

/**
 * Deletes software package files found in the directory
 * named by the "SwDistPk" value of the "CurrentVersion" registry key
 *
 * <P>NOTE: Currently this includes:
 *            *.fp
 *            *.blk
 *            *.xml
 *            *.jar
 *  Files that begin with a '.' are not deleted.</P>
 */

class DelSwPkgFiles
{
	/**
	 * Exits with status 1 when the registry cannot be initialized or read, when the package directory
	 * cannot be listed, or when a matching file cannot be deleted; otherwise with status 0 after
	 * the scan.
	 */
	public static void main(String arg[])
	{
		String pkgPath = null;
		try {
			Registry.initialize();
		} catch (RegistryException re) {
			System.err.println("DelSwPkgFiles - Error - unable to init TWG Registry\nIf Director has not been started, this error is harmless\n");
			System.exit(1);
		}
		String key = "CurrentVersion";
		String val = "SwDistPk";
		try {
			// A NullPointerException here, for example a null registry value passed to new String,
			// ends the run the same way as a registry error.
			pkgPath = new String(Registry.getString(key, val));
		} catch (RegistryException re) {
			System.err.println("DelSwPkgFiles - Error - unable access TWG Registry\nIf Director has not been started, this error is harmless\n");
			System.exit(1);
		} catch (NullPointerException npe) {
			System.err.println("DelSwPkgFiles - Error - unable to access the TWG Registry\nIf Director has not been started, this error is harmless\n");
			System.exit(1);
		}

		// Now search for and delete all *.fp *.blk *.xml and *.jar files
		File pkgDir = new File(pkgPath);
		String files[] = pkgDir.list();
		if (files == null) {
			System.err.println("DelSwPkgFiles - Error - unable to read package directory " + pkgDir + "\n");
			System.exit(1);
		}
		boolean deleteFailed = false;
		for (int i = 0; i < files.length; i++) {
			String aFile = files[i];
			// Names starting with '.' are always kept, even with a matching extension. For
			// example, ".a.jar" is not deleted.
			if (!aFile.startsWith(".")) {
				// The match is on the name's ending and is case-sensitive, so "x.JAR" is kept.
				if (aFile.endsWith(".fp") || aFile.endsWith(".blk") || aFile.endsWith(".xml") || aFile.endsWith(".jar")) {
					File f = new File(pkgDir, aFile);
					if (f.delete()) {
						System.out.println("Deleted software package file " + pkgDir + File.separator + aFile);
					} else {
						System.err.println("DelSwPkgFiles - Error - unable to delete software package file " + pkgDir + File.separator + aFile);
						deleteFailed = true;
					}
				}
			}
		}
		System.exit(deleteFailed ? 1 : 0);
	}
}
