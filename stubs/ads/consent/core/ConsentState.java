package ads.consent.core;

/**
 * Stand-in for the ad consent SDK (no ad service here): no consent is collected, so the status stays
 * UNKNOWN unless a test sets it.
 */
public class ConsentState {

    public enum Status {
        UNKNOWN, NON_PERSONALIZED
    }

    public static Status status = Status.UNKNOWN;

    public static Status getStatus() {
        return status;
    }
}
