/*
 * Declares the client contract for the subscriber information service: a version text, two ways to
 * initialise, a grant decision for one number, subscription attributes for one number or a list of
 * numbers, and attribute value descriptions. Every method except getVersion declares
 * CCCHException, and the lookup methods also declare SubsInfoAccessServiceException, so callers
 * see two separate failure types.
 */
package ch.selberix.sis.corba.client2;

import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;

import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.conf.Configuration;
import com.swisscom.mclib.log.LoggerDelegate;

public interface Sis2CorbaClientI {
/**
 * Unlike every other method here, getVersion declares no checked exception.
 */
public String getVersion();
  
/**
 * Full initialisation with topic name, configuration and logger. The overload below takes
 * only a logger. Both report failure as CCCHException.
 */
public void init(
        String                pTopicName,
        Configuration         pConf,
        LoggerDelegate        pLogger ) throws CCCHException;

public void init(LoggerDelegate pLogger) throws CCCHException;

/**
 * Returns a GrantDecisionStruct, an int decision code with a short info text, for one number of
 * type pNumberType, asked for the given service, service action and language.
 */
public GrantDecisionStruct grantService(
                                  int    pNumberType,
                                  String pNumber,
                                  String pService,
                                  String pServiceAction,
                                  String pLanguage
                                  )
  throws SubsInfoAccessServiceException, CCCHException;


/**
 * The result is a flat array of attribute, value and description triples for the single number;
 * pIncludeInfos is passed as a short.
 */
public AttributValueStruct[] getSubscriptionInfo(
                                  int pNumberType,
                                  String pNumber,
                                  short pIncludeInfos)
  throws SubsInfoAccessServiceException, CCCHException;

/**
 * Takes no arguments and declares only CCCHException, not SubsInfoAccessServiceException.
 */
public String getAttributeValueDescriptions()
  throws CCCHException;

/**
 * List variant of getSubscriptionInfo. It takes several numbers at once and returns a nested
 * array.
 */
public AttributValueStruct[][] getSubscriptionInfoList(
                                  int      pNumberType,
                                  String[] pNumberList,
                                  short    pIncludeInfos)
  throws SubsInfoAccessServiceException, CCCHException;
}
