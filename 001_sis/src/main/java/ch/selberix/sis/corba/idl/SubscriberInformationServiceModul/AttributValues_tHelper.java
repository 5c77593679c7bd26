/*
 * Marshals one attribute list, an unbounded sequence of AttributValueStruct mapped to a Java
 * array, and supplies its alias TypeCode. On the wire it is an unsigned element count followed by
 * each struct in field order, written and read through AttributValueStructHelper.
 * AttributValuesList_tHelper uses this class for each of its rows, so a change to this layout also
 * changes that type.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class AttributValues_tHelper
{
	public AttributValues_tHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] s)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] extract(org.omg.CORBA.Any any)
	{
		// equivalent ignores the alias wrapper, so an Any typed as the bare struct sequence also
		// passes this check.
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	private static org.omg.CORBA.TypeCode _tc;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.TypeCode _ch_selberix_sis_corba_idl_SubscriberInformationServiceModul_AttributValueStruct_tc = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStructHelper.type();
			// Bound 0 means no length limit; the element TypeCode comes from
			// AttributValueStructHelper, which builds it on first use.
			org.omg.CORBA.TypeCode _seq_tc = _orb().create_sequence_tc(0, _ch_selberix_sis_corba_idl_SubscriberInformationServiceModul_AttributValueStruct_tc);
			_tc = _orb().create_alias_tc(id(),"AttributValues_t",_seq_tc);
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
	private final static String _id = "IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/AttributValues_t:1.0";
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] read(org.omg.CORBA.portable.InputStream istream)
	{
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct result[] = null;
		// The unsigned count is read into a Java int; a count of 3, for example, allocates three
		// slots that the loop fills in wire order.
		int _ds0 = istream.read_ulong();
		result = new ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[_ds0];
		try
		{
			org.omg.CORBA.TypeCode _tc = type().content_type();
			for (int i=0;i<result.length;i++)
			{
				result[i] = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStructHelper.read(istream);
			}
		}
		catch (org.omg.CORBA.TypeCodePackage.BadKind ex)
		{
		}
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] s)
	{
		ostream.write_ulong(s.length);
		for (int i=0;i<s.length;i++)
		{
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStructHelper.write(ostream,s[i]);
		}
	}
}
