package norvora.evidencebroker.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade for Maintaining various configurations like adding, viewing, deleting
 * mappings of different attributes of different evidence types in cross
 * sharing.
 *
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainEBMappingConfig implements
    norvora.evidencebroker.facade.intf.MaintainEBMappingConfig
{
}
