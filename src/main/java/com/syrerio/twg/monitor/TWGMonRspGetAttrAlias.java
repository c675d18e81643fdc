package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;

import java.io.Serializable;
import java.util.Locale;
import java.util.logging.Level;

/**
 * This class implements the TWGMonitor.TWGMonRspGetAttrAlias which is used to
 * describe the response object for the GetAttrAlias operation.
 * <br>
 * <br>
 * Name Value Description<br>
 * <br>
 * alias the alias object
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGMonRspGetAttrAlias extends TWGMonRsp implements Serializable,
        TWGByteStreamable {

    // The Classname
    private final static String CLASSNAME = TWGMonRspGetAttrAlias.class
            .getName();

    // Set the serialVersionUID
    static final long serialVersionUID = -4039779019568583548L;

    /**
     * The current bytestream version
     */
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * The version of the data structure
     */
    private int version = CURRENT_BYTESTREAM_VERSION;

    /**
     * The path to the alias in the menu system
     */
    private TWGMonAttributePath aliasPath = null;

    /**
     * The paths for each alias for a set of locales
     */
    private TWGMonAttributePath[] aliasesByLocale = null;

    /**
     * The locales for the aliases
     */
    private java.util.Locale[] localesForAliases = null;

    /**
     * The path to the real attribute in the real topology
     */
    private TWGMonAttributePath realPath = null;

    /**
     * Whether aliasPath identifies a tree or a leaf node in the menu system
     */
    private boolean tree = false;

    /**
     * An empty constructor for this class
     */
    public TWGMonRspGetAttrAlias() {
    }

    /**
     * Construct an object that was just read from an IntelByteBuffer.
     * 
     * @param iBuf
     *            The IntelByteBuffer
     * @exception TWGByteStreamException
     *                Thrown when an exception occurs
     */
    public TWGMonRspGetAttrAlias(IntelByteBuffer iBuf)
            throws TWGByteStreamException {

        // Parent block first, mirroring the write order.
        super(iBuf);

        String METHODNAME = "TWGMonRspGetAttrAlias(iBuf)";

        // Read the total length of the data structure
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // Read the version of the data structure
        this.version = iBuf.ReadLONG();

        // Only a CHAR of 1 sets tree; any other value leaves it false. aliasPath and realPath then
        // read themselves in turn, and each one advances the offset.
        if (this.version >= 1) {

            // Read the flag to make this a menu tree response
            this.tree = (iBuf.ReadCHAR() == 1) ? true : false;

            // Read the alias object as a byte stream
            this.aliasPath = new TWGMonAttributePath(iBuf);
            // Read the attribute path object as a byte stream
            this.realPath = new TWGMonAttributePath(iBuf);

            // Cycle through the list of Strings and paths for each locale
            int count = iBuf.ReadLONG();

            // Every entry occupies at least one byte of the remaining stream
            int remaining = iBuf.GetBuffer().length - iBuf.GetOffset();
            // Each entry takes at least one byte, so a count larger than the bytes left after the
            // offset cannot be genuine. Checking before allocating keeps a corrupt count from
            // creating huge arrays. Example: buffer length 200 and offset 150 allow at most 50
            // entries, so 60 is rejected. The remaining figure runs to the end of the whole
            // buffer, not just to the end of this block.
            if (count < 0 || count > remaining) {

                // Create the error message
                String message = "TWGMonRspGetAttrAlias: Invalid alias count = "
                        + count;

                // Throw the exception
                Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
                // Thrown before either array is allocated.
                throw new TWGByteStreamException(message);
            }

            // Create the arrays
            this.localesForAliases = new java.util.Locale[count];
            // The arrays are parallel: localesForAliases[i] is the locale of aliasesByLocale[i]. A
            // count of 0 gives empty arrays rather than null.
            this.aliasesByLocale = new TWGMonAttributePath[count];

            // Each iteration fills index i of both arrays, which keeps them aligned.
            for (int i = 0; i < count; i++) {
                // Read the locale string
                String tempLoc = iBuf.ReadCompUnicode();
                // Get the locale
                this.localesForAliases[i] = TWGMonLocale
                        .getLocaleFromString(tempLoc);

                // Read the path for the alias
                this.aliasesByLocale[i] = new TWGMonAttributePath(iBuf);
            }

            // Reposition IntelByteBuffer if necessary
            iBuf.SetOffset(finalOffset);

        } else {

            // Create the error message
            String message = "TWGMonRspGetAttrAlias: Unsupported version = "
                    + this.version + " Expecting version = "
                    + CURRENT_BYTESTREAM_VERSION;

            // Throw the exception
            Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            // Versions 0 and below are logged and rejected.
            throw new TWGByteStreamException(message);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
     */
    public int getIntelByteBufferSize() {

        // Keep track of the size
        int size = 0;

        // Add the size of the parent class
        size += super.getIntelByteBufferSize();

        // Increment the size for the following elements:
        // 4 for structure length
        size += 4;

        // 4 for version
        size += 4;

        // 1 for the tree flag
        size += 1;

        // Add the size of the aliasPath object
        size += this.aliasPath.getIntelByteBufferSize();
        // Add the size of the realPath object
        size += this.realPath.getIntelByteBufferSize();

        // 4 for the length of the aliasesByLocale array
        size += 4;

        // Add in the string lengths of the paths in the aliasesByLocale array
        // and the locales for each path
        for (int i = 0; i < this.aliasesByLocale.length; i++) {
            // Add the number of bytes needed by the path
            size += this.aliasesByLocale[i].getIntelByteBufferSize();

            // Get the string for the locale
            String tempLoc = TWGMonLocale
                    .getStringFromLocale(this.localesForAliases[i]);

            // Add the number of bytes needed by the String for the locale
            size += IntelByteBuffer.GetCompUnicodeLength(tempLoc);
        }

        // Return the value
        return size;
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer()
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {

        // Write the parent class to the IntelByteBuffer
        super.writeIntelByteBuffer(iBuf);

        // Get the initial offset in the IntelByteBuffer
        int initOffset = iBuf.GetOffset();

        // Update the current offset past the size field which will be
        // updated later
        iBuf.SetOffset(initOffset + 4);

        // Write the version
        iBuf.WriteLONG(this.version);

        // Write the tree flag
        iBuf.WriteCHAR((this.tree) ? (char) 1 : (char) 0);

        // Write the aliasPath to the IntelByteBuffer
        this.aliasPath.writeIntelByteBuffer(iBuf);
        // Write the realPath to the IntelByteBuffer
        this.realPath.writeIntelByteBuffer(iBuf);

        // Write the size of the aliasesByLocale array
        iBuf.WriteLONG(this.aliasesByLocale.length);

        // Cycle through the arrays and write the data
        for (int i = 0; i < this.aliasesByLocale.length; i++) {
            // Write the path for this locale
            this.aliasesByLocale[i].writeIntelByteBuffer(iBuf);

            // Get the string for the locale
            String tempLoc = TWGMonLocale
                    .getStringFromLocale(this.localesForAliases[i]);

            // Write the String for the locale
            iBuf.WriteCompUnicode(tempLoc);
        }

        // Get the final offset in the IntelByteBuffer
        int finalOffset = iBuf.GetOffset();

        // Update the size field for this instance
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        // Return the updated IntelByteBuffer
        return iBuf;
    }

    /**
     * Sets the real and alias paths for this response
     * 
     * @param aliasPath
     *            path to alias in menu tree
     * @param realPath
     *            path to real operation in topology model
     * @param aliasByLocale
     *            array of paths to alias for each locale
     * @param localesForAliases
     *            array of locales for the alias for each locale
     */
    public void setResponseInfo(TWGMonAttributePath aliasPath,
            TWGMonAttributePath realPath,
            TWGMonAttributePath[] aliasByLocale,
            java.util.Locale[] localesForAliases) {

        // Set the parameter values to the internal fields
        this.aliasPath = aliasPath;
        // The arrays are stored by reference, not copied. The size and write calls dereference
        // aliasPath, realPath and aliasByLocale. They also index localesForAliases by the length
        // of aliasByLocale, so localesForAliases needs at least that many entries.
        this.realPath = realPath;
        this.aliasesByLocale = aliasByLocale;
        this.localesForAliases = localesForAliases;
        // This overload always resets tree to false, even if the five-argument form set it
        // earlier.
        this.tree = false;
    }

    /**
     * Sets the real and alias paths for this response and whether the aliasPath
     * identifies a leaf or a node in the menu tree.
     * 
     * @param aliasPath
     *            path to alias in menu tree
     * @param realPath
     *            path to real operation in topology model
     * @param aliasByLocale
     *            array of paths to alias for each locale
     * @param localesForAliases
     *            array of locales for the alias for each locale
     * @param tree
     *            whether aliasPath identifies a leaf (= not tree) or a node (=
     *            tree) in the menu tree
     */
    public void setResponseInfo(TWGMonAttributePath aliasPath,
            TWGMonAttributePath realPath,
            TWGMonAttributePath[] aliasByLocale,
            java.util.Locale[] localesForAliases, boolean tree) {

        // Set the full set of parameters to the internal fields
        this.setResponseInfo(aliasPath, realPath, aliasByLocale,
                localesForAliases);
        // Set after the delegate call because the delegate resets tree to false. Swapping the two
        // lines would lose the flag.
        this.tree = tree;
    }

    /**
     * Gets the programatic alias object for this path
     * 
     * @return programatic alias
     */
    public TWGMonAttributePath getProgramaticAliasPath() {
        return this.aliasPath;
    }

    /**
     * Gets the real attribute object for the programatic alias of the attribute
     * 
     * @return real attribute name
     */
    public TWGMonAttributePath getRealPath() {
        return this.realPath;
    }

    /**
     * Gets the paths for the different localized alias objects
     * 
     * @return paths for alias in given locale
     */
    public TWGMonAttributePath[] getAliasByLocalePaths() {
        // Returns the held array itself, so writing into it changes what gets streamed.
        return this.aliasesByLocale;
    }

    /**
     * Gets the locales for the alias paths
     * 
     * @return locales for aliases
     */
    public java.util.Locale[] getAliasPathLocales() {
        return this.localesForAliases;
    }

    /**
     * Gets a flag for whether aliasPath identifies a leaf or a node in the menu
     * system
     * 
     * @return whether aliasPath identifies a leaf (= not tree) or a node (=
     *         tree) in the menu tree
     */
    public boolean getTree() {
        return this.tree;
    }
}
