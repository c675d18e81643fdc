package com.ibm.sysmgmt.persistence.jpa.services;

/**
 * Told when the database becomes reachable or not, and when transactions cannot begin.
 */
public interface EntityManagerConnectionManagerHealthListener {
    enum BEGIN_TRANSACTION_PROBLEM {
        LONG_WAIT, TIMED_OUT, BACKED_UP
    }

    void dbAccessibilityEvent(boolean isAccessible, Exception exception, String details);

    void jpaBeginTransactionProblem(BEGIN_TRANSACTION_PROBLEM problem, String details);

    void dbDownTimeout(long dbTimeDown, String details);
}
