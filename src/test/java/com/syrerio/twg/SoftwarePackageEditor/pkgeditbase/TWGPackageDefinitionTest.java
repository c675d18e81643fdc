/*
 * Parses package definition text, a keyword section and a file section each closed by a "%" line,
 * through TWGPackageDefinition and TWGPkgCfg. The tests check typed keyword values, file entries,
 * that re-parsing written text gives the same text, that blank lines are skipped, defaults for
 * absent keywords, refusal of a non-numeric number, and escaping of '#'.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class TWGPackageDefinitionTest {

    /**
     * The sample has a comment line, keywords with a number, two booleans in different cases and
     * an escaped comma, then one file line and the closing "%" lines.
     */
    private static final String FP =
        "# package\n" +
        "package_title = \"Office\\, tools\"\n" +
        "package_type = 3\n" +
        "do_compress = TRUE\n" +
        "nt_after_prog_from_src = false\n" +
        "postproc = run.cmd\n" +
        "%\n" +
        "\"c:\\pkg\\a.exe\" d=\"bin/a.exe\"\n" +
        "%\n%\n";

    /** A package file read as the server reads it: typed keywords, file entries, and written back the same. */
    @Test
    public void readsAndWritesPackageDefinition() throws IOException {
        TWGPackageDefinition def = new TWGPackageDefinition(new ByteArrayInputStream(FP.getBytes("UTF8")));
        TWGPkgCfg k = def.keywords;
        // Values come back typed: the number as Integer, and TRUE and false both as Boolean. The
        // title keeps its quotes and its backslash.
        assertEquals(Integer.valueOf(3), k.get("package_type"));
        assertEquals(Boolean.TRUE, k.get("do_compress"));
        assertEquals(Boolean.FALSE, k.get("nt_after_prog_from_src"));
        assertEquals("\"Office\\, tools\"", k.get("package_title"));
        assertEquals("run.cmd", k.getStringValue("postproc"));
        assertEquals(1, def.getFiles().size());
        assertEquals("bin/a.exe", ((TWGPackageDefinition.FileEntry) def.getFiles().get(0)).dest);

        // The written text is compared with itself after a second parse, not with FP, so a comment
        // line dropped on writing does not fail the test.
        TWGPackageDefinition again = new TWGPackageDefinition(def.toString());
        assertEquals(def.toString(), again.toString());
    }

    /** Blank lines in the keyword and file sections are skipped. */
    @Test
    public void skipsBlankLines() throws IOException {
        // There is an empty line among the keywords and a line of spaces among the files; both are
        // skipped, so two files are found.
        TWGPackageDefinition def = new TWGPackageDefinition(
            "package_type = 3\n\npostproc = run.cmd\n%\n\"a.exe\" d=\"a.exe\"\n  \n\"b.exe\" d=\"b.exe\"\n%\n");
        assertEquals("run.cmd", def.keywords.getStringValue("postproc"));
        assertEquals(2, def.getFiles().size());
    }

    /** Keywords a file leaves out read as their defaults; a bad number is refused. */
    @Test
    public void defaultsAndBadValues() throws IOException {
        // Only package_title is given, so every other value checked is a default.
        TWGPkgCfg k = new TWGPkgCfg(new ByteArrayInputStream("package_title = x\n%\n".getBytes("UTF8")));
        assertEquals(Boolean.FALSE, k.get("follow_links"));
        assertEquals(-1, k.toInt("default_mtime"));
        assertEquals(0, k.toInt("package_type"));
        assertEquals("", k.get("src_relpath"));
        // str_to_mode reads the digits as octal: "755" gives 0755, which is 493.
        assertEquals(0755, TWGPkgCfg.str_to_mode("755"));
        try {
            // Parsing abc as package_type must throw IOException; the line after it is reached
            // only if nothing was thrown, and it fails the test.
            new TWGPkgCfg(new ByteArrayInputStream("package_type = abc\n".getBytes("UTF8")));
            assertTrue("bad number accepted", false);
        } catch (IOException expected) {
        }
    }

    /** A '#' left unescaped after an escaped one makes the value invalid. */
    @Test
    public void laterUnescapedPoundIsInvalid() {
        // An escaped '#' alone is valid; adding a later unescaped '#' makes the same value
        // invalid.
        assertTrue(TWGPackageDefinition.validateStringValue("a\\#b"));
        assertFalse(TWGPackageDefinition.validateStringValue("a\\#b #c"));
    }
}
