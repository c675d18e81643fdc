package com.syrerio.twg.swdagent;

import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.FileStore;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

/**
 * The system commands of the package engine on a Linux system: symbolic links, the memory and the
 * mounted volumes with their free space.
 */
class TWGsdaCmdsLinux extends TWGsdaCmds
{
    /** 0 when the link is made, 1 when not. */
    int makeSymLink(String target, String link)
    {
        try
        {
            Files.createSymbolicLink(Paths.get(link), Paths.get(target));
            return 0;
        }
        catch (IOException | UnsupportedOperationException x)
        {
            TWGRas.error(262144L, "TWGsdaCmdsLinux.makeSymLink " + link + " -> " + target, x);
            return 1;
        }
    }

    /** The physical memory in megabytes. */
    int getSysMemory()
    {
        return (int) (((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean())
            .getTotalMemorySize() >> 20);
    }

    /** The mounted volumes (mount point and free megabytes). */
    Vector getSysDisk()
    {
        Vector disks = new Vector();
        for (FileStore store : FileSystems.getDefault().getFileStores())
        {
            try
            {
                String s = store.toString();
                String mount = s.substring(0, s.lastIndexOf(" ("));
                disks.addElement(new diskSpace(mount, (int) Math.min(Integer.MAX_VALUE, store.getUsableSpace() >> 20)));
            }
            catch (IOException | RuntimeException x)
            {
                // a volume that cannot be read has no space to offer
            }
        }
        return disks;
    }
}
