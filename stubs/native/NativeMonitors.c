/*
 * Stand-in for the host's native monitor library (libNativeMonitors), which the first commit does
 * not hold. It gives the native methods of com.syrerio.twg.monlet.unix.UnixNativeMonitors that the
 * Java side calls, read from this Linux machine's /proc and statfs. The build compiles it into
 * target/native/libNativeMonitors.so; the agent loads it from java.library.path, as the code loads
 * the library.
 */
#include <jni.h>
#include <ctype.h>
#include <dirent.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <sys/vfs.h>

#define MAX_CPUS 4096

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static unsigned long long prev_busy[MAX_CPUS], prev_total[MAX_CPUS];

/* One percentage per processor ("cpuN" lines of /proc/stat): its busy share of the time since the
 * last call (since the start of the system on the first). */
JNIEXPORT jdoubleArray JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getutilization(JNIEnv *env, jclass cls)
{
   double pct[MAX_CPUS];
   int n = 0;
   char line[512];
   FILE *f = fopen("/proc/stat", "r");
   if (f != NULL)
   {
      pthread_mutex_lock(&lock);
      while (n < MAX_CPUS && fgets(line, sizeof line, f) != NULL)
      {
         unsigned long long v[8] = { 0 };
         if (strncmp(line, "cpu", 3) != 0 || !isdigit((unsigned char) line[3]))
            continue;
         if (sscanf(line, "%*s %llu %llu %llu %llu %llu %llu %llu %llu",
                    &v[0], &v[1], &v[2], &v[3], &v[4], &v[5], &v[6], &v[7]) < 4)
            continue;
         unsigned long long total = 0, busy;
         for (int i = 0; i < 8; i++)
            total += v[i];
         busy = total - v[3] - v[4];                /* less idle and I/O wait */
         unsigned long long dt = total - prev_total[n], db = busy - prev_busy[n];
         pct[n] = dt == 0 ? 0.0 : 100.0 * (double) db / (double) dt;
         prev_total[n] = total;
         prev_busy[n] = busy;
         n++;
      }
      pthread_mutex_unlock(&lock);
      fclose(f);
   }
   jdoubleArray result = (*env)->NewDoubleArray(env, n);
   if (result != NULL)
      (*env)->SetDoubleArrayRegion(env, result, 0, n, pct);
   return result;
}

/* The processes: the numeric entries of /proc. */
JNIEXPORT jlong JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getnumberprocesses(JNIEnv *env, jclass cls)
{
   jlong count = 0;
   struct dirent *e;
   DIR *d = opendir("/proc");
   if (d == NULL)
      return 0;
   while ((e = readdir(d)) != NULL)
      if (isdigit((unsigned char) e->d_name[0]))
         count++;
   closedir(d);
   return count;
}

/* A field of /proc/meminfo in bytes, 0 when absent. */
static jlong meminfo(const char *name)
{
   char line[256];
   size_t len = strlen(name);
   jlong bytes = 0;
   FILE *f = fopen("/proc/meminfo", "r");
   if (f == NULL)
      return 0;
   while (fgets(line, sizeof line, f) != NULL)
   {
      unsigned long long kb;
      if (strncmp(line, name, len) == 0 && line[len] == ':' && sscanf(line + len + 1, "%llu", &kb) == 1)
      {
         bytes = (jlong) kb * 1024;
         break;
      }
   }
   fclose(f);
   return bytes;
}

JNIEXPORT jlong JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_gettotalmem(JNIEnv *env, jclass cls)
{
   return meminfo("MemTotal");
}

JNIEXPORT jlong JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getavailablemem(JNIEnv *env, jclass cls)
{
   return meminfo("MemAvailable");
}

JNIEXPORT jlong JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_getusedmem(JNIEnv *env, jclass cls)
{
   return meminfo("MemTotal") - meminfo("MemAvailable");
}

/* A directory is local unless its file system is a network one (NFS, SMB, CIFS). */
JNIEXPORT jboolean JNICALL Java_com_syrerio_twg_monlet_unix_UnixNativeMonitors_isdirectorylocal(JNIEnv *env, jclass cls, jstring path)
{
   struct statfs fs;
   const char *p = (*env)->GetStringUTFChars(env, path, NULL);
   int rc;
   if (p == NULL)
      return JNI_FALSE;
   rc = statfs(p, &fs);
   (*env)->ReleaseStringUTFChars(env, path, p);
   if (rc != 0)
      return JNI_FALSE;
   switch ((unsigned long) fs.f_type)
   {
      case 0x6969UL:       /* NFS */
      case 0x517BUL:       /* SMB */
      case 0xFF534D42UL:   /* CIFS */
      case 0xFE534D42UL:   /* SMB2 */
         return JNI_FALSE;
   }
   return JNI_TRUE;
}
