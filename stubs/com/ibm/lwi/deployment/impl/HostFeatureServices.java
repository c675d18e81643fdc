// Stands in for the host runtime's feature install service (IFeatureServices), which the host published as an
// OSGi service. This plain stand-in installs a feature of an update site (fromSite/features/<id>_<version>)
// by copying that folder into the runtime's site (or toSite), lists the runtime site's features as
// "<id>_<version>:enabled", and a rollback removes the features installed under that configuration ID.
// The calls return 0 on success, 1 on failure (its text in getErrorMsg).
package com.ibm.lwi.deployment.impl;

import com.ibm.lwi.deployment.services.IFeatureServices;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class HostFeatureServices implements IFeatureServices {

    private final File site;
    private final Map<String, List<Path>> installed = new HashMap<String, List<Path>>();
    private String error = "", output = "";

    /** @param site the runtime's own site, holding its features folder */
    public HostFeatureServices(File site) {
        this.site = site;
    }

    private static File file(String site) {
        return site.startsWith("file:") ? new File(URI.create(site)) : new File(site);
    }

    public synchronized long install(String featureId, String version, String fromSite, String toSite, String configId) {
        String name = featureId + "_" + version;
        error = output = "";
        Path from = new File(file(fromSite), "features/" + name).toPath();
        Path to = new File(toSite == null ? site : file(toSite), "features/" + name).toPath();
        if (!Files.isDirectory(from)) {
            error = "Feature " + name + " not found at " + fromSite;
            return 1;
        }
        try (Stream<Path> files = Files.walk(from)) {
            Files.createDirectories(to.getParent());
            for (Path source : (Iterable<Path>)files::iterator)
                if (!Files.exists(to.resolve(from.relativize(source).toString())))
                    Files.copy(source, to.resolve(from.relativize(source).toString()));
        } catch (IOException e) {
            error = e.toString();
            return 1;
        }
        installed.computeIfAbsent(String.valueOf(configId), k -> new ArrayList<Path>()).add(to);
        output = "Installed feature " + name;
        return 0;
    }

    public long update(String featureId, String version, String fromSite, String configId) {
        return install(featureId, version, fromSite, null, configId);
    }

    public synchronized long rollback(String configId) {
        error = output = "";
        List<Path> features = installed.remove(String.valueOf(configId));
        if (features == null) {
            error = "Nothing installed under " + configId;
            return 1;
        }
        try {
            for (Path feature : features)
                try (Stream<Path> files = Files.walk(feature)) {
                    for (Path f : (Iterable<Path>)files.sorted(Comparator.reverseOrder())::iterator)
                        Files.delete(f);
                }
        } catch (IOException e) {
            error = e.toString();
            return 1;
        }
        output = "Rolled back " + configId;
        return 0;
    }

    public String[] getFeaturesList() {
        String[] names = new File(site, "features").list();
        if (names == null)
            return new String[0];
        for (int i = 0; i < names.length; i++)
            names[i] += ":enabled";
        return names;
    }

    public String getErrorMsg() {
        return error;
    }

    public String getOutputMsg() {
        return output;
    }
}
