package com.ibm.usmi.kernel.cli;

/**
 * The kernel commands' option parser. The parsing rules stand once, in the engine's
 * com.syrerio.twg.cli.CLIGetOpts: this class hands each call to it and reports its failures
 * as this package's exceptions, which the kernel commands catch.
 */
public class CLIGetOpts {
    private final com.syrerio.twg.cli.CLIGetOpts opts;

    public CLIGetOpts(String[] usage) {
        opts = new com.syrerio.twg.cli.CLIGetOpts(usage);
    }

    public String[] parseCommandLine(String[] argv) throws CLIInvalidArgumentException, CLINoValueGivenToOptionException {
        try {
            return opts.parseCommandLine(argv);
        } catch (com.syrerio.twg.cli.CLIInvalidArgumentException e) {
            throw new CLIInvalidArgumentException(e.getMessage(), e.getInvalidArg());
        } catch (com.syrerio.twg.cli.CLINoValueGivenToOptionException e) {
            throw new CLINoValueGivenToOptionException(e.getMessage(), e.getInvalidArg());
        }
    }

    public int getNumOptionsGiven() {
        return opts.getNumOptionsGiven();
    }

    public String argumentValue(String arg) throws CLIOptionNotSpecifiedInArgvException, CLIOptionNotInUsageException {
        try {
            return opts.argumentValue(entry(arg));
        } catch (com.syrerio.twg.cli.CLIOptionNotSpecifiedInArgvException e) {
            throw new CLIOptionNotSpecifiedInArgvException(e.getMessage());
        } catch (com.syrerio.twg.cli.CLIOptionNotInUsageException e) {
            throw new CLIOptionNotInUsageException(e.getMessage());
        }
    }

    public boolean argumentGiven(String arg) throws CLIOptionNotInUsageException {
        try {
            return opts.argumentGiven(entry(arg));
        } catch (com.syrerio.twg.cli.CLIOptionNotInUsageException e) {
            throw new CLIOptionNotInUsageException(e.getMessage());
        }
    }

    /** The update commands name an option by its usage entry, "=" included ("u|update="). */
    private static String entry(String arg) {
        return arg.endsWith("=") ? arg.substring(0, arg.length() - 1) : arg;
    }
}
