/*
 * Implements command handlers that write help text and tab-separated reports about managed thread
 * pool executors to the client's output writer. Each handler takes the same parameters (locale,
 * arguments, file buffers, output, error and input streams) and returns an int status: the two
 * text handlers return 1, the report handlers return 2 when there is nothing to report and 0 after
 * writing. Most report handlers take a snapshot array from ManagedExecutors, build the whole
 * report in a StringBuilder and write it in one call. No handler reads args, fileBuffers, the
 * error writer or the input reader, and the class holds no fields, so handlers can run in any
 * order.
 */
package com.ibm.usmi.kernel.threadservices;

import com.ibm.sysmgmt.threadservices.ManagedExecutors;
import com.ibm.sysmgmt.threadservices.ManagedThread;
import com.ibm.sysmgmt.threadservices.ReadOnlyStats;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Has no state of its own; every handler works only on the snapshot it fetches and the Writer it
 * is given.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Corp.\n\n" +
                    "(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Corp.\n\n\n")
public class ThreadServicesCLI implements ICLI
{
    /**
     * help Command Handler
     * 
     * @throws Exception
     */
    public int help(Locale clientLocale, String[] args, String[] fileBuffers,
                    Writer client_stdout, Writer client_stderr, Reader client_stdin) throws Exception
    {

        // Writes fixed English text whatever clientLocale or args hold, one write per line, so a
        // failing writer can leave part of the text on the client.
        client_stdout.write("This is the MTP CLI.\n");
        client_stdout.write("Listed below are the bundle commands:\n");
        client_stdout.write("  Help - Shows current help screen\n");
        client_stdout.write("  List - List the bundle commands and syntax\n");
        client_stdout.write("  ListMTPENames - List ManagedThreadPoolExecutors by name\n");
        client_stdout.write("  ListThreadUtilization - List ManagedThreadPoolExecutors in order of " +
                            "thread utilization and show utilization rates\n");
        client_stdout.write("  ListThreadCount - List ManagedThreadPoolExecutors " +
                            "in order of the number of threads and show threadcounts\n");
        client_stdout.write("  ListThreadInfoByMTPE" +
                            " <name_1>...<name_n> - Show the thread statistics for the " +
                            "specified ManagedThreadPoolExecutor names\n");
        client_stdout.write("  GetHighestMTPEUtilization - Show the name and utilization " +
                            "rates of the ManagedThreadPoolExecutor with the highest utilization rate\n");
        client_stdout.write("  ListStuckThreads <Property> - List all threads that appear to be stuck and " +
                            "the name of the owning ManagedThreadPoolExecutor\n");
        client_stdout.write("  ListLongRunningTasks <queryString> - List all threads with long running tasks and " +
                            "the name of the owning ManagedThreadPoolExecutor\n");

        // Status 1 is shared with list; the report handlers use 0 for a written report and 2 when
        // there is nothing to show.
        return 1;
    }

    /**
     * list Command Handler
     * 
     * @throws Exception
     */
    public int list(Locale clientLocale, String[] args, String[] fileBuffers,
                    Writer client_stdout, Writer client_stderr, Reader client_stdin) throws Exception
    {

        // Holds the same command entries as help under different heading lines, so an entry added
        // or changed in one handler must be matched in the other to keep both outputs in step.
        client_stdout.write("This is the MEP CLI unit test bundle sample\n");
        client_stdout.write("Command list\n");
        client_stdout.write("  Help\n");
        client_stdout.write("  List\n");
        client_stdout.write("  ListMTPENames - List ManagedThreadPoolExecutors by name\n");
        client_stdout.write("  ListThreadUtilization - List ManagedThreadPoolExecutors in order of " +
                            "thread utilization and show utilization rates\n");
        client_stdout.write("  ListThreadCount - List ManagedThreadPoolExecutors " +
                            "in order of the number of threads and show threadcounts\n");
        client_stdout.write("  ListThreadInfoByMTPE" +
                            " <name_1>...<name_n> - Show the thread statistics for the " +
                            "specified ManagedThreadPoolExecutor names\n");
        client_stdout.write("  GetHighestMTPEUtilization - Show the name and utilization " +
                            "rates of the ManagedThreadPoolExecutor with the highest utilization rate\n");
        client_stdout.write("  ListStuckThreads <Property> - List all threads that appear to be stuck and " +
                            "the name of the owning ManagedThreadPoolExecutor\n");
        client_stdout.write("  ListLongRunningTasks <queryString> - List all threads with long running tasks and " +
                            "the name of the owning ManagedThreadPoolExecutor\n");

        return 1;
    }

    /**
     * listmtpenames Command Handler
     * 
     * @throws Exception
     */
    public int listmtpenames(Locale clientLocale, String[] args, String[] fileBuffers,
                    Writer client_stdout, Writer client_stderr, Reader client_stdin) throws Exception
    {
      		// Names come out one per line in the order the array holds them; no sorting is done
      		// here.
      		String [] names = ManagedExecutors.getExecutorsNames();
      /*
       * Check for error condition before starting.
       */
      if((names == null) || (names.length == 0))
      {
	      // A null array and an empty array get the same message and status 2, and nothing else is
	      // written.
	      client_stdout.write("There are no master thread pool executors\n");
        return 2;
      }
      
      // Each name is written as soon as it is read rather than buffered, so an IOException partway
      // through leaves the earlier names on the client.
      for(String name:names)
      	client_stdout.write(name + "\n");
      return 0;
    }

      /**
       * Dump Master Thread Pool Info.  Called in response to a CLI request.
       *   
       * @throws IOException
       */
      public int dumpmtpinfo(
      		Locale clientLocale,
      		String[] args, String[] fileBuffers,
      		Writer client_stdout,
      		Writer client_stderr,
      		Reader client_stdin) throws IOException
      {

        /*
         * Fetch the stats for all of the managed executors.
         */
          ManagedExecutors.ManagedExecutorInfoEntry[] managedExecutors = ManagedExecutors.getExecutorsInfo();
          
      /*
       * Check for error condition before starting.
       */
      if((managedExecutors == null) || (managedExecutors.length == 0))
      {
	      // Status 2 tells the caller that no header or rows were produced.
	      client_stdout.write("There are no master thread pool executors\n");
        return 2;
      }
      
    // The report is built in full before anything is written, so an exception while reading an
    // entry leaves the client with no partial table.
    StringBuilder output = new StringBuilder();
    /*
     * Generate the output header.
     */
    output.append("MTPE\t"); // ID
    // The header spans two rows read column by column: "Num" over "active", "Max" over "active",
    // "Max" over "limit", "Num in" over "queue", and so on, with nine tab-separated columns in
    // total.
    output.append("Num\t");  // Current active tasks
    output.append("Max\t");  // Max active task count
    output.append("Max\t");  // Maximum allowed concurrency
    output.append("Num in\t");  // Tasks in queue
    output.append("Num\t");  // Successful tasks
    output.append("Num\t");  // Failed tasks
    output.append("Num\t");  // Stuck tasks
    output.append("MTPE name\n");  // ManagedExecutor name
    // The second row ends after the stuck column with a blank line, so there is no second word
    // under "MTPE name".
    output.append("ID\t"); // ID
    output.append("active\t");  // Current active tasks
    output.append("active\t");  // Max active task count
    output.append("limit\t");  // Maximum allowed concurrency
    output.append("queue\t");  // Tasks in queue
    output.append("success\t");  // Successful tasks
    output.append("failed\t");  // Failed tasks
    output.append("stuck\n\n");  // Stuck tasks
    
    // Each entry becomes one row of nine tab-separated fields in header order, with the name last.
    // For example id 3, active 2, max active 5, limit 8, queue 0, success 120, failed 1, stuck 0
    // and name pool give "3\t2\t5\t8\t0\t120\t1\t0\tpool".
    for(ManagedExecutors.ManagedExecutorInfoEntry managedExecutor:managedExecutors)
    {
    	output.append(managedExecutor.getId());
    	output.append("\t");
    	output.append(managedExecutor.getActiveTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getMaximumActiveTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getMaximumAllowedConcurrency());
    	output.append("\t");
    	output.append(managedExecutor.getTasksInQueue());
    	output.append("\t");
    	output.append(managedExecutor.getSuccessfulTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getFailedTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getStuckTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getName());
    	output.append("\n");
    }
    
    // One write sends the whole table, header included.
    client_stdout.write(output.toString());
    
    return 0;
  }
      
    /**
     * Dump executors test CLI
     * @throws Exception
     */
    public int dumpExecutors(Locale locale, String[] args, String[] fileBuffers,
            Writer out, Writer err, Reader stdin) throws Exception {
    	// Writes three dumps in rising detail, BRIEF then STANDARD then VERBOSE, with "\n\n"
    	// between them. There is no empty check here, so what appears with no executors depends on
    	// dumpExecutorsInfo. The status is always 0 unless a call throws.
    	ManagedExecutors.dumpExecutorsInfo(out, ManagedThread.DetailLevel.BRIEF);
    	out.write("\n\n");
    	ManagedExecutors.dumpExecutorsInfo(out, ManagedThread.DetailLevel.STANDARD);
    	out.write("\n\n");
    	ManagedExecutors.dumpExecutorsInfo(out, ManagedThread.DetailLevel.VERBOSE);
    	return 0;
    }
    
    /**
     * Reports inter-arrival time statistics per executor: id, active task count, sample count,
     * then average, maximum, minimum, standard deviation and sum, or five empty cells when there
     * are no samples, with the name last.
     */
    public int getmtpeinterarrival(Locale clientLocale, String[] args, String[] fileBuffers,
  			Writer client_stdout,
  			Writer client_stderr,
  			Reader client_stdin) throws Exception {
    	
    	 // A null or empty snapshot is handled below before any header is built.
    	 ManagedExecutors.ManagedExecutorInfoEntry[] managedExecutors = ManagedExecutors.getExecutorsInfo();
        
        /*
         * Check for error condition before starting.
         */
        if((managedExecutors == null) || (managedExecutors.length == 0))
        {
  	      client_stdout.write("There are no master thread pool executors\n");
          return 2;
        }
        
        StringBuilder output = new StringBuilder();
        /*
         * Generate the information header.
         */
        output.append("MTPE InterArrival Time Stats:\n\n");
        output.append("MTPE ID\t"); // ID
        output.append("Active\t"); // Current active tasks
        output.append("Samples\t"); // Number of samples
        output.append("Average Time\t");  // Average
        output.append("Max Time\t");  // Maximum sample
        output.append("Min Time\t");  // Minimum sample
        output.append("Std. Dev.\t");  // Standard deviation
        output.append("Sum of all\t");  // Sum of samples
        output.append("MTPE name\n\n");  // ManagedExecutor name
        
      for(ManagedExecutors.ManagedExecutorInfoEntry managedExecutor:managedExecutors)
      {
    	output.append(managedExecutor.getId());
    	output.append("\t");
    	output.append(managedExecutor.getActiveTaskCount());
    	output.append("\t");  			
    	// Each executor's statistics object is dereferenced directly, so these reports depend on
    	// it being non-null.
    	ReadOnlyStats stats = managedExecutor.getInterArrivalTimeStats();
    	long samples = stats.getNumberOfSamples();
    	output.append(stats.getNumberOfSamples());
    	output.append("\t");		    	
    	// The zero-sample case skips the five statistics, which avoids printing values that have
    	// no samples behind them.
    	if(samples > 0)
    	{			
    		// The "#0.000000" pattern gives at least one integer digit and exactly six fraction
    		// digits, for example 0.5 becomes "0.500000" and 1234.5678919 becomes "1234.567892".
    		// The decimal separator comes from the JVM default locale, not from clientLocale.
    		NumberFormat formatter = new DecimalFormat("#0.000000");
    		output.append(formatter.format(stats.getAverage()));
    		output.append("\t");
    		output.append(formatter.format(stats.getMaximumSample()));
    		output.append("\t");
    		output.append(formatter.format(stats.getMinimumSample()));
    		output.append("\t");
    		output.append(formatter.format(stats.getStandardDeviation()));
    		output.append("\t");
    		output.append(formatter.format(stats.getSumOfSamples()));
    		output.append("\t");
    	}
    	else
    		output.append("\t\t\t\t\t");
    	
    	output.append(managedExecutor.getName());
    	// Rows are separated by a blank line here, unlike the single newline used in the count
    	// tables.
    	output.append("\n\n");
      }
    
    client_stdout.write(output.toString());
      
    return 0;
  }
    
    /**
     * Reports wall-clock execution time statistics in the same layout as the inter-arrival report.
     * The first header column reads "ID" and some labels are shortened.
     */
    public int getmtpeexectime(Locale clientLocale, String[] args, String[] fileBuffers,
  			Writer client_stdout,
  			Writer client_stderr,
  			Reader client_stdin) throws Exception {
    	
    	 ManagedExecutors.ManagedExecutorInfoEntry[] managedExecutors = ManagedExecutors.getExecutorsInfo();
        
        /*
         * Check for error condition before starting.
         */
        if((managedExecutors == null) || (managedExecutors.length == 0))
        {
  	      client_stdout.write("There are no master thread pool executors\n");
          return 2;
        }
        
        StringBuilder output = new StringBuilder();
        /*
         * Generate the information header.
         */
        output.append("MTPE Wall Clock Execution Time Stats:\n\n");
        output.append("ID\t"); // ID
        output.append("Active\t"); // Current active tasks
        output.append("Samples\t"); // Number of samples
        output.append("Avg Time\t");  // Average
        output.append("Max Time\t");  // Maximum sample
        output.append("Min Time\t");  // Minimum sample
        output.append("Std. Dev.\t");  // Standard deviation
        output.append("Sum of all\t");  // Sum of samples
        output.append("MTPE name\n\n");  // ManagedExecutor name
        
      for(ManagedExecutors.ManagedExecutorInfoEntry managedExecutor:managedExecutors)
      {
    	output.append(managedExecutor.getId());
    	output.append("\t");
    	output.append(managedExecutor.getActiveTaskCount());
    	output.append("\t");  			
    	// Only the source of the statistics differs from the inter-arrival handler; the formatting
    	// and the zero-sample handling are the same.
    	ReadOnlyStats stats = managedExecutor.getWallClockExecutionTimeStats();
    	long samples = stats.getNumberOfSamples();
    	output.append(stats.getNumberOfSamples());
    	output.append("\t");		    	
    	if(samples > 0)
    	{			
    		// Uses the same six-decimal pattern, so figures line up with the other timing reports.
    		NumberFormat formatter = new DecimalFormat("#0.000000");
    		output.append(formatter.format(stats.getAverage()));
    		output.append("\t");
    		output.append(formatter.format(stats.getMaximumSample()));
    		output.append("\t");
    		output.append(formatter.format(stats.getMinimumSample()));
    		output.append("\t");
    		output.append(formatter.format(stats.getStandardDeviation()));
    		output.append("\t");
    		output.append(formatter.format(stats.getSumOfSamples()));
    		output.append("\t");
    	}
    	else
    		output.append("\t\t\t\t\t");
    	
    	output.append(managedExecutor.getName());
    	output.append("\n\n");
      }
    
    client_stdout.write(output.toString());
      
    return 0;
  }
    
    /**
     * Reports wall-clock queue time statistics in the same nine-column layout as the other timing
     * reports.
     */
    public int getmtpequeuetime(Locale clientLocale, String[] args, String[] fileBuffers,
  			Writer client_stdout,
  			Writer client_stderr,
  			Reader client_stdin) throws Exception {
    	
    	 ManagedExecutors.ManagedExecutorInfoEntry[] managedExecutors = ManagedExecutors.getExecutorsInfo();
        
        /*
         * Check for error condition before starting.
         */
        if((managedExecutors == null) || (managedExecutors.length == 0))
        {
  	      client_stdout.write("There are no master thread pool executors\n");
          return 2;
        }
        
        StringBuilder output = new StringBuilder();
        /*
         * Generate the information header.
         */
        output.append("MTPE Wall Clock Queue Time Stats:\n\n");
        output.append("ID\t"); // ID
        // The value printed under this label is the executor's active task count, as in the other
        // timing reports.
        output.append("Total\t"); // Current active tasks
        output.append("Samples\t"); // Number of samples
        output.append("Avg Time\t");  // Average
        output.append("Max\t");  // Maximum sample
        output.append("Min\t");  // Minimum sample
        output.append("StdDev\t");  // Standard deviation
        output.append("Sum\t");  // Sum of samples
        output.append("MTPE name\n\n");  // ManagedExecutor name
        
      for(ManagedExecutors.ManagedExecutorInfoEntry managedExecutor:managedExecutors)
      {
    	output.append(managedExecutor.getId());
    	output.append("\t");
    	output.append(managedExecutor.getActiveTaskCount());
    	output.append("\t");  			
    	// Queue time statistics are read in place of the execution or inter-arrival figures; all
    	// else in the row is built the same way.
    	ReadOnlyStats stats = managedExecutor.getWallClockQueueTimeStats();
    	long samples = stats.getNumberOfSamples();
    	// Appends the sample count already read into samples, so the printed count is the same
    	// value the branch below tests.
    	output.append(samples);
    	output.append("\t");		    	
    	if(samples > 0)
    	{			
    		NumberFormat formatter = new DecimalFormat("#0.000000");
    		output.append(formatter.format(stats.getAverage()));
    		output.append("\t");
    		output.append(formatter.format(stats.getMaximumSample()));
    		output.append("\t");
    		output.append(formatter.format(stats.getMinimumSample()));
    		output.append("\t");
    		output.append(formatter.format(stats.getStandardDeviation()));
    		output.append("\t");
    		output.append(formatter.format(stats.getSumOfSamples()));
    		output.append("\t");
    	}
    	else
    		output.append("\t\t\t\t\t");
    	
    	output.append(managedExecutor.getName());
    	output.append("\n\n");
      }
    
    client_stdout.write(output.toString());
      
    return 0;
  }
    
    /**
     * Prints the count table used by dumpmtpinfo, limited to the entries that
     * getExecutorsWithOddities returns. The test for an oddity is made inside ManagedExecutors,
     * not here.
     */
    public int getoddmtpes(Locale clientLocale, String[] args, String[] fileBuffers,
  			Writer client_stdout,
  			Writer client_stderr,
  			Reader client_stdin) throws Exception {
    	
    	 // An empty result yields the same "no master thread pool executors" message and status 2,
    	 // even when executors exist but none is returned here.
    	 ManagedExecutors.ManagedExecutorInfoEntry[] managedExecutors = ManagedExecutors.getExecutorsWithOddities();
        
        /*
         * Check for error condition before starting.
         */
        if((managedExecutors == null) || (managedExecutors.length == 0))
        {
  	      client_stdout.write("There are no master thread pool executors\n");
          return 2;
        }
        
        StringBuilder output = new StringBuilder();
        /*
         * Generate the information header.
         */
        output.append("MTPEs With Oddities:\n\n");
        output.append("MTPE\t"); // ID
        output.append("Num\t");  // Current active tasks
        output.append("Max\t");  // Max active task count
        output.append("Max\t");  // Maximum allowed concurrency
        output.append("Num in\t");  // Tasks in queue
        output.append("Num\t");  // Successful tasks
        output.append("Num\t");  // Failed tasks
        output.append("Num\t");  // Stuck tasks
        output.append("MTPE name\n");  // ManagedExecutor name
        output.append("ID\t"); // ID
        output.append("active\t");  // Current active tasks
        output.append("active\t");  // Max active task count
        output.append("limit\t");  // Maximum allowed concurrency
        output.append("queue\t");  // Tasks in queue
        output.append("success\t");  // Successful tasks
        output.append("failed\t");  // Failed tasks
        output.append("stuck\n\n");  // Stuck tasks
        
      // Each row ends with a single newline, so rows are not separated by blank lines.
      for(ManagedExecutors.ManagedExecutorInfoEntry managedExecutor:managedExecutors)
      {
    	output.append(managedExecutor.getId());
    	output.append("\t");
    	output.append(managedExecutor.getActiveTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getMaximumActiveTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getMaximumAllowedConcurrency());
    	output.append("\t");
    	output.append(managedExecutor.getTasksInQueue());
    	output.append("\t");
    	output.append(managedExecutor.getSuccessfulTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getFailedTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getStuckTaskCount());
    	output.append("\t");
    	output.append(managedExecutor.getName());
    	output.append("\n");
      }
    
    // Like the other report handlers, this writes the whole buffered table at once and returns 0.
    client_stdout.write(output.toString());
      
    return 0;
  }


}
