/*
 * Wraps a String array so it can be an out or inout parameter; _read and _write decode and encode
 * value through NumberList_tHelper, and _type returns that helper's alias TypeCode.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class NumberList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public String[] value;
	public NumberList_tHolder ()
	{
	}
	public NumberList_tHolder (String[] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NumberList_tHelper.read(i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NumberList_tHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NumberList_tHelper.type();
	}
}
