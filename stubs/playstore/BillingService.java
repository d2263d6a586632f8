package playstore;

/**
 * Stand-in for the Play Store's billing service: it answers every purchase unpaid.
 */
public final class BillingService
{
	/** The answer to a purchase that is not paid. */
	public static final int UNPAID = 1;

	/** Asks to buy itemId: 0 when bought, else the error code. */
	public static int purchase(String itemId)
	{
		return UNPAID;
	}
}
