// Part of the managed-system stand-ins (a host, not this project's code): what this machine is, read from the
// machine itself (host name, operating system, memory, processors, network interfaces, listening TCP ports),
// for the SNMP agent's and the CIM server's models.
package standin.managed;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Facts of this machine; where a file of /proc or /etc is missing, the JVM's view of it. */
final class ThisMachine
{
   private ThisMachine()
   {
   }

   /** The host name that standin.hostname gives, null: this machine's. */
   static String name;

   static String hostName()
   {
      if (name != null)
      {
         return name;
      }
      try
      {
         return InetAddress.getLocalHost().getHostName();
      }
      catch (IOException e)
      {
         return firstLine(Path.of("/etc/hostname"), "localhost");
      }
   }

   /** The operating system's name: PRETTY_NAME of /etc/os-release, else os.name. */
   static String osName()
   {
      for (String line : lines(Path.of("/etc/os-release")))
      {
         if (line.startsWith("PRETTY_NAME="))
         {
            return line.substring(12).replace("\"", "");
         }
      }
      return System.getProperty("os.name");
   }

   /** The kernel release. */
   static String osVersion()
   {
      return System.getProperty("os.version");
   }

   static String architecture()
   {
      return System.getProperty("os.arch");
   }

   /** The hardware name as uname gives it (x86_64, ppc64le, ...), else the JVM's architecture. */
   static String machine()
   {
      return firstLine(Path.of("/proc/sys/kernel/arch"), architecture());
   }

   /** A value of /proc/meminfo in KiB ("MemTotal", "MemFree"), -1 when unknown. */
   static long memInfo(String key)
   {
      for (String line : lines(Path.of("/proc/meminfo")))
      {
         if (line.startsWith(key + ":"))
         {
            return Long.parseLong(line.substring(key.length() + 1).replace("kB", "").trim());
         }
      }
      return -1;
   }

   static int processorCount()
   {
      return Runtime.getRuntime().availableProcessors();
   }

   /** The processors' model name, speed in MHz and vendor, from /proc/cpuinfo. */
   static String[] processorModel()
   {
      String model = architecture();
      String mhz = "0", vendor = "";
      for (String line : lines(Path.of("/proc/cpuinfo")))
      {
         int colon = line.indexOf(':');
         if (colon < 0)
         {
            continue;
         }
         String key = line.substring(0, colon).trim();
         if (key.equals("model name") && model.equals(architecture()))
         {
            model = line.substring(colon + 1).trim();
         }
         else if (key.equals("vendor_id") && vendor.isEmpty())
         {
            vendor = line.substring(colon + 1).trim();
         }
         else if (key.equals("cpu MHz") && mhz.equals("0"))
         {
            mhz = line.substring(colon + 1).trim();
         }
      }
      return new String[] {model, Integer.toString((int) Double.parseDouble(mhz)), vendor};
   }

   /** A process's name from /proc (for one whose command the JVM cannot read). */
   static String processName(long pid)
   {
      return firstLine(Path.of("/proc/" + pid + "/comm"), "");
   }

   /** Seconds since this machine started. */
   static long uptimeSeconds()
   {
      String s = firstLine(Path.of("/proc/uptime"), "0 0");
      return (long) Double.parseDouble(s.split(" ")[0]);
   }

   /** The IPv4 TCP ports listened on, as {local address, port}, from /proc/net/tcp. */
   static List<int[]> listeningPorts()
   {
      List<int[]> out = new ArrayList<>();
      Set<String> seen = new LinkedHashSet<>();
      List<String> rows = lines(Path.of("/proc/net/tcp"));
      for (int i = 1; i < rows.size(); i++)
      {
         String[] f = rows.get(i).trim().split("\\s+");
         if (f.length < 4 || !f[3].equals("0A") || !seen.add(f[1]))
         {
            continue;
         }
         String[] local = f[1].split(":");
         long addr = Long.parseLong(local[0], 16);
         out.add(new int[] {(int) (addr & 0xFF), (int) (addr >> 8 & 0xFF), (int) (addr >> 16 & 0xFF),
            (int) (addr >> 24 & 0xFF), Integer.parseInt(local[1], 16)});
      }
      return out;
   }

   private static String firstLine(Path p, String otherwise)
   {
      List<String> l = lines(p);
      return l.isEmpty() ? otherwise : l.get(0).trim();
   }

   private static List<String> lines(Path p)
   {
      try
      {
         return Files.readAllLines(p);
      }
      catch (IOException e)
      {
         return new ArrayList<>();
      }
   }
}
