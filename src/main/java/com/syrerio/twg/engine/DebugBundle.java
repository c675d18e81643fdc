/*
 * Provides server diagnostic commands: triggers for heap, Java and system dumps, a one-shot
 * snapshot of thread-pool and queue counters, a repeated garbage collection request, and
 * diagsystem, which samples metrics over timed iterations. diagsystem turns the parsed options
 * into Diag test objects, gathers them in a DiagTestList, adds one sample to each per iteration,
 * then prints a summary. A static lock keeps diagsystem runs from overlapping, and the static
 * diagsInitialized records how many DiagTestIn input files diaginit has written, so the read test
 * in a later run only regenerates them when more iterations are requested.
 */
package com.syrerio.twg.engine;

import com.ibm.jvm.Dump;
import com.ibm.sysmgmt.persistence.jpa.services.EntityManagerConnectionManagerDebugListener;
import com.ibm.sysmgmt.persistence.jpa.services.IJPARCSServices;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MasterThreadPool;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.syrerio.twg.cli.CLIGetOpts;
import com.syrerio.twg.cli.TWGCLIBundle;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.management.ClassLoadingMXBean;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.ThreadMXBean;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Query;

/**
 * CLI bundle for debugging capabilities
 */
@Copyright(
        "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DebugBundle implements TWGCLIBundle {
    /**
     * Printed on the Version line of each diagsystem run that gets past option parsing.
     */
    private static final String DIAGVERSION = "6.2 6/23/2010";
    /**
     * Number of lines written to each DiagTestOut file and the upper bound on read calls against
     * each DiagTestIn file.
     */
    private static final int FILEIOTESTCOUNT = 500;
    /**
     * Must be at least the largest TESTREADSIZES entry (400): Reader.read(buf, 0, len) throws
     * IndexOutOfBoundsException when len exceeds the buffer.
     */
    private static final int READBUFFERSIZE = 500;

    /**
     * Asks the JVM dump API to write a heap dump; the arguments are ignored and the status is
     * always 0.
     */
    public int dumpheap(Locale clientLocale, String[] args, @SuppressWarnings("unused") String[] fileBuffers, Writer client_stdout, @SuppressWarnings("unused") Writer client_stderr, @SuppressWarnings("unused") Reader client_stdin) throws IOException {
        Dump.HeapDump();
        return 0;
    }

    /**
     * Asks the JVM dump API to write a Java dump (javacore); the arguments are ignored and the
     * status is always 0.
     */
    public int dumpjava(Locale clientLocale, String[] args, @SuppressWarnings("unused") String[] fileBuffers, Writer client_stdout, @SuppressWarnings("unused") Writer client_stderr, @SuppressWarnings("unused") Reader client_stdin) throws IOException {
        Dump.JavaDump();
        return 0;
    }

    /**
     * Asks the JVM dump API to write a system dump; the arguments are ignored and the status is
     * always 0.
     */
    public int dumpsystem(Locale clientLocale, String[] args, @SuppressWarnings("unused") String[] fileBuffers, Writer client_stdout, @SuppressWarnings("unused") Writer client_stderr, @SuppressWarnings("unused") Reader client_stdin) throws IOException {
        Dump.SystemDump();
        return 0;
    }

    /**
     * Writes the master thread pool's own dump text to the client's stdout and returns status 0.
     */
    public int dumpmtp(Locale clientLocale, String[] args, @SuppressWarnings("unused") String[] fileBuffers, Writer client_stdout, @SuppressWarnings("unused") Writer client_stderr, @SuppressWarnings("unused") Reader client_stdin) throws IOException {
        MasterThreadPool.dump(client_stdout);
        return 0;
    }
    
    /**
     * Lower-case command name that passes all arguments straight to dumpPerfStatus, so both
     * spellings give the same output.
     */
    public int dumpperfstatus(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout, Writer client_stderr, Reader client_stdin) throws IOException {
        return dumpPerfStatus(clientLocale, args, fileBuffers, client_stdout, client_stderr, client_stdin);
    }

    /**
     * Writes a snapshot as comma-separated lines of category, quoted label and value, starting
     * with the thread pool dump. Each service singleton is null-checked, so a service whose
     * getInstance returns null just leaves its lines out.
     */
    public int dumpPerfStatus(Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout, Writer client_stderr, Reader client_stdin) throws IOException {
        dumpmtp(clientLocale, args, fileBuffers, client_stdout, client_stderr, client_stdin);
        // Thread.getAllStackTraces returns one entry per live thread, so its size serves as the
        // total thread count.
        Map<Thread, StackTraceElement[]> threadMap = Thread.getAllStackTraces();
        client_stdout.write("Threads, Total, " + threadMap.size() + "\n");
        
        USMSManageableElementService mesvc = USMSManageableElementService.getInstance();
        if(mesvc != null) { 
            client_stdout.write("MES,\"Number of queued ManageableElement notifications\", " + mesvc.getListenerQueueSize() + "\n");
        }
        
        // The same two caching-service counters are sampled per iteration by diagsystem's
        // internals collection.
        BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
        if (rcs != null) {
            client_stdout.write("Database,\"Queued RCS Notifications\", " + rcs.getNotificationQueueLength() + "\n");
            client_stdout.write("Database,\"Oustanding RCS Notification Tasks\", " + rcs.getNotificationTaskCount() + "\n");
        }
        
        // Read through a static call with no null check, unlike the singleton services above.
        client_stdout.write("Events,\"Number of queued Events\", " + TWGEventRouter.queueElements() + "\n");
        
        USMSExtendedDiscoveryService eds = USMSExtendedDiscoveryService.getInstance();        
        if(eds != null) {
            client_stdout.write("Inventory,\"Number of running inventories\", " + eds.getRunningInventoryCount() + "\n");
            client_stdout.write("Inventory,\"Number of inventories not yet finished\", " + eds.getWaitingInventoryCount() + "\n");
            // The discovery service writes its own extra inventory lines straight to the client's
            // stdout.
            eds.writeInventoryPerfStatus(client_stdout);
        }

        return 0;
    }

    /**
     * Calls System.gc, which the JVM may treat as a hint, then sleeps one second. The loop runs
     * with i from 1 through 39, so the command takes about 39 seconds. An interrupted sleep only
     * writes the exception and the loop goes on.
     */
    public int dogc(@SuppressWarnings("unused") Locale clientLocale, @SuppressWarnings("unused") String[] args, @SuppressWarnings("unused") String[] fileBuffers, Writer client_stdout, @SuppressWarnings("unused") Writer client_stderr, @SuppressWarnings("unused") Reader client_stdin) throws IOException {
        client_stdout.write("try to trigger 40 GCs\n");
        for (int i=1 ; i < 40 ; i++) {
            System.gc();
            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
                client_stdout.write("Exception" + e + "\n");
            }
        }
        client_stdout.write("done\n");
        return 0;
    }
    
    
    /**
     * Six newline-terminated lines, each beginning with '*', written over and over by diaginit and
     * by the write test. The debug check after the read test looks for that leading '*'.
     */
    private static final String[] testdatatarray = {
        "* 100,    TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA\n",
        "* 40,     TEST DATA TEST DATA TEST DATA\n",
        "* 400,    TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA\n",
        "* 200,    TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA\n",
        "* 60,     TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA\n",
        "* 160     TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA\n"
    };
    
    /**
     * Chunk lengths cycled by the read test. The largest, 400, fits in the 500-character
     * READBUFFERSIZE buffer.
     */
    private static final int[] TESTREADSIZES = {
        100, 40, 400, 200, 60, 160
    };
    /**
     * Six messages logged at SEVERE in each iteration of the logging timing test.
     */
    private static final String[] TESTLOGMESSAGES = {
        "DIAGSYSTEM TEST MESSTAGE 60 TEST DATA TEST DATA TEST DATA",
        "DIAGSYSTEM TEST MESSTAGE 172  TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA   ",
        "DIAGSYSTEM TEST MESSTAGE 60 TEST DATA TEST DATA TEST DATA",
        "DIAGSYSTEM TEST MESSTAGE 322  TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA* 100,    TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA* 100,    TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA  ",
        "DIAGSYSTEM TEST MESSTAGE 60 TEST DATA TEST DATA TEST DATA",
        "DIAGSYSTEM TEST MESSTAGE 172  TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA TEST DATA   "
    };
  
    /**
     * Count of DiagTestIn files the last diaginit wrote; 0 until the first run that includes
     * execution tests. It is static, so it is shared across instances and runs, and it is read and
     * set only while diagSystemLock is held.
     */
    private static long diagsInitialized = 0;
    
    /**
     * Default for -n: number of sampling iterations.
     */
    private static final int DEFAULTITERATIONS = 20; 
    /**
     * Default for -w: milliseconds slept before each iteration's samples.
     */
    private static final int DEFAULTSLEEPTIME = 3000;
    
    /**
     * Writes DiagTestIn1.txt through DiagTestIn<totalIterations>.txt under the twg.directory.data
     * directory. Files already there are overwritten. It returns totalIterations, which the caller
     * stores in diagsInitialized. An IOException propagates to diagsystem's catch-all.
     */
    private long diaginit( Writer client_stdout, long totalIterations) throws IOException {
        client_stdout.write("Diagnostics initializing for " + totalIterations + " iterations.\n");
        client_stdout.flush();
        
        for (int iterationCount = 1 ; iterationCount <= totalIterations ; iterationCount++) {
            // The same name pattern is rebuilt in the main loop, so iteration n reads exactly the
            // file created here for n.
            String testInputFile = System.getProperty("twg.directory.data") + File.separator + "DiagTestIn" + iterationCount + ".txt";
            FileWriter fout = new FileWriter(testInputFile);
            try {
            int testdataindexj = 0;
            // 501 lines over six entries gives 83 full cycles plus 3 lines, so each file ends with
            // the third entry.
            for (int i=1 ; i<=501 ; i++) {
                // Wraps the index back to the first entry after the sixth line.
                if (testdataindexj >= testdatatarray.length) testdataindexj=0;
                fout.write(testdatatarray[testdataindexj]); 
                testdataindexj++;
                fout.flush();
            }
            } finally {
                // Closing in finally releases the file handle even when a write throws partway
                // through a file.
                fout.close();
            }
        }
        return totalIterations;
    }
    
    /**
     * Taken with tryLock at the start of diagsystem and released in its finally block. A second
     * concurrent call is turned away with status 125 instead of blocking.
     */
    private static final ReentrantLock diagSystemLock = new ReentrantLock(false); // non-fair lock; only one diagsystem run at a time

    
    /**
     * Option spec for CLIGetOpts; each entry lists a short and a long name separated by '|'. The
     * two entries ending in '=' (number and waitms) are the ones whose values diagsystem reads
     * with argumentValue.
     */
    final static String usage[] = {
            "h|?",
            "help",
            "j|jvm",
            "e|execute",
            "i|internals",
            "a|all",
            "c|callstack",
            "n|number=",
            "w|waitms=",
            "v|verbose",
            "d|debug",
            "b|database"
            };
    
    /**
     * Debug listener registered with the JPA service only for -b runs. It counts executeQuery and
     * persist callbacks from the time it is registered. Every other callback is an empty body, so
     * those events do not affect the report.
     */
    public class JpaListener implements EntityManagerConnectionManagerDebugListener {

        /**
         * AtomicInteger keeps the increments correct if callbacks arrive on several threads, while
         * the diagsystem loop reads the counts from its own thread.
         */
        private AtomicInteger queryCount = new AtomicInteger();
        private AtomicInteger persistCount = new AtomicInteger();

        @Override
        public void closeEntityManager(long time, String extension) {
        }

        @Override
        public void commitEntityManager(long time, String extension) {
        }

        @Override
        public void createEntityManager(long time, String extension) {
        }

        @Override
        public void createQuery(long time, String extension, List parameterList, String queryMethod) {
        }

        @Override
        public void executeQuery(long time, String extension, Query query, List resultlist, String queryMethod, int parmcount) {
            // Running total of executed queries since registration. It is never reset, and
            // diagsystem samples it once per iteration.
            queryCount.incrementAndGet();
        }

        @Override
        public void find(long time, String extension) {
        }

        @Override
        public void jpaExtensionMethod(long time, String extension, String queryMethod, String methodInfo) {
        }

        @Override
        public void jpaBeginTransactionInfo(boolean again, long time, String extension) {
        }

        @Override
        public void persist(long time, String extension) {
            // Running total of persist calls since registration, sampled like the query count.
            persistCount.incrementAndGet();
        }

        @Override
        public void remove(long time, String extension) {
        }

        @Override
        public void rollbackEntityManager(long time, String extension) {
        }

        @Override
        public void setParameter(long time, String extension) {
        }

        @Override
        public void executeUpdate(long time, String methodCalled, Query arg1, List arg2, String queryMethod) {
        }

        /**
         * Widens the atomic int count to long so it can be passed to the metric test's addSample.
         */
        public long getQueryCount() {
            return queryCount.longValue();
        }

        public long getPersistCount() {
            return persistCount.longValue();
        }
        
    }

    /**
     * Parses options, builds the requested tests, then sleeps, samples and times for each
     * iteration before writing a summary. Returns 125 when another run holds the lock. Otherwise
     * it returns 0, even after the catch-all reports an error. The finally block always
     * deregisters the JPA listener if one was registered and releases the lock if it was taken.
     */
    public int diagsystem(@SuppressWarnings("unused") Locale clientLocale, String[] args, @SuppressWarnings("unused") String[] fileBuffers, Writer client_stdout, @SuppressWarnings("unused") Writer client_stderr, @SuppressWarnings("unused") Reader client_stdin) throws IOException {
        // Declared outside the try so the finally block can deregister the listener no matter
        // where the run stops.
        IJPARCSServices jpaSvc = null;
        JpaListener jpaListener = null;
        boolean locked = false;
     
        try {

            // If diagSystemLock is already locked,  then another task is already running.
            
            if(!diagSystemLock.tryLock()) {
                // The client sees this message plus status 125. Nothing else runs, and the finally
                // block does not unlock because locked is still false.
                client_stdout.write("diagsystem command is already running.  Try again later.\n");
                client_stdout.flush();
                return 125;
            }
            // Set only after tryLock succeeds. Unlocking a ReentrantLock this thread does not hold
            // would throw IllegalMonitorStateException in the finally block.
            locked = true;

            boolean verbose = false;
            boolean debug = false;
            
            boolean collectJavaData = false;
            boolean runExecutionTests = false;
            boolean collectInternals  = false;
            boolean collectDBData = false;
            boolean collectJavacores = false;
                   
            // Both limits are long and start at the defaults; -n and -w replace them only when
            // their values parse.
            long totalIterations = DEFAULTITERATIONS;
            long sleeptime = DEFAULTSLEEPTIME;
                                    
          /*  ============================================================
         *  command options
         */
            
            CLIGetOpts opts = new CLIGetOpts(usage);
            
            // Any exception from parsing reaches the catch-all below, which writes it to the
            // client and returns 0.
            opts.parseCommandLine(args);

            // Help returns before any test or file work; the finally block still releases the
            // lock.
            if ((opts.argumentGiven("h|?")) || (opts.argumentGiven("help"))) {
                client_stdout.write("diagsystem <options>  \n");
                client_stdout.write("  Executes diagnostic tests on the system running the Director server.\n");
                client_stdout.write(" options:\n");
                client_stdout.write("  -j|jvm         collect java statistics\n");
                client_stdout.write("  -e|execute     run 'execution tests' resource tests (disk IO, DB transactions..)\n");
                client_stdout.write("  -i|internals   collect internal Director queue data\n");
                client_stdout.write("  -b|database    collect internal Director database data\n");
                client_stdout.write("  -a|all         run all execution tests and collect java an queue data\n");
                client_stdout.write("  -c|callstack   collect callstack data every iteration\n");
                client_stdout.write("  -n|number= num number of times to run the tests\n");
                client_stdout.write("  -w|waitms=msec amount of time, in milliseconds,  to wait in between each test execution\n");
                client_stdout.write("  -v|verbose     verbose mode\n");
                client_stdout.write("  -d|debug       debug\n");
                client_stdout.write("\n");
                client_stdout.flush();
                return 0;
            }
            
            if (opts.argumentGiven("v|verbose"))          verbose = true;


            if (opts.argumentGiven("e|execute"))        runExecutionTests = true;

            if (opts.argumentGiven("j|jvm"))            collectJavaData = true;
            if (opts.argumentGiven("i|internals"))      collectInternals = true;
            
            if (opts.argumentGiven("b|database"))      collectDBData = true;
            
            // -a turns on execution tests, JVM data and internals, but not database data or
            // callstacks.
            if (opts.argumentGiven("a|all")) {
                runExecutionTests = true;
                collectInternals = true;
                collectJavaData = true;
            }
            
            if (opts.argumentGiven("c|callstack"))      collectJavacores = true;
            

            if (opts.argumentGiven("n"))
                try {
                   // Long.decode accepts decimal, 0x hex and leading-zero octal, so "-n 0x10"
                   // gives 16 iterations. A value it cannot parse leaves the default 20 in place
                   // after writing the message. With 0 or a negative count the sampling loop never
                   // runs.
                   totalIterations = Long.decode(opts.argumentValue("n|number"));
                } catch (NumberFormatException nfe) {
                    client_stdout.write("-n requires a number as a parameter.\n");
                } 
            
            if (opts.argumentGiven("w"))
                try {
                    // Parsed the same way as -n. A negative value makes Thread.sleep throw
                    // IllegalArgumentException, which the outer catch-all reports.
                    sleeptime = Long.decode(opts.argumentValue("w|waitms"));
                } catch (NumberFormatException nfe) {
                    client_stdout.write("-w requires a number as a parameter.\n");
                }
            
            if (opts.argumentGiven("d|debug")) debug = true;
            
            //if no data collection options are given then run the execution tests
            if (!(collectJavaData || collectInternals || collectJavacores || collectDBData)) runExecutionTests = true;

        // Debug mode echoes the resolved option values. Only -j, -i, -c and -b prevent the default
        // above from forcing execution tests on.
        if (debug) {
            client_stdout.write("Done processing options\n");
            client_stdout.write( "verbose = " + verbose + "\n" +
                       "debug = " + debug + "\n" +
                       "collectJavaData = " + collectJavaData + "\n" +
                       "runExecutionTests = " + runExecutionTests + "\n" +
                       "collectDirectorInternalData = " + collectInternals + "\n" +
                       "collectDirectorDatabaseData = " + collectDBData + "\n" +
                       "collectJavacores = " + collectJavacores + "\n" +
                       "totalIterations = " + totalIterations + "\n" +
                       "sleeptime = " + sleeptime + "\n");
        }
                

        // This banner is written for every run, whatever options were chosen.
        client_stdout.write("Preparing to run " + totalIterations + " test iterations with a delay between tests of " + sleeptime + "ms\n");
        client_stdout.write("Version: " + DIAGVERSION + "\n");
        
        if (runExecutionTests) {
            client_stdout.write("Will run execution tests.\n");
        }
        
        if (collectInternals) {
            client_stdout.write("Will collect Director data.\n");
        }
        
        client_stdout.flush();
        
        
        // Initialize the information needed by this tool
        
       if ( runExecutionTests && (diagsInitialized < totalIterations)) {
            // Input files are written only when execution tests will read them and the previous
            // run created fewer files than now needed. For example, after a 20-iteration run, a
            // run with -n 30 rewrites all 30 files, while a run with -n 10 reuses files 1 to 10.
            client_stdout.write("Diagnostics are not initialized, initializing\n");
            client_stdout.flush();
            
            diagsInitialized = diaginit(client_stdout, totalIterations);
            
            client_stdout.write("Waiting for 30 second to start diagnostics\n");
            client_stdout.flush();
            // Thirty-second pause after creating the files; an interrupt only cuts it short.
            try {
                Thread.sleep(30000L);
            } catch (InterruptedException e) {
                
            }
        }
        
        client_stdout.write("Starting the tests.\n");
        client_stdout.flush();
        
        /*
         * ============================================================
         * Create the tests for the data collection
         */
        
        DiagTestList testList = new DiagTestList();
        
        // Each metric variable stays null unless its option group is on. Every later use is
        // guarded by the same flag that created it.
        Runtime runtime = Runtime.getRuntime();
        DiagLongMetricTest availProcessors = null;
        DiagLongMetricTest freememory = null;
        DiagLongMetricTest maxmemory = null;
        DiagLongMetricTest totalmemory = null;

        ThreadMXBean threadBean = null;
        DiagLongMetricTest threadCount = null;
              
        List<GarbageCollectorMXBean> gcbeans = null;
        HashMap<String,DiagLongDeltaMetricTest> gcTimeTests = null;
        HashMap<String,DiagLongDeltaMetricTest> gcCountTests = null;
        
        HashMap<String,DiagLongMetricTest> memoryPoolTests = null;

        ClassLoadingMXBean classLoaderBean = null;
        List<MemoryPoolMXBean> memoryPoolBeans = null;
        DiagLongDeltaMetricTest unloadedClassCount = null;
        DiagLongDeltaMetricTest totalLoadedClassCount = null;
        
        // Tests are added to testList in the order of the categories below, and the reports appear
        // in that order.
        if (collectJavaData) {
            testList.add(new DiagCategoryTest("JVM DATA"));
            
            availProcessors = new DiagLongMetricTest("Available Processors ");
            testList.add(availProcessors);
            
            freememory = new DiagLongMetricTest("Free Memory      ");
            testList.add(freememory);
            
            maxmemory = new DiagLongMetricTest("Max Memory");
            testList.add(maxmemory);
            
            totalmemory = new DiagLongMetricTest("Total Memory");
            testList.add(totalmemory);
            
            threadBean = ManagementFactory.getThreadMXBean();
            threadCount = new DiagLongMetricTest("Thread Count");
            testList.add(threadCount);
            
            gcbeans = ManagementFactory.getGarbageCollectorMXBeans();
            gcCountTests = new HashMap<String,DiagLongDeltaMetricTest>();
            gcTimeTests = new HashMap<String,DiagLongDeltaMetricTest>();
            // Two delta tests per garbage collector, stored in maps by collector name so the loop
            // can find them again.
            for (GarbageCollectorMXBean gcb: gcbeans) {
                DiagLongDeltaMetricTest collectionCount = new DiagLongDeltaMetricTest("GC " + gcb.getName() + " Count");
                DiagLongDeltaMetricTest collectionTime = new DiagLongDeltaMetricTest("GC " + gcb.getName() + " Time");
                testList.add(collectionCount);
                testList.add(collectionTime);
                gcCountTests.put(gcb.getName(), collectionCount);
                gcTimeTests.put(gcb.getName(), collectionTime);
                
                // The baseline is the collector's totals at setup, so the samples reflect
                // collections during this run rather than since JVM start.
                collectionCount.setInitialValue(gcb.getCollectionCount());
                collectionTime.setInitialValue(gcb.getCollectionTime());        
            }
            
            
            memoryPoolTests = new HashMap<String,DiagLongMetricTest>();
            memoryPoolBeans = ManagementFactory.getMemoryPoolMXBeans();
                        
            // One plain metric per memory pool, sampling current used bytes; pools are also keyed
            // by name.
            for (MemoryPoolMXBean mpb : memoryPoolBeans) {
                DiagLongMetricTest usedMem = new DiagLongMetricTest("MemPool " + mpb.getName() + " Used");
                testList.add(usedMem);
                memoryPoolTests.put(mpb.getName(), usedMem);
            }
            
            
            classLoaderBean = ManagementFactory.getClassLoadingMXBean();
                        
            totalLoadedClassCount = new DiagLongDeltaMetricTest("TotalLoadedClassCount    ");
            // Loaded and unloaded class totals are cumulative since JVM start, so they get delta
            // tests with the current totals as baseline.
            totalLoadedClassCount.setInitialValue(classLoaderBean.getTotalLoadedClassCount());
            testList.add(totalLoadedClassCount);
            
            unloadedClassCount = new DiagLongDeltaMetricTest("TotalUnLoadedClassCount  ");
            unloadedClassCount.setInitialValue(classLoaderBean.getUnloadedClassCount());
            testList.add(unloadedClassCount);
        }
                                
        DiagStopwatchTest dataReadTest = null;
        DiagStopwatchTest dataWriteTest = null;
        // Allocated once and reused by every iteration's read test; its contents after the loop
        // are the characters of the last chunk read.
        char[] readBuffer = new char[READBUFFERSIZE];

        DiagStopwatchTest logTest = null;
        DiagStopwatchTest rcsTest = null;
        DiagStopwatchTest nullTest = null;
            
        // One stopwatch per timed operation; each iteration adds one timing to each.
        if (runExecutionTests) {
            testList.add(new DiagCategoryTest("EXECUTION TESTS"));
            dataReadTest = new DiagStopwatchTest("Data Read Sequence");
            testList.add(dataReadTest);
            dataWriteTest = new DiagStopwatchTest("Data Write Sequence   ");
            testList.add(dataWriteTest);
            logTest = new DiagStopwatchTest("Test Logging Sequence");
            testList.add(logTest);
            rcsTest = new DiagStopwatchTest("DB Read RCS Sequence");
            testList.add(rcsTest);
            nullTest = new DiagStopwatchTest("null test");
            testList.add(nullTest);
            
          }
        
        DiagLongDeltaMetricTest dbQueryCount = null;
        DiagLongDeltaMetricTest dbPersistCount = null;
        
        if (collectDBData) {
            // Looks up the JPA service and casts it to IJPARCSServices before registering the
            // listener. Registration happens before the first iteration, so the counts include
            // database work from any thread from here on.
            jpaSvc = (IJPARCSServices) USMSServiceTracker.getInstance().getJPAService();   
            jpaListener = new JpaListener();
            jpaSvc.registerDebugListener(jpaListener);           
            testList.add(new DiagCategoryTest("DATABASE DATA"));
            
            dbQueryCount = new DiagLongDeltaMetricTest("Database Querys");
            testList.add(dbQueryCount);
            
            dbPersistCount = new DiagLongDeltaMetricTest("Database Persists");
            testList.add(dbPersistCount);
            
            // Baseline 0 because a new listener starts counting at zero.
            dbQueryCount.setInitialValue(0);
            dbPersistCount.setInitialValue(0);

        }
        
        USMSManageableElementService mesvc = null;
        DiagLongMetricTest rcsQueuedEventTest = null;
        DiagLongMetricTest rcsQueuedNotificationsTest = null;
        DiagLongMetricTest meNotificationQueue = null;
        DiagLongMetricTest queuedEventsTest = null;
        
        if (collectInternals) {
            testList.add(new DiagCategoryTest("QUEUES"));
            // Fetched once for the whole run; the loop skips the manageable-element sample if it
            // is null. The caching service is instead looked up again in each iteration.
            mesvc = USMSManageableElementService.getInstance();
            rcsQueuedEventTest = new DiagLongMetricTest("Queued RCS events");
            testList.add(rcsQueuedEventTest);
            rcsQueuedNotificationsTest = new DiagLongMetricTest("Oustanding RCS notifications");
            testList.add(rcsQueuedNotificationsTest);
            meNotificationQueue = new DiagLongMetricTest("ME Notifications Queued");
            testList.add(meNotificationQueue);
            queuedEventsTest = new DiagLongMetricTest("Queued Events");
            testList.add(queuedEventsTest);
            
        }
          
        /* ================================================================================
         * 
         * Run the tests!
         * 
         */

        client_stdout.write("\n");
        client_stdout.flush();
        // Each iteration sleeps first and then samples, so even the first sample comes after one
        // full wait.
        for(int iterationCount = 1 ; iterationCount <= totalIterations ; iterationCount++ )
        { 
            if (debug) {
                client_stdout.write("Sleeping\n");
                client_stdout.flush();
            }
            try {
              // An interrupt is swallowed, and the loop goes on with the next sample.
              Thread.sleep(sleeptime);
            } catch (InterruptedException e) {

            }
            if (debug) {
                client_stdout.write("Test iteration " + iterationCount + "\n");
                client_stdout.flush();
            } else {
                // Without debug, each iteration prints one dot as a progress marker.
                client_stdout.write(".");
                client_stdout.flush();
            }
                
            if (collectJavacores) {
                // Writes a javacore on every iteration when -c is given, in addition to any other
                // data collection.
                Dump.JavaDump();
                client_stdout.write("javacore written to lwi/runtime/core\n");
                client_stdout.flush();
            }
            
            if (collectJavaData) {
            
                if (debug) {
                    client_stdout.write("Collecting JVM data\n");
                    client_stdout.flush();
                }

                // Runtime values are point-in-time readings, so these use plain metric tests
                // rather than delta tests.
                availProcessors.addSample(runtime.availableProcessors());
                freememory.addSample(runtime.freeMemory());
                maxmemory.addSample(runtime.maxMemory());
                totalmemory.addSample(runtime.totalMemory());
                threadCount.addSample(threadBean.getThreadCount());
            }
            
            if (debug) {
                client_stdout.write("Collecting internal Director data\n");
                client_stdout.flush();
            }
            
            if (collectInternals) {
                
                // A null service leaves both caching-queue tests without a sample for this
                // iteration.
                BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
                if(rcs != null) { 
                    rcsQueuedEventTest.addSample(rcs.getNotificationQueueLength());
                    rcsQueuedNotificationsTest.addSample(rcs.getNotificationTaskCount());
                }
                
                if(mesvc != null) {
                    meNotificationQueue.addSample(mesvc.getListenerQueueSize());
                }
                
                // Read without a null check, like in dumpPerfStatus.
                queuedEventsTest.addSample(TWGEventRouter.queueElements());
                
            }
            
            if (collectJavaData) {
                

                // Each collector's maps were filled at setup using getName, and the same name is
                // used here to fetch that collector's pair of tests.
                for (GarbageCollectorMXBean gcb: gcbeans) {
                    DiagLongDeltaMetricTest collectionCount = gcCountTests.get(gcb.getName());
                    DiagLongDeltaMetricTest collectionTime = gcTimeTests.get(gcb.getName());
                    collectionCount.addSample(gcb.getCollectionCount());
                    collectionTime.addSample(gcb.getCollectionTime());          
                }
                
                for (MemoryPoolMXBean mpb : memoryPoolBeans) {
                    DiagLongMetricTest memPoolTest = memoryPoolTests.get(mpb.getName());
                    // Samples the pool's used bytes from its current MemoryUsage.
                    memPoolTest.addSample(mpb.getUsage().getUsed());
                }
                
                totalLoadedClassCount.addSample(classLoaderBean.getTotalLoadedClassCount());
                unloadedClassCount.addSample(classLoaderBean.getUnloadedClassCount());
                
            }
            
            if (runExecutionTests) {
                
                if (debug) {
                    client_stdout.write("Starting logging test\n");
                    client_stdout.flush();
                }

                // Iteration n reads DiagTestIn<n>, created by diaginit, and writes DiagTestOut<n>.
                // Input and output files are therefore separate, and each iteration has its own
                // pair.
                String testInputFile = System.getProperty("twg.directory.data") + File.separator + "DiagTestIn" + iterationCount + ".txt";
                String testOutputFile = System.getProperty("twg.directory.data") + File.separator + "DiagTestOut" + iterationCount + ".txt";
           
                if (debug) {
                    client_stdout.write("Starting file write\n");
                    client_stdout.flush();
                }

                try { 
                    // The stopwatch covers opening the file, 500 flushed line writes and closing
                    // it. If an IOException is thrown, stop is never reached and the error is
                    // written to the client.
                    dataWriteTest.start();
                    FileWriter fout = new FileWriter(testOutputFile);
                    try {
                    int testdataindex = 0;
                    // Cycles through the six test lines the same way diaginit does, but writes
                    // FILEIOTESTCOUNT (500) lines instead of 501.
                    for (int i=1 ; i<=FILEIOTESTCOUNT ; i++) {
                          if (testdataindex >= testdatatarray.length) testdataindex=0;
                          fout.write(testdatatarray[testdataindex]); testdataindex++;
                          fout.flush();
                    }
                    } finally {
                        fout.close();
                    }
                    dataWriteTest.stop();
                } catch (IOException e) {
                    client_stdout.write("Write Test IOException" + e + "\n" ); client_stdout.flush();
                }

                if (debug) {
                    client_stdout.write("Starting file read\n");
                    client_stdout.flush();
                }

                try {
                    // Reads at most 500 chunks with lengths cycling through TESTREADSIZES. The
                    // loop ends early when read returns -1 at end of file. The timing covers
                    // opening, reading and closing.
                    dataReadTest.start();
                    FileReader fin = new FileReader( testInputFile);
                    int bytesRead = 0; 
                    int readCountIndex =0;
                    // The non-short-circuit & still evaluates both operands, which are plain
                    // comparisons, so the stopping rule is the same as with &&.
                    for (int i=1 ; (i<=FILEIOTESTCOUNT & bytesRead >= 0) ; i++) {
                        if (readCountIndex >= TESTREADSIZES.length) readCountIndex=0;	      
                        bytesRead = fin.read(readBuffer, 0, TESTREADSIZES[readCountIndex]);
                        readCountIndex++;	  
                    }
                    fin.close();
                    dataReadTest.stop();
                    // In debug mode, warns if the last chunk read does not begin with the '*' that
                    // starts each test data line.
                    if (debug & (readBuffer[0] != '*')) {
                        client_stdout.write("Warning: read pattern did not match data data\n");
                        client_stdout.flush();
                    }
                } catch (IOException e) {client_stdout.write("Read Test IOException" + e + "\n" );
                    client_stdout.flush();
                }
                
                if (debug) {
                    client_stdout.write("Starting RCS Test\n");
                    client_stdout.flush();
                }
                
                BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
                if (rcs != null) {
                    // Adding the current time in milliseconds to each filter value makes each
                    // iteration's three criteria differ from those of earlier iterations.
                    long uniquenessValue = System.currentTimeMillis();
                    ResourceListCriteria rlc1 = new ResourceListCriteria("Processor", null, "DeviceID='NOTAVALIDVALUE" + uniquenessValue  + "'" );
                    ResourceListCriteria rlc2 = new ResourceListCriteria("Group", null, "GroupID='NOAVALIDGROUP" + uniquenessValue  + "'" );	
                    ResourceListCriteria rlc3 = new ResourceListCriteria("TaskDefinition", null, "TaskID='NOTAVALIDVALUE" + uniquenessValue  + "'" );
                    try { 
                        // The stopwatch covers the three reference lookups. A
                        // ResourceCachingException skips stop and is written to the client.
                        rcsTest.start();
                        rcs.getResourceReferences(rlc1);
                        rcs.getResourceReferences(rlc2);
                        rcs.getResourceReferences(rlc3);
                        rcsTest.stop();
                    } catch (ResourceCachingException e) {
                        client_stdout.write("Error running RCS Test" + e + "\n" );
                        client_stdout.flush();
                    }
                }

                
                // Start followed at once by stop, so this entry times nothing but the stopwatch
                // calls themselves.
                nullTest.start(); // run something real quick
                nullTest.stop(); 
                                
                logTest.start();
                // Logs all six test messages at SEVERE through the class logger; the timing
                // includes whatever handlers that logger has.
                for (int i=0 ; i < TESTLOGMESSAGES.length ; i++) {
                    logger.log(Level.SEVERE, TESTLOGMESSAGES[i]);
                }
                logTest.stop();
                
            }
            
            if (collectDBData) {
                // The listener counts are running totals; they are passed to delta tests whose
                // baseline is 0.
                dbQueryCount.addSample(jpaListener.getQueryCount());
                dbPersistCount.addSample(jpaListener.getPersistCount());
            }
            
            // Verbose mode prints the latest sample of every test after each iteration; the
            // summary comes once, after the loop.
            if (verbose) testList.writeLastSampleReport(client_stdout);
        

        } //endfor;
        client_stdout.write("\n");
        client_stdout.flush();
        
        testList.writeSummaryReport(client_stdout);
        
        } catch (Throwable t) {
            // Any Throwable from the whole run, including option parsing and setup, is written to
            // the client, and the method still falls through to return 0.
            client_stdout.write("Exception" + t + "\n"); client_stdout.flush();
        }

        finally {
            if (jpaListener != null ) {
                // Deregistering in finally stops the listener from counting after the command
                // ends, whether the run finished or failed.
                jpaSvc.deregisterDebugListener(jpaListener);            
            }
            if (locked) {
                diagSystemLock.unlock();
            }
        }

        // Reached after normal completion and after the catch-all alike; only the help and busy
        // paths return earlier.
        return 0;
    }
    
    

    /**
     * Logger used only by the logging timing test; as a static final field it is set during class
     * initialization, before any instance method can run.
     */
    final private static Logger logger = Logger.getLogger("Director.Diagnostic.Tool");

}
