/*
 * Remote reference type: the service operations plus CORBA object behaviour.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public abstract interface SubsInfoAccessService
    extends SubsInfoAccessServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
