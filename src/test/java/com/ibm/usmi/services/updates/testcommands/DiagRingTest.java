package com.ibm.usmi.services.updates.testcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/** The diagring test command reads the install's requisite graph log. */
public class DiagRingTest {

    private static final String GRAPH = String.join("\n",
        "INFO com.ibm.usmi.services.updates.installation.impl.UpdateInstallationService requisite graph",
        "Requisite node 1 contains updates:", "\tA",
        "Requisite node 1 needs the following restarts:",
        "Requisite node 1 has the following children ",
        "\tChild is node Containing updates B",
        "Requisite node 2 contains updates:", "\tB",
        "Requisite node 2 needs the following restarts:",
        "Requisite node 2 has the following children ",
        "\tChild is node Containing updates A",
        "Requisite node 3 contains updates:", "\tC",
        "Requisite node 3 needs the following restarts:",
        "Requisite node 3 has the following children ",
        "\tChild is node Containing updates A", "");

    @Test
    public void dumpNamesTheUpdatesThatDependOnEachGivenUpdateAndTheGraphHoldsARing() throws Exception {
        File log = File.createTempFile("updateRequisiteGraph", ".log");
        Files.write(log.toPath(), GRAPH.getBytes(StandardCharsets.UTF_8));
        String[] args = { "-f", log.getPath(), "-d", "A,D" };
        StringWriter out = new StringWriter();
        DiagRing command = new DiagRing();
        CLIGetOpts options = new CLIGetOpts(command.getUsage());
        options.parseCommandLine(args);
        UpdateCommandHelper helper = new UpdateCommandHelper(new CLIContext(Locale.US, args, null, out, out, null),
            new PrintWriter(out), new PrintWriter(out), null, null);
        helper.setOptions(options);

        assertEquals(0, command.doCommand(helper));
        assertTrue(out.toString(), out.toString().contains("A - [B, C]\n[D] does not contained"));
        assertEquals(Arrays.asList("A", "B", "A"), SearchRing.searchRing(null, log.getPath()));
    }
}
