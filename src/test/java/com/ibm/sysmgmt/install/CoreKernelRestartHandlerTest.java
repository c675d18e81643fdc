/*
 * Lays out an install folder under a JUnit TemporaryFolder with an old and a current persistence
 * feature folder, old and current plugin jars and one unrelated jar, then runs
 * CoreKernelRestartHandler.installComplete on it. The logger records only messages logged with a
 * throwable. The checks expect the 6.2.0 feature and its two jars gone and the 6.3.5 feature, its
 * jars and other_1.0.jar left.
 */
package com.ibm.sysmgmt.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger;

public class CoreKernelRestartHandlerTest {

    /**
     * The rule makes the root folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void installCompleteRemovesOldFeatureAndPluginVersionsOnly() throws Exception {
        File install = tmp.getRoot();
        File features = new File(install, "lwi/runtime/USMiData/eclipse/features");
        File plugins = new File(install, "lwi/runtime/USMiData/eclipse/plugins");
        File oldFeature = new File(features, "com.ibm.usmi.kernel.persistence.feature_6.2.0");
        File currentFeature = new File(features, "com.ibm.usmi.kernel.persistence.feature_6.3.5");
        // The old feature folder holds a file, so removing it must be recursive.
        new File(oldFeature, "META-INF").mkdirs();
        Files.write(new File(oldFeature, "META-INF/feature.xml").toPath(), new byte[] {1});
        currentFeature.mkdirs();
        plugins.mkdirs();
        // Old and new jars of the base plugin and of its nl1 variant, plus one jar whose name
        // shares no prefix with them.
        String[] jars = {"com.ibm.usmi.kernel.persistence_6.2.0.jar", "com.ibm.usmi.kernel.persistence.nl1_6.2.0.jar",
            "com.ibm.usmi.kernel.persistence_6.3.5.jar", "com.ibm.usmi.kernel.persistence.nl1_6.3.5.jar", "other_1.0.jar"};
        for (String jar : jars) {
            new File(plugins, jar).createNewFile();
        }
        new File(install, "bin/pdata").mkdirs();

        final List<String> errors = new ArrayList<String>();
        new CoreKernelRestartHandler().installComplete(install.getPath(), new ISimpleLogger() {
            public void log(boolean error, String message) {
            }

            // message plus t puts the text and the exception's toString into one entry.
            public void log(boolean error, String message, Throwable t) {
                errors.add(message + t);
            }
        });

        // Comparing against the string "[]" prints any logged failures in the assertion message.
        assertEquals("[]", errors.toString());
        assertFalse(oldFeature.exists());
        assertTrue(currentFeature.isDirectory());
        assertFalse(new File(plugins, jars[0]).exists());
        assertFalse(new File(plugins, jars[1]).exists());
        assertTrue(new File(plugins, jars[2]).exists());
        assertTrue(new File(plugins, jars[3]).exists());
        assertTrue(new File(plugins, jars[4]).exists());
    }
}
