/*
 * Wraps a single AttributValueStruct so it can be an out or inout parameter: the ORB fills or
 * sends value through _read and _write, which hand the work to AttributValueStructHelper, and
 * _type returns that helper's cached TypeCode.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class AttributValueStructHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct value;

	public AttributValueStructHolder ()
	{
	}
	public AttributValueStructHolder (final ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = AttributValueStructHelper.read(in);
	}
		public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		AttributValueStructHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return AttributValueStructHelper.type();
	}
}
