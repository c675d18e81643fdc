package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

/**
 * A monitor attribute path as the monlets see it: the path levels in order, and the
 * locale in which display names are wanted. It travels between server and agent in
 * an IntelByteBuffer as TWGMonBsmnAttributePath writes it: LONG size, CHAR version, the
 * locale string in a 6-byte field, LONG count, the LONG buffer positions of the levels,
 * then each level as a CompUnicode string (the server's root level is not sent).
 */
public class TWGMonPath implements Cloneable, Serializable {
    public static final byte NC_PATH_VERSION_1 = 1;
    /** The bytes of the locale field. */
    private static final int LOCALE_FIELD = 6;

    private Vector path;
    private Locale locale;
    /** The version read from a buffer; paths built here have the current version. */
    private byte version = NC_PATH_VERSION_1;

    public TWGMonPath() {
        this(new Vector(), null);
    }

    public TWGMonPath(Vector aPath) {
        this(aPath, null);
    }

    public TWGMonPath(Vector aPath, Locale aLocale) {
        path = new Vector(aPath);
        locale = (aLocale == null) ? Locale.getDefault() : aLocale;
    }

    public TWGMonPath(IntelByteBuffer iBuf) {
        path = new Vector();
        int end = iBuf.GetOffset();
        end += iBuf.ReadLONG();
        version = iBuf.ReadCHAR();
        if (!isVersionOK()) {
            locale = Locale.getDefault();
            return;
        }
        int at = iBuf.GetOffset();
        // The field holds a language; a longer locale string was cut by the fields after it.
        String language = iBuf.ReadCompUnicode();
        locale = TWGMonLocale.getLocaleFromString(language.length() > 2 ? language.substring(0, 2) : language);
        iBuf.SetOffset(at + LOCALE_FIELD);
        int levels = iBuf.ReadLONG();
        int offsets = iBuf.GetOffset();
        for (int i = 0; i < levels; i++) {
            path.addElement(iBuf.ReadCompUnicode(iBuf.ReadLONG(offsets + 4 * i)));
        }
        iBuf.SetOffset(end);
    }

    /** True when the path came in a version that this code can read. */
    public boolean isVersionOK() {
        return version >= NC_PATH_VERSION_1;
    }

    public TWGMonPath addLevel(String pathMember) {
        path.addElement(pathMember);
        return this;
    }

    public int getLevels() {
        return path.size();
    }

    public String getLevel(int level) {
        return (String) path.elementAt(level);
    }

    /** The last level, or an empty string for the root path. */
    public String getLastLevel() {
        return path.isEmpty() ? "" : (String) path.lastElement();
    }

    public TWGMonPath setLastLevel(String level) {
        if (path.isEmpty()) {
            path.addElement(level);
        } else {
            path.setElementAt(level, path.size() - 1);
        }
        return this;
    }

    public TWGMonPath removeLastLevel() {
        if (!path.isEmpty()) {
            path.removeElementAt(path.size() - 1);
        }
        return this;
    }

    /** The levels themselves (not a copy). */
    public Vector getPathVector() {
        return path;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale aLocale) {
        locale = (aLocale == null) ? Locale.getDefault() : aLocale;
    }

    private String localeString() {
        return TWGMonLocale.getStringFromLocale(locale);
    }

    public int getIntelByteBufferSize() {
        int size = 4 + 1 + LOCALE_FIELD + 4 + (path.isEmpty() ? 4 : 0);
        for (int i = 0; i < path.size(); i++) {
            size += 4 + IntelByteBuffer.GetCompUnicodeLength(getLevel(i));
        }
        return size;
    }

    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        int end = iBuf.GetOffset() + getIntelByteBufferSize();
        iBuf.WriteLONG(getIntelByteBufferSize());
        iBuf.WriteCHAR(NC_PATH_VERSION_1);
        int at = iBuf.GetOffset();
        String language = localeString();
        iBuf.WriteCompUnicode(language.length() > 2 ? language.substring(0, 2) : language);
        iBuf.SetOffset(at + LOCALE_FIELD);
        iBuf.WriteLONG(path.size());
        int offsets = iBuf.GetOffset();
        int text = offsets + 4 * path.size();
        for (int i = 0; i < path.size(); i++) {
            iBuf.WriteLONG(text, offsets + 4 * i);
            iBuf.WriteCompUnicode(getLevel(i), text);
            text += IntelByteBuffer.GetCompUnicodeLength(getLevel(i));
        }
        iBuf.SetOffset(end);
        return iBuf;
    }

    public Object clone() {
        try {
            TWGMonPath aCopy = (TWGMonPath) super.clone();
            aCopy.path = (Vector) path.clone();
            return aCopy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /** Paths are equal when their levels are; the locale only affects display names. */
    public boolean equals(Object obj) {
        return obj instanceof TWGMonPath && path.equals(((TWGMonPath) obj).path);
    }

    public int hashCode() {
        return path.hashCode();
    }

    /** The levels each in brackets, e.g. "[CPU][Usage]"; the root path gives "". */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            sb.append('[').append(path.elementAt(i)).append(']');
        }
        return sb.toString();
    }
}
