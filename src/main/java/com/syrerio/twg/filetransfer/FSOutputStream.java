package com.syrerio.twg.filetransfer;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.OutputStream;

/**
 * Buffers caller bytes in a ring of 64000-byte blocks while a BlockPutter thread sends them as
 * put-file commands. Writers fill blockBuffer[toWrite] and the putter drains blockBuffer[toRead].
 * Both indices only move forward by one, modulo NUM_BLOCKS, under LOCK.
 */
class FSOutputStream extends OutputStream implements FTConstants {
   private static final int NUM_BLOCKS = 16;  //allow up to 16 blocks to be buffered. Helps for slow connections/writes.
   private static final int COMMAND_SEND_AHEAD = 3;  //allow up to 3 put file requests outstanding at the agent
   private FileSource fs;
   private String filename;
   private DataBlock[] blockBuffer;
   /**
    * A slot is reused only after the putter resets it, so a writer that reaches a still-full slot
    * waits instead of overwriting it.
    */
   private int toRead = 0;
   private int toWrite = 0;
   private Object LOCK = new Object(); //guards the block buffer shared by writers and the putter thread
   /**
    * Set only by putterDied and never cleared, so once true every later write and flush throws.
    */
   private boolean putterDeath = false;
   /**
    * While true, the putter may send a block that is not yet full.
    */
   private boolean flushing = false;
   private boolean closeCalled = false;
   private boolean putterThreadstop = false;
   private long ivSizeSent = 0L;
   private FileAttrs attributes = null;
   private BufferCompressor zipper = null;  //compression object

   public String toString() {
      String result=" FileName = " + filename;
      result += " blockbuffer allocated = " + (blockBuffer != null);
      result += " closeCalled = " + closeCalled;
      result += " putterDeath = " + putterDeath;
      result += " flushing = " + flushing;
      result += " sizeSent = " + ivSizeSent;
      return result;
   }

   protected BlockPutter putterThread;

   /**
    * The target is cleared before the putter thread starts. If clearing fails, an IOException is
    * thrown and no thread is started.
    */
   protected FSOutputStream(String filename, FileSource fs) throws java.io.IOException {
      if (TWGRas.isTraceFILE_XFER) TWGRas.entryH( 256L, "Entering FSOutputStream.FSOutputStream() - filename = " + filename);
      this.fs = fs;
      this.filename = filename;
      this.ivSizeSent = 0L;
      //clear/delete the output file
      if (! clearFile()) {
         throw new java.io.IOException("Unable to access file: " + filename);
      }
      this.zipper = new BufferCompressor();
      this.blockBuffer = new DataBlock[NUM_BLOCKS]; //lazy allocation of blocks
      // Slot 0 must exist before the putter starts, because write and run index blockBuffer[0]
      // with no null check. Later slots are created when toWrite first reaches them.
      blockBuffer[0] = new DataBlock(); //allocate first
      this.putterThread = new BlockPutter("Output Stream BlockPutter for "+filename);
      putterThread.start();
      if (TWGRas.isTraceFILE_XFER) TWGRas.exitH( 256L, "Exiting FSOutputStream.FSOutputStream()");
   }

   /**
    * Returns true when the target needs no clearing or was cleared. Returns false when there is no
    * service node, the agent returns a nonzero code, or an exception is logged.
    */
   private boolean clearFile() {
      boolean rc = false;
      //only an FSAgent has an existing file that may need to be cleared
      if (!(fs instanceof FSAgent)) {
         //Nothing to do
         return true;
      }
      // check version on agent.  If 4.2 or higher then a set-attributes command with a zero byte count truncates the file.
      if (((FSAgent)fs).getVersion() >= 4.2f) {
         // For 4.2+ agents, command 288 with a zero byte count (parm 9) is the truncating
         // set-attributes form.
         Command cmd = ((FSAgent)fs).buildStatelessRemoteCommand(288, filename);

         cmd.SetSessionMode((byte)2);  //must set stateless mode

         //1. FILE NAME (already set by the command builder)
         cmd.AttachInputParm(new byte[] {});

         //2. RESERVED
         IntelByteBuffer buff = new IntelByteBuffer(4);
         buff.WriteULONG(0);
         cmd.AttachInputParm(buff.GetBuffer());

         //3. Clear attributes
         buff = new IntelByteBuffer(4);
         buff.WriteULONG(0);
         cmd.AttachInputParm(buff.GetBuffer());

         //4. Mask
         buff = new IntelByteBuffer(2);
         buff.WriteUSHORT((short)0);  //zero for mask
         cmd.AttachInputParm(buff.GetBuffer());

         //5. TimeStamp (current time)
         buff = new IntelByteBuffer(13);
         java.util.Calendar date = java.util.Calendar.getInstance();
         buff.WriteUCHAR(date.get(java.util.Calendar.HOUR_OF_DAY));  //hours
         buff.WriteUCHAR(date.get(java.util.Calendar.MINUTE));  //minutes
         buff.WriteUCHAR(date.get(java.util.Calendar.SECOND));  //seconds
         buff.WriteUCHAR(0);  //hundredth
         buff.WriteUCHAR(date.get(java.util.Calendar.DAY_OF_MONTH)); //day
         buff.WriteUCHAR(date.get(java.util.Calendar.MONTH) + 1); //Month (zero based so add one)
         buff.WriteUSHORT((short)date.get(java.util.Calendar.YEAR)); //Year
         buff.WriteSHORT((short)date.get(java.util.Calendar.ZONE_OFFSET)); //time zone offset
         buff.WriteUCHAR(date.get(java.util.Calendar.DAY_OF_WEEK)); //day of week
         cmd.AttachInputParm(buff.GetBuffer());

         //6. reserved zeroes
         buff = new IntelByteBuffer(8);
         buff.WriteLong64(0L);
         cmd.AttachInputParm(buff.GetBuffer());

         //7. reserved zeroes
         buff = new IntelByteBuffer(2);
         cmd.AttachInputParm(buff.GetBuffer());

         //8. Mode
         buff = new IntelByteBuffer(2);
         buff.WriteUSHORT((short)1);
         cmd.AttachInputParm(buff.GetBuffer());

         //9. Bytecount
         buff = new IntelByteBuffer(8);
         buff.WriteLong64(0L);  //zeroes for bytecount
         cmd.AttachInputParm(buff.GetBuffer());

         try {
            // With no service node nothing is sent and rc stays false, so the constructor throws.
            if (FileSource.FSServiceNode != null) {
               FileSource.FSServiceNode.SendCommand(cmd);
               if (cmd.ReturnCode() == 0L)
                  rc = true;
            }
         }
         catch (ServiceNodeException e) {
            TWGRas.debugH( 256L, "ServiceNodeException: "+ e);
         }
         catch (InterruptedException e) {
            TWGRas.debugH( 256L, "InterruptedException: "+ e);
         }
      }
      else {
         //old way - delete the file before writing
         try {
            fs.deleteFile(filename);  //clear previous contents
            rc = true;
         } catch (FTException ftx) {
            TWGRas.debugH( 256L, "FTException: "+ ftx);
         }
      }
      return rc;
   }

   /**
    * Sends every buffered byte, then waits until all outstanding commands are answered. Throws
    * IOException if the putter fails before, during or after the wait.
    */
   public void flush() throws java.io.IOException {
      if (putterDeath)
         throw new java.io.IOException("Failure occured writing to agent.");
      synchronized (LOCK) {
         if (!areAllBuffersEmpty()) {
            flushing = true;
            // Writers move to the next slot, leaving the partial block at the old toWrite for the
            // putter. The putter sends a non-full block only while flushing is true.
            toWrite = (toWrite+1) % blockBuffer.length;
            if (blockBuffer[toWrite] == null)
               blockBuffer[toWrite] = new DataBlock();
            //give up LOCK and wait for all buffered data to be sent
            LOCK.notifyAll(); //notify putter of new buffer to send
            while(!areAllBuffersEmpty() && !putterDeath) {
               try {
                  // wait releases LOCK so the putter can send. The 500 ms timeout rechecks
                  // putterDeath even without a notify.
                  LOCK.wait(500);
               }
               catch (InterruptedException ie) {
               }
            }
            if (putterDeath)
               throw new java.io.IOException("Failure occured writing to agent.");
            toRead = toWrite; //skip buffers we gave up on
            flushing = false;
         }
      }
      //we may think we are OK, but still need to check for outstanding commands
      synchronized (putterThread.CMD_LOCK) {
         // Empty buffers only mean the commands were issued. Replies arrive through
         // CommandComplete, which decrements commandsPending.
         while (putterThread.commandsStillPending() && !putterThreadstop && !putterDeath) {
            try { putterThread.CMD_LOCK.wait(500); } catch (InterruptedException e){}
         }
         if (putterDeath)
            throw new java.io.IOException("Failure occured writing to agent.");
      }
   }

   /**
    * Blocks are allocated in slot order, so the first null slot marks the end of the allocated
    * ones and no later slot holds data.
    */
   private boolean areAllBuffersEmpty() {
      boolean rc = true; //assume all are empty until proven otherwise
      //must be called from within LOCK synchronized block
      for (int i=0; i< blockBuffer.length; i++) {
         if (blockBuffer[i] == null)
            break;
         if (!blockBuffer[i].isEmpty()) {
            rc = false;
            break;
         }
      }
      return rc;
   }

   public void write(int b) throws java.io.IOException {
      byte[] buff = new byte[1];
      buff[0] = (byte)b;
      write(buff, 0, 1);
   }

   /**
    * Copies len bytes across as many blocks as needed, blocking while the current slot is full and
    * unsent. Example: 100000 bytes into an empty slot 0 puts 64000 there, moves toWrite to 1 and
    * puts 36000 in slot 1.
    */
   public void write(byte[] b, int off, int len) throws java.io.IOException {
      if (putterDeath)
         throw new java.io.IOException("Failure occured writing to agent.");
      synchronized (LOCK) {
         int written = 0;
         while (written < len) {
            while (blockBuffer[toWrite].isFull() && !putterDeath) {
               try { LOCK.wait(500); }
               catch (InterruptedException e) { TWGRas.debugH( 256L, "InterruptedException: "+ e);break;}
            }
            if (putterDeath)
               throw new java.io.IOException("Failure occured writing to agent.");
            //LOCK held, write data to write buffer block
            written += blockBuffer[toWrite].write(b, off+written, len-written);
            if (blockBuffer[toWrite].isFull()) {
               toWrite = (toWrite+1) % blockBuffer.length;
               if (blockBuffer[toWrite] == null)
                  blockBuffer[toWrite] = new DataBlock();
            }
         }
         LOCK.notifyAll();  //wake up putter from possible wait state
      }
   }

   /**
    * closeCalled is set first so a repeated call returns at once. Flush errors are swallowed so
    * the end message is still sent.
    */
   public void close() {
      if (closeCalled)
         return;
      closeCalled = true;
      if (putterThread != null) {
         // flush runs without LOCK held so command completions can take it.
         try { flush(); }
         catch (java.io.IOException e) {}
      }
      synchronized(LOCK) {
         if (putterThread != null) {
            //safe to stop thread now
            putterThreadstop = true;
            LOCK.notifyAll();
         }
      }
      if (putterThread != null) {
         // Sent after the putter has been told to stop; it carries the total byte count in
         // written.
         putterThread.sendEnd();
      }
      //null out object so any use of flush/write/etc will cause npe.
      putterThread = null;
      blockBuffer = null;
      fs = null;
      attributes  = null;
   }

   public void write(byte[] b) throws java.io.IOException {
      write(b, 0, b.length);
   }

   public long getSizeSent() {
      return ivSizeSent;
   }

   public void setAttributesToSend(FileAttrs attrs) {
      this.attributes = attrs;
   }

   static class DataBlock {
      int ptr = 0;
      /**
       * 64000 is the most data sent in one put-file command.
       */
      byte[] data = new byte[64000];

      public DataBlock() {}

      /**
       * Returns the number of bytes taken, which is at most the space left. A full block takes 0.
       */
      public int write(byte[] b, int off, int len) {
         int rc=0;
         if ((data.length-ptr) >= len) {
            //fits in this block
            System.arraycopy(b, off, data, ptr, len);
            ptr += len;
            rc = len;
         }
         else {
            //fill this block, the rest goes to the next one
            System.arraycopy(b, off, data, ptr, data.length-ptr);
            rc = (data.length-ptr);
            ptr = data.length;
         }
         return rc;
      }

      public boolean isFull() {
         return (ptr>=data.length);
      }

      public boolean isEmpty() {
         return (ptr==0);
      }

      public int getPointer() { return ptr; }

      /**
       * A full block returns its own array rather than a copy. A partial block returns a copy of
       * its first ptr bytes.
       */
      public byte[] getData() {
         byte[] rc=null;
         if (ptr==data.length) {
            return data; //full block, no copy needed
         }
         else {
            rc = new byte[ptr]; //only allocate space up to the point written
            System.arraycopy(data, 0, rc, 0, ptr);
         }
         return rc;
      }

      public void resetPointer() {
         ptr = 0;
      }
   }

   class BlockPutter extends java.lang.Thread implements CommandCompleteListener {
      int maxRetries = 5;
      boolean firstchunk = true;
      long written = 0L;
      int commandsPending = 0;
      Object CMD_LOCK = new Object();
      java.util.Map sentSizes = new java.util.IdentityHashMap();  //bytes held by each pending command

      public BlockPutter(String name) {
         super(name);
      }

      public boolean commandsStillPending() {
         boolean rc=true;
         synchronized (CMD_LOCK) {
            rc = (commandsPending > 0);
         }
         return rc;
      }

      /**
       * Sends the message that ends the transfer, asynchronously and with no listener, so its
       * result never changes putterDeath or ivSizeSent.
       */
      public void sendEnd() {
         Command cmd;
         if (!(fs instanceof FSAgent))
            return;
         // Agents below 3.1 get command 260 with 32-bit sizes. Others get 288 with 64-bit sizes in
         // parms 6 and 9.
         if (fs instanceof FSAgent && ((FSAgent)fs).getVersion() < 3.1f) {
            cmd  = ((FSAgent)fs).buildStatelessRemoteCommand(260, filename);
         }
         else {
            //new version for agents 3.1 and up
            cmd = ((FSAgent)fs).buildStatelessRemoteCommand(288, filename);
         }
         // the end message is always sent as a stateless command
         cmd.SetSessionMode((byte)2);

         //1. file name
         //the variable value of filename is already specified by the constructor for our command
         cmd.AttachInputParm(new byte[] {});

         //2. Reserved
         IntelByteBuffer buff = new IntelByteBuffer(4);
         buff.WriteULONG(0);
         cmd.AttachInputParm(buff.GetBuffer());

         //3. Reserved
         buff = new IntelByteBuffer(4);
         buff.WriteULONG(0);
         cmd.AttachInputParm(buff.GetBuffer());

         //4. Flags
         buff = new IntelByteBuffer(2);
         buff.WriteUSHORT(0);  //zero for flag while sending the end message.
         cmd.AttachInputParm(buff.GetBuffer());

         //5. TimeStamp from the attributes, empty if none
         buff = new IntelByteBuffer(13);
         java.util.Calendar cal = java.util.Calendar.getInstance();
         // An hours value of -1 marks attributes without a timestamp, and parm 5 is then sent
         // empty.
         if (attributes != null && attributes.hours != -1) {
            // Calendar months are zero based, so a 1..12 month is shifted down here and back up
            // when written.
            cal.set(attributes.year, (attributes.month-1), attributes.day, attributes.hours, attributes.minutes, attributes.seconds);
            buff.WriteUCHAR(cal.get(java.util.Calendar.HOUR_OF_DAY));  //hours
            buff.WriteUCHAR(cal.get(java.util.Calendar.MINUTE));  //minutes
            buff.WriteUCHAR(cal.get(java.util.Calendar.SECOND));  //seconds
            buff.WriteUCHAR(0);  //hundredth
            buff.WriteUCHAR(cal.get(java.util.Calendar.DAY_OF_MONTH)); //day
            buff.WriteUCHAR(cal.get(java.util.Calendar.MONTH) + 1); //Month (zero based so add one)
            buff.WriteUSHORT((short)cal.get(java.util.Calendar.YEAR)); //Year
            buff.WriteSHORT((short)cal.get(java.util.Calendar.ZONE_OFFSET)); //time zone offset
            buff.WriteUCHAR(cal.get(java.util.Calendar.DAY_OF_WEEK)); //day of week
            cmd.AttachInputParm(buff.GetBuffer());
         }
         else
            cmd.AttachInputParm(new byte[] {});

         //6. Total bytes written
         if (cmd.CommandCode() == 288L) {
            buff = new IntelByteBuffer(8);
            buff.WriteLong64(written);
            cmd.AttachInputParm(buff.GetBuffer());
         }
         else {
            buff = new IntelByteBuffer(4);
            buff.WriteULONG(written);
            cmd.AttachInputParm(buff.GetBuffer());
         }

         //7. Attributes
         buff = new IntelByteBuffer(4);
         // Without attributes, the 4-byte buffer is attached unwritten.
         if (attributes != null)
            buff.WriteULONG(attributes.flags);
         cmd.AttachInputParm(buff.GetBuffer());

         //8. End flag
         buff = new IntelByteBuffer(2);
         buff.WriteUSHORT(2);
         cmd.AttachInputParm(buff.GetBuffer());

         //9. Total bytes written
         if (cmd.CommandCode() == 288L) {
            buff = new IntelByteBuffer(8);
            buff.WriteLong64(written);
            cmd.AttachInputParm(buff.GetBuffer());
         }
         else {
            buff = new IntelByteBuffer(4);
            buff.WriteULONG(written);
            cmd.AttachInputParm(buff.GetBuffer());
         }

         //10. permission mode, only when known
         if (attributes != null && attributes.mode > -1) {
            buff = new IntelByteBuffer(2);
            buff.WriteSHORT(attributes.mode);
            cmd.AttachInputParm(buff.GetBuffer());
         }

         try {
            if (FileSource.FSServiceNode != null) {
               FileSource.FSServiceNode.SendAsynchCommand(cmd);
            }
         }
         catch (com.syrerio.twg.libs.ServiceNodeException e) {
            TWGRas.debugH( 256L, "ServiceNodeException: "+ e);
         }
         catch (InterruptedException e) {
            TWGRas.debugH( 256L, "InterruptedException: "+ e);
         }
      }

      /**
       * Called when an agent answers a put-file command. Any nonzero return code stops the putter
       * and marks failure, so the next write or flush throws.
       */
      public void CommandComplete(com.syrerio.twg.libs.Command cmd) {
         long rc = cmd.CommandCode(); //get the put file command code
         rc = cmd.ReturnCode();   //get the return code
         synchronized (CMD_LOCK) {
            commandsPending--;
            Long size = (Long)sentSizes.remove(cmd);
            if (rc == 0L) {
               // Each success adds the bytes its block held. Example: two full blocks and a
               // 10-byte tail give 128010.
               if (size != null)
                  ivSizeSent += size.longValue(); //this msg was good, count it as sent.
            }
            else {
               putterThreadstop=true;
               putterDied();
               if (blockBuffer != null && blockBuffer[toRead] != null)
                  blockBuffer[toRead].resetPointer();
            }
            CMD_LOCK.notifyAll();
         }
      }

      /**
       * Each pass waits under LOCK for a sendable block and builds its command. It then waits
       * under CMD_LOCK for a send-ahead slot, sends, and frees the block. The loop ends when
       * stopped, when closed, or when a send fails.
       */
      public void run() {
         while(!putterThreadstop) {
            Command cmd=null;
            byte[] b = null;
            IntelByteBuffer buff = null;
            synchronized (LOCK) {
               // Sleeps while the block at toRead is empty, or partial with no flush in progress.
               // A null blockBuffer means close has run.
               while (blockBuffer != null && !putterThreadstop && ((!blockBuffer[toRead].isFull() && !flushing) || (blockBuffer[toRead].isEmpty())) ) {
                  try { LOCK.wait(500); }  //waits for data to be written. Break occurs when enough data has come in
                  catch (InterruptedException e) {}
               }
               if (blockBuffer == null || putterThreadstop)
                  break;
               //must be holding LOCK here with data ready to send
               if (!(fs instanceof FSAgent)) {
                  putterDied();
                  break;
               }

               if (fs instanceof FSAgent && ((FSAgent)fs).getVersion() < 3.1f) {
                  cmd  = ((FSAgent)fs).buildStatelessRemoteCommand(260, filename);
               }
               else {
                  //new version for agents 3.1 and up
                  cmd = ((FSAgent)fs).buildStatelessRemoteCommand(288, filename);
               }
               cmd.SetSessionMode((byte)2);

               cmd.setCommandCompleteListener(BlockPutter.this);

               b = blockBuffer[toRead].getData(); //get current block
               long compSize = b.length;
               long originalSize = b.length;
               //set up compression stuff. Compress only when FSAgent is used
               byte[] compOutBuffer = b;  //by default write data uncompressed
               if (fs instanceof FSAgent && ((FSAgent)fs).getRequestedCompression() != 0) {
                  zipper.setCompressionLevel(((FSAgent)fs).getRequestedCompression());
                  compOutBuffer = zipper.compress(b);
                  compSize = compOutBuffer.length;
               }
               //1. file name
               //the variable value of filename is already specified by the constructor for our command

               //2. Data
               cmd.AttachInputParm(compOutBuffer);

               //3. Size Compressed
               buff = new IntelByteBuffer(4);
               buff.WriteULONG(compSize);
               cmd.AttachInputParm(buff.GetBuffer());

               //4. Uncompressed Size
               buff = new IntelByteBuffer(4);
               buff.WriteULONG(originalSize);
               cmd.AttachInputParm(buff.GetBuffer());

               //5. compression algo
               buff = new IntelByteBuffer(2);
               if (fs instanceof FSAgent)
                  buff.WriteUSHORT(((FSAgent)fs).getRequestedCompression());
               else
                  buff.WriteUSHORT(0);
               cmd.AttachInputParm(buff.GetBuffer());

               //6-8. single zero byte parms
               byte[] nothing = {(byte)0};
               cmd.AddInputParm(nothing);
               cmd.AddInputParm(nothing);
               cmd.AddInputParm(nothing);

               //9. First chunk flag
               buff = new IntelByteBuffer(2);
               if (firstchunk) {
                  firstchunk = false;
                  // Agents at 4.2 and up had the file truncated in clearFile, so they get 0 even
                  // on the first chunk.
                  if (fs instanceof FSAgent && ((FSAgent)fs).getVersion() < 4.2f) { //agents below 4.2 get a 1 on the first chunk
                     buff.WriteUSHORT((short)1);
                  }
                  else {
                     buff.WriteUSHORT(0);
                  }
               }
               else
                  buff.WriteUSHORT(0);   //0 for middle of transfer
               cmd.AttachInputParm(buff.GetBuffer());


               //10. Offset of this block
               if (cmd.CommandCode() == 288L) {
                  buff = new IntelByteBuffer(8);
                  buff.WriteLong64(written);
                  cmd.AttachInputParm(buff.GetBuffer());
               }
               else {
                  buff = new IntelByteBuffer(4);
                  buff.WriteULONG(written);
                  cmd.AttachInputParm(buff.GetBuffer());
               }

               written += b.length;
            }

            if (blockBuffer == null || putterThreadstop)
               break;
            synchronized (CMD_LOCK) {
               // At most COMMAND_SEND_AHEAD (3) commands may be unanswered at once.
               while (commandsPending >= COMMAND_SEND_AHEAD && !putterThreadstop) {
                  try { CMD_LOCK.wait(500);}
                  catch (InterruptedException e) {}
               }
               if (putterThreadstop)
                  break;
               // always send asynchronously and let CommandComplete handle the result when done.
               try {
                  // The count is raised under the same CMD_LOCK held across the send. A completion
                  // on another thread therefore cannot decrement before the command is counted.
                  if (!FileSource.FSServiceNode.SendAsynchCommand(cmd)) {
                     putterDied();
                     // The failed block is emptied so flush waiters do not wait on data that will
                     // never go out.
                     blockBuffer[toRead].resetPointer();
                     break;
                  }
                  else {
                     commandsPending++;
                     sentSizes.put(cmd, new Long(b.length));
                  }
               }
               catch (com.syrerio.twg.libs.ServiceNodeException e) {
                  TWGRas.debugH( 256L, "ServiceNodeException: "+ e);
                  putterDied();
                  blockBuffer[toRead].resetPointer();
                  break;
               } catch (InterruptedException e) {
                  TWGRas.debugH( 256L, "InterruptedException: "+ e);
                  putterDied();
                  blockBuffer[toRead].resetPointer();
                  break;
               }
               CMD_LOCK.notifyAll();  //since command has been sent then future thread can send more
            }

            if (blockBuffer == null || putterThreadstop)
               break;
            synchronized (LOCK) {
               //we have sent our data. Safe to reset for re-use
               blockBuffer[toRead].resetPointer();
               toRead = (toRead+1) % blockBuffer.length;
               LOCK.notifyAll();  //we sent the data, if flushing this is now empty. Wake those flush waiters
               Thread.yield();
            }
         }
      }
   }
   
   /**
    * Marks the transfer as failed and wakes writers and flushers waiting on LOCK.
    */
   protected void putterDied() {
      // mark failure so that write and flush report it to the caller
      synchronized (LOCK) {
         putterDeath = true;
         LOCK.notifyAll(); //make sure anyone waiting on LOCK can be notified
      }
   }
}
