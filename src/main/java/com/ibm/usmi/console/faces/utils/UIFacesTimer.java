package com.ibm.usmi.console.faces.utils;

/**
 * A stopwatch of the faces pages' performance traces: the time from {@link #start()} to
 * {@link #stop()}, or to now while it runs.
 */
public class UIFacesTimer {

	private long m_startTime = 0;
	private long m_endTime = 0;
	private boolean m_isTiming = false;

	public UIFacesTimer() {
	}

	/** A copy of the timer's state; a null timer gives a timer never started. */
	protected UIFacesTimer(UIFacesTimer timer) {
		if (timer != null) {
			m_startTime = timer.m_startTime;
			m_endTime = timer.m_endTime;
			m_isTiming = timer.m_isTiming;
		}
	}

	public void start() {
		m_startTime = System.currentTimeMillis();
		m_isTiming = true;
	}

	public void stop() {
		m_endTime = System.currentTimeMillis();
		m_isTiming = false;
	}

	public boolean isTiming() {
		return m_isTiming;
	}

	/** The time measured: up to the stop, or up to now while the timer runs. */
	public long getMilliseconds() {
		return (m_isTiming ? System.currentTimeMillis() : m_endTime) - m_startTime;
	}

	/** The split time: from the start to now, the timer running on. */
	public long getSplitMilliseconds() {
		return System.currentTimeMillis() - m_startTime;
	}

	/** The time measured, e.g. "250 ms (0.25 s)". */
	public String getResultString() {
		long ms = getMilliseconds();
		return ms + " ms (" + (float) ms / 1000f + " s)";
	}
}
