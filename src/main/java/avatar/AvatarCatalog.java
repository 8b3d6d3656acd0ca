/*
 * Defines the named avatar identifier lists as static constants, each assigned once by the static
 * initializer at the end of the class, plus AvatarSet, a value holder carrying one ArrayList per
 * category in the same order as those constants. AvatarSet compares, hashes and prints its 34
 * lists field by field, and its hashCode folds them through the shared hashStep helper with the
 * factor 31. No method here reads the static lists, and the Companion instance adds no state or
 * behavior.
 */
package avatar;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Has no instance fields; callers use the static lists, the Companion instance or the nested
 * AvatarSet, never state on an AvatarCatalog object.
 */
public final class AvatarCatalog {
    /**
     * Static initializers run in textual order, so this is assigned before the static block fills
     * the lists below; it carries no data because CatalogCompanion declares no members.
     */
    public static final CatalogCompanion Companion = new CatalogCompanion();

    /**
     * Every constant from here to VIP is null until the static block runs and is never reassigned
     * afterwards; keep this order, the static block and the AvatarSet fields aligned when adding a
     * category.
     */
    public static final List<String> PEOPLE;
    public static final List<String> ANIMALS;
    /**
     * Filled with identifiers that follow a different pattern from the numbered theme lists, so
     * this list cannot be rebuilt from a prefix and a counter the way BAND to VIP can.
     */
    public static final List<String> RECOMMENDED_PUBLIC_CLUB_AVATARS;
    public static final List<String> BAND;
    public static final List<String> BEAST;
    public static final List<String> BLACK_CARDS;
    public static final List<String> CASUAL;
    public static final List<String> CHINESE_NEW_YEAR;
    public static final List<String> DANGEROUS_GUYS;
    public static final List<String> FANTASY;
    public static final List<String> LUCKY_CARDS;
    public static final List<String> LUCKY_GAME;
    public static final List<String> LUCKY_GUYS;
    public static final List<String> RICH_GUYS;
    public static final List<String> TRANSFORMERS;
    public static final List<String> BLACK_WHITE;
    public static final List<String> CAR;
    public static final List<String> CARD;
    public static final List<String> CHIP;
    public static final List<String> CHRISTMAS;
    public static final List<String> COMICS;
    public static final List<String> CYBORGS;
    public static final List<String> DISCO;
    public static final List<String> HALLOWEEN;
    public static final List<String> MEDIEVAL;
    public static final List<String> NOIR;
    public static final List<String> PIXEL_ART;
    public static final List<String> POKER;
    public static final List<String> POP_ART;
    public static final List<String> PUNK;
    public static final List<String> RICH;
    public static final List<String> STEAMPUNK;
    public static final List<String> VAMPIRES;
    public static final List<String> VIP;

    /**
     * The fields are final references, but the ArrayLists stay mutable and the constructor stores
     * them without copying, so a caller that later changes a list it passed in changes this
     * object's equals and hashCode results; such a change breaks lookups if the set is already a
     * key in a hash-based collection.
     */
    public static final class AvatarSet {
        /**
         * Fields mirror the static constants one to one and in the same order; equals, hashCode
         * and toString all walk them in this order.
         */
        public final ArrayList<String> people;
        public final ArrayList<String> animals;
        public final ArrayList<String> recommendedPublicClubAvatars;
        public final ArrayList<String> band;
        public final ArrayList<String> beast;
        public final ArrayList<String> blackCards;
        public final ArrayList<String> casual;
        public final ArrayList<String> chineseNewYear;
        public final ArrayList<String> dangerousGuys;
        public final ArrayList<String> fantasy;
        public final ArrayList<String> luckyCards;
        public final ArrayList<String> luckyGame;
        public final ArrayList<String> luckyGuys;
        public final ArrayList<String> richGuys;
        public final ArrayList<String> transformers;
        public final ArrayList<String> blackWhite;
        public final ArrayList<String> car;
        public final ArrayList<String> card;
        public final ArrayList<String> chip;
        public final ArrayList<String> christmas;
        public final ArrayList<String> comics;
        public final ArrayList<String> cyborgs;
        public final ArrayList<String> disco;
        public final ArrayList<String> halloween;
        public final ArrayList<String> medieval;
        public final ArrayList<String> noir;
        public final ArrayList<String> pixelArt;
        public final ArrayList<String> poker;
        public final ArrayList<String> popArt;
        public final ArrayList<String> punk;
        public final ArrayList<String> rich;
        public final ArrayList<String> steampunk;
        public final ArrayList<String> vampires;
        public final ArrayList<String> vip;

        /**
         * No argument is checked for null; equals and hashCode call methods on every field of this
         * object, so a null argument here makes them throw NullPointerException later, while
         * toString prints it as null.
         */
        public AvatarSet(ArrayList<String> people, ArrayList<String> animals, ArrayList<String> recommendedPublicClubAvatars, ArrayList<String> band, ArrayList<String> beast, ArrayList<String> blackCards, ArrayList<String> casual, ArrayList<String> chineseNewYear, ArrayList<String> dangerousGuys, ArrayList<String> fantasy, ArrayList<String> luckyCards, ArrayList<String> luckyGame, ArrayList<String> luckyGuys, ArrayList<String> richGuys, ArrayList<String> transformers, ArrayList<String> blackWhite, ArrayList<String> car, ArrayList<String> card, ArrayList<String> chip, ArrayList<String> christmas, ArrayList<String> comics, ArrayList<String> cyborgs, ArrayList<String> disco, ArrayList<String> halloween, ArrayList<String> medieval, ArrayList<String> noir, ArrayList<String> pixelArt, ArrayList<String> poker, ArrayList<String> popArt, ArrayList<String> punk, ArrayList<String> rich, ArrayList<String> steampunk, ArrayList<String> vampires, ArrayList<String> vip) {
            this.people = people;
            this.animals = animals;
            this.recommendedPublicClubAvatars = recommendedPublicClubAvatars;
            this.band = band;
            this.beast = beast;
            this.blackCards = blackCards;
            this.casual = casual;
            this.chineseNewYear = chineseNewYear;
            this.dangerousGuys = dangerousGuys;
            this.fantasy = fantasy;
            this.luckyCards = luckyCards;
            this.luckyGame = luckyGame;
            this.luckyGuys = luckyGuys;
            this.richGuys = richGuys;
            this.transformers = transformers;
            this.blackWhite = blackWhite;
            this.car = car;
            this.card = card;
            this.chip = chip;
            this.christmas = christmas;
            this.comics = comics;
            this.cyborgs = cyborgs;
            this.disco = disco;
            this.halloween = halloween;
            this.medieval = medieval;
            this.noir = noir;
            this.pixelArt = pixelArt;
            this.poker = poker;
            this.popArt = popArt;
            this.punk = punk;
            this.rich = rich;
            this.steampunk = steampunk;
            this.vampires = vampires;
            this.vip = vip;
        }

        /**
         * Two sets are equal only when all 34 category lists are equal pairwise; ArrayList
         * equality is element by element and order-sensitive, so the same names in a different
         * order compare unequal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without touching any
            // field; no subclass can reach this test because AvatarSet is final.
            if (!(obj instanceof AvatarSet)) {
                return false;
            }
            AvatarSet avatarSet = (AvatarSet) obj;
            // Checks stop at the first differing list, in declaration order; a null field in the
            // other set only makes its check return false, since a list's equals(null) is false.
            if (!this.people.equals(avatarSet.people)) {
                return false;
            }
            if (!this.animals.equals(avatarSet.animals)) {
                return false;
            }
            if (!this.recommendedPublicClubAvatars.equals(avatarSet.recommendedPublicClubAvatars)) {
                return false;
            }
            if (!this.band.equals(avatarSet.band)) {
                return false;
            }
            if (!this.beast.equals(avatarSet.beast)) {
                return false;
            }
            if (!this.blackCards.equals(avatarSet.blackCards)) {
                return false;
            }
            if (!this.casual.equals(avatarSet.casual)) {
                return false;
            }
            if (!this.chineseNewYear.equals(avatarSet.chineseNewYear)) {
                return false;
            }
            if (!this.dangerousGuys.equals(avatarSet.dangerousGuys)) {
                return false;
            }
            if (!this.fantasy.equals(avatarSet.fantasy)) {
                return false;
            }
            if (!this.luckyCards.equals(avatarSet.luckyCards)) {
                return false;
            }
            if (!this.luckyGame.equals(avatarSet.luckyGame)) {
                return false;
            }
            if (!this.luckyGuys.equals(avatarSet.luckyGuys)) {
                return false;
            }
            if (!this.richGuys.equals(avatarSet.richGuys)) {
                return false;
            }
            if (!this.transformers.equals(avatarSet.transformers)) {
                return false;
            }
            if (!this.blackWhite.equals(avatarSet.blackWhite)) {
                return false;
            }
            if (!this.car.equals(avatarSet.car)) {
                return false;
            }
            if (!this.card.equals(avatarSet.card)) {
                return false;
            }
            if (!this.chip.equals(avatarSet.chip)) {
                return false;
            }
            if (!this.christmas.equals(avatarSet.christmas)) {
                return false;
            }
            if (!this.comics.equals(avatarSet.comics)) {
                return false;
            }
            if (!this.cyborgs.equals(avatarSet.cyborgs)) {
                return false;
            }
            if (!this.disco.equals(avatarSet.disco)) {
                return false;
            }
            if (!this.halloween.equals(avatarSet.halloween)) {
                return false;
            }
            if (!this.medieval.equals(avatarSet.medieval)) {
                return false;
            }
            if (!this.noir.equals(avatarSet.noir)) {
                return false;
            }
            if (!this.pixelArt.equals(avatarSet.pixelArt)) {
                return false;
            }
            if (!this.poker.equals(avatarSet.poker)) {
                return false;
            }
            if (!this.popArt.equals(avatarSet.popArt)) {
                return false;
            }
            if (!this.punk.equals(avatarSet.punk)) {
                return false;
            }
            if (!this.rich.equals(avatarSet.rich)) {
                return false;
            }
            if (!this.steampunk.equals(avatarSet.steampunk)) {
                return false;
            }
            if (!this.vampires.equals(avatarSet.vampires)) {
                return false;
            }
            if (!this.vip.equals(avatarSet.vip)) {
                return false;
            }
            // Reached only after all 34 list checks passed; two sets whose lists are all empty
            // therefore compare equal.
            return true;
        }

        /**
         * Computes the polynomial hash h = h * 31 + next over the lists, starting from people and
         * ending with vip, so it agrees with equals: sets that compare equal read the same list
         * hashes and get the same result.
         */
        @Override
        public final int hashCode() {
            // Read the nesting from the inside: the innermost call adds animals to people's hash
            // times 31 and multiplies again, each outer call adds one more list, and vip is added
            // last without a multiply. For empty people and animals (ArrayList hash 1 each) the
            // innermost call gives (1 * 31 + 1) * 31 = 992; the int arithmetic wraps on overflow
            // instead of failing.
            return this.vip.hashCode() + hashStep(this.vampires, hashStep(this.steampunk, hashStep(this.rich, hashStep(this.punk, hashStep(this.popArt, hashStep(this.poker, hashStep(this.pixelArt, hashStep(this.noir, hashStep(this.medieval, hashStep(this.halloween, hashStep(this.disco, hashStep(this.cyborgs, hashStep(this.comics, hashStep(this.christmas, hashStep(this.chip, hashStep(this.card, hashStep(this.car, hashStep(this.blackWhite, hashStep(this.transformers, hashStep(this.richGuys, hashStep(this.luckyGuys, hashStep(this.luckyGame, hashStep(this.luckyCards, hashStep(this.fantasy, hashStep(this.dangerousGuys, hashStep(this.chineseNewYear, hashStep(this.casual, hashStep(this.blackCards, hashStep(this.beast, hashStep(this.band, hashStep(this.recommendedPublicClubAvatars, hashStep(this.animals, this.people.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        }

        /**
         * Produces Avatars(people=[...], animals=[...], ..., vip=[...]): the label is Avatars
         * rather than the class name, pairs follow field order, and each list prints through
         * ArrayList.toString.
         */
        @Override
        public final String toString() {
            // One StringBuilder collects all 34 name=value pairs before a single toString call; a
            // null field appends as the text null.
            StringBuilder sb = new StringBuilder("Avatars(people=");
            sb.append(this.people);
            sb.append(", animals=");
            sb.append(this.animals);
            sb.append(", recommendedPublicClubAvatars=");
            sb.append(this.recommendedPublicClubAvatars);
            sb.append(", band=");
            sb.append(this.band);
            sb.append(", beast=");
            sb.append(this.beast);
            sb.append(", blackCards=");
            sb.append(this.blackCards);
            sb.append(", casual=");
            sb.append(this.casual);
            sb.append(", chineseNewYear=");
            sb.append(this.chineseNewYear);
            sb.append(", dangerousGuys=");
            sb.append(this.dangerousGuys);
            sb.append(", fantasy=");
            sb.append(this.fantasy);
            sb.append(", luckyCards=");
            sb.append(this.luckyCards);
            sb.append(", luckyGame=");
            sb.append(this.luckyGame);
            sb.append(", luckyGuys=");
            sb.append(this.luckyGuys);
            sb.append(", richGuys=");
            sb.append(this.richGuys);
            sb.append(", transformers=");
            sb.append(this.transformers);
            sb.append(", blackWhite=");
            sb.append(this.blackWhite);
            sb.append(", car=");
            sb.append(this.car);
            sb.append(", card=");
            sb.append(this.card);
            sb.append(", chip=");
            sb.append(this.chip);
            sb.append(", christmas=");
            sb.append(this.christmas);
            sb.append(", comics=");
            sb.append(this.comics);
            sb.append(", cyborgs=");
            sb.append(this.cyborgs);
            sb.append(", disco=");
            sb.append(this.disco);
            sb.append(", halloween=");
            sb.append(this.halloween);
            sb.append(", medieval=");
            sb.append(this.medieval);
            sb.append(", noir=");
            sb.append(this.noir);
            sb.append(", pixelArt=");
            sb.append(this.pixelArt);
            sb.append(", poker=");
            sb.append(this.poker);
            sb.append(", popArt=");
            sb.append(this.popArt);
            sb.append(", punk=");
            sb.append(this.punk);
            sb.append(", rich=");
            sb.append(this.rich);
            sb.append(", steampunk=");
            sb.append(this.steampunk);
            sb.append(", vampires=");
            sb.append(this.vampires);
            sb.append(", vip=");
            sb.append(this.vip);
            sb.append(")");
            return sb.toString();
        }
    }

    /** One step of the data-class hash: the running hash plus the value's hash, times the factor. */
    private static int hashStep(Object value, int hash, int factor) {
        // Adding before multiplying means the caller's factor also scales this value's hash in
        // every later step; a null value throws NullPointerException and int overflow wraps
        // silently.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Declares only a no-argument constructor and no fields or methods; the Companion field holds
     * the sole instance created in this file.
     */
    public static final class CatalogCompanion {
        public CatalogCompanion() {
        }
    }

    static {
        // Runs once during class initialization, after Companion is assigned. Each listOf call
        // keeps its array order exactly; here that is 17 entries, 7 male and 10 female,
        // interleaved rather than sorted by number, so anything that shows or indexes PEOPLE sees
        // avatar_male_01, avatar_female_01, avatar_male_03 and so on.
        PEOPLE = CollectionsKt.listOf(new String[]{"avatar_male_01", "avatar_female_01", "avatar_male_03", "avatar_female_03", "avatar_male_04", "avatar_male_07", "avatar_male_02", "avatar_female_02", "avatar_male_05", "avatar_female_06", "avatar_female_10", "avatar_female_09", "avatar_female_04", "avatar_male_06", "avatar_female_07", "avatar_female_08", "avatar_female_05"});
        // 11 entries in the written order, not alphabetical; position 0 is avatar_horse and
        // position 10 is avatar_koala.
        ANIMALS = CollectionsKt.listOf(new String[]{"avatar_horse", "avatar_guinea_pig", "avatar_monkey", "avatar_capybara", "avatar_dog_corgi", "avatar_dog_labrador", "avatar_iguana", "avatar_cat", "avatar_wolf", "avatar_toucan", "avatar_koala"});
        // 10 entries; unlike the lists below they carry no running number, so their order is only
        // what is written here.
        RECOMMENDED_PUBLIC_CLUB_AVATARS = CollectionsKt.listOf(new String[]{"auth0_68f1e6b5e0cf77c94d18da8d", "auth0_68f1e81ce552da5f02e85ae6", "auth0_68f1e8546b63c711815b05cc", "auth0_68f1e8a0a32c0508291dc24d", "auth0_68f1e8fdc3f8bd591fee3b73", "auth0_68f1e957a1f823337368c417", "auth0_68f1e992c568b6d0963ad943", "auth0_68f1eac2b4849fe36b4bc8ba", "auth0_68f1eb09e552da5f02e85aeb", "auth0_68f1eb6026d5bebea64273fb"});
        // From here through VIP each theme list holds one prefix with suffixes _1 to _5 in
        // ascending order, so index i holds suffix i + 1; for example BAND.get(0) is Band_1.
        BAND = CollectionsKt.listOf(new String[]{"Band_1", "Band_2", "Band_3", "Band_4", "Band_5"});
        BEAST = CollectionsKt.listOf(new String[]{"Beast_1", "Beast_2", "Beast_3", "Beast_4", "Beast_5"});
        BLACK_CARDS = CollectionsKt.listOf(new String[]{"Black_cards_1", "Black_cards_2", "Black_cards_3", "Black_cards_4", "Black_cards_5"});
        CASUAL = CollectionsKt.listOf(new String[]{"Casual_1", "Casual_2", "Casual_3", "Casual_4", "Casual_5"});
        // The one theme list with 12 entries instead of five; code that assumes five per theme
        // would leave out _6 through _12.
        CHINESE_NEW_YEAR = CollectionsKt.listOf(new String[]{"Chinese_New_Year_1", "Chinese_New_Year_2", "Chinese_New_Year_3", "Chinese_New_Year_4", "Chinese_New_Year_5", "Chinese_New_Year_6", "Chinese_New_Year_7", "Chinese_New_Year_8", "Chinese_New_Year_9", "Chinese_New_Year_10", "Chinese_New_Year_11", "Chinese_New_Year_12"});
        DANGEROUS_GUYS = CollectionsKt.listOf(new String[]{"Dangerous_guys_1", "Dangerous_guys_2", "Dangerous_guys_3", "Dangerous_guys_4", "Dangerous_guys_5"});
        FANTASY = CollectionsKt.listOf(new String[]{"Fantasy_1", "Fantasy_2", "Fantasy_3", "Fantasy_4", "Fantasy_5"});
        LUCKY_CARDS = CollectionsKt.listOf(new String[]{"Lucky_cards_1", "Lucky_cards_2", "Lucky_cards_3", "Lucky_cards_4", "Lucky_cards_5"});
        LUCKY_GAME = CollectionsKt.listOf(new String[]{"Lucky_game_1", "Lucky_game_2", "Lucky_game_3", "Lucky_game_4", "Lucky_game_5"});
        LUCKY_GUYS = CollectionsKt.listOf(new String[]{"Lucky_guys_1", "Lucky_guys_2", "Lucky_guys_3", "Lucky_guys_4", "Lucky_guys_5"});
        RICH_GUYS = CollectionsKt.listOf(new String[]{"Rich_guys_1", "Rich_guys_2", "Rich_guys_3", "Rich_guys_4", "Rich_guys_5"});
        TRANSFORMERS = CollectionsKt.listOf(new String[]{"Transformers_1", "Transformers_2", "Transformers_3", "Transformers_4", "Transformers_5"});
        // Prefixes from here on are lower case while those above start with a capital, so any
        // comparison has to use the exact stored strings.
        BLACK_WHITE = CollectionsKt.listOf(new String[]{"black_white_1", "black_white_2", "black_white_3", "black_white_4", "black_white_5"});
        CAR = CollectionsKt.listOf(new String[]{"car_1", "car_2", "car_3", "car_4", "car_5"});
        CARD = CollectionsKt.listOf(new String[]{"card_1", "card_2", "card_3", "card_4", "card_5"});
        CHIP = CollectionsKt.listOf(new String[]{"chip_1", "chip_2", "chip_3", "chip_4", "chip_5"});
        CHRISTMAS = CollectionsKt.listOf(new String[]{"christmas_1", "christmas_2", "christmas_3", "christmas_4", "christmas_5"});
        COMICS = CollectionsKt.listOf(new String[]{"comics_1", "comics_2", "comics_3", "comics_4", "comics_5"});
        CYBORGS = CollectionsKt.listOf(new String[]{"cyborgs_1", "cyborgs_2", "cyborgs_3", "cyborgs_4", "cyborgs_5"});
        DISCO = CollectionsKt.listOf(new String[]{"disco_1", "disco_2", "disco_3", "disco_4", "disco_5"});
        HALLOWEEN = CollectionsKt.listOf(new String[]{"halloween_1", "halloween_2", "halloween_3", "halloween_4", "halloween_5"});
        MEDIEVAL = CollectionsKt.listOf(new String[]{"medivel_1", "medivel_2", "medivel_3", "medivel_4", "medivel_5"});
        NOIR = CollectionsKt.listOf(new String[]{"noir_1", "noir_2", "noir_3", "noir_4", "noir_5"});
        PIXEL_ART = CollectionsKt.listOf(new String[]{"pixel_art_1", "pixel_art_2", "pixel_art_3", "pixel_art_4", "pixel_art_5"});
        POKER = CollectionsKt.listOf(new String[]{"poker_1", "poker_2", "poker_3", "poker_4", "poker_5"});
        POP_ART = CollectionsKt.listOf(new String[]{"pop_art_1", "pop_art_2", "pop_art_3", "pop_art_4", "pop_art_5"});
        PUNK = CollectionsKt.listOf(new String[]{"punk_1", "punk_2", "punk_3", "punk_4", "punk_5"});
        RICH = CollectionsKt.listOf(new String[]{"rich_1", "rich_2", "rich_3", "rich_4", "rich_5"});
        STEAMPUNK = CollectionsKt.listOf(new String[]{"steampunk_1", "steampunk_2", "steampunk_3", "steampunk_4", "steampunk_5"});
        VAMPIRES = CollectionsKt.listOf(new String[]{"vampires_1", "vampires_2", "vampires_3", "vampires_4", "vampires_5"});
        // Last assignment; a new category needs a field above, an entry in this block and, to
        // travel in AvatarSet, a field, constructor parameter, equals check, hashStep call and
        // toString pair.
        VIP = CollectionsKt.listOf(new String[]{"vip_1", "vip_2", "vip_3", "vip_4", "vip_5"});
    }
}
