package com.syrerio.twg.libs.file;

import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A queue that can be filed: purgeQueue takes the waiting objects out and writes them (those that
 * are Serializable) to the file NAME.queue in the data directory, and processFiledObjects puts
 * them back in the queue, as at the next start of the program.
 */
public class FileableObjectQueue extends ObjectQueue
{
  private final File file;

  public FileableObjectQueue(String name) { file = new File(TWGEnvironment.getDataDirectory(), name + ".queue"); }

  public int size() { return getQueueLength(); }


  /** Writes the objects to the file (an empty list deletes it). */
  synchronized void file(List<Object> objects)
  {
    if (objects.isEmpty())
    {
      file.delete();
      return;
    }
    file.getParentFile().mkdirs();
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file)))
    {
      for (Object o : objects)
        if (o instanceof Serializable) out.writeObject(o);
        else TWGRas.error(0L, "FileableObjectQueue: " + o + " cannot be filed");
    }
    catch (IOException e)
    {
      TWGRas.error(0L, "FileableObjectQueue: cannot write " + file, e);
    }
  }

  /** The objects filed earlier (none when there is no file); the file is then deleted. */
  synchronized List<Object> readFiled()
  {
    List<Object> l = new ArrayList<>();
    if (!file.exists()) return l;
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
    {
      while (true) l.add(in.readObject());
    }
    catch (java.io.EOFException e)
    {
      // all read
    }
    catch (IOException | ClassNotFoundException e)
    {
      TWGRas.error(0L, "FileableObjectQueue: cannot read " + file, e);
    }
    file.delete();
    return l;
  }

  /** Takes out the waiting objects, oldest first. */
  List<Object> drain() { return takeAll(); }

  /** Files the waiting objects; the queue is then empty. */
  public void purgeQueue() { file(takeAll()); }
  /** Puts the filed objects back in the queue. */
  public void processFiledObjects() { for (Object o : readFiled()) enqueue(o); }
}
