/*
 * Gathers diagnostic output into one zip archive by running the commands of each collector XML
 * file in a directory. Arguments are read as option/value pairs, then the matching files are
 * sorted, parsed into commands and run one after another against a single shared archive handler,
 * which is closed at the end. The -timeout value is stored in Util's static timeout, so it applies
 * to commands that read it later in the same JVM.
 */
package com.ibm.director.logcollector;

import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.director.logcollector.engine.impl.CommandFileParser;
import com.ibm.director.logcollector.engine.impl.ZipFileHandler;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The log collector: runs the commands of every collector file (*.xml) in a collectors directory
 * and writes what they gather into one zip archive. Its options are "-o" the archive, "-c" the
 * collectors directory (the package's own by default) and "-timeout" the seconds that each
 * external command may run.
 */
public class LogCollector {

    private static final String CLASS = LogCollector.class.getName();
    private static final Logger LOGGER = Logger.getLogger(LogCollector.class.getPackage().getName());

    /** Summary lines of the commands that ran, and of those that timed out. */
    public static final List<String> summaryItems = Collections.synchronizedList(new ArrayList<String>());
    public static final List<String> timeoutItems = Collections.synchronizedList(new ArrayList<String>());

    public void collect(String[] args) throws CollectorException {
        final String METHOD = "collect";
        String output = null;
        String collectorsDir = null;
        // Options come in pairs, so i steps by two. A repeated option keeps its last value.
        for (int i = 0; i < args.length; i += 2) {
            // An odd argument count means the last option has no value, e.g. {"-o"}.
            if (i + 1 == args.length) {
                throw new CollectorException("The option " + args[i] + " has no value.");
            }
            if ("-o".equals(args[i])) {
                output = args[i + 1];
            } else if ("-c".equals(args[i])) {
                collectorsDir = args[i + 1];
            } else if ("-timeout".equals(args[i])) {
                // Seconds become milliseconds, e.g. "60" gives 60000. A non-numeric value throws
                // NumberFormatException rather than CollectorException.
                Util.setTimeout(Integer.valueOf(Integer.parseInt(args[i + 1]) * 1000));
            } else {
                throw new CollectorException("Unknown option: " + args[i]);
            }
        }
        if (output == null) {
            throw new CollectorException("No output file (-o) was given.");
        }
        if (collectorsDir == null) {
            collectorsDir = Util.getDefaultCollectorDir();
        }
        File[] files = new File(collectorsDir).listFiles(new FileFilter() {
            public boolean accept(File f) {
                // The suffix test ignores case, so "Base.XML" is accepted. Subdirectories are
                // never included.
                return f.isFile() && f.getName().toLowerCase().endsWith(".xml");
            }
        });
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            throw new CollectorException(collectorsDir + " is not a collectors directory.");
        }
        // Sorting by path fixes the order in which the collector files run.
        Arrays.sort(files);

        IFileHandler archive = new ZipFileHandler(output);
        try {
            for (File file : files) {
                List<ICollectorCommand> commands;
                try {
                    commands = new CommandFileParser(file.getPath()).parse();
                } catch (CollectorException e) {
                    LOGGER.logp(Level.WARNING, CLASS, METHOD, "Skipping the collector file " + file, e);
                    // A file that fails to parse is skipped, and the remaining files still run.
                    continue;
                }
                for (ICollectorCommand command : commands) {
                    // A failed command that reports no exception is passed over without a log
                    // entry.
                    if (!command.execute(archive) && command.getException() != null) {
                        LOGGER.logp(Level.WARNING, CLASS, METHOD, "A command of " + file + " failed.",
                                command.getException());
                    }
                }
            }
        } finally {
            // Closing in finally keeps the archive from being left open when a command throws.
            archive.close();
        }
    }
}
