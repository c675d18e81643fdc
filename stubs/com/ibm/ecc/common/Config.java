// Stand-in for Config of the outside update client (its update server is a host): the client's settings file, by service provider.
package com.ibm.ecc.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Config {
    private static File rootDataDirectory;
    private final Properties props = new Properties();
    private File file;

    /** Sets the folder that the client keeps its data in. */
    public static void setRootDataDirectory(File dir) throws ECCException {
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            throw new ECCException(new ECCMessage("1", "No data directory: " + dir), null);
        }
        rootDataDirectory = dir;
    }

    /** Reads the settings file; with create set, a missing file starts empty. */
    public void load(String fileName, boolean create) throws ECCException {
        file = new File(fileName);
        if (!file.isAbsolute() && rootDataDirectory != null) {
            file = new File(rootDataDirectory, fileName);
        }
        props.clear();
        if (!file.exists()) {
            if (create) {
                return;
            }
            throw new ECCException(new ECCMessage("2", "No settings file: " + file), null);
        }
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            throw new ECCException(new ECCMessage("3", "Cannot read " + file), e);
        }
    }

    /** Sets the first count keys to their values for each service provider. */
    public void setProperties(String[] serviceProviders, String[] keys, String[] values, int count) {
        for (String sp : serviceProviders) {
            for (int i = 0; i < count; i++) {
                String key = sp + "." + keys[i];
                if (values[i] == null) {
                    props.remove(key);
                } else {
                    props.setProperty(key, values[i]);
                }
            }
        }
    }

    /** Writes the settings file; with create set, its folder is made where missing. */
    public void store(boolean create) throws ECCException {
        if (create && file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        } catch (IOException e) {
            throw new ECCException(new ECCMessage("4", "Cannot write " + file), e);
        }
    }
}
