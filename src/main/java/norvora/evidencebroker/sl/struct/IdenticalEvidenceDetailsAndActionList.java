package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of incoming identical evidence with their actions.
 */
public final class IdenticalEvidenceDetailsAndActionList extends norvora.util.type.struct.Struct<IdenticalEvidenceDetailsAndActionList> {

  public final ValueList<IdenticalEvidenceDetailsAndAction> dtls = new ValueList<IdenticalEvidenceDetailsAndAction>(IdenticalEvidenceDetailsAndAction.class);

  private static final long serialVersionUID = 1L;
}
