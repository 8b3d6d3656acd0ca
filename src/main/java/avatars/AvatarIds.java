/*
 * Exposes a fixed, ordered list of eight string identifiers through a static field built once when
 * the class loads; the nested companion class has no members and is reached only through
 * Companion.
 */
package avatars;

import java.util.List;

public final class AvatarIds {
    public static final AvatarIds.AvatarIdsCompanion Companion = new AvatarIds.AvatarIdsCompanion();
    public static final List<String> avatarIds = kotlin.collections.CollectionsKt.listOf(new String[] {"2c37a3c2-b67f-4582-9bdf-53e72953f634", "5ee86e86-7110-4140-837a-0aa50a9e9cc4", "7d6db0c9-ba6e-4a51-b3cc-9ed0c980f9cd", "063c1296-7378-487f-93d8-d1c613a92e10", "109d94aa-5c01-4149-a022-433db52484d8", "b8517a40-1446-4d86-b342-36fe0116de90", "c5d2459c-3b83-4ae9-99e8-03083c9b3d13", "c9ebb04b-26b7-4a7a-8d98-fddd0642ab44"});

    public static final class AvatarIdsCompanion { }
}
