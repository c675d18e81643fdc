/*
 * Builds a Windows update package with FPConstructor into a temporary folder and reads back the
 * single .fp file it writes. One build succeeds without a silent install command line. The other
 * checks that a two-digit major version appears whole in the package title.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Builds Windows update packages from keywords into a scratch folder. */
public class FPConstructorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keywords shared by both tests; only the version and install command line differ between
     * them.
     */
    private FPKeywords windowsKeywords(String version) {
        FPKeywords keywords = new FPKeywords();
        keywords.updatePkgName = "Update (Windows)";
        keywords.version = version;
        keywords.payload = "setup.exe";
        keywords.targetOperatingSystem = 58;
        keywords.rebootOption = 1;
        keywords.severity = 1;
        return keywords;
    }

    /**
     * Creates an empty setup.exe payload and maps it to the destination path "setup.exe". It
     * builds into the folder root, expects exactly one .fp file there, and returns its UTF-8 text.
     * TemporaryFolder.newFile refuses a name that already exists, so build can run only once per
     * test.
     */
    private String build(FPKeywords keywords) throws Exception {
        File payload = folder.newFile("setup.exe");
        FileInfo fileInfo = new FileInfo();
        fileInfo.s_path = payload.getPath();
        fileInfo.d_path = "setup.exe";
        List<FileInfo> files = new ArrayList<FileInfo>();
        files.add(fileInfo);
        // The output path is passed with a trailing separator.
        String path = folder.getRoot().getPath() + File.separator;

        assertTrue(new FPConstructor(keywords, files, path).constructFPFile());

        File[] fpFiles = folder.getRoot().listFiles((dir, name) -> name.endsWith(".fp"));
        assertTrue(fpFiles.length == 1);
        return new String(Files.readAllBytes(fpFiles[0].toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void updateWithoutInstallCommandLineIsBuilt() throws Exception {
        // No silentInstallCmdLine is set, and the build must still succeed and produce one .fp
        // file.
        build(windowsKeywords("5.20.1"));
    }

    @Test
    public void titleKeepsWholeMajorVersionNumber() throws Exception {
        FPKeywords keywords = windowsKeywords("10.2.0");
        keywords.silentInstallCmdLine = "setup.exe /s";
        String fp = build(keywords);
        // The version is placed between "Update" and "(Windows)" in the title, with its major
        // number 10 kept whole.
        assertTrue(fp, fp.contains("Update 10.2.0 (Windows)"));
    }
}
