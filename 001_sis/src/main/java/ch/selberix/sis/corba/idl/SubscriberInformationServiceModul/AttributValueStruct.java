/*
 * Plain data record for one attribute entry sent over the CORBA interface: three ints and three
 * strings that AttributValueStructHelper moves field by field in declaration order. Implementing
 * IDLEntity marks it as an IDL-mapped type that has a matching helper, and toString renders every
 * field for logging.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class AttributValueStruct
	implements org.omg.CORBA.portable.IDLEntity
{
	public int		id;
	public String		attrName;
	public String		value;
	public String		description;
	public int		info;
	public int		infoIndex;

	/**
	 * Leaves the strings null and the ints zero; the helper's read fills each field after building
	 * the object with this constructor.
	 */
	public AttributValueStruct ()
	{
	}
	public AttributValueStruct (
		int id,
		String attrName,
		String value,
		String description,
		int info,
		int infoIndex
	)
	{
		this.id = id;
		this.attrName = attrName;
		this.value = value;
		this.description = description;
		this.info = info;
		this.infoIndex = infoIndex;
	}
	/**
	 * A null string prints as the word null, so a missing value can be told apart from an empty
	 * one in log output.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer(128);
		str.append("Struct AttributValueStruct { ");
		str.append("id = <");
		str.append(this.id);
		str.append("> ");
		str.append("attrName = <");
		if (this.attrName == null)
		{
			str.append("null> ");
		}
		else
		{
			str.append(this.attrName);
		}
		str.append("> ");
		str.append("value = <");
		if (this.value == null)
		{
			str.append("null> ");
		}
		else
		{
			str.append(this.value);
		}
		str.append("> ");
		str.append("description = <");
		if (this.description == null)
		{
			str.append("null> ");
		}
		else
		{
			str.append(this.description);
		}
		str.append("> ");
		str.append("info = <");
		str.append(this.info);
		str.append("> ");
		str.append("infoIndex = <");
		str.append(this.infoIndex);
		str.append("> ");
		str.append("}");
		return str.toString();
	}
}
