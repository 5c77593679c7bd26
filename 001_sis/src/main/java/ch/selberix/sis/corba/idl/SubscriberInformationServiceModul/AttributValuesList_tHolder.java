/*
 * Wraps a two-dimensional AttributValueStruct array so it can be passed as an out or inout
 * parameter. The ORB calls _read to replace value with a newly decoded array and _write to send
 * the current one, both through AttributValuesList_tHelper; _type returns that helper's cached
 * alias TypeCode.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class AttributValuesList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] value;
	public AttributValuesList_tHolder ()
	{
	}
	public AttributValuesList_tHolder (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValuesList_tHelper.read(i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValuesList_tHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValuesList_tHelper.type();
	}
}
