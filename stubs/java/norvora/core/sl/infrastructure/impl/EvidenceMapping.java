// Stand-in for the host platform's evidence-mapping hook (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.struct.AttributeCTValueMappingDetails;
import norvora.core.sl.infrastructure.struct.EvidenceAttributeMappingDetails;
import norvora.core.sl.infrastructure.struct.EvidenceMappingDetails;
import norvora.core.sl.infrastructure.struct.ListEvidenceAttributeMappingDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * How evidence of one type maps onto evidence of another: the configuration of a type pair, its
 * attribute mappings and the code-table value mappings of an attribute. Bound by a Guice module.
 */
public interface EvidenceMapping {

  /** The mapping configuration of the pair of evidence types. */
  EvidenceMappingDetails getEvidenceMappingConfiguration(final String sourceEvidenceType,
    final String targetEvidenceType) throws AppException, InformationalException;

  /** The attribute mappings of a configuration. */
  ListEvidenceAttributeMappingDetails getAttributeMapping(
    final EvidenceMappingDetails evidenceMappingDetails)
    throws AppException, InformationalException;

  /** The code-table value mapping of an attribute that holds the code. */
  AttributeCTValueMappingDetails getMappedCodeTableValue(
    final EvidenceAttributeMappingDetails evidenceAttributeMappingDetails, final String code)
    throws AppException, InformationalException;
}
