/*
 * Translates serialized modality values into descriptor modality, mapping OPEN, ABSTRACT and
 * SEALED one to one and using FINAL for everything else.
 */
package metadataconstants;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;

/**
 * Mapper for <B>ProtoBuf.Modality</B>.
 */
public final class ProtoModalityMapper {

    /**
     * Maps <B>ProtoBuf.Modality</B> to corresponding <B>Modality</B> value.
     * @param modality <B>ProtoBuf.Modality</B> instance.
     * @return <B>Modality</B> instance.
     */
    public static Modality toDescriptorModality(ProtoBuf$Modality modality) {
        // Null is treated as FINAL, because switching on a null enum would throw
        // NullPointerException.
        if (modality == null) {
            return Modality.FINAL;
        }

        switch (modality) {
            case OPEN:
                return Modality.OPEN;
            case ABSTRACT:
                return Modality.ABSTRACT;
            case SEALED:
                return Modality.SEALED;
            case FINAL:
            // default also catches any enum constant not listed above and maps it to FINAL.
            default:
                return Modality.FINAL;
        }
    }
}
