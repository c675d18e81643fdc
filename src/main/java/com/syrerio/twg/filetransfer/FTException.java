package com.syrerio.twg.filetransfer;

import java.io.IOException;

/**
 * <b>Description:</b> This exception is thrown by the File Transfer JobTable, File Transfer Task, and File Transfer Base.
 */
public class FTException extends IOException implements FTConstants {
	/**
	 * FTException extends IOException, so IOException handlers also catch it. Constructors that
	 * take no exception type keep this default of 8192.
	 */
	private int type = 8192;

	/**
	 * Constructs an FTException with no detail message.
	 */
	public FTException() {
		super();
	}

	/**
	 *	Constructs an FTException with the specified detail message.
	 *
	 *	@param message the detail message.
	 */
	public FTException(String message) {
		super(message);
	}

	/**
	 * Constructs an FTException with the specified detail message and cause.
	 *
	 * @param message - the detail message.
	 * @param cause - the cause (which is saved for later retrieval by the
	 * getCause() method). (A null value is permitted, and indicates that the
	 * the cause is nonexistent or unknown.)
	 */
	public FTException(String message, Throwable cause) {
		super(message);

		// super(message) sets no cause, so this single initCause call is allowed. A second call
		// would throw IllegalStateException.
		initCause(cause);
	}

	/**
	 * Constructs an FTException with the specified exception type.
	 *
	 * @param exceptionType - the type of error.
	 */
	public FTException(int exceptionType) {
		super();

		type = exceptionType;
	}

	/**
	 * Constructs an FTException with the specified exception type and cause.
	 *
	 * @param exceptionType - the type of error.
	 * @param cause - the cause (which is saved for later retrieval by the
	 * getCause() method). (A null value is permitted, and indicates that the
	 * the cause is nonexistent or unknown.)
	 */
	public FTException(int exceptionType, Throwable cause) {
		super();

		initCause(cause);

		type = exceptionType;
	}

	/**
	 * Constructs an FTException with the specified detail message and
	 * exception type.
	 *
	 * @param message - the detail message.
	 * @param exceptionType - the type of error.
	 */
	public FTException(String message, int exceptionType) {
		super(message);

		type = exceptionType;
	}

	/**
	 * Constructs an FTException with the specified detail message, exception
	 * type and cause.
	 *
	 * @param message - the detail message.
	 * @param exceptionType - the type of error.
	 * @param cause - the cause (which is saved for later retrieval by the
	 * getCause() method). (A null value is permitted, and indicates that the
	 * the cause is nonexistent or unknown.)
	 */
	public FTException(String message, int exceptionType, Throwable cause) {
		super(message);

		initCause(cause);

		type = exceptionType;
	}

	/**
	 * Get the exception type associated with this ftException.
	 *
	 * @return the exception type.
	 */
	public int getExceptionType() {
		return type;
	}

	/**
	 *	Returns a formatted string describing this exception.
	 */
	public String toString() {
		// Prefixes Throwable.toString, which is the class name plus ": " and the message. For
		// example, new FTException("x") gives "FTException
		// thrown\ncom.tivoli.twg.filetransfer.FTException: x". The exception type is not included.
		return ("FTException thrown\n" + super.toString());
	}
}
