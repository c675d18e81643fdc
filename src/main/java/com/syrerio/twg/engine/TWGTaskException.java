package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Base checked exception for task errors. Its four constructors mirror Exception's and pass their
 * arguments straight through.
 */
@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public class TWGTaskException extends Exception 
{

	/** <p/> 
	 * Constructs an <code>TWGTaskException</code> with no
	 * detail message. 
	 */
	public TWGTaskException() {
	    super();
	}

	/** <p/> 
	 * Constructs an <code>TWGTaskException</code> with
	 the specified detail message.
	 *
	 * @param   s   the detail message.
	 */
	public TWGTaskException(String s) {
	    super(s);
	}

	/** <p/> 
	 * Constructs an <code>TWGTaskException</code> with
	 the specified detail message and cause Throwable object
	 * 
	 *
	 * @param   s   the detail message.
	 * @param 	t the underlying Throwable caused by this exception
	 */
	public TWGTaskException(String s, Throwable t) {
	    super(s, t);
	}

	/**
	 * Constructs an <code>TWGTaskException</code> with
	 * the specified cause Throwable object.
	 * 
	 *
	 * @param   t   the underlying Throwable that causes
	 *                 this exception.
	 */
	public TWGTaskException(Throwable t) {
	    super(t);
	}

}
