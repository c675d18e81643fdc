package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Checked exception for failures while creating a task. Because it extends TWGTaskException, a
 * handler for TWGTaskException also catches it.
 */
@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public class TWGTaskCreationException extends TWGTaskException
{
	/** <p/> 
	 * Constructs an <code>TWGTaskCreationException</code> with no
	 * detail message. 
	 */
	public TWGTaskCreationException() {
	    // Each constructor passes its arguments unchanged to the matching TWGTaskException
	    // constructor.
	    super();
	}

	/** <p/> 
	 * Constructs an <code>TWGTaskCreationException</code> with
	 the specified detail message.
	 *
	 * @param   s   the detail message.
	 */
	public TWGTaskCreationException(String s) {
	    super(s);
	}

	/** <p/> 
	 * Constructs an <code>TWGTaskCreationException</code> with
	 the specified detail message and cause Throwable object
	 * 
	 *
	 * @param   s   the detail message.
	 * @param 	t the underlying Throwable caused by this exception
	 */
	public TWGTaskCreationException(String s, Throwable t) {
	    super(s, t);
	}

	/**
	 * Constructs an <code>TWGTaskCreationException</code> with
	 * the specified cause Throwable object.
	 * 
	 *
	 * @param   t   the underlying Throwable that causes
	 *                 this exception.
	 */
	public TWGTaskCreationException(Throwable t) {
	    super(t);
	}

}
