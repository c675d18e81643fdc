package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Global settings of the monlet layer, read once from Monlet.properties in the TWG data
 * directory; a missing file or key leaves the default. The files where thresholds, their
 * pending events and the event destinations persist lie in the same directory.
 */
public abstract class MonletProperties {
    private static final String PROPERTY_FILE = "Monlet.properties";
    private static final Properties cProps = new Properties();

    static {
        File f = new File(TWGEnvironment.getDataDirectory(), PROPERTY_FILE);
        if (f.exists()) {
            try (FileInputStream in = new FileInputStream(f)) {
                cProps.load(in);
            } catch (IOException e) {
                // defaults stay
            }
        }
    }

    private static String get(String key, String dflt) {
        return cProps.getProperty(key, dflt).trim();
    }

    private static boolean getBoolean(String key, boolean dflt) {
        return Boolean.parseBoolean(get(key, String.valueOf(dflt)));
    }

    private static String dataFile(String key, String dflt) {
        return TWGEnvironment.getDataDirectory() + File.separator + get(key, dflt);
    }

    public static boolean getRasEnable() {
        return getBoolean("monlet.ras.enable", false);
    }

    /** Milliseconds between two samples of the monitored values. */
    public static long getSampleRate() {
        return Long.parseLong(get("monlet.sample.rate", "5000"));
    }

    /** Samples that a recording keeps. */
    public static int getSamples() {
        return Integer.parseInt(get("monlet.samples", "60"));
    }

    /** Whether counters get the extra mode attributes (Cumulative, Interval, Normalized). */
    public static boolean getExtraCounters() {
        return getBoolean("monlet.extra.counters", true);
    }

    /** Whether a counter becomes a node that holds its mode attributes. */
    public static boolean getContainCounters() {
        return getBoolean("monlet.contain.counters", false);
    }

    /** Whether trace leaves out whole tables. */
    public static boolean getExcludeTables() {
        return getBoolean("monlet.exclude.tables", true);
    }

    public static String getThresholdFile() {
        return dataFile("monlet.threshold.file", "MonletThresholds.dat");
    }

    public static String getEventFile() {
        return dataFile("monlet.event.file", "MonletEvents.dat");
    }

    public static String getDestinationFile() {
        return dataFile("monlet.destination.file", "MonletDestinations.dat");
    }
}
