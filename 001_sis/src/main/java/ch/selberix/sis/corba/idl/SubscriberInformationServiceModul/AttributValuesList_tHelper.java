/*
 * Marshals a list of attribute lists: a sequence whose elements are themselves sequences of
 * AttributValueStruct, mapped to a two-dimensional Java array. Each level writes an unsigned
 * length and then its elements, handing each row to AttributValues_tHelper, which hands each
 * struct to AttributValueStructHelper. The TypeCode is an alias over an unbounded sequence of the
 * row type.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class AttributValuesList_tHelper
{
	public AttributValuesList_tHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] s)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] extract(org.omg.CORBA.Any any)
	{
		// equivalent looks through alias TypeCodes, so an Any typed as the bare sequence of rows
		// is accepted as well as this named alias.
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	private static org.omg.CORBA.TypeCode _tc;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.TypeCode _ch_selberix_sis_corba_idl_SubscriberInformationServiceModul_AttributValues_t_tc = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.type();
			// A bound of 0 makes the outer sequence unbounded.
			org.omg.CORBA.TypeCode _seq_tc = _orb().create_sequence_tc(0, _ch_selberix_sis_corba_idl_SubscriberInformationServiceModul_AttributValues_t_tc);
			_tc = _orb().create_alias_tc(id(),"AttributValuesList_t",_seq_tc);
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
	private final static String _id = "IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/AttributValuesList_t:1.0";
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] read(org.omg.CORBA.portable.InputStream istream)
	{
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct result[][] = null;
		// The outer count sizes the array; each row is then read with its own length prefix, so an
		// empty row arrives as a zero-length array rather than null.
		int _as0 = istream.read_ulong();
		result = new ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[_as0][];
		try
		{
			org.omg.CORBA.TypeCode _tc = type().content_type();
			for (int i=0;i<result.length;i++)
			{
				result[i] = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.read(istream);
			}
		}
		catch (org.omg.CORBA.TypeCodePackage.BadKind ex)
		{
		}
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] s)
	{
		// A null row fails in the row helper when its length is taken.
		ostream.write_ulong(s.length);
		for (int i=0;i<s.length;i++)
		{
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.write(ostream,s[i]);
		}
	}
}
