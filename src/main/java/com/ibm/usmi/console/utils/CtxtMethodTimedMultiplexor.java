package com.ibm.usmi.console.utils;

import com.ibm.usmi.utils.IMethod;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.MethodTimedMultiplexor;

import java.lang.reflect.Field;

/**
 * Extends {@link MethodTimedMultiplexor},
 * with the additional circumstances that the ThreadContext is propagated
 * to all running threads as they start.
 */
public class CtxtMethodTimedMultiplexor extends MethodTimedMultiplexor
{
	public static final String COPYRIGHT = Copyright.COPYRIGHT;

	private static Field threadLocalsField;
	
	static Class threadClass;
	
	/**
	 * Looks up Thread's private threadLocals field once, when the class loads. Any failure leaves
	 * threadLocalsField null, and invokeMethod then skips its clearing step.
	 */
	static
	{
		try
		{
			Class c = threadClass;
			if (c == null)
			{
				try
				{
					c = Class.forName("java.lang.Thread");
				}
				catch (ClassNotFoundException x)
				{
					throw new NoClassDefFoundError(x.getMessage());
				}
				threadClass = c;
			}
			
			threadLocalsField = c.getDeclaredField("threadLocals");	
			threadLocalsField.setAccessible(true);
		}
		catch (Throwable t)
		{
			// Ignore -- won't be able to use threadLocalsField, but
			//            we can recover from failure.
		}
	}

	public CtxtMethodTimedMultiplexor(long timeout, IMethod[] methods, Object[] returnCodes)
		throws MessageException
	{
		// timeout and returnCodes pass through unchanged. The loop below must follow this call,
		// since it copies the caller's ThreadContext onto each thread in m_threads.
		super(timeout, methods, returnCodes);

		for (int i=0; i<m_threads.length; i++)
		{
			ThreadContext.propagateCurrent(m_threads[i]);
		}
	}
	

	public void invokeMethod(int threadNumber)
		throws MessageException
	{
		try
		{
			super.invokeMethod(threadNumber);
		}
		catch (MessageException x)
		{
			throw x;
		}
		finally
		{
			// Runs whether or not the method threw. Clearing threadLocals drops every ThreadLocal
			// value of the current thread, not only the ThreadContext.
			ThreadContext.resetCurrent();
			
			// Force the JVM to clean out the threadLocals, to eliminate
			// any ThreadContext that may be lingering.
			// If the threadLocal entries for the thread are not removed,
			// then a memory leak can occur, since the ThreadContext has
			// references to other objects, which may never be released.
			// If for some reason there is a problem, continue anyway,
			// since this problem can be safely ignored.
			if (threadLocalsField != null)
			{
				try
				{
					threadLocalsField.set(Thread.currentThread(), null);
				}
				catch (IllegalAccessException t)
				{
					// Ignore -- best effort, but if it fails it's ok.
				}
			}
		}
	}
}
