package com.syrerio.twg.engine;

/**
 * Checked exception for a console task activation that cannot start: its GUI class does not load
 * or its thread cannot be made. Because it extends TWGTaskException, a handler for
 * TWGTaskException also catches it.
 */
public class TWGTaskActivationException extends TWGTaskException
{
	public TWGTaskActivationException(String s, Throwable t) {
	    super(s, t);
	}
}
