package com.syrerio.twg.monlet.core;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The counter modes that a path's last level may end in: ".Cumulative" (mode 0),
 * ".Interval" (mode 1, the change since the last sample) and ".Normalized" (mode 2,
 * the change since the first sample). A level without one has mode 3.
 */
public abstract class PathNames {
    public static final byte NO_MODE = 3;

    private static final String[] MODES = {"Cumulative", "Interval", "Normalized"};
    private static final String SEPARATOR = ".";
    private static final String BUNDLE = "com.syrerio.twg.monlet.MonletNls";

    /** The suffix of mode i, e.g. ".Interval". */
    public static String getMode(int mode) {
        return SEPARATOR + MODES[mode];
    }

    /** The mode that a level ends in, or NO_MODE. */
    public static byte getMode(String level) {
        for (byte i = 0; i < MODES.length; i++) {
            if (level.endsWith(getMode(i))) {
                return i;
            }
        }
        return NO_MODE;
    }

    /** The level without its mode suffix. */
    public static String getPath(String level) {
        byte mode = getMode(level);
        return mode == NO_MODE ? level : level.substring(0, level.length() - getMode(mode).length());
    }

    /** The display name of mode i in the given locale. */
    public static String getModeName(int mode, Locale aLocale) {
        try {
            return ResourceBundle.getBundle(BUNDLE, aLocale).getString(MODES[mode]);
        } catch (MissingResourceException e) {
            return MODES[mode];
        }
    }

    /** The level followed by each mode suffix in turn. */
    public static Vector appendModes(String level) {
        Vector v = new Vector();
        for (int i = 0; i < MODES.length; i++) {
            v.addElement(level + getMode(i));
        }
        return v;
    }
}
