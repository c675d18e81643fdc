package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.util.Locale;

/**
 * This path object is the subsystem version of the attribute path.
 * The constructor will read the IntelByteBuffer to extract the path element
 * strings
 * 
 * The constructor for this object takes an IntelByteBuffer in the form of a
 * TWGMonAttributePath structure:
 *
 * Bytes          | Type           | Description
 * 0..3           | ULONG          | buffer length
 * 4..4           | CHAR           | path version
 * 5..10          | STRING         | locale field (NULL Terminated Unicode)
 * 11..14         | ULONG          | Number of Elements in path (Number of ULONG Offsets present in list)
 * 15..off_(n-1)  | ARRAY OF ULONG | ULONG Offsets from the Top Of Buffer
 * (off_0..length)| STRING ARRAY   | Each path element is a NULL terminated string.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGMonBsmnAttributePath {

    /**
     * writeIntelByteBuffer always writes this version byte, whatever the version field holds.
     */
    public final static byte NC_PATH_VERSION_1 = 1;

    /** Stores the version of the attribute path */
    private byte version = NC_PATH_VERSION_1;
    /** Stores the locale string of the attribute path */
    private String localeStr;
    /** Stores the symbolic path for accessing system information */
    TWGMonAttributePath sPath = null;

    /**
     * Constructor for this object
     * 
     * @param aPath
     *            TWGMonAttributePath
     * @param pathLocale
     *            The Locale of the caller's computer
     */
    public TWGMonBsmnAttributePath(TWGMonAttributePath aPath, String pathLocale) {
        this.version = NC_PATH_VERSION_1;
        this.sPath = aPath;
        this.localeStr = pathLocale;
    }

    public TWGMonBsmnAttributePath(TWGMonAttributePath aPath, Locale pathLocale) {
        this.version = NC_PATH_VERSION_1;
        this.sPath = aPath;
        this.localeStr = TWGMonLocale.getStringFromLocale(pathLocale);
    }

    public TWGMonBsmnAttributePath(TWGMonAttributePath aPath) {
        this.version = NC_PATH_VERSION_1;
        this.sPath = aPath;
        // Without a locale, "en" is used.
        this.localeStr = "en";
    }

    /**
     * Constructor for this object
     * 
     * @param guiPath
     *            true to start the path with the localized root name
     * @param iBuf
     *            buffer holding the attribute path structure
     */
    public TWGMonBsmnAttributePath(boolean guiPath, IntelByteBuffer iBuf) {
        // Parsing starts at the buffer's current position. All offsets read below are positions in
        // the whole buffer, which is how writeIntelByteBuffer writes them.
        int offsetsArray = 0;
        int offset = iBuf.GetOffset();

        // Computed as a long, so a large declared length cannot overflow int.
        long structEnd = (long) offset + iBuf.ReadLONG();

        this.version = iBuf.ReadCHAR();
        // A version below 1 builds no path, and sPath stays null.
        if (this.version >= NC_PATH_VERSION_1) {

            this.sPath = new TWGMonAttributePath();
            offset = iBuf.GetOffset();

            this.localeStr = iBuf.ReadCompUnicode();
            // the locale field has a fixed size of 6 bytes
            offset += 6;
            iBuf.SetOffset(offset);

            // The stored count is clamped to between 0 and the number of 4-byte offsets that fit
            // before structEnd. For example, a structure at 0 of length 40 has offsets starting at
            // 15, so at most (40 - 15) / 4 = 6 levels are read.
            int aMembers = iBuf.ReadLONG();

            offsetsArray = iBuf.GetOffset();
            long maxMembers = Math.max(0L, (structEnd - offsetsArray) / 4);
            if (aMembers < 0) {
                aMembers = 0;
            } else if (aMembers > maxMembers) {
                aMembers = (int) maxMembers;
            }
            // Level 0 is never in the buffer; the writer skips it. The reader always supplies it,
            // either as the localized root or as MY_ROOT_NAME.
            if (guiPath) {
                // first write the localized "Root1" name to the path
                Locale neededLocale = TWGMonLocale
                        .getLocaleFromString(this.localeStr);
                MultiLocaleBundle nlsResources = MultiLocaleBundle
                        .getSharedBundle("com.syrerio.twg.monitor.BsmnSubSys.MonBsmnSubSysNLS");
                sPath.addLevelToPath(nlsResources.getString(neededLocale,
                        "Root1"));
            } else {
                // first write "Director Agent" to the path
                sPath.addLevelToPath(TWGMonBsmnConstants.MY_ROOT_NAME);
            }

            for (int i = 0; i < aMembers; i++) {
                offset = iBuf.ReadLONG(offsetsArray);
                offsetsArray += 4;

                // An offset outside the structure stops parsing. Levels read so far are kept and
                // the rest are dropped.
                if (offset < 0 || offset >= structEnd) {
                    break;
                }
                String pathStr = iBuf.ReadCompUnicode(offset);
                sPath.addLevelToPath(pathStr);
            }
        }
    }

    /**
     * Get the number of levels in this path
     * 
     * @return number of levels
     */
    public int getPathLevels() {
        return sPath.getPathLevels();
    }

    /**
     * Get the string that describes this path at the given level
     * 
     * @param levelRequested
     *            the level of the path
     * @return string name of this path
     */
    public String getPathAtLevel(int levelRequested) {
        return sPath.getPathAtLevel(levelRequested);
    }

    /**
     * This method will return the root of the extension (the level after the
     * agent root) from the path.
     * 
     * @return the root of the extension from this path
     */
    public String getExtensionRoot() {
        // Returns level 1 only when level 0 is exactly MY_ROOT_NAME. A path starting with a
        // localized root gives null.
        String root = null;
        if (this.getPathLevels() > 0) {
            root = this.getPathAtLevel(0);
            if (root.equals(TWGMonBsmnConstants.MY_ROOT_NAME)) {
                // go get the next level
                if (this.getPathLevels() > 1) {
                    root = this.getPathAtLevel(1);
                } else {
                    root = null;
                }
            } else {
                root = null;
            }
        }
        return root;
    }

    /**
     * This method will return the node name (the last level) from the path.
     * 
     * @return A string representing the node, or null if the path does not
     *         start with the agent root or has no more than two levels.
     *          
     */
    public String getNodeName() {
        // At least three levels are needed: root, extension and node. For example, ["Director
        // Agent", "CPU", "Usage"] gives "Usage", and a two-level path gives null.
        String name = null;
        int levels = this.getPathLevels();

        if (levels > 0) {
            name = this.getPathAtLevel(0);

            if (name.equals(TWGMonBsmnConstants.MY_ROOT_NAME)) {
                if (levels > 2) {
                    // get the last level
                    name = this.getPathAtLevel(levels - 1);
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        }
        return name;
    }

    /**
     *  Calculates how big the TWGMonAttributePath buffer will
     *  be.
     * 
     * The following is a breakdown of the different buffer parts:
     *
     * Bytes          | Type           | Description
     * 0..3           | ULONG          | buffer length
     * 4..4           | CHAR           | path version
     * 5..10          | STRING         | locale field (NULL Terminated Unicode)
     * 11..14         | ULONG          | Number of Elements in path (Number of ULONG Offsets present in list)
     * 15..off_(n-1)  | ARRAY OF ULONG | ULONG Offsets from the Top Of Buffer
     * (off_0..length)| STRING ARRAY   | Each path element is a NULL terminated string, including
     *                                   the null terminator
     * 
     * @return buffer size in bytes
     */
    public int getIntelByteBufferSize() {
        // The fixed part is 4 + 1 + 6 + 4 = 15 bytes. Level 0 is not counted. A path of 0 or 1
        // levels sizes to 19. For ["Director Agent", "CPU"] the size is 15 + 4 +
        // GetCompUnicodeLength("CPU").
        int offset = 0;

        offset += 4; // for the length
        offset += 1; // for the version
        offset += 6; // for the locale string
        offset += 4; // for number of path elements

        int pathLevels = this.getPathLevels();

        if (pathLevels == 0 || pathLevels == 1) {
            offset += 4; // the offsets array
        } else {
            for (int i = 1; i < pathLevels; i++) {
                String pathStr = this.getPathAtLevel(i);
                int pathLen = IntelByteBuffer.GetCompUnicodeLength(pathStr);
                if (pathLen > 0) {
                    offset += 4; // for the offset
                    offset += pathLen;
                }
            }
        }
        return offset;
    }

    /**
     *  Writes the TWGMonAttributePath IntelByteBuffer
     * 
     * The buffer layout is the one described for getIntelByteBufferSize().
     * 
     * @param iBuf
     *            outgoing intelByteBuffer
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        // Writes at the buffer's current position. The stored count is getPathLevels() - 1 because
        // level 0 is left for the reader to restore.
        int offset = 0;
        iBuf.GetOffset();
        int bufSize = getIntelByteBufferSize();
        iBuf.WriteLONG(bufSize);
        iBuf.WriteCHAR(NC_PATH_VERSION_1);
        offset = iBuf.GetOffset();
        iBuf.WriteCompUnicode(this.localeStr);
        offset += 6; // the locale field has a fixed size of 6 bytes
        iBuf.SetOffset(offset);

        int pathLevels = this.getPathLevels();
        if (pathLevels == 0 || pathLevels == 1) {
            iBuf.WriteLONG(0);
        } else {
            iBuf.WriteLONG(pathLevels - 1);
            int offsetsArray = iBuf.GetOffset();
            // Zero placeholders reserve the offsets array, so the strings can start right after
            // it. Each slot is then filled in the loop below.
            for (int i = 1; i < pathLevels; i++) {
                iBuf.WriteLONG(0);
            }
            offset = iBuf.GetOffset();

            for (int i = 1; i < pathLevels; i++) {
                // Stores the absolute buffer position of the string. This is the form the reading
                // constructor expects.
                iBuf.WriteLONG(offset, offsetsArray);
                offsetsArray += 4;
                String pathStr = this.getPathAtLevel(i);
                iBuf.WriteCompUnicode(pathStr, offset);
                offset += IntelByteBuffer.GetCompUnicodeLength(pathStr);
            }
        }
        return iBuf;
    }

    /**
     * Creates and Writes the TWGMonAttributePath IntelByteBuffer.
     * @return the allocated IntelByteBuffer containing the populated attribute path.
     */
    public IntelByteBuffer getIntelByteBuffer() {
        // First compute the buffer size
        int iSize = getIntelByteBufferSize();
        // then allocate it!
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);
        // then write it!
        return writeIntelByteBuffer(iBuf);
    }

    /**
     * This method returns the version of the TWGMonAttributePath Object.
     * @return The version.
     */
    public byte getVersion() {
        return this.version;
    }

    /**
     * This method returns the TWGMonAttributePath object associated with this
     * object.
     * @return The TWGMonAttributePath object.
     */
    public TWGMonAttributePath getPath() {
        return this.sPath;
    }

    /**
     * This method returns the locale string associated with this object.
     * @return The locale string.
     */
    public String getLocaleString() {
        return this.localeStr;
    }

    /**
     * Generate a string describing the path
     * @return The path.
     */
    public String toString() {
        // Level 0 (the root) is not printed. For example, ["Director Agent", "CPU", "Usage"] gives
        // "[CPU][Usage]".
        String output = "";
        if (this.getPathLevels() == 0)
            output = "[null]";
        else if (this.getPathLevels() == 1)
            output = "[Root]";
        else {
            for (int index = 1; index < this.getPathLevels(); index++) {
                output = output.concat("[");
                output = output.concat(this.getPathAtLevel(index));
                output = output.concat("]");
            }
        }
        return output;
    }

    /**
     * Generate a string describing the path with a dot separating each level
     * 
     * For instance: Sources.CIO.Legacy
     * @return The dotted path.
     */
    public String toDottedString() {
        // Level 0 is skipped only when it equals MY_ROOT_NAME. For example, ["Director Agent",
        // "Sources", "CIO", "Legacy"] gives "Sources.CIO.Legacy". An empty path, or a path holding
        // only the root, gives null.
        String outStr = "";
        int levels = this.sPath.getPathLevels();

        if (levels > 0) {
            int level = 0;
            outStr = this.sPath.getPathAtLevel(0);
            if (outStr.equals(TWGMonBsmnConstants.MY_ROOT_NAME)) {
                // skip the root level
                level = 1;
            }
            // Clears the level 0 text that was loaded only for the root comparison.
            outStr = "";
            if (level == levels) {
                // make sure we don't have an empty path
                outStr = null;
            }
            // now get the rest of the levels
            while (level < levels) {
                outStr = outStr + this.sPath.getPathAtLevel(level++);
                if (level < levels) {
                    outStr = outStr + ".";
                }
            }
        } else {
            outStr = null;
        }
        return outStr;
    }

}
