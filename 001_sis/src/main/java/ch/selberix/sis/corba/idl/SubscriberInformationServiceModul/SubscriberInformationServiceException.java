/*
 * User exception the service raises; it carries a numeric reason code and a text reason, and its
 * CORBA message always starts with the repository id from the helper.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class SubscriberInformationServiceException
	extends org.omg.CORBA.UserException
{
	public int		reasonCode;
	public String		reason;

	public SubscriberInformationServiceException()
	{
		super(SubscriberInformationServiceExceptionHelper.id());
	}

	public SubscriberInformationServiceException(
		int reasonCode,
		String reason
	)
	{
		super(SubscriberInformationServiceExceptionHelper.id());
		this.reasonCode = reasonCode;
		this.reason = reason;
	}
	/**
	 * $reason is only added to the exception message, after the id and a space; it does not set
	 * the reason field.
	 */
	public SubscriberInformationServiceException(String $reason,
		int reasonCode,
		String reason
	)
	{
		super(SubscriberInformationServiceExceptionHelper.id() + " " + $reason);
		this.reasonCode = reasonCode;
		this.reason = reason;
	}

	/**
	 * Shows only the two fields, with a null reason printed as the word null.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer(128);
		str.append("Exception SubscriberInformationServiceException { ");
		str.append("reasonCode = <");
		str.append(this.reasonCode);
		str.append("> ");
		str.append("reason = <");
		if (this.reason == null)
		{
			str.append("null");
		}
		else
		{
			str.append(this.reason);
		}
		str.append("> ");
		str.append("}");
		return str.toString();
	}
}
