package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;

/*****************************************************************************/
/**
 * <P> TWGSwPackageEngine.java the purpose of this class is to provide a generic
 * API for a package engine, i.e. clients will have a invariant set of
 * methods that can be used to distribute software.
 * </P>
 *
 */
/*****************************************************************************/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
abstract class TWGSwPackageEngine {
    //** BEGIN Members - package protected ***************************************/
    static        TWGsdaKeywords pkgKeywords;
    //** END Members - package protected *****************************************/

    abstract void addStatusListener(PkgEngListener listener);
    abstract void removeStatusListener(PkgEngListener listener);

    /**
     * Two initialisation variants: one given a network connection and one without.
     */
    abstract boolean initPackageEngine(TWGSwDistNetConnect netConnect);
    abstract boolean initPackageEngine();
    abstract int prereqProcessingInit();
    abstract boolean doPrereqProcessing();
    abstract boolean unpackFiles( String unpackDir );
    abstract void installPackage();
    abstract int doPostProcessing();
    abstract boolean doAbort();

    /**************************************************************************/
    /**
     * <P> toDisplay - converts a fully qualified path and/or file name to
     *     the default FILE_SEPARATOR.
     * </P>
     *
     * @param filename - fully qualified filename
     *
     * @return fully qualified filename
     */
    /**************************************************************************/
    public static String toDisplay(String filename)
    {
        int toReplace;
        if (filename != null)
        {
            // A backslash immediately followed by a slash becomes one separator. For example, a\/b
            // becomes a, separator, b. Only the first such pair is handled here; later pairs
            // become two separators and are merged below.
            toReplace = filename.indexOf("\\/");
            if (toReplace != -1)
                filename = filename.substring(0, toReplace) + File.separator +
                           filename.substring(toReplace + 2);
            // Both slash styles become the local separator, so mixed input like a\b/c ends up
            // uniform.
            filename = filename.replace('\\', File.separatorChar);
            filename = filename.replace('/', File.separatorChar);
            // Any run of separators collapses to one: a//b becomes a/b on a system using /.
            filename = removeDuplicateChars(filename, File.separatorChar);
        }

        return filename;
    }


    /**************************************************************************/
    /**
     * <P> toStore - convert the filename to the TWG mulitplatform archive format,
     *      uses / as the file.separator, = to store normalized file names.
     * </P>
     *
     * @param filename - filename to be converted
     *
     * @return the converted filename
     */
    /**************************************************************************/
    public static String toStore( String filename )
    {
        // Null passes through unchanged in both conversions.
        if (filename != null)
        {
            filename = filename.replace('\\', '/');
            // Where the local separator is already '/' or '\', this is a no-op after the line
            // above.
            filename = filename.replace(File.separatorChar, '/');
            filename = removeDuplicateChars(filename, '/');
        }

        return filename;
    }


    /**************************************************************************/
    /**
     * <P> removeDuplicateChars - removes them
     * </P>
     *
     * @param str - file string
     * @param c   - character to search for duplicates
     *
     * @return the string with duplicates of c removed
     */
    /**************************************************************************/
    public static String removeDuplicateChars(String str, char c)
    {
        // Precondition: str must not be null. The search restarts at the same index after removing
        // one character, so runs of any length shrink to one: a///b becomes a/b.
        int i;
        char temp[] = new char [2];
        temp[0]= c;
        temp[1]= c;

        for (i = str.indexOf(String.valueOf(temp), 0); i != -1;
             i = str.indexOf(String.valueOf(temp), i))
            str = str.substring(0, i) + str.substring(i + 1);

        return str;
    }

    /**************************************************************************/
    /**
     * <P> getKeywordObj - get a handle to the keyword object.
     * </P>
     *
     *
     * @return <code> a keyword object REF</code>.
     */
    /**************************************************************************/
    static TWGsdaKeywords getKeywordObj() {
        // pkgKeywords is static, so every engine shares one keyword object; it is null until
        // assigned.
        return pkgKeywords;
    }
}
