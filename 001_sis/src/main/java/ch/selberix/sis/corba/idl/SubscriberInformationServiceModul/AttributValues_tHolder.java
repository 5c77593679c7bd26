/*
 * Wraps an AttributValueStruct array so it can be passed as an out or inout parameter. _read
 * replaces value with an array newly decoded by AttributValues_tHelper, _write sends the current
 * array through the same helper, and _type returns that helper's cached alias TypeCode.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class AttributValues_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] value;
	public AttributValues_tHolder ()
	{
	}
	public AttributValues_tHolder (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.read(i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.type();
	}
}
