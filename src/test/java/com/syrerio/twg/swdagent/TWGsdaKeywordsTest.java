/*
 * Checks how the AS/400 package parser and the Linux volume settings read their configuration.
 * Keyword text is parsed into a static keyword set on the package engine, and a parser built
 * afterwards answers from it. Because that field is shared, each test installs its keywords before
 * it builds its parser. The last test writes a volume settings file under a temporary root and
 * restores the previous root afterwards.
 */
package com.syrerio.twg.swdagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.libs.TWGEnvironment;

public class TWGsdaKeywordsTest {

    private static TWGsdaParserAS400 parser(String keywords) throws IOException {
        // The text is read as UTF-8 into the engine's static keyword field, which must be set
        // before the parser is built; each call replaces what an earlier test installed.
        TWGSwPackageEngine.pkgKeywords = new TWGsdaKeywords(new TWGPkgCfg(new ByteArrayInputStream(keywords.getBytes("UTF8"))));
        return new TWGsdaParserAS400();
    }

    /** The agent's platform parser answers from the package's control keywords. */
    @Test
    public void parserReadsControlKeywords() throws IOException {
        // Each line is name = value, and a lone % ends the list. The quoted title's \, reads back
        // as a plain comma, mode 755 reads as octal 0755, removal option 2 gives RESTART, and
        // 4,5,0 splits into major 4, minor 5 and revision "0".
        TWGsdaParserAS400 p = parser(
            "web_requestable = TRUE\n" +
            "package_type = 3\n" +
            "package_title = \"Tools\\, 2\"\n" +
            "os400_default_dir_mode = 755\n" +
            "os400_after_option = reboot\n" +
            "os400_removal_option = 2\n" +
            "os400_before_prog_from_src = TRUE\n" +
            "os400_before_prog_type = PGM\n" +
            "lower_os_version = 4,5,0\n" +
            "%\n");
        assertTrue(p.isWebRequestable());
        assertEquals(3, p.getPackageType());
        assertEquals("Tools, 2", p.getPackageTitle());
        assertEquals(0755, p.getDirectoryMode());
        assertEquals(TWGsdaParser.REBOOT, p.getPostDistAction());
        assertEquals(TWGsdaParser.RESTART, p.getPreRemovalAction());
        assertTrue(p.isPreDistProgramFromSrc());
        assertEquals("PGM", p.getPreDistProgType());
        assertEquals(4, p.getLowerMajorVer());
        assertEquals(5, p.getLowerMinorVer());
        assertEquals("0", p.getLowerRevision());
    }

    /** Keywords that a package leaves out read as not set: no mode (-1), no reboot, empty text. */
    @Test
    public void unsetKeywords() throws IOException {
        // Only package_type is set, so every other getter here gives its not-set answer.
        TWGsdaParserAS400 p = parser("package_type = 1\n%\n");
        assertEquals(-1, p.getFileMode());
        assertEquals(TWGsdaParser.NO_REBOOT, p.getPostDistAction());
        assertFalse(p.isForcedStreaming());
        assertEquals("", p.getPostDistProgType());
        assertEquals("", p.getLowerOSVersion());
    }

    /** An OS version bound of major and minor only reads with an empty revision. */
    @Test
    public void versionBoundWithoutRevision() throws IOException {
        TWGsdaParserAS400 p = parser("upper_os_version = 7,3\n%\n");
        assertEquals(7, p.getUpperMajorVer());
        assertEquals(3, p.getUpperMinorVer());
        assertEquals("", p.getUpperRevision());
    }

    /** A volume whose own reserve is not a number gets the configured default reserve. */
    @Test
    public void volumeReserveFallsBackToConfiguredDefault() throws IOException {
        File root = Files.createTempDirectory("swdagent").toFile();
        // setProperty returns the earlier root, so the finally block can restore it, or clear it
        // when there was none, and later tests do not run under this temporary root.
        String oldRoot = System.setProperty("twg.directory.root", root.getPath());
        try {
            File prp = new File(TWGEnvironment.getDataDirectory(), "swdstcfg.prp");
            prp.getParentFile().mkdirs();
            try (FileWriter w = new FileWriter(prp)) {
                w.write("volume.reserve.default=50\nvolume.id.0=/opt\nvolume.reserve.0=lots\n");
            }
            // Volume /opt has the reserve "lots", which is not a number, so reserveOnVol falls
            // back to volume.reserve.default, which is 50.
            assertEquals(50, new SwDAgentVolProps(new TWGsdaCmdsLinux()).reserveOnVol("/opt"));
        } finally {
            if (oldRoot == null)
                System.clearProperty("twg.directory.root");
            else
                System.setProperty("twg.directory.root", oldRoot);
        }
    }
}
