/*
 * Base for events that carry an int level and a Sticker. LevelSoundEvent adds an int index, and
 * SilentSoundEvent adds nothing.
 */
package app.table.animation;

import app.stickers.Sticker;

public abstract class SoundEvent {
  public final int level;

  public final Sticker sound;

  public SoundEvent(int level, Sticker sound) {
    this.level = level;
    this.sound = sound;
  }

  public static final class LevelSoundEvent extends SoundEvent {
    public final int index;
    public LevelSoundEvent(int level, int index, Sticker sound) {
      super(level, sound);
      this.index = index;
    }
  }

  /**
   * Only its type tells this event apart from LevelSoundEvent.
   */
  public static final class SilentSoundEvent extends SoundEvent {
    public SilentSoundEvent(int level, Sticker sound) {
      super(level, sound);
    }
  }
}
