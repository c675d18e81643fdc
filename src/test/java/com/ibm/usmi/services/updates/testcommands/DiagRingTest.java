/*
 * Writes requisite graph logs to temp files: a header line, then for each node its update, a
 * restarts line and one child line per child update. The first test runs DiagRing with the options
 * -f and -d, parsed by CLIGetOpts and passed through UpdateCommandHelper. The other tests call
 * SearchRing.searchRing directly, with null or an update name and the log path. searchRing is
 * expected to return the updates along a ring, with the first update repeated at the end, or null.
 */
package com.ibm.usmi.services.updates.testcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    /**
     * A lists B as a child, B lists A, and C lists A, so A and B form a ring. The final empty
     * string makes the joined text end with a newline.
     */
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
        // -f names the log and -d a comma-separated list of updates to dump. D does not appear in
        // any node of the graph.
        String[] args = { "-f", log.getPath(), "-d", "A,D" };
        StringWriter out = new StringWriter();
        DiagRing command = new DiagRing();
        CLIGetOpts options = new CLIGetOpts(command.getUsage());
        options.parseCommandLine(args);
        // One StringWriter receives every output stream, so the assert below sees all the command
        // printed.
        UpdateCommandHelper helper = new UpdateCommandHelper(new CLIContext(Locale.US, args, null, out, out, null),
            new PrintWriter(out), new PrintWriter(out), null, null);
        helper.setOptions(options);

        assertEquals(0, command.doCommand(helper));
        // The nodes that list A as a child are B and C, and they are printed after A. D is found
        // in no node, so it gets its own line.
        assertTrue(out.toString(), out.toString().contains("A - [B, C]\n[D] does not contained"));
        // The same log also yields a ring, from A to B and back to A.
        assertEquals(Arrays.asList("A", "B", "A"), SearchRing.searchRing(null, log.getPath()));
    }

    /** One requisite node of the graph log: its update, the restarts it lists and its children. */
    private static String node(int n, String update, String restarts, String... children) {
        // The restarts text follows the colon directly, so callers pass it with a leading space or
        // empty. The children line keeps the trailing space used in GRAPH.
        StringBuilder sb = new StringBuilder("Requisite node " + n + " contains updates:\n\t" + update
            + "\nRequisite node " + n + " needs the following restarts:" + restarts
            + "\nRequisite node " + n + " has the following children \n");
        for (String child : children) {
            sb.append("\tChild is node Containing updates ").append(child).append("\n");
        }
        return sb.toString();
    }

    private static String graphLog(String... nodes) throws Exception {
        File log = File.createTempFile("updateRequisiteGraph", ".log");
        // Only GRAPH's header line is reused, followed by the node blocks, each of which already
        // ends with a newline.
        Files.write(log.toPath(), (GRAPH.split("\n")[0] + "\n" + String.join("", nodes)).getBytes(StandardCharsets.UTF_8));
        return log.getPath();
    }

    @Test
    public void aRingThroughNodesThatListRestartsIsFound() throws Exception {
        // Both nodes list restarts, so their restarts lines carry text after the colon, and the
        // ring must still be found.
        String log = graphLog(node(1, "A", " server manager", "B"), node(2, "B", " server", "A"));
        assertEquals(Arrays.asList("A", "B", "A"), SearchRing.searchRing(null, log));
    }

    @Test
    public void anUpdateThatRequiresItselfIsARing() throws Exception {
        // A lists itself as its child, which gives the two-element ring A, A.
        assertEquals(Arrays.asList("A", "A"), SearchRing.searchRing(null, graphLog(node(1, "A", "", "A"))));
    }

    @Test
    public void anUpdateReachedAgainByASiblingBranchIsNotARing() throws Exception {
        // A has children B and C, both lead to X, and X and Y list each other. X is reached again
        // through a sibling branch. Given C, the test expects null.
        String log = graphLog(node(1, "A", "", "B", "C"), node(2, "B", "", "X"), node(3, "C", "", "X"),
            node(4, "X", "", "Y"), node(5, "Y", "", "X"));
        assertNull(SearchRing.searchRing("C", log));
    }
}
