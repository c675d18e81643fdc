package com.syrerio.twg.monitor.RmonSubSys;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.libs.counter.CountExtender;

/**
 * A numeric statistic whose value is extended past counter wraparound.
 */
public class CalculatedStat extends NumberStat implements Cloneable {

		/**
	 * Extends the wrapping 32-bit counter value.
	 */
	private CountExtender iCounter = new CountExtender(0x100000000L);

	/**
	 * Initializes a calculated statistic type.
	 */

	protected CalculatedStat(final long value) {
		super(value);
	}
	/**
	 * Initializes a calculated statistic type from object
	 */

	protected CalculatedStat(final Long aValue) {
		super(aValue);
	}
	/**
	 * Initializes a calculated statistic type from a refresher
	 */

	protected CalculatedStat(final Refresher aRefresher) {
		super(aRefresher);
	}
	/**
	 * Sets the calculated statistic's value.
	 *
	 * @param value value to be set
	 */

	public synchronized void setValue(final long value) {
		// The raw value goes into the extender first, so the superclass stores the extended count
		// rather than the wrapped raw value.
		iCounter.setValue(value);
		super.setValue(getCount());
	}

	/**
	 * Resets the calculated statistic, clearing its counter.
	 */
	public synchronized void reset() {
		// The counter is cleared too; otherwise the next setValue would keep extending from the
		// old count.
		iCounter.clear();
		super.reset();
	}

	/**
	 * Private method to get the current long value.
	 *
	 * @return current long value
	 */
	private long getCount() {
		return iCounter.getValue();
	}
	/**
	 * Returns the calculated statistic's value as an Object.
	 *
	 * @return the calculated statistic's value as an Object.
	 */

	public synchronized Object getValue() {
		// Reads the extended count from the counter, not the superclass value.
		return new Long(getCount());
	}
	/**
	 * Sets the statistic's maximum size assuming this is an unsigned calculated
	 * statistic.
	 *
	 * @param countSize maximum size of the statistic
	 */

	public synchronized void setCapacity(final long countSize) {
		// Only the extender's wrap size changes; the stored value is left as it is.
		iCounter.setCapacity(countSize);
	}

	/**
	 * Method Sync syncs this statistic with a passed statistic, copying its
	 * counter.
	 *
	 * @param aStat Stat
	 */
	public synchronized void sync(Stat aStat) {
		// A null statistic leaves this one unchanged.
		if (aStat == null) {
			return;
		}
		// aStat is locked while it is copied. It must be a CalculatedStat, or the cast throws
		// ClassCastException.
		synchronized (aStat) {
			super.sync(aStat);
			// The counter is cloned so the two statistics never share extension state.
			iCounter = (CountExtender) ( (CalculatedStat) aStat).getCounter().
					clone();
		}
	}

	/**
	 * Returns the live counter, not a copy.
	 */
	public CountExtender getCounter() {
		return iCounter;
	}
	/*---------------------------------------Object methods-------------------------------------------------------------*/
    /**
     * Method clone.
     * @return Object
     */
    public synchronized Object clone() {
        try {
            final CalculatedStat aCs = (CalculatedStat) super.clone();
            // Deep-copies the counter; a shallow clone would share it with the original.
            aCs.iCounter = (CountExtender) iCounter.clone();
            return aCs;
        } catch (Throwable throwable) {
            // The checked clone exception is rethrown undeclared.
            throw sneakyThrow(throwable);
        }
    }
	/**
	 * Returns the statistic as a string.
	 *
	 * @return statistic as a string
	 */

	public String toString() {
		return GpUtil.forToString(this, super.toString() + " Calculated=" + iCounter);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown unchanged.
		throw (T) thrown;
	}

}
