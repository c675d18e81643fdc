package com.syrerio.twg.procman.agent;

import com.syrerio.twg.engine.TWGQueueElement;
import com.syrerio.twg.engine.TWGQueueTimer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.procman.ProcManCrypt;
import com.syrerio.twg.procman.TWGProcManConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * The agent's process manager node "ProcMgr" and its command runner. The node answers the process
 * manager commands for this system: its attributes, process list updates, signals and command
 * lines. A CommandExecutor runs one command line, on this system (newInstance()) or on a managed
 * system (a subclass made for a process manager command).
 */
public class ProcMgr extends ServiceNode
{
	/** run_flags bits, as ExecuteCommand sets them. */
	public static final int RUN_CAPTURE = 1, RUN_AS_USER = 2, RUN_SYNCH = 4, RUN_ASYNCH = 8;
	static final int OPT_PWD_ENCRYPTED = 0x10, OPT_COMPUNICODE_OUTPUT = 0x20, OPT_ENVIRONMENT = 0x40;
	static final int OUTPUT_BYTE_ARRAY = 1, OUTPUT_COMPUNICODE = 2;
	/** exec result when the command cannot run under the user asked for. */
	public static final int RC_BAD_USER = -637530352;
	/** exec result when the command ran past its timeout. */
	public static final int RC_TIMED_OUT = -65534;

	public ProcMgr() throws ServiceNodeException
	{
		super("ProcMgr");
	}

	/** Answers a process manager command for this system; unknown codes get return code 1. */
	public boolean CommandReceived(Command cmd)
	{
		switch ((int) cmd.CommandCode()) {
			case TWGProcManConstants.GET_PROCMGR_INFO_CMD:
				ProcMgrAttributes.getBaseInfo(cmd);
				break;
			case TWGProcManConstants.GET_PROCMGR_UPDATES_CMD:
				ProcessList.newInstance().getProcessUpdates(cmd);
				break;
			case TWGProcManConstants.PROCMGR_SEND_KILL_CMD:
				SignalHandler.newInstance().signal(cmd);
				break;
			case TWGProcManConstants.PROCMGR_EXECUTE_COMMAND_CMD:
				new Local(this, cmd).run();
				break;
			default:
				cmd.SetReturnCode(1L);
		}
		return true;
	}

	public static abstract class CommandExecutor
	{
		protected ServiceNode sn;
		protected Command command;
		/** Exit status of the command that was run. */
		protected volatile int execRC;
		/** True while exec waits for the command to end; only then may a timeout interrupt it. */
		protected volatile boolean waiting;
		protected volatile boolean timedout;
		volatile Thread execThread;

		protected CommandExecutor()
		{
		}

		/** An executor for the process manager command cmd, received through sn. */
		protected CommandExecutor(ServiceNode sn, Command command)
		{
			this.sn = sn;
			this.command = command;
		}

		/** An executor that runs command lines on this system. */
		public static CommandExecutor newInstance()
		{
			return new Local();
		}

		/**
		 * Runs cmdLine. outBuf[0] gets the error text and outBuf[1] the captured output. Returns 0
		 * once the command has started (its exit status is then getActualReturnCode()), else an
		 * error code.
		 */
		public abstract int exec(String cmdLine, String[] outBuf, int run_flags, long timeout_seconds,
				String process_owner_name, String[] environment, String user_name, String password,
				String current_working_directory);

		public int getActualReturnCode()
		{
			return execRC;
		}

		/**
		 * Runs the command this executor was made for, with the parameters ExecuteCommand puts in
		 * it, and answers it: return code from exec, outputs exit status, output and its format.
		 */
		public void run()
		{
			int flags = (int) IntelByteBuffer.ReadULONG(command.InputParm(1), 0);
			byte[] pw = command.InputParm(3);
			String password;
			try {
				password = (flags & OPT_PWD_ENCRYPTED) != 0 && pw.length > 0
						? IntelByteBuffer.ReadCompUnicode(ProcManCrypt.decrypt(pw), 0)
						: IntelByteBuffer.ReadCompUnicode(pw, 0);
			} catch (IllegalArgumentException notSealed) {
				password = IntelByteBuffer.ReadCompUnicode(pw, 0);
			}
			String[] env = null;
			if ((flags & OPT_ENVIRONMENT) != 0 && command.NumInputParms() > 6) {
				IntelByteBuffer buf = new IntelByteBuffer(command.InputParm(6));
				env = new String[buf.ReadLONG()];
				for (int i = 0; i < env.length; i++)
					env[i] = buf.ReadUTF8();
			}
			String[] outBuf = new String[2];
			execThread = Thread.currentThread();
			int rc = exec(IntelByteBuffer.ReadCompUnicode(command.InputParm(0), 0), outBuf, flags,
					IntelByteBuffer.ReadULONG(command.InputParm(4), 0), null, env,
					IntelByteBuffer.ReadCompUnicode(command.InputParm(2), 0), password,
					IntelByteBuffer.ReadCompUnicode(command.InputParm(5), 0));
			byte[] word = new byte[4];
			IntelByteBuffer.WriteULONG(word, execRC, 0);
			command.AddOutputParm(word);
			String out = outBuf[1] == null ? "" : outBuf[1];
			if ((flags & OPT_COMPUNICODE_OUTPUT) != 0) {
				byte[] text = new byte[IntelByteBuffer.GetCompUnicodeLength(out)];
				IntelByteBuffer.WriteCompUnicode(text, out, 0);
				command.AddOutputParm(text);
				IntelByteBuffer.WriteULONG(word, OUTPUT_COMPUNICODE, 0);
			} else {
				command.AddOutputParm(out.getBytes());
				IntelByteBuffer.WriteULONG(word, OUTPUT_BYTE_ARRAY, 0);
			}
			command.AddOutputParm(word);
			command.SetReturnCode(rc);
		}

		void interrupt()
		{
			Thread t = execThread;
			if (waiting && t != null) {
				timedout = true;
				t.interrupt();
			}
		}
	}

	/** Queued on the timer for a command's timeout: interrupts the executor if it still waits. */
	public static class CommandInterruptor implements TWGQueueElement
	{
		private final CommandExecutor executor;

		public CommandInterruptor(CommandExecutor executor)
		{
			this.executor = executor;
		}

		public void process(int qType)
		{
			executor.interrupt();
		}
	}

	/** Runs command lines on this system, as the server's own user. */
	static class Local extends CommandExecutor
	{
		Local()
		{
		}

		Local(ServiceNode sn, Command command)
		{
			super(sn, command);
		}

		public int exec(String cmdLine, String[] outBuf, int run_flags, long timeout_seconds,
				String process_owner_name, String[] environment, String user_name, String password,
				String current_working_directory)
		{
			outBuf[0] = "";
			outBuf[1] = "";
			execRC = 0;
			// Another user's login cannot be taken here; the software distribution user is the
			// server's own.
			if ((run_flags & RUN_AS_USER) != 0 && !"SWDIST".equals(user_name))
				return RC_BAD_USER;
			Process process;
			try {
				File cwd = current_working_directory == null || current_working_directory.isEmpty()
						? null : new File(current_working_directory);
				process = Runtime.getRuntime().exec(cmdLine, environment, cwd);
			} catch (IOException | IllegalArgumentException e) {
				outBuf[0] = String.valueOf(e.getMessage());
				execRC = -1;
				return -1;
			}
			if ((run_flags & (RUN_CAPTURE | RUN_SYNCH)) == 0)
				return 0;
			Charset cs = process_owner_name != null && Charset.isSupported(process_owner_name)
					? Charset.forName(process_owner_name) : Charset.defaultCharset();
			CommandInterruptor timer = new CommandInterruptor(this);
			execThread = Thread.currentThread();
			waiting = true;
			if (timeout_seconds > 0)
				TWGQueueTimer.enqueue(timer, timeout_seconds * 1000L, false);
			try {
				if ((run_flags & RUN_CAPTURE) != 0) {
					InputStream err = process.getErrorStream();
					Thread errReader = new Thread(() -> outBuf[0] = read(err, cs), "ProcMgr stderr");
					errReader.start();
					outBuf[1] = read(process.getInputStream(), cs);
					errReader.join();
				}
				execRC = process.waitFor();
				return 0;
			} catch (InterruptedException e) {
				process.destroy();
				return timedout ? RC_TIMED_OUT : -1;
			} finally {
				waiting = false;
				TWGQueueTimer.remove(timer);
			}
		}

		private static String read(InputStream in, Charset cs)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream s = in) {
				s.transferTo(out);
			} catch (IOException e) {
				// what was read so far is kept
			}
			return new String(out.toByteArray(), cs);
		}
	}
}
