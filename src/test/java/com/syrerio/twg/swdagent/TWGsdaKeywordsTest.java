package com.syrerio.twg.swdagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

public class TWGsdaKeywordsTest {

    private static TWGsdaParserAS400 parser(String keywords) throws IOException {
        TWGSwPackageEngine.pkgKeywords = new TWGsdaKeywords(new TWGPkgCfg(new ByteArrayInputStream(keywords.getBytes("UTF8"))));
        return new TWGsdaParserAS400();
    }

    /** The agent's platform parser answers from the package's control keywords. */
    @Test
    public void parserReadsControlKeywords() throws IOException {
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
        TWGsdaParserAS400 p = parser("package_type = 1\n%\n");
        assertEquals(-1, p.getFileMode());
        assertEquals(TWGsdaParser.NO_REBOOT, p.getPostDistAction());
        assertFalse(p.isForcedStreaming());
        assertEquals("", p.getPostDistProgType());
        assertEquals("", p.getLowerOSVersion());
    }
}
