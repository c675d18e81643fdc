package com.syrerio.twg.libs;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program's main in a JVM of its own on the test class path (the programs end with
 * System.exit), from a working directory, and keeps its exit code and its output (stdout and
 * stderr together).
 */
public final class ProgramRun
{
   public final int exitCode;

   public final String output;

   private ProgramRun(int exitCode, String output)
   {
      this.exitCode = exitCode;
      this.output = output;
   }

   /**
    * @param dir working directory
    * @param input text given on stdin (may be null)
    * @param sysProps system properties as "name=value" (an entry starting with "--" is a JVM option)
    */
   public static ProgramRun run(File dir, String input, List<String> sysProps, Class<?> main, String... args)
      throws IOException, InterruptedException
   {
      return run(dir, input, sysProps, Collections.<String, String>emptyMap(), main, args);
   }

   /**
    * @param env environment variables added to this process's
    */
   public static ProgramRun run(File dir, String input, List<String> sysProps, Map<String, String> env, Class<?> main,
      String... args) throws IOException, InterruptedException
   {
      List<String> cmd = new ArrayList<String>();
      cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
      cmd.add("-cp");
      cmd.add(System.getProperty("java.class.path"));
      for (String p : sysProps)
      {
         cmd.add(p.startsWith("--") ? p : "-D" + p);
      }
      cmd.add(main.getName());
      cmd.addAll(Arrays.asList(args));
      File out = File.createTempFile("program", ".out");
      try
      {
         ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(out);
         pb.environment().putAll(env);
         Process p = pb.start();
         try (OutputStream in = p.getOutputStream())
         {
            if (input != null)
            {
               in.write(input.getBytes(StandardCharsets.UTF_8));
            }
         }
         if (!p.waitFor(120, TimeUnit.SECONDS))
         {
            p.destroyForcibly();
            throw new IOException(main.getName() + " did not end");
         }
         return new ProgramRun(p.exitValue(), new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
      }
      finally
      {
         out.delete();
      }
   }
}
