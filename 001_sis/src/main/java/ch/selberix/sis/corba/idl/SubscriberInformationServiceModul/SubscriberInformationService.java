/*
 * Remote service type: its operations plus CORBA object behaviour.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public interface SubscriberInformationService
	extends SubscriberInformationServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
