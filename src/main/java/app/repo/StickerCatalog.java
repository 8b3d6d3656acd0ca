package app.repo;

import app.poker.model.Applause;
import app.poker.model.AreYouCrazy;
import app.poker.model.ComeOnTry;
import app.poker.model.CryingSadly;
import app.poker.model.Difficult;
import app.poker.model.Facepalm;
import app.poker.model.Icily;
import app.poker.model.IrritatedEvent;
import app.poker.model.JoyEvent;
import app.poker.model.MoneyMoneyEvent;
import app.poker.model.PhewLuckyMe;
import app.poker.model.PleaseCall;
import app.poker.model.Pray;
import app.poker.model.Rage;
import app.poker.model.SuspiciousEvent;
import app.poker.model.ThankYouGod;
import app.poker.model.ThumbsUp;
import app.poker.model.WhatAreYouDoing;
import app.poker.model.YesIAmGood;
import app.stickers.Sticker;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class StickerCatalog {
   public static final StickerCatalog.Companion Companion = new StickerCatalog.Companion();
   public final ArrayList cockatielStickers;
   public final ArrayList chipStickers;
   public final ArrayList dorifishStickers;
   public final LinkedHashMap reactions;
   public final List<StickerPack> stickerSets;

   public StickerCatalog() {
      Iterable names = kotlin.collections.CollectionsKt.listOf(new String[]{"hello", "funny", "love", "what", "angry", "cry", "money", "suspicious", "like", "reverence"});
      // collectionSizeOrDefault returns the size here because listOf gives a Collection, so the
      // list is presized to the 10 names.
      ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
      for (String it : (Iterable<String>)names) {
         destination.add(new Sticker("local://stickers/cockatiel/" + it + ".json"));
      }

      this.cockatielStickers = destination;
      names = kotlin.collections.CollectionsKt.listOf(new String[]{"1_hello", "2_good", "3_angry", "4_time", "5_love", "6_rich", "7_lol", "8_cry", "9_cool", "10_facepalm"});
      destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
      for (String it : (Iterable<String>)names) {
         destination.add(new Sticker("local://stickers/chip/" + it + ".json"));
      }

      this.chipStickers = destination;
      // This set has 11 names, one more than the other two, and the presized capacity follows that
      // count.
      names = kotlin.collections.CollectionsKt.listOf(new String[]{"cry", "facepalm", "fight", "hm", "love", "muscle", "rage", "rage-devil", "squint", "thinking", "time"});
      destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
      for (String it : (Iterable<String>)names) {
         destination.add(new Sticker("local://stickers/dorifish/" + it + ".json"));
      }

      this.dorifishStickers = destination;
      // Keys are event classes, and some display names drop the class suffix, such as
      // IrritatedEvent mapped to Irritated; mapOf keeps insertion order.
      Map reactionNames = kotlin.collections.MapsKt.mapOf(new Pair<>(Applause.class, "Applause"), new Pair<>(AreYouCrazy.class, "AreYouCrazy"),
            new Pair<>(ComeOnTry.class, "ComeOnTry"), new Pair<>(CryingSadly.class, "CryingSadly"),
            new Pair<>(Difficult.class, "Difficult"), new Pair<>(Facepalm.class, "Facepalm"),
            new Pair<>(Icily.class, "Icily"), new Pair<>(IrritatedEvent.class, "Irritated"),
            new Pair<>(JoyEvent.class, "Joy"), new Pair<>(MoneyMoneyEvent.class, "MoneyMoney"),
            new Pair<>(PhewLuckyMe.class, "PhewLuckyMe"), new Pair<>(PleaseCall.class, "PleaseCall"),
            new Pair<>(Pray.class, "Pray"), new Pair<>(Rage.class, "Rage"),
            new Pair<>(SuspiciousEvent.class, "Suspicious"), new Pair<>(ThankYouGod.class, "ThankYouGod"),
            new Pair<>(ThumbsUp.class, "ThumbsUp"), new Pair<>(WhatAreYouDoing.class, "WhatAreYouDoing"),
            new Pair<>(YesIAmGood.class, "YesIAmGood"));
      // Keeps only entries whose name is not blank; all 19 names given are non-blank, so all pass,
      // in their original order.
      LinkedHashMap nonBlankNames = new LinkedHashMap();
      for (Map.Entry element : (Set<Map.Entry>)reactionNames.entrySet()) {
         if (!kotlin.text.StringsKt.isBlank((CharSequence)element.getValue())) {
            nonBlankNames.put(element.getKey(), element.getValue());
         }
      }

      // mapCapacity sizes the map so the surviving entries fit without a rehash.
      LinkedHashMap reactionMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(nonBlankNames.size()));
      for (Map.Entry entry : (Set<Map.Entry>)nonBlankNames.entrySet()) {
         reactionMap.put(entry.getKey(), new Reaction("local://reactions/" + entry.getValue() + ".json"));
      }

      this.reactions = reactionMap;
      // The pack order is Chip, Cockatiel, DoriFish, which differs from the order the lists are
      // built above; the numeric ids are passed through as they stand.
      this.stickerSets = kotlin.collections.CollectionsKt.listOf(new StickerPack[]{new StickerPack(2131165805, "Chip", this.chipStickers), new StickerPack(2131165818, "Cockatiel", this.cockatielStickers), new StickerPack(2131165860, "DoriFish", this.dorifishStickers)});
   }

   public static final class Companion {
   }
}
