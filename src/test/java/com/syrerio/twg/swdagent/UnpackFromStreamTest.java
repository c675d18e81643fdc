package com.syrerio.twg.swdagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.syrerio.twg.SoftwarePackageEditor.PackageExportTest;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.libs.ProgramRun;
import com.syrerio.twg.libs.StringValueSet;

public class UnpackFromStreamTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Unpacks a package block in the working directory (the control programs land below it):
     * args block file, keywords file, "pre" for the pass of the programs before distribution or
     * "pkg" for the package files. Prints the return code and the programs and inputs found.
     */
    public static class Unpack {
        public static void main(String[] args) throws Exception {
            TWGSwPackageEngine.pkgKeywords = new TWGsdaKeywords(new TWGPkgCfg(new ByteArrayInputStream(Files.readAllBytes(new File(args[1]).toPath()))));
            Field files = TWGSwPackageEngine3_6.class.getDeclaredField("pkgFiles");
            files.setAccessible(true);
            files.set(null, new StringValueSet());
            unpackFromStream unpacker = new unpackFromStream(args[0], 0L, new TWGsdaParserLinux(), new TWGsdaCmdsLinux());
            if (args[2].equals("pre")) {
                long rc = unpacker.unpackPreProgFiles();
                System.out.println("rc=" + rc + " progs=" + unpacker.getPreProgs() + " inputs=" + unpacker.getPreInputs());
            } else {
                long rc = unpacker.unpackPackageFiles();
                System.out.println("rc=" + rc + " progs=" + unpacker.getPostProgs() + " inputs=" + unpacker.getPostInputs());
            }
            System.exit(0);
        }
    }

    private ProgramRun unpack(String pass, String keywords, String... names) throws Exception {
        return unpackIn(tmp.newFolder("installed") + "/", pass, keywords, names);
    }

    private ProgramRun unpackIn(String prefix, String pass, String keywords, String... names) throws Exception {
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        for (String name : names) {
            block.write(PackageExportTest.cpio(0100755, name, "#!/bin/sh\n").getBytes(StandardCharsets.US_ASCII));
        }
        block.write(PackageExportTest.cpio(0100755, "hello.sh", "#!/bin/sh\n").getBytes(StandardCharsets.US_ASCII));
        block.write(PackageExportTest.cpio(0100755, "TRAILER!!!", "").getBytes(StandardCharsets.US_ASCII));
        File blk = new File(tmp.getRoot(), "t.blk"), kw = new File(tmp.getRoot(), "t.kw");
        Files.write(blk.toPath(), block.toByteArray());
        Files.write(kw.toPath(), ("package_type = 0\nplatform_type = 256\nlinux_platform_prefix = "
                + prefix + "\n" + keywords + "%\n").getBytes(StandardCharsets.ISO_8859_1));
        return ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("twg.directory.root=" + tmp.getRoot()),
                Unpack.class, blk.getPath(), kw.getPath(), pass);
    }

    /** Programs before distribution, each followed by its input file: each input goes with its program. */
    @Test
    public void programsEachFollowedByTheirInputs() throws Exception {
        ProgramRun r = unpack("pre", "linux_before_prog_from_src = TRUE\nlinux_before_prog_path = a.sh\u0006b.sh\n"
                + "linux_before_input_from_src = TRUE\nlinux_before_input_path = a.in\u0006b.in\n",
                "TivoliCntlDir/-/linux_before", "TivoliCntlDir/-/linux_before_in",
                "TivoliCntlDir/-/linux_before1", "TivoliCntlDir/-/linux_before_in1");
        assertEquals(r.output, 0, r.exitCode);
        assertTrue(r.output, r.output.contains(" progs=[TivoliCntlDir/-/linux_before.sh, TivoliCntlDir/-/linux_before1.sh] inputs=[a.in, b.in]"));
    }

    /** Programs after distribution, then their inputs, as the packer writes them. */
    @Test
    public void programsAfterDistributionThenTheirInputs() throws Exception {
        ProgramRun r = unpack("pkg", "linux_after_prog_from_src = TRUE\nlinux_after_prog_path = a.sh\u0006b.sh\n"
                + "linux_after_input_from_src = TRUE\nlinux_after_input_path = a.in\u0006b.in\n",
                "TivoliCntlDir/-/linux_after", "TivoliCntlDir/-/linux_after1",
                "TivoliCntlDir/-/linux_after_in", "TivoliCntlDir/-/linux_after_in1");
        assertEquals(r.output, 0, r.exitCode);
        assertTrue(r.output, r.output.contains("rc=0 progs=[TivoliCntlDir/-/linux_after.sh, TivoliCntlDir/-/linux_after1.sh] inputs=[a.in, b.in]"));
    }

    /** A file whose path has its one separator after the first folder is written into that folder. */
    @Test
    public void fileInAFolderOneLevelDown() throws Exception {
        ProgramRun r = unpackIn("inst/", "pkg", "");
        assertEquals(r.output, 0, r.exitCode);
        assertTrue(r.output, r.output.contains("rc=0 "));
        assertTrue(new File(tmp.getRoot(), "inst/hello.sh").isFile());
    }
}
