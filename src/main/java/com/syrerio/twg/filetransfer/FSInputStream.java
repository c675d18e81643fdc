/*
 * Streams a remote file's contents to a reader through a ring of 64000-byte DataBlocks filled by a
 * background BlockGetter thread. The getter sends asynchronous read commands, each for the next
 * 64000-byte range, and keeps up to six outstanding at once. Replies are put back into request
 * order by a slot number, decompressed when flagged, and pushed into the ring by writeNextBlock.
 * read waits on LOCK until doRead can copy data out, and the toRead/toWrite indexes are shared
 * under that lock. Any failure calls readerDied, after which reads throw.
 */
package com.syrerio.twg.filetransfer;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream implementation which gets data from the FileSource
 */
class FSInputStream extends InputStream implements com.syrerio.twg.filetransfer.FTConstants
{
	/**
	 * Caps the ring size; with 64000-byte blocks the ring holds at most 2,560,000 bytes.
	 */
	private static final int MAX_BLOCKS = 40;
	/**
	 * Most commands kept outstanding at once; also the number of reply slots, since slot numbers
	 * cycle modulo this value.
	 */
	private static final int COMMAND_SEND_AHEAD = 6;

	/**
	 * Null when the file size is zero or less, and after close.
	 */
	private DataBlock[] blockBuffer;
	
	private int fsType;

	private FileSource fs;

	private long fileSize;

	/**
	 * Bytes handed to callers so far; doRead reports EOF once this reaches fileSize.
	 */
	private long actualRead = 0;

	private String filename;

	private BufferedInputStream baseStream = null;

	private int toRead = 0;

	private int toWrite = 0;

	/**
	 * Once set, the next doRead call throws instead of waiting.
	 */
	private boolean readerDeath = false;
	
	/**
	 * Guards the ring indexes, readerDeath and block contents, which the reader and getter threads
	 * both touch.
	 */
	Object LOCK = new Object();

	private BlockGetter blockGetter;

	private BufferCompressor zipper = null;

	//Value of the command completion code normally -1, holds 'RetCode' of 
	//last command that completed.
	private int commandReturnCode = -1; 
		
	protected FSInputStream(String filename, FileSource fs)
		throws IOException
	{
		super();

		if (fs.getFileSourceState() != 2)

			throw new IOException();

		this.fs = fs;

		this.filename = filename;

		try
		{
			fileSize = fs.getFileSize(filename);
		}
		catch (FTException e)
		{
			e.printStackTrace();

			throw new IOException("File not accessible.");
		}
		zipper = new BufferCompressor();

		// Sizing example: 130000 bytes gives ceil(130000/64000) = 3 blocks, while 5,000,000 bytes
		// exceeds 2,560,000 and gets 40. A size of zero or less leaves no buffer, so reads return
		// -1 and the getter loop never runs.
		if (fileSize <= 0)

			fileSize = -1;

		else if (fileSize < (MAX_BLOCKS * 64000L))
			blockBuffer=new DataBlock[(int)Math.ceil((float)fileSize/64000.0f)];
		else blockBuffer=new DataBlock[MAX_BLOCKS];
			
		if(blockBuffer!=null)
		{
			for(int i=0;i<blockBuffer.length;i++)
				blockBuffer[i]=new DataBlock();
		}
		
		blockGetter = new BlockGetter("Input Stream BlockGetter for " + 
						filename);
		blockGetter.start();

		if(fs instanceof FSAgent)
			fsType=1;
	}

	/**	
	 * Estimates the number of bytes buffered and ready to be read.
	 */
	public int available()
	{
		int rc = 0;
		int numBlocks=0;
		synchronized(LOCK)
		{
			if(blockBuffer==null)
				return 0;
			// Counts filled blocks from toRead up to toWrite, e.g. length 5, toRead 3, toWrite 1
			// gives 1 + (5 - 3) = 3. Equal indexes mean empty, unless the reader's block still
			// holds data, in which case the ring is full.
			if(toWrite>toRead)
				numBlocks=(toWrite-toRead);
			else if(toWrite<toRead)
				numBlocks=toWrite+(blockBuffer.length-toRead);
			else
			{
				if(!blockBuffer[toRead].isWritable())
					numBlocks=blockBuffer.length;
			}		
				
			// Inner blocks are counted as full 64000-byte blocks; only the first, partly read
			// block and the last block are measured.
			if(numBlocks>1)
			{
				rc=blockBuffer[toRead].available()+
					(numBlocks-2)*64000+
					blockBuffer[(toRead+numBlocks-1)%blockBuffer.length].available();
			}
			else if(numBlocks==1)
			{
				rc=blockBuffer[toRead].available();
			}
		}
		return rc;
	}

	/**
	 * Stops the block getter and releases the buffers.
	 */
	public void close()
	{
		// Cancelling stops the getter from sending further commands and makes writeNextBlock and
		// CommandComplete drop later replies.
		synchronized(LOCK)
		{		
			if(blockGetter!=null)
			{
				blockGetter.pCleanUp();
			}
		}
		blockBuffer=null;
		baseStream = null;

		fs = null;
	}

	/**
	 * Not supported on streams from client - nothing. 
	 */
	public void mark(int readlimit)
	{
		// Doesn't support mark/reset
	}

	/**
	 * Not supported on streams from client - nothing.
	 */
	public void reset()
	{
		// Doesn't support mark/reset
	}

	/**
	 * @return false
	 */
	public boolean markSupported()
	{
		return false; // Doesn't support mark/reset
	}

	/**
	 * @return always 0 
	 */
	public synchronized long skip(long bytes)
	{
		return 0;
	}

	/**
	 * stub to call read(byte[]) when needed
	 */
	public int read() throws IOException
	{
		byte[] b = new byte[1];

		// Masking keeps byte values in 0..255, so a 0xFF byte is not mistaken for -1.
		int read = read(b); // The read(byte[]) will update actualRead

		if (read == (-1))

			return (-1);

		else

			return b[0] & 0xFF;
	}

	/**
	 * reads up to b.length bytes from the block buffer.
	 */
	public int read(byte[] b) throws IOException
	{
		return read(b, 0, b.length);
	}

	/**
	 * reads from the block buffer, waiting until data is available.  
	 */
	public int read(byte[] b, int off, int len) throws IOException
	{
		int read=0;
		synchronized(LOCK)
		{
			// Waits in 100 ms slices until doRead returns data or -1, or throws; a zero-length
			// request returns 0 at once. Interruptions are logged and the wait continues.
			while((read=doRead(b,off,len))==0 && len>0 && !readerDeath)
			{
				try
				{
					LOCK.wait(100);
				}
				catch(InterruptedException ix)
				{
					TWGRas.error(256L,"Interrupted while waiting for read buffer.",ix);
				}
			}
		}
				
		return read;
	}

	/**
	 * retrieve the completion return code from the command
	 */
	public int getCommandReturnCode() {
		return commandReturnCode;
	}

	
	/**
	 * Copies from consecutive filled blocks until len bytes are copied or an empty block is
	 * reached. Each drained block advances toRead so the getter can refill it. Callers hold LOCK.
	 */
	private int doRead(byte[] b, int off, int len) throws IOException
	{
		if (readerDeath)
		{
			throw new IOException("Failure occured reading from source");
		}
		int read=0;
		if(blockBuffer==null)
		{
			return -1;
		}
		// EOF comes from the byte count against the size taken at construction, not from the
		// getter's state.
		if (actualRead >= fileSize) // Have we read all we can?
		{
			return -1; // Return EOF
		}
		while(read<len&&!blockBuffer[toRead].isWritable())
		{
			read+=blockBuffer[toRead].read(b,off+read,len-read);
			if(blockBuffer==null) // The client may have closed underneath us!!!
			{
				return -1;
			}
			if(blockBuffer[toRead].isWritable())
			{
				toRead=(toRead+1)%blockBuffer.length;
			}
		}
		actualRead+=read;
		return read;
	}

	/**
	 * Wakes both the reader in read and the getter in writeNextBlock.
	 */
	protected void readerDied()
	{
		synchronized(LOCK)
		{
			readerDeath=true;
			LOCK.notifyAll();
		}
	}

	protected void writeNextBlock(byte[] data) throws IOException
	{
		synchronized(LOCK)
		{
			// Blocks while the target block still holds unread data. It stops waiting on reader
			// death or cancellation, and then the data is discarded.
			while(!readerDeath&&!blockGetter.cancelled&&(blockBuffer==null||blockBuffer[toWrite]==null||!blockBuffer[toWrite].isWritable()))
			{
				try
				{
					LOCK.wait(100);
				}
				catch(InterruptedException ix)
				{}
			}
			if(!readerDeath&&!blockGetter.cancelled)
			{
				blockBuffer[toWrite].setData(data);
				toWrite=(toWrite+1)%blockBuffer.length;
			}
			// Wakes a reader waiting for data.
			LOCK.notifyAll();
		}
	}

	/**
	 * ptr is the read position and size the valid length. A block is writable once ptr reaches
	 * size, so a new block starts out writable.
	 */
	static class DataBlock
	{
		byte[] data;
		int ptr=0;
		int size=0;
		public DataBlock()
		{
			data=new byte[64000];			
		}
		
		public void setData(byte[] data) throws IOException
		{
			// This IOException reaches CommandComplete, which marks the reader dead.
			if(data.length>this.data.length)
				throw new IOException("Data block larger than DEFAULT_BUFFER_SIZE");
			ptr=0;
			size=data.length;
			System.arraycopy(data,0,this.data,0,size);
		}
		
		public boolean isWritable()
		{
			return ptr>=size;
		}
		
		public int available()
		{
			return size-ptr;
		}
		
		public int read(byte[] rd, int off, int len) throws IOException
		{
			int rc=0;
			if(ptr>size)
				throw new IOException("Data block contains no new data.");
			// Copies the lesser of len and the bytes left; e.g. size 64000, ptr 63000, len 4096
			// copies 1000 and leaves the block writable.
			if(len>(size-ptr))
			{
				System.arraycopy(data,ptr,rd,off,(size-ptr));
				rc=size-ptr;
				ptr=size;
			}
			else
			{
				System.arraycopy(data,ptr,rd,off,len);
				ptr+=len;
				rc=len;				
			}
			return rc;
		}
	}

	//
	// Thread which sends the commands and waits on replies
	//
	class BlockGetter extends Thread implements CommandCompleteListener
	{

		private long received = 0;

		/**
		 * File offset of the next range to request.
		 */
		private long requested = 0;

		private boolean cancelled = false;

		/**
		 * Commands sent but not yet delivered to the ring, guarded by CMD_LOCK.
		 */
		int commandsPending = 0;

		Object CMD_LOCK = new Object();

		Object SEND_LOCK = new Object();

		int cmdNum = 0;

		/**
		 * Next slot to deliver, so blocks enter the ring in request order even when replies arrive
		 * out of order.
		 */
		int replyCmdNum = 0;
		
		byte[][] cmdReplyBuffer=new byte[COMMAND_SEND_AHEAD][];

		Command[] cmdReplyCmd=new Command[COMMAND_SEND_AHEAD];

		BlockGetter(String name)
		{
			super(name);
		}

		public void pCleanUp()
		{
			cancelled = true;
		}

		/**
		 * Stores a successful reply in the slot named by the command's last input parameter, then
		 * delivers each consecutive ready slot starting at replyCmdNum. If slot 1 arrives before
		 * slot 0, it waits; when slot 0 arrives, both are delivered in order.
		 */
		public void CommandComplete(Command cmd)
		{

			FSInputStream.this.commandReturnCode = (int)cmd.ReturnCode();
			
			if (cmd.ReturnCode() == 0)
			{
				int slot = (int)new IntelByteBuffer(cmd.InputParm(cmd
					.NumInputParms() - 1)).ReadULONG();
				cmdReplyCmd[slot] = cmd;
				cmdReplyBuffer[slot] = cmd.OutputParm(0);
				
				while ((!cancelled)&&cmdReplyBuffer[replyCmdNum]!=null)
				{
					
					try
					{
						// Output parameter 3 holds the compression type and parameter 2 the
						// uncompressed length; a non-zero type means the reply must be
						// decompressed to that length.
						int compType = IntelByteBuffer.ReadUSHORT(cmdReplyCmd[replyCmdNum].OutputParm(3),
								0);
						long originalSize = IntelByteBuffer.ReadULONG(cmdReplyCmd[replyCmdNum].OutputParm(2), 0);
						
						if(compType!=0)
						{
							zipper.setCompressionLevel(compType);
							byte[] originalBuffer=zipper.decompress(cmdReplyBuffer[replyCmdNum],(int) originalSize);

							if (originalBuffer == null)
							{
								TWGRas.error(256L,"FSInputStream.CommmandComplete Unable to uncompress buffer");
								FSInputStream.this.readerDied();
								synchronized(CMD_LOCK)
								{
									CMD_LOCK.notifyAll();
								}
								return;
							}
							cmdReplyBuffer[replyCmdNum]=originalBuffer;
						}
						FSInputStream.this.writeNextBlock(cmdReplyBuffer[replyCmdNum]);
	
					}
					catch (IOException e)
					{
						TWGRas.debug(256L,"IOException getting data!");
						FSInputStream.this.readerDied();
						synchronized(CMD_LOCK)
						{
							CMD_LOCK.notifyAll();
						}
						return;

					}
					synchronized(CMD_LOCK)
					{
						// Freeing a pending count lets run send another command.
						commandsPending--;
					}
					received += cmdReplyBuffer[replyCmdNum].length;
					cmdReplyBuffer[replyCmdNum]=null;
					cmdReplyCmd[replyCmdNum]=null;
					replyCmdNum = (replyCmdNum + 1) % COMMAND_SEND_AHEAD;
				}
			}
			else
			{
				TWGRas.debug(256L,"IOException getting data!");
				FSInputStream.this.readerDied();
				
			}
		}

		public void run()
		{

			Command cmd;
			
			while ((!cancelled) && requested < fileSize)
			{
				if (fs == null)
					return;

				// FSAgent versions below 3.1 get command code 261; all others get 289.
				if((fs instanceof FSAgent) && ((FSAgent)fs).getVersion()<3.1f)
				{
					cmd=((FSAgent)fs).buildStatelessRemoteCommand(261,filename);				
				}
				else
				{
					cmd=((FSAgent)fs).buildStatelessRemoteCommand(289,filename);								
				}
				cmd.SetSessionMode((byte) 2); // Run in child session

				cmd.setCommandCompleteListener(this);
				
				IntelByteBuffer buff = new IntelByteBuffer(8);
				
				long tmpRequested;
				// Example: fileSize 150000 with requested 128000 asks for 22000 bytes and moves
				// requested to 150000, which ends the loop.
				if(fileSize-requested<64000L)
				{
					buff.WriteULONG(fileSize-requested);
					tmpRequested=fileSize;
				}
				else
				{
					buff.WriteULONG(64000L);
					tmpRequested=requested+64000L;
				}

				// Input parameters go in this order: length, offset, compression, flags, then slot
				// number, which CommandComplete reads as the last one.
				cmd.AttachInputParm(buff.GetBuffer());

				buff = new IntelByteBuffer(8);
				
				buff.WriteULONG(requested);
				cmd.AttachInputParm(buff.GetBuffer());

				buff = new IntelByteBuffer(2);
				
				if(fs instanceof FSAgent)
					buff.WriteUSHORT(((FSAgent)fs).getRequestedCompression());
				else
					buff.WriteUSHORT(0);
				cmd.AttachInputParm(buff.GetBuffer());

				// 0x0001 marks the first block, 0x0002 the last block
				short opflags=0x0001;
				// The first block gets 0x0001, the last gets 0x0002, a single-block file gets
				// 0x0003, and any other block gets 0.
				if(requested==0)
				{
					if(fileSize-requested<=64000L)
					{
						opflags |= 0x0002;
					}
				}
				else
				{
					if(fileSize-requested<=64000L)
					{
						opflags=0x0002;					
					}
					else
					{
						opflags=0x0000;
					}
				}

				buff = new IntelByteBuffer(2);				
				buff.WriteUSHORT(opflags);
				cmd.AttachInputParm(buff.GetBuffer());

				buff = new IntelByteBuffer(4);

				buff.WriteULONG(cmdNum);

				cmd.AttachInputParm(buff.GetBuffer());

				// Slots are freed only after delivery, and the pending limit below allows six in
				// flight, so slot numbers in use do not collide.
				cmdNum = (cmdNum + 1) % COMMAND_SEND_AHEAD;

				requested=tmpRequested;

				synchronized (CMD_LOCK)
				{
					// Throttles sending until a reply has been delivered.
					while (commandsPending >= COMMAND_SEND_AHEAD && !cancelled)
					{
						try
						{
							CMD_LOCK.wait(100);
						}
						catch(InterruptedException ix)
						{}
					}
					try
					{
						// A failed or throwing send marks the reader dead and ends the thread.
						if(FileSource.FSServiceNode.SendAsynchCommand(cmd))
						{
							commandsPending++;							
						}
						else
						{
							TWGRas.debug(256L,"Error Sending STATELESS_RECV");
							FSInputStream.this.readerDied();
							return;
						}
					}
					catch(Exception e)
					{
						TWGRas.debug(256L,"Exception: "+e);
						FSInputStream.this.readerDied();
						return;
					}
				}

			}

		}
	}
}
