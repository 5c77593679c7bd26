/*
 * Marshals NumberList_t, an unbounded sequence of strings mapped to a Java String array, for
 * streams and Any values. On the wire it is an unsigned count followed by each string in order.
 * The TypeCode is an alias over that sequence, built on first use and cached.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class NumberList_tHelper
{
	public NumberList_tHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, String[] s)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static String[] extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	private static org.omg.CORBA.TypeCode _tc;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.TypeCode _string_tc = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			// Bound 0 makes the string sequence unbounded.
			org.omg.CORBA.TypeCode _seq_tc = _orb().create_sequence_tc(0, _string_tc);
			_tc = _orb().create_alias_tc(id(),"NumberList_t",_seq_tc);
		}
		return _tc;
	}
	public static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static String id()
	{
		return _id;
	}
	private final static String _id = "IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/NumberList_t:1.0";
	public static String[] read(org.omg.CORBA.portable.InputStream istream)
	{
		String result[] = null;
		// The count sets the array size exactly; a count of 0 gives an empty array, not null.
		int _ds0 = istream.read_ulong();
		result = new String[_ds0];
		try
		{
			org.omg.CORBA.TypeCode _tc = type().content_type();
			for (int i=0;i<result.length;i++)
			{
				result[i] = istream.read_string();
			}
		}
		catch (org.omg.CORBA.TypeCodePackage.BadKind ex)
		{
		}
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] s)
	{
		ostream.write_ulong(s.length);
		// Strings are written in array order, so the receiver rebuilds them in the same order.
		for (int i=0;i<s.length;i++)
		{
			ostream.write_string(s[i]);
		}
	}
}
