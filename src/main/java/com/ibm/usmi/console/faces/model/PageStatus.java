package com.ibm.usmi.console.faces.model;

/**
 * The result of validating a wizard or tabbed panel page ({@link IPage#validate(boolean)}):
 * whether the page holds an error or a warning, and whether the user may still change page or
 * complete.
 */
public enum PageStatus {
	/** Nothing to report. */
	VALID(false, false, true, true),
	/** A warning that lets the user go on. */
	WARNING(false, true, true, true),
	/** A warning that keeps the user on the page. */
	WARNING_PROHIBIT_PAGE_CHANGE(false, true, false, true),
	/** An error that still lets the user complete. */
	ERROR_ALLOW_COMPLETION(true, false, false, true),
	/** An error that still lets the user change page. */
	ERROR_ALLOW_PAGE_CHANGE(true, false, true, false),
	/** An error that stops both page change and completion. */
	ERROR(true, false, false, false);

	private final boolean error;
	private final boolean warning;
	private final boolean allowPageChange;
	private final boolean allowCompletion;

	PageStatus(boolean error, boolean warning, boolean allowPageChange, boolean allowCompletion) {
		this.error = error;
		this.warning = warning;
		this.allowPageChange = allowPageChange;
		this.allowCompletion = allowCompletion;
	}

	public boolean isValid() { return !error && !warning; }

	public boolean isWarning() { return warning; }

	public boolean isError() { return error; }

	public boolean isAllowPageChange() { return allowPageChange; }

	public boolean isAllowCompletion() { return allowCompletion; }
}
