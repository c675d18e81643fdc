/*
 * Checks how the runjob options parse: combined short flags, a wait time and extra jobs given
 * after --jobs. Also checks the error code that each kind of bad input gives.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.scheduler.common.cli.CmdParam;
import org.junit.Test;

/** The runjob command's options, parsed by the kernel commands' option parser. */
public class RunJobParamTest {

    private static RunJobParam parse(String... args) {
        RunJobParam p = new RunJobParam();
        p.processOptions(args, new String[] { "fromfile" });
        return p;
    }

    @Test
    public void runsAJobWithAWaitTime() {
        // In -vW, v sets verbose and W takes 30. The operand 5 comes first in the operand,
        // followed by the --jobs job, joined by a comma.
        RunJobParam p = parse("-vW", "30", "--jobs", "backup", "5");
        assertFalse(p.isError());
        assertTrue(p.isVerbose());
        assertEquals(30L, p.getWaitTime());
        assertEquals("the -j jobs follow the operand", "5,backup", p.getOperand());
    }

    @Test
    public void parseFailuresBecomeErrorCodes() {
        RunJobParam unknown = parse("-x", "target1");
        // An unknown option gives -2 and is kept without its dash.
        assertEquals(-2, unknown.getErrorCode());
        assertEquals("x", unknown.getInvalidOpt());

        RunJobParam second = parse("target1", "-W");
        // Once the operand target1 has been read, -W counts as a second operand and gives -3.
        assertEquals("after the first operand an option is a second operand", -3, second.getErrorCode());

        RunJobParam missing = parse("-W");
        // -W as the last argument has no value to take.
        assertEquals(CmdParam.ERR_MISSING_OPTION_ARG, missing.getErrorCode());

        RunJobParam badWait = parse("-W", "-5", "target1");
        // A negative wait of -5 is refused with -6.
        assertEquals(-6, badWait.getErrorCode());
    }
}
