package norvora.evidencebroker.sl.impl;

/**
 * External evidence records; the base class holds every operation.
 */
@Deprecated
public abstract class ExternalEvidence extends
  norvora.evidencebroker.sl.base.ExternalEvidence {
}
