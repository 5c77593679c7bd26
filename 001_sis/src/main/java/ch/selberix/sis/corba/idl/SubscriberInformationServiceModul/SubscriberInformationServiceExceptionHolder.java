/*
 * Wraps a SubscriberInformationServiceException so it can be an out or inout parameter. The ORB
 * decodes it into value with _read and encodes the current value with _write, both through
 * SubscriberInformationServiceExceptionHelper, and _type returns that helper's exception TypeCode.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class SubscriberInformationServiceExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException value;

	public SubscriberInformationServiceExceptionHolder ()
	{
	}
	public SubscriberInformationServiceExceptionHolder (final ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = SubscriberInformationServiceExceptionHelper.read(in);
	}
		public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		SubscriberInformationServiceExceptionHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return SubscriberInformationServiceExceptionHelper.type();
	}
}
